/*
 * Shows a list of time slots, one text row each, labelling every slot with its bookable hours and
 * greying out slots that have zero hours. A click on a bookable row records its position as the
 * selected one and passes the view, holder, position and slot to the registered listener. The
 * adapter never refreshes itself, so the listener must call notifyDataSetChanged for the new
 * highlight to appear.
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
import com.veldara.shop.models.response.XDistributableTimeBerths;

import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {

    private Activity mActivity;
    private List<XDistributableTimeBerths> mTimeList;
    private OnItemClickLitener mOnItemClickListener;
    /**
     * -1 matches no position, so no row is highlighted until the first accepted click.
     */
    private int mSelectPosition = -1;//未规定选中项

    public TimeAdapter(Activity activity, List<XDistributableTimeBerths> timeList) {
        mActivity = activity;
        mTimeList = timeList;
    }

    public void setOnItemClickListener(OnItemClickLitener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rv_time_send_goods, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The slot object is captured for the click handler, which hands this same instance to the
        // listener, so changes the listener makes to it are visible to whoever keeps the list.
        final XDistributableTimeBerths timeBean = mTimeList.get(position);
        if (position == mSelectPosition) {
            holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.select_send_goods_time));
        }else {
            holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.black));
        }
        String time;
        // distributableHours is a numeric string parsed on every bind, and a non-numeric value
        // makes parseInt throw. A zero slot gets grey text even when it is the selected position.
        // For example, hours "3" gives "T (可预约3小时)" and hours "0" gives "T (不可预约)".
        if (Integer.valueOf(Integer.parseInt(timeBean.distributableHours)) == 0) {
            time = timeBean.time + " (不可预约)";
            holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.grey_medium));
        } else {
            time = String.format("%s (可预约%s小时)",timeBean.time,timeBean.distributableHours);
        }
        holder.tvTime.setText(time);
        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null){
            // Click handlers are attached only while binding, so a listener set after rows are
            // bound only takes effect once those rows are bound again.
            final int pos = position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on zero-hour slots are ignored: the selection stays as it was and the
                    // listener is not called.
                    if (Integer.valueOf(Integer.parseInt(timeBean.distributableHours)) == 0) {
                        return;
                    }
                    // Only the stored position changes here. The row highlighted before keeps its
                    // colour until the adapter rebinds it.
                    mSelectPosition = pos;
                    mOnItemClickListener.onItemClick(v,holder,pos,timeBean);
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
        void onItemClick(View view, TimeAdapter.ViewHolder holder, int position, XDistributableTimeBerths timeBean);
    }

}
