package com.veldara.shop.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.veldara.shop.application.PresentationApp;

/**
 * View and screen helpers. Sizes come from the application's display metrics, which AppRuntime
 * keeps at the startup density; before the app is set up the system metrics are used.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    private static DisplayMetrics metrics() {
        Context context = PresentationApp.inst().getApp();
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    /**
     * dp to px, rounded to the nearest pixel: 10dp at density 3 gives 30.
     */
    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * sp to px, using the scaled density so the user's font size counts.
     */
    public static int sp2px(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    /**
     * Width of the area the app draws in, in px.
     */
    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    /**
     * Height of the area the app draws in, in px; system bars that the window does not cover are
     * left out.
     */
    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * Full physical width of the display in px, including any area taken by system decorations.
     */
    public static int getDeviceWidth() {
        Context context = PresentationApp.inst().getApp();
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null && wm.getDefaultDisplay() != null) {
                DisplayMetrics real = new DisplayMetrics();
                wm.getDefaultDisplay().getRealMetrics(real);
                if (real.widthPixels > 0) {
                    return real.widthPixels;
                }
            }
        }
        return getScreenWidth();
    }

    public static void setTextColor(Context context, TextView textView, @ColorRes int colorRes) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * true shows the view, false removes it from the layout (GONE). A null view is ignored.
     */
    public static void setVisibility(boolean visible, View view) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows (true) or hides (false) the soft keyboard for the view. Showing also gives the view the
     * focus.
     */
    public static void toggleInput(View view, boolean show) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (show) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 复制到剪贴板, then tells the user.
     */
    public static void copy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        android.widget.Toast.makeText(context, "已复制", android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Whether the user allows this app's notifications.
     */
    public static boolean isNotificationEnabled(Activity activity) {
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    /**
     * Opens the system page where the user turns this app's notifications on. Falls back to the
     * app's details page where the notification page does not exist.
     */
    public static void openSysAppPushPage(Activity activity) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            details.setData(Uri.fromParts("package", activity.getPackageName(), null));
            try {
                activity.startActivity(details);
            } catch (Exception ignored) {
            }
        }
    }
}
