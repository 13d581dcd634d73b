/*
 * Fills one cell of the day grid with the good's main image loaded through Glide, its name, and
 * its price prefixed by ￥.
 */
package com.veldara.shop.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;

import java.util.List;

public class PreSaleCalendarBottomChildAdapter extends BaseQuickAdapter<XGoodsDetail, BaseViewHolder> {
    public PreSaleCalendarBottomChildAdapter(List<XGoodsDetail> data) {
        super(R.layout.item_pre_sale_calendar_bottom_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XGoodsDetail item) {
        ImageView imageView = helper.getView(R.id.svd);
        Glide.with(imageView.getContext()).load(item.getMainImgUrl()).into(imageView);
        helper.setText(R.id.tv_content, item.getName());
        // Calls the static changeF2Y on BaseQuickAdapter2 even though this class extends the plain
        // BaseQuickAdapter, so prices match the conversion used by PreSaleCalendarAdapter.
        helper.setText(R.id.tv_price, "￥" + BaseQuickAdapter2.changeF2Y(item.getPrice()));
    }
}
