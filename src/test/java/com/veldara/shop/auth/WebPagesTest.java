/*
 * Drives the in-app web screen through four cases. The about page opens with a set URL and user
 * agent, page scripts send commands through the interface registered as android, a payment page
 * gets a referer header, and a phone link goes to the dialer. Pages are opened through
 * WebActivity.go, so the screen receives the same intent the app builds.
 */
package com.veldara.shop.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.WebActivity;
import com.veldara.shop.ui.WebViewUtil;
import com.veldara.shop.ui.me.AboutActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.view.TitleBarView;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    @Before
    public void setUp() {
        Shop.backend();
    }

    @Test
    public void aboutOpensTheWebHostPageWithTheSessionParams() {
        AboutActivity about = Shop.open(AboutActivity.class);
        about.findViewById(R.id.layout_about).performClick();
        WebActivity web = Shop.next(about, WebActivity.class);
        WebView view = web.findViewById(R.id.webview);
        // The about row loads the web host's About page, with the app's version and build as query
        // parameters.
        assertEquals(Constants.WEB_HOST.API_HOST_PREFIX + "About?version=1.5.0&build=3", shadowOf(view).getLastLoadedUrl());
        // The session parameters reach the page as the web view's user agent, exactly as
        // C.getUrlParams builds them for this screen.
        assertEquals(C.getUrlParams(web), view.getSettings().getUserAgentString());
        TitleBarView title = web.findViewById(R.id.title_bar);
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    @Test
    public void pageScriptsDriveTheAppThroughTheAndroidInterface() {
        WebActivity web = open("UseAgreement");
        WebView view = web.findViewById(R.id.webview);
        assertEquals(Constants.WEB_HOST.API_HOST_PREFIX + "UseAgreement", shadowOf(view).getLastLoadedUrl());
        // The script object is fetched by the name it is registered under, so calling start here
        // acts as the page script would.
        WebViewUtil.JavaScriptInterface js = (WebViewUtil.JavaScriptInterface) shadowOf(view).getJavascriptInterface("android");
        TestSubscriber<RxEvent> events = RxFlowableBus.inst().toFlowable(RxEvent.class).test();

        // Each start code picks an action: one opens login, two post the bus events checked below,
        // one refreshes the session in the user agent, and one closes the screen.
        js.start("1002");
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        js.start("2004");
        js.start("1001");
        assertTrue(events.values().stream().anyMatch(e -> e.action == RxEvent.ACTION_GO_FAMILY));
        assertTrue(events.values().stream().anyMatch(e -> e.action == RxEvent.ACTION_SKIP_ADVERT));

        // logout refreshes the session params the page reads from the user agent
        C.preference().putSessionId("s-after-logout");
        js.start("1007");
        // The user agent is only read after the main looper is idled, so the refreshed session id
        // is in place.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getSettings().getUserAgentString().contains("sessionId=s-after-logout"));

        // An empty code and an unknown code each only show a toast, checked by its exact text.
        js.start("");
        assertEquals("类型为空", Shop.toast());
        js.start("9999");
        assertEquals("选择的类型不存在", Shop.toast());

        // the referer the page sets goes with the WeChat pay page
        js.setReferer("http://localhost/h5/pay-from");
        // Letting the web view client handle a payment URL makes it load that URL with the referer
        // the script stored through setReferer.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://wx.tenpay.com/cgi-bin/pay");
        assertEquals("http://localhost/h5/pay-from", shadowOf(view).getLastAdditionalHttpHeaders().get("Referer"));

        js.start("1003");
        assertTrue(web.isFinishing());
        events.dispose();
    }

    @Test
    public void aPhoneLinkInThePageOpensTheDialer() {
        WebActivity web = open("UseAgreement");
        WebView view = web.findViewById(R.id.webview);
        // A tel: link ends in a dial intent carrying the same URI, started once the main looper
        // runs.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4001234567");
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    /**
     * Builds the params the app passes in and lets WebActivity.go start the screen. It then
     * launches WebActivity with the intent that call actually started.
     */
    private static WebActivity open(String page) {
        XWebParams params = new XWebParams();
        params.url = Constants.WEB_HOST.API_HOST_PREFIX + page;
        params.title = page;
        WebActivity.go(RuntimeEnvironment.getApplication(), params);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Shop.open(WebActivity.class, intent);
    }
}
