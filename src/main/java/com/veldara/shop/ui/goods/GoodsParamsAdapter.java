/*
 * Binds one goods attribute row: the key text, the value text, and a placeholder view whose
 * visibility depends on the key's length.
 */
package com.veldara.shop.ui.goods;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XAttributeValues;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;

import java.util.List;

public class GoodsParamsAdapter extends BaseQuickAdapter2<XAttributeValues, BaseViewHolder> {
    public GoodsParamsAdapter(int layoutResId, List<XAttributeValues> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XAttributeValues item) {
        TextView tvZhanwei = helper.itemView.findViewById(R.id.tv_zhanwei);
        String val = item.getAttributeName();
        // Keys of 4 or more chars drop the placeholder with GONE. Shorter keys, such as a 2-char
        // one, keep its space while it is hidden with INVISIBLE, which pads them. A null name
        // throws here.
        if (val.length() >= 4) {
            tvZhanwei.setVisibility(View.GONE);
        } else {
            tvZhanwei.setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_key, val);
        helper.setText(R.id.tv_val, item.getAttributeValue());
    }
}
