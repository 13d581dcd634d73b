/*
 * Recharge screen. The user types an amount, picks WeChat or Alipay, and may apply a coupon whose
 * discount factor scales the amount into mTotalPrice, which is shown in tvMoney. WeChat passes the
 * amount, the total and the coupon id to WxQrCodeDepositActivity. Alipay posts the amount to the
 * server for a payment string, runs the SDK on a worker thread, and hands the result to mHandler.
 * A status of 9000 sends a notify request, which broadcasts ACTION_CZ_SUCCESS_RECHARGE_NOTIFY and
 * closes the screen. The coupon comes from the intent extras or from the ACTION_COUPON_ID bus
 * event.
 */
package com.veldara.shop.ui.deposit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.parser.Response;
import com.veldara.shop.models.response.AuthResult;
import com.veldara.shop.models.response.PayResult;
import com.veldara.shop.models.response.XDepositResult;
import com.veldara.shop.models.response.XMyCoupon;
import com.veldara.shop.ui.user.CouponsActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * 充值
 */
public class DepositActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ctv_weixin)
    CheckedTextView ctvWeixin;
    @BindView(R.id.v_weixin)
    RelativeLayout vWeixin;
    @BindView(R.id.ctv_zhifubao)
    CheckedTextView ctvZhifubao;
    @BindView(R.id.v_zhifubao)
    RelativeLayout vZhifubao;
    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.view2)
    CardView view2;
    @BindView(R.id.tv_text_money)
    TextView tvTextMoney;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.v_bottom)
    RelativeLayout vBottom;
    @BindView(R.id.v_preferential)
    RelativeLayout vPreferential;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;

    /**
     * -1 means no payment method is chosen yet; the save button refuses to continue until one of
     * the two rows is tapped.
     */
    private int payType = -1;
    private final static int PAY_WX = 1;
    private final static int PAY_ZHIFUBAO = 2;
    /**
     * The typed amount times the coupon discount, recomputed by setTotalPrice. It keeps its last
     * value when the field is emptied or holds text that is not a number.
     */
    private Float mTotalPrice = 0f;
    private XMyCoupon mCoupon;
    /**
     * Set from the Alipay order response and read by mHandler when a payment succeeds, to send the
     * notify request.
     */
    private String rechargeSeqNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit;
    }

    @Override
    public void initParams() {
        // The coupon can arrive under the extra key XMyCoupon, in which case it is applied before
        // any amount is typed.
        Bundle bd = this.getIntent().getExtras();
        if (bd != null) {
            if (bd.getSerializable("XMyCoupon") != null) {
                mCoupon = (XMyCoupon) bd.getSerializable("XMyCoupon");
                setTotalPrice(mCoupon);
            }

        }
        etMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Acts only when focus leaves the field and only if tvMoney already holds text. It
                // first shows the raw amount, then lets setTotalPrice replace it with the
                // discounted total.
                if (!b) {
                    if (Check.isNotEmpty(tvMoney.getText().toString())) {
                        tvMoney.setText("￥" + etMoney.getText().toString());
                        setTotalPrice(mCoupon);
                    }
                }
            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit first shows the raw text, then setTotalPrice overwrites it with the
                // total. An empty field returns early there, leaving just the currency sign.
                tvMoney.setText("￥" + etMoney.getText().toString());
                setTotalPrice(mCoupon);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The two payment rows act as a radio pair: choosing one unchecks the other.
        vWeixin.setOnClickListener((view) -> {
            payType = PAY_WX;
            ctvWeixin.setChecked(true);
            ctvZhifubao.setChecked(false);
            setTotalPrice(mCoupon);
        });
        vZhifubao.setOnClickListener((view) -> {
            payType = PAY_ZHIFUBAO;
            ctvWeixin.setChecked(false);
            ctvZhifubao.setChecked(true);
            setTotalPrice(mCoupon);
        });
        vPreferential.setOnClickListener((view) -> {
            // Passes the current coupon id, or 0 for none. A coupon chosen there is picked up
            // through ACTION_COUPON_ID in onObserveRxEvent.
            CouponsActivity.go(this, mCoupon != null ? mCoupon.id : 0, true);
        });

        tvSave.setOnClickListener((view) -> {
            if (payType == -1) {
                showToast("请选择支付方式！");
                return;
            }
            if (payType == PAY_WX) {
                wxPay();
            } else {
                apiAliPay();
            }
        });


    }

    private void wxPay() {
        String money = etMoney.getText().toString();
        // Rejects an empty field and also a zero total, for example an amount of 0 or a coupon
        // whose discount is 0.
        if (Check.isEmpty(money) || mTotalPrice == 0f) {
            showToast("请输入充值金额");
        } else {
            int couponId = mCoupon == null ? 0 : mCoupon.id;
            // The raw typed amount and the discounted total travel as separate values, together
            // with the coupon id.
            WxQrCodeDepositActivity.go(this,
                    money,
                    mTotalPrice,
                    couponId
                    );
        }
    }

    /**
     * Unlike wxPay, this checks only for empty text. The server receives the typed amount and the
     * coupon id, not mTotalPrice.
     */
    private void apiAliPay() {
        String money = etMoney.getText().toString();
        if (Check.isEmpty(money)) {
            showToast("请输入金额");
            return;
        }
        Map<String, String> paramsIn = new HashMap<>();
        paramsIn.put("rechargeMoneyAmount", money);
        if (mCoupon != null) {
            paramsIn.put("userCouponId", String.valueOf(mCoupon.id));
        }
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/user/recharge/alipay")
                .addAll(paramsIn)
                .asResponse(XDepositResult.class)
                .subscribe((respondData) -> {
                    // Saved for apiRechargeNotify, which mHandler calls after a successful
                    // payment.
                    rechargeSeqNo = respondData.getRecharge().getRechargeSeqNo();
                    String paymentString = respondData.getPaymentString();
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            final String orderInfo = paymentString;
                            aliPay(orderInfo);
                        }
                    };
                    // aliPay waits for payV2 to return its result map, so it runs on a new thread
                    // rather than on the one delivering this response.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                }, (err) -> {
                    showToast(err.getMessage());
                    Log.i("GTag", "err");
                });

    }

    /**
     * Runs on the worker thread and posts the SDK result map to mHandler as an SDK_PAY_FLAG
     * message, so the UI work happens on the thread that owns mHandler.
     */
    final void aliPay(String orderInfo) {
        PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }

    /**
     * Sends the sequence number together with the SDK's result string, passed in as paymentString.
     * It stops with a toast when no sequence number was saved.
     */
    private void apiRechargeNotify(String rechargeSeqNo, String paymentString) {
        if (Check.isEmpty(rechargeSeqNo)) {
            showToast("获取流水号失败");
            return;
        }
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/user/recharge/notify")
                .add("rechargeSeqNo", rechargeSeqNo)
                .add("paymentString", paymentString)
                .asResponse(Response.class)
                .subscribe((respondData) -> {
                    showToast("充值成功！");
                    // This activity also listens for the event, and onObserveRxEvent calls finish
                    // when it arrives.
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_CZ_SUCCESS_RECHARGE_NOTIFY));
                    finish();
                }, (err) -> {
                    showToast(err.getMessage());
                    Log.i("GTag", "err");
                });
    }

    @Override
    protected void onObserveRxEvent(RxEvent event) {
        // A null payload still replaces mCoupon but skips recomputing, so the shown total keeps
        // the old discount until the next edit.
        if (event.action == RxEvent.ACTION_COUPON_ID) {
            mCoupon = (XMyCoupon) event.data;
            if (mCoupon != null) {
                setTotalPrice(mCoupon);
            }
        } else if (event.action == RxEvent.ACTION_CZ_SUCCESS_RECHARGE_NOTIFY) {
            finish();
        }
    }

    /**
     * The coupon label is built from mCoupon, while the total uses the coupon argument. Example:
     * discount 0.8 shows as 8.0折, and an amount of 100 gives mTotalPrice 80.0, shown as ￥80.0.
     */
    private void setTotalPrice(XMyCoupon coupon) {
        if (mCoupon != null && mCoupon.coupon != null) {
            tvCoupon.setText(mCoupon.coupon.couponName + " " + (mCoupon.coupon.discount.floatValue() * 10) + "折");
        }

        String money = etMoney.getText().toString();
        if (Check.isEmpty(money)) return;
        // With no coupon, or a coupon without details, the factor is 1, so the total equals the
        // amount.
        Float discount = coupon == null || coupon.coupon == null ? 1f : coupon.coupon.discount.floatValue();
        try {
            mTotalPrice = Float.parseFloat(money) * discount;
            tvMoney.setText("￥" + mTotalPrice);
        } catch (Exception e) {
            Log.e("GTag", "计算总结报错" + e.getMessage());
        }

    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.i("GTag", msg.obj.toString());
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String result = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showAlert(DepositActivity.this, getString(R.string.pay_success) + payResult.getMemo() + resultStatus);
                        // The SDK's result string is what the server receives as paymentString.
                        apiRechargeNotify(rechargeSeqNo, result);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showAlert(DepositActivity.this, getString(R.string.pay_failed) + payResult.getMemo() + resultStatus);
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
                        showAlert(DepositActivity.this, getString(R.string.auth_success) + authResult);
                    } else {
                        // 其他状况属于授权失败
                        showAlert(DepositActivity.this, getString(R.string.auth_failed) + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shows a dialog with one confirm button and no dismiss callback.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }
}
