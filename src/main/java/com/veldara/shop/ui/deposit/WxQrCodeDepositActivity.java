/*
 * Shows a WeChat Pay QR code for a wallet recharge and then confirms the recharge with the server.
 * go packs the amount and coupon into extras. initParams reads them back, shows the display amount
 * and at once requests a recharge order. That response stores the order sequence number and
 * decodes the Base64 QR image into mBitmapWxCode for display and download. The back arrow and the
 * save button both open a confirmation dialog that needs the sequence number: back closes the
 * page, while save calls the notify endpoint and, on success, posts a recharge-success event and
 * closes.
 */
package com.veldara.shop.ui.deposit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.parser.Response;
import com.veldara.shop.models.response.XRechargeWechatpay;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ObserveDialog;
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.XTextView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import rxhttp.wrapper.param.RxHttp;

public class WxQrCodeDepositActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.tv_moneyAmount)
    TextView tvMoneyAmount;
    @BindView(R.id.iv_weixin_code)
    ImageView ivWeixinCode;
    @BindView(R.id.xtv_down_wx_code)
    XTextView xtvDownWxCode;
    /**
     * Amount string sent to the server as rechargeMoneyAmount; moneyAmountView is only shown on
     * screen.
     */
    String moneyAmount;
    Float moneyAmountView;//展示的金额
    /**
     * Zero means no coupon, and apiPay then leaves userCouponId out of the request.
     */
    int couponId;
    /**
     * Set only when the order request succeeds; confirmDialog will not open while it is empty.
     */
    String mRechargeSeqNo;//订单号
    /**
     * Once true, apiRechargeNotify closes the page instead of notifying the server again.
     */
    boolean mRechargeSuccess;//充值成功以后，确定按钮直接关闭页面
    /**
     * Stays null until a QR image decodes, so a download tap before then posts null.
     */
    Bitmap mBitmapWxCode;//下载二维码时使用
    /**
     * Kept only so onDestroy can cancel an order request that has not finished.
     */
    Disposable mPayDisposable;

    /**
     * Stores the values under the same keys initParams reads; the Float is stored as a primitive
     * float.
     */
    public static void go(Context context, String moneyAmount, Float moneyAmountView, int couponId) {
        Bundle bundle = new Bundle();
        bundle.putString("moneyAmount", moneyAmount);
        bundle.putFloat("moneyAmountView", moneyAmountView);
        bundle.putInt("couponId", couponId);
        NavUtil.gotoActivity(context, WxQrCodeDepositActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_qr_code_deposit;
    }

    @Override
    public void initParams() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys give 0 from getFloat and getInt, so an absent coupon reads as 0. A
            // display amount of 12.5f shows as "￥12.5".
            moneyAmountView = bundle.getFloat("moneyAmountView");
            moneyAmount = bundle.getString("moneyAmount");
            couponId = bundle.getInt("couponId");
            tvMoneyAmount.setText("￥" + moneyAmountView);
        }
        // The order is requested before the listeners are set, so a quick tap can still find the
        // sequence number empty.
        apiPay();
        // Turns off the title bar's own back handling so the left icon's listener below runs the
        // cancel dialog instead.
        titleBar.setBackClickEnabled(false);//调用系统事件返回设置为不可用
        titleBar.getImageViewLeft().setOnClickListener(it -> {
            confirmDialog(true);
        });

        btnSave.setOnClickListener(it -> {
            confirmDialog(false);
        });

        xtvDownWxCode.setOnClickListener(it -> {
            // Posts the current bitmap on the event bus with the download-to-album action; no file
            // is written here.
            RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_DOWN_BITMAP_TO_PHOTO_ALBUM, mBitmapWxCode));
        });

    }

    /**
     * 微信充值
     */
    private void apiPay() {
        Map map = new HashMap();
        map.put("rechargeMoneyAmount", moneyAmount);
        if (couponId != 0)
            map.put("userCouponId", couponId);
        // Posts the map as a JSON body; failures reach the second callback, which shows the
        // throwable's message.
        mPayDisposable = RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/user/recharge/wechatpay").addAll(map).asResponse(XRechargeWechatpay.class)
                .subscribe(xRechargeWechatpay -> {
                    mRechargeSeqNo = xRechargeWechatpay.recharge.getRechargeSeqNo();
                    //返回值 paymentString值为微信二维码Base64格式的字符串,这里若接收到base64格式的图片，将其转换为Bitmap
                    String wechatBase64Photo = xRechargeWechatpay.paymentString;
                    // An empty payment string leaves the image blank and the bitmap null, but the
                    // sequence number is still kept, so confirming still works.
                    if (Check.isNotEmpty(wechatBase64Photo)) {
                        // Decoding and setImageBitmap are posted to the UI thread because this
                        // chain sets no observer thread.
                        runOnUiThread(() -> {
                            mBitmapWxCode = getBitmap(wechatBase64Photo);
                            ivWeixinCode.setImageBitmap(mBitmapWxCode);
                        });
                    }
                }, throwable -> {
                    showToast(throwable.getMessage());
                    Log.i("GTag", "err");
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the order callbacks from touching views after the activity is destroyed.
        if (mPayDisposable != null && !mPayDisposable.isDisposed()) {
            mPayDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * goon 为 true 时确认后取消充值并关闭页面，为 false 时确认后调用充值回调接口
     */
    private void confirmDialog(boolean goon) {
        if (Check.isEmpty(mRechargeSeqNo)) {
            showToast("获取流水号失败");
            return;
        }
        // goon true asks whether to cancel the recharge, and false asks whether the offline
        // recharge is done. Only the confirm button has an action; the null cancel action just
        // dismisses.
        ObserveDialog.publicDialog(this, goon ? "是否取消充值?" : "是否已完成线下充值？", "", "确认", () -> {
            if (!goon) {
                apiRechargeNotify();
            } else {
                finish();
            }
        }, null).setSubmitTextColor(getResources().getColor(R.color.pz_dialog_right_btn));
    }

    /**
     * 充值完成后 调用充值回调接口
     */
    private void apiRechargeNotify() {
        // Stops a second notify after success, for example when the dialog is confirmed again
        // before finish takes effect.
        if (mRechargeSuccess) {
            finish();
            return;
        }
        // On failure the page stays open and mRechargeSuccess stays false, so confirming again
        // retries the notify.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/user/recharge/notify").add("rechargeSeqNo", mRechargeSeqNo).asResponse(Response.class)
                .subscribe(response -> {
                    mRechargeSuccess = true;
                    showToast("充值成功！");
                    //发送充值消息
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_CZ_SUCCESS_RECHARGE_NOTIFY));
                    finish();
                }, throwable -> {
                    showToast(throwable.getMessage());
                    Log.i("GTag", "err");
                });
    }

    private Bitmap getBitmap(String str) {
        try {
            // Bad Base64 throws and is caught below. Bytes that are not an image make
            // decodeByteArray return null. Either way the result is null, and setImageBitmap(null)
            // clears the view.
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
