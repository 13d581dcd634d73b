/*
 * Runs the application-level startup that App triggers. It initializes components partly on the
 * calling thread and partly on an IO thread together with crash reporting. It registers the API,
 * upgrade and push stores and their executors with Flux and captures the screen density. It also
 * sets up the Fresco image pipeline. The density captured at startup is written into each
 * activity's DisplayMetrics when that activity is created, and the scaled density is refreshed
 * when a configuration change reports a font scale. onDestroy shuts the Flux down.
 */
package com.veldara.shop.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.disk.NoOpDiskTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.veldara.shop.application.component.C;
import com.veldara.shop.application.component.ComponentManager;
import com.veldara.shop.application.internal.IMMLeaks;
import com.veldara.shop.arch.Flux;
import com.veldara.shop.models.components.AbsComponent;
import com.veldara.shop.models.executors.ApiActionExecutor;
import com.veldara.shop.models.executors.PushActionExecutor;
import com.veldara.shop.models.executors.UpgradeActionExecutor;
import com.veldara.shop.models.store.ApiStore;
import com.veldara.shop.models.store.PushStore;
import com.veldara.shop.models.store.UpgradeStore;
import com.veldara.shop.utils.DeviceUtils;
import com.veldara.shop.utils.FileHelper;
import com.veldara.shop.utils.StatusBarUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;

public class AppRuntime extends Flux {
    /**
     * Subfolder name for the Fresco disk cache inside the external picture cache directory.
     */
    private static final String IMAGE_PIPELINE_CACHE_DIR = "fresco_cache";

    private ComponentManager componentManager;
    private Context context;

    private DisplayMetrics appDisplayMetrics;
    /**
     * Zero until initDensity captures the application's density; scaled density is captured
     * alongside it.
     */
    private float appDensity;
    private float appScaledDensity;

    /**
     * Status bar height in pixels, captured in initDensity.
     */
    private int barHeight;

    private long time;

    protected AppRuntime(Context context) {
        componentManager = ComponentManager.inst();
        // Keeps the application context rather than the context passed in, so the runtime never
        // holds an activity.
        this.context = context.getApplicationContext();

    }


    public <T extends AbsComponent> T getComponent(Class<T> cls) {
        return ComponentManager.inst().get(cls);
    }

