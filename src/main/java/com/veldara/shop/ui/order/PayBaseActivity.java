/*
 * Base activity that asks the server for payment parameters for an order, passes them to the
 * Alipay or WeChat SDK and reports the outcome. orderPay and orderPayWk both post to the server
 * and feed the response text into pay(), which picks the SDK by channel. On the Alipay path,
 * PayTask runs on a worker thread and sends its result map back to mHandler on the main thread.
 * rechargeSeqNo is shared between these steps and is the value apiRechargeNotify receives. Order
 * cancellation and the notify step end in empty hooks for subclasses to override.
 */
package com.veldara.shop.ui.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.common.social.WeChatHelper;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.AuthResult;
import com.veldara.shop.models.response.PayResult;
import com.veldara.shop.models.response.XAliPay;
import com.veldara.shop.models.response.XWxPay;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.ObserveDialog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public abstract class PayBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {
    /**
     * Values that mHandler switches on; aliPay() posts SDK_PAY_FLAG with the SDK result map as
     * msg.obj.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;
    protected boolean mIsPay;
    protected String mOrderStatus;
    protected String mPayChannel = "ali_app";
    /**
     * Alipay order string taken from the server reply in pay(). The worker thread and the alert's
     * confirm button read it later, so it always holds the last order started.
     */
    private String rechargeSeqNo;
    /**
     * Created together with the activity, so messages are handled on the main thread, where the
     * toasts and dialogs below must run. Each message first closes the loading dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoadingDialog();
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.i("GTag", msg.obj.toString());
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast(getString(R.string.pay_success));
                        // On success, the stored order string and the SDK's result text go to the
                        // apiRechargeNotify hook.
                        apiRechargeNotify(rechargeSeqNo, resultInfo);
                    } else {
                        // The message joins pay_failed, the SDK memo and the raw status with no
                        // separators. This alert's confirm button still calls apiRechargeNotify
                        // (see showAlert).
                        showAlert(PayBaseActivity.this, getString(R.string.pay_failed) + payResult.getMemo() + resultStatus, resultInfo);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    Log.i("GTag", msg.obj.toString());

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(PayBaseActivity.this, getString(R.string.auth_success) + authResult, "");
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(PayBaseActivity.this, getString(R.string.auth_failed) + authResult, "");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Posts the channel to the order's pay endpoint; orderId 42 builds "api/app/orders/42/pay".
     * The raw response string is the channel-specific payload that pay() parses.
     */
    protected void orderPay(int orderId, String payChannel) {
        showLoadingDialog();
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + String.format("api/app/orders/%s/pay", orderId))
                .add("payChannel", payChannel)
                .asString()
                .subscribe(payInfo -> {
                    // The subscribe callback is not moved to the main thread here, so the dialog
                    // work and pay() are posted with runOnUiThread.
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        pay(payChannel, payInfo);
                    });
                }, throwable -> {
                    apiException(throwable);
                });
    }

    /**
     * Final-payment variant for one or more orders. Every entry of payInfo goes into the body, and
     * payInfo must hold a "payChannel" entry because its string form also selects the SDK in
     * pay(). orderIds is added through addJsonElement, so it is sent as JSON text rather than as a
     * quoted string.
     */
    protected void orderPayWk(Map<String, Object> payInfo, String orderIds) {
        showLoadingDialog();
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + String.format("api/app/orders/final-pay"))
                .addAll(payInfo)
                .addJsonElement("orderIds", orderIds)
                .asString()
                .subscribe(payInfo2 -> {
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        pay(payInfo.get("payChannel").toString(), payInfo2);
                    });
                }, throwable -> {
                    apiException(throwable);
                });
    }

    /**
     * Sets mIsPay before parsing, so the flag stays true even when the payload can't be parsed.
     * "ali_app" selects Alipay; any other channel is parsed as a WeChat payload.
     */
    private void pay(String payChannel, String payInfo) {
        mIsPay = true;
        if ("ali_app".equals(payChannel)) {
            XAliPay aliPay = GsonUtil.GsonToBean(payInfo, XAliPay.class);
            if (aliPay != null) {
                rechargeSeqNo = aliPay.info;
                // PayTask.payV2 blocks while the Alipay UI is shown, so it runs on a new thread
                // and reports back through mHandler.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        aliPay(rechargeSeqNo);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                showToast("获取支付信息失败");
            }
        } else {
            XWxPay wxPay = GsonUtil.GsonToBean(payInfo, XWxPay.class);
            if (wxPay != null) {
                String partnerid = wxPay.partnerid;
                String prepayid = wxPay.prepayid;
                String noncestr = wxPay.noncestr;
                String sign = wxPay.sign;
                String timestamp = wxPay.timestamp;
                String packageX = wxPay.packageX;
                // Exceptions from WeChatHelper.pay are only printed; the user sees no message in
                // that case.
                try {
                    WeChatHelper.pay(PayBaseActivity.this, partnerid, prepayid, noncestr, sign, timestamp, packageX, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast("获取支付信息失败");
            }
        }
    }

    /**
     * Overload that passes no dismiss listener.
     */
    private void showAlert(Context ctx, String info, String resultInfo) {
        showAlert(ctx, info, null, resultInfo);
    }

    /**
     * Every alert shown here, whether for a failure or for authorization, calls apiRechargeNotify
     * with the current rechargeSeqNo when the user confirms; dismissing without confirming does
     * not.
     */
    private void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss, String resultInfo) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击“确认”后回调 apiRechargeNotify
                        apiRechargeNotify(rechargeSeqNo, resultInfo);
                    }
                })
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * 支付宝支付业务
     */
    private void aliPay(String orderInfo) {
        // Blocking call made on the worker thread from pay(); the second argument asks the SDK to
        // show its own loading UI.
        Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }

    /**
     * Asks for confirmation first; the cancel request, with reason "NO_WANT", is sent only after
     * the user confirms.
     */
    protected void apiCancelOrder(int orderId) {
        ObserveDialog.publicDialog(this, "是否确认取消订单？", "", "确认", () -> {
            showLoadingDialog();
            RxHttp.postJson(Constants.Net.API_HOST_PREFIX + String.format("api/app/orders/%s/cancel", orderId))
                    .add("reason", "NO_WANT")
                    .asString()
                    .subscribe(response -> {
                        runOnUiThread(() -> {
                            try {
                                dismissLoadingDialog();
                                // Cancellation counts as done only when the reply has a positive
                                // id and a non-empty code. A missing key throws JSONException,
                                // which is handled below with the parse message.
                                JSONObject jsonObject = new JSONObject(response);
                                int id = jsonObject.getInt("id");
                                String code = jsonObject.getString("code");
                                if (id > 0 && Check.isNotEmpty(code)) {
                                    showToast("取消成功!");
                                    apiCancelOrderSuccess();
                                } else {
                                    dismissLoadingDialog("取消失败");
                                }
                            } catch (JSONException e) {
                                dismissLoadingDialog("解析数据失败：" + e.getMessage());
                            }
                        });
                    }, throwable -> {
                        apiException(throwable);
                    });
        }, null).setSubmitTextColor(getResources().getColor(R.color.orange));
    }

    /**
     * Empty hook run after a successful cancel, for subclasses to override.
     */
    protected void apiCancelOrderSuccess() {

    }

    /**
     * Empty hook called after an Alipay success and from the alert's confirm button. It receives
     * the order string and the SDK result text.
     */
    protected void apiRechargeNotify(String rechargeSeqNo, String resultInfo) {
    }


}
