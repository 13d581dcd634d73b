/*
 * Shows the user's cart from the carts endpoint in a list and keeps a running total of the
 * selected rows' prices. It lets the user toggle rows, change quantities, delete rows, and pass
 * the selected rows to order confirmation. Every handler works on mCartList, the same list handed
 * to the adapter, so in-place edits followed by notifyDataSetChanged refresh the rows. apiCartData
 * replaces the list contents and resets the selection state. A delete, a failed quantity update
 * and two bus events all trigger that reload, so the server copy wins after those.
 */
package com.veldara.shop.ui.fragment;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.FragmentShoppingCartBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XCart;
import com.veldara.shop.models.response.XConfirmOrder;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderAdd;
import com.veldara.shop.models.response.XShopCarCoupon;
import com.veldara.shop.ui.adapter.NearStoreAdapter;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.order.ShoppingConfirmOrderActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rxhttp.wrapper.param.RxHttp;

public class ShoppingCartFragment extends BaseBindingFragment<FragmentShoppingCartBinding> {

    /**
     * Cleared and refilled in place, never reassigned, because the adapter was built on this exact
     * reference and would stop seeing changes after a reassignment.
     */
    private List<XCart> mCartList = new ArrayList<>();
    private NearStoreAdapter nearStoreAdapter;
    /**
     * Set to 1 or 0 by the last single-row toggle and reset to 0 on reload.
     */
    int mSelectItem = 0;

    /**
     * Scratch value for the quantity being stepped by the minus and plus buttons.
     */
    int num = 0;
    /**
     * Select-all state, 0 or 1; only the select-all view flips it, and each reload puts it back to
     * 0.
     */
    int isSelectAll = 0;
    /**
     * Sum of getPrice over the selected rows, each row added once; for example, selected rows
     * priced 30 and 45 give 75, shown as "￥75" and passed to the confirm screen.
     */
    int mSelectGoodsPrice = 0;

    @Override
    public void initParams() {
        setTvStatusBarHeight(vb.tvStatusBar);
        // The adapter is created here before apiCartData runs, because the load callback calls
        // notifyDataSetChanged on it.
        initView();
        apiCartData();

        vb.vSelectAll.setOnClickListener(view -> {
            //全选购物车
            if (isSelectAll == 0) {
                vb.ivSelect.setImageResource(R.mipmap.yuanxuan);
                isSelectAll = 1;
                // The total is zeroed before the loop so it is rebuilt from all rows rather than
                // added onto the earlier sum.
                mSelectGoodsPrice = 0;
                for (int i = 0; i < mCartList.size(); i++) {
                    mCartList.get(i).setSelect(true);
                    mSelectGoodsPrice += mCartList.get(i).getPrice();
                }
                vb.amount.setText("￥" + mSelectGoodsPrice);
                nearStoreAdapter.notifyDataSetChanged();
            } else {
                vb.ivSelect.setImageResource(R.mipmap.yuanwei);
                isSelectAll = 0;
                // Deselecting everything leaves nothing selected, so the total is simply 0 and no
                // loop over prices is needed.
                mSelectGoodsPrice = 0;
                for (int i = 0; i < mCartList.size(); i++) {
                    mCartList.get(i).setSelect(false);
                }
                vb.amount.setText("￥" + mSelectGoodsPrice);
                nearStoreAdapter.notifyDataSetChanged();
            }

        });

        //点击立即支付按钮
        vb.tvPayment.setOnClickListener(view -> {
            //获取到选中的数据
            List<XCart> list = mCartList.stream().filter(o -> o.isSelect()).collect(Collectors.toList());
            // Stops here with a toast when no row is selected, so the confirm screen never opens
            // with an empty order.
            if (Check.isEmpty(list)) {
                showToast("请选择支付的商品");
                return;
            }

            // Two parallel outputs: orderList carries goods details for display on the confirm
            // screen, and carList carries the sku, quantity and cart id of each row.
            ArrayList<XConfirmOrder> orderList = new ArrayList<>();
            ArrayList<XOrderAdd> carList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                XCart carItem = list.get(i);
                if (carItem != null && carItem.isSelect() && carItem.getSku() != null) {
                    // There is one XOrderAdd per selected row with a sku, holding the sku id, the
                    // quantity and the cart row id.
                    XOrderAdd tradeItem = new XOrderAdd(carItem.getSku().getId(), carItem.getQuantity(), carItem.getId());
                    carList.add(tradeItem);
                }

                // Holds at most one item per row and is emptied into orderList at the end of each
                // pass.
                ArrayList<XConfirmOrder> tempList = new ArrayList<>();
                if (carItem.getSku() != null && carItem.getSku().getGoods() != null) {
                    XGoodsDetail detailItem = carItem.getSku().getGoods();
                    // Stays 0 unless the goods carry a coupon; intValue drops any fraction of
                    // payAmountSum, so 19.9 becomes 19.
                    int newPrice = 0;
                    XShopCarCoupon coupon = detailItem.getCoupon();
                    if (coupon != null) {
                        newPrice = coupon.payAmountSum.intValue();
                    }
                    // Quantity and stock are passed as strings, and the cart row's coupon is
                    // concatenated into a string as well.
                    XConfirmOrder orderItem = new XConfirmOrder(detailItem.getId(), detailItem.getName(), detailItem.getTitle(), detailItem.getMainImgUrl(),
                            detailItem.getPrice(), "" + detailItem.getQuantity(), "" + detailItem.getStock(),
                            detailItem.getKeyword(),
                            carItem.getCoupon() + "", detailItem.getGoodsType(), detailItem.getFinalPaymentTime(), detailItem.getFreight(), newPrice, 0, "");

                    tempList.add(orderItem);
                }

                orderList.addAll(tempList);
            }

            // Marks the order as coming from the cart and passes the current selected total with
            // it.
            ShoppingConfirmOrderActivity.go(mContext, orderList, carList, ShoppingConfirmOrderActivity.DATA_SOURCE_CART, mSelectGoodsPrice, "");
        });

    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置布局管理器
        //设置为垂直布局,这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(layoutManager);

