/*
 * Shows each discount campaign as a single image row in the fixed item_discount_campaigns layout.
 */
package com.veldara.shop.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XDiscountCampaigns;

import java.util.List;

public class DisCountCampaignsAdapter extends BaseQuickAdapter<XDiscountCampaigns, BaseViewHolder> {

    public DisCountCampaignsAdapter( List<XDiscountCampaigns> data) {
        super(R.layout.item_discount_campaigns, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XDiscountCampaigns item) {
        ImageView simpleDraweeView = helper.getView(R.id.svd);
        // mContext is the base adapter's context. Glide loads the bean's image URL into the svd
        // view through it.
        Glide.with(mContext).load(item.imgUrl).into(simpleDraweeView);
    }
}
