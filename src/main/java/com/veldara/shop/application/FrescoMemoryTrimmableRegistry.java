package com.veldara.shop.application;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps Fresco's memory caches and pools (registered by the image pipeline) and trims them when
 * the system reports memory pressure through the application's onTrimMemory / onLowMemory.
 */
public class FrescoMemoryTrimmableRegistry implements MemoryTrimmableRegistry, ComponentCallbacks2 {

    private static volatile FrescoMemoryTrimmableRegistry sInstance;

    private final Set<MemoryTrimmable> trimmables = new CopyOnWriteArraySet<>();

    /**
     * The first call hooks the registry to the application's memory callbacks, so
     * PresentationApp must be set up by then (AppRuntime calls it from initFresco).
     */
    public static FrescoMemoryTrimmableRegistry getInstance() {
        if (sInstance == null) {
            synchronized (FrescoMemoryTrimmableRegistry.class) {
                if (sInstance == null) {
                    FrescoMemoryTrimmableRegistry registry = new FrescoMemoryTrimmableRegistry();
                    Context context = PresentationApp.inst().getApp();
                    if (context != null) {
                        context.getApplicationContext().registerComponentCallbacks(registry);
                    }
                    sInstance = registry;
                }
            }
        }
        return sInstance;
    }

    private FrescoMemoryTrimmableRegistry() {
    }

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
        if (trimmable != null) {
            trimmables.add(trimmable);
        }
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
        trimmables.remove(trimmable);
    }

    /**
     * Trims every registered cache and pool by the given type's suggested ratio.
     */
    private void trim(MemoryTrimType trimType) {
        for (MemoryTrimmable trimmable : trimmables) {
            trimmable.trim(trimType);
        }
    }

    /**
     * Levels map to Fresco's trim types: the UI going to the background frees what is only
     * needed on screen, pressure while in the foreground trims by severity, and pressure while in
     * the background clears the caches.
     */
    @Override
    public void onTrimMemory(int level) {
        if (level >= TRIM_MEMORY_BACKGROUND) {
            trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
        } else if (level >= TRIM_MEMORY_UI_HIDDEN) {
            trim(MemoryTrimType.OnAppBackgrounded);
        } else if (level >= TRIM_MEMORY_RUNNING_CRITICAL) {
            trim(MemoryTrimType.OnSystemMemoryCriticallyLowWhileAppInForeground);
        } else if (level >= TRIM_MEMORY_RUNNING_LOW) {
            trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
        } else if (level >= TRIM_MEMORY_RUNNING_MODERATE) {
            trim(MemoryTrimType.OnCloseToDalvikHeapLimit);
        }
    }

    @Override
    public void onLowMemory() {
        trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
