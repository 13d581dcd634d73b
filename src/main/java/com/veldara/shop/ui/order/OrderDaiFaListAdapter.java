/*
 * Binds one row per shop order in an order list, where every row shares the one status string
 * passed to the constructor. For each order, convert sets the code and, if the order has goods,
 * shows the action buttons and countdown text for that status. It then binds a selection icon
 * whose state is kept on the XOrderListShop model. Last, it fills a nested, non-scrolling list of
 * the order's goods through a fresh OrderByGoodsAdapter.
 */
package com.veldara.shop.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.models.response.XOrderListShop;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.view.XTextView;

import java.util.List;

public class OrderDaiFaListAdapter extends BaseQuickAdapter2<XOrderListShop, BaseViewHolder> {
    private String orderNo;

    private String mOrderStatus;

    /**
     * The status is fixed for the adapter's lifetime and applies to every row, so one adapter
     * serves one status tab; it is compared by exact string match in convert.
     */
    public OrderDaiFaListAdapter(int layoutResId, List<XOrderListShop> data, String orderStatus) {
        super(layoutResId, data);
        this.mOrderStatus = orderStatus;
    }

    @Override
    protected void convert(BaseViewHolder holder, XOrderListShop mXOrderListShop) {

        holder.setText(R.id.tv_order_no, mXOrderListShop.getCode());//订单编号

        List<XOrderListItem> data = mXOrderListShop.getItems();
        // Buttons, status text and countdown are set only for orders with at least one item, while
        // the selection icon and nested list below are bound for every order.
        if (!Check.isEmpty(data) && data.size() > 0) {

            XOrderListItem mFirstXOrderListItem = data.get(0);
            holder.setText(R.id.tv_order_no, mXOrderListShop.getCode());

            //订单状态
            setTvOrderType(holder.itemView.findViewById(R.id.tv_order_type), mOrderStatus);//判断订单状态

            // These ids are registered so taps reach the adapter's item-child click listener. The
            // btn_shouhou and btn_comment views shown below are not registered here.
            holder.addOnClickListener(R.id.btn_cancel_order);//取消订单
            holder.addOnClickListener(R.id.btn_submit_order);//提交订单 订单支付
            holder.addOnClickListener(R.id.btn_wuliu);//物流查询
            holder.addOnClickListener(R.id.btn_buy_goods);//再次购买
            holder.addOnClickListener(R.id.btn_confirm_received_goods);//确认收货

            XTextView btnCancelOrder = holder.itemView.findViewById(R.id.btn_cancel_order);//取消订单
            XTextView btnSubmitOrder = holder.itemView.findViewById(R.id.btn_submit_order);//提交订单 订单支付
            XTextView btnBuyGoods = holder.itemView.findViewById(R.id.btn_buy_goods);//再次购买
            XTextView btnShouhou = holder.itemView.findViewById(R.id.btn_shouhou);//售后
            XTextView btnComment = holder.itemView.findViewById(R.id.btn_comment);//立即评论
            XTextView btnWuliu = holder.itemView.findViewById(R.id.btn_wuliu);//物流查询
            XTextView btnConfirmReceivedGoods = holder.itemView.findViewById(R.id.btn_confirm_received_goods);//确认收货

            View vBtnListBottom = holder.itemView.findViewById(R.id.v_btn_list_bottom);
            View tvDateNotPayment = holder.itemView.findViewById(R.id.tv_date_not_payment);//未支付尾款
            View tvLine = holder.itemView.findViewById(R.id.tv_line);

            // Each branch only makes views visible or gone; a status outside the five listed
            // leaves every button as the layout defines it. For example, NEED_RECEIVE shows
            // buy-again, logistics and confirm-receipt.
            if (mOrderStatus.equals("NEED_PAY")) {//待付款
                btnSubmitOrder.setVisibility(View.VISIBLE);
            } else if (mOrderStatus.equals("NEED_FINAL_PAY")) {//NEED_FINAL_PAY 是支付尾款
                tvLine.setVisibility(View.GONE);
                vBtnListBottom.setVisibility(View.GONE);
                tvDateNotPayment.setVisibility(View.VISIBLE);
            } else if (mOrderStatus.equals("NEED_SEND")) {//待发货
                btnCancelOrder.setVisibility(View.VISIBLE);
                btnBuyGoods.setVisibility(View.VISIBLE);

            } else if (mOrderStatus.equals("NEED_RECEIVE")) {//等待收货
                btnBuyGoods.setVisibility(View.VISIBLE);
                btnWuliu.setVisibility(View.VISIBLE);
                btnConfirmReceivedGoods.setVisibility(View.VISIBLE);

            } else if (mOrderStatus.equals("FINISHED")) {//已完成
                btnShouhou.setVisibility(View.VISIBLE);
                btnComment.setVisibility(View.VISIBLE);
                btnBuyGoods.setVisibility(View.VISIBLE);

            }

            TextView tvTimeCountDown = holder.itemView.findViewById(R.id.tv_time_countdown);
            // The countdown text is built from getCountdownTime as the model returns it, whatever
            // the status.
            tvTimeCountDown.setText("支付剩余时间：" + mXOrderListShop.getCountdownTime());

        }

        //是否选中
        ((ImageView) holder.itemView.findViewById(R.id.iv_select)).setImageResource(mXOrderListShop.getIsSelect() ? R.mipmap.yuanxuan : R.mipmap.yuanwei);

        // The tap flips the flag on the model and redraws only this icon; keeping the state in the
        // list data lets a recycled row show the right icon when it is bound again.
        holder.itemView.findViewById(R.id.iv_select).setOnClickListener(v -> {
            boolean isChecked = mXOrderListShop.getIsSelect();
            mXOrderListShop.setIsSelect(!isChecked);
            ((ImageView) v).setImageResource(mXOrderListShop.getIsSelect() ? R.mipmap.yuanxuan : R.mipmap.yuanwei);
        });

        RecyclerView rcItem = holder.itemView.findViewById(R.id.rv_order_goods_list);
        rcItem.setFocusableInTouchMode(false);
        // Turning off focus-in-touch-mode before requesting focus is a common way to keep the
        // nested list from taking focus and scrolling the outer list.
        rcItem.requestFocus();

        // Vertical scrolling is disabled so the nested list lays out all goods at full height and
        // the outer list does all the scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rcItem.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcItem.setLayoutManager(linearLayoutManager);

        // A new adapter is built on each bind; it receives the item list, the shared status and
        // the whole shop order.
        OrderByGoodsAdapter orderByGoodsAdapter = new OrderByGoodsAdapter(R.layout.item_order_goods_list, data, mOrderStatus, mXOrderListShop);
        rcItem.setAdapter(orderByGoodsAdapter);
    }

}
