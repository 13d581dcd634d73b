/*
 * Shows the user's notices as a paged list and marks them read. Pull to refresh resets paging to
 * page 1, and load-more keeps requesting pages until the paging totals are reached. Every response
 * is applied 500 ms later through a Handler. After each page is added, a read request is sent for
 * each loaded message and a read event goes out on the app bus. Tapping a message opens the order
 * it refers to. The page fields mPageIndex, mPageSize, mTotalPage and mTotalCount are inherited
 * from BaseActivity.
 */
package com.veldara.shop.ui;

import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldara.easyrecyclerview.EasyRecyclerView;
import com.veldara.easyrecyclerview.adapter.BaseViewHolder;
import com.veldara.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.veldara.easyrecyclerview.decoration.DividerDecoration;
import com.veldara.easyrecyclerview.swipe.SwipeRefreshLayout;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.parser.Response;
import com.veldara.shop.models.response.XMessage;
import com.veldara.shop.models.viewholder.MessageViewHolder;
import com.veldara.shop.ui.goods.OrderDetailActivity;
import com.veldara.shop.utils.Constants;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 消息页
 */
public class MessageActivity extends BaseActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

  private Handler handler = new Handler();
  /**
   * When this is false, a response clears nothing beyond page 1, adds no items and only pauses
   * load-more.
   */
  boolean hasNetWork = true;
  RecyclerArrayAdapter<XMessage> adapter;
  @BindView(R.id.recyclerView)
  EasyRecyclerView recyclerView;

  @Override
  public int getLayoutId() {
    return R.layout.activity_message;
  }

  @Override
  public void initParams() {

    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(manager);
    DividerDecoration dec = new DividerDecoration(0, 0, 0, 0);
    dec.setDrawLastItem(false);
    recyclerView.addItemDecoration(dec);

    adapter = new RecyclerArrayAdapter<XMessage>(this) {
      @Override
      public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(parent);
      }
    };
    recyclerView.setAdapterWithProgress(adapter);
    adapter.setMore(R.layout.view_more, this);
    adapter.setNoMore(R.layout.view_nomore);
    adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // The clicked message's orderNo selects which order detail page opens.
        OrderDetailActivity.go(MessageActivity.this, adapter.getItem(position).orderNo);
      }
    });
    // Both showing the error view and tapping it call resumeMore, so load-more is re-armed instead
    // of staying in the error state.
    adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
      @Override
      public void onErrorShow() {
        adapter.resumeMore();
      }

      @Override
      public void onErrorClick() {
        adapter.resumeMore();
      }
    });
    recyclerView.setRefreshListener(this);
    // Loads the first page as soon as the list is set up.
    onRefresh();
  }

  @Override
  public void onLoadMore() {
    // Another page is requested only while both limits hold. For example, with 3 total pages and
    // 25 total items, the index is 4 once page 3 has arrived, so stopMore ends paging.
    if (mPageIndex <= mTotalPage && adapter.getCount() < mTotalCount) {
      getMessages();
    } else {
      adapter.stopMore();
    }
  }

  @Override
  public void onRefresh() {
    // Setting the index back to 1 makes the response handler clear the list before adding items,
    // so a refresh replaces the list instead of appending to it.
    mPageIndex = 1;
    getMessages();
  }

  private void getMessages() {
    RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/user/notice/list")
            .add("pageNo", mPageIndex)
            .add("pageSize", mPageSize)
            .asResponse2(XMessage.class).subscribe(responseInfo -> handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Only a page-1 response clears the adapter, so the items of later pages are appended.
        if (mPageIndex == 1) {
          adapter.clear();
        }
        if (!hasNetWork) {
          adapter.pauseMore();
          return;
        }
        // The paging totals are taken from this response before its items are added and before the
        // index moves on to the next page number.
        setPageInfo(responseInfo);
        adapter.addAll(responseInfo.getData());
        mPageIndex++;
        // Marks every message now held by the adapter, including those from earlier pages.
        readMsg();
      }
    }, 500), throwable -> apiException(throwable));
  }

  /**
   * 已读
   */
  final void readMsg() {
    // Returns at once when nothing is loaded, which also skips the bus event.
    if (adapter == null || Check.isEmpty(adapter.getAllData())) {
      return;
    }
    final List<XMessage> datas = adapter.getAllData();
    // One request is sent per message. Each result, success or failure, is only logged.
    for (XMessage message : datas) {
      Integer id = message.id;
      RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/user/notice/read")
              .add("id", id)
              .asClass(Response.class)
              .subscribe(response -> Log.i("GTag", response.getMsg()), throwable -> Log.i("GTag", "err"));
    }
    // The event is posted right away, without waiting for any of the read requests to finish.
    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_READ_MSG));
  }
}
