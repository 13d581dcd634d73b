/*
 * Binds each order row for this list: the order code, a status label from the adapter-level
 * status, the total price, cancel and buy-again buttons, a selectable check icon and a nested
 * goods list that does not scroll. The order-level setup keys off the first goods item and is
 * skipped when the items list is empty. The selection flag lives on the XOrderListShop model, and
 * the icon's own click listener toggles it. Tapping a goods row calls OrderDetailDaiFaActivity.go
 * with the order id and the constructor's status.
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

public class OrderListDaiFaAdapter extends BaseQuickAdapter2<XOrderListShop, BaseViewHolder> {
    private String orderNo;
    private String mOrderStatus;
    public OrderListDaiFaAdapter(int layoutResId, List<XOrderListShop> data, String orderStatus) {
        super(layoutResId, data);
        mOrderStatus = orderStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper,final XOrderListShop item) {
        helper.setText(R.id.tv_order_no,item.getCode());
        List<XOrderListItem> items = item.getItems();
        if (!Check.isEmpty(items) && items.size()>0){
            XOrderListItem xOrderListItem = items.get(0);
            helper.setText(R.id.tv_order_no,item.getCode());
            TextView tvOrderType = helper.itemView.findViewById(R.id.tv_order_type);
            // Every row gets the same label, because it comes from mOrderStatus rather than
            // item.getStatus().
            setTvOrderType(tvOrderType,mOrderStatus);
            helper.addOnClickListener(R.id.btn_cancel_order);
            helper.addOnClickListener(R.id.btn_buy_goods_complete);
            XTextViewPrice tvPriceTotal = helper.itemView.findViewById(R.id.tv_price_total);
            // The amount is in fen, so nothing is lost: 9990 shows as 99.90.
            tvPriceTotal.setTvPriceVal(item.getAmount().intValue());

        // 预售商品不能再次购买
        if (xOrderListItem.getGoods().getGoodsType().equals("STOCK")){
            // Buy-again shows only when the first item's goods type is exactly "STOCK"; any other
            // value hides it, not just presale.
            helper.itemView.findViewById(R.id.btn_buy_goods_complete).setVisibility(View.VISIBLE);
        }else {
            helper.itemView.findViewById(R.id.btn_buy_goods_complete).setVisibility(View.GONE);
        }

        }

        // 切换订单选中状态
        ImageView ivSelect = helper.itemView.findViewById(R.id.iv_select);
        // The icon is reset from the model on every bind, because a recycled view still carries
        // the previous row's image.
        ivSelect.setImageResource(item.getIsSelect()? R.mipmap.yuanxuan:R.mipmap.yuanwei);
        // The lambda's parameter, named ImageView, is the tapped view. The flag is flipped on the
        // model and the image is redrawn in place without notifying the adapter.
        helper.itemView.findViewById(R.id.iv_select).setOnClickListener((ImageView) ->{
            item.setIsSelect(!item.getIsSelect());
            ((ImageView)ImageView).setImageResource(item.getIsSelect()? R.mipmap.yuanxuan:R.mipmap.yuanwei);
        });

        // 订单商品的适配器
        RecyclerView rv_goos = helper.itemView.findViewById(R.id.rv_goods);
        rv_goos.setFocusableInTouchMode(false);
        rv_goos.requestFocus(); //不自动聚焦
        // canScrollVertically returns false, so the inner goods list never scrolls and the outer
        // list takes the gesture.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rv_goos.getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }; // 禁止 recyclerView滑动
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//这里用线性显示 类似于listview
        rv_goos.setLayoutManager(linearLayoutManager);
        //商品的适配器
        OrderByGoodsAdapter orderByGoodsAdapter = new OrderByGoodsAdapter(R.layout.item_order_goods_list, items,mOrderStatus,item);
        rv_goos.setAdapter(orderByGoodsAdapter);
        orderByGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               OrderDetailDaiFaActivity.go(C.activityMonitor().getTopActivity(),item.getId(),mOrderStatus);
            }
        });

    }
}
