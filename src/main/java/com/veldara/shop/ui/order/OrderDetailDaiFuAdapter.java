/*
 * Binds each order item into a list row: goods name, title, "x" plus the quantity, the price at
 * size 9, a goods-type label and the main image loaded through Fresco. The label is read from
 * btnGoodsTypeText, which the inherited setGoodsType fills just before, so those two calls must
 * stay in that order.
 */
package com.veldara.shop.ui.order;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.view.XTextViewPrice;

import java.util.List;

public class OrderDetailDaiFuAdapter extends BaseQuickAdapter2<XOrderListItem, BaseViewHolder> {


    public OrderDetailDaiFuAdapter(int layoutResId, List<XOrderListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, XOrderListItem entity) {
        XGoodsDetail goods = entity.getGoods();

        holder.setText(R.id.tv_goods_name, goods.getName());
        holder.setText(R.id.tv_desc, goods.getTitle());

        // Quantity follows the "x", e.g. 2 shows "x2".
        holder.setText(R.id.tv_goods_num, "x" + entity.getQuantity());

        XTextViewPrice xtvPrice = holder.itemView.findViewById(R.id.xtv_price);
        xtvPrice.setTvPriceVal(goods.getPrice()).setSize(9.0F);

        // Fills btnGoodsTypeText from the goods type and the final payment time; the next line
        // reads it.
        setGoodsType(goods.getGoodsType(), goods.getFinalPaymentTime());
        holder.setText(R.id.tv_order_type, btnGoodsTypeText);

        SimpleDraweeView sdvImg = holder.itemView.findViewById(R.id.sdv_img);
        FrescoLoader.newLoader()
                .setTarget(sdvImg)
                .setUrl(goods.getMainImgUrl())
                .load();
        //最后一条去掉分割线
        TextView tvLine = holder.itemView.findViewById(R.id.tv_line);
        // Only the row whose position equals the last index hides its divider; e.g. with 3 items
        // that is position 2.
        tvLine.setVisibility(holder.getLayoutPosition() == mData.size() -1 ?View.GONE : View.VISIBLE );

    }
}
