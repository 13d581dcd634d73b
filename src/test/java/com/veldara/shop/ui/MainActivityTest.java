/*
 * Builds MainActivity fully for each test against the local backend and checks the four tabs. Tab
 * content is found by walking the visible view tree for a piece of text. With no signed-in user,
 * the Me tab has to send the guest to login. A position extra sent with newIntent has to switch
 * the running activity to that tab.
 */
package com.veldara.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.fragment.MeFragment;
import com.veldara.shop.ui.shopmall.MallInterfaceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen: four tabs filled from the server; the Me tab needs a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The controller is kept so a new intent can be delivered to this same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // The backend is fetched before setup(), so it exists before the activity is created and
        // starts filling its tabs.
        Shop.backend();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @Test
    public void theTabsAreFilledFromTheServer() {
        View root = main.getWindow().getDecorView();
        Shop.waitUntil("the community tab's titles", () -> shows(root, "手办"));
        main.findViewById(R.id.text_news).performClick();
        Shop.waitUntil("the news", () -> shows(root, "年度十佳手办评选结果出炉"));
        main.findViewById(R.id.text_hotel).performClick();
        Shop.waitUntil("the shop's goods", () -> shows(root, "泡泡玛特 星星人 盲盒"));
    }

    @Test
    public void theMeTabSendsAGuestToLogin() {
        main.findViewById(R.id.text_me).performClick();
        // No user is signed in here, so tapping Me is expected to start LoginActivity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The Me fragment must not become visible for a guest.
        assertTrue(!(shown() instanceof MeFragment));
    }

    @Test
    public void aPositionExtraPicksTheTab() {
        // Position 2 is expected to bring up the shop tab, shown by MallInterfaceFragment.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("position", 2));
        Shop.waitUntil("the shop tab", () -> shown() instanceof MallInterfaceFragment);
    }

    /**
     * Returns the first visible fragment, or null when none is visible.
     */
    private Fragment shown() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /**
     * A depth-first search for a shown TextView containing the text. A view that is not shown
     * stops the search below it, so text on hidden tabs does not count.
     */
    private static boolean shows(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
