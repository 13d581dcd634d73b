/*
 * Shows a list of dates and chooses the highlighted row in one of two ways. If a previously chosen
 * berth object is passed in, the row whose date equals the berth's date is highlighted. Otherwise
 * a stored position, starting at the first row, is used. Clicks record the position and pass the
 * row's data to the registered listener. Refreshing the list is left to that listener.
 */
package com.veldara.shop.ui.goods.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.models.response.XDistributableCarTimeBerths;
import com.veldara.shop.models.response.XDistributableTime;

import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
    private List<XDistributableTime> mTimeList;

    //点击事件
    private OnItemClickLitener mOnItemClickListener;
    private int mSelectPosition = 0;

    /**
     * When non-null, its date alone decides the highlight, and clicks no longer change which row
     * is tinted.
     */
    private XDistributableCarTimeBerths mXDistributableCarTimeBerths;

    private Activity mActivity;

    public DateAdapter(Activity activity, List<XDistributableTime> data, XDistributableCarTimeBerths bean) {
        mTimeList = data;
        mActivity = activity;
        mXDistributableCarTimeBerths = bean;
    }

    public void setOnItemClickListener(OnItemClickLitener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public DateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_date_send_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DateAdapter.ViewHolder holder, final int position) {
        final XDistributableTime timeBean = mTimeList.get(position);
        holder.tvTime.setText(timeBean.date);

        if (mXDistributableCarTimeBerths != null) {
            // Each item's date must be non-null, since equals is called on it. Example: berth date
            // "2-14" highlights only the row whose date is "2-14".
            if (timeBean.date.equals(mXDistributableCarTimeBerths.date)) {
                holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.select_send_goods_time));
            } else { //未选中状态
                holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.black));
            }

        } else {
            // Position-based fallback, so the first row is tinted until a click changes
            // mSelectPosition and the list is refreshed.
            if (position == mSelectPosition) { //选中状态
                holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.select_send_goods_time));

            } else { //未选中状态
                holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.black));

            }
        }

        // The click handler exists only when a listener was set before this row was bound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recorded even in berth mode, where the bind logic does not read it.
                    mSelectPosition = position;
                    mOnItemClickListener.onItemClick(v, holder, position, timeBean);

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mTimeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);

            tvTime = view.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, DateAdapter.ViewHolder holder, int position, XDistributableTime timeBean);
    }
}
