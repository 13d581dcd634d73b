/*
 * WebView that keeps navigation on one page. Every constructor applies the same settings, the
 * overridden loadUrl records the last requested address in goodsUrl, and the WebViewClient
 * compares each navigation with it. A link to the same address, ignoring the scheme, is loaded
 * here; any other link is passed to the OnNotifyMessageListener and the recorded page is loaded
 * again.
 */
package com.veldara.shop.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class XWebView extends WebView {
    private String goodsUrl;
    private OnNotifyMessageListener notifyListener;

    public XWebView(Context context) {
        super(context);
        initWebView();
    }

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public XWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    @Override
    public void loadUrl(String url) {
        goodsUrl = url;
        super.loadUrl(url);
    }

    private void initWebView() {
        this.getSettings().setDomStorageEnabled(true);
        this.getSettings().setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= 17) {
            this.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            this.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        this.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        this.getSettings().setSupportZoom(false);
        this.getSettings().setJavaScriptEnabled(true);

        this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // same page (ignoring scheme): load it here; otherwise hand it to the listener and go back
                if (!TextUtils.isEmpty(goodsUrl) && afterScheme(goodsUrl).equals(afterScheme(url))) {
                    // view is this XWebView, so this call goes through the loadUrl override and
                    // updates goodsUrl.
                    view.loadUrl(url);
                } else {
                    notifyListener.jumpUrl(url.toString());
                    view.loadUrl(goodsUrl);
                    return true;
                }
                // Both branches return true, so the WebView never loads the link on its own.
                return true;
            }
        });
    }

    private static String afterScheme(String u) {
        String[] parts = u.split("//");
        // Returns the text between the first and second "//", or the whole string if there is
        // none, so addresses that differ only in scheme compare equal.
        return parts.length > 1 ? parts[1] : u;
    }

    public void setNotifyListener(OnNotifyMessageListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    public interface OnNotifyMessageListener {
        void jumpUrl(String url);
    }
}
