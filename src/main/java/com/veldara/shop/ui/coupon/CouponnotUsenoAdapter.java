/*
 * Binds one member coupon row. When the item has a coupon, it registers the vGoodsType and
 * tv_go_use child clicks and shows the amount and a threshold text, both passed through changeF2Y.
 * It also shows the name and the start and end dates, shows the go-use button only for IN_PROGRESS
 * status, and labels the goods scope for ALL or INCLUDE.
 */
package com.veldara.shop.ui.coupon;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.CouponusernoBean;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;

import java.util.List;

/**
 * 优惠券列表的adapter
 */
public class CouponnotUsenoAdapter extends BaseQuickAdapter2<CouponusernoBean, BaseViewHolder> {

    public CouponnotUsenoAdapter(int layoutResId, @Nullable List<CouponusernoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponusernoBean item) {
        // Rows whose coupon is null are not bound at all.
        if (item.coupon != null) {

            helper.addOnClickListener(R.id.vGoodsType);
            helper.addOnClickListener(R.id.tv_go_use);

            // Keeps the first ten characters, so a value shaped like yyyy-MM-ddTHH:mm:ss becomes
            // yyyy-MM-dd. The T replacement does not touch those ten characters, and a value
            // shorter than ten throws.
            String startTime = item.coupon.startTime.replace("T", " ").substring(0, 10);
            String endTime = item.coupon.endTime.replace("T", " ").substring(0, 10);

            helper.setText(R.id.tv_price, changeF2Y(item.coupon.contentBack));

            // useCondition fills the first placeholder and contentBack the second, matching the
            // amount shown in tv_price.
            helper.setText(R.id.tv_price_text, String.format("满%s减%s", changeF2Y(item.coupon.useCondition), changeF2Y(item.coupon.contentBack)));
            helper.setText(R.id.tv_name, item.coupon.name);//名称
            helper.setText(R.id.tv_start_time, startTime);//开始时间
            helper.setText(R.id.tv_end_time, endTime);//结束时间

            // item.status must be non-null here; any status other than IN_PROGRESS hides the
            // go-use button.
            helper.itemView.findViewById(R.id.tv_go_use).setVisibility(item.status.equals("IN_PROGRESS") ? View.VISIBLE : View.GONE);
            // Any goodsType other than ALL or INCLUDE leaves tv_goodsType unchanged.
            if (item.coupon.goodsType.equals("ALL")) {
                helper.setText(R.id.tv_goodsType, "全部商品可用");
            } else if (item.coupon.goodsType.equals("INCLUDE")) {
                helper.setText(R.id.tv_goodsType, "指定商品可用");
            }
        }
    }
}
