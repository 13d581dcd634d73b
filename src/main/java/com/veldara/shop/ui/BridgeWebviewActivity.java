/*
 * Opens the url from the "webParams" intent extra in a bridge-enabled web view, appending the
 * login token as a query parameter. The title bar starts visible or hidden from the params, and
 * the page can toggle it later through an RxEvent. A share event calls returnWx() in the page.
 * When a request made with PublicJavaSctiptInterface.ACTIVI_REQUEST_CODE returns OK, the url is
 * loaded again with the current token.
 */
package com.veldara.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityBridgeWebviewBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XWebParams;

public class BridgeWebviewActivity extends BaseBindingActivity<ActivityBridgeWebviewBinding> {


    private XWebParams webParams;

    @Override
    public void initParams() {

        // getExtras() must be non-null here; a missing "webParams" entry leaves webParams null,
        // and then no url is loaded.
        webParams = (XWebParams)getIntent().getExtras().getSerializable("webParams");
        initView();
        initListener();
    }

    private void initListener() {
        vb.ivBack.setOnClickListener(v -> finish());
    }

    private void initView() {

        setTvStatusBarHeight(vb.tvStatusBar);

        // Title visibility and loading happen only for a non-empty url, but the bridge interface
        // is added in every case.
        if(webParams!=null && !TextUtils.isEmpty(webParams.url)){
            if(webParams.isShowTitle){
                vb.rlTitle.setVisibility(View.VISIBLE);
            }else{
                vb.rlTitle.setVisibility(View.GONE);
            }
            loadUrl();
        }
        vb.mWebview.addBridgeInterface(new PublicJavaSctiptInterface(this,vb.mWebview));

    }

    private void loadUrl() {
        // The first seven characters of the stored token are dropped before it is appended; with
        // no stored token the query ends in "token=". The "?" is added unconditionally.
        vb.mWebview.loadUrl(webParams.url + "?token="+(TextUtils.isEmpty(C.preference().getTokenLogin()) ? "" : C.preference().getTokenLogin().substring(7)));
    }

    @Override
    protected void onObserveRxEvent(RxEvent event) {
        switch (event.action) {
            case RxEvent.ACTION_H5_TITLE:
                // event.data must be a Boolean. True hides the native title bar, and the stored
                // flag takes the opposite value so it matches the bar's visibility.
                boolean istitleshow = (boolean)event.data;
                if (webParams != null) {
                    webParams.isShowTitle = !istitleshow;
                }
                vb.rlTitle.setVisibility(!istitleshow ? View.VISIBLE : View.GONE);
                break;
            case RxEvent.ACTION_H5_SHARE:
                vb.mWebview.loadUrl("javascript:returnWx()");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PublicJavaSctiptInterface.ACTIVI_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                loadUrl();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Clears the web view's cache, disk files included, before the base teardown runs.
        vb.mWebview.clearCache(true);
        super.onDestroy();
    }

}
