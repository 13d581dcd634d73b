/*
 * Exercises LoginActivity against the backend: SMS login of a new phone, password login of seeded
 * user 2 from the Me tab and after logout, rejections from the server, field checks made before
 * any request, and the customer-service dialog. setUp resets the server, empties the stored token
 * so the app starts signed out, and records RxFlowableBus events; tearDown disposes the recorder
 * and clears sticky EventBus events. The successful paths check that the stored Bearer token maps
 * to the expected member on the server, that the phone is stored, that the push alias was bound
 * through the token and that a login-success event went out.
 */
package com.veldara.shop.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.view.dialog.CallPhoneKeFuDialog;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.subscribers.TestSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The test expects this number to sign a new member up, then finds that member through the
     * token and checks its JSON holds the number.
     */
    private static final String NEW_PHONE = "13912345678";
    private Backend backend;
    private TestSubscriber<RxEvent> events;

    @Before
    public void setUp() {
        backend = Shop.backend();
        // An empty token means signed out: the Me tab then starts LoginActivity, and the password
        // test waits for the token to become non-empty.
        C.preference().putTokenLogin("");
        events = RxFlowableBus.inst().toFlowable(RxEvent.class).test();
    }

    @After
    public void tearDown() {
        events.dispose();
        // the SMS path posts its login event sticky; later tests start from a clean bus
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void smsLoginFromTheMeTabSignsUpAndReturnsToMain() {
        // Shop.main opens MainActivity and clicks the Me tab; signed out, that starts
        // LoginActivity, which Shop.next checks and opens.
        MainActivity main = Shop.main(R.id.text_me);
        LoginActivity login = Shop.next(main, LoginActivity.class);
        TextView send = login.findViewById(R.id.tv_yanzheng);
        Shop.type(login, R.id.ed_phone, NEW_PHONE);
        // the code reaches the person as the server's console shows it
        PrintStream console = System.out;
        // System.out is captured only around the send so the code the backend prints can be read;
        // the finally block restores it even when the wait times out.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            send.performClick();
            // The button shows 60s once the send has succeeded, so this wait covers both the reply
            // and the start of the countdown.
            Shop.waitUntil("the code and the countdown", () -> "60s".contentEquals(send.getText()));
        } finally {
            System.setOut(console);
        }
        assertEquals("发送成功！", Shop.toast());
        // Advancing the looper clock by one second ticks the countdown from 60s to 59s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", send.getText().toString());

        // The six-digit group is the code, taken from a line such as "SMS to 13912345678: code
        // 123456".
        Matcher sms = Pattern.compile("SMS to " + NEW_PHONE + ": code (\\d{6})").matcher(printed.toString(StandardCharsets.UTF_8));
        assertTrue("the code on the console", sms.find());
        Shop.type(login, R.id.ed_yanzheng, sms.group(1));
        // The agreement box must be ticked, or the login is refused before any request, as the
        // field-check test shows.
        login.findViewById(R.id.ctv_xyzc).performClick();
        login.findViewById(R.id.btn_yanzhengdeng).performClick();
        // The screen closes only after the server's reply, so the test waits for it.
        Shop.waitUntil("the login screen to close", login::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        String token = C.preference().getTokenLogin();
        assertTrue(token.startsWith("Bearer "));
        // tokenUser is given the stored token with its prefix and returns null for a token the
        // server never issued, hence the null check.
        Long member = backend.tokenUser(token);
        assertNotNull("a member for the new phone", member);
        assertTrue(backend.userJson(member).contains(NEW_PHONE));
        assertEquals(NEW_PHONE, C.preference().getPhone());
        // the alias call went out with the new token, so the auth hook was in place
        assertEquals(member, backend.pushAliasUser(JPushInterface.getRegistrationID(login)));
        assertTrue(events.values().stream().anyMatch(e -> e.action == RxEvent.ACTION_LOGIN_SUCCESS));
    }

    @Test
    public void passwordLoginFromTheMeTabBindsPushAndReturns() {
        MainActivity main = Shop.main(R.id.text_me);
        LoginActivity login = Shop.next(main, LoginActivity.class);
        // Shop.click reopens ButterKnife's one-click-per-turn gate, so these back-to-back clicks
        // all register while toggling the code fields away and back.
        Shop.click(login.findViewById(R.id.ll_phone_code_login));
        assertEquals(View.GONE, login.findViewById(R.id.et_password).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_verification_code).getVisibility());
        Shop.click(login.findViewById(R.id.ll_pwd_login));
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_password).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.et_verification_code).getVisibility());

        // Seeded user 2 has this phone and password.
        Shop.type(login, R.id.et_phone_number, "13800000002");
        Shop.type(login, R.id.et_password, "222222");
        login.findViewById(R.id.btn_login).performClick();
        // Waits for the stored token first, then separately for the screen to close.
        Shop.waitUntil("the token", () -> !C.preference().getTokenLogin().isEmpty());

        String token = C.preference().getTokenLogin();
        assertTrue(token.startsWith("Bearer "));
        assertEquals(Long.valueOf(2), backend.tokenUser(token));
        assertEquals("13800000002", C.preference().getPhone());
        Shop.waitUntil("the login screen to close", login::isFinishing);
        assertEquals(Long.valueOf(2), backend.pushAliasUser(JPushInterface.getRegistrationID(login)));
        assertTrue(events.values().stream().anyMatch(e -> e.action == RxEvent.ACTION_LOGIN_SUCCESS));
    }

    @Test
    public void passwordLoginAfterLogoutOpensTheMainScreen() {
        // C.logout closes every screen and opens this one as from the main page
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("eventType", LoginActivity.LOGIN_TYPE_MAIN);
        // With LOGIN_TYPE_MAIN the successful login starts MainActivity, which Shop.started checks
        // once the screen finishes.
        LoginActivity login = Shop.open(LoginActivity.class, intent);
        Shop.click(login.findViewById(R.id.ll_pwd_login));
        Shop.type(login, R.id.et_phone_number, "13800000002");
        Shop.type(login, R.id.et_password, "222222");
        login.findViewById(R.id.btn_login).performClick();
        Shop.waitUntil("the login screen to close", login::isFinishing);
        assertEquals(MainActivity.class.getName(), Shop.started(login));
    }

    @Test
    public void wrongCodeOrPasswordShowsTheServersMessage() {
        LoginActivity login = Shop.open(LoginActivity.class);
        Shop.type(login, R.id.ed_phone, "13800000001");
        login.findViewById(R.id.tv_yanzheng).performClick();
        Shop.waitToast("发送成功！");
        // The wrong code is the real one plus one, wrapped at 1,000,000 and zero-padded, so it
        // always differs and stays six digits: 999999 becomes 000000.
        String wrong = String.format("%06d", (Integer.parseInt(backend.smsCode("13800000001")) + 1) % 1_000_000);
        Shop.type(login, R.id.ed_yanzheng, wrong);
        login.findViewById(R.id.ctv_xyzc).performClick();
        login.findViewById(R.id.btn_yanzhengdeng).performClick();
        Shop.waitToast("验证码错误");

        login.findViewById(R.id.ll_pwd_login).performClick();
        Shop.type(login, R.id.et_phone_number, "13800000001");
        // User 2's password is used with user 1's phone, so the server refuses it.
        Shop.type(login, R.id.et_password, "222222");
        login.findViewById(R.id.btn_login).performClick();
        Shop.waitToast("手机号或密码错误");

        // After both refusals no token is stored and the screen stays open.
        assertEquals("", C.preference().getTokenLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyOrShortFieldsAreRefusedBeforeAnyRequest() {
        LoginActivity login = Shop.open(LoginActivity.class);
        // Each click fixes one more field and expects the next message, so the checks run in a
        // fixed order: phone present, phone length, code present, code length, then the agreement.
        // The send button on an empty phone answers with its own message.
        login.findViewById(R.id.tv_yanzheng).performClick();
        assertEquals("请输入正确的手机号", Shop.toast());
        View smsLogin = login.findViewById(R.id.btn_yanzhengdeng);
        smsLogin.performClick();
        assertEquals("请输入手机号", Shop.toast());
        Shop.type(login, R.id.ed_phone, "1380000");
        smsLogin.performClick();
        assertEquals("手机号不合法", Shop.toast());
        Shop.type(login, R.id.ed_phone, "13800000001");
        smsLogin.performClick();
        assertEquals("请输入验证码", Shop.toast());
        Shop.type(login, R.id.ed_yanzheng, "123");
        smsLogin.performClick();
        assertEquals("请检查验证码", Shop.toast());
        Shop.type(login, R.id.ed_yanzheng, "123456");
        smsLogin.performClick();
        assertEquals("请勾选《用户服务协议》和 《隐私政策》", Shop.toast());

        login.findViewById(R.id.ll_pwd_login).performClick();
        Shop.type(login, R.id.et_phone_number, "13800000001");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", Shop.toast());

        // Idling runs anything the clicks posted; a null code for the phone then shows that no
        // send request reached the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, backend.smsCode("13800000001"));
        assertEquals("", C.preference().getTokenLogin());
    }

    @Test
    public void customerServiceDialogDialsTheHotline() {
        LoginActivity login = Shop.open(LoginActivity.class);
        // The dialog shows the hotline, and tapping the number starts ACTION_DIAL with a tel: URI
        // and dismisses the dialog.
        login.findViewById(R.id.tv_call_phone).performClick();
        CallPhoneKeFuDialog dialog = (CallPhoneKeFuDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_phone_num).performClick();
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13000000000"), dial.getData());
        assertFalse(dialog.isShowing());
    }

}
