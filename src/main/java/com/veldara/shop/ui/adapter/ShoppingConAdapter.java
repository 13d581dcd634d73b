/*
 * Binds confirm-order rows with name, title, an x-count quantity and price, plus the goods type
 * label, main image and a divider. Stock goods get a ship-date line, and any row with a pre-sale
 * end time gets a final-payment month line. The divider is hidden on the last row. The type label
 * comes from the base setGoodsType, while the stock ship date is computed again locally rather
 * than read from the base field. mData is the same list handed to the base constructor and is used
 * to find the last position.
 */
package com.veldara.shop.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.response.XConfirmOrder;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.view.XTextViewPrice;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShoppingConAdapter extends BaseQuickAdapter2<XConfirmOrder, BaseViewHolder> {


    String mGoodsStatus;
    List<XConfirmOrder> mData;

    public ShoppingConAdapter( int layoutResId, List<XConfirmOrder> data, String goodsStatus) {
        super(layoutResId, data);
        this.mData = data;
        this.mGoodsStatus = goodsStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, XConfirmOrder item) {

        helper.setText(R.id.tv_goods_des, item.getName());
        helper.setText(R.id.tv_msg, item.getTitle());
        helper.setText(R.id.tv_goods_num, "x" + item.getQuantity());
        // 设置商品价格
        XTextViewPrice xtvPrice = helper.itemView.findViewById(R.id.xtv_price);
        xtvPrice.setTvPriceVal(item.getPrice()).setSize(9.0f);
        // 设置商品状态
        String goodsType = item.getGoodsType();
        // Fills btnGoodsTypeText from the type, so it must run before the next line reads that
        // field.
        setGoodsType(goodsType,item.getFinalPaymentTime());
        helper.setText(R.id.tv_order_type, btnGoodsTypeText);

        // Stock rows show a ship date three days from today, e.g. bound on day 30 of a 31-day
        // month it shows day 2 of the next month.
        if (goodsType.equals("STOCK")) {
            btnGoodsTypeText = "现货商品";
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_MONTH, 3);
            String sendGoodsDate = DateUtil.dateToString(calendar.getTime(), "yyyy年MM月dd日");
            sendGoodsDate = String.format("将于%s发货", sendGoodsDate);
            // The format always yields non-empty text, so the line ends up visible in this branch.
            helper.itemView.findViewById(R.id.tv_time).setVisibility(Check.isNotEmpty(sendGoodsDate) ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_time, sendGoodsDate);





        } else {
            // Non-stock rows hide the ship-date line.
            helper.itemView.findViewById(R.id.tv_time).setVisibility(View.GONE);
        }

        //预售结束时间
        if (Check.isNotEmpty(item.getPreSaleEndTime())) {
            helper.itemView.findViewById(R.id.tvPreSaleEndTime).setVisibility(View.VISIBLE);

                // The 'T' is replaced so that the server time parses, and only year and month are
                // shown.
                String sendGoodsDate = item.getPreSaleEndTime().replace("T", " ");
                sendGoodsDate = DateUtil.dateToString(DateUtil.formatDate(sendGoodsDate, "yyyy-MM-dd HH:mm:ss"),"yyyy年MM月");
                sendGoodsDate = String.format("大约于%s支付尾款",sendGoodsDate);
            helper.setText(R.id.tvPreSaleEndTime, sendGoodsDate);
        } else {
            helper.itemView.findViewById(R.id.tvPreSaleEndTime).setVisibility(View.GONE);
        }

        FrescoLoader.newLoader()
                .setTarget(helper.itemView.findViewById(R.id.sdv))
                .setUrl(item.getMainImgUrl())
                .load();

        // The last layout position of the stored list hides the divider. The else branch shows it
        // again on recycled rows.
        if (helper.getLayoutPosition() == (mData.size() - 1)) {
            ((TextView) helper.itemView.findViewById(R.id.tv_line)).setVisibility(View.GONE);
        } else {
            ((TextView) helper.itemView.findViewById(R.id.tv_line)).setVisibility(View.VISIBLE);
        }
    }


}
