/*
 * Lists the user's coupons, either for choosing one or just for viewing, as set by the boolean
 * extra that go() puts in alongside the preselected coupon id. initParams reads the extras, sets
 * up the recycler view and adapter with more, no-more and error footers, then calls onRefresh.
 * Each fetch result is applied 500 ms later through a Handler: page 1 clears the adapter, the
 * items are added, the coupon matching the preselected id is marked, and mPageIndex advances.
 */
package com.veldara.shop.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldara.easyrecyclerview.EasyRecyclerView;
import com.veldara.easyrecyclerview.adapter.BaseViewHolder;
import com.veldara.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.veldara.easyrecyclerview.decoration.DividerDecoration;
import com.veldara.easyrecyclerview.swipe.SwipeRefreshLayout;
import com.veldara.shop.R;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.response.XMyCoupon;
import com.veldara.shop.models.viewholder.MyCouponsViewHolder;
import com.veldara.shop.ui.deposit.DepositActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.TitleBarView;

import java.io.Serializable;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MyCouponsActivity extends BaseActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private final static String COUPON_ID = "CouponId";
    private final static String SELECT_OR_LOOK = "select_or_look";

    @BindView(R.id.title_bar) TitleBarView titleBar;
    @BindView(R.id.recycler_view) EasyRecyclerView recyclerView;

    RecyclerArrayAdapter<XMyCoupon> adapter;

    private int mCouponId;
    private boolean mSelectOrLook;

    /**
     * Reassigned on every OnCreateViewHolder call, so it holds only the most recently created
     * holder.
     */
    private MyCouponsViewHolder mViewHolder;

    /**
     * Created on the main thread's looper, since activity fields are initialized there; it delays
     * applying fetched results.
     */
    private Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    public void initParams() {
        // go() always supplies both extras; a missing key would read as 0 or false.
        Bundle extras = getIntent().getExtras();
        mCouponId = extras.getInt(COUPON_ID);
        mSelectOrLook = extras.getBoolean(SELECT_OR_LOOK);

        titleBar.setTitle(mSelectOrLook ? "选择优惠券" : "我的优惠券");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(0,0,0,0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new RecyclerArrayAdapter<XMyCoupon>(this) {
            @Override public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                mViewHolder = new MyCouponsViewHolder(parent, mSelectOrLook);
                return mViewHolder;
            }
        };
        recyclerView.setAdapterWithProgress(adapter);

        // setMore registers this activity as the OnLoadMoreListener, so reaching the footer calls
        // onLoadMore.
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            @Override public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The cast needs XMyCoupon to be Serializable, otherwise it throws
                // ClassCastException; the coupon travels under the key XMyCoupon.
                bundle.putSerializable("XMyCoupon", (Serializable) adapter.getItem(position));
                NavUtil.gotoActivity(MyCouponsActivity.this, DepositActivity.class,bundle);
            }
        });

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
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // With mTotalPage 3, a refresh fetches and moves mPageIndex to 2, one load-more fetches
        // and moves it to 3, and the next load-more calls stopMore.
        if (mPageIndex >= mTotalPage) {
            adapter.stopMore();
        } else {
            apiData();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next applied result clear the adapter before adding.
        mPageIndex = 1;
        apiData();
    }

    boolean hasNetWork = true;
    private void apiData(){

        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/user/coupon/list")
                .asResponseList(XMyCoupon.class)
                .subscribe(list -> {
                    // mPageIndex is read when this delayed runnable runs, not when the response
                    // arrives.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mPageIndex == 1) {
                                adapter.clear();
                            }
                            // Page 1 is cleared before this check, so with hasNetWork false a
                            // refresh leaves the list empty and pauses load-more.
                            if(!hasNetWork) {
                                adapter.pauseMore();
                                return;
                            }
                            adapter.addAll(list);
                            setCoupons(list);
                            mPageIndex++;
                        }
                    }, 500);
                }, throwable -> {
                    apiException(throwable);
                });
    }

    /**
     * Sets isSelect true only on coupons whose id equals mCouponId and false on all others; e.g.
     * with mCouponId 7, ids 3, 7, 9 become false, true, false.
     */
    final void setCoupons(List<XMyCoupon> list) {
        for (XMyCoupon coupon : list) {
            if (coupon.id == mCouponId) {
                coupon.isSelect = true;
            } else {
                coupon.isSelect = false;
            }
        }
    }

    /**
     * 我的优惠券页面
     * @param context
     */
    public static void go(Context context, int publicCouponId, boolean selectOrLook) {
        Bundle bundle = new Bundle();
        bundle.putInt(COUPON_ID, publicCouponId);
        bundle.putBoolean(SELECT_OR_LOOK,selectOrLook);
        NavUtil.gotoActivity(context, MyCouponsActivity.class,bundle);
    }

}
