/*
 * Confirms a checkout before payment: it reads goods lines and order items from the launching
 * intent, sums a goods total, and asks the server for freight, campaign discount and usable
 * coupons to show the amount to pay. Address, coupon and payment-channel choices arrive through
 * click handlers and bus events in onObserveRxEvent, which update mAddressId, mMemberCouponId and
 * mPayChannel. Submitting either creates an order and then pays it, or, when a goods status was
 * passed in, pays the existing orders by id. Every payment outcome ends in payNotify, which leaves
 * for the main screen.
 */
package com.veldara.shop.ui.order;

import android.app.Activity;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.easyrecyclerview.decoration.DividerDecoration;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivityShoppingOrderBinding;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.AddressMangBean;
import com.veldara.shop.models.response.XAddress;
import com.veldara.shop.models.response.XConfirmOrder;
import com.veldara.shop.models.response.XOrderAdd;
import com.veldara.shop.models.response.XOrderAddGoods;
import com.veldara.shop.models.response.XOrderConfirmCoupons;
import com.veldara.shop.models.viewholder.OrderUtil;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.adapter.ShoppingConAdapter;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Money values are whole ints throughout; the payable figure is always rebuilt as goods total plus
 * freight minus campaign amount minus the coupon deduction.
 */
public class ShoppingConfirmOrderActivity extends PayBaseActivity<ActivityShoppingOrderBinding> {

    private ShoppingConAdapter shoppingConAdapter;
    /**
     * Adapter's backing list; it is filled in initParams before initView builds the adapter, so
     * the first layout already has rows.
     */
    private final ArrayList<XConfirmOrder> mGoodsDetailList = new ArrayList<>();
    /**
     * Item payload for the confirm and create-order requests; in NEED_FINAL_PAY mode each entry's
     * cartItemId is read as an order id instead.
     */
    private final ArrayList<XOrderAdd> mOrderAdds = new ArrayList<>();
    /**
     * Set only by ACTION_SELECT_ADDRESS; once non-null, onResume stops overwriting the shown
     * address with the default one.
     */
    private AddressMangBean mAddressBean;
    /**
     * mPriceTotal is summed locally, mFreight and mPayAmountSum come from the confirm response,
     * and mAddressId must be above 0 before an order can be created.
     */
    private int mFreight, mPriceTotal, mAddressId, mPayAmountSum;
    /**
     * mDataSource decides whether items are re-serialized as XOrderAddGoods; mCampaignId is sent
     * only when above 0.
     */
    private int mDataSource, mCampaignId;
    /**
     * An empty mGoodsStatus means a new order is created; any other value pays existing orders.
     * mMemberCouponId is the chosen coupon id as text, or "" once cleared.
     */
    private String mGoodsStatus, mMemberCouponId;

    /**
     * Bundle keys shared by go and initParams; both sides must use the same strings.
     */
    private static final String DATA_SOURCE = "data_source", GOODS_TOTAL_PRICE = "goods_total_price",
            GOODS_DETAIL_LIST = "goods_detail_list", GOODS_ORDER_DATA = "goods_order_data",
            GOODS_STATUS = "goods_status"; //订单状态
    /**
     * DATA_SOURCE_CART is also the fallback when the intent carries no source.
     */
    public static final int DATA_SOURCE_GOODS = 1, DATA_SOURCE_CART = 2;
    /**
     * Replaced as a whole by the confirm response's list when that list is non-empty; the coupon
     * dialog works on these same objects.
     */
    private List<XOrderConfirmCoupons.MemberCouponsBean> mGoodsCoupons = new ArrayList<>();
    private ArrayList<XConfirmOrder> confirmOrders;

