/*
 * Shows the user's after-sales records requested with finish=true as a vertical list with
 * pull-to-refresh and load-more paging. initParams builds the list and its listeners and starts
 * the first load. Every load goes through apiCoupons, which requests one page by mPageIndex,
 * parses the JSON string into XAfterSales items and appends them to mData, the list the adapter
 * reads. A refresh resets mPageIndex to 0 so that the response replaces the list.
 */
package com.veldara.shop.ui.aftercenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.FragmentAftercenccompletBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.response.XAfterSales;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class AfterSalesCompletedFragment extends BaseBindingFragment<FragmentAftercenccompletBinding> {
    @Override
    public void initParams() {
        initView();
    }

    public static AfterSalesCompletedFragment newInstance() {
        AfterSalesCompletedFragment fragment = new AfterSalesCompletedFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is the same list object the adapter was built with, so rows change by adding to or
     * clearing it and then calling notifyDataSetChanged; assigning a new list would leave the
     * adapter on the old one.
     */
    private List<XAfterSales> mData=new ArrayList<>();
    private AfterSalesAdapter mAdapter;

    private void initView(){
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(manager);
        mAdapter=new AfterSalesAdapter(R.layout.item_aftercompl,mData);
        vb.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                apiCoupons(true);
                // The indicator closes after a fixed 2000 ms delay, whether or not the request has
                // finished by then.
                refreshLayout.finishRefresh(2000);
            }
        });
        vb.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                apiCoupons(false);
                refreshLayout.finishLoadMore(2000);
            }
        });
        apiCoupons(true);
    }

    /**
     * Load-more sends the current mPageIndex, which already points past the last page received:
     * after pages 0 and 1 have each returned items it is 2, so the next request asks for page 2.
     */
    private void apiCoupons(boolean isRefresh) {
        if (isRefresh) {
            showLoadingDialog();
            mPageIndex = 0;
        }
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/post-sales")
                .add("finish",true)
                .add("page",mPageIndex)
                .asString()
                .subscribe(s -> {
                    // UI work is posted with runOnUiThread because nothing here moves the
                    // subscriber onto the main thread.
                    mContext.runOnUiThread(() -> {
                        dismissLoadingDialog();
                        if(mPageIndex==0){ mData.clear();}
                        // A two-character body, such as an empty JSON array, is handled like an
                        // empty response.
                        if (!Check.isEmpty(s)&&s.length()!=2) {
                            List<XAfterSales> list = GsonUtil.jsonToList(s, XAfterSales.class);
                            if (list.size() > 0) {
                                mData.addAll(list);
                                mAdapter.notifyDataSetChanged();
                                // The page only advances when items arrived, so a load-more that
                                // comes back empty asks for the same page again next time.
                                mPageIndex++;
                            }
                            vb.recyclerView.setVisibility(mData.size()==0?View.GONE:View.VISIBLE);
                            vb.tvDataNot.setVisibility(mData.size()==0? View.VISIBLE:View.GONE);
                        } else {
                            vb.recyclerView.setVisibility(mData.size()==0?View.GONE:View.VISIBLE);
                            vb.tvDataNot.setVisibility(mData.size()==0? View.VISIBLE:View.GONE);
                        }
                    });
                }, throwable -> mContext.runOnUiThread(() -> dismissLoadingDialog()));
    }
}
