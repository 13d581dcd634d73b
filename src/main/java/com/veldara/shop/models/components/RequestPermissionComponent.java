/*
 * Asks for a set of runtime permissions by starting RequestPermissionActivity with the requested
 * array and a callback. requestPermission first checks each permission against the application
 * context and collects those not yet granted. It then starts the activity from the Context kept by
 * onCreate, so onCreate must run first.
 */
package com.veldara.shop.models.components;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.veldara.shop.application.PresentationApp;
import com.veldara.shop.general.permission.RequestPermissionActivity;

import io.reactivex.Observable;

/**
 * Requests permissions through a separate activity.
 */
public class RequestPermissionComponent extends AbsComponent {
    private Context context;

    @Override
    public void onCreate(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Private, so instances come only from create().
     */
    private RequestPermissionComponent() {
    }

    public static RequestPermissionComponent create() {
        return new RequestPermissionComponent();
    }

    public void requestPermission(final String[] permissions, final RequestPermissionActivity.Callback callback) {
        // Null or empty input returns at once, without starting the activity or using the
        // callback.
        if (null == permissions || permissions.length == 0) {
            return;
        }

        Observable.fromArray(permissions)
                .filter(permission -> ActivityCompat.checkSelfPermission(
                        PresentationApp.inst().getApp(), permission) != PackageManager.PERMISSION_GRANTED)
                .toList()
                .subscribe(permissionDenies -> {
                    Intent intent = RequestPermissionActivity.newIntent(context, permissions, callback);
                    // Android refuses to start an activity from a non-Activity context unless this
                    // flag is set.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                });
    }

}
