/*
 * Tracks the app's activities through lifecycle callbacks registered on the Application in the
 * constructor. Counts of created and started activities drive the app state (no UI, idle, active,
 * background) and emit open, foreground, background and exit events through appEvent. A list holds
 * live activities in creation order for lookup and bulk finishing, and the resumed activity is
 * kept by class and weak reference. Subscribers see only events fired after they subscribe, since
 * the subject does not replay.
 */
package com.veldara.shop.models.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.veldara.shop.application.PresentationApp;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class ActivityMonitorComponent extends AbsComponent {
    private static final String TAG = "ActivityMonitor";
    /**
     * Carries APP_UI_EVENT_* values; appEvent hides it so callers can listen but not push events.
     */
    private final PublishSubject<Integer> appEvent = PublishSubject.create();

    public static final int APP_UI_EVENT_OPEN = 1;
    public static final int APP_UI_EVENT_EXIT = 2;
    public static final int APP_UI_EVENT_FG = 3;
    public static final int APP_UI_EVENT_BG = 4;

    public static final int APP_UI_STATE_NOUI = 1;
    public static final int APP_UI_STATE_IDLE = 2;
    public static final int APP_UI_STATE_ACTIVE = 3;
    public static final int APP_UI_STATE_BG = 4;

    /**
     * Live activities in creation order, added on create and removed on destroy; each access locks
     * on the list itself.
     */
    private final LinkedList<Activity> activityStack = new LinkedList<>();

    private int currentAppState = APP_UI_STATE_NOUI;

    private Class topActivityClass;

    /**
     * Created but not yet destroyed activities; fgActivityCount counts started but not yet stopped
     * ones.
     */
    private volatile int totalActivityCount = 0;
    private volatile int fgActivityCount = 0;
    private WeakReference<Activity> weakTopActivity;

    public interface IntentMatcher {
        boolean match(Intent intent);
    }

    public static ActivityMonitorComponent create() {
        return new ActivityMonitorComponent((Application) PresentationApp.inst().getApp());
    }

    public ActivityMonitorComponent(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                totalActivityCount++;
                // Only the first created activity moves the app from no UI to idle and emits OPEN;
                // opening a second screen raises the count to 2 and emits nothing.
                if (totalActivityCount == 1) {
                    currentAppState = APP_UI_STATE_IDLE;
                    appEvent.onNext(APP_UI_EVENT_OPEN);
                }
                Log.d(TAG, "enter activity " + activity.getClass().getSimpleName());
                synchronized (activityStack) {
                    activityStack.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                fgActivityCount++;
                // Android starts the incoming activity before stopping the outgoing one, so
                // switching screens goes 1 to 2 to 1 and emits neither BG nor a second FG.
                if (fgActivityCount == 1) {
                    currentAppState = APP_UI_STATE_ACTIVE;
                    appEvent.onNext(APP_UI_EVENT_FG);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivityClass = activity.getClass();
                weakTopActivity = new WeakReference<Activity>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Only the class is cleared on pause; getTopActivity can still return the paused
                // activity until another one resumes.
                topActivityClass = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                fgActivityCount--;
                if (fgActivityCount == 0) {
                    currentAppState = APP_UI_STATE_BG;
                    appEvent.onNext(APP_UI_EVENT_BG);
                }
                // A stop with no counted start, such as for an activity started before
                // registration, would leave -1; the clamp resets it to 0 without emitting BG.
                if (fgActivityCount < 0) {
                    fgActivityCount = 0;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.d(TAG, "leave activity " + activity.getClass().getSimpleName());
                totalActivityCount--;
                if (totalActivityCount == 0) {
                    currentAppState = APP_UI_STATE_NOUI;
                    appEvent.onNext(APP_UI_EVENT_EXIT);
                }
                if (totalActivityCount < 0) {
                    totalActivityCount = 0;
                }
                synchronized (activityStack) {
                    activityStack.remove(activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Idle, meaning activities exist but none is started, counts as foreground here.
     */
    public boolean isAppBg() {
        return APP_UI_STATE_NOUI == currentAppState || APP_UI_STATE_BG == currentAppState;
    }

    public Observable<Integer> appEvent() {
        return this.appEvent.hide();
    }

    public int currentAppState() {
        return this.currentAppState;
    }

    public int totalActivityCount() {
        return this.totalActivityCount;
    }

    public int fgActivityCount() {
        return fgActivityCount;
    }

    public Class getTopActivityClass() {
        return topActivityClass;
    }

    public Activity getTopActivity() {
        return weakTopActivity == null ? null : weakTopActivity.get();
    }

    /**
     * Scans newest to oldest and returns the entry just before curActivity in creation order, or
     * null if it is first or not listed; for [A, B, C] and C the result is B.
     */
    public synchronized Activity getPreviousActivity(Activity curActivity) {
        final LinkedList<Activity> temp = activityStack;
        Activity previousActivity = null;
        for (int i = temp.size() - 1; i >= 0; i--) {
            Activity activity = temp.get(i);
            if (activity == curActivity) {
                int previousIndex = i - 1;
                if (previousIndex >= 0) {
                    previousActivity = temp.get(previousIndex);
                }
            }
        }


        return previousActivity;
    }

    public void emitAppEvent(int event) {
        if (1 == event) {
            if (totalActivityCount != 1) {
                return;
            }
        } else if (3 == event) {
            if (fgActivityCount != 1) {
                return;
            }
        }
    }

    /**
     * Activities with a null intent are skipped; finish() only requests closing, and removal from
     * the list happens later in onActivityDestroyed.
     */
    public void closeByIntent(IntentMatcher intentMatcher) {
        synchronized (activityStack) {
            for (Activity activity : activityStack) {
                Intent intent = activity.getIntent();
                if (null == intent) {
                    continue;
                }
                if (intentMatcher.match(intent)) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * isInstance also matches subclasses of clz; contains uses the same test.
     */
    public void closeByClass(Class<?> clz) {
        synchronized (activityStack) {
            for (Activity activity : activityStack) {
                if (clz.isInstance(activity)) {
                    activity.finish();
                }
            }
        }

    }

    public void closeAll() {
        synchronized (activityStack) {
            for (Activity activity : activityStack) {
                activity.finish();
            }
        }
    }

    public boolean contains(Class clz) {
        synchronized (activityStack) {
            for (Activity activity : activityStack) {
                if (clz.isInstance(activity)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any non-activity context counts as alive; an activity is not alive if finishing or, on API
     * 17 and up, destroyed.
     */
    public boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) return false;
            if (Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) return false;
            }
        }
        return true;
    }
}
