/*
 * Abstract host for permission requests, bound to a context by subclasses.
 * canRequestPackageInstalls returns true below Android O; from O on it asks the PackageManager,
 * fetched from getContext() on first use and then cached.
 */
package com.veldara.shop.general.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class Source {
    private PackageManager mPackageManager;

    public abstract Context getContext();

    public abstract boolean isShowRationalePermission(String permission);

    public abstract void startActivity(Intent intent);

    public abstract void startActivityForResult(Intent intent, int requestCode);

    public final boolean canRequestPackageInstalls() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        if (mPackageManager == null) {
            mPackageManager = getContext().getPackageManager();
        }
        return mPackageManager.canRequestPackageInstalls();
    }
}
