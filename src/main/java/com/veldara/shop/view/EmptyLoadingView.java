/*
 * Shows one of four placeholder states over content: hidden, empty, error or loading. State
 * arrives either by direct refreshView calls or from a LoadingData stream, whose consumer turns
 * first-page events into states. Clicks on the empty or error images go to the reload listener,
 * and so do network-change events while the error state is current. The listener fires only when
 * the network is on. curState is shared by refreshView, the network subscriber and the attach
 * handling, which redraws the saved state after detach has hidden the children.
 */
package com.veldara.shop.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.arch.data.LoadingData;
import com.veldara.shop.utils.RXUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class EmptyLoadingView extends FrameLayout {

    /**
     * The state values are distinct powers of two, so they can be combined with OR into
     * ignoreStateFlag.
     */
    public static final int ALL_GONE = 1;

    public static final int EMPTY_STATE = 2;

    public static final int ERROR_STATE = 4;

    public static final int LOADING_STATE = 8;

    /**
     * Holds the last requested state, stored even when that state is ignored, so that a repeated
     * request for it is skipped.
     */
    private int curState = ALL_GONE;
    ImageView emptyView;

    ProgressBar progressBar;

    ImageView errorView;

    OnReloadDataListener reloadDataListener;

    private int whiteColor;
    private int transparentColor;

    private int bagColor;

    /**
     * Bitmask of the states whose visuals refreshView does not apply; for example, ignoreState(2)
     * then ignoreState(4) gives 6.
     */
    private int ignoreStateFlag = 0;
    private Disposable disposable;
    /**
     * Events for pages other than the first never change the state. dataLoaded records that a
     * non-empty first page was shown, so a later first-page loading event leaves the content
     * visible instead of covering it with the spinner.
     */
    private Consumer<LoadingData> loadingDataConsumer = new Consumer<LoadingData>() {
        boolean dataLoaded = false;

        @Override
        public void accept(LoadingData loadingData) {
            if (loadingData.isFirstPage()) {
                tvNotData.setVisibility(GONE);
            }
            if (!loadingData.isFirstPage()) {
                return;
            }
            if (loadingData.isOk()) {
                // An ok result first clears the overlay; if it is also empty, the state moves on
                // to EMPTY_STATE and dataLoaded is reset.
                refreshView(EmptyLoadingView.ALL_GONE);
                dataLoaded = true;
                if (loadingData.isEmpty()) {
                    refreshView(EmptyLoadingView.EMPTY_STATE);
                    dataLoaded = false;
                }
            } else if (loadingData.isFail()) {
                EmptyLoadingView.this.refreshView(EmptyLoadingView.ERROR_STATE);
                dataLoaded = false;
            } else if (loadingData.isLoading() && loadingData.isFirstPage()) {
                if (!dataLoaded) {
                    EmptyLoadingView.this.refreshView(EmptyLoadingView.LOADING_STATE);
                }
            }
        }
    };
    TextView tvNotData;

    public EmptyLoadingView(Context context) {
        super(context);
        init();
    }

    public EmptyLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyLoadingView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    void init() {
        // Inflates the layout directly into this FrameLayout. The background used for the empty
        // and error states starts as white.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_loading, this);
        emptyView = view.findViewById(R.id.iv_not_data);
        progressBar = view.findViewById(R.id.progress_bar);
        errorView = view.findViewById(R.id.iv_error);
        tvNotData = view.findViewById(R.id.tv_not_data);
        whiteColor = getResources().getColor(R.color.white);
        transparentColor = getResources().getColor(R.color.transparent);
        bagColor = whiteColor;
    }

    /**
     * 设置空数据的背景
     *
     * @param bgColor 背景色
     */
    public void setEmptyBgColor(int bgColor) {
        emptyView.setBackgroundColor(bgColor);
    }

    /**
     * 设置空数据的icon
     *
     * @param imgId 图片资源id
     */
    public void setEmptyImageRes(int imgId) {
        emptyView.setImageResource(imgId);
    }

    /**
     * 设置错误时的占位图
     *
     * @param bgColor 背景色
     * @param imgId   imgId 图片资源id
     */
    public void setErrorDataView(int bgColor, int imgId) {
        errorView.setBackgroundColor(bgColor);
        errorView.setImageResource(imgId);
    }

    /**
     * 设置空数据提示文字
     */
    public void setTvNotData(String msg) {
        tvNotData.setText(msg);
    }


    /**
     * Android calls this after inflating the view from XML, so the click and network bindings are
     * set up only for views declared in a layout.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindAction();
    }


    private void bindAction() {
        errorView.setOnClickListener(v -> reload(v));
        emptyView.setOnClickListener(v -> reload(v));
        // The subscription is auto-disposed with the lifecycle of the host activity. The cast
        // requires that activity to be a LifecycleOwner.
        C.network().observeNetworkChange()
                .as(RXUtils.autoDispose((LifecycleOwner) scanForActivity(getContext())))
                .subscribe(pair -> {
                    // Retries only while the error state is current and the first value of the
                    // emitted pair is 0 or 1.
                    if (curState == EmptyLoadingView.ERROR_STATE && (pair.first == 1 || pair.first == 0)) {
                        reload(null);
                    }
                });
    }

    /**
     * Walks down the ContextWrapper chain to the first Activity, returning null if there is none.
     */
    private static Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else {
            return context instanceof ContextWrapper ? scanForActivity(((ContextWrapper) context).getBaseContext()) : null;
        }
    }

    /**
     * The clicked view is not used. Nothing happens when there is no listener or the network is
     * off.
     */
    private void reload(View v) {
        if (reloadDataListener == null) return;
        if (!C.network().isOn()) return;
        reloadDataListener.reload();
    }


    /**
     * The state is assigned before the ignore check. For example, after ignoreState(8),
     * refreshView(8) sets curState to 8 but leaves the children untouched, and a second
     * refreshView(8) returns early. An unknown value throws after curState has already been
     * changed.
     */
    public void refreshView(int state) {
        if (this.curState == state) {
            return;
        }
        this.curState = state;
        if ((ignoreStateFlag & curState) != 0) {
            return;
        }
        switch (state) {
            case EMPTY_STATE:
                // The empty and error states use bagColor, while the loading and all-gone states
                // always use transparent.
                setBackgroundColor(bagColor);
                emptyView.setVisibility(VISIBLE);
                errorView.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                tvNotData.setVisibility(VISIBLE);
                break;
            case ALL_GONE:
                setBackgroundColor(transparentColor);
                progressBar.setVisibility(GONE);
                emptyView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                tvNotData.setVisibility(GONE);
                break;
            case ERROR_STATE:
                setBackgroundColor(bagColor);
                errorView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                tvNotData.setVisibility(GONE);
                break;
            case LOADING_STATE:
                setBackgroundColor(transparentColor);
                progressBar.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                tvNotData.setVisibility(GONE);
                break;
            default:
                throw new IllegalStateException("unknow view state,state = " + state);
        }

    }

    public interface OnReloadDataListener {
        void reload();
    }

    public void setOnReloadDataListener(OnReloadDataListener reloadDataListener) {
        this.reloadDataListener = reloadDataListener;
    }


    public void setBagTransparent() {
        // Affects only later refreshView calls for the empty and error states.
        bagColor = transparentColor;
    }

    /**
     * 忽略某种状态
     */
    public void ignoreState(int state) {
        ignoreStateFlag = ignoreStateFlag | state;
    }

    /**
     * 观察加载状态
     */
    public void observeLoadingData(Observable<LoadingData> dataObservable, LifecycleOwner owner) {
        // The Disposable is kept only so that disposed() can report on it; disposal itself is tied
        // to owner's lifecycle.
        disposable = dataObservable
                .hide()
                .as(RXUtils.autoDispose(owner))
                .subscribe(loadingDataConsumer);
    }

    public boolean disposed() {
        // Also returns true before observeLoadingData has been called.
        return disposable == null || disposable.isDisposed();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // curState and the text view are left as they are, so onAttachedToWindow can restore the
        // state.
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int state = curState;
        // Resetting to ALL_GONE stops refreshView's equal-state check from skipping the redraw. If
        // the saved state was ALL_GONE, or is ignored, nothing is redrawn.
        curState = ALL_GONE;
        refreshView(state);
    }
}
