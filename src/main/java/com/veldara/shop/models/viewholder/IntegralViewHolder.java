/*
 * Shows one coupon that can be redeemed for points and lets the user buy it from the row. setData
 * writes the coupon id into the buy button's tag. The click listener parses that tag back to an
 * int and calls apiBuy. apiBuy posts the id to the coupon buy endpoint and uses the top activity
 * for the loading dialog, the toast and error handling. On success it posts a user-info RxEvent on
 * the bus.
 */
package com.veldara.shop.models.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.veldara.easyrecyclerview.adapter.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XCoupon;
import com.veldara.shop.models.response.XUserCouponBuyResult;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.view.XTextView;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class IntegralViewHolder extends BaseViewHolder<XCoupon> {

    TextView tvDiscount;
    TextView tvName;
    TextView tvTimeExpiration;
    XTextView xtvBuy;
    TextView tvCostScore;

    public IntegralViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_rv_integral);

        tvDiscount = $(R.id.tv_discount);
        tvName = $(R.id.tv_name);
        tvTimeExpiration = $(R.id.tv_time_expiration);
        tvCostScore = $(R.id.tv_costScore);
        xtvBuy = $(R.id.xtv_buy);
        // The id is read from the tag at click time, so the button acts on whichever coupon was
        // last bound to this recycled holder.
        xtvBuy.setOnClickListener(v -> apiBuy(Integer.parseInt(v.getTag().toString())));

    }

    @Override
    public void setData(XCoupon data) {

        tvDiscount.setText(data.discount.floatValue()*10f + "折");
        tvName.setText(data.couponName);
        tvTimeExpiration.setText("有效期至："+ data.expiration);
        xtvBuy.setTag(data.id+"");
        tvCostScore.setText("消耗积分："+ data.costScore);

    }

    /**
     * 兑换优惠券
     */
    private void apiBuy(int id){
        // The top activity must be a BaseActivity; any other activity type throws
        // ClassCastException here, before the request is sent.
        BaseActivity context = (BaseActivity) C.activityMonitor().getTopActivity();
        context.showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/user/coupon/buy")
                .addAll(map)
                .asResponse(XUserCouponBuyResult.class)
                .subscribe(xUserCouponBuyResult -> {

                    context.dismissLoadingDialog();

                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_USER_INFO));
                    context.showToast("兑换成功");

                },throwable -> context.apiException(throwable));

    }

}
