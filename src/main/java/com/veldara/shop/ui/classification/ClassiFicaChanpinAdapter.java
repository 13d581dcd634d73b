/*
 * Grid adapter that renders each XCategories entry by writing its name into tv_name. The list
 * passed to the constructor becomes the adapter's data, so callers refill that same list and then
 * notify the adapter.
 */
package com.veldara.shop.ui.classification;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XCategories;

import java.util.List;

public class ClassiFicaChanpinAdapter extends BaseQuickAdapter<XCategories, BaseViewHolder> {

    public ClassiFicaChanpinAdapter(int layoutResId, @Nullable List<XCategories> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XCategories item) {
        helper.setText(R.id.tv_name, item.name);
    }
}
