/*
 * Shows the recharge-success layout; initParams is empty, so no further setup happens here.
 */
package com.veldara.shop.ui.deposit;

import com.veldara.shop.R;
import com.veldara.shop.general.BaseActivity;

/**
 * 充值成功
 */
public class DepositSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_success;
    }

    @Override
    public void initParams() {

    }


}
