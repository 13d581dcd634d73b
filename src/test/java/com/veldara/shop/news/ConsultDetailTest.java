/*
 * Robolectric tests of the news item detail screen: opening an item from the news tab, liking and
 * unliking it, sharing it, playing a video in its banner, and reporting an unknown id. Each test
 * reaches the screen either through the tab or through open, and waits until the title text is
 * filled. It then compares the screen's views and toasts with rows read back from the backend's
 * "information" and "accessLogs" tables. The private helpers read view counts and dates from those
 * rows, so the assertions do not hard-code them.
 */
package com.veldara.shop.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.fragment.HomeFragmentNew;
import com.veldara.shop.ui.goods.ShareDialog;
import com.veldara.shop.ui.home.ConsultDetailActivity;
import com.veldara.shop.ui.home.HomeChildFragment;
import com.yc.video.player.VideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsultDetailTest {
    @Before
    public void setUp() {
        // Runs before every test, ahead of any sign-in or opened screen.
        Shop.backend();
    }

    /**
     * Starts the detail screen for an item id given as text and returns it only once the title is
     * non-empty, which the tests treat as the item having loaded; reading tvThumbs or tvShare
     * earlier could see unfilled text.
     */
    private static ConsultDetailActivity open(String id) {
        ConsultDetailActivity detail = Shop.open(ConsultDetailActivity.class,
                ConsultDetailActivity.newIntent(RuntimeEnvironment.getApplication(), id));
        Shop.waitUntil("the item", () -> detail.vb.tvTitle.getText().length() > 0);
        return detail;
    }

    /**
     * The view count stored on the server for an item, found by id among the information rows;
     * get(0) throws if no row has that id.
     */
    private static int views(long id) {
        return Shop.rows("information", i -> i.get("id").getAsLong() == id).get(0).get("views").getAsInt();
    }

    /** The day an item was published, as the screens show it. */
    static String publishDay(long id) {
        // substring(0, 10) keeps the first ten characters of publishTime, the part the list and
        // detail screens print as the date.
        return Shop.rows("information", i -> i.get("id").getAsLong() == id).get(0).get("publishTime").getAsString().substring(0, 10);
    }

    @Test
    public void anItemOpenedFromTheNewsTabIsShownAndItsViewCounted() {
        Shop.signIn(1);
        MainActivity main = Shop.main(R.id.text_news);
        HomeFragmentNew tab = Shop.fragment(main.getSupportFragmentManager(), HomeFragmentNew.class, f -> true);
        HomeChildFragment figures = Shop.fragment(tab.getChildFragmentManager(), HomeChildFragment.class,
                f -> HomeChildFragment.TYPE_SHOU_BAN.equals(f.getArguments().getString("type")));
        // The grid is given nine rows before its first one, item 12, is clicked.
        Shop.rows(figures.vb.rvData, 9).getChildAt(0).performClick();
        // The count is read after the click but before the detail screen is awaited, and the
        // assertion below expects exactly one more, so opening the item adds one view.
        int viewsBefore = views(12);

        ConsultDetailActivity detail = Shop.next(main, ConsultDetailActivity.class);
        Shop.waitUntil("the item", () -> detail.vb.tvTitle.getText().length() > 0);

        assertEquals("手办收纳柜选购建议", detail.vb.tvTitle.getText().toString());
        assertEquals(publishDay(12), detail.vb.tvTime.getText().toString());
        assertEquals("1", detail.vb.tvThumbs.getText().toString());
        assertEquals("0", detail.vb.tvShare.getText().toString());
        assertEquals(viewsBefore + 1, views(12));
        // and it heads the member's browsing history
        assertEquals(1, Screens.logs(1, "INFO_VIEW").stream().filter(l -> l.get("informationId").getAsLong() == 12).count());
    }

    @Test
    public void aMemberLikesThenUnlikesAnItem() {
        Shop.signIn(2);
        ConsultDetailActivity detail = open("12");

        detail.vb.tvThumbs.performClick();
        // The like is awaited by the count going from "1" to "2", and the unlike below by its
        // return to "1"; the last check shows the unlike also removes member 2's like log for item
        // 12.
        Shop.waitUntil("the like", () -> "2".equals(detail.vb.tvThumbs.getText().toString()));
        assertEquals("点赞成功", Shop.toast());

        detail.vb.tvThumbs.performClick();
        Shop.waitUntil("the unlike", () -> "1".equals(detail.vb.tvThumbs.getText().toString()));
        assertEquals("取消成功", Shop.toast());
        assertEquals(0, Screens.logs(2, "INFO_THUMBS").stream().filter(l -> l.get("informationId").getAsLong() == 12).count());
    }

    @Test
    public void likingNeedsASignedInMember() {
        // No one is signed in here, so the click is expected to start the login screen and leave
        // the count at "1".
        ConsultDetailActivity detail = open("12");

        detail.vb.tvThumbs.performClick();

        assertEquals(LoginActivity.class.getName(), Shop.started(detail));
        assertEquals("1", detail.vb.tvThumbs.getText().toString());
    }

    @Test
    public void sharingToWeChatIsCounted() {
        ConsultDetailActivity detail = open("12");

        detail.vb.tvShare.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog);
        // Clicking the session target in the share dialog raises the share count; the log it
        // writes has a JSON null memberId because nobody is signed in.
        dialog.findViewById(R.id.tv_WXSceneSession).performClick();

        Shop.waitUntil("the share count", () -> "1".equals(detail.vb.tvShare.getText().toString()));
        JsonObject share = Shop.rows("accessLogs", l -> "INFO_SHARE".equals(l.get("accessType").getAsString())
                && l.get("informationId").getAsLong() == 12).get(0);
        assertTrue(share.get("memberId").isJsonNull());
    }

    @Test
    public void aVideoPlaysOnItsBannerPage() {
        ConsultDetailActivity detail = open("13");
        // videos come first in the banner, then the pictures
        ViewGroup container = detail.vb.vp.findViewById(R.id.player_container);

        // Clicking the banner page's root puts a VideoPlayer as the first child of
        // player_container; item 13 has a video, which comes before its pictures.
        detail.vb.vp.findViewById(R.id.root).performClick();

        assertTrue(container.getChildAt(0) instanceof VideoPlayer);
    }

    @Test
    public void aMissingItemIsReported() {
        // Item 99 has no row, so the title never fills; the test waits for any toast instead of
        // calling open.
        ConsultDetailActivity detail = Shop.open(ConsultDetailActivity.class,
                ConsultDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "99"));

        Shop.waitUntil("the error", () -> Shop.toast() != null);

        assertEquals("资讯不存在", Shop.toast());
        // After the load error, a like click only gives the still-loading toast.
        detail.vb.tvThumbs.performClick();
        assertEquals("正在加载数据", Shop.toast());
    }
}
