/*
 * Binds collection entries to goods rows that show the goods' main image, name, title and price.
 * Rows with no goods skip all of that. Every row still registers the delete icon, so taps on it
 * reach the adapter's child-click listener, where the host decides what removal means. There is no
 * selection radio here, and the caller supplies the layout.
 */
package com.veldara.shop.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.CollectionResponse;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.view.XTextViewPrice;

import java.util.List;

public class MyCollectionAdapter extends BaseQuickAdapter<CollectionResponse, BaseViewHolder> {
    public MyCollectionAdapter(int layoutResId, List<CollectionResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionResponse item) {

        XGoodsDetail xGoodsDetail = item.getGoods();
        if (xGoodsDetail != null) {
            // The image view is looked up only when there are goods to show.
            SimpleDraweeView ivPhoto = helper.getView(R.id.iv_photo);
            FrescoLoader.newLoader().setTarget(ivPhoto).setUrl(xGoodsDetail.getMainImgUrl()).load();

            helper.setText(R.id.tv_title, xGoodsDetail.getName());
            helper.setText(R.id.tv_desc, xGoodsDetail.getTitle());

            XTextViewPrice xTextViewPrice = helper.getView(R.id.tv_price);
            xTextViewPrice.setTvPriceVal(xGoodsDetail.getPrice());
        }

        helper.addOnClickListener(R.id.iv_del);
    }
}
