/*
 * Binds one of the user's coupons to a row, with a checkable marker shown only when the holder is
 * built in selection mode. The discount is shown in tenths with the 折 suffix, so a stored 0.5
 * becomes "5.0折". The row view is tagged with its data position as a string, and the check state
 * mirrors the item's isSelect flag.
 */
package com.veldara.shop.models.viewholder;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.veldara.easyrecyclerview.adapter.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XMyCoupon;

public class CouponsViewHolder extends BaseViewHolder<XMyCoupon> {

    TextView tvDiscount;
    TextView tvCouponName;
    TextView tvExpiration;
    CheckedTextView ctvSelect;
    boolean mSelectOrLook;

    public CouponsViewHolder(ViewGroup parent, boolean selectOrLook) {
        super(parent, R.layout.item_rv_coupons);

        mSelectOrLook = selectOrLook;

        tvDiscount = $(R.id.tv_discount);
        tvCouponName = $(R.id.tv_couponName);
        tvExpiration = $(R.id.tv_expiration);
        ctvSelect = $(R.id.ctv_select);
        // Visibility is set once here, because the mode is fixed for the life of the holder.
        ctvSelect.setVisibility(mSelectOrLook?View.VISIBLE:View.GONE);
    }

    @Override
    public void setData(XMyCoupon data) {
        Log.i("ViewHolder", "position" + getDataPosition());

        tvDiscount.setText(data.coupon.discount.floatValue()*10f + "折");
        tvCouponName.setText(data.coupon.couponName);
        tvExpiration.setText("有效期至："+ data.coupon.expiration);

        itemView.setTag(getDataPosition()+"");

        ctvSelect.setChecked(data.isSelect);
    }

}
