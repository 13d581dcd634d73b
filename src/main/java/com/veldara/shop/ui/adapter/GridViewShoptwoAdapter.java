/*
 * Shows a grid of strings supplied through setmStr. getView inflates or recycles a text cell
 * through the ListItemView holder kept in the view's tag, then shows the string at that position.
 */
package com.veldara.shop.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldara.shop.R;

import java.util.List;

public class GridViewShoptwoAdapter extends BaseAdapter {

    /**
     * Null until setmStr is called, so the list must be set before the grid calls getCount.
     */
    private List<String> mStr;

    private LayoutInflater inflater;

    public GridViewShoptwoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mStr.size();
    }

    @Override
    public Object getItem(int position) {
        return mStr.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Returns the list size for every position, so all cells report the same id.
        return mStr.size();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ListItemView listItemView;
        if (convertView == null) {
            listItemView = new ListItemView();

            convertView = inflater.inflate(R.layout.item_grild_two, null);
            listItemView.txtDes = convertView.findViewById(R.id.txt_grild);

            // The holder is stored on the view's tag so that a recycled cell skips findViewById.
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }

        listItemView.clear();
        listItemView.txtDes.setText(mStr.get(position));
        return convertView;
    }

    private final class ListItemView {
        private TextView txtDes;
        public void clear(){
            txtDes.setText("null");
        }
    }

    public List<String> getmStr() {
        return mStr;
    }

    public void setmStr(List<String> mStr) {
        this.mStr = mStr;
    }
}
