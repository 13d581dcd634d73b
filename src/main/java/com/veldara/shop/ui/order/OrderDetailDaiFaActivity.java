/*
 * Shows an order waiting to be shipped, with buy-again and cancel buttons. initParams binds the
 * inherited views and the button handlers. setViewData shows buy-again only for STOCK goods and
 * hides the coupon row when no coupon amount applies. Cancelling goes through the inherited
 * apiCancelOrder; on success this screen posts a bus event tagged "NEED_SEND" and closes.
 */
package com.veldara.shop.ui.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.databinding.ActivityOrderDetailDaiFaBinding;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.utils.NavUtil;

/**
 * 订单详情页-待发货
 */
public class OrderDetailDaiFaActivity extends BaseOrderDetailActivity<ActivityOrderDetailDaiFaBinding> {



    @Override
    public void initParams() {
        super.initParams();
        vIncludeAddress = vb.vIncludeAddress;
        vIncludeDetail = vb.vIncludeDetail;
        recyclerView = vb.recyclerView;

        vb.btnBuyGoods.setOnClickListener(v -> {
            // The category id becomes the cartId string; it stays "" without a category.
            // Without a goods detail nothing opens.
            String cartId = "";
            if(mGoodsDetail != null) {
                if(mGoodsDetail.getCategory() != null) {
                    cartId = mGoodsDetail.getCategory().getId() + "";
                }
                GoodsDetailActivity.go(this, mGoodsDetail.getId(), cartId);
            }
        });//再次购买

        //取消订单
        vb.btnCancelOrder.setOnClickListener(v ->apiCancelOrder(mOrderListShop.getId()));
    }

    @Override
    protected void setViewData() {
        super.setViewData();
        //现货商品
        if (mGoodsDetail.getGoodsType().equals("STOCK")) {
            vb.btnBuyGoods.setVisibility(View.VISIBLE);
        } else {
            // For non-stock goods the placeholder button turns INVISIBLE and keeps its space,
            // while buy-again is removed with GONE.
            vb.btnZhanWei.setVisibility(View.INVISIBLE);
            vb.btnBuyGoods.setVisibility(View.GONE);
        }
        // The check is <= 0, so both a zero and a negative coupon amount hide the coupon row.
        if (mOrderListShop.getCouponAmount() <= 0) {
            vb.vIncludeDetail.vCoupons.setVisibility(View.GONE);
        }
    }

    @Override
    protected void apiCancelOrderSuccess() {
        // The event is posted before finish, so it goes out while the screen closes; the
        // pending-payment screen posts the same action with "NEED_PAY".
        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_CANCEL_ORDER_SUCCESS, "NEED_SEND"));//发送总线事件（类型 和 订单状态类型)，刷新列表
        finish();
    }

    public static void go(Activity activity, int orderId, String orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", orderId);
        bundle.putString("orderStatus", orderStatus);
        NavUtil.gotoActivity(activity, OrderDetailDaiFaActivity.class, bundle);
    }


}
