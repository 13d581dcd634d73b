/*
 * Fills a coupon row from a member coupon: its start and end dates, the discount value, a
 * threshold-and-discount text, the coupon name, and a check mark taken from isSelect. A null item
 * leaves the row's views unchanged.
 */
package com.veldara.shop.ui.order;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XOrderConfirmCoupons;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;

import java.util.List;

public class CouponnotAdapter extends BaseQuickAdapter2<XOrderConfirmCoupons.MemberCouponsBean, BaseViewHolder> {
    public CouponnotAdapter( int layoutResId, List<XOrderConfirmCoupons.MemberCouponsBean> list) {
        super( layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, XOrderConfirmCoupons.MemberCouponsBean item) {
        if (item != null) {
            // Keeps only the first 10 characters, so a value shaped yyyy-MM-ddTHH:mm:ss becomes
            // yyyy-MM-dd; a string shorter than 10 characters throws
            // StringIndexOutOfBoundsException.
            String startTime = item.coupon.startTime.replace("T", " ").substring(0, 10);
            String endTime = item.coupon.endTime.replace("T", " ").substring(0, 10);
            helper.setText(R.id.tv_price, changeF2Y(item.coupon.contentBack.intValue()));
            // Puts the use-condition amount and then the discount amount, each passed through
            // changeF2Y as an int, into the two %s slots of the template.
            helper.setText(R.id.tv_price_text, String.format("满%s减%s", changeF2Y(item.coupon.useCondition.intValue()),
                    changeF2Y(item.coupon.contentBack.intValue())));
            helper.setText(R.id.tv_name, item.coupon.name);
            helper.setText(R.id.tv_start_time, startTime);
            helper.setText(R.id.tv_end_time, endTime);
            CheckedTextView checkedTextView=helper.itemView.findViewById(R.id.ctv_unit);
            // The checked state is set from isSelect on every bind, so a recycled row does not
            // keep a previous coupon's state.
            checkedTextView.setChecked(item.isSelect);
        }
    }
}
