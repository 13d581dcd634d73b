/*
 * Binds access-log entries that carry an information record: cover image, title, view, like and
 * share counts, and publish date. Each count goes through CommonUtil.nullToZero before display. A
 * per-entry selection flag drives the radio image. One adapter-wide flag, read on every bind,
 * decides whether the radio is shown, and radio taps go to the child-click listener.
 */
package com.veldara.shop.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.AccessLogResponse;
import com.veldara.shop.models.response.InformationResponse;
import com.veldara.shop.utils.CommonUtil;
import com.veldara.shop.utils.FrescoLoader;

import java.util.List;

public class InformationAdapter extends BaseQuickAdapter<AccessLogResponse, BaseViewHolder> {

    /**
     * Unlike BrowseGoodsAdapter, this flag feeds setGone, so false removes the radio from the
     * layout and frees its space instead of leaving a blank gap.
     */
    private boolean isVisRadio;

    public InformationAdapter(List<AccessLogResponse> data) {
        super(R.layout.item_information, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessLogResponse item) {
        SimpleDraweeView ivPhoto = helper.getView(R.id.iv_photo);

        InformationResponse informationResponse = item.getInformation();
        if (informationResponse != null) {
            FrescoLoader.newLoader().setTarget(ivPhoto).setUrl(informationResponse.getCover()).load();
            helper.setText(R.id.tv_title, informationResponse.getTitle());
            helper.setText(R.id.tv_comment, CommonUtil.nullToZero(informationResponse.getViewCount()));
            helper.setText(R.id.tv_like, CommonUtil.nullToZero(informationResponse.getThumbsCount()));
            helper.setText(R.id.tv_share, CommonUtil.nullToZero(informationResponse.getShareCount()));
            // The publish time is shown as year-month-day, with no time of day.
            helper.setText(R.id.tv_time, CommonUtil.toTime("yyyy-MM-dd", informationResponse.getPublishTime()));
        }

        // The radio is rebound for every entry, including those without information, so its
        // selected state is always set from the current item.
        ImageView ivSelect = helper.getView(R.id.iv_radio);
        ivSelect.setSelected(item.isSelect());

        helper.setGone(R.id.iv_radio, isVisRadio);
        helper.addOnClickListener(R.id.iv_radio);
    }

    public boolean isVisRadio() {
        return isVisRadio;
    }

    public void setVisRadio(boolean visRadio) {
        isVisRadio = visRadio;
    }
}
