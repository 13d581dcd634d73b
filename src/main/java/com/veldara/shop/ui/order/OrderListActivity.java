/*
 * Shows the orders for one status string passed in the launch intent, and reloads them from the
 * orders API on every resume and after a cancel, a receive or a payment callback. initParams reads
 * the status, and initView then picks one of five row adapters for it; all of them share
 * mOrderListShop, which apiOrderList clears and refills in place. Taps on child views inside a row
 * are routed by view id to the comment, cancel, after-sale, receive, pay, re-buy, logistics and
 * final-payment actions. On the final-payment list, a bottom bar sums the selected orders into
 * finalPaymentTotal, and goShopConfirmOrder hands those orders to the confirm-order screen.
 * startDownTimer recomputes each order's remaining-payment text every second, and apiOrderList
 * cancels that timer before each reload.
 */
package com.veldara.shop.ui.order;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veldara.easyrecyclerview.decoration.DividerDecoration;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivityOrderNoPayBinding;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.OrderStatusEnum;
import com.veldara.shop.models.response.XConfirmOrder;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderAdd;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.models.response.XOrderListShop;
import com.veldara.shop.models.response.XShopCarCoupon;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.ui.WebActivity;
import com.veldara.shop.ui.aftercenter.AddShouHouActivity;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.search.CommentActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ObserveDialog;
import com.veldara.shop.utils.StatusBarUtils;
import com.veldara.shop.utils.ViewUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import rxhttp.wrapper.param.RxHttp;

import timber.log.Timber;

public class OrderListActivity extends PayBaseActivity<ActivityOrderNoPayBinding> {

    /**
     * Intent extra key, written by go and read by initParams. Its value must match one of the
     * adapter switch cases in initView, or no adapter is created.
     */
    public static final String ORDER_STATUS = "orderStatus";
    /**
     * This one list instance is handed to the adapter. It is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the current data.
     */
    private List<XOrderListShop> mOrderListShop = new ArrayList<>();

    private BaseQuickAdapter mBaseQuickAdapter;
    /**
     * Only the select-all button flips this flag. Per-row toggles handled through selectGoodsWk
     * leave it unchanged.
     */
    private boolean mIsSelectAll;
    private CountDownTimer mCountDownTimer;

    @Override
    public void initParams() {
        StatusBarUtils.setStatusTextBlack(this);
        setTvStatusBarHeight(vb.tvStatusBar);//设标题栏计算属性高度

        // initView calls equals on this value, so the extra has to be present.
        mOrderStatus = getIntent().getStringExtra(ORDER_STATUS);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list after returning from the detail, comment, after-sale
        // or payment screens.
        apiOrderList(mOrderStatus);
    }

