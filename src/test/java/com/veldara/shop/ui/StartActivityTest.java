/*
 * Starts StartActivity against the local backend and checks its first-launch consent flow and its
 * delayed hand-off on later launches. Dialogs are read with ShadowDialog after idling the main
 * looper, and each button press returns whatever dialog is newest afterwards. When the is_first
 * preference is unset, a consent dialog appears. Agreeing stores "false" and opens MainActivity,
 * while declining leads through second and third dialogs that can loop back or exit. The links in
 * the consent text must open WebActivity with the agreement and privacy URLs. A returning user
 * should reach MainActivity only after at least 1500 ms.
 */
package com.veldara.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.PreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launch screen: the consent dialogs on a first launch, the short wait on later ones. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Set by start() or by the returning-user test; nextScreen reads the activity's started
     * intents.
     */
    private StartActivity activity;

    @Before
    public void setUp() {
        Shop.backend();
    }

    private AlertDialog start() {
        // setup() takes the activity through create, start and resume before the dialog is looked
        // for.
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        return latest();
    }

    private static AlertDialog latest() {
        // Idling runs any work posted to the main looper, so a dialog shown that way exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The returned dialog may be the same one if the press showed nothing new.
     */
    private static AlertDialog press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        return latest();
    }

    private String nextScreen() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // screen, or null when there is none.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void agreeingStoresTheFlagAndOpensMain() {
        AlertDialog consent = start();
        assertEquals("is_first unset: consent is asked", true, consent.isShowing());
        press(consent, DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(activity.isFinishing());
        // The flag is stored as the string "false", not as a boolean.
        assertEquals("false", PreferencesHelper.getInstance().getString(activity, "is_first"));
    }

    @Test
    public void decliningLeadsToTheSecondAndThirdDialogs() {
        AlertDialog second = press(start(), DialogInterface.BUTTON_NEGATIVE);
        AlertDialog third = press(second, DialogInterface.BUTTON_NEGATIVE);
        // "Review again" loops back to the first dialog, with both links.
        AlertDialog first = press(third, DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, links(first).length);
        third = press(press(first, DialogInterface.BUTTON_NEGATIVE), DialogInterface.BUTTON_NEGATIVE);
        // This negative on the third dialog is the exit.
        press(third, DialogInterface.BUTTON_NEGATIVE);
        assertTrue("exit finishes", activity.isFinishing());
        assertNull("nothing opened", nextScreen());
        // An unset preference may read as null or as empty; emptyToNull treats both as no flag.
        assertNull("no flag stored", emptyToNull(PreferencesHelper.getInstance().getString(activity, "is_first")));
    }

    @Test
    public void theLinksOpenTheAgreementAndPrivacyPages() {
        ClickableSpan[] links = links(start());
        links[0].onClick(null);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        // Each started intent is read right after its click, because reading removes it.
        links[1].onClick(null);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(Constants.WEB_HOST.API_HOST_PREFIX + "UseAgreement", url(agreement));
        assertEquals(Constants.WEB_HOST.API_HOST_PREFIX + "PrivacyClause", url(privacy));
    }

    @Test
    public void aReturningUserGoesToMainAfterTheDelay() {
        // Storing "false" beforehand makes this launch a returning one, with no consent dialog.
        PreferencesHelper.getInstance().setString(org.robolectric.RuntimeEnvironment.getApplication(), "is_first", "false");
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull("no consent dialog", ShadowDialog.getLatestDialog());
        assertNull("not before the delay", nextScreen());
        // The clock starts after setup(), so the 1500 ms is measured from after the activity was
        // created.
        long started = System.currentTimeMillis();
        String[] next = new String[1];
        Shop.waitUntil("MainActivity", () -> (next[0] = nextScreen()) != null);
        assertEquals(MainActivity.class.getName(), next[0]);
        assertTrue(System.currentTimeMillis() - started >= 1500);
    }

    /**
     * The links are the ClickableSpans across the whole message text; the first is the agreement
     * and the second is the privacy page.
     */
    private static ClickableSpan[] links(AlertDialog dialog) {
        TextView message = dialog.findViewById(R.id.tv_message);
        Spanned text = (Spanned) message.getText();
        return text.getSpans(0, text.length(), ClickableSpan.class);
    }

    private static String url(Intent intent) {
        // Returns the url of the first XWebParams extra, whatever its key, or null when there is
        // none.
        for (String key : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            if (value instanceof XWebParams) {
                return ((XWebParams) value).url;
            }
        }
        return null;
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}
