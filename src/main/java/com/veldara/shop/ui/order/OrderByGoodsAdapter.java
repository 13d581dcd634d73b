/*
 * Binds one goods row of an order: the type label, name, brand, quantity, price and image. Rows
 * whose goods type is "PRESELL" hide the plain second price and show a deposit and balance pair
 * instead. That pair is taken from the shop-level order passed to the constructor, not from the
 * row.
 */
package com.veldara.shop.ui.order;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.models.response.XOrderListShop;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.view.XTextViewPrice;

import java.util.List;

/**
 * 订单商品列表
 */
public class OrderByGoodsAdapter extends BaseQuickAdapter2<XOrderListItem, BaseViewHolder> {

    //等待订单状态
    String mOrderStatus;

    /**
     * Shared by every row, so all PRESELL rows in one adapter show the same deposit and balance.
     */
    XOrderListShop mXOrderData;

    public OrderByGoodsAdapter(int i, List<XOrderListItem> data, String orderStatus, XOrderListShop shopListBean) {
        super(i, data);
        this.mOrderStatus = orderStatus;
        this.mXOrderData = shopListBean;
    }

    @Override
    protected void convert(BaseViewHolder holder, XOrderListItem data) {

        XGoodsDetail goodsBean = data.getGoods();
        String typeStatus = goodsBean.getGoodsType();
        // The label is read from the inherited btnGoodsTypeText right after setGoodsType receives
        // the type and final-payment time.
        setGoodsType(typeStatus, goodsBean.getFinalPaymentTime());
        holder.setText(R.id.tv_goods_type, btnGoodsTypeText);
        //商品名称
        holder.setText(R.id.tv_goods_name, data.getName());
        //品牌
        holder.setText(R.id.tv_brand, "" + data.getTitle());
        //数量
        holder.setText(R.id.tv_num, "x" + data.getQuantity());
        //价格
        XTextViewPrice tvPrice = holder.itemView.findViewById(R.id.tv_price);
        tvPrice.setTvPriceVal(data.getPrice());
        //商品图片
        FrescoLoader.newLoader().setTarget(holder.itemView.findViewById(R.id.img_shop_sample)).setUrl(data.getImgUrl()).load();
        //待付款 状态
        holder.itemView.findViewById(R.id.v_dai_fu_kuan);
        XTextViewPrice tvPrice2 = holder.itemView.findViewById(R.id.tv_price2);
        View vYuShouPriceView = holder.itemView.findViewById(R.id.vYuShouPrice);
        tvPrice2.setTvPriceVal(data.getPrice());


        // The goods type must be non-null here, since equals is called on it.
        if (goodsBean.getGoodsType().equals("PRESELL")) {
            vYuShouPriceView.setVisibility(View.VISIBLE);
            tvPrice2.setVisibility(View.GONE);
            //预售
            XTextViewPrice tvPriceDj = holder.itemView.findViewById(R.id.tv_price_dj);
            XTextViewPrice tvPriceWk = holder.itemView.findViewById(R.id.tv_price_wk);
            // intValue keeps only the whole part, so an amount of 12.8 shows as 12.
            tvPriceDj.setTvPriceVal(mXOrderData.getAmount().intValue()); //定金
            tvPriceWk.setTvPriceVal(mXOrderData.getFinalPayAmount());

        } else {
            vYuShouPriceView.setVisibility(View.GONE);
            tvPrice2.setVisibility(View.VISIBLE);
        }

    }


}
