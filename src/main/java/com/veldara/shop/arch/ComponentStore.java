/*
 * Store base tied to the application context that receives memory callbacks from onStart to
 * onStop. Trim levels map to two empty hooks: trimCache for light pressure and clearCache for
 * heavier. onAction and the other callbacks do nothing unless overridden.
 */
package com.veldara.shop.arch;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.CallSuper;

public abstract class ComponentStore extends AbsStore implements ComponentCallbacks2 {

    protected Context appContext;

    public ComponentStore(Context appContext) {
        // Keeps the application context, so the store never holds on to an Activity.
        this.appContext = appContext.getApplicationContext();
    }

    /**
     * Overrides must call super, or the callbacks are never registered and unregistered.
     */
    @CallSuper
    @Override
    protected void onStart() {
        appContext.registerComponentCallbacks(this);
    }

    @CallSuper
    @Override
    protected void onStop() {
        appContext.unregisterComponentCallbacks(this);
    }

    @Override
    protected void onAction(Action action) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {
        // Moderate running pressure or a hidden UI trims; the lower and critical levels clear
        // everything; other levels do nothing.
        switch (level) {
            case TRIM_MEMORY_RUNNING_MODERATE:
            case TRIM_MEMORY_UI_HIDDEN:
                trimCache();
                break;
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_BACKGROUND:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_RUNNING_CRITICAL:
            case TRIM_MEMORY_COMPLETE:
                clearCache();
                break;
        }
    }

    /**
     * 清除部分非必须缓存以尝试释放一些内存
     */
    protected void trimCache() {

    }

    /**
     * 清除所有缓存或者部分不同步的数据缓存
     */
    protected void clearCache() {

    }
}
