/*
 * Lists plain time strings, one text row each, and highlights the row at the selected position. A
 * click stores that position and forwards the view, holder, position and string to the registered
 * listener. No row is disabled, and the adapter never refreshes itself, so the listener must call
 * notifyDataSetChanged to move the highlight.
 */
package com.veldara.shop.ui.goods.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;

import java.util.List;

public class TimeLongAdapter extends RecyclerView.Adapter<TimeLongAdapter.ViewHolder> {

    private Activity mActivity;
    private List<String> mTimeList;
    private OnItemClickLitener mOnItemClickListener;
    /**
     * -1 matches no position, so every row starts black.
     */
    private int mSelectPosition = -1;//未规定选中项

    public TimeLongAdapter(Activity activity, List<String> timeList) {
        mActivity = activity;
        mTimeList = timeList;
    }

    public void setOnItemClickListener(OnItemClickLitener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rv_time_long_send_goods, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final String time = mTimeList.get(position);
        holder.tvTime.setText(time);
        if (position == mSelectPosition) {
            holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.select_send_goods_time));
        }else {
            holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.black));
        }
        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null){
            // Click handlers are attached only while binding, so a listener set after rows are
            // bound only takes effect once those rows are bound again.
            final int pos = position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos and time are captured at each bind, so a recycled holder clicks with the
                    // position and string of its latest bind.
                    mSelectPosition = pos;
                    mOnItemClickListener.onItemClick(v,holder,pos,time);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mTimeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickLitener{
        void onItemClick(View view, TimeLongAdapter.ViewHolder holder, int position, String time);
    }

}
