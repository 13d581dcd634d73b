/*
 * Binds access-log entries to rows in the fixed item_my_praise layout. Cover, title, like and
 * share counts, and publish date come from the entry's information record. A per-entry flag sets
 * the radio's selected state, and one adapter-wide flag, applied with setGone on each bind,
 * decides whether the radio takes up layout space at all. Radio taps go to the child-click
 * listener.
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

public class MyPraiseAdapter extends BaseQuickAdapter<AccessLogResponse, BaseViewHolder> {

    private boolean isVisRadio;

    public MyPraiseAdapter(List<AccessLogResponse> data) {
        super(R.layout.item_my_praise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessLogResponse item) {
        InformationResponse information = item.getInformation();
        if (information != null) {
            SimpleDraweeView ivPhoto = helper.getView(R.id.iv_photo);
            FrescoLoader.newLoader().setTarget(ivPhoto).setUrl(information.getCover()).load();

            helper.setText(R.id.tv_title, information.getTitle());
            helper.setText(R.id.tv_like, information.getThumbsCount());
            helper.setText(R.id.tv_share, information.getShareCount());
            helper.setText(R.id.tv_time, CommonUtil.toTime("yyyy-MM-dd", information.getPublishTime()));
        }
        ImageView ivSelect = helper.getView(R.id.iv_radio);
        ivSelect.setSelected(item.isSelect());

        // False collapses the radio with GONE, and true shows it.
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
