/*
 * View holder for a list's load-more footer that maps load states onto a progress bar, a status
 * text and two side lines. The state callbacks override the base class. The loading, complete and
 * fail callbacks only log, with no view change, unless the owning fragment is present and reports
 * itself visible to the user. The no-more callback updates the views regardless of visibility.
 */
package com.veldara.shop.view.xrecycler;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.veldara.shop.R;
import com.veldara.shop.arch.data.LoadingData;
import com.veldara.shop.arch.loadmore.LoadMoreVH;

import io.reactivex.Observable;

/**
 * 加载更多的ViewHolder
 *
 */

public class XLoadMoreVH extends LoadMoreVH {

    private static final String TAG = "XLoadMoreVH";

    protected ProgressBar progressImage;
    protected TextView stateText;
    protected View vLineLeft,vLineRight;
    private Fragment fragment;

    /**
     * The layout given by layoutId must contain the progress_image, state_text, v_line_left and
     * v_line_right ids, since the state callbacks use these views without null checks.
     */
    protected XLoadMoreVH(Fragment fragment,ViewGroup parent, int layoutId, Observable<LoadingData> observable) {
        super(parent, layoutId, observable);
        this.fragment = fragment;
        progressImage = itemView.findViewById(R.id.progress_image);
        stateText = itemView.findViewById(R.id.state_text);
        vLineLeft = itemView.findViewById(R.id.v_line_left);
        vLineRight = itemView.findViewById(R.id.v_line_right);
    }

    private boolean visibleHint(){
        // A null fragment counts as not visible, so a holder built without a fragment never shows
        // the loading, complete or fail states.
        return fragment != null && fragment.getUserVisibleHint();
    }

    @Override
    public void onLoading() {
        if(!visibleHint()){
            Log.i(TAG,"onLoading visibleHint=false");
            return;
        }
        Log.i(TAG,"onLoading");
        setLineShow(View.GONE);
        progressImage.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        stateText.setText("正在加载更多内容");
    }

    @Override
    protected void onEmpty() {

    }

    @Override
    public void onComplete() {
        if(!visibleHint()){
            Log.i(TAG,"onComplete visibleHint=false");
            return;
        }
        Log.i(TAG,"onComplete");
        // Hiding is deferred by 300 ms so the loading text does not vanish the instant data
        // arrives. The posted runnable is not cancelled by later state changes.
        itemView.postDelayed(()->{
            setLineShow(View.GONE);
            stateText.setVisibility(View.GONE);
            progressImage.setVisibility(View.GONE);
        },300);

    }

    @Override
    protected void onFail() {
        if(!visibleHint()){
            Log.i(TAG,"onFail visibleHint=false");
            return;
        }
        Log.i(TAG,"onFail");
         setLineShow(View.GONE);
        progressImage.setVisibility(View.GONE);
        stateText.setVisibility(View.VISIBLE);
        stateText.setText("加载失败");
    }

    @Override
    public void onNoMore() {
        Log.i(TAG,"onNoMore");
        // The side lines are shown only in the no-more state; loading, complete and fail all hide
        // them.
        setLineShow(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        progressImage.setVisibility(View.GONE);
        stateText.setText("更多内容持续更新中");
    }

    private void setLineShow(int isShow){
        Log.i(TAG,"");
        vLineLeft.setVisibility(isShow);
        vLineRight.setVisibility(isShow);
    }
}
