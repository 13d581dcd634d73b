/*
 * Shows the user's cart as a paged list where rows can be selected, have their quantity changed,
 * be deleted, or be sent to checkout. apiCartData fills mCartList, which the adapter shares, so
 * each reload or append only needs a notify to show up. The selection flag lives on each XCart,
 * and onSelectItem rebuilds the total from those flags whenever selection or quantity changes.
 * Quantity changes go to the server with a PUT, and deletions with a DELETE that always reloads
 * the first page. Checkout takes the selected rows, checks stock on STOCK goods, and hands two
 * parallel lists plus the total to ShoppingConfirmOrderActivity.
 */
package com.veldara.shop.ui.goods;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivityShopCarBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XCart;
import com.veldara.shop.models.response.XConfirmOrder;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderAdd;
import com.veldara.shop.models.response.XShopCarCoupon;
import com.veldara.shop.ui.adapter.NearStoreAdapter;
import com.veldara.shop.ui.order.ShoppingConfirmOrderActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rxhttp.wrapper.param.RxHttp;

/**
 * 购车
 */
public class ShopCarActivity extends BaseBindingActivity<ActivityShopCarBinding> {
    /**
     * Built on mCartList itself, not a copy, so changes made to the list appear after a notify
     * call.
     */
    private NearStoreAdapter nearStoreAdapter;
    /**
     * Cleared and refilled by apiCartData; rows stay in the order the server pages return them.
     */
    private List<XCart> mCartList = new ArrayList<>();
    int mSelectItem = 0;
    /**
     * Scratch value for the minus and plus buttons, read from the quantity field each time.
     */
    int num = 0;
    /**
     * 1 while the select-all icon shows everything selected, 0 otherwise; reset to 0 on each full
     * reload.
     */
    int isSelectAll = 0;
    /**
     * Sum of price times quantity over the selected rows, formatted through changeF2Y and passed
     * to checkout; rows priced 1250 with quantity 2 and 300 with quantity 1 give 2800.
     */
    int mSelectGoodsPrice = 0;

