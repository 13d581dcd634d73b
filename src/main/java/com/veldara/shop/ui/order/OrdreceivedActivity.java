/*
 * Activity on ActivityOrderceBinding with an empty initParams, so BaseBindingActivity drives
 * everything.
 */
package com.veldara.shop.ui.order;

import com.veldara.shop.databinding.ActivityOrderceBinding;
import com.veldara.shop.general.BaseBindingActivity;

public class OrdreceivedActivity extends BaseBindingActivity<ActivityOrderceBinding> {
    @Override
    public void initParams() {

    }
}
