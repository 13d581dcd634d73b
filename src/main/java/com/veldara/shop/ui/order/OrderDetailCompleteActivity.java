/*
 * Shows the detail of a finished or cancelled order, with after-sale, buy-again and comment
 * buttons. initParams points the inherited address, detail and list views at this layout and sets
 * the button handlers. setViewData then sets the title and which buttons are visible from three
 * things: the order status, the first item's comment flag and the goods type. go starts the screen
 * with the order id under "ID" and the status under "orderStatus".
 */
package com.veldara.shop.ui.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.veldara.shop.databinding.ActivityOrderDetailCompleteBinding;
import com.veldara.shop.ui.aftercenter.AddShouHouActivity;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.search.CommentActivity;
import com.veldara.shop.utils.NavUtil;

/**
 * 订单详情页-已完成
 */
public class OrderDetailCompleteActivity extends BaseOrderDetailActivity<ActivityOrderDetailCompleteBinding> {


    @Override
    public void initParams() {
        super.initParams();
        // Point the inherited address, detail and list fields at this layout's views before the
        // buttons are wired.
        vIncludeAddress = vb.vIncludeAddress;
        vIncludeDetail = vb.vIncludeDetail;
        recyclerView = vb.recyclerView;


        // After-sale and comment both take the id of the first order item only, so they rely on
        // getItems() having at least one entry.
        vb.btnShouhou.setOnClickListener(v -> AddShouHouActivity.go(this, mGoodsDetail, mOrderListShop.getItems().get(0).getId()));//申请售后

        vb.btnBuyGoods.setOnClickListener(v -> {
            String cartId = "";
            if(mGoodsDetail != null) {
                if(mGoodsDetail.getCategory() != null) {
                    // The category id becomes the cartId string; it stays "" when there is no
                    // category. Without a goods detail nothing opens.
                    cartId = mGoodsDetail.getCategory().getId() + "";
                }
                GoodsDetailActivity.go(this, mGoodsDetail.getId(), cartId);
            }
        });//再次购买

        // Besides the first item's id, the comment screen also gets the whole order's id.
        vb.btnComment.setOnClickListener(v -> CommentActivity.go(this, mGoodsDetail, mOrderListShop.getItems().get(0).getId(), mOrderListShop.getId()));//评论
    }


    @Override
    protected void setViewData() {
        super.setViewData();

        // Only CLOSED and FINISHED change the title; any other status keeps the layout's own
        // title.
        if (mOrderListShop.getStatus().equals("CLOSED")) {
            vb.titleBar.setTitle("已取消");
        } else if (mOrderListShop.getStatus().equals("FINISHED")) {
            vb.titleBar.setTitle("已完成");
        }
        // With an empty item list the comment button keeps whatever visibility the layout gave it.
        if (mOrderListShop.getItems().size() > 0) {
            //已评论完，不能再评论
            vb.btnComment.setVisibility(mOrderListShop.getItems().get(0).isComment() ? View.GONE : View.VISIBLE);
        }

        //现货商品才能再次下单
        if (mGoodsDetail.getGoodsType().equals("STOCK")) {
            vb.btnBuyGoods.setVisibility(View.VISIBLE);
        } else {
            vb.btnBuyGoods.setVisibility(View.GONE);
        }

        // This block runs last, so a cancelled order overrides the earlier choices: comment is
        // hidden even if not yet written, and buy-again shows even for non-STOCK goods. After-sale
        // uses INVISIBLE, so it keeps its space in the row.
        if (mOrderListShop.getStatus().equals("CLOSED")) {//已取消
            vb.btnShouhou.setVisibility(View.INVISIBLE);//申请售后
            vb.btnComment.setVisibility(View.GONE);//评论
            vb.btnBuyGoods.setVisibility(View.VISIBLE);
        }

    }


    public static void go(Activity activity, int orderId, String orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("ID", orderId);
        bundle.putString("orderStatus", orderStatus);
        NavUtil.gotoActivity(activity, OrderDetailCompleteActivity.class, bundle);
    }


}
