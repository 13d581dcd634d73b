/*
 * Bottom sheet for picking a date and then a time slot for a ship's expected arrival. The
 * constructor fills the date list and shows the slots of the first date. Clicking another date
 * replaces the time list with that date's slots, unless a car time berth was passed in, which
 * locks the date. Picking a bookable slot stamps it with the date whose list is shown and posts it
 * on RxFlowableBus at once, so the finish and cancel buttons only dismiss.
 */
package com.veldara.shop.ui.goods.component;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XDistributableCarTimeBerths;
import com.veldara.shop.models.response.XDistributableTime;
import com.veldara.shop.models.response.XDistributableTimeBerths;
import com.veldara.shop.view.dialog.XBottomSheetDialog;
import com.veldara.shop.view.toast.ExToast;

import java.util.List;

public class TimeBottomDialog extends XBottomSheetDialog {

    private View container;
    RecyclerView recyclerViewDate,recyclerViewTime;
    TextView tvTitle,tvComplete,tvCancel;
    Activity mActivity;

    private String mDate, mTime;
    /**
     * When non-null, date changes are blocked; it is also handed to DateAdapter.
     */
    private XDistributableCarTimeBerths mXDistributableCarTimeBerths;

    public TimeBottomDialog(Activity activity, List<XDistributableTime> timeList, XDistributableCarTimeBerths xDistributableCarTimeBerths) {
        super(activity, R.style.BottomSheetDialog);
        mActivity = activity;
        mXDistributableCarTimeBerths = xDistributableCarTimeBerths;
        container = View.inflate(getContext(), R.layout.dialog_bottom, null);
        setContentView(container);
        recyclerViewDate = container.findViewById(R.id.recyclerView_date);
        recyclerViewTime = container.findViewById(R.id.recyclerView_time);
        tvTitle = container.findViewById(R.id.tv_title);
        tvComplete = container.findViewById(R.id.tv_complete);
        tvCancel = container.findViewById(R.id.tv_cancel);
        tvTitle.setText("预计船舶进港时间");
        tvCancel.setOnClickListener(view -> dismiss());
        // Both buttons only close the sheet. A slot is posted at the moment it is clicked, and if
        // no slot was picked nothing is posted at all.
        tvComplete.setOnClickListener(view -> dismiss());
        //配置recyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerViewDate.setLayoutManager(layoutManager);
        DateAdapter dateAdapter = new DateAdapter(mActivity,timeList, mXDistributableCarTimeBerths);
        recyclerViewDate.setAdapter(dateAdapter);
        // With a null or empty date list, mDate stays null and no time list is shown.
        if (timeList != null && timeList.size() > 0) {
            XDistributableTime xDistributableTime = timeList.get(0);
            mDate = xDistributableTime.date;
            setRecyclerViewTime(xDistributableTime.timeDistributableList);
        }
        dateAdapter.setOnItemClickListener(new DateAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, DateAdapter.ViewHolder holder, int position, XDistributableTime xDistributableTime) {
                //已指定车辆预约时段时，日期不可选择
                if (mXDistributableCarTimeBerths != null) {
                    // A preset car time berth keeps the date on the first entry, the one the
                    // constructor showed.
                    ExToast.makeText(view.getContext(), "日期不可选择", Toast.LENGTH_LONG).show();
                    return;
                }
                // mDate has to be set before setRecyclerViewTime runs, because that method
                // captures it for the slots of this date.
                mDate = xDistributableTime.date;
                setRecyclerViewTime(xDistributableTime.timeDistributableList);
                holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.select_send_goods_time));
                dateAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 配置时间&事件
     *
     */
    private void setRecyclerViewTime(List<XDistributableTimeBerths> timeBerthsList) {
        // A date without slot data shows a toast and leaves the earlier time list on screen.
        if (timeBerthsList == null) {
            ExToast.makeText(mActivity, "未获取到数据", Toast.LENGTH_LONG).show();
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerViewTime.setLayoutManager(layoutManager);
        // A new adapter for each date starts with no selected slot, so a highlight never carries
        // over to another date.
        TimeAdapter timeAdapter = new TimeAdapter(mActivity, timeBerthsList);
        // Copied into a final local so that clicks in this list stamp the date the list was built
        // for, even after mDate moves to another date.
        final String slotDate = mDate;
        recyclerViewTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new TimeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, TimeAdapter.ViewHolder holder, int position, final XDistributableTimeBerths timeBean) {
                mTime = timeBean.time;
                // Writes the date into the slot object itself, so the bus event carries the date
                // and the time together in one object.
                timeBean.date = slotDate;
                RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_SHIP_ARRIVAL_TIME, timeBean));
                holder.tvTime.setTextColor(mActivity.getResources().getColor(R.color.select_send_goods_time));
                // TimeAdapter only records the selected position, so a full rebind is needed to
                // recolour both the old row and the new one.
                timeAdapter.notifyDataSetChanged();
            }
        });
    }

}
