package com.veldara.shop.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.models.response.PaythebalanceBean;

import java.util.List;

/**
 * convert is empty, so rows show only what the layout itself defines.
 */
public class PaythebalanceAdapter extends BaseQuickAdapter<PaythebalanceBean,BaseViewHolder> {

    public PaythebalanceAdapter(int layoutResId, List<PaythebalanceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaythebalanceBean item) {

    }
}
