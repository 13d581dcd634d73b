/*
 * Adapts the UMeng PushAgent to the AbsPush contract. init() gets the agent, configures it, starts
 * device registration, then installs a message handler and a notification-click handler. A
 * registration result stores the device token through setDeviceToken and broadcasts
 * UPDATE_STATUS_ACTION. Tag and alias calls are deferred with RxJava and run on the io scheduler.
 * Each incoming notification is recorded in mUMessage and counted in badgeCount; a click forwards
 * the message extras to getPushData. mPushAgent stays null until init(), so every other public
 * method needs init() to have run first.
 */
package com.veldara.shop.application.component.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.RemoteViews;

import com.veldara.shop.R;
import com.veldara.shop.application.App;
import com.veldara.shop.application.PresentationApp;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.utils.Json;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

@SuppressWarnings("ALL")

public class UMengPush extends AbsPush {
    private static final String TAG = "push_umeng";
    /**
     * Broadcast after every registration attempt, whether it succeeds or fails, so receivers can
     * refresh whatever depends on the registration state.
     */
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";
    /**
     * Assigned only in init(); the tag, alias and token methods dereference it directly.
     */
    PushAgent mPushAgent;
    private boolean enable;
    /**
     * Holds the most recent message seen by getNotification; event() reads it.
     */
    private UMessage mUMessage;
    /**
     * Bound to the context's main looper in the constructor, so runnables posted to it run on the
     * main thread.
     */
    private Handler handler;
    /**
     * Goes up by one for each notification built and is never reset in this class.
     */
    int badgeCount;

    /**
     * mContext is inherited from AbsPush and is set here before the handler is built from its main
     * looper.
     */
    public UMengPush(Context mContext) {
        this.mContext = mContext;
        handler = new Handler(mContext.getMainLooper());
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void init() {
        // This must come first, because pushRegister, initMessageHandle and initNotification all
        // call methods on mPushAgent.
        mPushAgent = PushAgent.getInstance(mContext);

        // Passes 3 to the agent as its displayed-notification number.
        mPushAgent.setDisplayNotificationNumber(3);
        mPushAgent.setResourcePackageName("com.healthcare.gemflower");

        // Registration starts before the handlers are installed, and its callbacks arrive
        // asynchronously later.
        pushRegister();

        initMessageHandle();
        initNotification();
    }

    /**
     * Re-sends the registration id the agent currently holds, without waiting for a new
     * registration callback.
     */
    public void registerPushDeviceToken() {
        setDeviceToken(mPushAgent.getRegistrationId());
    }

    public void addTags(final String... tags) {
        // fromCallable delays the SDK call until subscribe(), and subscribeOn(io) keeps it off the
        // caller's thread. The callable returns 0 because RxJava 2 does not allow a callable to
        // return null.
        Observable.fromCallable(() -> {
            mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                    if (b) {
                        String jsonStr = result.jsonString;
                    }
                }
            }, tags);
            return 0;
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void deleteTag(final String... tags) {
        Observable.fromCallable(() -> {
            mPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                    if (b) {
                        String jsonStr = result.jsonString;
                    }
                }
            }, tags);
            return 0;
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * A null or empty alias skips the SDK call but still completes. The callback stores the SDK's
     * message in preferences whether or not isSuccess is true.
     */
    public void setAlias(final String aliasType, final String alias) {
        Observable.fromCallable(() -> {
            if (Check.isNotEmpty(alias)) {
                mPushAgent.setAlias(alias, aliasType,
                        new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean isSuccess, String message) {
                                Log.i("GTag", "setAlias: " + message);
                                C.preference().pushAliasResult(message);
                            }
                        });
            }
            return 0;
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Works like setAlias, except that the result is only logged and not persisted.
     */
    public void deleteAlias(final String aliasType, final String alias) {
        Observable.fromCallable(() -> {
            if (Check.isNotEmpty(alias)) {
                mPushAgent.deleteAlias(alias, aliasType,
                        new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean isSuccess, String message) {
                                Log.i("GTag", "deleteAlias: " + message);
                            }
                        });
            }
            return 0;
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    private void initNotification() {
        // 1: notification sound played by the SDK
        mPushAgent.setNotificationPlaySound(1);

        // super.launchApp opens the app first; then the extras map, which may be null, goes to
        // getPushData.
        UmengNotificationClickHandler umengNotificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);

                Map<String, String> extra = msg.extra;
                getPushData(extra);
            }
        };
        mPushAgent.setNotificationClickHandler(umengNotificationClickHandler);
    }

    private void initMessageHandle() {

        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
            }

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage uMessage) {

                // Click tracking is posted to the main-looper handler, so it runs on the main
                // thread using the application from PresentationApp.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        UTrack.getInstance(PresentationApp.inst().getApp()).trackMsgClick(uMessage);
                    }
                });

            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                Log.i("GTag", Json.toJson(uMessage));

                // The message is stored and counted before the notification is built, so event()
                // sees this message and not the previous one.
                mUMessage = uMessage;
                badgeCount++;
                event();

                // builder_id 1 selects the custom RemoteViews layout. Any other value, for example
                // 0, falls through to the SDK's default notification.
                switch (uMessage.builder_id) {
                    case 1:
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, uMessage.title);
                        myNotificationView.setTextViewText(R.id.notification_text, uMessage.text);
                        // Both icons come from the SDK's getLargeIcon and getSmallIconId helpers,
                        // and the same small icon id is also set on the builder.
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                                getLargeIcon(context, uMessage));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon,
                                getSmallIconId(context, uMessage));
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, uMessage))
                                .setTicker(uMessage.ticker)
                                .setAutoCancel(true);
                        return builder.getNotification();
                    default:
                        //若builder_id不是1，使用默认。
                        return super.getNotification(context, uMessage);
                }
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
    }

    private void pushRegister() {
        // Only a successful registration updates the token, but both outcomes send the broadcast.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                Log.i("GTag", "device token: " + deviceToken);
                setDeviceToken(deviceToken);

                mContext.sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.i("push_umeng", "register failed: " + s + " " + s1);
                mContext.sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }
        });
    }

    /**
     * Does nothing when no message has been recorded yet or when the message carries no extras.
     */
    private void event() {
        if (mUMessage != null) {
            String msg_id = mUMessage.msg_id;
            Map<String, String> extra = mUMessage.extra;
            if (extra != null) {
                try {
                    int size = extra.size();
                } catch (Exception e) {
                    Log.e("GTag", e.getMessage());

                }
            }
        }
    }

    /**
     * Each call creates a new instance from the application context, so init() must be called on
     * whichever instance is returned.
     */
    protected static UMengPush getInstance() {
        return new UMengPush(App.inst().getContext());
    }

}
