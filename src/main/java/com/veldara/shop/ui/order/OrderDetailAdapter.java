/*
 * Binds one goods line on the order detail screen from the goods detail: name, title, quantity,
 * unit price, type label and main image. Goods of type "PRESELL" show a second block with deposit
 * price and final-payment amount instead of the in-stock block. The divider under a row is hidden
 * only for the last position of the data list.
 */
package com.veldara.shop.ui.order;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.view.XTextViewPrice;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter2<XOrderListItem, BaseViewHolder> {
    public OrderDetailAdapter(int layoutResId, List<XOrderListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, XOrderListItem XOrderListItem) {

        // Name, title, price and image come from the goods detail, while quantity and
        // final-payment amount come from the order line.
        XGoodsDetail mXGoodsDetail = XOrderListItem.getGoods();

        holder.setText(R.id.tv_name, mXGoodsDetail.getName());//商品名字
        holder.setText(R.id.tv_brand, mXGoodsDetail.getTitle());//品牌
        holder.setText(R.id.tv_goods_num, "x" + XOrderListItem.getQuantity());

        ((XTextViewPrice) holder.itemView.findViewById(R.id.xtv_price)).setTvPriceVal(mXGoodsDetail.getPrice()).setSize(9);//价格

        // setGoodsType is called with this goods' type and final-payment time just before
        // btnGoodsTypeText is read for the label.
        setGoodsType(mXGoodsDetail.getGoodsType(), mXGoodsDetail.getFinalPaymentTime());//商品类型
        holder.setText(R.id.tv_order_type, btnGoodsTypeText);//商品类型

        // Only the exact string "PRESELL" selects the presale layout; every other goods type falls
        // to the in-stock layout.
        if (mXGoodsDetail.getGoodsType().equals("PRESELL")) {//预售
            holder.itemView.findViewById(R.id.vXianHuo).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.vYuShou).setVisibility(View.VISIBLE);

            // In the presale block the goods price is shown as the deposit, and the final-payment
            // amount is truncated to an int before display.
            holder.setText(R.id.tv_goods_num_ys, "x" + XOrderListItem.getQuantity());
            ((XTextViewPrice) holder.itemView.findViewById(R.id.xtv_price_dj)).setTvPriceVal(mXGoodsDetail.getPrice());
            ((XTextViewPrice) holder.itemView.findViewById(R.id.xtv_price_wk)).setTvPriceVal(XOrderListItem.getFinalPayAmount().intValue());
        } else {//现货
            // Both blocks are set explicitly in each branch so a recycled row never keeps the
            // other type's layout.
            holder.itemView.findViewById(R.id.vXianHuo).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.vYuShou).setVisibility(View.GONE);
        }

        FrescoLoader.newLoader()
                .setTarget(holder.itemView.findViewById(R.id.image_icon))
                .setUrl(mXGoodsDetail.getMainImgUrl()).load();

        ((TextView) holder.itemView.findViewById(R.id.tv_line)).setVisibility(holder.getLayoutPosition() != mData.size() - 1 ? View.VISIBLE : View.GONE);//最后一个不显示分割线

    }

}
