/*
 * Binds each discount campaign to a row that shows only its image: convert looks up iv_goods and
 * loads the campaign's imgUrl through FrescoLoader, with no text and no click handling of its own.
 */
package com.veldara.shop.ui.shopmall;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XDiscountCampaigns;
import com.veldara.shop.utils.FrescoLoader;

import java.util.List;

/**
 * Extends BaseQuickAdapter directly, unlike the goods carousel adapter.
 */
public class MallInterYouhuiAdapter extends BaseQuickAdapter<XDiscountCampaigns, BaseViewHolder> {
    public MallInterYouhuiAdapter(@LayoutRes int layoutResId, @Nullable List<XDiscountCampaigns> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XDiscountCampaigns item) {
        SimpleDraweeView simpleDraweeView = helper.itemView.findViewById(R.id.iv_goods);
        FrescoLoader.newLoader()
                .setTarget(simpleDraweeView)
                .setUrl(item.imgUrl)
                .load();
    }
}
