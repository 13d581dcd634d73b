/*
 * Gives Fresco the limits for its bitmap memory cache, sized from the app's memory class. Fresco
 * calls get(), which takes a total size from getMaxCacheSize and builds cache parameters whose
 * entry count and eviction queue size depend on the Android version.
 */
package com.veldara.shop.application;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class FrescoMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
    private ActivityManager mActivityManager;

    public FrescoMemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.mActivityManager = activityManager;
    }


    @Override
    public MemoryCacheParams get() {
        final int maxCacheSize = getMaxCacheSize();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Example: a 64 MB total gives a limit of 128 entries and an eviction queue of about
            // 5.3 MB; entry size is unlimited.
            return new MemoryCacheParams(
                    maxCacheSize,
                    128,
                    maxCacheSize / 12,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
        } else {
            return new MemoryCacheParams(
                    maxCacheSize,
                    256,
                    maxCacheSize / 8,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
        }
    }

    private int getMaxCacheSize() {
        // getMemoryClass is in megabytes; for example, a class of 192 gives 192 MB, and a quarter
        // of that is 48 MB.
        final int maxMemory = Math.min(mActivityManager.getMemoryClass() * ByteConstants.MB, Integer.MAX_VALUE);
        // Below 32 MB the cap is 4 MB; from 32 MB up to 64 MB it is 6 MB.
        if (maxMemory < 32 * ByteConstants.MB) {
            return 4 * ByteConstants.MB;
        } else if (maxMemory < 64 * ByteConstants.MB) {
            return 6 * ByteConstants.MB;
        } else {
            return maxMemory / 4;
        }
    }

}
