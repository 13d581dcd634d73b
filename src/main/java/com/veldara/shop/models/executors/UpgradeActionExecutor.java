package com.veldara.shop.models.executors;

import android.content.Context;

import androidx.core.content.pm.PackageInfoCompat;

import com.veldara.shop.application.PresentationApp;
import com.veldara.shop.application.component.C;
import com.veldara.shop.arch.Action;
import com.veldara.shop.arch.RxActionExecutor;
import com.veldara.shop.models.response.UpdateResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Version check actions; UpgradeStore handles them.
 */
public class UpgradeActionExecutor extends RxActionExecutor {

    /**
     * 检查新版本. UpgradeStore reads the result as an UpdateResponse and copies the "timestamp"
     * value into its data.checkTimestamp.
     */
    public static final int ACTION_UPGRADE = 2 << 16;

    public static final String KEY_TIMESTAMP = "timestamp";

    private static final UpgradeActionExecutor sInstance = new UpgradeActionExecutor();

    private UpgradeActionExecutor() {
    }

    public static UpgradeActionExecutor create() {
        return sInstance;
    }

    interface UpgradeService {
        @GET("api/app/app-versions/latest")
        Observable<UpdateResponse> latest(@Query("versionCode") long versionCode);
    }

    /**
     * Asks the server for the newest version. timestamp tags this check: it keys the action, so
     * checks with different tags run independently, and it comes back with the result so the
     * caller can tell its own answer apart.
     */
    public void upgradeAction(String timestamp) {
        Action action = newStateAction(ACTION_UPGRADE, timestamp, KEY_TIMESTAMP, timestamp);
        UpgradeService service = C.api().retrofit().create(UpgradeService.class);
        executeRequest(action, service.latest(currentVersionCode()));
    }

    /**
     * This build's version code from the package, 0 when it cannot be read.
     */
    private static long currentVersionCode() {
        Context context = PresentationApp.inst().getApp();
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (Exception e) {
            return 0;
        }
    }
}
