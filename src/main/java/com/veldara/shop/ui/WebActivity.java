/*
 * Hosts a WebFragment for a page described by an XWebParams passed in the intent. go stores the
 * params in a bundle under WEB_PARAMS and starts the activity; initParams reads them back, shows
 * the title bar if asked, builds the fragment from url and params and displays it through
 * switchContent. The back key walks the fragment's WebView history before closing the activity.
 * onStop posts a main-tab-show event on RxFlowableBus.
 */
package com.veldara.shop.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.TitleBarView;

/**
 * WebView 页面
 */
public class WebActivity extends BaseActivity {
    /**
     * Bundle key shared by go, which writes the params, and initParams, which reads them.
     */
    private static final String WEB_PARAMS = "web_params";
    @BindView(R.id.title_bar) TitleBarView titleBar;
    @BindView(R.id.root_view) View rootView;
    /**
     * Set in initParams and read in dispatchKeyEvent to reach the fragment's WebView.
     */
    WebFragment webFragment;
    WebView mWebView;
    // 当前显示的Fragment
    private Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }


    @Override
    public void initParams() {
        // The title bar becomes visible only when isShowTitle is set; otherwise it keeps its
        // layout state. Missing params finish the activity before any fragment is created.
        XWebParams xWebParams = (XWebParams) getIntent().getExtras().getSerializable(WEB_PARAMS);

        if (xWebParams != null && xWebParams.isShowTitle) {
            titleBar.setTitle(xWebParams.title);
            titleBar.setVisibility(View.VISIBLE);
        }

        if (xWebParams == null) {
            finish();
            return;
        }
        webFragment = WebFragment.newInstance(xWebParams.url, xWebParams.params);
        switchContent(webFragment);

    }

    /**
     * Shows the given fragment in the container: the first one is simply added, a new one is added
     * with the previous one hidden, and an already added one is shown in place of the previous.
     * Passing the current fragment again does nothing. commitAllowingStateLoss lets the commit run
     * even after state was saved. The visibility hints are flipped so only the current fragment is
     * marked visible.
     */
    public void switchContent(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                if (currentFragment == null) {
                    transaction.add(R.id.fragment_container, fragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(currentFragment).add(R.id.fragment_container, fragment).commitAllowingStateLoss();
                }
            } else {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            if (currentFragment != null) {
                currentFragment.setUserVisibleHint(false);
            }
            fragment.setUserVisibleHint(true);
            currentFragment = fragment;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back key event. A press with WebView history goes back one page; a first
        // press (repeat count 0) with no history cancels any toast and finishes; key-up events and
        // repeats are swallowed. Example: after following two links, two presses return to the
        // first page and a third closes the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            mWebView = webFragment.getWebView();
            if (event.getAction() == KeyEvent.ACTION_DOWN && mWebView.canGoBack()) {
                mWebView.goBack();//返回上个页面
                return true;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                cancelToast();
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts RxEvent(ACTION_MAIN_TAB_SHOW) every time this page stops, which includes being covered by another
        // activity, not only being closed.
        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_MAIN_TAB_SHOW));
    }

    /**
     * Entry point for callers; the params travel as a Serializable extra under WEB_PARAMS.
     */
    public static void go(Context context, XWebParams xWebParams) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(WEB_PARAMS, xWebParams);
        NavUtil.gotoActivity(context, WebActivity.class, bundle);
    }
}
