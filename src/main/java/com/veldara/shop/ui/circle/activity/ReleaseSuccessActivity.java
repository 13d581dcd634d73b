/*
 * Confirmation screen after publishing; its single button closes it through
 * finishWithNoAnimOnResult.
 */
package com.veldara.shop.ui.circle.activity;

import com.veldara.shop.databinding.ActivityReleaseSuccesBinding;
import com.veldara.shop.general.BaseBindingActivity;

public class ReleaseSuccessActivity extends BaseBindingActivity<ActivityReleaseSuccesBinding> {
    @Override
    public void initParams() {
        vb.tvButton.setOnClickListener(v -> finishWithNoAnimOnResult());
    }
}
