/*
 * Screen for editing the user's introduction text. A counter under the input shows the current
 * length against 100. The release button trims the text and sends it in a PUT JSON request as
 * "introduce". The reply is parsed as XApiResultModifyUser and stored through C.setUserInfo when
 * it counts as a success.
 */
package com.veldara.shop.ui.circle.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityModifyIntroduceBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.XApiResultModifyUser;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;

import rxhttp.wrapper.param.RxHttp;

/**
 * 修改简介
 */
public class IntroduceModifyActivity extends BaseBindingActivity<ActivityModifyIntroduceBinding> {


    @Override
    public void initParams() {
        setTvStatusBarHeight(vb.tvStatusBar);
        vb.ivBack.setOnClickListener(v -> finish());
        vb.tvRelease.setOnClickListener(v -> {
            String content = vb.etContent.getText().toString().trim();
            modifyIntroduce(content);
        });
        vb.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the untrimmed characters, e.g. 12 typed characters show "12/100".
                vb.tvNum.setText(s.length() + "/" + 100);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void modifyIntroduce(String introduce) {
        // The caller passes trimmed text, so whitespace-only input is rejected here and no request
        // is made.
        if (TextUtils.isEmpty(introduce)) {
            showToast("简介不能为空");
            return;
        }
        RxHttp.putJson(Constants.Net.API_HOST_PREFIX + "api/app/members/my")
                .add("introduce", introduce)
                .asString()
                .subscribe(s -> {
                    // The subscription has no observeOn, so UI work is posted to the main thread
                    // explicitly.
                    runOnUiThread(() -> {
                        XApiResultModifyUser bean=GsonUtil.GsonToBean(s,XApiResultModifyUser.class);
                        // A reply counts as successful only if it parses and carries a positive
                        // id.
                        if (bean!=null&&bean.id>0) {
                            showToast("修改成功");
                            C.setUserInfo(bean);
                        }else {
                            showToast("修改失败");
                        }
                        // Only a success is passed to C.setUserInfo. The screen closes on both
                        // branches.
                        finish();
                    });

                }, throwable -> {
                    // On a request error the screen stays open, so the user can retry.
                    apiException(throwable);
                });
    }
}
