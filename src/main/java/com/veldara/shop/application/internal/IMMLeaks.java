package com.veldara.shop.application.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.veldara.shop.application.SimpleActivityLifecycleCallbacks;

import java.lang.reflect.Field;

/**
 * 解决 InputMethodManager 持有已销毁页面的焦点 View 导致的内存泄露.
 *
 * Before Android 9 the system InputMethodManager keeps the last focused view (and the window it
 * belongs to) in its fields after the activity is destroyed, which keeps the whole activity in
 * memory. When an activity is destroyed, every such field that still points into that activity is
 * cleared. Newer systems release the view themselves, and there nothing is done.
 */
public final class IMMLeaks {

    private static final String[] VIEW_FIELDS = {"mServedView", "mNextServedView", "mCurRootView"};

    private IMMLeaks() {
    }

    public static void fixFocusedViewLeak(Application application) {
        if (application == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                releaseViewsOf(imm, activity);
            }
        });
    }

    /**
     * Any reflection failure (a field missing on this system) leaves the manager as it is.
     */
    private static void releaseViewsOf(InputMethodManager imm, Activity activity) {
        try {
            Object lock = imm;
            try {
                Field hField = InputMethodManager.class.getDeclaredField("mH");
                hField.setAccessible(true);
                Object h = hField.get(imm);
                if (h != null) {
                    lock = h;
                }
            } catch (Throwable ignored) {
            }
            synchronized (lock) {
                for (String name : VIEW_FIELDS) {
                    Field field;
                    try {
                        field = InputMethodManager.class.getDeclaredField(name);
                    } catch (NoSuchFieldException e) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(imm);
                    if (value instanceof View && activityOf(((View) value).getContext()) == activity) {
                        field.set(imm, null);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
