/*
 * Opens member pages through page(), which passes the id as text and waits until the name is
 * filled in, then checks counts, post lists and follow buttons on screen. Each follow or unfollow
 * is checked again in the backend's "follows" table through follow(). That helper matches a row by
 * follower userId and followed userAttentionClassId. Following takes one click, while unfollowing
 * in these tests goes through a bottom dialog's tv_delete_follow. The last test signs in as member
 * 4 to show that a row's button acts for the signed-in member on the account shown in that row,
 * not on the page's owner.
 */
package com.veldara.shop.publish;

import static com.veldara.shop.Shop.next;
import static com.veldara.shop.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.PersonalInformationActivity;
import com.veldara.shop.ui.me.FansActivity;
import com.veldara.shop.ui.me.FollowActivity;
import com.veldara.shop.ui.order.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A member's page: their posts, album, follow and fan counts, following and unfollowing them, and
 * the lists of whom they follow and who follows them. Member 1 follows 3; 2 and 3 follow 1.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest {
    /**
     * Every test starts signed in as member 1; the last test signs in again as member 4.
     */
    @Before
    public void setUp() {
        Shop.backend();
        Shop.signIn(1);
    }

    /** The page as the circle screens open it: the member id as text under "userId". */
    private static PersonalInformationActivity page(long userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalInformationActivity.class);
        intent.putExtra("userId", String.valueOf(userId));
        PersonalInformationActivity page = Shop.open(PersonalInformationActivity.class, intent);
        // tv_name stays empty until the member loads, so a non-empty name marks the page as ready.
        Shop.waitUntil("the page", () -> !text(page, R.id.tv_name).isEmpty());
        return page;
    }

    /**
     * getChildAt counts laid-out children, not adapter positions, so this helper only fits rows
     * already on screen, as in the short lists here.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void ownPageShowsEveryPostWithItsReviewStateAndOpensTheProfileEditor() {
        PersonalInformationActivity page = page(1);
        assertEquals("小明", text(page, R.id.tv_name));
        assertEquals("喜欢手办和模型", text(page, R.id.tv_content));
        assertEquals("1", text(page, R.id.tv_follow_num));
        assertEquals("2", text(page, R.id.tv_fans_num));
        assertEquals("1", text(page, R.id.tv_album_num));
        assertEquals("编辑资料", text(page, R.id.tv_button));

        // the owner also sees the post still under review (13), newest first
        RecyclerView posts = page.findViewById(R.id.mRecyclerView);
        // The owner's list holds 8 posts, including the one under review; member 3's page further
        // down holds 7.
        Shop.waitUntil("the posts", () -> posts.getAdapter().getItemCount() == 8);
        assertEquals("周边谷子全家福。", row(posts, 0, R.id.tv_content));
        // Position 3 may not be laid out yet, so the list is scrolled there and the test waits for
        // its view holder before reading it.
        posts.scrollToPosition(3);
        Shop.waitUntil("post 13", () -> posts.findViewHolderForAdapterPosition(3) != null);
        View review = posts.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("审核中的帖子", Shop.text(review, R.id.tv_title));
        assertEquals("审核中", Shop.text(review, R.id.tv_verify));

        // On the owner's own page tv_button reads "编辑资料" and opens UserInfoActivity.
        page.findViewById(R.id.tv_button).performClick();
        assertNotNull(next(page, UserInfoActivity.class));
    }

    @Test
    public void anotherMembersPageIsFollowedAndUnfollowed() {
        Backend backend = Backend.start();
        PersonalInformationActivity page = page(3);
        assertEquals("玩办官方", text(page, R.id.tv_name));
        assertEquals("1", text(page, R.id.tv_follow_num));
        assertEquals("2", text(page, R.id.tv_fans_num));
        // Member 1 already follows member 3, so the button starts as "已关注" and clicking it opens
        // the unfollow dialog.
        assertEquals("已关注", text(page, R.id.tv_button));
        RecyclerView posts = page.findViewById(R.id.mRecyclerView);
        Shop.waitUntil("the posts", () -> posts.getAdapter().getItemCount() == 7);

        page.findViewById(R.id.tv_button).performClick();
        Screens.bottomDialog(page).findViewById(R.id.tv_delete_follow).performClick();
        // The unfollowed label is "关  注", with two spaces, and the comparison is exact.
        Shop.waitUntil("unfollowed", () -> text(page, R.id.tv_button).equals("关  注"));
        // Null means the backend no longer holds a follow row from 1 to 3.
        assertNull(follow(1, 3));

        page.findViewById(R.id.tv_button).performClick();
        Shop.waitUntil("followed", () -> text(page, R.id.tv_button).equals("已关注"));
        assertNotNull(follow(1, 3));
    }

    @Test
    public void fansAndFollowListsFollowBackAndUnfollow() {
        Backend backend = Backend.start();
        PersonalInformationActivity page = page(1);

        // ll_fans opens the fans list of the page's member; the owner's own lists are titled
        // "我的粉丝" and "我的关注".
        page.findViewById(R.id.ll_fans).performClick();
        FansActivity fans = next(page, FansActivity.class);
        assertEquals("我的粉丝", text(fans, R.id.tv_title));
        RecyclerView fanRows = fans.findViewById(R.id.mRecyclerView);
        Shop.waitUntil("the fans", () -> fanRows.getChildCount() == 2);
        // Fan rows show whether member 1 follows each fan back: member 3 is followed, member 2 is
        // not.
        assertEquals("玩办官方", row(fanRows, 0, R.id.tv_name));
        assertEquals("已关注", row(fanRows, 0, R.id.tv_button));
        assertEquals("小红", row(fanRows, 1, R.id.tv_name));
        assertEquals("关注", row(fanRows, 1, R.id.tv_button));
        // Following back takes a single click with no dialog and adds a row from 1 to 2.
        fanRows.getChildAt(1).findViewById(R.id.tv_button).performClick();
        Shop.waitUntil("followed back", () -> row(fanRows, 1, R.id.tv_button).equals("已关注"));
        assertNotNull(follow(1, 2));

        page.findViewById(R.id.ll_follow).performClick();
        FollowActivity follows = next(page, FollowActivity.class);
        assertEquals("我的关注", text(follows, R.id.tv_title));
        RecyclerView followRows = follows.findViewById(R.id.mRecyclerView);
        Shop.waitUntil("the followed", () -> followRows.getChildCount() == 2);
        // After following back, member 1 follows two accounts, so the follow list has two rows,
        // with 小红 first.
        assertEquals("小红", row(followRows, 0, R.id.tv_name));
        assertEquals("玩办官方", row(followRows, 1, R.id.tv_name));
        followRows.getChildAt(1).findViewById(R.id.tv_button).performClick();
        // Unfollowing from the list goes through the same bottom dialog as on the page. The row
        // then reads "关注", without the spaces.
        Screens.bottomDialog(follows).findViewById(R.id.tv_delete_follow).performClick();
        Shop.waitUntil("unfollowed", () -> row(followRows, 1, R.id.tv_button).equals("关注"));
        assertNull(follow(1, 3));

        // someone else's lists carry their name
        PersonalInformationActivity other = page(3);
        other.findViewById(R.id.ll_fans).performClick();
        assertEquals("玩办官方的粉丝", text(next(other, FansActivity.class), R.id.tv_title));
    }

    @Test
    public void someoneElsesFollowListFollowsTheAccountOnTheRow() {
        // Signing in as member 4 replaces the session from setUp. Member 4 does not follow member
        // 3, so the row's button reads "关注".
        Shop.signIn(4);
        PersonalInformationActivity page = page(1);
        page.findViewById(R.id.ll_follow).performClick();
        RecyclerView followRows = next(page, FollowActivity.class).findViewById(R.id.mRecyclerView);
        // Member 1's follow list has a single row, member 3.
        Shop.waitUntil("the followed", () -> followRows.getChildCount() == 1);
        assertEquals("关注", row(followRows, 0, R.id.tv_button));
        followRows.getChildAt(0).findViewById(R.id.tv_button).performClick();
        Shop.waitUntil("followed", () -> row(followRows, 0, R.id.tv_button).equals("已关注"));
        // The click creates a follow from 4 to 3, the account on the row, and none from 4 to 1,
        // the page's owner.
        assertNotNull(follow(4, 3));
        assertNull(follow(4, 1));
    }

    /**
     * Returns the first matching row, or null when there is none.
     */
    private static JsonObject follow(long from, long to) {
        return Shop.rows("follows", f -> f.get("userId").getAsLong() == from && f.get("userAttentionClassId").getAsLong() == to)
                .stream().findFirst().orElse(null);
    }
}
