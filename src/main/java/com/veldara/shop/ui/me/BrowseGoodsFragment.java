/*
 * Shows the user's goods browsing history from the access-logs endpoint as a paged list with pull
 * to refresh and load more. initParams builds the list and its listeners, then loads page 0.
 * setVisRadio switches selection mode, where rows are checked one by one or all at once, and
 * delete sends the checked ids and reloads from page 0. mPageIndex is shared by refresh, load more
 * and delete. initView must have created the adapter before loadData or setVisRadio runs.
 */
package com.veldara.shop.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.shop.R;
import com.veldara.shop.databinding.FragmentMyCollectionBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.response.AccessLogResponse;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.me.adapter.BrowseGoodsAdapter;
import com.veldara.shop.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonArrayParam;

public class BrowseGoodsFragment extends BaseBindingFragment<FragmentMyCollectionBinding> {
    private BrowseGoodsAdapter mAdapter;

    @Override
    public void initParams() {
        initView();
        loadData(true);
    }

    public static BrowseGoodsFragment newInstance() {
        Bundle args = new Bundle();

        BrowseGoodsFragment fragment = new BrowseGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        LinearLayoutManager linearLayoutManagerq = new LinearLayoutManager(getActivity());
        vb.rvData.setLayoutManager(linearLayoutManagerq);
        // Starts with no data, so the empty-state layout shows until a page arrives.
        mAdapter = new BrowseGoodsAdapter(R.layout.item_browse_goods, null);
        mAdapter.setEmptyView(R.layout.view_empty_rv, vb.rvData);
        vb.rvData.setAdapter(mAdapter);
        // Only the radio child toggles selection, and only that row is redrawn.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AccessLogResponse accessLogResponse =
                    (AccessLogResponse) adapter.getData().get(position);
            if (view.getId() == R.id.iv_radio) {
                accessLogResponse.setSelect(!accessLogResponse.isSelect());
                adapter.notifyItemChanged(position);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                XGoodsDetail goods =
                        ((AccessLogResponse) adapter.getData().get(position)).getGoods();
                // Goods that are missing or no longer on sale show a toast instead of opening the
                // detail page.
                if (goods == null || !goods.isOnSale()) {
                    showToast("商品已停售");
                    return;
                }
                // The category id is passed as a string, or an empty string when the good has no
                // category.
                String parent = "";
                if (goods != null && goods.getCategory() != null) {
                    parent = "" + goods.getCategory().getId();
                }
                GoodsDetailActivity.go(getActivity(), goods.getId(), parent);

            }
        });
        vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
                // The indicator is scheduled to close after 2000 ms even if the request fails; a
                // successful load closes it sooner.
                refreshLayout.finishRefresh(2000);
            }
        });
        vb.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
                refreshLayout.finishLoadMore(2000);
            }
        });
        // The bar's selected state is the select-all flag: a tap flips it, copies the new value
        // onto every loaded row, and redraws the list.
        vb.layoutAllRadio.setOnClickListener(v -> {
            if (vb.layoutAllRadio.isSelected()) {
                vb.layoutAllRadio.setSelected(false);
                List<AccessLogResponse> data = mAdapter.getData();
                for (AccessLogResponse accessLogResponse : data) {
                    accessLogResponse.setSelect(false);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                vb.layoutAllRadio.setSelected(true);
                List<AccessLogResponse> data = mAdapter.getData();
                for (AccessLogResponse accessLogResponse : data) {
                    accessLogResponse.setSelect(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        vb.tvDel.setOnClickListener(v -> {
            List<AccessLogResponse> data = mAdapter.getData();
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()) {
                    // Ids arrive as strings and must parse as long; otherwise parseLong throws
                    // before any request is sent.
                    ids.add(Long.parseLong(data.get(i).getId()));
                }
            }
            // With nothing checked the user is asked to select first, and no request is made.
            if (ids.size() == 0) {
                showToast("请先选择", 1000);
                return;
            }
            showLoadingDialog();
            // The checked ids go as a JSON array body of a DELETE request, for example [12, 15].
            RxHttpJsonArrayParam post =
                    RxHttp.deleteJsonArray(mBaseUrl + "api/app/access-logs");
            for (Long id : ids) {
                post.add(id);
            }
            post.asString().subscribe(s -> {
                // Results are moved to the UI thread before touching dialogs or the adapter; after
                // deletion the list reloads from page 0.
                getActivity().runOnUiThread(() -> {
                    dismissLoadingDialog();
                    loadData(true);
                });
            }, throwable -> dismissLoadingDialog("删除失败"));
        });
    }

    /**
     * Sets the adapter's radio flag and shows the bottom delete bar only in selection mode;
     * notifyDataSetChanged makes every row pick up the flag.
     */
    public void setVisRadio(boolean visRadio) {
        mAdapter.setVisRadio(visRadio);
        vb.layoutBottom.setVisibility(visRadio ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void loadData(boolean isRefresh) {
        showLoadingDialog();
        // A refresh restarts at page 0; load more keeps the current index.
        if (isRefresh) {
            mPageIndex = 0;
        }
        RxHttp.get(mBaseUrl + "api/app/access-logs")
                .add("page", mPageIndex)
                .add("size", mPageSize)
                .add("accessType", "GOODS_VIEW")
                .asString().subscribe(s -> {
            getActivity().runOnUiThread(() -> {
                List<AccessLogResponse> accessLogResponses =
                        GsonUtil.jsonToList(s, AccessLogResponse.class);
                // The index advances only on success: after a refresh loads page 0 it becomes 1,
                // so the next load more requests page 1, and a failed request leaves it unchanged,
                // so a retry asks for the same page.
                if (isRefresh) {
                    mAdapter.setNewData(accessLogResponses);
                } else {
                    mAdapter.addData(accessLogResponses);
                }
                vb.smartRefreshLayout.finishRefresh();
                vb.smartRefreshLayout.finishLoadMore();
                mPageIndex++;
                dismissLoadingDialog();
            });
        }, throwable -> dismissLoadingDialog("获取浏览记录失败"));
    }
}
