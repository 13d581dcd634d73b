/*
 * Shows the viewer's browsing history of information entries (access logs of type INFO_VIEW) as a
 * paged list that can switch into multi-select delete mode. initParams builds the list and loads
 * page 0. loadData replaces or appends rows and advances mPageIndex after each success. Each row
 * has its own select flag: its radio toggles it, the select-all control sets it, and the delete
 * button reads it. Delete sends the chosen ids in one DELETE request, then reloads from page 0.
 * setVisRadio is the public switch for selection mode.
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
import com.veldara.shop.models.response.InformationResponse;
import com.veldara.shop.ui.home.ConsultDetailActivity;
import com.veldara.shop.ui.me.adapter.InformationAdapter;
import com.veldara.shop.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonArrayParam;

public class InformationFragment extends BaseBindingFragment<FragmentMyCollectionBinding> {


    private InformationAdapter mAdapter;

    @Override
    public void initParams() {
        initView();
        loadData(true);
    }

    /**
     * The fragment takes no arguments; the bundle is empty.
     */
    public static InformationFragment newInstance() {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }



    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        vb.rvData.setLayoutManager(layoutManager);
        // The adapter starts without rows, and view_empty_rv is shown while the list is empty.
        mAdapter = new InformationAdapter(null);
        mAdapter.setEmptyView(R.layout.view_empty_rv,vb.rvData);
        vb.rvData.setAdapter(mAdapter);
        // Only a tap on the row's iv_radio flips that row's select flag, and only that row is
        // redrawn.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AccessLogResponse temp = (AccessLogResponse) adapter.getData().get(position);
            if (view.getId() == R.id.iv_radio){
                temp.setSelect(!temp.isSelect());
                adapter.notifyItemChanged(position);

            }});
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens ConsultDetailActivity for the information entry the log points
                // to.
                AccessLogResponse temp = (AccessLogResponse) adapter.getData().get(position);
                InformationResponse information = temp.getInformation();
                startActivity(ConsultDetailActivity.newIntent(getActivity(),information.getId()));
            }
        });

        vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
                // The 2000 ms delay closes the header even when the request fails. On success,
                // loadData closes it sooner.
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

        // The selected state of layoutAllRadio decides whether the tap clears or sets the flag on
        // every loaded row.
        vb.layoutAllRadio.setOnClickListener(v -> {
            if (vb.layoutAllRadio.isSelected()) {
                vb.layoutAllRadio.setSelected(false);
                List<AccessLogResponse> listData = mAdapter.getData();
                for (AccessLogResponse item : listData) {
                    item.setSelect(false);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                vb.layoutAllRadio.setSelected(true);
                List<AccessLogResponse> listData = mAdapter.getData();
                for (AccessLogResponse item : listData) {
                    item.setSelect(true);
                }
                mAdapter.notifyDataSetChanged();
            }

        }); vb.tvDel.setOnClickListener(s->{
            // Collects the ids of selected rows. Each id string must be numeric, because
            // Long.parseLong throws on anything else.
            List<AccessLogResponse> listData = mAdapter.getData();
            List<Long> selectIds = new ArrayList<>();
            for (AccessLogResponse item : listData) {
                if (item.isSelect()){
                    selectIds.add(Long.parseLong(item.getId()));
                }
            }
            // With nothing selected, a toast appears and no request is made.
            if (selectIds.size() == 0){
                showToast("请先选择",1000);
                return ;
            }
            showLoadingDialog();
            // Every selected id goes into one JSON array body, for example [12, 15], sent as a
            // single DELETE.
            RxHttpJsonArrayParam jsonArray = RxHttp.deleteJsonArray(mBaseUrl + "api/app/access-logs");
            for (Long selectId : selectIds) {
                jsonArray.add(selectId);
            }
            jsonArray.asString()
                    .subscribe(s1 -> {
                        // The subscription has no observeOn, so the result is moved to the UI
                        // thread before views change. Reloading page 0 drops the deleted rows.
                        getActivity().runOnUiThread(() -> {
                            dismissLoadingDialog();
                            this.loadData(true);
                        });
                    }, throwable -> {
                        dismissLoadingDialog("删除失败");
                    });
        });
    }
    /**
     * Turns selection mode on or off: the adapter's radios and the bottom delete bar. initView
     * must have run first, since it creates mAdapter.
     */
    public void setVisRadio(boolean bool){

        mAdapter.setVisRadio(bool);
        vb.layoutBottom.setVisibility(bool?View.VISIBLE:View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void loadData(boolean isRefresh){
        showLoadingDialog();
        // A refresh restarts at page 0. A load-more reuses mPageIndex as left by the last success.
        if (isRefresh){
            mPageIndex = 0;
        }
        RxHttp.get(mBaseUrl + "api/app/access-logs")
                .add("page",mPageIndex)
                .add("size",mPageSize)
                .add("accessType","INFO_VIEW")
                .asString()
                .subscribe(s -> {
                    // Without observeOn the callback may run off the main thread, so parsing and
                    // adapter updates happen inside runOnUiThread.
                    getActivity().runOnUiThread(() -> {
                        List<AccessLogResponse> beans = GsonUtil.jsonToList(s, AccessLogResponse.class);
                        if (isRefresh){
                            mAdapter.setNewData(beans);
                        } else {
                            mAdapter.addData(beans);
                        }
                        vb.smartRefreshLayout.finishRefresh();
                        vb.smartRefreshLayout.finishLoadMore();
                        // Advanced only on success: after a refresh it is 1, so the next load-more
                        // asks for page 1.
                        mPageIndex ++;
                        dismissLoadingDialog();
                    });
                }, throwable -> {
                    // On failure mPageIndex stays, so the next load-more asks for the same page
                    // again.
                    dismissLoadingDialog("获取浏览记录失败");
                });
    }
}
