/*
 * Shows a bottom sheet with a list of dates on one side and the time slots of the chosen date on
 * the other. The dialog opens on the first date, and picking a date rebuilds the time list from
 * that date's slots. Picking a bookable slot stamps the current date onto the slot object and
 * posts it on the app's RxFlowableBus as a car-arrival-time event. The complete and cancel buttons
 * only close the sheet. Any chosen time has already been posted by then.
 */
package com.veldara.shop.ui.goods.component;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XDistributableCarTime;
import com.veldara.shop.models.response.XDistributableCarTimeBerths;
import com.veldara.shop.view.dialog.XBottomSheetDialog;
import com.veldara.shop.view.toast.ExToast;

import java.util.List;

public class CarTimeBottomDialog extends XBottomSheetDialog {

    RecyclerView recyclerViewDate;
    RecyclerView recyclerViewTime;
    TextView tvTitle;
    TextView tvComplete;
    TextView tvCancel;
    private View container;

    Activity mActivity;

    /**
     * All views come from the inflated dialog_bottom layout, so that layout must contain these
     * five ids.
     */
    public CarTimeBottomDialog(Activity context, List<XDistributableCarTime> timeList) {
        super(context, R.style.BottomSheetDialog);
        mActivity = context;
        container = View.inflate(getContext(), R.layout.dialog_bottom, null);
        setContentView(container);


        recyclerViewDate = container.findViewById(R.id.recyclerView_date);
        recyclerViewTime = container.findViewById(R.id.recyclerView_time);
        tvTitle = container.findViewById(R.id.tv_title);
        tvComplete = container.findViewById(R.id.tv_complete);
        tvCancel = container.findViewById(R.id.tv_cancel);

        tvTitle.setText("预计车辆进港时间");
        tvCancel.setOnClickListener(view -> {
                dismiss();
        });
        // Complete does not publish anything. The selection was already sent on the bus when the
        // slot was clicked.
        tvComplete.setOnClickListener(view -> {
                dismiss();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        recyclerViewDate.setLayoutManager(layoutManager);

        CarDateAdapter adapter = new CarDateAdapter(mActivity,timeList);
        recyclerViewDate.setAdapter(adapter);
        // Preloads the first date's slots, which matches the date adapter's initial selection at
        // position 0. With an empty or null list, mDate stays null.
        if (timeList != null && timeList.size() >0){
            XDistributableCarTime timeBean = timeList.get(0);
            mDate =timeBean.date;
            setRecyclerViewTime(timeBean.timeDistributableList) ;
        }
        adapter.setOnItemClickListener(new CarDateAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, CarDateAdapter.ViewHolder holder, int position, XDistributableCarTime timeBean) {
                // mDate is updated before the slot list is rebuilt, so slot clicks are stamped
                // with the newly chosen date.
                mDate = timeBean.date;
                setRecyclerViewTime(timeBean.timeDistributableList);
                // Recolors the clicked row at once, then redraws the whole list so the old
                // highlight is cleared.
                holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.select_send_goods_time));
                adapter.notifyDataSetChanged();
            }
        });
    }

    private String mTime;
    private String mDate;

    /**
     * Each call creates a fresh adapter, so switching dates resets the slot selection to none. A
     * null list shows a toast and leaves the previous date's slots on screen.
     */
    private void setRecyclerViewTime(List<XDistributableCarTimeBerths> times){
        if(times == null ){
            ExToast.makeText(mActivity,"未获取到数据",1).show();
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerViewTime.setLayoutManager(layoutManager);
        CarTimeAdapter adapterTime = new CarTimeAdapter(mActivity,times);
        recyclerViewTime.setAdapter(adapterTime);
        adapterTime.setOnItemClickListener(new CarTimeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, CarTimeAdapter.ViewHolder holder, int position, XDistributableCarTimeBerths timeBean) {
                // The adapter already ignores unbookable slots. This check also guards the post
                // below.
                if(!timeBean.distributable){
                    return;
                }
                mTime = timeBean.time;
                // Writes the date into the slot object itself, so the event payload carries both
                // date and time. The same object is also still held by the date list.
                timeBean.date = mDate;

                // Posts once for each click on a bookable slot, so clicking several slots sends
                // several events.
                RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_CAR_ARRIVAL_TIME,timeBean));

                holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.select_send_goods_time));
                adapterTime.notifyDataSetChanged();

            }
        });
    }

}