    @Override
    public void initParams() {
        setTvStatusBarHeight(vb.tvStatusBar);
        // initView must run before the first load, because the reply handler calls
        // notifyDataSetChanged on nearStoreAdapter.
        initView();
        apiCartData(true);

        // Flips all rows together; selecting all sums every row, while clearing all just zeroes
        // the total.
        vb.vSelectAll.setOnClickListener(v -> {
            if (isSelectAll == 0) {
                //全选
                vb.ivSelect.setImageResource(R.mipmap.yuanxuan);
                isSelectAll = 1;
                mSelectGoodsPrice = 0;
                // For rows priced 500 x 3 and 200 x 1, the total becomes 1700.
                for (int i = 0; i < mCartList.size(); i++) {
                    XCart xCart = mCartList.get(i);
                    xCart.setSelect(true);
                    mSelectGoodsPrice = mSelectGoodsPrice + xCart.getPrice() * xCart.getQuantity();
                }
                vb.amount.setText("￥" + changeF2Y(mSelectGoodsPrice));
                nearStoreAdapter.notifyDataSetChanged();
            } else {
                vb.ivSelect.setImageResource(R.mipmap.yuanwei);
                isSelectAll = 0;
                mSelectGoodsPrice = 0;
                for (int i = 0; i < mCartList.size(); i++) {
                    XCart xCart = mCartList.get(i);
                    xCart.setSelect(false);
                }
                vb.amount.setText("￥" + changeF2Y(mSelectGoodsPrice));
                nearStoreAdapter.notifyDataSetChanged();
            }
        });

        // 结算
        vb.tvPayment.setOnClickListener(view -> {
            // Only rows whose flag is set reach checkout; an empty selection stops here with a
            // toast.
            List<XCart> collect = mCartList.stream().filter(s -> s.isSelect()).collect(Collectors.toList());
            if (Check.isEmpty(collect)) {
                showToast("请选择支付的商品");
                return;
            }

            ArrayList<XConfirmOrder> orderConfirmList = new ArrayList<>();
            ArrayList<XOrderAdd> orderItem = new ArrayList<>();
            boolean isOverStock = false;
            for (int i = 0; i < collect.size(); i++) {
                XCart xCart = collect.get(i);
                if (xCart != null) {
                    if (xCart.isSelect()) {
                        // For STOCK goods, a single row whose quantity exceeds its sku stock
                        // cancels the whole checkout, for example quantity 4 against stock 3;
                        // other goods types are not checked.
                        int stock = xCart.getSku().getStock();
                        int quantity = xCart.getQuantity();
                        if (xCart.getSku().getGoods().getGoodsType().equals("STOCK") && quantity > stock) {
                            isOverStock = true;
                            break;
                        }
                        int goodsSkuId = xCart.getSku().getId();
                        // Pairs the sku id, the quantity and the cart row id for each selected
                        // row.
                        XOrderAdd orderAdd = new XOrderAdd(goodsSkuId, quantity, xCart.getId());
                        orderItem.add(orderAdd);
                    }

                    ArrayList<XConfirmOrder> orders = new ArrayList<>();

                    if (xCart.getSku() != null && xCart.getSku().getGoods() != null) {
                        XGoodsDetail goods = xCart.getSku().getGoods();
                        //商品明细传到下个页面
                        int amount = 0;
                        // The coupon's payAmountSum is passed on as an int, or 0 when the goods
                        // carry no coupon.
                        XShopCarCoupon coupon = goods.getCoupon();
                        if (coupon != null) {
                            amount = coupon.payAmountSum.intValue();
                        }
                        // One confirm entry per row, built from the goods details; the quantity,
                        // stock and cart coupon are passed as strings.
                        orders.add(new XConfirmOrder(goods.getId(), goods.getName(), goods.getTitle(), goods.getMainImgUrl(), goods.getPrice(), xCart.getQuantity() + "", goods.getStock() + "", goods.getKeyword(), xCart.getCoupon() + "", goods.getGoodsType(), goods.getFinalPaymentTime(), goods.getFreight(), amount, 0, ""));
                    }
                    orderConfirmList.addAll(orders);
                }
            }
            if (isOverStock) {
                showToast("有商品购买数量大于库存！");
                return;
            }
            // The cart source flag and the current total go along so the confirm page can tell
            // this order came from the cart.
            ShoppingConfirmOrderActivity.go(this, orderConfirmList, orderItem, ShoppingConfirmOrderActivity.DATA_SOURCE_CART, mSelectGoodsPrice, "");
        });
        vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 0 and replaces the list.
                mPageIndex = 0;
                apiCartData(true);
                // The header closes after 2000 ms, whether or not the reply has come back.
                refreshLayout.finishRefresh(2000);
            }
        });
        vb.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Appends the page at mPageIndex without clearing the list.
                apiCartData(false);
                refreshLayout.finishLoadMore(2000);
            }
        });

    }

    private void initView() {
        vb.ivBack.setOnClickListener(v -> finish());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(linearLayoutManager);
        nearStoreAdapter = new NearStoreAdapter(R.layout.item_nearstore, mCartList);
        nearStoreAdapter.bindToRecyclerView(vb.recyclerView);
        // Tapping a row opens its goods page; the category id is sent as a string, or empty when
        // the goods have no category.
        nearStoreAdapter.setOnItemClickListener((quickAdapter, view, i) -> {
            XGoodsDetail goods = mCartList.get(i).getSku().getGoods();
            String categoryId = "";
            if (goods != null) {
                if (goods.getCategory() != null) {
                    categoryId = goods.getCategory().getId() + "";
                }
            }
            if (goods != null) {
                GoodsDetailActivity.go(view.getContext(), goods.getId(), categoryId);
            }
        });

        // Handles the select icon and the minus and plus buttons inside a row, and uses the cart
        // row at the clicked position.
        vb.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int i) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                int viewId = view.getId();
                //选中
                ImageView select_img = view.findViewById(R.id.select_img);

                ImageView btnDecrease = (ImageView) adapter.getViewByPosition(position, R.id.btnDecrease);
                ImageView btnIncrease = (ImageView) adapter.getViewByPosition(position, R.id.btnIncrease);
                EditText etAmount = (EditText) adapter.getViewByPosition(position, R.id.etAmount);

                XCart xCart = mCartList.get(position);
                int qty = 0;
                // Toggles only this row and then rebuilds the total from every row's flag.
                if (viewId == R.id.select_img) {
                    //选中
                    if (!xCart.isSelect()) {
                        xCart.setSelect(true);
                        select_img.setImageResource(R.mipmap.yuanxuan);
                        mSelectItem = 1;
                    } else {
                        xCart.setSelect(false);
                        select_img.setImageResource(R.mipmap.yuanwei);
                        mSelectItem = 0;
                    }
                    onSelectItem();
                } else if (viewId == R.id.btnDecrease) {
                    // Goes down only while the field is above 1, so "3" becomes 2; at 1 the value
                    // stays and is sent again unchanged.
                    if (Integer.valueOf(etAmount.getText().toString()) > 1) {
                        num = Integer.valueOf(etAmount.getText().toString());
                        num--;
                        etAmount.setText(String.valueOf(num));
                    } else {
                        qty = Integer.valueOf(etAmount.getText().toString());
                    }
                    // The quantity is read back from the field after it is edited, so the model
                    // and the request match what is shown.
                    qty = Integer.parseInt(etAmount.getText().toString());
                    xCart.setQuantity(qty);
                    //修改购物车数量
                    apiCartUpdate(String.valueOf(xCart.getId()), qty);
                } else if (viewId == R.id.btnIncrease) {
                    // For STOCK goods, the plus button stops at the sku stock; with stock 5 and
                    // the field at 5, a toast appears and nothing changes.
                    if (xCart.getSku().getGoods().getGoodsType().equals("STOCK")) {
                        if (Integer.valueOf(etAmount.getText().toString()) >= xCart.getSku().getStock()) {
                            showToast("商品数量超出库存上限");
                            return;
                        }
                    }

                    num = Integer.valueOf(etAmount.getText().toString());
                    num++;
                    etAmount.setText(String.valueOf(num));
                    qty = Integer.parseInt(etAmount.getText().toString());
                    xCart.setQuantity(qty);
                    // The new quantity is sent to the server, and the total is recomputed inside
                    // apiCartUpdate.
                    apiCartUpdate(String.valueOf(xCart.getId()), qty);
                }
            }
        });
        // A long press asks for confirmation before the row is deleted.
        nearStoreAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showNormalDialog(position);
                // The long press is consumed, so it does not also open the goods page.
                return true;
            }
        });
    }


    /**
     * Recomputes from scratch over all rows, skipping null entries and unselected rows; a zero
     * total shows "￥0" without going through changeF2Y.
     */
    private void onSelectItem() {
        mSelectGoodsPrice = 0;
        for (int i = 0; i < mCartList.size(); i++) {
            XCart xCart = mCartList.get(i);
            if (xCart != null && xCart.isSelect()) {
                mSelectGoodsPrice = mSelectGoodsPrice + xCart.getPrice() * xCart.getQuantity();
            }
        }
        if (mSelectGoodsPrice > 0) {
            vb.amount.setText("￥" + changeF2Y(mSelectGoodsPrice));
        } else {
            vb.amount.setText("￥0");
        }
    }

    private void showNormalDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否删除该商品");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //删除列表
                if (position < mCartList.size() && mCartList.get(position) != null) {
                    apiCartDelete(String.valueOf(mCartList.get(position).getId()));
                    // The row leaves the screen at once; apiCartDelete then reloads the list
                    // whether the request succeeds or fails.
                    nearStoreAdapter.remove(position);
                    nearStoreAdapter.notifyDataSetChanged();
                } else {
                    showToast("数据有问题");
                }


            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    // 购物车列表
    private void apiCartData(boolean isClear) {
        // A full reload shows the loading dialog and starts again from page 0; a load-more keeps
        // the page index.
        if (isClear) {
            showLoadingDialog();
            mPageIndex = 0;
        }
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/carts")
                .add("page", mPageIndex)
                .asString()
                .subscribe(r -> runOnUiThread(() -> {
                    List<XCart> datas = GsonUtil.jsonToList(r, XCart.class);
                    if (isClear) {
                        // Clearing here, not before the request, keeps the old rows on screen
                        // until the reply arrives. The new rows come unselected, so select-all is
                        // reset too.
                        mCartList.clear();
                        isSelectAll = 0;
                        vb.ivSelect.setImageResource(R.mipmap.yuanwei);
                    }
                    // The page index moves forward only after a non-empty page, so an empty page
                    // is asked for again next time.
                    if (!Check.isEmpty(datas)) {
                        mCartList.addAll(datas);
                        nearStoreAdapter.notifyDataSetChanged();
                        mPageIndex++;
                    }
                    // Shows how many cart rows are loaded, not the total quantity.
                    vb.tvGoodsTotal.setText("" + mCartList.size());
                    if (Check.isEmpty(mCartList) || mCartList.size() == 0) {
                        vb.recyclerView.setVisibility(View.GONE);
                        vb.tvDataNot.setVisibility(View.VISIBLE);
                    } else {
                        vb.recyclerView.setVisibility(View.VISIBLE);
                        vb.tvDataNot.setVisibility(View.GONE);
                    }
                    // The total is rebuilt over the whole list, so selections on earlier pages
                    // still count after an append.
                    onSelectItem();
                    dismissLoadingDialog();
                }), t -> {
                    // On failure the dialog closes with a message and the list on screen is kept.
                    dismissLoadingDialog("获取购物车数据失败");
                });
    }

    /**
     * 删除购物车
     */
    private void apiCartDelete(String cartId) {
        // Both outcomes reload page 0 so the list follows the server's state.
        RxHttp.deleteJson(Constants.Net.API_HOST_PREFIX + "api/app/carts/" + cartId)
                .asString()
                .subscribe(r -> runOnUiThread(() -> {
                    showToast("删除成功");
                    apiCartData(true);
                }), t -> runOnUiThread(() -> {
                    showToast("删除失败");
                    apiCartData(true);
                }));
    }

    /**
     * 修改购物车 数量
     */
    private void apiCartUpdate(String cartId, int qty) {
        // The total updates before the request; the reply is ignored and a failure shows a toast
        // and reloads the cart.
        onSelectItem();
        // Only a failure is handled: it shows a toast and reloads the cart, replacing the local
        // quantity with the server's value.
        RxHttp.putJson(Constants.Net.API_HOST_PREFIX + "api/app/carts/" + cartId)
                .add("quantity", qty)
                .asString()
                .subscribe(r -> runOnUiThread(() -> {

                }), t -> runOnUiThread(() -> {
                    showToast("修改数量失败");
                    apiCartData(true);
                }));
    }

    @Override
    protected void onObserveRxEvent(RxEvent event) {
        // A successful order or a jump to the cart reloads the list; a quantity edit event only
        // recomputes the total.
        switch (event.action) {
            case RxEvent.ACTION_SUBMIT_ORDER_SUCCESS:
                apiCartData(true);
                break;
            case RxEvent.ACTION_GO_CART_PAGE:
                apiCartData(true);
                break;
            case RxEvent.ACTION_SHOP_CAR_ET_NUM_LISTENING:
                onSelectItem();
                break;
        }
    }
}
