/*
 * Lists the user's coupons from the coupon endpoint, either to browse them or, when opened with
 * selectOrLook true, to pick one. go packs the current coupon id and the mode into the intent
 * extras that initParams reads; initParams then sets the title, list and handlers and calls
 * onRefresh. Each response is applied after 500 ms on the handler, and setCoupons marks the coupon
 * whose id matches the passed one as selected. In pick mode, tapping an unused coupon posts it on
 * RxFlowableBus as ACTION_COUPON_ID and closes the screen.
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
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XMyCoupon;
import com.veldara.shop.models.viewholder.CouponsViewHolder;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.TitleBarView;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 优惠券
 */
public class CouponsActivity extends BaseActivity
        implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Extra keys shared by go, which writes them, and initParams, which reads them.
     */
    private static final String COUPON_ID = "CouponId";
    private static final String SELECT_OR_LOOK = "select_or_look";

    @BindView(R.id.recycler_view)
    EasyRecyclerView recyclerView;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    RecyclerArrayAdapter<XMyCoupon> adapter;
    /**
     * Holds the most recently created holder; each OnCreateViewHolder call overwrites it.
     */
    private CouponsViewHolder mViewHolder;
    private boolean mSelectOrLook;
    /**
     * Coupon id passed to go; setCoupons flags the coupon with this id as selected.
     */
    private int mCouponId;

    private Handler handler = new Handler();

    boolean hasNetWork = true;//网络不可用时暂停加载更多

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    public void initParams() {
        // Read straight from the extras, so this screen expects to be opened through go, which
        // always supplies both values.
        Bundle bundle = getIntent().getExtras();
        mCouponId = bundle.getInt(COUPON_ID);
        mSelectOrLook = bundle.getBoolean(SELECT_OR_LOOK);
        titleBar.setTitle(mSelectOrLook ? "选择优惠券" : "我的优惠券");

        //设置View-------------------------------------------------
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        DividerDecoration itemDecoration = new DividerDecoration(0, 0, 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<XMyCoupon>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every holder is given the mode flag.
                mViewHolder = new CouponsViewHolder(parent, mSelectOrLook);
                return mViewHolder;
            }
        });

        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In browse mode a tap does nothing.
                if (mSelectOrLook) {
                    XMyCoupon myCoupon = adapter.getAllData().get(position);
                    // A used coupon can't be picked: a toast is shown and the screen stays open.
                    if (myCoupon.used) {
                        showToast("此优惠券已使用！");
                        return;
                    }
                    // The chosen XMyCoupon goes to bus listeners, then the screen closes.
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_COUPON_ID, myCoupon));
                    finish();
                }

            }
        });

        // Showing or tapping the error view resumes load-more.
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
        // Compares with >=, so load-more stops as soon as mPageIndex equals mTotalPage; there is
        // no row-count check here.
        if(mPageIndex >= mTotalPage){
            adapter.stopMore();
        }else{
            apiData();
        }
    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        apiData();
    }

    private void apiData(){
        // The request adds no page parameters and parses the body as a list of XMyCoupon.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/user/coupon/list")
                .asResponseList(XMyCoupon.class)
                .subscribe(list -> {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mPageIndex == 1) {
                                adapter.clear();
                            }

                            if (!hasNetWork) {
                                adapter.pauseMore();
                            } else {
                                // setCoupons then flags the preselected coupon within this batch.
                                adapter.addAll(list);
                                setCoupons(list);
                                mPageIndex++;
                            }
                        }
                    }, 500);
                }, throwable -> apiException(throwable));
    }

    /**
     * Sets isSelect on every coupon, true only where the id equals mCouponId, so an old flag is
     * cleared; e.g. with mCouponId 7, ids 5, 7 and 9 give false, true and false.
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
     * Entry point: couponId is the coupon to show as selected, and selectOrLook true opens pick
     * mode.
     */
    public static void go(Context context, int couponId, boolean selectOrLook) {
        Bundle bundle = new Bundle();
        bundle.putInt(COUPON_ID, couponId);
        bundle.putBoolean(SELECT_OR_LOOK, selectOrLook);
        NavUtil.gotoActivity(context, CouponsActivity.class, bundle);
    }
}