        // The adapter shares mCartList, so every add, clear or remove below is visible to it.
        nearStoreAdapter = new NearStoreAdapter(R.layout.item_nearstore, mCartList);
        nearStoreAdapter.bindToRecyclerView(vb.recyclerView);
        // A plain row tap opens the goods detail screen without passing any goods id.
        nearStoreAdapter.setOnItemClickListener((adapter, view, position) -> NavUtil.gotoActivity(mContext, GoodsDetailActivity.class));


        vb.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            //默认的点击事件
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            //子view的点击事件
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child click is routed by the clicked view's id to one of three handlers
                // below.
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.select_img:
                        //选择
                        ImageView select_img = view.findViewById(R.id.select_img);
                        // Flips the tapped row's flag and its icon directly, without rebinding the
                        // whole list.
                        if (!mCartList.get(position).isSelect()) {
                            mCartList.get(position).setSelect(true);
                            select_img.setImageResource(R.mipmap.yuanxuan);
                            mSelectItem = 1;
                        } else {
                            mCartList.get(position).setSelect(false);
                            select_img.setImageResource(R.mipmap.yuanwei);
                            mSelectItem = 0;
                        }

                        // Rebuilds the total from every row so it matches the new selection.
                        onSelectItem();
                        break;
                    case R.id.btnDecrease:
                        // 减少数量
                        ImageView btnDecrease = (ImageView) adapter.getViewByPosition(position, R.id.btnDecrease);
                        ImageView btnIncrease = (ImageView) adapter.getViewByPosition(position, R.id.btnIncrease);
                        EditText etAmount = (EditText) adapter.getViewByPosition(position, R.id.etAmount);
                        // Must run before the parse below, which would throw on text that is not a
                        // number.
                        restoreAmountIfInvalid(etAmount, mCartList.get(position).getQuantity());

