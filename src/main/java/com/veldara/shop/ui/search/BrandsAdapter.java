/*
 * Binds each brand to a CheckedTextView with id txt_grild in the row layout, showing its name and
 * checking it from isSelect, so a changed flag appears only after the row is bound again.
 */
package com.veldara.shop.ui.search;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XBrands;

import java.util.List;

public class BrandsAdapter extends BaseQuickAdapter<XBrands, BaseViewHolder> {
    public BrandsAdapter(int layoutResId, List<XBrands> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XBrands item) {
        CheckedTextView tv = helper.itemView.findViewById(R.id.txt_grild);
        tv.setText(item.name);
        boolean state = item.isSelect;
        tv.setChecked(state);
    }}
