/*
 * Backs a grid of goods parameters shown as checkable text cells. getView inflates or recycles a
 * cell, labels it with the parameter name and tags it with its position. A click toggles the cell
 * and writes the new checked state into the parameter at the tagged position. Every bound cell is
 * also recorded in mCtvList, so resetCTextView can uncheck all of them. The reset only touches the
 * views, so the parameters' select flags keep their values.
 */
package com.veldara.shop.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.veldara.shop.R;
import com.veldara.shop.models.response.XGoodsParams;

import java.util.ArrayList;
import java.util.List;

public class GridViewShopAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<XGoodsParams> mGoodsParams;

    /**
     * Grows on every getView call, including repeat binds of a recycled cell, so it can hold the
     * same view more than once.
     */
    private List<CheckedTextView> mCtvList = new ArrayList<>();

    public GridViewShopAdapter(Context context, List<XGoodsParams> GoodsParams) {
        this.inflater = LayoutInflater.from(context);
        this.mGoodsParams = GoodsParams;
    }

    @Override
    public int getCount() {
        return mGoodsParams.size();
    }

    @Override
    public Object getItem(int position) {
        return mGoodsParams.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The item id is the parameter's own id, not its position.
        return mGoodsParams.get(position).getId();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ListItemView listItemView;
        if (convertView == null) {
            listItemView = new ListItemView();

            convertView = inflater.inflate(R.layout.item_grild_one, null);
            listItemView.txtDes = convertView.findViewById(R.id.txt_grild);
            // The listener is attached once, when the cell is created. It reads the position from
            // the tag at click time, so a recycled cell updates whichever parameter it currently
            // shows.
            listItemView.txtDes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckedTextView ctv = (CheckedTextView)v;
                    ctv.setChecked(!ctv.isChecked());
                    mGoodsParams.get((Integer) ctv.getTag()).setSelect(ctv.isChecked());
                }
            });
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        mCtvList.add(listItemView.txtDes);
        // The placeholder text from clear is replaced by the name on the next line.
        listItemView.clear();
        listItemView.txtDes.setText(mGoodsParams.get(position).getName());
        // The click handler above relies on this tag to find the current parameter.
        listItemView.txtDes.setTag(position);
        return convertView;
    }

    private final class ListItemView {
        private CheckedTextView txtDes;
        public void clear(){
            txtDes.setText("null");
        }
    }

    public void resetCTextView() {
        for (CheckedTextView checkedTextView : mCtvList) {
            checkedTextView.setChecked(false);
        }
    }
}
