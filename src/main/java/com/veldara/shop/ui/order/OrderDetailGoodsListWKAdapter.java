/*
 * Binds order items for orders with a final balance payment. Each row shows name, title, quantity,
 * price, the final payment amount, an order-type label set from the order's status, a ship date
 * and the main image. Rows whose item has no goods are skipped and keep whatever the reused row
 * last showed.
 */
package com.veldara.shop.ui.order;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.view.XTextViewPrice;

import java.util.List;

public class OrderDetailGoodsListWKAdapter extends BaseQuickAdapter2<XOrderListItem, BaseViewHolder> {

    /**
     * The status from the constructor is applied to every row through setTvOrderType.
     */
    private String mOrderStatus, orderNo;

    public OrderDetailGoodsListWKAdapter(int layoutResId, List<XOrderListItem> data, String orderNo, String orderStatus) {
        super(layoutResId, data);
        this.orderNo = orderNo;
        this.mOrderStatus = orderStatus;
    }

    @Override
    protected void convert(BaseViewHolder holder, XOrderListItem entity) {
        XGoodsDetail goods = entity.getGoods();
        if (goods != null) {
            holder.setText(R.id.tv_goods_name, goods.getName());
            holder.setText(R.id.tv_desc, goods.getTitle());

            // Here the quantity comes before the "x", e.g. 2 shows "2x".
            holder.setText(R.id.tv_goods_num, entity.getQuantity() + "x");

            setGoodsType(goods.getGoodsType(), goods.getFinalPaymentTime());
            TextView tvOrderType = holder.itemView.findViewById(R.id.tv_order_type);

            //展示价格
            XTextViewPrice xtvPrice = holder.itemView.findViewById(R.id.xtv_price);
            xtvPrice.setTvPriceVal(goods.getPrice());

            //展示尾款
            XTextViewPrice tvPriceWk = holder.itemView.findViewById(R.id.tv_price_wk);
            // The second price view shows the final payment amount, not the item price.
            tvPriceWk.setTvPriceVal(goods.getFinalPayment());
            // The label depends on the adapter's order status, not on each item, so every row
            // shows the same one.
            setTvOrderType(tvOrderType, this.mOrderStatus);

            setGoodsType(goods.getGoodsType(), goods.getFinalPaymentTime());
            // sendGoodsDate is the value left by the setGoodsType call just above.
            holder.setText(R.id.tv_send_goods_date, sendGoodsDate);

            SimpleDraweeView sdvImg = holder.itemView.findViewById(R.id.sdv_img);
            FrescoLoader.newLoader()
                    .setTarget(sdvImg)
                    .setUrl(goods.getMainImgUrl())
                    .load();


        }
    }
}