    @Override
    public void initParams() {
        // Missing extra falls back to the cart source.
        mDataSource = getIntent().getIntExtra(DATA_SOURCE, DATA_SOURCE_CART);
        mGoodsStatus = getIntent().getStringExtra(GOODS_STATUS);
        confirmOrders = getIntent().getParcelableArrayListExtra(GOODS_DETAIL_LIST);
        if (!Check.isEmpty(confirmOrders)) {
            mGoodsDetailList.addAll(confirmOrders);
        }
        //总金额
        if (!Check.isEmpty(confirmOrders)) {
            for (XConfirmOrder orderBean : confirmOrders) {
                // Quantity arrives as text and is parsed per line; for example price 1299 with
                // quantity "2" adds 2598. A non-numeric quantity throws NumberFormatException
                // here.
                mPriceTotal += (orderBean.getPrice() * Integer.parseInt(orderBean.getQuantity()));
            }
        }

        //订单数据
        final ArrayList<XOrderAdd> goodsOrderData = getIntent().getParcelableArrayListExtra(GOODS_ORDER_DATA);
        if (!Check.isEmpty(goodsOrderData)) {
            mOrderAdds.addAll(goodsOrderData);
        }
        // Runs after mGoodsDetailList is filled and before any handler touches the views.
        initView();
        vb.vIncludeAddress.vAddress.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // A picked address is taken in by the ACTION_SELECT_ADDRESS case of onObserveRxEvent.
            bundle.putBoolean("selectAddress", true);
            NavUtil.gotoActivity(this, AddressManagementActivity.class, bundle);
        });

        vb.tvSubmitOrder.setOnClickListener(v -> {
            // This guard covers both branches, even the pay-existing branch, which reads
            // confirmOrders rather than mOrderAdds.
            if (Check.isEmpty(mOrderAdds)) {
                showToast("订单数据为空");
                return;
            }
            if (Check.isEmpty(mGoodsStatus)) {
                apiAddOrder();
            } else {
                List<Integer> list = new ArrayList<>();
                // Collects each line's order id; ids 12 and 15 become the JSON text "[12,15]" for
                // orderPayWk.
                for (XConfirmOrder order : confirmOrders) {
                    list.addAll(Collections.singleton(order.getOrderId()));
                }
                Map<String, Object> map = new HashMap<>();
                // Whatever channel the tb or wx handler set last goes into the request.
                map.put("payChannel", mPayChannel);

                // Sent only when a coupon is chosen; the cleared state "" is skipped.
                if (Check.isNotEmpty(mMemberCouponId)) {
                    map.put("memberCouponId", mMemberCouponId);
                }
                orderPayWk(map, GsonUtil.GsonString(list));
            }


        });
        vb.vIncludeDetail.tvSelectCoupons.setOnClickListener(view -> {
            if (mGoodsCoupons.size() > 0) {
                if (Check.isNotEmpty(mMemberCouponId)) {
                    // Marks only the previously chosen coupon as selected; the id string was built
                    // from an int, so parseInt succeeds. With no prior choice the flags stay as
                    // they were.
                    for (int i = 0; i < mGoodsCoupons.size(); i++) {
                        if (mGoodsCoupons.get(i).id == Integer.parseInt(mMemberCouponId)) {
                            mGoodsCoupons.get(i).isSelect = true;
                        } else {
                            mGoodsCoupons.get(i).isSelect = false;
                        }
                    }
                }
                // The dialog receives the same list objects, so the isSelect flags set above are
                // what it shows.
                new OrderCouponsSelectDialog(this, mGoodsCoupons).show();
            } else {
                showToast("暂无优惠券");
            }
        });
        vb.tb.setOnClickListener(view -> {
            vb.ctvTb.setChecked(true);
            vb.ctvWx.setChecked(false);
            // The two handlers keep the check boxes mutually exclusive and set the channel string
            // sent with payment.
            mPayChannel = "ali_app";
        });
        vb.wx.setOnClickListener(view -> {
            vb.ctvTb.setChecked(false);
            vb.ctvWx.setChecked(true);
            mPayChannel = "wx_app";
        });
        //选择默认地址
        vb.vIncludeAddress.vDef.setOnClickListener(view -> {
            NavUtil.gotoActivity(this, AddressManagementActivity.class);
        });
        //添加地址
        vb.vIncludeAddress.vCreate.setOnClickListener(view -> {
            NavUtil.gotoActivity(this, NewAddressActivity.class);
        });
        // Issued last, after the views and handlers are ready, since its response writes into the
        // price views.
        apiOrderConfirm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the default address on every return unless an address was picked, so changes
        // made in the address screens appear here.
        if (mAddressBean == null) {
            setAddress();
        }
        // Closes any loading dialog still showing when the screen returns to the foreground.
        dismissLoadingDialog();
    }

    private void setAddress() {
        // With no address available the create prompt is shown; otherwise the default address is
        // shown and its id recorded so apiAddOrder passes its address check.
        if (C.getUserInfo() == null || C.getUserInfo().address == null) {//判断是否有默认地址
            vb.vIncludeAddress.vCreate.setVisibility(View.VISIBLE);
            vb.vIncludeAddress.vDef.setVisibility(View.GONE);
        } else {
            vb.vIncludeAddress.vDef.setVisibility(View.VISIBLE);
            vb.vIncludeAddress.vCreate.setVisibility(View.GONE);
            XAddress addressBean = C.getUserInfo().address;
            mAddressId = addressBean.getId();
            vb.vIncludeAddress.tvUserInfo.setText(addressBean.getContactName());
            // Here the phone goes through OrderUtil.getPhone, while a picked address shows
            // mobileNumber unchanged.
            vb.vIncludeAddress.tvPhoneNum.setText(OrderUtil.getPhone(addressBean.getMobileNumber()));
            String address = addressBean.getProvinceName() + " " + addressBean.getCityName() + " " + addressBean.getAreaName() + " " + addressBean.getStreetAddress();
            vb.vIncludeAddress.tvAddress.setText(address);
            vb.vIncludeAddress.ivAddressArrow.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        final int vertical_item_padding = ViewUtils.dp2px(9f);
        DividerDecoration itemDecoration = new DividerDecoration(0, vertical_item_padding, 0, 0);
        // No divider is drawn after the final row.
        itemDecoration.setDrawLastItem(false);
        vb.recyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        vb.recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the live list and the goods status, so both modes render through it.
        shoppingConAdapter = new ShoppingConAdapter(R.layout.item_rv_order_info, mGoodsDetailList, mGoodsStatus);
        vb.recyclerView.setAdapter(shoppingConAdapter);
    }

    /**
     * Launcher; every key written here is read back in initParams except the float total, since
     * the goods total is recomputed from the lines.
     */
    public static void go(Activity activit, ArrayList<XConfirmOrder> goodsDetailList, ArrayList<XOrderAdd> goodsOrderData, int dataSource, float priceTotal, String goodsStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt(DATA_SOURCE, dataSource);
        bundle.putParcelableArrayList(GOODS_DETAIL_LIST, goodsDetailList);
        bundle.putParcelableArrayList(GOODS_ORDER_DATA, goodsOrderData);
        bundle.putFloat(GOODS_TOTAL_PRICE, priceTotal);
        bundle.putString(GOODS_STATUS, goodsStatus);
        NavUtil.gotoActivity(activit, ShoppingConfirmOrderActivity.class, bundle);
    }

    private void apiAddOrder() {
        // mAddressId stays 0 until setAddress or an address selection sets it.
        if (mAddressId <= 0) {
            showToast("请选择收货地址");
            return;
        }
        showLoadingDialog();
        String orderItemJson = GsonUtil.GsonString(mOrderAdds);
        // For the goods source the items are round-tripped through XOrderAddGoods, so only fields
        // that class defines survive in the JSON.
        if (mDataSource == DATA_SOURCE_GOODS) {
            List<XOrderAddGoods> orderAddGoods = GsonUtil.jsonToList(orderItemJson, XOrderAddGoods.class);
            orderItemJson = GsonUtil.GsonString(orderAddGoods);
        }
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("addressId", mAddressId);
        if (Check.isNotEmpty(mMemberCouponId)) {
            param.put("memberCouponId", mMemberCouponId);
        }
        if (mCampaignId > 0) {
            param.put("campaignId", mCampaignId);
        }
        // Body holds items as a JSON element plus addressId and the optional coupon and campaign
        // ids.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/orders")
                .addJsonElement("items", orderItemJson)
                .addAll(param)
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    try {
                        final JSONObject jObj = new JSONObject(s);
                        // Success is judged by a non-empty "code"; the new order's "id" then goes
                        // to orderPay with the current channel. A missing field throws
                        // JSONException and its message is shown.
                        if (Check.isNotEmpty(jObj.getString("code"))) {
                            final int orderId = jObj.getInt("id");
                            orderPay(orderId, mPayChannel);
                        } else {
                            showToast("提交订单失败");
                        }
                    } catch (JSONException e) {
                        dismissLoadingDialog("解析数据异常：" + e.getMessage());
                    }
                }), throwable -> {
                    // Errors close the dialog first, then go to apiException.
                    dismissLoadingDialog();
                    apiException(throwable);
                });
    }


    private void apiOrderConfirm() {
        showLoadingDialog();
        String url = "";
        String orderItemJson = "";
        String key = "";
        // Final-pay mode posts order ids built from cartItemId, e.g. "7" and "9" give
        // {"orderIds":[7,9]}; Integer.valueOf throws on non-numeric text.
        if ("NEED_FINAL_PAY".equals(mGoodsStatus)) {
            url = Constants.Net.API_HOST_PREFIX + "api/app/orders/final-pay/coupon";
            List<Integer> orderIds = new ArrayList<>();
            for (int i = 0; i < mOrderAdds.size(); i++) {
                final XOrderAdd xOrderAdd = mOrderAdds.get(i);
                orderIds.add(Integer.valueOf(xOrderAdd.getCartItemId()));
            }
            orderItemJson = GsonUtil.GsonString(orderIds);
            key = "orderIds";
        } else {
            url = Constants.Net.API_HOST_PREFIX + "api/app/orders/confirm";
            orderItemJson = GsonUtil.GsonString(mOrderAdds);
            // Same goods-source conversion as in apiAddOrder, sent under "items".
            if (mDataSource == DATA_SOURCE_GOODS) {
                List<XOrderAddGoods> orderAddGoods = GsonUtil.jsonToList(orderItemJson, XOrderAddGoods.class);
                orderItemJson = GsonUtil.GsonString(orderAddGoods);
            }
            key = "items";
        }
        RxHttp.postJson(url)
                .addJsonElement(key, orderItemJson)
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    // An empty body skips every update but still closes the dialog.
                    if (Check.isNotEmpty(s)) {
                        XOrderConfirmCoupons orderConfirmCoupons = GsonUtil.GsonToBean(s, XOrderConfirmCoupons.class);
                        // A campaign is applied only when campaignId is positive; otherwise
                        // mCampaignId and mPayAmountSum keep their earlier values, 0 at first.
                        if (orderConfirmCoupons != null && orderConfirmCoupons.campaignId != null && orderConfirmCoupons.campaignId > 0) {
                            mCampaignId = orderConfirmCoupons.campaignId;
                            mPayAmountSum = orderConfirmCoupons.campaignAmount;
                        }
                        //获取优惠券满减
                        if (orderConfirmCoupons != null && !Check.isEmpty(orderConfirmCoupons.memberCoupons)) {
                            // A response without coupons keeps the previous list.
                            mGoodsCoupons = orderConfirmCoupons.memberCoupons;
                        }
                        mFreight = orderConfirmCoupons.freight;
                        // Redraws with no coupon deduction.
                        setPriceTotal(0);
                    }

                    dismissLoadingDialog();
                }), throwable -> {
                    apiException(throwable);
                });
    }

    /**
     * couponsSeill uses the same units as the other amounts; with goods 5000, freight 800,
     * campaign 1000 and coupon 500 the payable text is changeF2Y(4300). Each call recomputes from
     * the fields, so a new coupon replaces rather than stacks on the old one.
     */
    private void setPriceTotal(int couponsSeill) {
        vb.vIncludeDetail.tvFreight.setText("￥" + changeF2Y(mFreight));
        vb.vIncludeDetail.tvPriceTotalDetail.setText("￥" + changeF2Y(mPriceTotal));
        // Shown with a minus sign even when the campaign amount is 0.
        vb.vIncludeDetail.tvCampaignAmount.setText("-￥" + changeF2Y(mPayAmountSum));
        String priceTotal = changeF2Y(mPriceTotal + mFreight - mPayAmountSum - couponsSeill);
        vb.tvPriceTotal.setText((priceTotal));
        vb.vIncludeDetail.xtvAmount.setTvPriceVal(priceTotal);
    }

    @Override
    protected void onObserveRxEvent(RxEvent event) {
        switch (event.action) {
            // Success and failure alike go to payNotify, as does apiRechargeNotify.
            case RxEvent.ACTION_WX_PAY_SUCCESS:
                payNotify();
                break;
            case RxEvent.ACTION_WX_PAY_FAILURE:
                payNotify();
                break;
            case RxEvent.ACTION_USER_INFO_SUCCESS:
                //设置地址
                setAddress();
                break;
            case RxEvent.ACTION_SUBMIT_ORDER_SUCCESS:
                showToast("提交订单成功");
                finish();
                break;
            case RxEvent.ACTION_SELECT_ADDRESS:
                // Stored even when null, in which case onResume goes back to showing the default
                // address.
                mAddressBean = (AddressMangBean) event.data;
                if (mAddressBean != null) {
                    mAddressId = mAddressBean.id;
                    vb.vIncludeAddress.tvUserInfo.setText(mAddressBean.contactName);
                    vb.vIncludeAddress.tvPhoneNum.setText(mAddressBean.mobileNumber);
                    // Only the street part is shown here, unlike the full joined address in
                    // setAddress.
                    vb.vIncludeAddress.tvAddress.setText(mAddressBean.streetAddress);
                }
                break;
            case RxEvent.ACTION_ORDER_CONFIRM_COUPONS_ITEM:
                XOrderConfirmCoupons.MemberCouponsBean couBean = (XOrderConfirmCoupons.MemberCouponsBean) event.data;
                if (couBean != null) {
                    // The id is kept as text for requests, and its contentBack becomes the
                    // deduction.
                    mMemberCouponId = couBean.id + "";
                    vb.vIncludeDetail.tvSelectCoupons.setText(couBean.coupon.name);
                    setPriceTotal(couBean.coupon.contentBack);
                }
                break;
            case RxEvent.ACTION_ORDER_CONFIRM_COUPONS_ITEM_NO:
                // "" makes both submit paths leave memberCouponId out.
                mMemberCouponId = "";
                vb.vIncludeDetail.tvSelectCoupons.setText("请选择优惠券");
                setPriceTotal(0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also closes the loading dialog when the screen leaves view, e.g. while a payment screen
        // is open.
        dismissLoadingDialog();
    }

    @Override
    protected void apiRechargeNotify(String result, String code) {
        // Ignores result and code; every outcome goes to the same screen change.
        payNotify();
    }

    /**
     * Posts RxEvent(ACTION_GO_MAIN, 3) and opens MainActivity on tab index 3, finishing this screen.
     */
    private void payNotify() {
        if (confirmOrders != null && confirmOrders.size() > 0) {
            for (int i = 0; i < confirmOrders.size(); i++) {
                final XConfirmOrder orderBean = confirmOrders.get(i);
                if (orderBean.getGoodsType().equals("PRESELL")) {
                    break;
                }
            }
        }
        //进入订单
        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_GO_MAIN, 3));
        Bundle bundle = new Bundle();
        bundle.putInt("position", 3);
        NavUtil.gotoActivityAndFinish(this, MainActivity.class, bundle);
    }
}
