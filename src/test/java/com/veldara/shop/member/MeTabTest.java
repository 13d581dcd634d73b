/*
 * Tests MainActivity's me tab. It covers the signed-in member's name, points, level progress and
 * counts, the screen each row opens, the login redirect for a guest, and the one-time coupon
 * pop-up. Each test opens MainActivity on a chosen tab through Shop.main, and meTab waits for the
 * score text before any view is read. Started activities are read either as class names through
 * Shop.started or as full intents from the activity's shadow, so extras such as the order status
 * can be checked.
 */
package com.veldara.shop.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.PersonalInformationActivity;
import com.veldara.shop.ui.aftercenter.AfterSalesActivity;
import com.veldara.shop.ui.circle.activity.MyAlbumActivity;
import com.veldara.shop.ui.coupon.CouponMainActivity;
import com.veldara.shop.ui.fragment.MeFragment;
import com.veldara.shop.ui.me.AboutActivity;
import com.veldara.shop.ui.me.BrowseActivity;
import com.veldara.shop.ui.me.CouponActivity;
import com.veldara.shop.ui.me.MyCollectionActivity;
import com.veldara.shop.ui.me.MyDraftActivity;
import com.veldara.shop.ui.me.MyPraiseActivity;
import com.veldara.shop.ui.me.StatisticsActivity;
import com.veldara.shop.ui.me.TaskCenterActivity;
import com.veldara.shop.ui.msg.MsgActivity;
import com.veldara.shop.ui.order.OrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @Before
    public void setUp() {
        Shop.backend();
    }

    /**
     * Waits until the score text contains "/", the current/next format checked below. This makes
     * sure the member data has arrived before views are read.
     */
    private static MeFragment meTab(MainActivity main) {
        MeFragment me = Shop.fragment(main.getSupportFragmentManager(), MeFragment.class, f -> true);
        Shop.waitUntil("the member", () -> me.vb.tvScore.getText().toString().contains("/"));
        return me;
    }

    @Test
    public void meTabShowsTheMemberTheirLevelAndCounts() {
        Shop.signIn(1);
        // Member 1 has 320 points, which sits between the level 2 and level 3 thresholds.
        MeFragment me = meTab(Shop.main(R.id.text_me));

        assertEquals("小明", me.vb.tvName.getText().toString());
        assertEquals("积分:320", me.vb.tvTotalScore.getText().toString());
        // level 2 (200) reached, level 3 needs 500
        assertEquals("320/500", me.vb.tvScore.getText().toString());
        // The progress bar's max is the next level's threshold and its progress is the current
        // points, matching the 320/500 text.
        assertEquals(500, me.vb.pb.getMax());
        assertEquals(320, me.vb.pb.getProgress());
        // The level icon is identified by the resource it was created from.
        assertEquals(R.mipmap.ic_level2, shadowOf(me.vb.ivLevel.getDrawable()).getCreatedFromResId());
        // The counts are awaited through the coupon count. The other three counts are then read
        // directly.
        Shop.waitUntil("the counts", () -> "3".equals(me.vb.tvCouponCount.getText().toString()));
        assertEquals("2", me.vb.tvFavoriteCount.getText().toString());
        assertEquals("3", me.vb.tvGoodsViewCount.getText().toString());
        assertEquals("3", me.vb.tvThumbsCount.getText().toString());
    }

    @Test
    public void meTabRowsOpenTheirScreens() {
        Shop.signIn(1);
        MainActivity main = Shop.main(R.id.text_me);
        MeFragment me = meTab(main);
        // A LinkedHashMap keeps insertion order, so the rows are clicked in the order listed. Each
        // click must start its mapped activity.
        Map<View, String> rows = new LinkedHashMap<>();
        rows.put(me.vb.toBePaidLin, OrderListActivity.class.getName());
        rows.put(me.vb.vShouHou, AfterSalesActivity.class.getName());
        rows.put(me.vb.layoutMyCoupon, CouponMainActivity.class.getName());
        rows.put(me.vb.layoutMsg, MsgActivity.class.getName());
        rows.put(me.vb.tvAlbum, MyAlbumActivity.class.getName());
        rows.put(me.vb.layoutCollection, MyCollectionActivity.class.getName());
        rows.put(me.vb.layoutBrowse, BrowseActivity.class.getName());
        rows.put(me.vb.layoutMyPraise, MyPraiseActivity.class.getName());
        rows.put(me.vb.tvTaskCenter, TaskCenterActivity.class.getName());
        rows.put(me.vb.tvStatistics, StatisticsActivity.class.getName());
        rows.put(me.vb.tvDraft, MyDraftActivity.class.getName());
        rows.put(me.vb.rlAbout, AboutActivity.class.getName());
        rows.put(me.vb.ivHead, PersonalInformationActivity.class.getName());
        for (Map.Entry<View, String> row : rows.entrySet()) {
            row.getKey().performClick();
            assertEquals(row.getValue(), Shop.started(main));
        }

        // The two order rows are told apart by their extra. The balance row passes NEED_FINAL_PAY,
        // and the completed row passes the comma-joined FINISHED,CLOSED.
        me.vb.payTheBalanceLin.performClick();
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals("NEED_FINAL_PAY", orders.getStringExtra(OrderListActivity.ORDER_STATUS));
        me.vb.completedTxt.performClick();
        assertEquals("FINISHED,CLOSED", shadowOf(main).getNextStartedActivity().getStringExtra(OrderListActivity.ORDER_STATUS));
    }

    @Test
    public void meTabAsksAGuestToLogIn() {
        // No sign-in happens here. Opening the me tab as a guest starts the login screen and
        // leaves fragmentId at 0.
        MainActivity main = Shop.main(R.id.text_me);

        assertEquals(LoginActivity.class.getName(), Shop.started(main));
        assertEquals(0, main.fragmentId);
    }

    @Test
    public void aCouponTheMemberWasGivenPopsUpOnce() {
        Shop.signIn(2);
        // The coupon is issued to member 2 directly on the backend before MainActivity starts,
        // with the arguments as given.
        long id = Backend.start().issueCoupon(2, "新人专享券", 9900, 1000);

        // The main screen opens on a different tab, yet the coupon screen still starts, and its
        // json extra contains the coupon name.
        MainActivity main = Shop.main(R.id.text_clothes);
        Shop.waitUntil("the coupon screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent coupon = shadowOf(main).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), coupon.getComponent().getClassName());
        assertTrue(coupon.getStringExtra("json").contains("新人专享券"));
        // handed out: it does not pop up again
        assertFalse(Shop.rows("memberCoupons", c -> c.get("id").getAsLong() == id).get(0).get("pop").getAsBoolean());
    }
}
