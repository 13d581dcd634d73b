/*
 * Binds one after-sales record per list row. Goods name, title, quantity, order code and image
 * come from the record's order item, and a status label is derived from the record's status and
 * post-sale type, falling back to the refusal reason for other statuses.
 */
package com.veldara.shop.ui.aftercenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XAfterSales;
import com.veldara.shop.models.response.XOrderListItem;
import com.veldara.shop.utils.FrescoLoader;

import java.util.List;

public class AfterSalesAdapter extends BaseQuickAdapter<XAfterSales, BaseViewHolder> {


    /**
     * The layout passed in must contain every view id used in `convert`.
     */
    public AfterSalesAdapter(int layoutResId, List<XAfterSales> goodsDetails) {
        super(layoutResId, goodsDetails);
    }

    @Override
    protected void convert(BaseViewHolder helper, XAfterSales afterSales) {


        // Goods fields are set only when both the order item and its goods are present.
        XOrderListItem item = afterSales.orderItem;
        // Goods fields are filled only when the order item and its goods are present; otherwise
        // they are cleared so a recycled row shows nothing stale.
        if (item != null && item.getGoods() != null) {

            helper.setText(R.id.tv_name, item.getGoods().getName());
            helper.setText(R.id.tv_title, item.getGoods().getTitle());
            helper.setText(R.id.tv_num, "x" + item.getQuantity());
            // Order code is read from `afterSales.order` only in this branch, so `order` must be
            // present whenever the order item is.
            helper.setText(R.id.tv_order_code, afterSales.order.code);

            SimpleDraweeView sdv = helper.itemView.findViewById(R.id.iv_goods_img);
            FrescoLoader.newLoader().setTarget(sdv).setUrl(item.getGoods().getMainImgUrl()).load();
        } else {
            helper.setText(R.id.tv_name, "");
            helper.setText(R.id.tv_title, "");
            helper.setText(R.id.tv_num, "");
            helper.setText(R.id.tv_order_code, "");
            helper.setImageDrawable(R.id.iv_goods_img, null);
        }


        String str = "";
        String status = afterSales.status;
        String type = afterSales.postSaleType;


        // `APPLY_AUDITING` and `REFUNDING` get an in-progress label chosen by type, e.g.
        // `REFUNDING` with `EXCHANGE` gives the exchange label. An unrecognised type gets a
        // generic in-progress label. Both `status` and `type` must be non-null here.
        switch (status) {
            case "APPLY_AUDITING":
            case "REFUNDING":
                if (type.equals("GOODS_AND_MONEY")) {
                    str = "退货退款";
                } else if (type.equals("ONLY_MONEY")) {
                    str = "仅退款";
                } else if (type.equals("EXCHANGE")) {
                    str = "换货";
                } else if (type.equals("ONLY_MONEY")) {
                    str = "退款";
                } else {
                    str = "处理中";
                }
                break;
            // A finished refund gets a completed label by type, with a generic completed label for
            // any other type.
            case "REFUND_SUCCESS":
                if (type.equals("GOODS_AND_MONEY")) {
                    str = "已退货退款";
                } else if (type.equals("ONLY_MONEY")) {
                    str = "已退款";
                } else if (type.equals("EXCHANGE")) {
                    str = "已换货";
                } else if (type.equals("ONLY_MONEY")) {
                    str = "已退款";
                } else {
                    str = "售后完成";
                }
                break;
            // Any other status, e.g. `APPLY_REFUSED` or `REFUND_REFUSED`, shows the record's
            // refusal reason instead.
            default:
                str = afterSales.refusedReason;
                break;
        }


        helper.setText(R.id.tv_refusedReason, str);


    }


    /**
     * Maps a status code to its display label; an unknown code is returned unchanged.
     */
    private String getStatus(String status) {
        switch (status) {
            case "APPLY_AUDITING"://申请审核中
                status = "申请审核中";
                break;
            case "APPLY_REFUSED"://申请被拒绝
                status = "申请被拒绝";
                break;
            case "REFUNDING"://退款中
                status = "退款中";
                break;
            case "REFUND_REFUSED"://退款被拒绝
                status = "退款被拒绝";
                break;
            case "REFUND_SUCCESS"://退款成功
                status = "退款成功";
                break;
        }

        return status;
    }
}
