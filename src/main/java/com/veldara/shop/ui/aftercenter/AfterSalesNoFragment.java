/*
 * Lists the after-sales records requested with finish=false, paged through pull-to-refresh and
 * load-more, and rendered by AftercenproAdapter. initParams wires the RecyclerView and both
 * refresh listeners and then loads page 0. apiCoupons fetches the page at mPageIndex, parses the
 * JSON string into XAfterSales items and appends them to mData, which the adapter shares. When a
 * response arrives with mPageIndex still at 0, mData is cleared first, so that page replaces
 * everything shown.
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
import com.veldara.shop.databinding.FragmentAftercenproBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.response.XAfterSales;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class AfterSalesNoFragment extends BaseBindingFragment<FragmentAftercenproBinding> {
    @Override
    public void initParams() {
        initView();
    }

    public static AfterSalesNoFragment newInstance() {
        AfterSalesNoFragment fragment = new AfterSalesNoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is the adapter's own backing list; it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<XAfterSales> mData=new ArrayList<>();
    private AftercenproAdapter mAdapter;

    private void initView(){
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(manager);
        mAdapter=new AftercenproAdapter(R.layout.item_afterppro,mData);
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
                // finishRefresh(2000) hides the indicator after 2000 ms, independent of the
                // response.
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
     * A refresh shows the loading dialog and restarts at page 0. Load-more keeps mPageIndex, which
     * was left one past the last non-empty page: after page 0 returned items it is 1, and the
     * request asks for page 1.
     */
    private void apiCoupons(boolean isRefresh) {
        if (isRefresh) {
            showLoadingDialog();
            mPageIndex = 0;
        }
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/post-sales")
                .add("finish",false)
                .add("page",mPageIndex)
                .asString()
                .subscribe(s -> {
                    // The subscriber is not moved to the main thread here, so views and the list
                    // are touched only inside runOnUiThread.
                    mContext.runOnUiThread(() -> {
                        dismissLoadingDialog();
                        if(mPageIndex==0){ mData.clear();}
                        // Empty text and a two-character body such as an empty JSON array skip
                        // parsing, and only the visibility toggle runs.
                        if (!Check.isEmpty(s)&&s.length()!=2) {
                            List<XAfterSales> list = GsonUtil.jsonToList(s, XAfterSales.class);
                            if (list.size() > 0) {
                                mData.addAll(list);
                                mAdapter.notifyDataSetChanged();
                                // mPageIndex only increments after a non-empty page, so an empty
                                // load-more leaves it unchanged.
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
