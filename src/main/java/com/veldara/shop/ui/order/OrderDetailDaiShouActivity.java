/*
 * Shows an order awaiting receipt, with buttons to view logistics, buy again and confirm receipt.
 * The logistics button opens an in-app web page at the logistics host followed by the order id.
 * Confirming first asks in a dialog. apiReceive then posts to the receive endpoint and closes the
 * screen on success; failures go to the inherited apiException.
 */
package com.veldara.shop.ui.order;

import android.app.Activity;
import android.os.Bundle;

import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityOrderDetailDaiShouBinding;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.ui.WebActivity;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ObserveDialog;

import rxhttp.wrapper.param.RxHttp;

/**
 * 订单详情页-待收货
 */
public class OrderDetailDaiShouActivity extends BaseOrderDetailActivity<ActivityOrderDetailDaiShouBinding> {


    @Override
    public void initParams() {
        super.initParams();
        vIncludeAddress = vb.vIncludeAddress;
        vIncludeDetail = vb.vIncludeDetail;
        recyclerView = vb.recyclerView;


        vb.btnWuliu.setOnClickListener(v -> {//查看物流
            XWebParams params = new XWebParams();
            // The order id is added straight after the host constant, so the constant has to end
            // where an id can follow.
            params.url = Constants.WEB_HOST.LOGISTICS + mOrderListShop.getId();//物流地址跟上订单号
            params.title = "物流";
            params.isShowTitle = true;
            WebActivity.go(this, params);
        });

        //再次购买
        vb.btnBuyGoods.setOnClickListener(v -> {
            String cartId = "";
            if(mGoodsDetail != null) {
                if(mGoodsDetail.getCategory() != null) {
                    cartId = mGoodsDetail.getCategory().getId() + "";
                }
                GoodsDetailActivity.go(this, mGoodsDetail.getId(), cartId);
            }
        });

        vb.btnConfirmReceivedGoods.setOnClickListener(v->{//确认收货

            // Only the confirm button gets a callback, which runs apiReceive with the whole
            // order's id.
            ObserveDialog.publicDialog(this,"是否确认收货？", "", "确认", ()-> apiReceive(mOrderListShop.getId()), null)
                    .setSubmitTextColor(getResources().getColor(R.color.orange));

        });



    }


    /**
     * 确认收货
     * @param orderId
     */
    private void apiReceive(int orderId) {
        showLoadingDialog();
        // For order 42 this posts to mBaseUrl + "api/app/orders/42/receive". The body is read as a
        // string and not used.
        RxHttp.postJson(mBaseUrl + String.format("api/app/orders/%s/receive", orderId))
                .asString()
                .subscribe(response -> runOnUiThread(() ->{
                    dismissLoadingDialog();
                    showToast("成功！");
                    finish();
                }), throwable -> apiException(throwable));
    }


    public static void go(Activity activity, int orderId, String orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", orderId);
        bundle.putString("orderStatus", orderStatus);
        NavUtil.gotoActivity(activity, OrderDetailDaiShouActivity.class, bundle);
    }


}
