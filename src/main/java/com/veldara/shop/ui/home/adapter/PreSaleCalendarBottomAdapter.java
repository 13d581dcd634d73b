/*
 * Lists calendar days, each with a heading such as 3月12日 上新 and a nested three-column grid of that
 * day's goods; tapping a good opens its detail page.
 */
package com.veldara.shop.ui.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.CalendarResponse;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.goods.GoodsDetailActivity;

import java.util.List;

public class PreSaleCalendarBottomAdapter extends BaseQuickAdapter<CalendarResponse, BaseViewHolder> {
    public PreSaleCalendarBottomAdapter(List<CalendarResponse> data) {
        super(R.layout.item_pre_sale_calendar_bottom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarResponse item) {
        helper.setText(R.id.tv_time, item.getMonth() + "月" + item.getDay() + "日 上新");
        // Vertical scrolling is turned off so the inner grid does not scroll on its own inside the
        // outer list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView recyclerView = helper.getView(R.id.rv_data);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A new layout manager and child adapter are set on every bind, so a recycled row never
        // shows the previous day's goods.
        PreSaleCalendarBottomChildAdapter adapter =
                new PreSaleCalendarBottomChildAdapter(item.getGoodsDTOList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The cast holds because the child adapter is typed on XGoodsDetail; the detail page
            // always receives "1" as its second argument.
            XGoodsDetail xGoodsDetail = (XGoodsDetail) adapter1.getData().get(position);
            GoodsDetailActivity.go(mContext, xGoodsDetail.getId(), "1");
        });
    }
}
