/*
 * Tests the task center's daily sign-in streak, the seventh-day coupon and the recommended goods.
 * open starts TaskCenterActivity and waits for both the streak text and the score text. signLogs
 * reads one member's sign-in rows from the backend, so the screen can be compared with what was
 * recorded. Sign-ins are made by clicking day tiles. Member 1 starts on a two-day streak and
 * member 2 on six.
 */
package com.veldara.shop.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.veldara.shop.Shop;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.me.CouponActivity;
import com.veldara.shop.ui.me.TaskCenterActivity;
import com.veldara.shop.ui.search.SearchResultAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {
    @Before
    public void setUp() {
        Shop.backend();
    }

    /**
     * Waits on both texts because every test reads them right after this returns.
     */
    private static TaskCenterActivity open() {
        TaskCenterActivity task = Shop.open(TaskCenterActivity.class);
        Shop.waitUntil("the sign-ins", () -> task.vb.tvDay.getText().toString().startsWith("已连续签到")
                && task.vb.tvScore.getText().toString().contains("/"));
        return task;
    }

    private static List<JsonObject> signLogs(long memberId) {
        return Shop.rows("signLogs", l -> l.get("memberId").getAsLong() == memberId);
    }

    @Test
    public void signingInTodayAddsADayToTheStreakOnce() {
        Shop.signIn(1);
        TaskCenterActivity task = open();
        assertEquals("已连续签到2天", task.vb.tvDay.getText().toString());
        assertEquals("成长值10", task.vb.tvRewards3.getText().toString());
        assertEquals("320/500", task.vb.tvScore.getText().toString());
        assertEquals(320, task.vb.pb.getProgress());
        // days 1 and 2 are ticked; day 3 is the one to sign today
        assertEquals(View.GONE, task.vb.tvDay2.getVisibility());
        assertEquals(View.VISIBLE, task.vb.tvDay3.getVisibility());
        assertEquals(View.GONE, task.vb.tvDay4.getVisibility());

        // Day 3 is today's tile. Signing extends the streak to 3, raises the score by 10 from 320
        // to 330, and leaves four sign logs.
        task.vb.layoutDay3.performClick();

        Shop.waitUntil("the new streak", () -> "已连续签到3天".equals(task.vb.tvDay.getText().toString()));
        Shop.waitUntil("the new score", () -> "330/500".equals(task.vb.tvScore.getText().toString()));
        assertEquals(View.GONE, task.vb.tvDay3.getVisibility());
        assertEquals(4, signLogs(1).size());
        // today's tile no longer signs
        task.vb.layoutDay3.performClick();
        task.vb.layoutDay4.performClick();
        assertEquals(4, signLogs(1).size());
    }

    @Test
    public void theServerRefusesASecondSignInOnTheSameDay() {
        Shop.signIn(1);
        // Two screens open on the same state. After the first signs in, the second still offers
        // day 3. The server refuses it with a toast, and no fifth log is written.
        TaskCenterActivity first = open();
        TaskCenterActivity second = open();
        first.vb.layoutDay3.performClick();
        Shop.waitUntil("the sign-in", () -> "已连续签到3天".equals(first.vb.tvDay.getText().toString()));

        second.vb.layoutDay3.performClick();

        Shop.waitToast("今天已经签到过了");
        assertEquals(4, signLogs(1).size());
    }

    @Test
    public void theSeventhDayGivesItsCoupon() {
        Shop.signIn(2);
        TaskCenterActivity task = open();
        assertEquals("已连续签到6天", task.vb.tvDay.getText().toString());
        // Counted before signing, so the new coupon can be checked as exactly one more.
        int coupons = Shop.rows("memberCoupons", c -> c.get("memberId").getAsLong() == 2).size();

        // Member 2 is at day 6, so day 7 completes the round. This starts CouponActivity with the
        // coupon in its json extra and adds a coupon row whose nested coupon name matches.
        task.vb.layoutDay7.performClick();

        Shop.waitUntil("the coupon screen", () -> shadowOf(task).peekNextStartedActivity() != null);
        Intent next = shadowOf(task).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("json").contains("连续签到7天礼券"));
        List<JsonObject> held = Shop.rows("memberCoupons", c -> c.get("memberId").getAsLong() == 2);
        assertEquals(coupons + 1, held.size());
        // The newly issued coupon is taken to be the last of the member's rows.
        assertEquals("连续签到7天礼券", held.get(held.size() - 1).getAsJsonObject("coupon").get("name").getAsString());
        Shop.waitUntil("the full round", () -> "已连续签到7天".equals(task.vb.tvDay.getText().toString()));
    }

    @Test
    public void recommendedGoodsOpenTheirDetailAndTheLinkOpensTheShop() {
        Shop.signIn(3);
        TaskCenterActivity task = open();
        Shop.rows(task.vb.rvData, 2);
        // The expected goods id is read from the adapter's first item rather than fixed, so the
        // check holds for whatever goods are recommended.
        XGoodsDetail first = ((SearchResultAdapter) task.vb.rvData.getAdapter()).getData().get(0);

        Shop.row(task.vb.rvData, 0).performClick();
        Intent detail = shadowOf(task).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(first.getId()), detail.getStringExtra(GoodsDetailActivity.GOODS_ID));

        // The share link opens MainActivity with position 2. The default of 0 given to getIntExtra
        // would fail the check if the extra were missing.
        task.vb.tvGoShare.performClick();
        Intent shop = shadowOf(task).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(2, shop.getIntExtra("position", 0));
    }
}
