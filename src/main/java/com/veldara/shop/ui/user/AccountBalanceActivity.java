/*
 * Shows a paged list of balance-change records from the user balance endpoint, with
 * pull-to-refresh and load-more. initParams wires the deposit button, the list and the error view,
 * then calls onRefresh to load the first page. onRefresh resets the page index to 1, and
 * onLoadMore fetches the next page while the page and count limits allow; both go through
 * getApiData. The paging fields mPageIndex, mPageSize, mTotalPage and mTotalCount are not declared
 * here; these methods read and advance them in turn.
 */
package com.veldara.shop.ui.user;

import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldara.easyrecyclerview.EasyRecyclerView;
import com.veldara.easyrecyclerview.adapter.BaseViewHolder;
import com.veldara.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.veldara.easyrecyclerview.decoration.DividerDecoration;
import com.veldara.easyrecyclerview.swipe.SwipeRefreshLayout;
import com.veldara.shop.R;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XAccountBalance;
import com.veldara.shop.models.response.XUserInfo;
import com.veldara.shop.models.viewholder.AccountBalanceViewHolder;
import com.veldara.shop.ui.deposit.DepositActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.XTextView;

import rxhttp.wrapper.param.RxHttp;

public class AccountBalanceActivity
        extends BaseActivity
        implements RecyclerArrayAdapter.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.xtv_deposit)
    XTextView xtvDeposit;
    @BindView(R.id.recycler_view)
    EasyRecyclerView recyclerView;
    RecyclerArrayAdapter<XAccountBalance> adapter;

    @BindView(R.id.tv_balance)
    TextView tvBalance;

    /**
     * Created with the activity on the main thread; getApiData posts through it so each page is
     * applied 500 ms after the response.
     */
    private Handler handler = new Handler();

    /**
     * Read when a page arrives: if false, the page is not added and load-more is paused instead.
     */
    boolean hasNetWork = true;//网络不可用时暂停加载更多

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_balance;
    }

    @Override
    public void initParams() {
        // Shows only the currency sign; setViewVal and the user-info event set the same text
        // again.
        tvBalance.setText("￥");

        xtvDeposit.setOnClickListener(v -> {
            NavUtil.gotoActivity(this, DepositActivity.class);
        });

        //设置View-------------------------------------------------
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        DividerDecoration itemDecoration = new DividerDecoration(0, 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter is assigned to the field inside this call so the error callbacks and
        // getApiData can reach it; every row uses AccountBalanceViewHolder whatever the viewType.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<XAccountBalance>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AccountBalanceViewHolder(parent);
            }
        });

        // Registers this activity as the load-more listener, so reaching the footer calls
        // onLoadMore; the no-more layout is what shows after stopMore.
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore);

        // Both showing and tapping the error view call resumeMore, so loading more can continue
        // after a failed page.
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
        // Loads page 1 as soon as the views and listeners are in place.
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        Log.i("EasyRecyclerView", "onLoadMore");

        // Fetches only while the page index is within mTotalPage and fewer rows are shown than
        // mTotalCount; e.g. with 3 pages of 20 and 45 records, after three loads mPageIndex is 4
        // and the count is 45, so stopMore is called.
        if (mPageIndex <= mTotalPage && adapter.getCount() < mTotalCount) {
            getApiData();
        } else {
            adapter.stopMore();//停止加载更多
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the delayed callback in getApiData clear the old rows before adding
        // the fresh page.
        mPageIndex = 1;
        getApiData();
    }

    private void getApiData() {
        // Sends the current page index and size; on success the result is applied after 500 ms via
        // handler, and on failure the throwable goes to apiException.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/user/balance/change/list")
                .add("pageNo", mPageIndex)
                .add("pageSize", mPageSize)
                .asResponse2(XAccountBalance.class)
                .subscribe(list -> {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Page index 1 means a refresh or first load, so the earlier rows are
                            // cleared first.
                            if (mPageIndex == 1) {
                                adapter.clear();
                            }

                            if (!hasNetWork) {
                                adapter.pauseMore();
                            } else {
                                // setPageInfo gets the whole response before its data list is
                                // appended; the index advances only after a page is added, so a
                                // paused load asks for the same page again.
                                setPageInfo(list);
                                adapter.addAll(list.getData());
                                mPageIndex++;
                            }
                        }
                    }, 500);
                }, throwable -> apiException(throwable));
    }

    /**
     * Called with user info, but only resets the balance text to the currency sign.
     */
    @Override
    protected void setViewVal(XUserInfo xUserInfo) {
        tvBalance.setText("￥");
    }

    @Override
    protected void onObserveRxEvent(RxEvent rxEvent) {
        // A recharge-success event reloads the list from page 1 and requests fresh user info; a
        // user-info-success event resets the balance text.
        int action = rxEvent.action;
        switch (action) {
            case RxEvent.ACTION_CZ_SUCCESS_RECHARGE_NOTIFY:
                onRefresh();
                getUserInfo();
                break;
            case RxEvent.ACTION_USER_INFO_SUCCESS:
                tvBalance.setText("￥");
                break;
        }
    }
}
