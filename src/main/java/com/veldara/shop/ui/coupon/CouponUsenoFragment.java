/*
 * Shows the member's unused coupons in a paged vertical list with pull-to-refresh and load-more.
 * Tapping a coupon's goods-type area or its go-use button opens the search screen filtered by that
 * coupon. apiCoupons requests api/app/member-coupons with used=false and mPageIndex, and a reload
 * resets the page to 0 and shows the loading dialog. On the UI thread, the response clears mData
 * for page 0, appends non-empty pages while advancing the page, and toggles the list against the
 * tvDataNot empty view.
 */
package com.veldara.shop.ui.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.shop.R;
import com.veldara.shop.databinding.FragmentCouponUsenoBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.response.CouponusernoBean;
import com.veldara.shop.ui.search.SearchResultActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 未使用优惠券列表
 */

public class CouponUsenoFragment extends BaseBindingFragment<FragmentCouponUsenoBinding> {
    private CouponnotUsenoAdapter mAdapter;
    /**
     * Created in initView just before the adapter that holds it, so it is null until initParams
     * has run.
     */
    private List<CouponusernoBean> mData;

    @Override
    public void initParams() {
        initView();
    }

    public static CouponUsenoFragment newInstance() {
        CouponUsenoFragment fragment = new CouponUsenoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        // This list instance is shared by the adapter and the child-click handler below.
        mData = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new CouponnotUsenoAdapter(R.layout.item_notuserno, mData);
        vb.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Child clicks are caught by a touch listener on the RecyclerView. The adapter's convert
        // registers vGoodsType and tv_go_use as clickable children, which is how these ids arrive
        // here.
        vb.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.vGoodsType:
                    case R.id.tv_go_use:
                        // Both ids lead to the same search, passing an empty string and the id of
                        // the tapped row's coupon taken from mData.
                        SearchResultActivity.go(mContext,"",mData.get(position).coupon.id);
                        break;
                }
            }
        });

        vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                apiCoupons(true);
                // finishRefresh(2000) closes the header after two seconds, whether or not the
                // response has arrived.
                refreshLayout.finishRefresh(2000);
            }
        });
        vb.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                apiCoupons(false);
                refreshLayout.finishLoadMore(2000);
            }
        });
        apiCoupons(true);
    }

    /**
     * 分页加载未使用的优惠券
     */
    private void apiCoupons(boolean reload) {
        // A reload returns paging to the first page and shows the loading dialog.
        if (reload) {
            showLoadingDialog();
            mPageIndex = 0;
        }
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/member-coupons")
                .add("used", false)
                .add("page", mPageIndex)
                .asString()
                .subscribe(s -> mContext.runOnUiThread(() -> {
                    dismissLoadingDialog();
                    // Page 0 replaces the list and later pages append. Example: a load-more after
                    // two non-empty pages requests page 2; an empty reply keeps mPageIndex at 2.
                    if (mPageIndex == 0) {
                        mData.clear();
                    }
                    List<CouponusernoBean> list = GsonUtil.jsonToList(s, CouponusernoBean.class);
                    if (list.size() > 0) {
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        mPageIndex++;
                    }
                    // With no rows, the list is hidden and tvDataNot is shown instead.
                    vb.recyclerView.setVisibility(mData.size() == 0 ? View.GONE : View.VISIBLE);
                    vb.tvDataNot.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
        }), throwable -> mContext.runOnUiThread(() -> dismissLoadingDialog()));
    }
}
