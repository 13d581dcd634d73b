package com.veldara.shop.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.models.response.OdsToRececBean;

import java.util.List;

/**
 * convert is empty, so rows show only what the layout itself defines.
 */
public class OdsToRececAdapter extends BaseQuickAdapter<OdsToRececBean,BaseViewHolder> {

    public OdsToRececAdapter(int layoutResId,  List<OdsToRececBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OdsToRececBean item) {

    }
}
