/*
 * Checks that tapping logout on a signed-in member's profile screen ends the session. The login
 * flag, user info and stored token are cleared, and the profile finishes. A logout event goes out
 * on the app's event bus, and the login screen is started.
 */
package com.veldara.shop.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.order.UserInfoActivity;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    /**
     * Each test starts from the test backend with member 1 signed in, so the profile opens with a
     * live session, as the first assertion confirms.
     */
    @Before
    public void setUp() {
        Shop.backend();
        Shop.signIn(1);
    }

    @Test
    public void logoutFromTheProfileClearsTheSessionAndOpensLogin() {
        UserInfoActivity profile = Shop.open(UserInfoActivity.class);
        // Subscribed before the click, so the logout event posted during the click is recorded.
        TestSubscriber<RxEvent> events = RxFlowableBus.inst().toFlowable(RxEvent.class).test();
        assertTrue(C.isLogin());

        profile.findViewById(R.id.tv_logout).performClick();

        assertFalse(C.isLogin());
        assertNull(C.getUserInfo());
        assertEquals("", C.preference().getTokenLogin());
        assertTrue(profile.isFinishing());
        assertTrue(events.values().stream().anyMatch(e -> e.action == RxEvent.ACTION_LOGOUT));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing eventType extra fails this check.
        assertEquals(LoginActivity.LOGIN_TYPE_MAIN, next.getIntExtra("eventType", 0));
        events.dispose();
    }
}
