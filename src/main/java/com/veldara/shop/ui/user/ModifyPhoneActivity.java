/*
 * Changes the account phone in two steps: the saved phone is confirmed with an SMS code, then a
 * new number is entered and bound with a second code. isVerificationOldPhoneSuccess picks the
 * step: save calls apiVerificationOldPhone while it is false and apiModifyPhone once it is true,
 * and the send-code button passes type "3" or "4" to clickSendSmsCode to match. A successful
 * verify cancels the countdown, unlocks and clears both fields and swaps the step-indicator
 * colours; a successful change shows a toast and finishes.
 */
package com.veldara.shop.ui.user;

import android.text.InputType;
import android.widget.TextView;

import butterknife.BindView;

import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.parser.Response;
import com.veldara.shop.ui.BasePhoneVerificationCodeActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.view.EditItemView;
import com.veldara.shop.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class ModifyPhoneActivity extends BasePhoneVerificationCodeActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.eiv_phone)
    EditItemView eivPhone;
    @BindView(R.id.tv_send_verification_code)
    TextView tvSendVerificationCode;
    @BindView(R.id.eiv_phone_code)
    EditItemView eivPhoneCode;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_verification_num)
    TextView tvVerificationNum;
    @BindView(R.id.tv_verification_text)
    TextView tvVerificationText;

    @BindView(R.id.tv_new_num)
    TextView tvNewNum;
    @BindView(R.id.tv_new_text)
    TextView tvNewText;

    /**
     * Set true only by a successful verify and never reset here, so the screen stays on step two
     * afterwards.
     */
    boolean isVerificationOldPhoneSuccess = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initParams() {
        tvSave.setOnClickListener(v -> {
            if (isVerificationOldPhoneSuccess) {
                //验证新电话
                apiModifyPhone();
            } else {
                apiVerificationOldPhone();
            }
        });

        // Step one locks the field to the stored phone, so only that number can be verified.
        eivPhone.getEditText().setEnabled(false);
        eivPhone.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        eivPhone.getEditText().setText(C.preference().getPhone());

        tvSendVerificationCode.setOnClickListener(v -> {
            String phone = eivPhone.getEditText().getText().toString();
            if (Check.isEmpty(phone)) {
                showToast("请输入手机号码");
                return;
            }
            // The code type follows the step: "3" before the old phone is verified, "4" after.
            clickSendSmsCode(phone, isVerificationOldPhoneSuccess ? "4" : "3", tvSendVerificationCode);
        });
    }

    private void apiVerificationOldPhone() {
        String phone = eivPhone.getEditText().getText().toString();
        String verificationCode = eivPhoneCode.getEditText().getText().toString();

        // Empty inputs are rejected before the loading dialog opens, so a toast never leaves a
        // dialog behind.
        if (Check.isEmpty(phone)) {
            showToast("请输入旧手机号码");
            return;
        }
        if (Check.isEmpty(verificationCode)) {
            showToast("请输入验证码");
            return;
        }

        showLoadingDialog();
        Map<String, String> pMap = new HashMap<>();
        pMap.put("phoneNo", phone);
        pMap.put("verificationCode", verificationCode);
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/user/phone/verify")
                .addAll(pMap)
                .asResponse(Response.class)
                .subscribe(data -> {
                    // All view changes happen inside runOnUiThread; the countdown from the first
                    // code is cancelled before the field reopens for the new number.
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        cancelCountDownTimer();
                        eivPhone.getEditText().setEnabled(true);
                        isVerificationOldPhoneSuccess = true;
                        tvSave.setText("验证并绑定");
                        eivPhone.getEditText().setHint("输入新手机号码");
                        eivPhone.getEditText().setText("");
                        eivPhoneCode.getEditText().setText("");

                        // The step-one labels go to the normal colour and the step-two labels to
                        // the selected colour, marking the move to step two.
                        tvVerificationNum.setTextColor(getResources().getColor(R.color.modify_phone_normal_color));
                        tvVerificationText.setTextColor(getResources().getColor(R.color.modify_phone_normal_color));

                        tvNewNum.setTextColor(getResources().getColor(R.color.modify_phone_select_color));
                        tvNewText.setTextColor(getResources().getColor(R.color.modify_phone_select_color));
                    });
                }, throwable -> {
                    // Failures go to apiException and the screen stays on step one.
                    apiException(throwable);
                });
    }

    /**
     * Step two: sends the entered number as newPhoneNo together with the code requested for it.
     */
    private void apiModifyPhone() {
        String phone = eivPhone.getEditText().getText().toString();
        String verificationCode = eivPhoneCode.getEditText().getText().toString();

        if (Check.isEmpty(phone)) {
            showToast("请输入新手机号码");
            return;
        }
        if (Check.isEmpty(verificationCode)) {
            showToast("请输入验证码");
            return;
        }

        showLoadingDialog();
        Map<String, String> pMap = new HashMap<>();
        pMap.put("newPhoneNo", phone);
        pMap.put("verificationCode", verificationCode);
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/user/phone/change")
                .addAll(pMap)
                .asResponse(Response.class)
                .subscribe(data -> {
                    runOnUiThread(() -> {
                        // The toast warns that the next login needs the new number; finish closes
                        // the screen.
                        showToast("手机号修改成功，下次登录请输入新手机号登录！");
                        finish();
                    });
                }, throwable -> {
                    // Failures go to apiException and the screen stays open for another try.
                    apiException(throwable);
                });
    }
}
