/*
 * Binds one ordered goods line: a type label derived from the goods' type and final-payment time,
 * plus name, title, quantity, price and image.
 */
package com.veldara.shop.ui.order;

import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.view.XTextViewPrice;

import java.util.List;

/**
 * 订单商品列表
 */
public class OrderDaiFuGoodsListAdapter extends BaseQuickAdapter2<XOrderListItem, BaseViewHolder> {

    String mOrderStatus;

    public OrderDaiFuGoodsListAdapter(int layoutResId, List<XOrderListItem> data, String orderStatus) {
        super(layoutResId, data);
        this.mOrderStatus = orderStatus;
    }

    /**
     * setGoodsType is called with this goods' type and final-payment time before btnGoodsTypeText
     * is read on the next step, so the label matches the current row.
     */
    @Override
    protected void convert(BaseViewHolder holder, XOrderListItem XOrderListItem) {
        //商品参数
        XGoodsDetail mXGoodsDetail = XOrderListItem.getGoods();

        //1.判断商品是现货，预售还是 发售
        setGoodsType(mXGoodsDetail.getGoodsType(), mXGoodsDetail.getFinalPaymentTime());

        holder.setText(R.id.tv_goods_type, btnGoodsTypeText);//商品类型
        holder.setText(R.id.tv_goods_name, XOrderListItem.getName());//名字
        // Concatenating with "" turns a null title into the text "null" instead of passing null to
        // setText.
        holder.setText(R.id.tv_brand, "" + XOrderListItem.getTitle());//品牌
        holder.setText(R.id.tv_num, "x" + XOrderListItem.getQuantity());//数量
        ((XTextViewPrice) holder.itemView.findViewById(R.id.tv_price)).setTvPriceVal(XOrderListItem.getPrice());//价格

        // The image URL comes from the order line, not from the goods detail.
        FrescoLoader.newLoader().setTarget(holder.itemView.findViewById(R.id.image_icon)).setUrl(XOrderListItem.getImgUrl()).load();

    }

}
