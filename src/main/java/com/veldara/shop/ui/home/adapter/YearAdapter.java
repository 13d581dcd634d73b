/*
 * Shows year labels and draws the row at selPos larger and in a different color.
 */
package com.veldara.shop.ui.home.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;

import java.util.List;

public class YearAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until setSelPos is called.
     */
    private int selPos;

    public YearAdapter(List<String> data) {
        super(R.layout.item_year, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item);
        // Both branches set color and size so a recycled row loses an earlier highlight.
        if (selPos == helper.getLayoutPosition()) {
            textView.setTextColor(Color.parseColor("#5E5CC0"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
        } else {
            textView.setTextColor(Color.parseColor("#686D71"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    public int getSelPos() {
        return selPos;
    }

    /**
     * Only stores the index; the caller must notify the adapter for rows to redraw.
     */
    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }
}
