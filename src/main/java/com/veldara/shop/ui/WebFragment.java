/*
 * Fragment that loads a web page through BaseWebFragment's init. newInstance puts the url and url
 * params into the arguments; initParams reads them back, keeps "page_user" when the url argument
 * is empty, hides the status bar view, passes page, params and status bar to init, then calls
 * setWebView. setWebViewReload reloads the inherited mWebView once it exists.
 */
package com.veldara.shop.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;

public class WebFragment extends BaseWebFragment {

    private static final String URL = "url";
    private static final String URL_PARAMS = "urlParams";

    private final String TAG = "UserFragment";

    @BindView(R.id.tv_status_bar) TextView statusBar;
    @BindView(R.id.root_view) RelativeLayout rootView;
    /**
     * Page used when the url argument is empty per Check.isEmpty.
     */
    private String urlPage = "page_user";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initParams() {
        Bundle args = getArguments();
        if (args != null) {
            if (!Check.isEmpty(args.getString(URL))) {
                urlPage = args.getString(URL);
            }
        }
        statusBar.setVisibility(View.GONE);
        init(urlPage, args.getString(URL_PARAMS), statusBar);
        setWebView();
    }

    /**
     * Does nothing until mWebView has been created.
     */
    public void setWebViewReload() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /**
     * 根据Url，实例化一个Fragment对象
     *
     * @param url WebView需要加载的地址
     * @return 返回创建的Fragment对象
     */
    public static WebFragment newInstance(String url, String urlParams) {
        // Values go into the arguments bundle rather than fields, so they are restored when the
        // system re-creates the fragment.
        WebFragment myFragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString(URL_PARAMS, urlParams);
        myFragment.setArguments(args);
        return myFragment;
    }

}
