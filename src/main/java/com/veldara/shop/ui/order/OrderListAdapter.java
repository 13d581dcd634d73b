/*
 * Binds one order row: its code, status label, total price, the buttons and sections shown for the
 * adapter's fixed status, the countdown text, a selection toggle, and a nested, non-scrolling list
 * of the order's goods. The status is supplied once at construction and compared with string
 * equals throughout. Child-click ids are registered so the hosting list's child-click listener
 * receives those taps, and tapping a nested goods row opens a detail screen chosen by the status.
 */
package com.veldara.shop.ui.order;

import android.app.Activity;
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
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.view.XTextView;
import com.veldara.shop.view.XTextViewPrice;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter2<XOrderListShop, BaseViewHolder> {
    private String orderNo;
    private  String mOrderStatus;

    /**
     * OrderStatus must be non-null, because convert calls equals on it.
     */
    public OrderListAdapter(int layoutResId, List<XOrderListShop> data,String OrderStatus) {
        super(layoutResId, data);
        mOrderStatus = OrderStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, XOrderListShop item) {
        // The code is set before the items check, so rows with no items still show it.
        helper.setText(R.id.tv_order_no, item.getCode());

        List<XOrderListItem> itemsBeanList = item.getItems();
        // When an order has no items, this whole block is skipped. The selection icon and the
        // nested list are still bound below.
        if (!Check.isEmpty(itemsBeanList)&& itemsBeanList.size()>0){
            XOrderListItem itemsBean = itemsBeanList.get(0);
             helper.setText(R.id.tv_order_no, item.getCode());
            TextView mTvOrderType = helper.itemView.findViewById(R.id.tv_order_type);
            setTvOrderType(mTvOrderType, mOrderStatus);

            // Registering these ids is what makes taps on them reach the activity's child-click
            // listener, with the view and row position.
            helper.addOnClickListener(R.id.btn_cancel_order);
            helper.addOnClickListener(R.id.btn_submit_order);
            helper.addOnClickListener(R.id.btn_wuliu);
            helper.addOnClickListener(R.id.btn_buy_goods);
            helper.addOnClickListener(R.id.btn_confirm_received_goods);
            helper.addOnClickListener(R.id.btn_shouhou);
            helper.addOnClickListener(R.id.btn_comment);

            XTextView mBtnCancelOrder = helper.itemView.findViewById(R.id.btn_cancel_order);
            XTextView mBtnSubmitOrder = helper.itemView.findViewById(R.id.btn_submit_order);
            XTextView mBtnBuyGoods = helper.itemView.findViewById(R.id.btn_buy_goods);
            XTextView mBtnShouHou = helper.itemView.findViewById(R.id.btn_shouhou);
            XTextView mBtnComment = helper.itemView.findViewById(R.id.btn_comment);
            XTextView mBtnWuLiu = helper.itemView.findViewById(R.id.btn_wuliu);
            XTextView mBtnConfirmReceived = helper.itemView.findViewById(R.id.btn_confirm_received_goods);

            XTextViewPrice tvPriceTotal = helper.itemView.findViewById(R.id.tv_price_total);
            // intValue drops any fractional part of the order amount.
            tvPriceTotal.setTvPriceVal(item.getAmount().intValue());

            View mToolView = helper.itemView.findViewById(R.id.v_btn_list_bottom);
            View mTvTimeContDown = helper.itemView.findViewById(R.id.tv_date_not_payment);
            View mTvLine = helper.itemView.findViewById(R.id.tv_line);

            View view1 = helper.itemView.findViewById(R.id.vHeJi);
            View view2 = helper.itemView.findViewById(R.id.vComplete);
            View view3 = helper.itemView.findViewById(R.id.vDsh);

            // The status is fixed per adapter, so every row takes the same branch. Views a branch
            // does not touch keep the visibility set in their layout.
            if (mOrderStatus.equals("NEED_PAY")) {
                view1.setVisibility(View.VISIBLE);
                mBtnSubmitOrder.setVisibility(View.VISIBLE);

            } else if (mOrderStatus.equals("NEED_FINAL_PAY")) {//未尾款
                mTvLine.setVisibility(View.GONE);
                mToolView.setVisibility(View.GONE);
                mTvTimeContDown.setVisibility(View.VISIBLE);
            } else if (mOrderStatus.equals("NEED_SEND")) {
                mBtnCancelOrder.setVisibility(View.VISIBLE);
                XGoodsDetail itemsBean1 = item.getItems().get(0).getGoods();

                // STOCK goods relabel the submit button as a re-buy and show it; all other goods
                // types hide it.
                if (itemsBean1.getGoodsType().equals("STOCK")){//现货商品
                    mBtnSubmitOrder.setText("再次购买");
                    mBtnSubmitOrder.setVisibility(View.VISIBLE);
                }else{
                    mBtnSubmitOrder.setVisibility(View.GONE);
                }

            }else if (mOrderStatus.equals("NEED_RECEIVE")){//待收货
                view1.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);
            }else if (mOrderStatus.equals("FINISHED")){//完成
                view2.setVisibility(View.VISIBLE);
            }

            TextView tvTimeCountdown = helper.itemView.findViewById(R.id.tv_time_countdown);
            // The prefix is shown with an empty remainder when no countdown has been computed for
            // the order.
            tvTimeCountdown.setText("支付剩余时间：" + (item.getCountdownTime() != null ? item.getCountdownTime() : ""));

            // Set only for "NEED_SEND". In other statuses the child-click listener handles the button.
            if (mOrderStatus.equals("NEED_SEND")) mBtnSubmitOrder.setOnClickListener(view -> {
                if (mOrderStatus.equals("NEED_SEND")){//再次购买
                    XGoodsDetail goods = item.getItems().get(0).getGoods();
                    // The category id stays empty when the goods or its category is missing, and
                    // the detail screen opens without it.
                    String sCategoryId = "";
                    if (goods != null && goods.getCategory() != null) {
                        sCategoryId = goods.getCategory().getId() + "";
                    }
                    GoodsDetailActivity.go(helper.itemView.getContext() ,goods.getId(), sCategoryId);
                }
            });
        }

        ImageView  ivSelect = helper.itemView.findViewById(R.id.iv_select);
        // The icon is refreshed on every bind so that recycled rows match the model's selection.
        ivSelect.setImageResource((item.getIsSelect()?R.mipmap.yuanxuan:R.mipmap.yuanwei));

        // This toggle updates only the model and the icon; it does not change the activity's
        // payment total.
        helper.itemView.findViewById(R.id.iv_select).setOnClickListener(v -> {//切换选中状态
            item.setIsSelect(!item.getIsSelect());
            ((ImageView) v).setImageResource((item.getIsSelect()?R.mipmap.yuanxuan:R.mipmap.yuanwei));
        });

        RecyclerView rec = helper.itemView.findViewById(R.id.recyclerView);
        rec.setFocusableInTouchMode(false);
        rec.requestFocus();

        // Vertical scrolling is turned off so the nested list lays out all of its rows inside the
        // outer list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rec.getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rec.setLayoutManager(linearLayoutManager);

        // A new nested adapter is built on each bind, using the same item list and the parent
        // order.
        OrderByGoodsAdapter adapter = new OrderByGoodsAdapter(R.layout.item_order_goods_list, itemsBeanList, mOrderStatus, item);
        rec.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The top activity is used as the starting context for navigation.
                Activity activity = C.activityMonitor().getTopActivity();
                // The detail screen depends on the status: FINISHED, NEED_RECEIVE and
                // NEED_FINAL_PAY each have their own screen, and every other status, including
                // NEED_PAY and NEED_SEND, opens OrderDetailActivity.
                if(mOrderStatus.equals("FINISHED")){
                    OrderDetailCompleteActivity.go(activity ,item.getId() ,mOrderStatus);
                }else if (mOrderStatus.equals("NEED_RECEIVE")){//待收货
                    OrderDetailDaiShouActivity.go(activity ,item.getId() ,mOrderStatus);
                }else if (mOrderStatus.equals("NEED_FINAL_PAY")){//未尾款
                    OrderDetailWeiKuanActivity.go(activity ,item.getId() ,mOrderStatus);
                }else {
                    OrderDetailActivity.go(activity ,item.getId() ,mOrderStatus);
                }
            }
        });
    }


}
