/*
 * Renders article rows with a cropped cover, title, publish date and a like icon whose selected
 * state mirrors the item's thumbs flag.
 */
package com.veldara.shop.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.InformationResponse;
import com.veldara.shop.utils.CommonUtil;
import com.veldara.shop.utils.FrescoUtils;
import com.veldara.shop.utils.ViewUtils;

import java.util.List;

public class HomeChildAdapter extends BaseQuickAdapter<InformationResponse, BaseViewHolder> {
    /**
     * Target width for the cover crop; the height is fixed in convert.
     */
    private int showWidth;

    public HomeChildAdapter(List<InformationResponse> data, int showWidth) {
        super(R.layout.item_home_child, data);
        this.showWidth = showWidth;
    }


    @Override
    protected void convert(BaseViewHolder helper, InformationResponse item) {
        SimpleDraweeView svd = helper.getView(R.id.svd);
        // The cover is requested at showWidth by 154 dp converted to pixels; for example, at a
        // density of 3 that is 462 px tall.
        FrescoUtils.getCutedPic(mContext, svd, item.getCover(), showWidth, ViewUtils.dp2px(154));
        helper.setText(R.id.tv_content, item.getTitle());
        helper.setText(R.id.tv_time, CommonUtil.toTime("yyyy-MM-dd", item.getPublishTime()));
        ImageView imageView = helper.getView(R.id.iv_like);
        imageView.setSelected(item.isThumbs());
        // Registers the like icon so its taps reach the owner's item-child click listener instead
        // of the row click listener.
        helper.addOnClickListener(R.id.iv_like);
    }
}
