/*
 * Shows the paged list of comments for one goods item. initParams reads the goods id, then
 * initView wires the RecyclerView, its adapter and the refresh layout, and makes the first
 * request. Pull-to-refresh and load-more both go through apiComments. It fetches the page at the
 * inherited mPageIndex, merges the parsed comments into mGoodsComments, switches between the list
 * and the no-data text, and advances the page. The adapter holds the same list instance, so the
 * list is changed in place and then notifyDataSetChanged is called.
 */
package com.veldara.shop.ui.goods;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.easyrecyclerview.decoration.DividerDecoration;
import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivityProductrevBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.XGoodsComments;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class GoodsCommentListActivity extends BaseBindingActivity<ActivityProductrevBinding> {
    /**
     * Taken from the "goodsId" extra, or 0 when the extra is absent; it is the path segment of
     * every request.
     */
    private int mGoodsId;
    /**
     * Shared by reference with productReviewsAdapter, so it is cleared and appended to, never
     * replaced.
     */
    private List<XGoodsComments> mGoodsComments = new ArrayList<>();
    private GoodsCommentListAdapter productReviewsAdapter;

    @Override
    public void initParams() {
        // Read before initView, because initView already issues the first request that embeds this
        // id.
        mGoodsId = getIntent().getIntExtra("goodsId", 0);
        initView();
        setTvStatusBarHeight(vb.tvStatusBar);
    }

    private void initView() {
        DividerDecoration itemDecoration = new DividerDecoration(0, ViewUtils.dp2px(15f), 0, 0);
        itemDecoration.setDrawLastItem(false);
        vb.recyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        vb.recyclerView.setLayoutManager(layoutManager);
        productReviewsAdapter = new GoodsCommentListAdapter(R.layout.item_comment, mGoodsComments);
        vb.recyclerView.setAdapter(productReviewsAdapter);
        productReviewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageIndex = 0;
                apiComments(true);
                // The spinner closes after a fixed 2000 ms delay, whenever the request itself
                // finishes.
                refreshLayout.finishRefresh(2000);
            }
        });
        vb.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset here: the request uses the page index left by the last successful
                // response.
                apiComments(false);
                refreshLayout.finishLoadMore(2000);
            }
        });
        // The dialog opened here is closed in the success callback of apiComments.
        showLoadingDialog();
        apiComments(true);
    }

    /**
     * With refresh true it starts again from page 0 and replaces the list; with false it appends
     * the next page.
     */
    private void apiComments(boolean refresh) {
        if (refresh) {
            mPageIndex = 0;
        }
        // For goods 42 on page 0 this requests ".../api/app/goods/42/comments" with the query
        // parameter page=0.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + String.format("api/app/goods/%s/comments", mGoodsId))
                .add("page", mPageIndex)
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    // The response is handled on the UI thread because it changes the adapter's
                    // list and views. The clear happens only now, so old rows stay visible while a
                    // refresh is in flight.
                    if (refresh) {
                        mGoodsComments.clear();
                    }
                    List<XGoodsComments> list = GsonUtil.jsonToList(s, XGoodsComments.class);
                    // A null or empty result adds nothing, which leaves the list as it was, or
                    // empty after a refresh.
                    if (!Check.isEmpty(list)) {
                        mGoodsComments.addAll(list);
                    }
                    if(mGoodsComments.size() == 0){
                        vb.tvCommentNoData.setVisibility(View.VISIBLE);
                        vb.recyclerView.setVisibility(View.GONE);
                    }else{
                        vb.tvCommentNoData.setVisibility(View.GONE);
                        vb.recyclerView.setVisibility(View.VISIBLE);
                        // The page moves on whenever the accumulated list is non-empty: after a
                        // first page of 10 comments, mPageIndex goes from 0 to 1 and the next
                        // load-more asks for page 1.
                        mPageIndex++;
                    }
                    productReviewsAdapter.notifyDataSetChanged();
                    dismissLoadingDialog();
                }), throwable -> apiException(throwable));
    }
}
