/*
 * Exercises the community tab against the test backend: tabs built from server titles, the hot
 * feed with paging and refresh, likes, shares, shields, reports and the own-post menu, the follow
 * page, and a title page. Views are reached through CircleViews, which opens the main screen and
 * waits for a page's view. Results are checked both on screen and in the backend's stored rows,
 * through post, likesBy and followOf. Tests that need a member call Shop.signIn before opening the
 * tab; the others run logged out.
 */
package com.veldara.shop.circle;

import static com.veldara.shop.Shop.row;
import static com.veldara.shop.Shop.rows;
import static com.veldara.shop.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.circle.Fragment_Circle_Follow;
import com.veldara.shop.ui.circle.Fragment_Circle_Hot;
import com.veldara.shop.ui.circle.Fragment_Circle_Other;
import com.veldara.shop.ui.circle.activity.ReportListActivity;
import com.veldara.shop.ui.fragment.VeldaraHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.IntStream;

/** The community tab: its pages from the server, the feeds, likes, shares, follows, reports and shields. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {
    /**
     * Kept from setUp so a test can count stored rows directly.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
    }

    @Test
    public void tabsAndHotFeedComeFromTheServer() {
        VeldaraHomeFragment home = CircleViews.communityTab();
        TabLayout tabs = home.vb.tabLayout;
        // Follow and hot, then one page per live title (the fifth title is switched off).
        assertEquals(6, tabs.getTabCount());
        assertEquals("关注", text(tabs.getTabAt(0).getCustomView(), R.id.tv_tab_title));
        assertEquals("手办", text(tabs.getTabAt(2).getCustomView(), R.id.tv_tab_title));
        assertEquals("cos", text(tabs.getTabAt(5).getCustomView(), R.id.tv_tab_title));
        // The tab opens on the hot page at position 1, not on follow.
        assertEquals(1, home.vb.viewpager.getCurrentItem());

        Fragment_Circle_Hot hot = CircleViews.page(home, 1);
        // rows waits for 20 rows. Row 0 is post 24, the post that the like, share, shield and
        // report tests act on.
        View first = row(rows(hot.vb.recyclerView, 20), 0);
        assertEquals("小红", text(first, R.id.tv_nike_name));
        assertEquals("开箱！等了半年的限定版终于到了。", text(first, R.id.tv_content));
        assertEquals("2", text(first, R.id.tv_thumbs_up));
        assertEquals("7", text(first, R.id.tv_comment));
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_three).getVisibility());
        // the three pictures sit right under the text: the hidden picture groups take no room above them
        assertEquals(0, first.findViewById(R.id.img_three).getTop());
    }

    @Test
    public void hotFeedLoadsTheNextPage() {
        Fragment_Circle_Hot hot = CircleViews.page(CircleViews.communityTab(), 1);
        RecyclerView list = rows(hot.vb.recyclerView, 20);
        assertEquals(20, list.getAdapter().getItemCount());
        // The second page adds only two posts, taking the list from 20 to 22. A further load past
        // the end leaves 22, and the last row, index 21, is the last post of page two.
        Shop.pull(hot.vb.smartRefreshLayout.autoLoadMore());
        rows(list, 22);
        // Past the end the list stays as it is.
        Shop.pull(hot.vb.smartRefreshLayout.autoLoadMore());
        assertEquals(22, list.getAdapter().getItemCount());
        assertEquals("社区公约", text(row(list, 21), R.id.tv_text));
    }

    /** A pull brings the next page to the top; once round at the first page again, no post shows twice. */
    @Test
    public void refreshingRoundToTheFirstPageShowsNoPostTwice() {
        Fragment_Circle_Hot hot = CircleViews.page(CircleViews.communityTab(), 1);
        RecyclerView list = rows(hot.vb.recyclerView, 20);
        // On refresh the two posts of page two come first, giving 22 rows with the second of them
        // at index 1. The next refresh wraps back to page one and must leave exactly 20.
        Shop.pull(hot.vb.smartRefreshLayout.autoRefresh());
        rows(list, 22);
        assertEquals("社区公约", text(row(list, 1), R.id.tv_text));
        Shop.pull(hot.vb.smartRefreshLayout.autoRefresh());
        Shop.waitUntil("the first page alone", () -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void likeIsStoredAndALoggedOutUserIsSentToLogin() {
        Fragment_Circle_Hot hot = CircleViews.page(CircleViews.communityTab(), 1);
        RecyclerView list = rows(hot.vb.recyclerView, 20);
        // Logged out, the like only starts login and stores nothing. Member 2 is checked because
        // that is the member the signed-in like test uses.
        row(list, 0).findViewById(R.id.tv_thumbs_up).performClick();
        assertEquals(LoginActivity.class.getName(), Shop.started(hot.requireActivity()));
        assertEquals(0, likesBy(2, 24));
    }

    @Test
    public void likeAndUnlikeAreStored() {
        Shop.signIn(2);
        Fragment_Circle_Hot hot = CircleViews.page(CircleViews.communityTab(), 1);
        RecyclerView list = rows(hot.vb.recyclerView, 20);
        // The count goes from 2 to 3 and back. Waiting on the label lets the server round trip
        // finish before the stored likes are counted.
        row(list, 0).findViewById(R.id.tv_thumbs_up).performClick();
        Shop.waitUntil("the like", () -> "3".equals(text(row(list, 0), R.id.tv_thumbs_up)));
        assertEquals(1, likesBy(2, 24));
        row(list, 0).findViewById(R.id.tv_thumbs_up).performClick();
        Shop.waitUntil("the unlike", () -> "2".equals(text(row(list, 0), R.id.tv_thumbs_up)));
        assertEquals(0, likesBy(2, 24));
    }

    @Test
    public void shareCountsOnceTheShareDialogOpens() {
        Fragment_Circle_Hot hot = CircleViews.page(CircleViews.communityTab(), 1);
        row(rows(hot.vb.recyclerView, 20), 0).findViewById(R.id.tv_share).performClick();
        // The stored share count rises as the share dialog opens; for post 24 it must reach 5.
        Shop.waitUntil("the share count", () -> post(24).get("userShareCount").getAsInt() == 5);

        // a post without pictures is shared too
        List<CircleDetailBean> posts = ((BaseQuickAdapter<CircleDetailBean, ?>) hot.vb.recyclerView.getAdapter()).getData();
        // Finds the first post with no pictures and uses its index in the adapter data as its row
        // index. orElseThrow fails the test if the page holds none.
        int text = IntStream.range(0, posts.size()).filter(i -> posts.get(i).getImgUrls().isEmpty()).findFirst().orElseThrow();
        int id = posts.get(text).getId();
        int shares = post(id).get("userShareCount").getAsInt();
        row(hot.vb.recyclerView, text).findViewById(R.id.tv_share).performClick();
        // The count is read before the tap, so the check is one more than whatever the fixture
        // holds.
        Shop.waitUntil("the text post's share count", () -> post(id).get("userShareCount").getAsInt() == shares + 1);
    }

    @Test
    public void shieldTakesThePostOutOfTheFeed() {
        Shop.signIn(1);
        Fragment_Circle_Hot hot = CircleViews.page(CircleViews.communityTab(), 1);
        RecyclerView list = rows(hot.vb.recyclerView, 20);
        // The row's menu button opens a dialog with report and shield entries.
        row(list, 0).findViewById(R.id.fl_menu).performClick();
        Shop.waitUntil("the report and shield menu", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shield).performClick();
        // Shielding reloads the feed: post 24 leaves the top, another author's post takes row 0,
        // and the page still fills 20 rows.
        Shop.waitUntil("the reloaded feed", () -> "玩办官方".equals(text(row(list, 0), R.id.tv_nike_name)));
        assertEquals(20, list.getAdapter().getItemCount());
        JsonObject shield = Shop.newest("shields");
        assertEquals(1, shield.get("userId").getAsInt());
        assertEquals(24, shield.get("userContentId").getAsInt());
    }

    @Test
    public void reportWithReasonsIsFiled() {
        Shop.signIn(1);
        Fragment_Circle_Hot hot = CircleViews.page(CircleViews.communityTab(), 1);
        row(rows(hot.vb.recyclerView, 20), 0).findViewById(R.id.fl_menu).performClick();
        Shop.waitUntil("the report and shield menu", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        ReportListActivity report = Shop.next(hot.requireActivity(), ReportListActivity.class);
        RecyclerView reasons = rows(report.vb.mRecyclerView, 4);
        // Reasons 0 and 2 are picked; they are stored as the ids 1 and 3, joined with a comma,
        // against post 24 of member 2.
        row(reasons, 0).findViewById(R.id.iv_select).performClick();
        row(reasons, 2).findViewById(R.id.iv_select).performClick();
        report.vb.tvSubmit.performClick();
        Shop.waitUntil("the report", report::isFinishing);
        assertEquals("举报成功", Shop.toast());
        JsonObject complaint = Shop.newest("complaints");
        assertEquals("1,3", complaint.get("complaintsContent").getAsString());
        assertEquals(24, complaint.get("manyId").getAsInt());
        assertEquals(2, complaint.get("ownUserId").getAsInt());
    }

    @Test
    public void reportWithoutAReasonIsRefusedByTheServer() {
        Shop.signIn(1);
        // Opens the report screen directly with author 2 as a string, post 24 and type 2, the type
        // used for a post; a comment report in PostDetailTest uses 3.
        Intent intent = new Intent().setClassName("com.veldara.shop", ReportListActivity.class.getName())
                .putExtra("contentUserId", "2").putExtra("id", 24).putExtra("type", 2);
        ReportListActivity report = Shop.open(ReportListActivity.class, intent);
        rows(report.vb.mRecyclerView, 4);
        report.vb.tvSubmit.performClick();
        Shop.waitToast("请选择举报理由");
        // Submitting with nothing picked shows the prompt and leaves the complaints table empty.
        assertEquals(0, backend.rows("complaints").size());
    }

    @Test
    public void ownPostMenuClosesCommentsHidesAndDeletes() {
        Shop.signIn(2);
        Fragment_Circle_Hot hot = CircleViews.page(CircleViews.communityTab(), 1);
        RecyclerView list = rows(hot.vb.recyclerView, 20);
        // Member 2 owns post 24, so row 0 opens the own-post menu; each step reopens the menu.
        ownMenu(list).findViewById(R.id.tv_close_comment).performClick();
        Shop.waitToast("评论已关闭");
        // Closing comments stores attestComment 0, and hiding stores status 4.
        assertEquals(0, post(24).get("attestComment").getAsInt());
        ownMenu(list).findViewById(R.id.tv_hind_content).performClick();
        Shop.waitToast("内容已隐藏");
        assertEquals(4, post(24).get("status").getAsInt());
        // Deleting reloads the first page, which no longer holds the hidden post either.
        ownMenu(list).findViewById(R.id.tv_delete_content).performClick();
        Shop.waitUntil("the reloaded feed", () -> "手办保养指南".equals(text(row(list, 0), R.id.tv_text)));
        // Deleting stores state 0, and the reloaded page refills to 20 rows.
        assertEquals(0, post(24).get("state").getAsInt());
        assertEquals(20, list.getAdapter().getItemCount());
    }

    private static View ownMenu(RecyclerView list) {
        // The old dialog is cleared first. Otherwise getLatestDialog would still return the
        // previous menu, and the wait would pass before the new menu opened.
        ShadowDialog.reset();
        row(list, 0).findViewById(R.id.fl_menu).performClick();
        Shop.waitUntil("the own post menu", () -> ShadowDialog.getLatestDialog() != null);
        // The cancel entry is used only to reach the dialog's root view, which holds the other
        // entries.
        return ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).getRootView();
    }

    @Test
    public void followTabRecommendsUsersToSomeoneWhoFollowsNobody() {
        // Member 4 follows nobody.
        Shop.signIn(4);
        Fragment_Circle_Follow follow = CircleViews.page(CircleViews.communityTab(), 0);
        // The header row, then one card for each user with posts.
        RecyclerView list = rows(follow.vb.recyclerView, 4);
        View card = row(list, 1);
        assertEquals("小明", text(card, R.id.tv_nike_name));
        // On a recommended card the menu button follows the card's author, stored as a follow of
        // member 1 by member 4.
        card.findViewById(R.id.fl_menu).performClick();
        Shop.waitUntil("the follow", () -> followOf(4, 1) != null);
    }

    @Test
    public void followTabShowsFollowedUsersAndUnfollowsFromTheHeader() {
        Shop.signIn(1);
        Fragment_Circle_Follow follow = CircleViews.page(CircleViews.communityTab(), 0);
        // The header with the followed users, then the followed user's seven posts.
        RecyclerView list = rows(follow.vb.recyclerView, 8);
        assertEquals("手办保养指南", text(row(list, 1), R.id.tv_add_title));
        // The header holds its own list; member 1 follows member 3 alone, so that list has one
        // row.
        RecyclerView heads = rows(row(list, 0).findViewById(R.id.mRecyclerView), 1);
        View head = row(heads, 0);
        assertEquals("玩办官方", text(head, R.id.tv_del_content));
        assertEquals("已关注", text(head, R.id.tv_follow));
        // The button toggles: a tap deletes the stored follow, a second tap stores it again, and
        // the label changes each time.
        head.findViewById(R.id.tv_follow).performClick();
        Shop.waitUntil("the unfollow", () -> "关注".equals(text(row(heads, 0), R.id.tv_follow)));
        assertEquals(null, followOf(1, 3));
        row(heads, 0).findViewById(R.id.tv_follow).performClick();
        Shop.waitUntil("the follow", () -> "已关注".equals(text(row(heads, 0), R.id.tv_follow)));
        assertTrue(followOf(1, 3) != null);
    }

    @Test
    public void followOnARecommendedUserNeedsALogin() {
        Fragment_Circle_Follow follow = CircleViews.page(CircleViews.communityTab(), 0);
        RecyclerView list = rows(follow.vb.recyclerView, 4);
        // Logged out, the recommended card's follow button only starts login.
        row(list, 1).findViewById(R.id.fl_menu).performClick();
        assertEquals(LoginActivity.class.getName(), Shop.started(follow.requireActivity()));
    }

    @Test
    public void titlePageShowsThePostsAndTopicsOfItsLabels() {
        // Position 3 is the second title page, after follow, hot and the first title.
        Fragment_Circle_Other comic = CircleViews.page(CircleViews.communityTab(), 3);
        // The header (banners and topics), then the five posts tagged 动漫.
        RecyclerView list = rows(comic.vb.recyclerView, 6);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("漫展入场前排队中。", text(row(list, 1), R.id.tv_content));
        // The header row carries the topics of the page's labels in a list of its own.
        RecyclerView topics = rows(row(list, 0).findViewById(R.id.cRecyclerview), 1);
        assertEquals("动漫周边", text(row(topics, 0), R.id.tv_title));
    }

    private static JsonObject post(int id) {
        return Shop.row("posts", id);
    }

    /**
     * Counts stored likes that match both user and post, so a duplicate like would count twice.
     */
    private static int likesBy(int user, int post) {
        return rows("postLikes", l -> l.get("userId").getAsInt() == user && l.get("userContentId").getAsInt() == post).size();
    }

    /**
     * Returns the first stored follow of target by user, or null when there is none.
     */
    private static JsonObject followOf(int user, int target) {
        return rows("follows", f -> f.get("userId").getAsInt() == user && f.get("userAttentionClassId").getAsInt() == target)
                .stream().findFirst().orElse(null);
    }
}