                        // The amount field is first reset to the row quantity when it does not
                        // hold a number. The count never drops below 1. At 1 the
                        // decrease button gets the grey background, but the update request is
                        // still sent with 1.
                        if (Integer.valueOf(etAmount.getText().toString()) > 1) {
                            // Example: a field showing 3 becomes 2 and keeps its background; a
                            // field showing 2 becomes 1 and turns grey.
                            num = Integer.valueOf(etAmount.getText().toString());
                            num--;
                            etAmount.setText(String.valueOf(num));
                            if (Integer.valueOf(etAmount.getText().toString()) <= 1) {
                                btnDecrease.setBackgroundResource(R.drawable.bg_btn_qianhui_ltb);
                            }
                        } else if (Integer.valueOf(etAmount.getText().toString()) <= 1) {
                            btnDecrease.setBackgroundResource(R.drawable.bg_btn_qianhui_ltb);
                        }

                        //向后台请求 更改数量
                        mCartList.get(position).setQuantity(Integer.parseInt(etAmount.getText().toString()));
                        // Both the local row and the request use the field's final text, so they
                        // send the same count.
                        apiCartUpdate(String.valueOf(mCartList.get(position).getId()), Integer.parseInt(etAmount.getText().toString()));

                        break;
                    case R.id.btnIncrease:
                        // 增加数量
                        ImageView btnDecrease1 = (ImageView) adapter.getViewByPosition(position, R.id.btnDecrease);
                        ImageView btnIncrease2 = (ImageView) adapter.getViewByPosition(position, R.id.btnIncrease);
                        EditText etAmount2 = (EditText) adapter.getViewByPosition(position, R.id.etAmount);
                        restoreAmountIfInvalid(etAmount2, mCartList.get(position).getQuantity());
                        // The increase is refused when the field already holds the sku's stock. In
                        // that case no request is sent.
                        if (Integer.valueOf(etAmount2.getText().toString()) >= mCartList.get(position).getSku().getStock()) {
                            // The break leaves the field, the row quantity and the server
                            // unchanged.
                            showToast("商品数量超出库存上限");
                            break;
                        }
                        // Example: a field showing 4 with stock 10 becomes 5, and a PUT with
                        // quantity 5 is sent.
                        num = Integer.valueOf(etAmount2.getText().toString());
                        num++;
                        etAmount2.setText(String.valueOf(num));
                        // After an increase the count is at least 2, so the minus button gets its
                        // normal background back.
                        btnDecrease1.setBackgroundResource(R.drawable.bg_btn_hui_ltb);

                        //向后台请求 更改数量  购物车条目id 商品数量
                        mCartList.get(position).setQuantity(num);
                        // The row quantity is changed before the request, so a failed update
                        // relies on the reload in apiCartUpdate to restore the server value.
                        apiCartUpdate(String.valueOf(mCartList.get(position).getId()), Integer.parseInt(etAmount2.getText().toString()));

