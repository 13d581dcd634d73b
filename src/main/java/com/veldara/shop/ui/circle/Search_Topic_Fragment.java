/*
 * Shows a paged, vertically scrolling list of topics fetched from the server, where each row shows
 * an image, a title and a content count, and tapping a row opens the topic detail screen by topic
 * id. initParams builds the adapter over the shared topicList before wiring listeners, because the
 * click listener is attached to that adapter. The page field is shared by the refresh handler, the
 * load-more handler and getListData, which reads it both to build the request and to decide
 * whether to replace or append results.
 */
package com.veldara.shop.ui.circle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldara.shop.R;
import com.veldara.shop.databinding.FragmentHomeSearchBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.response.TopicBean;
import com.veldara.shop.ui.circle.activity.TopicDetailActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.NavUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class Search_Topic_Fragment extends BaseBindingFragment<FragmentHomeSearchBinding> {

    private BaseQuickAdapter adapter;
    private List<TopicBean> topicList = new ArrayList<>();
    /**
     * Zero-based page index sent with each request: refresh resets it to 0 and load-more
     * increments it.
     */
    private int page;

    @Override
    public void initParams() {
        initData();
        initListener();
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(linearLayoutManager);
        vb.recyclerView.setHasFixedSize(false);
        // The adapter is built over topicList itself, so the RecyclerView shows whatever that list
        // holds after notifyDataSetChanged.
        adapter = new BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_topic_list, topicList) {
            @Override
            protected void convert(BaseViewHolder helper, TopicBean item) {
                FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.sdv_topic)).setUrl(item.getTopicImgUrl()).load();
                helper.setText(R.id.tv_topic_name, item.getTopicTitle());
                helper.setText(R.id.tv_volume, "内容量" + item.getContentCount());
            }
        };
        vb.recyclerView.setAdapter(adapter);
        // Loads the first page, since page starts at 0.
        getListData();
    }

    private void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes topicList directly because the adapter is backed by that same list.
            bundle.putInt("id", topicList.get(position).getId());
            NavUtil.gotoActivity(mContext, TopicDetailActivity.class, bundle);
        });

        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getListData();
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                getListData();
                vb.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void getListData() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/topic-ids")
                .add("state", 1)
                .add("page", page)
                .add("size", 20)
                .asList(TopicBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicBeans -> {
                    // A null or empty response returns before anything changes, so a refresh that
                    // returns no rows leaves the previous items on screen.
                    if (topicBeans == null || topicBeans.size() == 0) return;
                    // Page 0 replaces the list and later pages append to it; for example, with
                    // size 20, page 2 adds rows 41 to 60 after the 40 already shown.
                    if (page == 0)
                        topicList.clear();
                    topicList.addAll(topicBeans);
                    adapter.notifyDataSetChanged();
                }, e -> {
                    // Rolls the index back after a failed load-more so the next attempt asks for
                    // the same page again, and it never drops below 0.
                    if (page > 0) page--;
                    apiException(e);
                });
    }
}
