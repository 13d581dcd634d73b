/*
 * Static helpers that build, show and dismiss the app's dialogs. Loading and progress dialogs are
 * returned so the caller can later close them with safeDismiss. The push-permission, general and
 * after-sales dialogs fall back to the top activity from C.activityMonitor() when given null, and
 * give up when none is usable. Every show goes through safeShow, which skips null or
 * already-showing dialogs and prints, rather than throws, any exception from show().
 */
package com.veldara.shop.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.features.update.ActionUtil;
import com.veldara.shop.view.dialog.GeneralDialog;
import com.veldara.shop.view.dialog.LoadingDialog;
import com.veldara.shop.view.dialog.ProgressDialog;
import com.veldara.shop.view.dialog.PushPermissionDialog;
import com.veldara.shop.view.dialog.ShouHouDialog;

public class ObserveDialog {

    /**
     * Builds the dialog without showing it; the one flag controls both outside-tap and back-key
     * cancellation.
     */
    public static LoadingDialog createLoading(Context context, boolean isCanceledOnTouchOutside) {
        return createBaseLoading(context, "", isCanceledOnTouchOutside);
    }

    public static LoadingDialog showLoading(Context context) {
        return showLoading(context, "");
    }

    public static LoadingDialog showLoading(Context context, String msg) {
        return showBaseLoading(context, msg, true);
    }

    public static LoadingDialog showLoadingNotCanceled(Context context, String msg) {
        return showBaseLoading(context, msg, false);
    }

    private static LoadingDialog showBaseLoading(Context context, String msg, boolean isCanceledOnTouchOutside) {
        LoadingDialog mLoadingDialog = createBaseLoading(context, msg, isCanceledOnTouchOutside);
        safeShow(mLoadingDialog);
        return mLoadingDialog;
    }

    /**
     * The same flag also feeds setCancelable, so a loading dialog that ignores outside taps also
     * ignores the back key; showLoadingNotCanceled relies on this to keep it up until it is
     * dismissed.
     */
    private static LoadingDialog createBaseLoading(Context context, String msg, boolean isCanceledOnTouchOutside) {
        LoadingDialog mLoadingDialog = new LoadingDialog(context, msg);
        mLoadingDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        mLoadingDialog.setCancelable(isCanceledOnTouchOutside);
        return mLoadingDialog;
    }


    /**
     * Returns null for a null context, so callers must expect a null dialog; safeDismiss tolerates
     * one.
     */
    public static ProgressDialog showProgressDialog(Context context) {
        if (context == null) {
            return null;
        }
        ProgressDialog progressDlg = new ProgressDialog(context);
        safeShow(progressDlg);
        return progressDlg;
    }

    public static void showPushDialog(Activity activity) {
        showPushDialog(activity, null);
    }

    /**
     * cb runs both when the dialog is skipped and from both dialog callbacks, so callers can chain
     * their next step on it either way.
     */
    public static void showPushDialog(Activity activity, final ActionUtil.Action0 cb) {
        final Activity finalActivity = activity == null ? C.activityMonitor().getTopActivity() : activity;
        // Nothing is shown without a live activity or when notifications are already enabled, but
        // cb still runs so the caller's flow continues.
        if (null == finalActivity || finalActivity.isFinishing() || ViewUtils.isNotificationEnabled(finalActivity)) {
            if (null != cb) {
                cb.call();
            }
            return;
        }
        try {
            //非第一次，并且时间间隔小于3天(包含3天)，则不弹出dialog
            String lastTime = C.preference().getPushDate();
            if (Check.isNotEmpty(lastTime)) {
                // Both dates are parsed with the same day pattern in UTC, so each becomes midnight
                // and the difference is whole days: 3 days apart gives 259200000 / 86400000 = 3,
                // which is <= 3 and suppresses the dialog, while 4 days apart lets it show.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                long lastPushTime = format.parse(lastTime).getTime();
                long currentTime = format.parse(DateUtil.timeFormate("yyyyMMdd")).getTime();
                if ((currentTime - lastPushTime) / 86400000L <= 3) {
                    if (null != cb) {
                        cb.call();
                    }
                    return;
                }
            }
        } catch (Exception e) {
        }
        // Reached when no date is stored, when it is 4 or more days old, or when anything in the
        // date check threw, since the empty catch falls through to showing the dialog.
        PushPermissionDialog dialog = new PushPermissionDialog(finalActivity, new Runnable() {    //申请开启推送权限
            @Override
            public void run() {
                ViewUtils.openSysAppPushPage(finalActivity);
                if (null != cb) {
                    cb.call();
                }
            }
        }).setCancelCallBack(new Runnable() {
            @Override
            public void run() {
                if (null != cb) {
                    cb.call();
                }
            }
        });
        // Outside taps and the back key are both turned off, so the user has to answer through the
        // dialog's own buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        safeShow(dialog);
    }

    /**
     * 创建一个公用的Dailog
     */
    public static GeneralDialog publicDialog(Activity activity, String title, String content, String submitString, final ActionUtil.Action0 callback, final ActionUtil.Action0 cancelBack) {
        // Returns null when no activity is available or it is finishing, so callers must handle a
        // null dialog.
        final Activity finalActivity = activity == null ? C.activityMonitor().getTopActivity() : activity;
        if (null == finalActivity || finalActivity.isFinishing()) {
            return null;
        }

        // Null callbacks are wrapped rather than passed through, so the dialog always gets
        // non-null runnables and a missing action is a no-op.
        GeneralDialog dialog = new GeneralDialog(finalActivity, title, content)
                .setCancelCallBack(() -> {
                    if (null != cancelBack) {
                        cancelBack.call();
                    }
                }).setSubmitCallBack(() -> {
                    if (null != callback) {
                        callback.call();
                    }
                });
        dialog.setSubmitText(submitString);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        safeShow(dialog);
        return dialog;
    }

      /**
     * 售后———
     */
    public static ShouHouDialog shouHouDialog(Activity activity, String title,  final ActionUtil.Action0 callback, final ActionUtil.Action0 cancelBack) {
        // Same activity fallback and null return as publicDialog, but only a title is passed and
        // no submit text is set.
        final Activity finalActivity = activity == null ? C.activityMonitor().getTopActivity() : activity;
        if (null == finalActivity || finalActivity.isFinishing()) {
            return null;
        }

        ShouHouDialog dialog = new ShouHouDialog(finalActivity, title)
                .setCancelCallBack(() -> {
                    if (null != cancelBack) {
                        cancelBack.call();
                    }
                }).setSubmitCallBack(() -> {
                    if (null != callback) {
                        callback.call();
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        safeShow(dialog);
        return dialog;
    }

    /**
     * Skips dialogs with no window or not showing; failures from dismiss are printed instead of
     * thrown.
     */
    public static void safeDismiss(Dialog dialog) {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the one-argument overload, this checks that the activity is alive but not whether the
     * dialog is already showing.
     */
    public static void safeShow(Activity activity, Dialog dialog) {
        if (dialog == null || activity == null || dialog.getWindow() == null || activity.isFinishing()) {
            return;
        }

        try {
            dialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The isShowing check makes repeat calls harmless, so showing the same instance twice does
     * nothing the second time.
     */
    public static void safeShow(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }

        try {
            dialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
