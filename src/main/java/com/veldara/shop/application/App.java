/*
 * Bootstraps process-wide services when the Android process starts. onCreate calls init, which
 * records this instance as the static singleton and gives PresentationApp the context and
 * component map. It then creates and starts the AppRuntime and configures HTTP, push, analytics,
 * WeChat, LitePal and the image preview loader. The static accessors and
 * getComponent/getStore/getActionCreator delegate to that runtime, so they rely on init having run
 * first. The Room database is opened lazily on the first getDatabase call.
 */
package com.veldara.shop.application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.room.Room;

import cn.jpush.android.api.JPushInterface;

import com.previewlibrary.ZoomMediaLoader;
import com.veldara.shop.application.component.C;
import com.veldara.shop.application.component.ComponentManager;
import com.veldara.shop.arch.AbsStore;
import com.veldara.shop.arch.ActionCreator;
import com.veldara.shop.common.TimeCounter;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.common.social.WeChatHelper;
import com.veldara.shop.models.components.AbsComponent;
import com.veldara.shop.ui.dao.AppDatabase;
import com.veldara.shop.utils.DeviceUtils;
import com.veldara.shop.utils.FileHelper;
import com.veldara.shop.utils.TestImageLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.litepal.LitePal;

import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.param.RxHttp;

public class App extends MultiDexApplication {
    /**
     * Assigned only in regToWx, so getWxApi returns null until that method has run.
     */
    private IWXAPI api;

    private static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 换成自己应用申请到的
    public static final String TAG = "App";
    /**
     * Compared with the current process name at the end of init; only the process with this exact
     * name logs the startup time.
     */
    public static final String MAIN_PROCESS_NAME = "com.veldara.shop";


    private AppRuntime appRuntime;
    /**
     * Set in init and returned by inst().
     */
    private static App sApp = null;
    private AppDatabase db;

    /**
     * Points at this instance once init starts; getContext returns null before that.
     */
    private Application mContext;

    public Application getContext() {
        return this.mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }


    public void init() {
        this.mContext = this;
        MultiDex.install(this);

        // The timer covers every step from here to the final log line, including the AppRuntime
        // startup.
        TimeCounter startTime = TimeCounter.createStart();
        // Must be set before AppRuntime.onCreate, which reaches this object through
        // App.inst().getContext().
        sApp = this;
        PresentationApp.inst().init(mContext);
        // PresentationApp.get reads this map, so lookups through it work only after this call.
        PresentationApp.inst().setComponentMap(ComponentManager.inst().getComponentMap());

        String processName = DeviceUtils.getCurrentProcessName(mContext);
        // An unknown process name becomes empty, which never equals MAIN_PROCESS_NAME, so the
        // timing log is skipped.
        processName = processName != null ? processName : "";

        // Runs before AppRuntime starts because its Fresco setup takes the disk cache directory
        // from FileHelper.
        FileHelper.init(this);


        appRuntime = new AppRuntime(mContext);
        // The base getComponentCallback returns null, so no callback runs unless a subclass
        // overrides it.
        appRuntime.onCreate(getComponentCallback());

        RxHttp.setDebug(true);
        // The auth header hook is installed only when a login token is already stored; until
        // setRxHttp is called, requests carry neither header.
        if (Check.isNotEmpty(C.preference().getTokenLogin())){
            setRxHttp();
        }

        initPush();
        initUM();

        WeChatHelper.initialize(this);


        LitePal.initialize(this);

        // All RxHttp requests share this client, with 30-second connect, read and write timeouts.
        RxHttp.init(new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).build());

        ZoomMediaLoader.getInstance().init(new TestImageLoader());

        // Any other process returns here without logging.
        if (!MAIN_PROCESS_NAME.equals(processName)) {
            return;
        }


        Log.d(TAG, "app onCreate total takes " + startTime.toString());
    }

    /**
     * Normally returns the instance recorded in init.
     */
    public static App inst() {
        if (sApp == null) {
            sApp = new App();
        }
        return sApp;
    }


    /**
     * Builds the database on first call and caches it; allowMainThreadQueries lets DAO calls run
     * on the UI thread.
     */
    public AppDatabase getDatabase() {
        if (db == null) {
            db = Room.databaseBuilder(getApplicationContext(),
                    AppDatabase.class, "WanbanDatabase").allowMainThreadQueries().
                    build();

        }
        return db;
    }



    /**
     * Shuts down the runtime's Flux before killing the process with exit code 0.
     */
    public static void exit() {
        App.inst().appRuntime.onDestroy();
        System.exit(0);
    }

    public AppRuntime appRuntime() {
        return appRuntime;
    }

    public <T extends AbsComponent> T getComponent(Class<T> cls) {
        return appRuntime.getComponent(cls);
    }

    public <T extends AbsStore> T getStore(Class<T> cls) {
        return appRuntime.getStore(cls);
    }

    public <T extends ActionCreator> T getActionCreator(Class<T> cls) {
        return appRuntime.getActionCreator(cls);
    }


    /**
     * Hook for subclasses: AppRuntime.onCreate runs the returned Runnable synchronously after
     * scheduling background init and before registering the Flux stores.
     */
    protected Runnable getComponentCallback() {
        return null;
    }


    private void initUM() {
        UMConfigure.setLogEnabled(true);
        UMConfigure.preInit(mContext, "YOUR_UMENG_APP_KEY", DeviceUtils.getChannelName());
    }


    private void initPush() {
        JPushInterface.setDebugMode(true);    // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);
    }



    /**
     * The assembly function runs for each request and reads the token at that moment, so a token
     * saved later is sent without calling this again.
     */
    public void setRxHttp(){
        RxHttp.setOnParamAssembly(
                new Function<Param, Param>() {

                    @Override
                    public Param apply(Param p) throws Exception {
                        //我们可以给全局请求添加公共参数、头、ID、cacheKey、tag等
                        return p.addHeader("Content-Type", "application/json")
                                .addHeader("Authorization", C.preference().getTokenLogin());
                    }
                });
    }


    /**
     * Creates the WeChat API handle for APP_ID and registers the app, then listens for the WeChat
     * refresh broadcast.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);

        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }


    public IWXAPI getWxApi() {
        return api;
    }

}
