/*
 * Binds one of the user's coupons to a view-only row showing the discount, name and expiry line,
 * and tags the row view with its data position as a string.
 */
package com.veldara.shop.models.viewholder;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldara.easyrecyclerview.adapter.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XMyCoupon;

public class MyCouponsViewHolder extends BaseViewHolder<XMyCoupon> {

    TextView tvDiscount;
    TextView tvCouponName;
    TextView tvExpiration;
    boolean mSelectOrLook;

    public MyCouponsViewHolder(ViewGroup parent, boolean selectOrLook) {
        super(parent, R.layout.item_rv_coupons_my);

        mSelectOrLook = selectOrLook;

        tvDiscount = $(R.id.tv_discount);
        tvCouponName = $(R.id.tv_couponName);
        tvExpiration = $(R.id.tv_expiration);
    }

    @Override
    public void setData(XMyCoupon data) {
        Log.i("ViewHolder", "position" + getDataPosition());

        // The discount is shown in tenths: 0.5 becomes 5.0 and is rendered as "5.0折". A null
        // coupon or discount would throw here.
        tvDiscount.setText(data.coupon.discount.floatValue()*10f + "折");
        tvCouponName.setText(data.coupon.couponName);
        tvExpiration.setText("有效期至："+ data.coupon.expiration);

        itemView.setTag(getDataPosition()+"");

    }

}
