/*
 * Shows a vertical list of available car-arrival dates, one text row per item, and tints the
 * selected row. A click records the clicked position as selected and forwards the row, its holder
 * and its data item to the registered listener. The adapter itself never calls notify after a
 * click, so the listener has to refresh the list to move the highlight.
 */
package com.veldara.shop.ui.goods.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.models.response.XDistributableCarTime;

import java.util.List;

public class CarDateAdapter extends RecyclerView.Adapter<CarDateAdapter.ViewHolder> {
    private List<XDistributableCarTime> mTimeList;

    //点击事件
    private OnItemClickLitener mOnItemClickListener;
    /**
     * Starts at 0, so the first date is drawn as selected before the user clicks anything.
     */
    private int mSelectPosition = 0;


    private Activity mActivity;

    public CarDateAdapter(Activity activity, List<XDistributableCarTime> data) {
        mTimeList = data;
        mActivity = activity;
    }

    public void setOnItemClickListener(OnItemClickLitener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public CarDateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_date_send_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CarDateAdapter.ViewHolder holder, final int position) {
        final XDistributableCarTime timeBean = mTimeList.get(position);
        holder.tvTime.setText(timeBean.date);
        // Highlight depends only on the stored position, so every rebind recolors rows from
        // mSelectPosition.
        if (position == mSelectPosition) { //选中状态
            holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.select_send_goods_time));
        } else { //未选中状态
            holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.black));
        }
        // A listener registered after a row was bound only takes effect once that row is bound
        // again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is stored. Without a following
                    // notifyDataSetChanged from the listener, the old row keeps its highlight.
                    mSelectPosition = position;
                    mOnItemClickListener.onItemClick(v, holder, position, timeBean);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null; its size is read directly.
        return mTimeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, CarDateAdapter.ViewHolder holder, int position, XDistributableCarTime timeBean);
    }
}