    protected void onCreate(Runnable callback) {
        //解决焦点内存泄露问题
        IMMLeaks.fixFocusedViewLeak(App.inst().getContext());

        // Runs on the calling thread before the IO-thread work below is scheduled.
        ComponentManager.inst().onCreate();

        // 在子线程初始化组件
        Observable.fromCallable(() -> {
            // bugly
            initBugly();
            // Crash reporting setup and initOnThread run on an IO thread; onCreate does not wait
            // for them, so the rest of startup may finish first.
            ComponentManager.inst().initOnThread();
            // RxJava 2's fromCallable does not allow a null result, so a placeholder object is
            // returned.
            return new Object();
        })
                .subscribeOn(Schedulers.io())
                .subscribe();


        // Runs synchronously on the calling thread.
        if (callback != null) {
            callback.run();
        }

        // Registers the stores and executors, then launches Flux.
        initFlux();

        // Must run before any activity is created, since the lifecycle callback below copies
        // appDensity and appScaledDensity.
        initDensity();

        initActivityMonitor();

        // 初始化Fresco
        initFresco();

        App.inst().getContext().registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // densityDpi is density times 160; for example, a density of 2.75 gives 440.
                int appDensityDpi = (int) (appDensity * 160F);
                DisplayMetrics activityDisplayMetricsMetrics = activity.getResources().getDisplayMetrics();
                activityDisplayMetricsMetrics.density = appDensity;
                activityDisplayMetricsMetrics.scaledDensity = appScaledDensity;
                activityDisplayMetricsMetrics.densityDpi = appDensityDpi;
            }

        });

        // 所有组件，系统修改时，配置回调监听
        context.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // Only configurations with a positive font scale refresh the value.
                if (newConfig != null && newConfig.fontScale > 0) {
                    // Takes the new scaled density from the application's metrics; this code
                    // passes it only to activities created afterwards, and existing activities
                    // keep their old value.
                    appScaledDensity = App.inst().getContext().getResources().getDisplayMetrics().scaledDensity;
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    private void initActivityMonitor() {
        // no app event is handled yet
        C.activityMonitor().appEvent().subscribe((appEvent) -> {
            if (appEvent.intValue() != 3) {
                appEvent.intValue();
            }
        });
    }

    private void initDensity() {
        appDisplayMetrics = App.inst().getContext().getResources().getDisplayMetrics();
        barHeight = StatusBarUtils.getStatusBarHeight(App.inst().getContext());
        // The guard keeps the first captured densities if this method runs again.
        if (appDensity == 0) {
            appDensity = appDisplayMetrics.density;
            appScaledDensity = appDisplayMetrics.scaledDensity;
        }
    }

    private void setActivityOrientation(Activity activity, float designWidth, float designHeight) {
        float increaseRatio = designWidth > 0 ? appDisplayMetrics.widthPixels / designWidth : (appDisplayMetrics.heightPixels - barHeight) / designHeight;
        float targetDensity = increaseRatio;
        float targetScaledDensity = appScaledDensity / appDensity * targetDensity;
        int targetDensityDpi = (int) (160F * targetDensity);
        DisplayMetrics activityDisplayMetricsMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetricsMetrics.density = targetDensity;
        activityDisplayMetricsMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetricsMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics appDisplayMetricsMetrics = App.inst().getContext().getResources().getDisplayMetrics();
        appDisplayMetricsMetrics.density = targetDensity;
        appDisplayMetricsMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetricsMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * launch() runs only after all three stores and all three action creators have been added.
     */
    private void initFlux() {
        addStore(ApiStore.create());
        addStore(UpgradeStore.create());
        addStore(PushStore.create());

        addActionCreator(UpgradeActionExecutor.create());
        addActionCreator(ApiActionExecutor.create());
        addActionCreator(PushActionExecutor.create());

        launch();
    }

    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(true);
        strategy.setAppChannel(DeviceUtils.getChannelName());
        strategy.setAppVersion("1.5.0");
        strategy.setAppPackageName("com.veldara.shop");
        // Every crash report gets a map with a "log" entry and a fixed block of extra bytes.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                          String errorMessage, String errorStack) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("log", "xxxxxxxxxxxxx");
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType,
                                                           String errorMessage, String errorStack) {
                try {
                    // The charset-name overload of getBytes declares a checked exception; if it is
                    // thrown, the report gets no extra data.
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false, strategy);
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
        // Attaches the device ID and a fixed update version code to crash reports.
        CrashReport.putUserData(context, "device_id", C.deviceId());
        CrashReport.putUserData(context, "update_version_code", String.valueOf(3));
    }

    private void initFresco() {
        // Returns early so a repeated call leaves the existing pipeline in place.
        if (Fresco.hasBeenInitialized()) {
            // 已经初始化
            return;
        }
        // Passed to the cache params supplier, which sizes the bitmap cache from the device's
        // memory class.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The no-op trimmable registry means low-disk signals never trim this disk cache.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(FileHelper.getExternalPictureCacheDir())
                .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
                .build();
        // Copies the API client's settings but replaces its event listener with NONE, so image
        // downloads do not fire the API client's listener.
        OkHttpClient.Builder builder = C.api().getDefaultHttpClient().newBuilder();
        builder.eventListenerFactory((call) -> EventListener.NONE);
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel; downsampling
        // decodes large images at reduced size.
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(context, builder.build())
                .setBitmapMemoryCacheParamsSupplier(new FrescoMemoryCacheParamsSupplier(activityManager))
                .setMemoryTrimmableRegistry(FrescoMemoryTrimmableRegistry.getInstance())
                .setMainDiskCacheConfig(diskCacheConfig)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setResizeAndRotateEnabledForNetwork(true)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(context, config);
    }

    /**
     * Called by App.exit before the process ends.
     */
    protected void onDestroy() {
        shutdown();
    }
}
