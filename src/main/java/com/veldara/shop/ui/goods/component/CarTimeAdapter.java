/*
 * Lists the time slots for one date and colors each by state. Selected slots are highlighted,
 * bookable ones are black and unbookable ones are grey with a suffix. Clicks on unbookable slots
 * do nothing. A click on a bookable slot records it as selected and notifies the listener. No slot
 * is selected when the adapter is created, and the listener must refresh the list for the
 * highlight to move.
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

import java.util.List;

public class CarTimeAdapter extends RecyclerView.Adapter<CarTimeAdapter.ViewHolder> {
    private List<XDistributableCarTimeBerths> mTimeList;

    //点击事件
    private OnItemClickLitener mOnItemClickListener;
    /**
     * Set to -1, so no slot matches a position and none is highlighted until a click.
     */
    private int mSelectPosition = -1;


    private Activity mActivity;

    public CarTimeAdapter(Activity activity, List<XDistributableCarTimeBerths> data) {
        mActivity = activity;
        mTimeList = data;
    }

    public void setOnItemClickListener(OnItemClickLitener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public CarTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_time_send_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CarTimeAdapter.ViewHolder holder, final int position) {
        final XDistributableCarTimeBerths timeBean = mTimeList.get(position);
        if(timeBean.distributable){
            holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.black));
        }else{
            holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.grey_medium));
        }
        // Example: an unbookable slot "09:00" renders as "09:00 (不可预约) ", while a bookable one
        // shows its time unchanged.
        String text = timeBean.distributable?"" : " (不可预约) " ;

        holder.tvTime.setText(timeBean.time +text);
        // This color pass overrides the earlier one: the selected row wins, and otherwise
        // bookability decides between black and grey.
        if (position == mSelectPosition) { //选中状态
            holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.select_send_goods_time));
        } else { //未选中状态
            holder.tvTime.setTextColor(mActivity.getResources().getColor(timeBean.distributable ? R.color.black : R.color.grey_medium));
        }
        // The click handler is only attached when a listener already exists at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on unbookable slots leave both the selection and the listener
                    // untouched.
                    if(!timeBean.distributable){
                        return;
                    }
                    // Position comes from bind time. The visible highlight only moves once the
                    // listener triggers a rebind.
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
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, CarTimeAdapter.ViewHolder holder, int position, XDistributableCarTimeBerths timeBean);
    }


}
