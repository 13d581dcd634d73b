/*
 * Hosts a page in an app WebView and links it to the rest of the app over an event bus. init must
 * run first: it builds the start URL from the page parameters, subscribes to bus events, sets up
 * the WebView and its settings, and loads the page. Link clicks pass through the WebViewClient,
 * which sends mail and phone links to the bus and opens two app schemes with an external intent.
 * Pages call back through the "android" JavaScript bridge, whose start method checks the current
 * page's host and then maps a type code to a bus event or a screen change. Bus events come back to
 * handleRxEvent, which dials, reloads or pushes location into the page.
 */
package com.veldara.shop.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.veldara.shop.R;
import com.veldara.shop.application.App;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.RXUtils;
import com.veldara.shop.view.toast.ExToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewUtil {
    private static final String TAG = "WebViewUtil";
    String url = "";
    Activity mContext;
    protected WebView mWebView;
    private WebSettings settings;
    protected ProgressBar mProgressBar;
    protected LinearLayout mVLoadPb;
    protected LinearLayout ll_network;//无网络
    protected Button btn_load;

    protected TextView tvStatusBar;

    ExToast mExToast;
    String mShouldOverrideUrlLoading;
    String mReferer = "http://web.example";
    /**
     * Volatile because onPageStarted writes it on the UI thread while isTrustedPage reads it from
     * the JavaScript bridge thread.
     */
    private volatile String mPageUrl;
    XWebParams mXWebParams;
    public int mMediaType = 0;

    /**
     * Kept for file-chooser callbacks; no code in this class sets or reads either callback.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private void setUrl() {
        if (mXWebParams == null) {
            showToast("mXWebParams is null");
            return;
        }
        url = mXWebParams.url;
        Log.i("webUrl", "传递的url= " + url);
        if (!url.contains("http://") && !url.contains("https://")) {
            url = Constants.WEB_HOST.API_HOST_PREFIX + mXWebParams.url;
        }
        Log.i("webUrl", "组合后的url= " + url);
    }

    public void setWebParams(XWebParams webParams) {
        mXWebParams = webParams;
    }

    //初始化ui
    public void init(Activity context, View rootView, XWebParams webParams) {
        mContext = context;
        mXWebParams = webParams;
        setUrl();
        // The subscription is disposed with the Activity's lifecycle, so the cast requires the
        // Activity to also be a LifecycleOwner. Each instance receives every RxEvent posted on the
        // bus.
        RxFlowableBus.inst().toFlowable(RxEvent.class)
                .as(RXUtils.autoDispose((LifecycleOwner) mContext))
                .subscribe(this::handleRxEvent);
        mVLoadPb = rootView.findViewById(R.id.v_load_pb);
        mProgressBar = rootView.findViewById(R.id.annou_progressBar);
        ll_network = rootView.findViewById(R.id.ll_network);
        btn_load = rootView.findViewById(R.id.btn_load);

        // The listener reads mWebView, which is assigned further down, but only when clicked. It
        // retries loading url only if a connection exists, and swaps the error panel back for the
        // WebView and loading bars.
        btn_load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsHaveInternet(mContext)) {
                    mVLoadPb.setVisibility(View.VISIBLE);
                    ll_network.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    mWebView.loadUrl(url);
                    mWebView.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(mContext, "请检查网络", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mWebView = rootView.findViewById(R.id.webview);

        settings = mWebView.getSettings();
        // The user agent carries the app's request parameters from C.getUrlParams. reload and
        // setWebViewUserAgentString set it again after login or logout.
        settings.setUserAgentString(C.getUrlParams(mContext));
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // 设置应用缓存
        String cacheDirPath = App.inst().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(cacheDirPath);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 开启定位功能
        settings.setGeolocationEnabled(true);
        String database = App.inst().getDir("database",
                Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(database);
        // Exposes JavaScriptInterface to page scripts as window.android.
        mWebView.addJavascriptInterface(new JavaScriptInterface(mContext), "android");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("mailto:") || url.startsWith("tel:")) {
                    mShouldOverrideUrlLoading = url;
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_CALL_PHONE_SUCCESS));
                } else {
                    try {
                        if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));//url为你要链接的地址
                            mContext.startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        return false;
                    }
                    // For this payment host, the page is loaded with a Referer header holding the
                    // previous mReferer. mReferer is then updated, so the next request to the same
                    // host sends this URL.
                    if (url.contains("https://wx.tenpay.com")) {
                        Map<String, String> extraHeaders = new HashMap<String, String>();
                        extraHeaders.put("Referer", mReferer);
                        view.loadUrl(url, extraHeaders);
                        mReferer = url;
                        return true;
                    }
                    view.loadUrl(url);
                    mReferer = url;
                }
                Log.i(TAG, "shouldOverrideUrlLoading" + url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                // Records the page that is loading so isTrustedPage can compare its host against
                // the configured url.
                mPageUrl = pageUrl;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Log.i(TAG, "onLoadResource url=" + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.i(TAG, "onReceivedError errorCode=" + errorCode);
                mWebView.setVisibility(View.GONE);
                ll_network.setVisibility(View.VISIBLE);
                mVLoadPb.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides both loading indicators 500 ms after the page finishes instead of right
                // away.
                mWebView.postDelayed(() -> {
                    mVLoadPb.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                }, 500);


            }
        });
        mWebView.loadUrl(url);

    }

    /**
     * Not an override, since WebViewClient has no such callback, so it runs only when a caller
     * passes progress in. The secondary bar trails by 5: a value of 60 sets the secondary progress
     * to 55.
     */
    public void onProgressChanged(WebView view, int newProgress) {
        Log.i(TAG, "onProgressChanged=" + newProgress);
        mProgressBar.setProgress(newProgress);
        mProgressBar.setSecondaryProgress(newProgress - 5);
    }

    /**
     * Compares the host of the current page with the host of the configured url, using url itself
     * before any page has started. It returns false when url has no host.
     */
    private boolean isTrustedPage() {
        String page = mPageUrl != null ? mPageUrl : url;
        String host = Uri.parse(url).getHost();
        return host != null && host.equals(Uri.parse(page).getHost());
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * The mail and phone case opens an intent only for the link last stored by this instance's
     * shouldOverrideUrlLoading, so events from other instances do nothing here unless a link was
     * stored.
     */
    private void handleRxEvent(final RxEvent event) {
        switch (event.action) {
            case RxEvent.ACTION_CALL_PHONE_SUCCESS:
                if (Check.isNotEmpty(mShouldOverrideUrlLoading)) {
                    if (mShouldOverrideUrlLoading.startsWith("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(mShouldOverrideUrlLoading));
                        mContext.startActivity(intent);
                    } else if (mShouldOverrideUrlLoading.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(mShouldOverrideUrlLoading));
                        mContext.startActivity(intent);
                    }
                }
                break;
            case RxEvent.ACTION_LOGIN_SUCCESS:
                reload();
                break;
            case RxEvent.ACTION_LOCATION_SUCCESS:
                // 位置更新，传给网页
                Object object = event.data;
                // Ignores location events whose data is missing or is not an android Location.
                if (object == null || !(object instanceof Location)) return;
                Location location = (Location) object;
                double mLongitude = location.getLongitude();
                double mLatitude = location.getLatitude();
                // The page call must run on the UI thread because WebView methods may only be
                // called there. The coordinates go to the page's appLocation function as a JSON
                // string inside single quotes, for example {"lat":1.5,"lng":2.5}.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject json = new JSONObject();
                        try {
                            json.put("lat", mLatitude);
                            json.put("lng", mLongitude);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String jsStr = "javascript:appLocation('" + json.toString() + "')";
                        mWebView.loadUrl(jsStr);
                    }
                });
                break;
        }
    }

    /**
     * Bridge methods are called from a WebView background thread, which is why the work they
     * trigger on views goes through runOnUiThread.
     */
    public class JavaScriptInterface {
        Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void setReferer(String referer) {
            mReferer = referer;
        }

        @JavascriptInterface
        public void start(String type) {
            if (!isTrustedPage()) {
                return;
            }
            if (Check.isEmpty(type)) {
                showToast("类型为空");
                return;
            }
            switch (type) {
                case "1001":
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_SKIP_ADVERT));
                    if (C.activityMonitor().getTopActivity() instanceof MainActivity) {
                    }
                    break;
                case "1002"://前往登录
                    // Skips opening the login screen when it is already on top, so repeated calls
                    // do not stack login screens.
                    if (C.activityMonitor().getTopActivity() instanceof LoginActivity) {
                        return;
                    }
                    NavUtil.gotoActivity(mContext, LoginActivity.class);
                    break;
                case "1003"://返回
                    NavUtil.backActivity(mContext);
                    break;
                case "1004":
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_CAMERA));
                    break;
                case "1005":
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_MAIN_TAB_SHOW));
                    break;
                case "1006":
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_MAIN_TAB_HIDDEN));
                    break;
                case "1007"://退出登录
                    logout();
                    break;
                case "1008":
                    break;
                case "2000":
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_LOCATION));
                    break;
                case "2001":
                    // mMediaType is public and is not read in this class.
                    mMediaType = 1;
                    break;
                case "2002":
                    mMediaType = 2;
                    break;
                case "2003":
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_GO_HOME));
                    break;
                case "2004":
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_GO_FAMILY));
                    break;
                default://其他
                    showToast("选择的类型不存在");
                    break;
            }
        }

        @JavascriptInterface
        public void cancelPushNotification(String id) {
        }
    }

    /**
     * Returns false when there is no active network, and also when any exception is thrown, for
     * example a null context.
     */
    public static boolean IsHaveInternet(final Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo net = cm.getActiveNetworkInfo();
            return (net != null && net.isConnected()) ? true : false;
        } catch (Exception e) {
            return false;
        }
    }

    public void showToast(String content) {
        showToast(content, 2000);
    }

    /**
     * Does nothing once the Activity is finishing. Otherwise it shows a centered toast on the UI
     * thread and keeps a reference in mExToast.
     */
    public void showToast(final String msg, final int duration) {
        if (mContext.isFinishing()) return;
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mExToast = ExToast.makeText(mContext, msg, duration)
                        .setGravity(Gravity.CENTER);
                mExToast.show();
            }
        });
    }

    /**
     * Calls setUrl again first, so parameters passed to setWebParams take effect. It then
     * refreshes the user agent for the new login state before loading.
     */
    public void reload() {
        mContext.runOnUiThread(() -> {
            setUrl();
            mWebView.getSettings().setUserAgentString(C.getUrlParams(mContext));
            mWebView.loadUrl(url);
            mWebView.reload();
        });
    }

    /**
     * Logging out only refreshes the user agent; the page is not reloaded here.
     */
    private void logout() {
        mContext.runOnUiThread(() -> {
            setWebViewUserAgentString();
        });
    }

    /**
     * Safe to call before init, when mWebView is null and the call returns. settings is fetched
     * lazily if init has not cached it.
     */
    public void setWebViewUserAgentString() {
        if (mWebView == null) return;
        if (settings == null) {
            settings = mWebView.getSettings();
        }
        settings.setUserAgentString(C.getUrlParams(mContext));
    }
}
