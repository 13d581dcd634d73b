package com.veldara.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veldara.shop.R;

/**
 * 页面跳转
 */
public final class NavUtil {

    private NavUtil() {
    }

    public static void gotoActivity(Context context, Class<?> cls) {
        gotoActivity(context, cls, null);
    }

    /**
     * Opens cls with the given extras; a null bundle adds none. A context that is not an activity
     * (the application, a service) starts the screen in a new task, as Android requires.
     */
    public static void gotoActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens cls and finishes the current screen.
     */
    public static void gotoActivityAndFinish(Activity activity, Class<?> cls, Bundle bundle) {
        gotoActivity(activity, cls, bundle);
        activity.finish();
    }

    /**
     * 返回上一页: finishes the screen, which slides out to the right.
     */
    public static void backActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.finish();
        activity.overridePendingTransition(0, R.anim.push_right_out);
    }

    /**
     * Starts a screen for a result; the new screen pushes in from the right while the current one
     * stays in place. A null or finishing activity starts nothing.
     */
    public static void safeLunchWithAnim(Activity activity, Intent intent, int requestCode) {
        if (activity == null || activity.isFinishing() || intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.not_exit_push_left_in, 0);
    }
}
