/*
 * Robolectric tests of the news tab's figure and game pages: the pinned newest item above a paged
 * grid, liking from the card and from grid rows, the final-payment banner and the search button.
 * Each test opens MainActivity on the news tab, finds the HomeFragmentNew that hosts the pages,
 * then the HomeChildFragment whose "type" argument matches. It waits on that page's views before
 * asserting. Expected titles, dates, orders and like logs come from backend rows, and
 * ConsultDetailTest.publishDay supplies the date as the screens print it.
 */
package com.veldara.shop.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.fragment.HomeFragmentNew;
import com.veldara.shop.ui.home.HomeChildFragment;
import com.veldara.shop.ui.order.OrderDetailWeiKuanActivity;
import com.veldara.shop.ui.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    @Before
    public void setUp() {
        Shop.backend();
    }

    /**
     * Any HomeFragmentNew is accepted as the outer tab, and the page is the child fragment whose
     * "type" argument equals the one asked for; a child without arguments would throw from
     * getArguments().getString.
     */
    private static HomeChildFragment page(MainActivity main, String type) {
        HomeFragmentNew tab = Shop.fragment(main.getSupportFragmentManager(), HomeFragmentNew.class, f -> true);
        return Shop.fragment(tab.getChildFragmentManager(), HomeChildFragment.class,
                f -> type.equals(f.getArguments().getString("type")));
    }

    @Test
    public void newsTabShowsTheNewestItemOnTopAndPagesTheRest() {
        MainActivity main = Shop.main(R.id.text_news);
        HomeChildFragment figures = page(main, HomeChildFragment.TYPE_SHOU_BAN);

        // viewCard turning visible marks the top item, item 13 here, as loaded.
        Shop.waitUntil("the top item", () -> figures.vb.viewCard.getVisibility() == View.VISIBLE);
        assertEquals("年度十佳手办评选结果出炉", figures.vb.tvTitle.getText().toString());
        assertEquals(ConsultDetailTest.publishDay(13), figures.vb.tvTime.getText().toString());
        // page 0 holds ten items: the top one and nine in the grid; page 1 the last three
        Shop.rows(figures.vb.rvData, 9);
        assertEquals("手办收纳柜选购建议", Shop.text(Shop.row(figures.vb.rvData, 0), R.id.tv_content));
        // After autoLoadMore the grid should reach twelve rows: the nine from page 0 plus the
        // three of page 1, the last at position 11.
        Shop.pull(figures.vb.smartRefreshLayout.autoLoadMore());
        Shop.rows(figures.vb.rvData, 12);
        assertEquals("粘土人新品月报：十二月上架一览", Shop.text(Shop.row(figures.vb.rvData, 11), R.id.tv_content));
        // With nobody signed in, the final-payment banner stays hidden.
        assertEquals(View.GONE, figures.vb.layoutTop.getVisibility());

        HomeFragmentNew tab = Shop.fragment(main.getSupportFragmentManager(), HomeFragmentNew.class, f -> true);
        // The third title selects ViewPager index 2, the game page, which then shows its own top
        // item and two grid rows.
        tab.vb.tvTitle3.performClick();
        assertEquals(2, tab.vb.viewPage.getCurrentItem());
        HomeChildFragment games = page(main, HomeChildFragment.TYPE_GAME);
        Shop.waitUntil("the game news", () -> "年度游戏周边大赏".equals(games.vb.tvTitle.getText().toString()));
        Shop.rows(games.vb.rvData, 2);

        tab.vb.ivSearch.performClick();
        assertEquals(SearchActivity.class.getName(), Shop.started(main));
    }

    @Test
    public void likingNeedsASignedInMember() {
        MainActivity main = Shop.main(R.id.text_news);
        HomeChildFragment figures = page(main, HomeChildFragment.TYPE_SHOU_BAN);
        Shop.waitUntil("the top item", () -> figures.vb.viewCard.getVisibility() == View.VISIBLE);

        // Signed out, the heart on the top card opens login, and item 13 keeps the two like logs
        // already stored.
        figures.vb.ivLike.performClick();

        assertEquals(LoginActivity.class.getName(), Shop.started(main));
        assertEquals(2, Shop.rows("accessLogs", l -> "INFO_THUMBS".equals(l.get("accessType").getAsString())
                && l.get("informationId").getAsLong() == 13).size());
    }

    @Test
    public void aMemberLikesAndUnlikesFromTheList() {
        Shop.signIn(2);
        MainActivity main = Shop.main(R.id.text_news);
        HomeChildFragment figures = page(main, HomeChildFragment.TYPE_SHOU_BAN);
        Shop.rows(figures.vb.rvData, 9);
        // Row 0 is item 12, which member 2 has not liked, so its heart starts unselected and turns
        // selected once the like is stored.
        View like = Shop.row(figures.vb.rvData, 0).findViewById(R.id.iv_like);
        assertFalse(like.isSelected());

        like.performClick();
        Shop.waitUntil("the like", () -> Shop.row(figures.vb.rvData, 0).findViewById(R.id.iv_like).isSelected());
        assertEquals(1, Screens.logs(2, "INFO_THUMBS").stream().filter(l -> l.get("informationId").getAsLong() == 12).count());

        // the top item was liked already: its heart unlikes it
        assertTrue(figures.vb.ivLike.isSelected());
        // Unliking removes member 2's like log for item 13, leaving none.
        figures.vb.ivLike.performClick();
        Shop.waitUntil("the unlike", () -> !figures.vb.ivLike.isSelected());
        assertEquals(0, Screens.logs(2, "INFO_THUMBS").stream().filter(l -> l.get("informationId").getAsLong() == 13).count());
    }

    @Test
    public void finalPayBannerOpensTheOrderWhoseFinalPaymentIsDue() {
        Shop.signIn(1);
        MainActivity main = Shop.main(R.id.text_news);
        HomeChildFragment figures = page(main, HomeChildFragment.TYPE_SHOU_BAN);

        // Member 1 has order 11 with a final payment due, so the banner appears and tvDay shows
        // that order's finalPaymentTime text as stored.
        Shop.waitUntil("the banner", () -> figures.vb.layoutTop.getVisibility() == View.VISIBLE);
        assertEquals(Shop.rows("orders", o -> o.get("id").getAsLong() == 11).get(0).get("finalPaymentTime").getAsString(),
                figures.vb.tvDay.getText().toString());
        // The click starts OrderDetailWeiKuanActivity with the order id as the int extra "ID"; 0
        // is the default read back if the extra were missing.
        figures.vb.layoutTop.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailWeiKuanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("ID", 0));

        // ivClose hides the banner on the page.
        figures.vb.ivClose.performClick();
        assertEquals(View.GONE, figures.vb.layoutTop.getVisibility());
    }

    @Test
    public void noBannerWithoutAFinalPaymentDue() {
        Shop.signIn(2);
        MainActivity main = Shop.main(R.id.text_news);
        HomeChildFragment figures = page(main, HomeChildFragment.TYPE_SHOU_BAN);
        Shop.waitUntil("the top item", () -> figures.vb.viewCard.getVisibility() == View.VISIBLE);
        Shop.rows(figures.vb.rvData, 9);

        // Member 2 has no final payment due, so even a direct performClick on the hidden banner
        // must start no activity.
        figures.vb.layoutTop.performClick();

        assertEquals(View.GONE, figures.vb.layoutTop.getVisibility());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
