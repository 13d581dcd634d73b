/*
 * Shows month labels, appending 月 to each, and draws the row at selPos larger and in a different
 * color.
 */
package com.veldara.shop.ui.home.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;

import java.util.List;

public class MonthAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 11, so the twelfth row is highlighted until setSelPos changes it.
     */
    private int selPos = 11;

    public MonthAdapter(List<String> data) {
        super(R.layout.item_month, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item + "月");
        // Compared with the layout position; both branches reset color and size because rows are
        // recycled.
        if (selPos == helper.getLayoutPosition()) {
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else {
            textView.setTextColor(Color.parseColor("#909DFF"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
    }

    public int getSelPos() {
        return selPos;
    }

    /**
     * Only stores the index; rows redraw only after the caller notifies the adapter.
     */
    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }
}
