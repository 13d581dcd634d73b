/*
 * Binds each CouponusernoBean row to a coupon list item. It registers clicks on two child views
 * and shows the amount and spend threshold through changeF2Y, the name, the start and end dates,
 * and a label for which goods the coupon covers. A row whose coupon is null gets no text and no
 * click targets.
 */
package com.veldara.shop.ui.coupon;

import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.CouponusernoBean;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;

import java.util.List;

public class CouponnotUserAdapter extends BaseQuickAdapter2<CouponusernoBean, BaseViewHolder> {
    public CouponnotUserAdapter(int layoutResId, List<CouponusernoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponusernoBean item) {
        if (item.coupon != null) {
            helper.addOnClickListener(R.id.vGoodsType);
            helper.addOnClickListener(R.id.tv_go_use);
            // A timestamp such as yyyy-MM-ddTHH:mm:ss keeps only its first ten characters, the
            // date. substring throws if the value is shorter than ten characters.
            String startTime = item.coupon.startTime.replace("T", " ").substring(0, 10);
            String endTime = item.coupon.endTime.replace("T", " ").substring(0, 10);
            helper.setText(R.id.tv_price, changeF2Y(item.coupon.contentBack.intValue()));
            helper.setText(R.id.tv_price_text, String.format("满%s减%s", changeF2Y(item.coupon.useCondition.intValue()), changeF2Y(item.coupon.contentBack.intValue())));
            helper.setText(R.id.tv_title, item.coupon.name);
            helper.setText(R.id.tv_start_time, startTime);
            helper.setText(R.id.tv_end_time, endTime);
            // Any other goodsType sets no label, so a recycled item view keeps whatever text it
            // showed before.
            if (item.coupon.goodsType.equals("ALL")) {
                helper.setText(R.id.tv_goodsType, "全部商品可用");
            } else if (item.coupon.goodsType.equals("INCLUDE")) {
                helper.setText(R.id.tv_goodsType, "指定商品可用");
            }
        }
    }
}
