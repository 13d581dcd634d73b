/*
 * Base for order detail screens: it loads one order by the int "ID" extra, then fills the address
 * block, the price breakdown and the goods list. The response is parsed into mOrderListShop, and
 * the goods and goods status of the order's first item are kept in mGoodsDetail and mGoodsStatus
 * for subclasses. Subclasses assign vIncludeAddress, vIncludeDetail and recyclerView. The address
 * and price sections are skipped when their binding is null, but recyclerView must be set before
 * the response arrives. The "orderStatus" extra selects which goods adapter is used.
 */
package com.veldara.shop.ui.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.easyrecyclerview.decoration.DividerDecoration;
import com.veldara.shop.R;
import com.veldara.shop.databinding.ItemOrderAddressTopBinding;
import com.veldara.shop.databinding.ItemOrderMingxiBinding;
import com.veldara.shop.models.response.XAddress;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.models.response.XOrderListShop;
import com.veldara.shop.models.viewholder.OrderUtil;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.ViewUtils;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public abstract class BaseOrderDetailActivity<VB extends ViewBinding> extends PayBaseActivity<VB> {
    /**
     * Parsed order; null until the request finishes and parsing succeeds.
     */
    protected XOrderListShop mOrderListShop;
    protected XGoodsDetail mGoodsDetail;
    protected String mGoodsStatus;
    protected String mOrderStatus;
    /**
     * Intent extra key for the order id, shared with subclasses.
     */
    protected static final String ID
            = "ID";
    protected ItemOrderAddressTopBinding vIncludeAddress;
    protected ItemOrderMingxiBinding vIncludeDetail;
    protected RecyclerView recyclerView;

    @Override
    public void initParams() {
        // A missing id falls back to 0, which is still requested as orders/0.
        int id = getIntent().getIntExtra(ID, 0);
        mOrderStatus = getIntent().getStringExtra("orderStatus");
        apiData(id);
    }

    private void apiData(int id) {
        showLoadingDialog();
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/orders/" + id)
                .asString()
                .subscribe(response -> {
                    runOnUiThread(() -> {
                        // Any exception thrown while parsing or filling the views is caught below
                        // and reported through the loading dialog.
                        try {
                            mOrderListShop = jsonToBean(response, XOrderListShop.class, "");

                            // If the order has no items, mGoodsDetail and mGoodsStatus stay unset,
                            // but setViewData still runs.
                            if (mOrderListShop != null) {
                                if (mOrderListShop.getItems() != null && mOrderListShop.getItems().size() > 0) {
                                    XOrderListItem xOrderListItem = mOrderListShop.getItems().get(0);
                                    mGoodsDetail = xOrderListItem.getGoods();
                                    // Only the first item's goods status is kept, even when the
                                    // order holds several items.
                                    mGoodsStatus = mGoodsDetail.getGoodsStatus();
                                }
                            }
                            setViewData();
                            dismissLoadingDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissLoadingDialog("解析订单数据失败");
                        }
                    });
                }, throwable -> {
                    dismissLoadingDialog("获取订单异常");
                });
    }

    /**
     * Fills the three sections in a fixed order; subclasses can override it to change what is
     * filled.
     */
    protected void setViewData() {
        setAddressInfo();
        setOrderMx();
        setGoodsViewList();
    }

    protected void setAddressInfo() {
        XAddress address = mOrderListShop.getAddress();
        if (null != vIncludeAddress && null != address) {
            vIncludeAddress.vDef.setVisibility(View.VISIBLE);
            vIncludeAddress.tvUserInfo.setText(address.getContactName());
            vIncludeAddress.tvPhoneNum.setText(OrderUtil.getPhone(address.getMobileNumber()));
            // Joins province, city, area and street with single spaces.
            String addr = address.getProvinceName() + " " + address.getCityName() + " " + address.getAreaName() + " " + address.getStreetAddress();
            vIncludeAddress.tvAddress.setText(addr);
            vIncludeAddress.ivAddressArrow.setVisibility(View.GONE);
        }
    }

    protected void setOrderMx() {
        if (null == vIncludeDetail) return;
        //商品总额
        vIncludeDetail.tvPriceTotalDetail.setText("￥" + changeF2Y(mOrderListShop.getGoodsAmount().intValue() + mOrderListShop.getFinalGoodsAmount().intValue()));
        // The paid value adds the amount, truncated to int, to the final pay amount, and is drawn
        // at size 18.
        vIncludeDetail.xtvAmount.setTvPriceVal(mOrderListShop.getAmount().intValue() + mOrderListShop.getFinalPayAmount()).setSize(18f);
        //运费
        vIncludeDetail.tvFreight.setText("￥" + changeF2Y(mOrderListShop.getFreight()));
        //活动优惠
        vIncludeDetail.tvCampaignAmount.setText("-￥" + changeF2Y(mOrderListShop.getCampaignAmount()));
        //优惠券优惠
        int couponsAmount = mOrderListShop.getCouponAmount() + mOrderListShop.getCouponFinalPayAmount().intValue();
        // The coupon discount is the coupon amount plus the coupon final-pay amount. Above zero,
        // that sum is shown and the select-coupons text is hidden; otherwise the labels turn grey
        // and the coupon row is hidden.
        if (couponsAmount > 0) {
            vIncludeDetail.tvCouponAmount.setText("-￥" + changeF2Y(couponsAmount));
            vIncludeDetail.tvCouponAmount.setVisibility(View.VISIBLE);
            vIncludeDetail.tvSelectCoupons.setVisibility(View.GONE);
        } else {
            vIncludeDetail.tvCouponsText.setTextColor(getResources().getColor(R.color.eb3));
            vIncludeDetail.tvSelectCoupons.setTextColor(getResources().getColor(R.color.eb3));
            vIncludeDetail.vCoupons.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the goods list with a vertical layout and a DividerDecoration given a 10dp value that
     * skips the last item. The items come straight from mOrderListShop.
     */
    protected void setGoodsViewList() {
        List<XOrderListItem> data = mOrderListShop.getItems();
        DividerDecoration dividerDecoration = new DividerDecoration(
                0, ViewUtils.dp2px(10), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(dividerDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter2 adapter;
        // mOrderStatus comes from the "orderStatus" extra and must be non-null here, because
        // equals is called on it. NEED_FINAL_PAY and NEED_PAY each get their own adapter; any
        // other status uses OrderDetailAdapter.
        if (mOrderStatus.equals("NEED_FINAL_PAY")) {
            adapter = new OrderDetailWeiKuanAdapter(R.layout.item_order_detail_goods_list_wei_kuan, data);
        } else if (mOrderStatus.equals("NEED_PAY")) {
            adapter = new OrderDetailDaiFuAdapter(R.layout.item_rv_order_dai_fu, data);
        } else {
            adapter = new OrderDetailAdapter(R.layout.item_rv_order_info, data);
        }
        recyclerView.setAdapter(adapter);
    }

}
