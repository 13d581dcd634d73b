/*
 * Activity on ActivityOrderShippBinding whose initParams adds no setup, leaving all behaviour to
 * BaseBindingActivity.
 */
package com.veldara.shop.ui.order;

import com.veldara.shop.databinding.ActivityOrderShippBinding;
import com.veldara.shop.general.BaseBindingActivity;

public class OrderShippedActivity extends BaseBindingActivity<ActivityOrderShippBinding> {

    @Override
    public void initParams() {

    }
}
