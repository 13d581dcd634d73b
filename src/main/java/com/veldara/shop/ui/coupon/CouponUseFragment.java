/*
 * Shows the member's used coupons in a paged vertical list with pull-to-refresh and load-more. The
 * first load and both gestures call apiCoupons, which requests api/app/member-coupons with
 * used=true and the current mPageIndex. A reload resets the page to 0 and shows the loading
 * dialog. The response replaces mData on page 0 and appends to it otherwise, and the page index
 * advances only when a page returns items. The list and the tvDataNot empty view swap visibility
 * depending on whether mData is empty.
 */
package com.veldara.shop.ui.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.shop.R;
import com.veldara.shop.databinding.FragmentCouponUseBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.response.CouponusernoBean;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 已使用优惠券列表
 */

public class CouponUseFragment extends BaseBindingFragment<FragmentCouponUseBinding> {
    private CouponnotUserAdapter mAdapter;
    /**
     * Backing list handed to the adapter; only apiCoupons fills it.
     */
    private List<CouponusernoBean> mData = new ArrayList<>();

    @Override
    public void initParams() {
        initView();
    }

    /**
     * The arguments Bundle is empty; the fragment takes no parameters.
     */
    public static CouponUseFragment newInstance() {
        CouponUseFragment fragment = new CouponUseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new CouponnotUserAdapter(R.layout.item_notuserno, mData);
        vb.recyclerView.setAdapter(mAdapter);

        // Item taps are accepted but do nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                apiCoupons(true);
                // The refresh header closes after a fixed 2000 ms, whenever the request itself
                // finishes.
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
     * 分页加载已使用的优惠券
     */
    private void apiCoupons(boolean reload) {
        // A reload restarts from page 0 so that the response handler knows to clear mData.
        if (reload) {
            showLoadingDialog();
            mPageIndex = 0;
        }
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/member-coupons")
                .add("used", true)
                .add("page", mPageIndex)
                .asString()
                .subscribe(s -> {
                    dismissLoadingDialog();
                    mContext.runOnUiThread(() -> {
                        dismissLoadingDialog();
                        // Page 0 means a fresh load, so old rows are dropped first. Example: after
                        // pages 0 and 1 mPageIndex is 2; a refresh sets it to 0, and the next
                        // response clears the list.
                        if (mPageIndex == 0) {
                            mData.clear();
                        }
                        List<CouponusernoBean> list = GsonUtil.jsonToList(s, CouponusernoBean.class);
                        // An empty page leaves mPageIndex unchanged, so the next load-more asks
                        // for the same page again.
                        if (list.size() > 0) {
                            mData.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            mPageIndex++;
                        }
                        // With no rows, the list is hidden and tvDataNot is shown in its place.
                        vb.recyclerView.setVisibility(mData.size() == 0 ? View.GONE : View.VISIBLE);
                        vb.tvDataNot.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                    });
                }, throwable -> {
                    // On failure only the dialog is dismissed, and mData and mPageIndex stay as
                    // they were.
                    mContext.runOnUiThread(() -> dismissLoadingDialog());
                });
    }
}
