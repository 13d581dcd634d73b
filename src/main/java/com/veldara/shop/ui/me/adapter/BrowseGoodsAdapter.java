/*
 * Binds each access-log entry to a goods row. Image, name, title and price come from the entry's
 * goods, and a radio image shows the entry's own selection flag. Whether the radio is shown
 * follows one adapter-wide flag that convert reads on every bind, so toggling it affects only rows
 * bound afterwards. Taps on the radio go to the adapter's child-click listener rather than being
 * handled here.
 */
package com.veldara.shop.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.AccessLogResponse;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.view.XTextViewPrice;

import java.util.List;

public class BrowseGoodsAdapter extends BaseQuickAdapter<AccessLogResponse, BaseViewHolder> {

    /**
     * Shared by all rows: true shows the radio, and false passes through setVisible, which makes
     * it invisible but keeps its space.
     */
    private boolean isVisRadio;

    public BrowseGoodsAdapter(int layoutResId, List<AccessLogResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessLogResponse item) {
        SimpleDraweeView ivPhoto = helper.getView(R.id.iv_photo);

        XGoodsDetail xGoodsDetail = item.getGoods();
        // When the entry has no goods, the image and text views are not touched; the radio below
        // is still set for every entry.
        if (xGoodsDetail != null) {
            FrescoLoader.newLoader().setTarget(ivPhoto).setUrl(xGoodsDetail.getMainImgUrl()).load();

            helper.setText(R.id.tv_title, xGoodsDetail.getName());
            helper.setText(R.id.tv_desc, xGoodsDetail.getTitle());

            XTextViewPrice xTextViewPrice = helper.getView(R.id.tv_price);
            xTextViewPrice.setTvPriceVal(xGoodsDetail.getPrice());
        }
        ImageView ivSelect = helper.getView(R.id.iv_radio);
        ivSelect.setSelected(item.isSelect());

        helper.setVisible(R.id.iv_radio, isVisRadio);
        helper.addOnClickListener(R.id.iv_radio);
    }

    public boolean isVisRadio() {
        return isVisRadio;
    }

    public void setVisRadio(boolean visRadio) {
        isVisRadio = visRadio;
    }
}
