package com.veldara.shop.general.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A see-through screen that asks for runtime permissions and reports the outcome to a Callback,
 * for callers that are not activities (RequestPermissionComponent). It shows nothing itself and
 * finishes as soon as the answer is known.
 */
public class RequestPermissionActivity extends Activity {

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_REQUEST_ID = "request_id";
    private static final int REQUEST_CODE = 1;

    /**
     * A callback cannot travel in an Intent, so it waits here under the id the Intent carries
     * until the answer comes.
     */
    private static final Map<Integer, Callback> CALLBACKS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public interface Callback {
        /**
         * @param granted true when every requested permission is granted
         */
        void onResult(boolean granted);
    }

    public static Intent newIntent(Context context, String[] permissions, Callback callback) {
        int id = NEXT_ID.getAndIncrement();
        if (callback != null) {
            CALLBACKS.put(id, callback);
        }
        Intent intent = new Intent(context, RequestPermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_REQUEST_ID, id);
        return intent;
    }

    private String[] permissions;
    private int requestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        requestId = getIntent().getIntExtra(EXTRA_REQUEST_ID, 0);
        if (permissions == null || permissions.length == 0 || allGranted()) {
            finishWith(true);
            return;
        }
        // After a recreation the system still delivers the pending answer, so ask only once.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An interrupted request comes back with no results and counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        finishWith(granted);
    }

    private boolean allGranted() {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void finishWith(boolean granted) {
        Callback callback = CALLBACKS.remove(requestId);
        if (callback != null) {
            callback.onResult(granted);
        }
        finish();
        overridePendingTransition(0, 0);
    }
}
