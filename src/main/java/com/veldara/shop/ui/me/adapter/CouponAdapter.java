/*
 * Renders sign responses as coupon cards, reading every value from each response's coupon and
 * skipping rows whose coupon is absent. Amounts pass through changeF2Y before display, and dates
 * are formatted as year.month.day. Taps on the go button are reported to the adapter's child-click
 * listener.
 */
package com.veldara.shop.ui.me.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.SignResponse;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.CommonUtil;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter2<SignResponse, BaseViewHolder> {

    public CouponAdapter(List<SignResponse> data) {
        super(R.layout.item_coupon, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SignResponse item) {

        SignResponse.CouponBean couponBean = item.getCoupon();
        // Returning early leaves that row's views unchanged and registers no click on tv_go.
        if (couponBean == null) return;

        helper.setText(R.id.tv_price, changeF2Y(couponBean.getContentBack().intValue()));

        String startTime = CommonUtil.toTime("yyyy.MM.dd", couponBean.getStartTime());
        String endTime = CommonUtil.toTime("yyyy.MM.dd", couponBean.getEndTime());

        helper.setText(R.id.tv_start_time, startTime);
        helper.setText(R.id.tv_end_time, endTime);

        helper.setText(R.id.tv_title, couponBean.getName());
        // Builds the condition line "spend X, get Y off", with both figures run through the same
        // changeF2Y conversion as the headline price.
        helper.setText(R.id.tv_price_text, String.format("满%s减%s", changeF2Y(couponBean.getUseCondition().intValue()), changeF2Y(couponBean.getContentBack().intValue())));

        // Only ALL and INCLUDE set a scope label (all goods or selected goods). Any other value
        // leaves tv_goodsType unchanged.
        if (couponBean.getGoodsType().equals("ALL"))
            helper.setText(R.id.tv_goodsType, "全部商品可用");
        else if (couponBean.getGoodsType().equals("INCLUDE"))
            helper.setText(R.id.tv_goodsType, "指定商品可用");

        helper.addOnClickListener(R.id.tv_go);
    }


}
