/*
 * Binds each order row showing a deposit amount, a final-payment amount and a final-payment
 * deadline. The row's label and buttons are chosen by the goods status of the first item.
 * ON_PRE_SALE hides the pay button and shows buy-again, while ON_FINAL_PAYMENT shows the pay
 * button and the deadline. The pay button, the buy button and the select icon all report taps
 * through the adapter's child-click listener, so that listener is responsible for toggling
 * selection. Tapping a goods row calls OrderDetailWeiKuanActivity.go with the order id and the
 * constructor's status.
 */
package com.veldara.shop.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.models.response.XOrderListShop;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.view.XTextView;
import com.veldara.shop.view.XTextViewPrice;

import java.util.List;

public class OrderListWeikuanAdapter extends BaseQuickAdapter2<XOrderListShop, BaseViewHolder> {
    private String mOrderStatus;
    public OrderListWeikuanAdapter(int layoutResId, List<XOrderListShop> data, String orderStatus) {
        super(layoutResId, data);
        mOrderStatus = orderStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper,final  XOrderListShop item) {
        // Requires at least one item, because get(0) runs before any check and an order with an
        // empty items list throws here.
        XOrderListItem xOrderListItem = item.getItems().get(0);
        XGoodsDetail goods = item.getItems().get(0).getGoods();
        String goodsStatus = goods.getGoodsStatus();
        helper.setText(R.id.tv_order_no,item.getCode());
        List<XOrderListItem> items = item.getItems();
        TextView tvOrderType = helper.itemView.findViewById(R.id.tv_order_type);        // 订单状态
        XTextView btnOrderPay = helper.itemView.findViewById(R.id.btn_order_pay_wk);    // 支付按钮
        XTextView btnBuyGoods = helper.itemView.findViewById(R.id.btn_buy_goods);       // 购买按钮
        helper.addOnClickListener(R.id.btn_order_pay_wk);
        helper.addOnClickListener(R.id.btn_buy_goods);

        // A goods status that matches neither branch changes no label, button or time text, so
        // they keep their previous values.
        if (goodsStatus.equals("ON_PRE_SALE")){ //  预售中 、 不能支付、 可以购买
            tvOrderType.setText("未到尾款支付期");
            helper.setText(R.id.tv_price_wk_time,"未到尾款支付期");
            btnOrderPay.setVisibility(View.GONE);
            btnBuyGoods.setVisibility(View.VISIBLE);
        }else if(goodsStatus.equals("ON_FINAL_PAYMENT")){ // 待付款、可以支付、不能购买
            tvOrderType.setText("待付款");
            btnOrderPay.setVisibility(View.VISIBLE);
            btnBuyGoods.setVisibility(View.GONE);
            String finalPaymentTime = goods.getFinalPaymentTime();      // 尾款支付时间
            if (Check.isNotEmpty(finalPaymentTime)){
                // sendGoodsDate is a field, not a local, so each bind overwrites one shared value.
                // Swapping "T" for a space turns a value shaped like yyyy-MM-ddTHH:mm:ss into the
                // pattern passed to formatDate, and the result is then rendered as "yyyy.MM.dd".
                sendGoodsDate = finalPaymentTime.replace("T", " ");
                sendGoodsDate = DateUtil.dateToString(DateUtil.formatDate(sendGoodsDate,"yyyy-MM-dd HH:mm:ss"),"yyyy.MM.dd");
                helper.setText(R.id.tv_price_wk_time,"尾款支付截止日期 " + sendGoodsDate);

            }

        }


        // 设置定金
        XTextViewPrice xTextViewPrice = helper.itemView.findViewById(R.id.xtv_price_dj);
        // setTvPriceVal is chainable here, and only the deposit amount is drawn in white.
        xTextViewPrice.setTvPriceVal(item.getAmount().intValue()).setColor(R.color.white);

        // 设置尾款
        XTextViewPrice xTextViewPrice1= helper.itemView.findViewById(R.id.tv_finalPayment);
        xTextViewPrice1.setTvPriceVal(item.getFinalGoodsAmount().intValue());

        // 是否选中
        ImageView ivSelect = helper.itemView.findViewById(R.id.iv_select_wk);
        ivSelect.setImageResource(item.getIsSelect()? R.mipmap.yuanxuan:R.mipmap.yuanwei);
        // The select icon is redrawn only on bind, so the child-click listener must flip
        // getIsSelect and refresh the row.
        helper.addOnClickListener(R.id.iv_select_wk);

        // 商品列表适配器
        RecyclerView rv_goos = helper.itemView.findViewById(R.id.rv_goods);
        rv_goos.setFocusableInTouchMode(false);
        rv_goos.requestFocus(); //不自动聚焦
        // The goods list cannot scroll on its own, so the outer order list handles the gesture.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rv_goos.getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }; // 禁止 recyclerView滑动
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//这里用线性显示 类似于listview
        rv_goos.setLayoutManager(linearLayoutManager);
        //待付款的 商品适配器
        OrderByGoodsWeiKuanAdapter orderByGoodsWeiKuanAdapter = new OrderByGoodsWeiKuanAdapter(R.layout.item_order_goods_list_wei_kuan,items,mOrderStatus);
        rv_goos.setAdapter(orderByGoodsWeiKuanAdapter);
        orderByGoodsWeiKuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               OrderDetailWeiKuanActivity.go(C.activityMonitor().getTopActivity(),item.getId(),mOrderStatus);
            }
        });

    }
}
