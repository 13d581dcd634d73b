/*
 * Shows pre-sale goods in two parts: a looping carousel of up to 10 goods, loaded once in
 * descending on-sale order, and below it a calendar list for one chosen year and month. The year
 * and month pickers each hold a selected index. loadGoods turns those two selections into a
 * one-month window from the first of the chosen month to the first of the next, and reloads the
 * lower list. Arrow buttons step the carousel index, which scrollToCurPos wraps into range.
 */
package com.veldara.shop.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.shop.databinding.ActivityPreSaleCalendarBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.CalendarResponse;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.home.adapter.MonthAdapter;
import com.veldara.shop.ui.home.adapter.PreSaleCalendarAdapter;
import com.veldara.shop.ui.home.adapter.PreSaleCalendarBottomAdapter;
import com.veldara.shop.ui.home.adapter.YearAdapter;
import com.veldara.shop.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class PreSaleCalendarActivity extends BaseBindingActivity<ActivityPreSaleCalendarBinding> {


    /**
     * Carousel position stepped by the arrow buttons; scrollToCurPos wraps it into the current
     * item range.
     */
    private int mCurPos;
    private PreSaleCalendarAdapter mPreSaleCalendarAdapter;
    private PreSaleCalendarBottomAdapter mPreSaleCalendarBottomAdapter;
    /**
     * Last carousel result, which may be null when parsing yields nothing.
     */
    private List<XGoodsDetail> mGoodsDetails;
    private YearAdapter mYearAdapter;
    private MonthAdapter mMonthAdapter;

    @Override
    public void initParams() {
        initVp();
        initRvYear();
        initRvMonth();
        initRv();
        loadTop();
        loadGoods(true);
    }

    private void initVp() {
        vb.rcfData.setLoop();
        vb.rcfData.setIntervalRatio(0.63f);
        mPreSaleCalendarAdapter = new PreSaleCalendarAdapter(null);
        vb.rcfData.setAdapter(mPreSaleCalendarAdapter);
        mPreSaleCalendarAdapter.setOnItemClickListener((adapter, view, position) -> {
            XGoodsDetail XGoodsDetail = (XGoodsDetail) adapter.getData().get(position);
            GoodsDetailActivity.go(PreSaleCalendarActivity.this, XGoodsDetail.getId(), "1");
        });
        vb.ivLeft.setOnClickListener(v -> {
            // May go to -1 or past the end; scrollToCurPos wraps it.
            --mCurPos;
            scrollToCurPos();
        });
        vb.ivRight.setOnClickListener(v -> {
            ++mCurPos;
            scrollToCurPos();
        });
    }

    private void scrollToCurPos() {
        int count = mPreSaleCalendarAdapter.getItemCount();
        if (count > 0) {
            // Adding count before the modulo wraps a single step either way. Example: with 5
            // items, -1 becomes 4 and 5 becomes 0. With no items nothing is scrolled or wrapped.
            mCurPos = (mCurPos + count) % count;
            vb.rcfData.smoothScrollToPosition(mCurPos);
        }
    }

    private void initRvYear() {
        List<String> data = new ArrayList<>();
        int curYear = DateUtil.getYear();
        // The bounds give exactly one entry, the current year, at index 0.
        for (int i = curYear + 0; i > curYear - 1; i--) {
            data.add(String.valueOf(i));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(PreSaleCalendarActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vb.rvYear.setLayoutManager(layoutManager);
        mYearAdapter = new YearAdapter(data);
        // loadGoods reads the selected index, so it must be set before initParams calls loadGoods.
        mYearAdapter.setSelPos(0);
        vb.rvYear.setAdapter(mYearAdapter);
        mYearAdapter.setOnItemClickListener((adapter, view, position) -> {
            mYearAdapter.setSelPos(position);
            mYearAdapter.notifyDataSetChanged();
            loadGoods(true);
        });
    }

    private void initRvMonth() {
        List<String> data = new ArrayList<>();
        int curMonth = DateUtil.getMonth();
        // Lists months from DateUtil.getMonth() down to 1, so index 0 is the current month.
        // Example: 4 gives "4", "3", "2", "1".
        for (int i = curMonth; i > 0; i--) {
            data.add(String.valueOf(i));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(PreSaleCalendarActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vb.rvMonth.setLayoutManager(layoutManager);
        mMonthAdapter = new MonthAdapter(data);
        mMonthAdapter.setSelPos(0);
        vb.rvMonth.setAdapter(mMonthAdapter);
        mMonthAdapter.setOnItemClickListener((adapter, view, position) -> {
            mMonthAdapter.setSelPos(position);
            mMonthAdapter.notifyDataSetChanged();
            loadGoods(true);
        });
    }


    private void initRv() {
        // Turns off the list's own vertical scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(PreSaleCalendarActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        vb.rvData.setLayoutManager(layoutManager);
        mPreSaleCalendarBottomAdapter = new PreSaleCalendarBottomAdapter(null);
        vb.rvData.setAdapter(mPreSaleCalendarBottomAdapter);

        vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadGoods(true);
                refreshLayout.finishRefresh(2000);
            }
        });
        vb.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only closes the indicator after 2 seconds; no further page is requested.
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    private void loadTop() {
        Map<String, Object> map = new HashMap<>();
        map.put("onSaleSeq", "desc");
        // Asks for page 0 of size 10 sorted by "onSaleSeq" descending; the carousel is hidden when
        // the result is null or empty.
        RxHttp.postJson(mBaseUrl + "api/app/v2/goods?page=0&size=10")
                .addAll(map)
                .asString()
                .subscribe(body -> {
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        mGoodsDetails = jsonToList(body, XGoodsDetail.class,"");
                        mPreSaleCalendarAdapter.setNewData(mGoodsDetails);

                        if (mGoodsDetails==null||mGoodsDetails.size() == 0) {
                            vb.rcfData.setVisibility(View.GONE);
                        } else {
                            vb.rcfData.setVisibility(View.VISIBLE);
                        }
                    });
                }, e -> {
                    dismissLoadingDialog();
                });
    }

    private void loadGoods(boolean clean) {
        showLoadingDialog();
        // Both values come from the pickers' selected strings, so the pickers must be set up
        // first.
        int startYear = Integer.parseInt(mYearAdapter.getData().get(mYearAdapter.getSelPos()));

        int startMonth = Integer.parseInt(mMonthAdapter.getData().get(mMonthAdapter.getSelPos()));
        int endYear = startYear;

        // The window ends on the first of the following month. Example: month 9 of year Y gives
        // Y-09-01 to Y-10-01.
        int endMonth = startMonth + 1;

        // Only month 12 overflows: 13 % 12 = 1, so month 12 of Y ends at (Y+1)-01-01.
        if (endMonth > 12) {
            endYear += 1;
            endMonth = endMonth % 12;
        }
        String startTime ;
        String endTime ;
        // Zero-pads single-digit months so both bounds read yyyy-MM-dd.
        if(startMonth<10){
            startTime = startYear + "-0" + startMonth + "-01";
        }else{
            startTime = startYear + "-" + startMonth + "-01";
        }
        if(endMonth<10){
            endTime= endYear + "-0" + endMonth + "-01";
        }else{
            endTime= endYear + "-" + endMonth + "-01";
        }


        // The page counter is reset and advanced, but the request body carries only the two times.
        if (clean) mPageIndex = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        RxHttp.postJson(mBaseUrl + "api/app/v2/goods/calendar")
                .addAll(map)
                .asString()
                .subscribe(body -> {
                    runOnUiThread(() -> {
                        List<CalendarResponse> calendarResponseList = jsonToList(body,CalendarResponse.class,"");
                        if (clean) {
                            // Every caller in this class passes clean as true, so the list is
                            // replaced each time.
                            mPreSaleCalendarBottomAdapter.setNewData(calendarResponseList);
                        } else {
                            mPreSaleCalendarBottomAdapter.addData(calendarResponseList);
                        }
                        vb.smartRefreshLayout.finishRefresh();
                        vb.smartRefreshLayout.finishLoadMore();
                        mPageIndex++;
                        dismissLoadingDialog();
                    });
                }, e -> {
                    runOnUiThread(() -> {
                        // A failed fresh load empties the list and the loading dialog closes with
                        // a failure message.
                        if (clean) mPreSaleCalendarBottomAdapter.setNewData(null);
                        dismissLoadingDialog("获取商品失败");
                    });
                });
    }


}
