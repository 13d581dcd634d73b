/*
 * Binds each XAfterSales record to a row. The goods name, title, quantity, order code and main
 * image come from the record's order item. A single text view shows a label chosen from the
 * record's status and postSaleType. getStatus maps five status codes to display text and returns
 * any other value unchanged.
 */
package com.veldara.shop.ui.aftercenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XAfterSales;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.utils.FrescoLoader;

import java.util.List;

public class AftercenproAdapter extends BaseQuickAdapter<XAfterSales, BaseViewHolder> {
    public AftercenproAdapter(int layoutResId, List<XAfterSales> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XAfterSales item) {
        XOrderListItem orderItem = item.orderItem;
        // Goods fields are bound only when both the order item and its goods exist. Otherwise
        // those views are cleared so a recycled row shows nothing stale.
        if (orderItem != null && orderItem.getGoods() != null) {
            helper.setText(R.id.tv_goodsTitle,orderItem.getGoods().getName());
            helper.setText(R.id.tv_title, orderItem.getGoods().getTitle());
            helper.setText(R.id.tv_num, "x" + orderItem.getQuantity());
            // This reads item.order, so a record that has goods must also carry a non-null order.
            helper.setText(R.id.tv_order_code,item.order.code);
            FrescoLoader.newLoader().setTarget(helper.itemView.findViewById(R.id.img))
                    .setUrl(orderItem.getGoods().getMainImgUrl())
                    .load();
        } else {
            helper.setText(R.id.tv_goodsTitle, "");
            helper.setText(R.id.tv_title, "");
            helper.setText(R.id.tv_num, "");
            helper.setText(R.id.tv_order_code, "");
            helper.setImageDrawable(R.id.img, null);
        }
        String status=item.status;
        String refuseReason="已退款";
        String postSaleType=item.postSaleType;
        // status must be non-null, because equals is called on it. Under APPLY_AUDITING or
        // REFUNDING, the label names the kind of after-sale from postSaleType, and an unrecognised
        // type falls to the final else label.
        if(status.equals("APPLY_AUDITING")||status.equals("REFUNDING")){
            if(postSaleType.equals("GOODS_AND_MONEY")){
                refuseReason="退货退款";
            }else if(postSaleType.equals("ONLY_MONEY")){
                refuseReason="仅退款";
            }else if(postSaleType.equals("EXCHANGE")){
                refuseReason="换货";
            }else if(postSaleType.equals("ONLY_MONEY")){
                refuseReason="退款";
            }else{
                refuseReason="处理中";
            }
        }else if(status.equals("REFUND_SUCCESS")){
            if(postSaleType.equals("GOODS_AND_MONEY")){
                refuseReason="已退货退款";
            }else if(postSaleType.equals("ONLY_MONEY")){
                refuseReason="已退款";
            }else if(postSaleType.equals("EXCHANGE")){
                refuseReason="已换货";
            }else if(postSaleType.equals("ONLY_MONEY")){
                refuseReason="已退款";
            }else{
                refuseReason="售后完成";
            }
        }else{
            // Any other status, including APPLY_REFUSED and REFUND_REFUSED, shows the record's
            // refusedReason text as it is.
            refuseReason=item.refusedReason;
        }
        helper.setText(R.id.tv_refusedReason,refuseReason);
    }

    /**
     * A switch on a String: codes matching no case come back unchanged, and a null argument throws
     * a NullPointerException.
     */
    private String getStatus(String status) {
        switch (status) {
            case "APPLY_AUDITING":
                status = "申请审核中";
                break;
            case "APPLY_REFUSED":
                status = "申请被拒绝";
                break;
            case "REFUNDING":
                status = "退款中";
                break;
            case "REFUND_REFUSED":
                status = "退款被拒绝";
                break;
            case "REFUND_SUCCESS":
                status = "退款成功";
                break;
        }
        return status;
    }
}
