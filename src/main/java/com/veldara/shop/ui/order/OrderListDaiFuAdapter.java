/*
 * Binds each order row for this list: the order code, a status label from the adapter-level
 * status, the total price, submit, cancel and buy-again buttons, a selectable check icon and a
 * nested goods list that does not scroll. The button and price setup runs only when the order has
 * goods items. Selection is kept in the XOrderListShop flag and toggled by the icon's own click
 * listener, not through the adapter's child-click callback. OrderDaiFuGoodsListAdapter shows the
 * goods rows, and tapping one calls OrderDetailDaiFuActivity.go with the order id and the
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
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.models.response.XOrderListShop;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.view.XTextViewPrice;

import java.util.List;

public class OrderListDaiFuAdapter extends BaseQuickAdapter2<XOrderListShop, BaseViewHolder> {

    private String orderNo;
    private String mOrderStatus;

    public OrderListDaiFuAdapter(int layoutResId, List<XOrderListShop> data, String orderStatus) {
        super(layoutResId, data);
        mOrderStatus = orderStatus;
    }



    @Override
    protected void convert(BaseViewHolder helper,final XOrderListShop item) {
        helper.setText(R.id.tv_order_no,item.getCode());
        List<XOrderListItem> items = item.getItems();  // 商品列表
        if (!Check.isEmpty(items) && items.size()>0){
            XOrderListItem xOrderListItem = items.get(0);
            helper.setText(R.id.tv_order_no,item.getCode());
            // These three taps go to the adapter's item-child click listener. No button visibility
            // is changed in this adapter, so btn_buy_goods_complete keeps whatever the layout
            // gives it.
            helper.addOnClickListener(R.id.btn_submit_order);
            TextView tvOrderType = helper.itemView.findViewById(R.id.tv_order_type);
            setTvOrderType(tvOrderType,mOrderStatus);
            helper.addOnClickListener(R.id.btn_cancel_order);
            helper.addOnClickListener(R.id.btn_buy_goods_complete);

            XTextViewPrice tvPriceTotal = helper.itemView.findViewById(R.id.tv_price_total);
            // The amount is in fen, so nothing is lost: 9990 shows as 99.90.
            tvPriceTotal.setTvPriceVal(item.getAmount().intValue());

        }

        // 切换订单选中状态
        ImageView ivSelect = helper.itemView.findViewById(R.id.iv_select);
        // Set from the model on each bind, since a recycled view may still show the last row's
        // state.
        ivSelect.setImageResource(item.getIsSelect()? R.mipmap.yuanxuan:R.mipmap.yuanwei);
        helper.itemView.findViewById(R.id.iv_select).setOnClickListener((ImageView) ->{
            item.setIsSelect(!item.getIsSelect());
            ((ImageView)ImageView).setImageResource(item.getIsSelect()? R.mipmap.yuanxuan:R.mipmap.yuanwei);
        });

        // 订单商品的适配器展示
        RecyclerView rv_goos = helper.itemView.findViewById(R.id.rv_goods);
        rv_goos.setFocusableInTouchMode(false);
        rv_goos.requestFocus(); //不自动聚焦
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rv_goos.getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }; // 禁止 recyclerView滑动
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//这里用线性显示 类似于listview
        rv_goos.setLayoutManager(linearLayoutManager);
        //商品的适配器
        OrderDaiFuGoodsListAdapter orderByGoodsAdapter = new OrderDaiFuGoodsListAdapter(R.layout.item_order_goods_list_dai_fu, items,mOrderStatus);
        rv_goos.setAdapter(orderByGoodsAdapter);
        orderByGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // position is not used, so any goods row leads to the detail of the same order.
               OrderDetailDaiFuActivity.go(C.activityMonitor().getTopActivity(),item.getId(),mOrderStatus);
            }
        });
    }



}