    private void initView() {
        vb.titleBar.setTitle(OrderStatusEnum.getValue(mOrderStatus));

        // Only the final-payment list shows the bottom select-all and total bar.
        if(mOrderStatus.equals("NEED_FINAL_PAY")){
            vb.vBottom.setVisibility(View.VISIBLE);
        }
        // The total is rebuilt from zero. Only orders whose first item's goods are
        // ON_FINAL_PAYMENT are selected and counted. For example, eligible orders of 1500 and 2500
        // give finalPaymentTotal 4000, which changeF2Y then formats for display.
        vb.vSelectAll.setOnClickListener(v -> {
            finalPaymentTotal = 0;
            mIsSelectAll = !mIsSelectAll;
            for (XOrderListShop shop : mOrderListShop) {
                // Only the first item of each order is inspected, so every order must have at
                // least one item.
                XOrderListItem itemsBean = shop.getItems().get(0);
                if (itemsBean.getGoods().getGoodsStatus().equals("ON_FINAL_PAYMENT")) {
                    shop.setIsSelect(mIsSelectAll);
                    if (mIsSelectAll) {
                        // intValue drops any fractional part of the amount.
                        finalPaymentTotal += shop.getGoodsAmount().intValue();
                    }
                }
            }
            vb.tvFinalPaymentTotal.setText("￥" + changeF2Y(finalPaymentTotal));
            mBaseQuickAdapter.notifyDataSetChanged();
            vb.ivSelect.setImageResource(mIsSelectAll ? R.mipmap.yuanxuan : R.mipmap.yuanwei);
        });

        vb.tvSubmitOrder.setOnClickListener(v -> goShopConfirmOrder());

        DividerDecoration decoration = new DividerDecoration(0, ViewUtils.dp2px(10), 0, 0);
        decoration.setDrawLastItem(false);
        vb.recDaiPaid.addItemDecoration(decoration);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        vb.recDaiPaid.setLayoutManager(linearLayoutManager);

        // "FINISHED,CLOSED" is a single literal, and the same string is sent as the statusList
        // query value. A status with no matching case leaves mBaseQuickAdapter null.
        switch (mOrderStatus) {
            case "NEED_SEND"://待发货
                mBaseQuickAdapter = new OrderListDaiFaAdapter(R.layout.item_order_list_dai_fa, mOrderListShop,mOrderStatus);
                break;
            case "NEED_PAY"://待付款
                mBaseQuickAdapter = new OrderListDaiFuAdapter(R.layout.item_order_list_dai_fu, mOrderListShop,mOrderStatus);
                break;
            case "NEED_RECEIVE"://待收货
                mBaseQuickAdapter = new OrderListDaiShouAdapter(R.layout.item_order_list_dai_shou, mOrderListShop,mOrderStatus);
                break;
            case "FINISHED,CLOSED"://已完成
                mBaseQuickAdapter = new OrderListCompleteAdapter(R.layout.item_order_list_complete, mOrderListShop,mOrderStatus);
                break;
            case "NEED_FINAL_PAY"://未尾款
                mBaseQuickAdapter = new OrderListWeikuanAdapter(R.layout.item_order_weikuan, mOrderListShop,mOrderStatus);
                break;
        }
        vb.recDaiPaid.setAdapter(mBaseQuickAdapter);

        // position indexes mOrderListShop directly; this works because the adapter holds the same
        // list.
        vb.recDaiPaid.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter mBaseQuickAdapter, View child, int position) {
                XOrderListShop shop = mOrderListShop.get(position);
                XOrderListItem item = shop.getItems().get(0);
                XGoodsDetail goods = item.getGoods();
                // The category id stays an empty string when the goods or its category is missing.
                String sCategoryId = "";
                if (goods != null && goods.getCategory() != null) {
                    sCategoryId = goods.getCategory().getId() + "";
                }
                switch (child.getId()) {
                    case R.id.btn_comment:
                        CommentActivity.go(OrderListActivity.this, goods, item.getId(), shop.getId());
                        break;
                    case R.id.btn_cancel_order:
                        // The cancel request runs only after the user confirms. Its success path,
                        // apiCancelOrderSuccess, reloads the list.
                        ObserveDialog.publicDialog(OrderListActivity.this, "是否确认取消订单？", "", "确认", () -> {
                            apiCancelOrder(shop.getId());
                        }, null)
                                .setSubmitTextColor(getResources().getColor(R.color.orange));
                        break;
                    case R.id.btn_shouhou:
                        ObserveDialog.shouHouDialog(OrderListActivity.this, "", () -> {
                            AddShouHouActivity.go(OrderListActivity.this, goods, item.getId());
                        }, null);

                        break;
                    case R.id.btn_confirm_received_goods: //确认收货
                        ObserveDialog.publicDialog(OrderListActivity.this, "是否确认收货？", "", "确认", () -> {
                            apiReceive(shop.getId());
                        }, null)
                                .setSubmitTextColor(getResources().getColor(R.color.orange));
                        break;
                    case R.id.btn_submit_order:
                        orderPay(shop.getId(), shop.getPayChannel());
                        break;
                    case R.id.btn_buy_goods_complete:
                        // Opens the goods detail screen for the first item's goods, passing the
                        // category id derived above.
                        GoodsDetailActivity.go(OrderListActivity.this, goods.getId() ,sCategoryId);
                        break;
                    case R.id.btn_buy_goods:
                        // If the order has no first item with goods, a toast is shown instead of
                        // opening the goods detail screen.
                        if (shop == null || shop.getItems() == null || shop.getItems().size() == 0
                                || shop.getItems().get(0).getGoods() == null) {
                            showToast("商品数据无效");
                            break;
                        }
                        GoodsDetailActivity.go(OrderListActivity.this, goods.getId(), sCategoryId);
                        break;
                    case R.id.btn_wuliu:
                        XWebParams params = new XWebParams();
                        // The logistics page URL is the logistics host with the order id appended.
                        params.url = Constants.WEB_HOST.LOGISTICS + shop.getId();
                        params.title = "物流";
                        params.isShowTitle = true;
                        WebActivity.go(OrderListActivity.this, params);
                        break;
                    case R.id.btn_order_pay_wk://采购
                        // Marks this order and then submits. goShopConfirmOrder takes every
                        // selected order, so any orders selected earlier are submitted along with
                        // it.
                        shop.setIsSelect(true);
                        goShopConfirmOrder();
                        break;
                    case R.id.iv_select_wk:
                        // Goods that are not ON_FINAL_PAYMENT show a toast on the top activity.
                        // The early return leaves the selection unchanged.
                        if (!goods.getGoodsStatus().equals("ON_FINAL_PAYMENT")) {
                            BaseActivity activity = (BaseActivity) C.activityMonitor().getTopActivity();
                            activity.showToast("当前状态不可支付");
                            return;
                        }
                        // Flips the selection, updates the tapped icon directly, and then
                        // recomputes the bottom total.
                        shop.setIsSelect(!shop.getIsSelect());
                        ((ImageView) child).setImageResource(shop.getIsSelect() ? R.mipmap.yuanxuan : R.mipmap.yuanwei);
                        selectGoodsWk();
                        break;
                }
            }
        });

    }

    /**
     * Rebuilds finalPaymentTotal from zero, counting orders that are both selected and
     * ON_FINAL_PAYMENT. For example, a selected eligible order of 1000 plus a selected order of
     * 800 whose goods are in another status gives 1000.
     */
    private void selectGoodsWk() {
        finalPaymentTotal = 0;
        for (XOrderListShop xOrderListShop : mOrderListShop) {
            XOrderListItem itemsBean2 = xOrderListShop.getItems().get(0);
            if (itemsBean2.getGoods().getGoodsStatus().equals("ON_FINAL_PAYMENT") && xOrderListShop.isSelect()) {
                finalPaymentTotal += xOrderListShop.getGoodsAmount().intValue();
            }
        }
        vb.tvFinalPaymentTotal.setText("￥" + changeF2Y(finalPaymentTotal));
        mBaseQuickAdapter.notifyDataSetChanged();
    }

    /**
     * 取消订单成功
     */
    @Override
    protected void apiCancelOrderSuccess() {
        apiOrderList(mOrderStatus);
    }

    private void apiOrderList(String status) {
        showLoadingDialog();
        // The raw status string goes out as the statusList query parameter.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/orders")
                .add("statusList", status)
                .asString()
                .subscribe(body -> runOnUiThread(() -> {
                    try {
                        // The timer is stopped first because its ticks iterate and redraw the same
                        // list that is about to be rebuilt.
                        cancelCountDownTimer();//取消倒计时
                        mOrderListShop.clear();
                        // A null parse result leaves the list empty, which shows the empty-state
                        // view below.
                        List<XOrderListShop> list = jsonToList(body, XOrderListShop.class, "");
                        if (list != null) {
                            mOrderListShop.addAll(list);
                            mBaseQuickAdapter.notifyDataSetChanged();
                        }
                        if (Check.isEmpty(mOrderListShop) && mOrderListShop.size() == 0) {
                            vb.recDaiPaid.setVisibility(View.GONE);
                            vb.tvDataNot.setVisibility(View.VISIBLE);
                        } else {
                            vb.recDaiPaid.setVisibility(View.VISIBLE);
                            vb.tvDataNot.setVisibility(View.GONE);
                        }
                        dismissLoadingDialog();
                    } catch (Exception e) {
                        vb.recDaiPaid.setVisibility(View.GONE);
                        vb.tvDataNot.setText("获取数据失败");
                        vb.tvDataNot.setVisibility(View.VISIBLE);
                        dismissLoadingDialog();
                    }
                }), this::apiException);
    }

    /**
     * 确认收货
     */
    private void apiReceive(int id) {
        showLoadingDialog();
        // Posts to orders/{id}/receive with no fields added, then reloads the list once the call
        // succeeds. This request uses mBaseUrl, while the list request uses API_HOST_PREFIX.
        RxHttp.postJson(mBaseUrl + String.format("api/app/orders/%s/receive", id))
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                            dismissLoadingDialog();
                            apiOrderList(mOrderStatus);
                        }),
                        this::apiException);
    }

    /**
     * Stays true whenever no countdown is running.
     */
    private boolean isCountDownFinished = true;
    /**
     * One hour in milliseconds (3,600,000). cancelCountDownTimer restores this value.
     */
    private long mMillisecond = 60 * 60 * 1000;

    private void startDownTimer() {
        isCountDownFinished = false;//倒计时是否完成
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Ticks once per second for mMillisecond in total. Each tick recomputes every order's
        // countdown text and redraws the whole list.
        mCountDownTimer = new CountDownTimer(mMillisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //时间格式
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // The current time is formatted to a string and parsed back, which truncates
                    // it to whole seconds.
                    Date CurDate = sdf.parse(DateUtil.timeFormate("yyyy-MM-dd HH:mm:ss"));//当前时间
                    for (XOrderListShop shop : mOrderListShop) {
                        setCountdownTime(shop, CurDate);
                    }
                    mBaseQuickAdapter.notifyDataSetChanged();
                } catch (ParseException e) {
                    Timber.e(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                isCountDownFinished = true;//倒计时是否完成
            }

        }.start();
    }

    /**
     * 取消倒计时
     */
    protected void cancelCountDownTimer() {
        // Restores the full hour so the next startDownTimer runs for 60 minutes again.
        mMillisecond = 60 * 60 * 1000;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            isCountDownFinished = true;
        }
    }

    /**
     * 设置倒计时
     */
    private void setCountdownTime(XOrderListShop shop, Date CurDate) {
        //创建时间
        String time = shop.getCreatedDate();
        if (Check.isNotEmpty(time)) {
            try {
                // The ISO "T" separator is replaced with a space so the value matches the
                // yyyy-MM-dd HH:mm:ss pattern.
                time = time.replace("T", " ");
                Date createDate = DateUtil.formatDate(time, "yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(createDate);
                // The payment deadline is the creation time plus 60 minutes.
                calendar.add(Calendar.MINUTE, 60);//设置分钟
                Date delDate = calendar.getTime();//订单到期时间
                //到期时间毫秒数 - 当前时间毫秒数
                long diff = delDate.getTime() - CurDate.getTime();
                //已到期
                if (diff <= 0) {
                    // A deadline that has passed, or is exactly now, shows "00:00".
                    shop.setCountdownTime("00:00");
                } else {
                    diff = diff / 1000; //剩余秒
                    long temp = diff / 60;//剩余分钟
                    diff = diff % 60;
                    String sec;
                    // Seconds are zero-padded but minutes are not, so 5 minutes 7 seconds shows as
                    // "5:07".
                    if (diff < 10) {
                        sec = "0" + diff;
                    } else {
                        sec = "" + diff;
                    }
                    shop.setCountdownTime(String.format("%s:%s", temp, sec));
                }
            } catch (Exception e) {
                // A creation date that cannot be parsed is logged, and the order's countdown text
                // is left as it was.
                Timber.e(e);
            }
        }
    }

    @Override
    protected void onObserveRxEvent(RxEvent event) {
        int curAction = event.action;
    }

    @Override
    protected void apiRechargeNotify(String orderNo, String notifyStatus) {
        // Any payment notification reloads the list, whatever notifyStatus holds.
        apiOrderList(mOrderStatus);
    }

    /**
     * Integer sum of the selected, eligible order amounts. It is shown in the bottom bar and
     * passed on to the confirm screen.
     */
    int finalPaymentTotal = 0;

    private void goShopConfirmOrder() {
        List<XOrderListShop> list = mOrderListShop.stream().filter(x -> x.isSelect()).collect(Collectors.toList());
        // Nothing selected: show a toast and do not navigate.
        if (Check.isEmpty(list)) {
            showToast("请选择支付的商品");
            return;
        }

        ArrayList<XConfirmOrder> tempItems = new ArrayList<>();
        ArrayList<XOrderAdd> itemsAddBean = new ArrayList<>();

        // Each selected order adds one XOrderAdd (sku id, quantity, order id). When its sku
        // carries goods, it also adds one XConfirmOrder built from those goods, the item's final
        // pay amount and the coupon's payAmountSum.
        for (int i = 0; i < list.size(); i++) {
            XOrderListShop xOrderListShop1 = list.get(i);
            XOrderListItem itemsBean = xOrderListShop1.getItems().get(0);
            if (xOrderListShop1 != null && xOrderListShop1.isSelect()) {
                int skuId = itemsBean.getSku().getId();
                itemsAddBean.add(new XOrderAdd(skuId, itemsBean.getQuantity(), xOrderListShop1.getId()));
            }
            List<XConfirmOrder> itemsListTemp = new ArrayList<>();
            if (itemsBean.getSku() != null && itemsBean.getSku().getGoods() != null) {
                XGoodsDetail goods = itemsBean.getSku().getGoods();
                XShopCarCoupon coupon = goods.getCoupon();
                // Stays 0 when the goods have no coupon. Otherwise it takes the truncated coupon
                // sum.
                int payAmount = 0;
                if (coupon != null) {
                    payAmount = coupon.payAmountSum.intValue();
                }
                itemsListTemp.add(new XConfirmOrder(goods.getId(),
                        goods.getName(),
                        goods.getTitle(),
                        goods.getMainImgUrl(),
                        itemsBean.getFinalPayAmount().intValue(),
                        itemsBean.getQuantity() + "",
                        goods.getStock() + "",
                        goods.getKeyword(),
                        goods.getCoupon() + "",
                        goods.getGoodsType(),
                        goods.getFinalPaymentTime(),
                        goods.getFreight(),
                        payAmount,
                        xOrderListShop1.getId(),
                        "")
                );
            }
            tempItems.addAll(itemsListTemp);
        }
        // finalPaymentTotal is passed as last computed by select-all or selectGoodsWk; this method
        // does not recompute it.
        ShoppingConfirmOrderActivity.go(this, tempItems, itemsAddBean, ShoppingConfirmOrderActivity.DATA_SOURCE_CART, finalPaymentTotal,"NEED_FINAL_PAY");
    }

    /**
     * Launches this screen with the given status under ORDER_STATUS.
     */
    public static void go(Activity activity, String orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putString(OrderListActivity.ORDER_STATUS, orderStatus);
        NavUtil.gotoActivity(activity, OrderListActivity.class, bundle);
    }

}