                        break;
                    default:
                        break;
                }
            }
        });

        // A long press asks for confirmation before deleting, and returning true stops the plain
        // click from also firing.
        nearStoreAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            //长按删除某一个商品
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showNormalDialog(position);
                return true;
            }
        });
    }

    /**
     * Leaves valid text untouched and writes back the row's quantity only when parseInt throws,
     * such as for text that is not a number or is outside the int range.
     */
    private void restoreAmountIfInvalid(EditText etAmount, int quantity) {
        try {
            Integer.parseInt(etAmount.getText().toString());
        } catch (NumberFormatException e) {
            etAmount.setText(String.valueOf(quantity));
        }
    }

    /**
     * Scans all rows, skipping null entries, adds up the prices of the selected ones and writes
     * the new total to the amount view.
     */
    private void onSelectItem() {
        mSelectGoodsPrice = 0;
        for (int i = 0; i < mCartList.size(); i++) {
            XCart item = mCartList.get(i);
            if (item != null) {
                if (item.isSelect()) {
                    mSelectGoodsPrice += mCartList.get(i).getPrice();
                }
            }
        }

        vb.amount.setText("￥" + mSelectGoodsPrice);
    }

    /**
     * Builds a confirm dialog for the row at position; only the positive button takes any action.
     */
    private void showNormalDialog(int position) {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(getContext());
        normalDialog.setTitle("是否删除该商品");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list may have been reloaded between the long press and the confirm,
                        // so the position is checked against the current size first.
                        if (position < mCartList.size() && mCartList.get(position) != null) {
                            // The id is read before the local remove, because after the remove
                            // this position points at a different row.
                            apiCartDelete(String.valueOf(mCartList.get(position).getId()));
                            nearStoreAdapter.remove(position);
                            nearStoreAdapter.notifyDataSetChanged();
                            // The total is recomputed after removal so a deleted selected row no
                            // longer counts.
                            onSelectItem();
                        } else {
                            showToast("数据有问题");
                        }

                    }
                });
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.show();
    }


    @Override
    protected void onObserveRxEvent(RxEvent event) {
        // A submitted order and a request to open the cart page both reload the cart from the
        // server.
        switch (event.action) {
            case RxEvent.ACTION_SUBMIT_ORDER_SUCCESS:
                apiCartData();
                break;
            case RxEvent.ACTION_GO_CART_PAGE:
                apiCartData();
                break;
        }
    }

    /**
     * 获取购物车数据
     */
    private void apiCartData() {
        // Closed in the success path after parsing, or by the error handler with a failure
        // message.
        showLoadingDialog();

        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/carts")
                .asString()
                .subscribe(data -> {
                    // Parsing and all view updates run on the UI thread because they touch views
                    // and the adapter's list.
                    mContext.runOnUiThread(() -> {
                        List<XCart> list = GsonUtil.jsonToList(data, XCart.class);
                        // Only a non-null parse result replaces the list. A null result
                        // leaves the current rows and visibility as they were. The loading dialog
                        // closes either way.
                        if (list != null) {
                            mCartList.clear();
                            mCartList.addAll(list);
                            // A reload always starts with select-all off and its icon shown as
                            // unselected.
                            isSelectAll = 0;
                            mSelectItem = 0;
                            vb.ivSelect.setImageResource(R.mipmap.yuanwei);
                            // The total is rebuilt from whatever selection flags the parsed rows
                            // carry.
                            onSelectItem();
                            // Shows the number of cart rows, not the sum of their quantities.
                            vb.tvGoodsTotal.setText("" + mCartList.size());
                            nearStoreAdapter.notifyDataSetChanged();

                            if (Check.isEmpty(mCartList)) {
                                vb.recyclerView.setVisibility(View.GONE);
                                vb.tvDataNot.setVisibility(View.VISIBLE);
                            } else {
                                vb.recyclerView.setVisibility(View.VISIBLE);
                                vb.tvDataNot.setVisibility(View.GONE);
                            }
                        }

                        dismissLoadingDialog();
                    });
                }, throwable -> {
                    // On a network failure the current rows stay on screen, and only the dialog
                    // closes with a message.
                    dismissLoadingDialog("获取购物车数据失败");
                });
    }


    //删除购物车的商品
    private void apiCartDelete(String id) {
        // Both outcomes reload the cart, so the local removal done in the dialog is replaced by
        // the server's list either way.
        RxHttp.deleteJson(Constants.Net.API_HOST_PREFIX + "api/app/carts/" + id)
                .asString()
                .subscribe(data -> {
                    mContext.runOnUiThread(() -> {
                        showToast("删除成功");
                        apiCartData();
                    });
                }, throwable -> {
                    mContext.runOnUiThread(() -> {
                        showToast("删除失败");
                        apiCartData();
                    });
                });
    }

    //更改商品的数量
    private void apiCartUpdate(String id, int quantity) {
        //api/app/carts/ID
        RxHttp.putJson(Constants.Net.API_HOST_PREFIX + "api/app/carts/" + id)
                .add("quantity", quantity)
                .asString()
                .subscribe(data -> {
                    // A success only shows a toast, because the row quantity was already updated
                    // locally before this request.
                    mContext.runOnUiThread(() -> {
                        showToast("更新成功");
                    });
                }, throwable -> {
                    // On failure the cart is reloaded so the row's quantity shown on screen
                    // matches the server again.
                    mContext.runOnUiThread(() -> {
                        showToast("更新失败");
                        apiCartData();
                    });
                });
    }
}
