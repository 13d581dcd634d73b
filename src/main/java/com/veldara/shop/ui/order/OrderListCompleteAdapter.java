/*
 * Binds each completed-order row in a RecyclerView: the order code, a status label taken from the
 * order itself, after-sale, review and buy-again buttons, and a nested goods list that does not
 * scroll. convert runs on every row bind and sets button visibility from the first goods item,
 * then lets a CLOSED status override that. Button taps are only registered as child clicks, so
 * whoever listens on this adapter handles them. Tapping any goods row calls
 * OrderDetailCompleteActivity.go with the order id and the status string given to the constructor.
 */
package com.veldara.shop.ui.order;

import android.view.View;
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

import java.util.List;

public class OrderListCompleteAdapter extends BaseQuickAdapter2<XOrderListShop, BaseViewHolder> {

    private String orderNo;
    /**
     * The goods adapter and the detail screen get this status, but the row's label here does not
     * use it.
     */
    private String mOrderStatus;
    public OrderListCompleteAdapter(int layoutResId, List<XOrderListShop> data, String orderStatus) {
        super(layoutResId, data);
        mOrderStatus = orderStatus;
    }


    @Override
    protected void convert(BaseViewHolder helper, final XOrderListShop item) {
       helper.setText(R.id.tv_order_no,item.getCode());
        List<XOrderListItem> xOrderListItems = item.getItems();
        if (!Check.isEmpty(xOrderListItems) && xOrderListItems.size()>0){
            XOrderListItem xOrderListItem = xOrderListItems.get(0);
            helper.setText(R.id.tv_order_no,item.getCode());
            TextView tvOrderType = helper.itemView.findViewById(R.id.tv_order_type);

            setTvOrderType(tvOrderType,item.getStatus());

         //  如果已经申请售后，就不显示售后按钮
            if (xOrderListItem.getCurrentPostSale() == null){
                helper.itemView.findViewById(R.id.btn_shouhou).setVisibility(View.VISIBLE);
            }else {
                helper.itemView.findViewById(R.id.btn_shouhou).setVisibility(View.INVISIBLE);
            }
            // addOnClickListener sends these taps to the adapter's item-child click listener
            // instead of handling them here.
            helper.addOnClickListener(R.id.btn_shouhou);
            helper.addOnClickListener(R.id.btn_comment);
            helper.addOnClickListener(R.id.btn_buy_goods);

            // 预售商品不能再次购买
            if (xOrderListItem.getGoods().getGoodsType().equals("STOCK")){
                helper.itemView.findViewById(R.id.btn_buy_goods).setVisibility(View.VISIBLE);
            }else {
                helper.itemView.findViewById(R.id.btn_buy_goods).setVisibility(View.GONE);
            }

            // 按钮显示逻辑
            if (item.getItems().size() > 0){
                // Only the first item's comment flag is checked, so an order with several items
                // keeps showing the review button until item 0 has been reviewed.
                helper.itemView.findViewById(R.id.btn_comment).setVisibility(item.getItems().get(0).isComment() ? View.GONE: View.VISIBLE);
            }

            // 如果订单是关闭状态就不显示售后和评价
            if (item.getStatus().equals("CLOSED") ) {
                // This CLOSED block must stay after the checks above so that it overrides them.
                // INVISIBLE keeps the space of the hidden buttons, and buy-again is forced visible
                // even for goods that are not STOCK.
                helper.itemView.findViewById(R.id.btn_shouhou).setVisibility(View.INVISIBLE);
                helper.itemView.findViewById(R.id.btn_comment).setVisibility(View.INVISIBLE);
                helper.itemView.findViewById(R.id.btn_buy_goods).setVisibility(View.VISIBLE);
            }

        }

        RecyclerView rv_goos = helper.itemView.findViewById(R.id.rv_goods);
        rv_goos.setFocusableInTouchMode(false);
        rv_goos.requestFocus(); //不自动聚焦
        // Because canScrollVertically returns false, the inner list never scrolls on its own and
        // drags go to the outer order list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rv_goos.getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }; // 禁止 recyclerView滑动
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//这里用线性显示 类似于listview
        rv_goos.setLayoutManager(linearLayoutManager);
        //商品的适配器
        OrderByGoodsAdapter orderByGoodsAdapter = new OrderByGoodsAdapter(R.layout.item_order_goods_list,xOrderListItems,mOrderStatus,item);
        rv_goos.setAdapter(orderByGoodsAdapter);
        orderByGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is ignored, so every goods row of one order leads to the same detail
                // screen.
                OrderDetailCompleteActivity.go(C.activityMonitor().getTopActivity(),item.getId(),mOrderStatus);
            }
        });



    }
}
