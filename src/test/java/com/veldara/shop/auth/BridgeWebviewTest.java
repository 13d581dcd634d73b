/*
 * Drives BridgeWebviewActivity opened on the seeded activity page, playing the page's side by
 * calling the bridge's JavaScript channel directly with JSON messages. Each test checks the app's
 * answer to one action: 1 starts LoginActivity and reloads the page with the token once login
 * returns, 2 opens the ShareDialog, 3 posts a navbar event on RxFlowableBus, and 4 finishes the
 * screen. setUp resets the backend before opening the screen, so every test starts from seed data.
 */
package com.veldara.shop.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.itheima.view.BridgeWebView;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.ui.BridgeWebviewActivity;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.goods.ShareDialog;
import com.veldara.shop.utils.Constants;

import io.reactivex.subscribers.TestSubscriber;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The seeded community banner's activity page calling the app through BridgeWebView: {"action": 1..4}. */
@RunWith(RobolectricTestRunner.class)
public class BridgeWebviewTest {
    /**
     * The tests expect the activity to load this address with a "?token=" query appended.
     */
    private static final String PAGE = Constants.WEB_HOST.API_HOST_PREFIX + "Activity/2";
    private BridgeWebviewActivity activity;
    private BridgeWebView web;

    @Before
    public void setUp() {
        Shop.backend();
        XWebParams params = new XWebParams();
        // The link comes from the server's row, so the test follows the seed data; a missing row
        // makes Shop.row return null and this line throw.
        params.url = Shop.row("activities", 2).get("activityLink").getAsString();
        Bundle bundle = new Bundle();
        // The page reaches the activity as a serialized XWebParams in the intent's extras.
        bundle.putSerializable("webParams", params);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BridgeWebviewActivity.class).putExtras(bundle);
        activity = Shop.open(BridgeWebviewActivity.class, intent);
        web = activity.findViewById(R.id.mWebview);
    }

    @Test
    public void loginFromThePageReloadsItWithTheNewToken() throws IOException {
        // Nobody is signed in yet, so the token part is empty, and the page served for that URL
        // asks the visitor to log in.
        assertEquals(PAGE + "?token=", shadowOf(web).getLastLoadedUrl());
        assertTrue(served(shadowOf(web).getLastLoadedUrl()).contains("登录后参加活动"));

        send("{\"action\":1}");
        Intent toLogin = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        // The token must already be stored when the login result arrives, because the reloaded URL
        // is checked right after the result is delivered.
        Shop.signIn(2);
        shadowOf(activity).receiveResult(toLogin, Activity.RESULT_OK, null);
        // The preference keeps the token with its "Bearer " prefix, while the URL carries it bare,
        // so the prefix is cut off to build the expected address.
        String token = C.preference().getTokenLogin().substring("Bearer ".length());
        assertEquals(PAGE + "?token=" + token, shadowOf(web).getLastLoadedUrl());
        // the page got the token: it greets the member
        assertTrue(served(shadowOf(web).getLastLoadedUrl()).contains("你好，小红"));
    }

    /**
     * Fetches the URL over HTTP from the backend, so the test checks what the server sends for
     * that token rather than what the web view renders.
     */
    private static String served(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void shareOpensTheShareSheetAndWeChatsNotInstalledPathRuns() {
        send("{\"action\":2,\"title\":\"活动 1\",\"content\":\"玩办活动\",\"url\":\"" + PAGE
                + "\",\"img\":\"" + Constants.Net.API_HOST_PREFIX + "img/activity-1.png\"}");
        // waitUntil idles the main looper for up to 10 seconds until the latest dialog is the
        // share sheet.
        Shop.waitUntil("the share sheet", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();

        // No WeChat is installed on the Robolectric device, so tapping the session target takes
        // the not-installed path: a toast, the sheet closed and returnWx called on the page.
        sheet.findViewById(R.id.tv_WXSceneSession).performClick();
        assertEquals("微信未安装或版本过低", ShadowToast.getTextOfLatestToast());
        assertTrue(!sheet.isShowing());
        // the page hears back that the share went out
        assertEquals("javascript:returnWx()", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void shareStillOpensWhenThePictureIsGone() {
        // The picture URL names a file the server doesn't have; the only requirement is that the
        // sheet still opens.
        send("{\"action\":2,\"title\":\"活动 1\",\"content\":\"玩办活动\",\"url\":\"" + PAGE
                + "\",\"img\":\"" + Constants.Net.API_HOST_PREFIX + "files/removed.jpg\"}");
        Shop.waitUntil("the share sheet", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void navbarAndBackActions() {
        // The subscriber is attached before the message is sent, so the title event is recorded in
        // its values.
        TestSubscriber<RxEvent> events = RxFlowableBus.inst().toFlowable(RxEvent.class).test();
        send("{\"action\":3,\"isNavbar\":true}");
        assertTrue(events.values().stream().anyMatch(e -> e.action == RxEvent.ACTION_H5_TITLE && Boolean.TRUE.equals(e.data)));

        send("{\"action\":4}");
        assertTrue(activity.isFinishing());
        // Disposing stops this subscriber from collecting events posted by later tests.
        events.dispose();
    }

    /** What the page's window.android.send(...) does: the bridge's channel calls PublicJavaSctiptInterface.send. */
    private void send(String message) {
        // The channel's call takes a method name and a JSON array of arguments; idling afterwards
        // runs the work the message posted before the assertions read its effects.
        BridgeWebView.Channel channel = (BridgeWebView.Channel) shadowOf(web).getJavascriptInterface("__bridge_android");
        channel.call("send", new JSONArray().put(message).toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
