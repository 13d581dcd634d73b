/*
 * Binds store cart items. Each row shows the goods type label, the first campaign name for stock
 * goods and a pre-sale countdown for other goods, along with the selection icon, name, title,
 * quantity, price and image. The selection and +/- buttons are registered as child clicks for the
 * owner to handle. For stock goods, typing in the quantity box clamps the value to the SKU stock,
 * writes it to the item and posts a bus event so the cart can react. getDistanceTime2 turns two
 * date strings into a day-and-hour countdown label.
 */
package com.veldara.shop.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XCart;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.view.XTextViewPrice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NearStoreAdapter extends BaseQuickAdapter2<XCart, BaseViewHolder> {

    /**
     * These view fields are reassigned on every convert, so they point at the row currently being
     * bound and are only valid within one convert call.
     */
    XTextViewPrice xtvPrice;
    ImageView btnDecrease;
    ImageView btnIncrease;
    EditText etAmount;
    ImageView select_img;
    SimpleDraweeView sdv;

    public NearStoreAdapter( int layoutResId, List<XCart> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XCart item) {
        xtvPrice = helper.itemView.findViewById(R.id.xtv_price);
        btnDecrease = helper.itemView.findViewById(R.id.btnDecrease);
        btnIncrease = helper.itemView.findViewById(R.id.btnIncrease);
        etAmount = helper.itemView.findViewById(R.id.etAmount);
        select_img=helper.itemView.findViewById(R.id.select_img);
        sdv = helper.itemView.findViewById(R.id.sdv);
        // STOCK maps to the in-stock label, and any other type gets the pre-sale label.
        helper.setText(R.id.tv_goods_type, (item.getSku().getGoods().getGoodsType().equals("STOCK")?"现货":"预售") + "商品");
        // For STOCK goods with at least one campaign, shows the first campaign's name; otherwise
        // the label is hidden.
        if(item.getSku().getGoods().getGoodsType().equals("STOCK")&&item.getDiscountCampaignGoods()!=null&&item.getDiscountCampaignGoods().size()>0){
            helper.itemView.findViewById(R.id.tv_coupons_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_coupons_name, item.getDiscountCampaignGoods().get(0).discountCampaign.name);
        } else {
            helper.itemView.findViewById(R.id.tv_coupons_name).setVisibility(View.GONE);
        }
        // Non-stock goods that have an end time show the countdown from now until that time. The
        // server's 'T' is replaced so that both strings match the parse pattern.
        if(!item.getSku().getGoods().getGoodsType().equals("STOCK") && Check.isNotEmpty(item.getSku().getGoods().getPreSaleEndTime() )){
            helper.itemView.findViewById(R.id.tv_preSaleEndTime).setVisibility(View.VISIBLE);
            String str = item.getSku().getGoods().getPreSaleEndTime().replace("T"," ");
            helper.setText(R.id.tv_preSaleEndTime, getDistanceTime2(DateUtil.timeFormate("yyyy-MM-dd HH:mm:ss"), str, "-"));
        } else {
            helper.itemView.findViewById(R.id.tv_preSaleEndTime).setVisibility(View.GONE);
        }
        // The icon follows the item's select flag. The click itself goes to the adapter owner
        // through the child-click listener.
        select_img.setImageResource(item.isSelect() ? R.mipmap.yuanxuan : R.mipmap.yuanwei);
        helper.addOnClickListener(R.id.select_img);
        helper.addOnClickListener(R.id.btnIncrease);
        helper.addOnClickListener(R.id.btnDecrease);
        helper.setText(R.id.tv_goods_des, item.getName());
        helper.setText(R.id.tv_msg, item.getTitle());
        // A recycled row still carries the watcher of the item it showed before. Removing it keeps
        // the next setText from firing that watcher and keeps watchers from stacking up.
        TextWatcher oldWatcher = (TextWatcher) etAmount.getTag(R.id.etAmount);
        if (oldWatcher != null) {
            etAmount.removeTextChangedListener(oldWatcher);
        }
        // The quantity is set while no watcher is attached, so binding posts no update.
        helper.setText(R.id.etAmount, "" + item.getQuantity());

        // Shows an error label in place of the price when the SKU or its goods is missing.
        if(item.getSku()!=null&& item.getSku().getGoods()!=null){
            xtvPrice.setTvPriceVal(item.getSku().getGoods().getPrice());
        }else{
            xtvPrice.setTvPriceVal("价格异常");

        }



        FrescoLoader.newLoader()
                .setTarget(helper.itemView.findViewById(R.id.sdv))
                .setUrl(item.getImgUrl())
                .load();

        // Captures the current EditText, because the field will point at another row once the next
        // row binds, which can happen before the user types.
        final EditText amountView = etAmount;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stock goods react to edits. Pre-sale quantities are not changed here.
                if (item.getSku().getGoods().getGoodsType().equals("STOCK")) {
                    String ts = s.toString().trim();
                    // An emptied box is reset to 1. That setText re-enters this watcher with "1"
                    // before this call continues with ts set to "1".
                    if (Check.isEmpty(ts)) {
                        amountView.setText("1");
                        ts = "1";
                    }
                    int quality = Integer.parseInt(ts);
                    int stock = item.getSku().getStock();
                    // Example: with stock 5 and input 8, the box is set to 5. That re-enters this
                    // watcher, which stores 5 and posts the event, and then the toast shows the
                    // maximum stock.
                    if (quality > stock) {
                        amountView.setText("" + stock);
                        // The toast is shown on the top activity from the activity monitor, cast
                        // to BaseActivity.
                        BaseActivity topActivity =
                                (BaseActivity) C.activityMonitor().getTopActivity();
                        topActivity.showToast("最大库存" + stock);
                    } else {
                        item.setQuantity(quality);
                        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_SHOP_CAR_ET_NUM_LISTENING));
                    }
                }
            }
        };
        amountView.addTextChangedListener(watcher);
        // Stored under the etAmount id key so that the next bind of this view can find and remove
        // it.
        amountView.setTag(R.id.etAmount, watcher);
    }
    public String getDistanceTime2(String str1, String str2, String def) {
        // Returns def unchanged if either string is empty.
        if(Check.isEmpty(str1) || Check.isEmpty(str2)){
            return def;
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date one = df.parse(str1);
            // seconds from str1 until str2
            long diff = (df.parse(str2).getTime() - one.getTime()) / 1000;
            // Example: a diff of 97,200 s gives 1 day, 3 hours, 0 min and 0 s, and the label shows
            // 1 day 3 hours. A past end time gives negative numbers. Minutes and seconds are only
            // printed to stdout.
            long day = diff / (24 * 60 * 60);
            long hour = diff % (24 * 60 * 60) / (60 * 60);
            long min = diff % (60 * 60) / 60;
            long sec = diff % 60;

            System.out.println("" + day + "天" + hour + "小时" + min + "分"
                    + sec + "秒");
            String str="距离预售结束还有  %s天%s时";
            str = String.format(str,day,hour);

            return str;

        } catch (ParseException e) {
            // A parse failure prints the stack trace and falls through to return def.
            e.printStackTrace();
        }
        return def;
    }

}
