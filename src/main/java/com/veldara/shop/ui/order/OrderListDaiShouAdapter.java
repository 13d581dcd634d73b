/*
 * Binds each order row for this list: the order code, a status label from the adapter-level
 * status, the btn_wuliu, buy-again and confirm-received buttons, and a nested goods list that does
 * not scroll. Button taps are registered as child clicks for the adapter's listener, and that
 * setup runs only when the order has goods items. Tapping a goods row calls
 * OrderDetailDaiShouActivity.go with the order id and the constructor's status.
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

public class OrderListDaiShouAdapter extends BaseQuickAdapter2<XOrderListShop, BaseViewHolder> {

    private String orderNo;
    /**
     * Status used for the row label and also handed to the goods adapter and the detail screen.
     */
    private String mOrderStatus;
    public OrderListDaiShouAdapter(int layoutResId, List<XOrderListShop> data, String orderStatus) {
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

            setTvOrderType(tvOrderType,mOrderStatus);
            helper.addOnClickListener(R.id.btn_wuliu);
            helper.addOnClickListener(R.id.btn_buy_goods);
            helper.addOnClickListener(R.id.btn_confirm_received_goods);

            // 预售商品不能再次购买
            if (xOrderListItem.getGoods().getGoodsType().equals("PRESELL")){
                // This test is the reverse of the other lists: only "PRESELL" hides buy-again, so
                // "STOCK" or any other goods type shows it. For example, a type of "X" is visible
                // here but hidden by the STOCK check elsewhere.
                helper.itemView.findViewById(R.id.btn_buy_goods).setVisibility(View.GONE);
            }else {
                helper.itemView.findViewById(R.id.btn_buy_goods).setVisibility(View.VISIBLE);
            }

        }

        RecyclerView rv_goos = helper.itemView.findViewById(R.id.rv_goods);
        rv_goos.setFocusableInTouchMode(false);
        rv_goos.requestFocus(); //不自动聚焦
        // The inner list cannot scroll vertically, which leaves scrolling to the outer order list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rv_goos.getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }; // 禁止 recyclerView滑动
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//这里用线性显示 类似于listview
        rv_goos.setLayoutManager(linearLayoutManager);
        //商品的适配器
        OrderByGoodsAdapter orderByGoodsAdapter = new OrderByGoodsAdapter(R.layout.item_order_goods_list, xOrderListItems,mOrderStatus,item);
        rv_goos.setAdapter(orderByGoodsAdapter);
        orderByGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is ignored, so every goods row opens the detail for the whole order.
                OrderDetailDaiShouActivity.go(C.activityMonitor().getTopActivity(),item.getId(),mOrderStatus);
            }
        });
    }
}
