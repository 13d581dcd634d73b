/*
 * Shows a paged, pull-to-refresh list of topics, each row with cover, title and content count. A
 * page counter is shared between the refresh and load-more callbacks and the request: refresh
 * resets it to zero, load-more advances it, and the request steps it back when a page comes back
 * empty or fails. Page zero replaces the list, later pages append to it. Tapping a row opens
 * TopicDetailActivity with that topic's id.
 */
package com.veldara.shop.ui.circle.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityTopicListBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.TopicBean;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.NavUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class TopicListActivity extends BaseBindingActivity<ActivityTopicListBinding> {

    /**
     * Zero-based page index sent with each request; as an int field it starts at 0, so the first
     * load asks for page 0.
     */
    private int page;
    private BaseQuickAdapter adapter;
    /**
     * Backs the adapter directly; the request callback changes it and then notifies the adapter.
     */
    private List<TopicBean> topicList = new ArrayList<>();

    @Override
    public void initParams() {
        //初始化data
        initData();
        //view设置一些监听
        initListener();
    }

    private void initListener() {
        // The row position indexes topicList directly because the adapter has no header rows.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", topicList.get(position).getId());
            NavUtil.gotoActivity(this, TopicDetailActivity.class, bundle);
        });
        vb.ivBack.setOnClickListener(v -> finish());

        //刷新
        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; if that page is empty or fails, getListData steps
                // it back, so the next load-more asks for it again.
                page++;
                getListData();
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 0 makes a non-empty response replace the list rather than append to it.
                page = 0;
                getListData();
                vb.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void initData() {
        setTvStatusBarHeight(vb.tvStatusBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.mRecyclerView.setLayoutManager(linearLayoutManager);
        // Row heights vary with content, so the fixed-size shortcut is turned off.
        vb.mRecyclerView.setHasFixedSize(false);
        //list adapter
        adapter = new BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_topic_list, topicList) {
            @Override
            protected void convert(BaseViewHolder helper, TopicBean item) {
                FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.sdv_topic)).setUrl(item.getTopicImgUrl()).load();
                helper.setText(R.id.tv_name, item.getTopicTitle());
                helper.setText(R.id.tv_volume,"内容量"+ item.getContentCount());
            }
        };

        vb.mRecyclerView.setAdapter(adapter);
        // The first page loads when the screen opens, without the user pulling to refresh.
        getListData();
    }

    private void getListData() {
        // Asks for 20 topics per page with state 1 and the current page index.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/topic-ids")
                .add("state", 1)
                .add("page", page)
                .add("size", 20)
                .asList(TopicBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty response leaves the list as it is, even on refresh, and the page
                    // number is stepped back so the same page is asked for again.
                    if (response == null || response.size() == 0) {
                        if (page > 0) page--;
                        return;
                    }
                    // Only page 0 clears, so a refresh swaps in fresh data while load-more
                    // appends; for example, page 1 adds rows 20 to 39 after page 0's rows 0 to 19.
                    if (page == 0) {
                        topicList.clear();
                    }
                    topicList.addAll(response);
                    adapter.notifyDataSetChanged();
                }, (e) -> {
                    // A failed load-more gives back its page; going from 2 to 3 and failing leaves
                    // page at 2, while page 0 stays 0.
                    if (page > 0) page--;
                    apiException(e);
                });
    }
}
