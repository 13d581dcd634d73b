/*
 * Base activity for screens that request an SMS verification code. clickSendSmsCode checks for an
 * 11-character phone number, shows a loading dialog and posts the trimmed number to the valid-code
 * endpoint. On success, a 60-second countdown turns the given TextView into a seconds label and
 * then restores it. The isCountDownFinished flag is shared by the click handler, the response
 * callback and the timer, so clicks are ignored while a countdown runs. onDestroy cancels the
 * timer.
 */
package com.veldara.shop.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.general.BaseActivity;

import rxhttp.wrapper.param.RxHttp;

public abstract class BasePhoneVerificationCodeActivity extends BaseActivity {

    /**
     * True while no countdown is running; it gates both new requests and new timers.
     */
    private boolean isCountDownFinished = true;
    private CountDownTimer mCountDownTimer;
    private TextView tvVerificationCode;
    /**
     * Seconds shown on the label; it starts at 61 so the first tick decrements it and displays
     * "60s".
     */
    private int millisInFuture = 61;


    protected void clickSendSmsCode(String phoneNumber,String smsCode, TextView tvVerificationCode) {
        if (!isCountDownFinished)
            return;

        // Stored before validation, so the timer and cancelCountDownTimer always update the view
        // from the latest click.
        this.tvVerificationCode = tvVerificationCode;

        if (Check.isEmpty(phoneNumber)) {
            showToast("请输入正确的手机号");
            return;
        }

        // Length is checked after trimming, and the trimmed number is what gets sent.
        if(phoneNumber.trim().length() != 11){
            showToast("请输入正确的手机号");
            return;
        }

        //发送验证码
        showLoadingDialog();
        AddVerification(phoneNumber.trim());
    }

    private void countDownTimer() {
        isCountDownFinished = false;
        millisInFuture = 61;
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        // 60100 ms with 1000 ms ticks; the extra 100 ms leaves room for the sixtieth tick before
        // onFinish fires.
        mCountDownTimer = new CountDownTimer(60100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisInFuture--;
                // Keeps the label from showing "0s" or a negative count if an extra tick arrives.
                if (millisInFuture >= 1) {
                    tvVerificationCode.setText(millisInFuture + "s");
                    tvVerificationCode.setBackgroundResource(R.drawable.shape_login_code_gray);
                }
            }

            @Override
            public void onFinish() {
                isCountDownFinished = true;
                tvVerificationCode.setText("发送验证码");
                tvVerificationCode.setBackgroundResource(R.drawable.shape_login_button_on);
                tvVerificationCode.setTextColor(Color.WHITE);
            }
        };
        mCountDownTimer.start();
    }

    //取消倒计时
    protected void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            isCountDownFinished = true;
            tvVerificationCode.setText("发送验证码");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDownTimer();
    }


    private void AddVerification(String phone) {
        RxHttp.postJson(mBaseUrl+"api/app/valid-code")
                .add("phoneNumber",phone)
                .asString()
                .subscribe(response -> {
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        // The flag is checked again so a success response cannot restart a
                        // countdown that is already running.
                        if (isCountDownFinished) countDownTimer();
                        showToast("发送成功！");
                        Log.i("GTag", response.toString());
                    });
                }, throwable -> {
                    runOnUiThread(this::dismissLoadingDialog);
                    showToast("获取热门失败");
                });
    }
}
