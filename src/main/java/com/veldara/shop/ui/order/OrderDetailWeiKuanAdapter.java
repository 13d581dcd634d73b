/*
 * Binds each order item of a final-payment order into a list row: its name, title, quantity, item
 * price, final payment amount and the goods image loaded through Fresco. The date line depends on
 * the goods status. During final payment, or when there is no presale end time, the row shows the
 * goods type text and a send date that is hidden when empty. Otherwise it shows the month the
 * presale ends.
 */
package com.veldara.shop.ui.order;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.view.XTextViewPrice;

import java.util.Date;
import java.util.List;

/**
 * description：待付尾款 Adapter
 */
public class OrderDetailWeiKuanAdapter extends BaseQuickAdapter2<XOrderListItem, BaseViewHolder> {

    public OrderDetailWeiKuanAdapter(int layoutResId, List<XOrderListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XOrderListItem item) {
        XGoodsDetail goods = item.getGoods();
        helper.setText(R.id.tv_goods_name, goods.getName());
        helper.setText(R.id.tv_goods_des, goods.getTitle());
        helper.setText(R.id.tv_goods_num, "x" + item.getQuantity());

        //价格
        XTextViewPrice xtvPrice = helper.itemView.findViewById(R.id.xtv_price);
        // The item price is shown at size 9 in the wk_price color. The final amount below it is
        // truncated to int.
        xtvPrice.setTvPriceVal(item.getPrice()).setSize(9).setColor(R.color.wk_price);

        XTextViewPrice tvPriceWk = helper.itemView.findViewById(R.id.tv_price_wk);
        tvPriceWk.setTvPriceVal(item.getFinalPayAmount().intValue()).setSize(9);

        // 尾款期或无预售结束时间时显示商品类型与发货日期，否则显示预售结束月份
        if (goods.getGoodsStatus().equals("ON_FINAL_PAYMENT") || !Check.isNotEmpty(goods.getPreSaleEndTime())) {
            // btnGoodsTypeText and sendGoodsDate are read right after this call for this row, so
            // the call has to come before those reads.
            setGoodsType(goods.getGoodsType(), goods.getFinalPaymentTime());
            helper.setText(R.id.tv_order_type, btnGoodsTypeText);
            helper.itemView.findViewById(R.id.tv_pre_sale_date).setVisibility(Check.isNotEmpty(sendGoodsDate) ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_pre_sale_date, sendGoodsDate);

        } else {
            helper.itemView.findViewById(R.id.tv_pre_sale_date).setVisibility(View.VISIBLE);
            String preSaleEndTime = goods.getPreSaleEndTime();
            String replace = preSaleEndTime.replace("T", " ");
            Date date = DateUtil.formatDate(replace, "yyyy-MM-dd HH:mm:ss");
            // Only the year and month are kept, so the day and time of the presale end are not
            // shown.
            String dateToString = DateUtil.dateToString(date, "yyyy年MM月");
            helper.setText(R.id.tv_pre_sale_date, "预售结束" + dateToString);
        }

        SimpleDraweeView ivImage = helper.itemView.findViewById(R.id.iv_pic);
        FrescoLoader.newLoader().setTarget(ivImage).setUrl(goods.getMainImgUrl()).load();
    }
}
