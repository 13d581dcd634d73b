/*
 * Screen for changing the account phone number. It shows the current name, number and avatar,
 * sends a verification code to a new number, and then submits the number and code together. Both
 * buttons apply the same non-empty, 11-character check to the trimmed input before any request. A
 * non-empty reply to the change request stores the number and calls C.logout.
 */
package com.veldara.shop.ui.order;

import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivityReplacephBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;

import rxhttp.wrapper.param.RxHttp;

public class ReplacePhoneActivity extends BaseBindingActivity<ActivityReplacephBinding> {

    @Override
    public void initParams() {

        vb.tvUserName.setText(C.getUserInfo().nickName);
        vb.tvPhoneNum.setText(C.getUserInfo().phoneNumber);
        FrescoLoader.newLoader()
                .setTarget(vb.sdvHeadPhoto)
                .setUrl(C.getUserInfo().imgUrl)
                .load();
        //发送验证码
        vb.tvPhoneCode.setOnClickListener(v -> {
            // Send-code listener. For example, " 12345678901 " trims to 11 characters and is sent,
            // while a 10-character entry is rejected.
            String phone = vb.etPhoneNew.getText().toString().trim();
            if (Check.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }
            // Only the length of the trimmed text is checked, not that it is all digits. The
            // trimmed text is what gets sent.
            if (phone.trim().length() != 11) {
                showToast("请输入正确的手机号");
                return;
            }
            apiValidCode(phone);
        });
        //保存
        vb.tvSave.setOnClickListener(v -> {
            // Save repeats the phone checks because the field may have changed after a code was
            // sent.
            String phone = vb.etPhoneNew.getText().toString().trim();
            if (Check.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }
            if (phone.trim().length() != 11) {
                showToast("请输入正确的手机号");
                return;
            }
            // The code is sent as typed, without trimming.
            String code = vb.etPhoneCode.getText().toString();
            if (Check.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            apiPhoneNumber(phone, code);
        });

    }

    /**
     * PUTs the new number together with the code; success is judged only by a non-empty response
     * body.
     */
    private void apiPhoneNumber(String phone, String code) {
        showLoadingDialog();
        RxHttp.putJson(Constants.Net.API_HOST_PREFIX + "api/app/members/phone-number")
                .add("phoneNumber", phone)
                .add("validCode", code)
                .asString()
                .subscribe(s -> {
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        // An empty reply just closes the dialog with no message; failures go to
                        // apiException.
                        if(Check.isNotEmpty(s)){
                            // The stored phone is updated before C.logout(this) is called.
                            C.preference().putPhone(phone);
                            showToast("修改成功, 请重新登录");
                            C.logout(this);
                        }
                    });
                }, throwable -> {
                    apiException(throwable);
                });
    }

    /**
     * Requests a code for the new number. The reply is not parsed, only checked for being
     * non-empty before the toast.
     */
    private void apiValidCode(String phone) {
        showLoadingDialog();
        RxHttp.putJson(Constants.Net.API_HOST_PREFIX + "api/app/members/new-phone/valid-code")
                .add("phoneNumber", phone)
                .asString()
                .subscribe(s -> {
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        if(Check.isNotEmpty(s)){
                            showToast("发送成功");
                        }
                    });
                }, throwable -> {
                    apiException(throwable);
                });
    }

}
