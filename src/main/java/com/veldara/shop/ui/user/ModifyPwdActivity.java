/*
 * Lets the user change the login password. initParams wires the save button, and each tap runs
 * apiModifyPwd. That method reads the three EditItemView inputs and stops at the first failed
 * check with a toast. Only when every check passes does it show a loading dialog and post all
 * three values as JSON to the password-change endpoint. On success it shows a toast and calls
 * C.logout on the UI thread; any error goes to apiException.
 */
package com.veldara.shop.ui.user;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.parser.Response;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.view.EditItemView;
import com.veldara.shop.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * 修改登录密码
 */
public class ModifyPwdActivity extends BaseActivity {

    @BindView(R.id.root_view) LinearLayout rootView;
    @BindView(R.id.title_bar) TitleBarView titleBar;
    @BindView(R.id.eiv_oldPassword) EditItemView eivOldPassword;
    @BindView(R.id.eiv_newPassword) EditItemView eivNewPassword;
    @BindView(R.id.eiv_confirmPassword) EditItemView eivConfirmPassword;
    @BindView(R.id.tv_save) TextView tvSave;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initParams() {
        setPageTextViewsWidthByMaxLength(rootView, eivConfirmPassword.getTextView());

        tvSave.setOnClickListener(view -> apiModifyPwd());
    }

    private void apiModifyPwd(){
        final String oldPassword = eivOldPassword.getEditText().getText().toString();
        final String newPassword = eivNewPassword.getEditText().getText().toString();
        final String confirmPassword = eivConfirmPassword.getEditText().getText().toString();


        // The checks run in a fixed order and each returns early, so only the first failing rule's
        // toast appears; e.g. an empty old password is reported even if the new entries also
        // differ.
        if (Check.isEmpty(oldPassword)) {
            showToast("请输入旧密码");
            return;
        }

        if (Check.isEmpty(newPassword)) {
            showToast("请输入新密码");
            return;
        }

        if (Check.isEmpty(confirmPassword)) {
            showToast("请输入确认密码");
            return;
        }

        if (!newPassword.equals(confirmPassword)) {
            showToast("两次密码不相等");
            return;
        }

        // Length must lie in 6..18 inclusive: 'abc123' (6 characters) passes, while 'abc12' (5) or
        // any 19-character value is rejected.
        if(newPassword.length() < 6 || confirmPassword.length() < 6 || newPassword.length() > 18 || confirmPassword.length() > 18) {
            showToast("新密码必须是（6至18位数字加字母）");
            return;
        }

        if (!isNumeric(newPassword) || !isNumeric(confirmPassword)) {
            showToast("新密码必须是（6至18位数字加字母）");
            return;
        }

        // Only this check also looks at the old password; the other content checks cover just the
        // new and confirm values.
        if (isChinese(oldPassword) || isChinese(newPassword) || isChinese(confirmPassword)) {
            showToast("密码不能是汉字");
            return;
        }

        if (isBiaoDian(newPassword) || isBiaoDian(confirmPassword)) {
            showToast("密码必须是（数字加字母）");
            return;
        }

        // The dialog opens only after every check has passed, so a rejected form never shows it.
        showLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        params.put("confirmPassword", confirmPassword);

        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/user/password/change")
                .addAll(params)
                .asResponse(Response.class)
                .subscribe(resultData -> {
                    // The success callback is not assumed to run on the main thread, so the toast
                    // and C.logout are posted to the UI thread.
                    runOnUiThread(() -> {
                            showToast("密码修改成功！");
                            //密码修改成功后 退出登录
                            C.logout(ModifyPwdActivity.this);
                    });
                }, throwable -> apiException(throwable));

    }


}
