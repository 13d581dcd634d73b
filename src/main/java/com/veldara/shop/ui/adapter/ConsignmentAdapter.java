/*
 * Connects a list of consignment beans to the quick adapter with the given row layout. convert
 * binds no data.
 */
package com.veldara.shop.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.models.response.ConsignmentBean;

import java.util.List;

public class ConsignmentAdapter extends BaseQuickAdapter<ConsignmentBean,BaseViewHolder> {

    public ConsignmentAdapter(int layoutResId,  List<ConsignmentBean> data) {
        super(layoutResId, data);
    }

    /**
     * With an empty body, each row shows only the layout's static content.
     */
    @Override
    protected void convert(BaseViewHolder helper, ConsignmentBean item) {

    }
}
