/*
 * Connects a list of completed-order beans to the quick adapter with the given row layout. convert
 * binds no data.
 */
package com.veldara.shop.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.models.response.CompletedBean;

import java.util.List;

public class CompletedAdapter extends BaseQuickAdapter<CompletedBean,BaseViewHolder> {

    public CompletedAdapter(int layoutResId,  List<CompletedBean> data) {
        super(layoutResId, data);
    }

    /**
     * With an empty body, each row shows only the layout's static content.
     */
    @Override
    protected void convert(BaseViewHolder helper, CompletedBean item) {

    }
}
