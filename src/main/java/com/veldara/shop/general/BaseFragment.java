/*
 * Base for the app's fragments. onCreate captures the host activity in mContext, styles its status
 * bar and subscribes to RxFlowableBus events for onObserveRxEvent. onCreateView builds the view
 * from getLayoutId() or getRootView(), binds ButterKnife, calls initParams() and optionally
 * registers with EventBus, which onDestroyView undoes. Toasts and loading dialogs go through
 * mContext, so they need the fragment to be attached. Two PublishSubjects let subclasses emit
 * data-change and scroll events that owners observe as plain Observables.
 */
package com.veldara.shop.general;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.parser.Api2Exception;
import com.veldara.shop.models.parser.ApiException;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.ObserveDialog;
import com.veldara.shop.utils.RXUtils;
import com.veldara.shop.utils.StatusBarUtils;
import com.veldara.shop.view.dialog.LoadingDialog;
import com.veldara.shop.view.toast.ExToast;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.exception.HttpStatusCodeException;

public abstract class BaseFragment extends Fragment {

    public abstract  int getLayoutId();
    /**
     * fragment root view, used when getLayoutId() is not positive
     *
     * @return rootView
     */
    public View getRootView() {
        return null;
    }

    private String TAG = "";


    /**
     * Set in onCreate from getActivity(); every toast, dialog and list helper depends on it.
     */
    public Activity mContext;


    public abstract void initParams();



    /**
     * Checked both in onCreateView and in onDestroyView, so registration follows the view
     * lifecycle rather than the fragment lifecycle.
     */
    private boolean mNeedOnBus;

    protected void setNeedOnBus(boolean needOnBus) {
        this.mNeedOnBus = needOnBus;
    }

    protected View centerView;

    /**
     * Subclasses emit with onNext; outside code only receives the hidden Observables, so it cannot
     * push values.
     */
    protected PublishSubject<Object> dataChangeSubject = PublishSubject.create();
    protected PublishSubject<Integer> rvScrollSubject = PublishSubject.create();

    /**
     * The status bar styling is applied to the host activity's window, so it affects the whole
     * screen and not just this fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        TAG = this.getClass().getSimpleName();
        StatusBarUtils.translucent(mContext, getResources().getColor(R.color.float_transparent));
        statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        StatusBarUtils.setStatusTextBlack(mContext);
        RxFlowableBus.inst().toFlowable(RxEvent.class)
                .as(RXUtils.autoDispose(this))
                .subscribe(event -> onObserveRxEvent(event));
    }

    protected void onObserveRxEvent(RxEvent event) {

    }

    protected int statusBarHeight;

    private long curTime;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // View.inflate with a null root means the layout's root attributes are not resolved
        // against the container.
        if (getLayoutId() > 0) {
            centerView = View.inflate(mContext, getLayoutId(), null);
        } else if (getRootView() != null) {
            centerView = getRootView();
        } else {
            throw new IllegalStateException("rootView is null");
        }

        ButterKnife.bind(this, centerView);
        // Runs on every view creation, for example again when the fragment returns from the back
        // stack, and always after binding, so views are ready.
        initParams();
        if (mNeedOnBus) {
            EventBus.getDefault().register(this);
        }

        return centerView;
    }


    @Override
    public void onDestroyView() {
        if (mNeedOnBus) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        curTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Fragments switched with show/hide do not get onResume, so the start time is reset here when
     * the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            long activePeriod = System.currentTimeMillis() - curTime;
        } else {
            curTime = System.currentTimeMillis();
        }
    }

    /**
     * Unlike the String overload, this one does not check whether the host is finishing.
     */
    public void showToast(int toast, int length) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mExToast = ExToast.makeText(mContext, toast, length).setGravity(Gravity.CENTER);
                mExToast.show();
            }
        });
    }

    public void showToast(int toast) {
        showToast(toast, 2000);
    }

    private ExToast mExToast;

    /**
     * Skipped while the host activity is finishing; empty text is not filtered here.
     */
    public void showToast(String toast, int length) {
        if (!mContext.isFinishing()) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mExToast = ExToast.makeText(mContext, toast, length).setGravity(Gravity.CENTER);
                    mExToast.show();
                }
            });
        }
    }

    /**
     * @param toast string
     */
    public void showToast(String toast) {
        showToast(toast, 2000);
    }

    public void cancelToast() {
        if (mExToast != null) {
            mExToast.cancel();
        }
    }

    /**
     * 观察数据的改变
     *
     * @return
     */
    public Observable<Object> observeDataChange() {
        // hide() exposes a read-only Observable, so subscribers cannot cast it back to the
        // subject.
        return dataChangeSubject.hide();
    }

    public Observable<Integer> observeScrollChange() {
        return rvScrollSubject.hide();
    }


    protected void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
    }



    protected void setTvStatusBarHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }


    /**
     * Returns -1 for empty text and for text that fails to parse; only parse failures are reported
     * to Bugly, along with the text. Example: "12" gives 12, "abc" gives -1 and is reported, and
     * "" gives -1 without a report.
     */
    protected int parseInt(String text) {
        int value = -1;
        if (Check.isNotEmpty(text)) {
            try {
                value = Integer.parseInt(text);
            } catch (Throwable e) {
                CrashReport.postCatchedException(new IllegalArgumentException("text:" + text));
            }
        }
        return value;
    }

    protected LoadingDialog mLoadingDialog;

    /**
     * Always uses a fixed message; the reference is kept so that the dismiss overloads can close
     * it.
     */
    protected void showLoadingDialog() {
        mLoadingDialog = ObserveDialog.showLoading(mContext, "加载中..");
    }

    protected void dismissLoadingDialog() {
        ObserveDialog.safeDismiss(mLoadingDialog);
    }

    protected void dismissLoadingDialog(String message) {
        ObserveDialog.safeDismiss(mLoadingDialog);
        if (Check.isNotEmpty(message)) {
            showToast(message);
        }
    }

    /**
     * Paging state for subclasses, starting at page index 0 with 10 items per page.
     */
    protected int mPageIndex = 0;
    protected int mTotalPage = 0;
    protected int mTotalCount = 0;
    protected int mPageSize = 10;


    /**
     * Unlike BaseActivity, this also toasts Api2Exception titles for status 401. Throwables of
     * other types fail the cast and show getMessage() instead.
     */
    protected void apiException(Throwable throwable) {
        // Posts to the host's UI thread because it serves as an Rx error callback, and closes the
        // loading dialog before choosing a message.
        mContext.runOnUiThread(() -> {
            dismissLoadingDialog();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                switch (apiException.getCode()) {
                    default:
                        showToast(apiException.getMsg());
                        break;
                }
            } else {
                try {
                    String result = ((HttpStatusCodeException) throwable).getResult();
                    if (Check.isNotEmpty(result)) {
                        Api2Exception exception = GsonUtil.GsonToBean(result, Api2Exception.class);
                        showToast(exception.title);
                    } else {
                        showToast(throwable.getMessage());
                    }
                } catch (Exception ignored) {
                    showToast(throwable.getMessage());
                }

            }
        });
    }

}
