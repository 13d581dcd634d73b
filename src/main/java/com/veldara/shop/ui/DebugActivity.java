/*
 * Debug screen that shows build, login and push-notification values read from C.preference(). Its
 * buttons exercise platform features: setting an app icon badge through a launcher content
 * provider, finishing the task, saving a push date and showing the push dialog, clearing
 * notifications, and relaunching through an explicit launcher intent. Views are bound with
 * ButterKnife. Each @OnClick handler runs for the view whose id its annotation names. After the
 * first failed badge call, the badge button does nothing for the rest of this activity's life.
 */
package com.veldara.shop.ui;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.utils.ObserveDialog;
import com.veldara.shop.view.dialoglibrary.dialog.listener.OnOperItemClickL;
import com.veldara.shop.view.dialoglibrary.dialog.widget.ActionSheetDialog;

public class DebugActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.tv_login_info)
    TextView tvLoginInfo;

    @BindView(R.id.tv_package)
    TextView tvPackage;

    @BindView(R.id.tv_hw_push_data)
    TextView tvHwPushData;

    @BindView(R.id.tv_hw_push_body)
    TextView tvHwPushBody;

    @BindView(R.id.et_push_date)
    EditText etPushDate;

    @BindView(R.id.et_push_token)
    EditText etPushToken;

    @BindView(R.id.tv_push_token)
    TextView tvPushToken;

    @BindView(R.id.tv_alias_result)
    TextView tvAliasResult;

    @BindView(R.id.tv_SetBadgeByNotification)
    TextView tvetBadgeByNotification;

    @BindView(R.id.tv_shortcut_badger)
    TextView tvShortcutBadger;

    /**
     * Becomes false after the first failed badge call; from then on clickBadgeHuawei returns
     * without trying again.
     */
    boolean mIsSupportedBade = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug;
    }

    NotificationManager mNotificationManager;

    @Override
    public void initParams() {

        // The version name and code shown are fixed literals, not read from the installed package;
        // only the SDK level is read live.
        tvVersion.setText(String.format("name=%s, code=%s, sdk_int=%s", "1.5.0", 3, Build.VERSION.SDK_INT));
        tvLoginInfo.setText(C.logLoginInfo());
        tvPushToken.setText("PushToken:");
        etPushToken.setText(C.preference().getPushToken());

        tvAliasResult.setText("设置友盟Alias：" + C.preference().getAliasResult());
        tvHwPushData.setText("HwPushData-> " + C.preference().getHwPushData());
        tvHwPushBody.setText("HwPushBody-> " + C.preference().getHwPushBody());
        etPushDate.setText(C.preference().getPushDate());

        tvPackage.setText("PackageName:" + getPackageName());
        // Kept for tv_close_push_msg, which cancels every notification this app has posted.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    }

    @OnClick(R.id.tv_go_family)
    public void goFamily() {
        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_GO_FAMILY));

    }


    @OnClick(R.id.tv_Badge_huawei)
    public void clickBadgeHuawei() {
        if (!mIsSupportedBade) {
            return;
        }
        // Always requests a badge count of 5.
        setBadgeNum(5);
    }

    public void setBadgeNum(int num) {
        try {
            Bundle bunlde = new Bundle();
            bunlde.putString("package", getPackageName());
            bunlde.putString("class", "com.healthcare.gemflower.ui.MainActivity");
            bunlde.putInt("badgenumber", num);
            getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge",
                    null, bunlde);
            showToast("设置角标成功");
        } catch (Exception e) {
            // Any exception from the provider call disables further badge attempts and shows the
            // error message.
            mIsSupportedBade = false;
            showToast("设置角标出错" + e.getMessage());
        }

    }

    /**
     * finishAffinity closes this activity and every activity below it in the current task that
     * shares its affinity.
     */
    @OnClick(R.id.tv_SetBadgeByNotification)
    public void clickSetBadgeByNotification() {

        //结束所有activity
        ActivityCompat.finishAffinity(this);
    }


    @OnClick(R.id.btn_save_push_date)
    public void btn_save_push_date() {

        // The typed date is saved before the dialog opens.
        C.preference().putPushDate(etPushDate.getText().toString());
       ObserveDialog.showPushDialog(this);
    }

    @OnClick(R.id.tv_close_push_msg)
    public void tv_close_push_msg() {
        mNotificationManager.cancelAll();
    }

    @OnClick(R.id.tv_start_main)
    public void startMain() {
// 启动App的另外一种方式
        try {
            // MAIN plus LAUNCHER with NEW_TASK mirrors a launcher tap, but the explicit component
            // decides which class in this package is started.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setComponent()参数2必须写全类名路径
            ComponentName cn = new ComponentName(getPackageName(), "com.healthcare.gemflower.ui.DebugActivity");
            intent.setComponent(cn);
            startActivity(intent);
        } catch (Exception e) {
            // A failed start, such as a component that cannot be resolved, is logged and shown as
            // a toast instead of being thrown.
            Log.e("GTag", e.getMessage());
            showToast("启动失败");
        }
    }


    public void onClickPhoto() {//显示选择头像的对话框
        final String[] stringItems = {"从相册选择", "拍照"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("请选择头像来源");
        dialog.titleTextSize_SP(14.5f);
        dialog.show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
            }
        });

    }


}
