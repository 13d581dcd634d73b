/*
 * Binds each category to a CheckedTextView with id txt_grild in the supplied row layout: the
 * category name becomes its text, and it is checked when isSelect is true, as on every fresh bind.
 */
package com.veldara.shop.ui.search;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XCategories;

import java.util.List;

public class CategoriesAdapter extends BaseQuickAdapter<XCategories, BaseViewHolder> {
    public CategoriesAdapter(int layoutResId, List<XCategories> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XCategories item) {
        CheckedTextView tv = helper.itemView.findViewById(R.id.txt_grild);
        tv.setText(item.name);
        boolean state = item.isSelect;
        tv.setChecked(state);
    }}
