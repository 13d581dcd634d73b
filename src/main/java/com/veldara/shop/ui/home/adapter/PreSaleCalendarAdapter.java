/*
 * Binds pre-sale goods rows: the main image through the Fresco loader, the on-sale date followed
 * by 上新, the price, the name and the title.
 */
package com.veldara.shop.ui.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.CommonUtil;
import com.veldara.shop.utils.FrescoLoader;

import java.util.List;

public class PreSaleCalendarAdapter extends BaseQuickAdapter2<XGoodsDetail, BaseViewHolder> {
    public PreSaleCalendarAdapter(List<XGoodsDetail> data) {
        super(R.layout.item_pre_sale_calendar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XGoodsDetail item) {
        SimpleDraweeView svd = helper.getView(R.id.svd);
        FrescoLoader.newLoader().setTarget(svd).setUrl(item.getMainImgUrl()).load();
        // With no on-sale time the text is cleared, so a recycled row does not keep the previous
        // item's time.
        if (item.getOnSaleTime() != null) {
            // The date uses the MM/dd pattern, so a time on 5 March renders as 03/05上新.
            helper.setText(R.id.tv_time, CommonUtil.toTime("MM/dd", item.getOnSaleTime()) +
                    "上新");
        } else {
            helper.setText(R.id.tv_time, "");
        }
        // The raw price goes through changeF2Y from BaseQuickAdapter2 before display, with no
        // currency symbol in this row.
        helper.setText(R.id.tv_price, changeF2Y(item.getPrice()));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getTitle());
    }
}
