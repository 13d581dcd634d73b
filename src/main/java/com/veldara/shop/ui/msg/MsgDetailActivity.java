/*
 * Displays one message, fetched by the id passed through newIntent, and offers a button that jumps
 * to the screen related to that message. The fetched message is kept in a field shared by the load
 * callback and the button handler, so the button acts only once loading has stored it. The message
 * type decides whether the button is shown (hidden for SYSTEM) and which order or after-sales
 * screen it opens. The message's refer id is used as the order id.
 */
package com.veldara.shop.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldara.shop.databinding.ActivityMsgDetailBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.MsgResponse;
import com.veldara.shop.ui.adapter.MsgAdapter;
import com.veldara.shop.ui.aftercenter.AfterSalesActivity;
import com.veldara.shop.ui.order.OrderDetailDaiFaActivity;
import com.veldara.shop.ui.order.OrderDetailDaiShouActivity;
import com.veldara.shop.ui.order.OrderDetailWeiKuanActivity;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;

import rxhttp.wrapper.param.RxHttp;

public class MsgDetailActivity extends BaseBindingActivity<ActivityMsgDetailBinding> {

    private String mId;
    private MsgResponse msgResponse;

    /**
     * Building the launch intent here keeps the extra key in step with what initParams reads.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, MsgDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void initParams() {
        mId = getIntent().getStringExtra("id");

        vb.tvOrderDetail.setOnClickListener(view -> {

            // Covers taps made before the request returns or after it has failed; the user is
            // asked to wait.
            if (msgResponse == null) {
                showToast("请稍后");
                return;
            }
            String messageType = msgResponse.getMessageType();
            // The refer id must be a decimal integer string, since Integer.parseInt throws on
            // anything else.
            int referId = Integer.parseInt(msgResponse.getReferId());

            // The payment-success, shipment and final-payment types open their order-detail
            // screens with the refer id. Both after-sales outcomes open the after-sales list
            // without it. Any other type that is not SYSTEM shows the button, but a tap on it does
            // nothing.
            switch (messageType) {
                case "ORDER_PAY_SUCCESS":
                    OrderDetailDaiFaActivity.go(this, referId, "");
                    break;
                case "ORDER_SEND":
                    OrderDetailDaiShouActivity.go(this, referId, "");
                    break;
                case "ORDER_FINAL_PAY": //待支付尾款
                    OrderDetailWeiKuanActivity.go(this, referId, "");
                    break;
                case "POST_SALE_SUCCESS": //售后消息
                case "POST_SALE_FAILED":
                    NavUtil.gotoActivity(this, AfterSalesActivity.class);
                    break;
            }

        });
        loadData();
    }

    private void loadData() {
        showLoadingDialog();

        RxHttp.get(mBaseUrl + "api/app/messages/" + mId)
                .add("page", mPageIndex)
                .add("size", mPageSize)
                .asString()
                .subscribe(s -> runOnUiThread(() -> {

                    msgResponse = GsonUtil.GsonToBean(s, MsgResponse.class);

                    vb.tvTitle.setText(msgResponse.getTitle());

                    // Without a creation date, no time is shown instead of a computed relative
                    // time.
                    if (msgResponse.getCreatedDate() != null) {
                        String createdDate = msgResponse.getCreatedDate();
                        String data2 = createdDate.replace("T", " ");   // "yyyy-MM-ddTHH:mm:ss" --> "yyyy-MM-dd HH:mm:ss"
                        // The parsed date's epoch milliseconds are passed to
                        // MsgAdapter.getLastTime, and its result is displayed as is.
                        String time = MsgAdapter.getLastTime(DateUtil.formatDate(data2, "yyyy-MM-dd HH:mm:ss").getTime());
                        vb.tvTime.setText(time);
                    } else vb.tvTime.setText("");

                    vb.tvContent.setText(msgResponse.getContent());
                    vb.tvSource.setText(msgResponse.getSource());

                    // Putting the constant first keeps a null message type from throwing; a null
                    // type takes the visible branch.
                    if ("SYSTEM".equals(msgResponse.getMessageType())) {
                        vb.tvOrderDetail.setVisibility(View.GONE);
                    } else {
                        vb.tvOrderDetail.setVisibility(View.VISIBLE);

                    }
                    dismissLoadingDialog();
                }), throwable -> dismissLoadingDialog("获取数据失败"));
    }


}
