/*
 * Drives the community screens under Robolectric: from a page of the community tab into a topic
 * list, then into a topic's detail with its newest and hottest post pages, deleting one's own
 * posts there, and searching users from the home search screen while keeping the keyword history
 * in preferences. Each test starts from `setUp`, which resets the backend, clears the stored
 * history and drops sticky events so nothing carries over between tests. `topicPage` and
 * `usersPage` take a page from a view pager's adapter and wait until it has a view before a test
 * reads its bindings.
 */
package com.veldara.shop.circle;

import static com.veldara.shop.Shop.row;
import static com.veldara.shop.Shop.rows;
import static com.veldara.shop.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.application.component.C;
import com.veldara.shop.ui.circle.Fragment_Circle_Other;
import com.veldara.shop.ui.circle.Fragment_Circle_Topic;
import com.veldara.shop.ui.circle.Search_Follow_Fragment;
import com.veldara.shop.ui.circle.activity.HomeSearchActivity;
import com.veldara.shop.ui.circle.activity.TopicDetailActivity;
import com.veldara.shop.ui.circle.activity.TopicListActivity;
import com.veldara.shop.ui.fragment.VeldaraHomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Topics (list, detail with its newest and hottest posts) and the community's user search. */
@RunWith(RobolectricTestRunner.class)
public class TopicsAndSearchTest {
    @Before
    public void setUp() {
        Shop.backend();
        // The history starts empty, so the search test can expect exactly `["小"]` to be stored
        // after one search.
        C.preference().setKeySearchList("");
        // The default EventBus instance keeps sticky events for the whole process, so one left by
        // an earlier test would reach screens created in this one.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void topicListOpensATopicWithItsNewestAndHottestPosts() {
        // Third page of the community tab; its list must reach 11 rows before the first row's "all
        // topics" view is clicked.
        Fragment_Circle_Other toys = CircleViews.page(CircleViews.communityTab(), 2);
        row(rows(toys.vb.recyclerView, 11), 0).findViewById(R.id.tv_topic_all).performClick();
        TopicListActivity list = Shop.next(toys.requireActivity(), TopicListActivity.class);
        RecyclerView topics = rows(list.vb.mRecyclerView, 4);
        assertEquals(4, topics.getAdapter().getItemCount());
        assertEquals("手办开箱", text(row(topics, 0), R.id.tv_name));
        assertEquals("内容量4", text(row(topics, 0), R.id.tv_volume));
        row(topics, 0).performClick();

        TopicDetailActivity detail = Shop.next(list, TopicDetailActivity.class);
        // The pager adapter is only set once the topic has loaded, and `topicPage` casts that
        // adapter, so it must be there first.
        Shop.waitUntil("the topic", () -> detail.vb.mViewPager.getAdapter() != null);
        assertEquals("手办开箱", detail.vb.tvName.getText().toString());
        assertEquals("开箱", text(row(rows(detail.vb.tagRecyclerview, 1), 0), R.id.tv_tag));

        // Page 0 of the detail pager holds the newest posts; clicking `radioHot` below moves the
        // pager to page 1, the hottest.
        Fragment_Circle_Topic newest = topicPage(detail, 0);
        RecyclerView posts = rows(newest.vb.recyclerView, 4);
        assertEquals(4, posts.getAdapter().getItemCount());
        assertEquals("开箱！等了半年的限定版终于到了。", text(row(posts, 0), R.id.tv_content));
        assertEquals("新品开箱直播回顾。", text(row(posts, 1), R.id.tv_content));

        detail.vb.radioHot.performClick();
        assertEquals(1, detail.vb.mViewPager.getCurrentItem());
        Fragment_Circle_Topic hottest = topicPage(detail, 1);
        RecyclerView hot = rows(hottest.vb.recyclerView, 4);
        // Row 1 is checked because the hottest page orders the same topic's posts differently from
        // the newest page.
        assertEquals("盲盒开出隐藏款！", text(row(hot, 1), R.id.tv_content));
    }

    @Test
    public void deletingTheLastPostOfATopicEmptiesItsList() {
        // Topic 3 holds two posts, both by member 1.
        Shop.signIn(1);
        // Opens the detail screen for topic 3 directly through its `id` extra, skipping the list.
        Intent intent = new Intent().setClassName("com.veldara.shop", TopicDetailActivity.class.getName()).putExtra("id", 3);
        TopicDetailActivity detail = Shop.open(TopicDetailActivity.class, intent);
        Shop.waitUntil("the topic", () -> detail.vb.mViewPager.getAdapter() != null);
        RecyclerView posts = rows(topicPage(detail, 0).vb.recyclerView, 2);
        // Runs twice: with `left` = 1 the top post is deleted and one row must remain, then with
        // `left` = 0 the last one goes and the list is empty.
        for (int left = 1; left >= 0; left--) {
            // Clearing the shadow's latest dialog makes the wait below see only the menu opened in
            // this pass, not the previous pass's dialog.
            ShadowDialog.reset();
            row(posts, 0).findViewById(R.id.fl_menu).performClick();
            Shop.waitUntil("the own post menu", () -> ShadowDialog.getLatestDialog() != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_content).performClick();
            rows(posts, left);
        }
    }

    @Test
    public void searchFindsUsersByNicknameAndKeepsTheKeyword() {
        VeldaraHomeFragment home = CircleViews.communityTab();
        home.vb.rlSearch.performClick();
        HomeSearchActivity search = Shop.next(home.requireActivity(), HomeSearchActivity.class);
        search.vb.etSearch.setText("小");
        // The done action on the search field starts the search; no button is clicked.
        search.vb.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.VISIBLE, search.vb.llList.getVisibility());
        RecyclerView users = rows(usersPage(search).vb.recyclerView, 2);
        assertEquals(2, users.getAdapter().getItemCount());
        assertEquals("小明", text(row(users, 0), R.id.tv_nike_name));
        assertEquals("潮玩收藏者", text(row(users, 1), R.id.tv_content));
        // The history is stored as a JSON array of keywords.
        assertEquals("[\"小\"]", C.preference().getKeySearchList());

        // a search that finds nobody leaves no earlier users on screen
        search.vb.etSearch.setText("无此人");
        search.vb.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The same list view that showed two users must drop to zero rows.
        rows(users, 0);
    }

    @Test
    public void historyTagSearchesAgainAndABlankKeywordSearchesNothing() {
        C.preference().setKeySearchList("[\"官方\"]");
        HomeSearchActivity search = Shop.open(HomeSearchActivity.class);
        // Searching with the field still empty must leave the seeded history unchanged.
        search.vb.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("[\"官方\"]", C.preference().getKeySearchList());

        // The first history chip repeats the "官方" search, which finds a single user.
        search.vb.tagHistory.getChildAt(0).performClick();
        RecyclerView users = rows(usersPage(search).vb.recyclerView, 1);
        assertEquals(1, users.getAdapter().getItemCount());
        assertEquals("玩办官方", text(row(users, 0), R.id.tv_nike_name));
        // Once results show, the history block is hidden.
        assertTrue(search.vb.llHistory.getVisibility() == View.GONE);
    }

    private static Fragment_Circle_Topic topicPage(TopicDetailActivity detail, int position) {
        // Assumes the pager's adapter is a `FragmentPagerAdapter` whose item at `position` is a
        // `Fragment_Circle_Topic`.
        Fragment_Circle_Topic page = (Fragment_Circle_Topic) ((FragmentPagerAdapter) detail.vb.mViewPager.getAdapter()).getItem(position);
        Shop.waitUntil("topic page " + position, () -> page.getView() != null);
        return page;
    }

    private static Search_Follow_Fragment usersPage(HomeSearchActivity search) {
        Search_Follow_Fragment page = (Search_Follow_Fragment) ((FragmentPagerAdapter) search.vb.mViewPager.getAdapter()).getItem(0);
        // Position 0 of the search pager is cast to the users page; the wait lets callers read its
        // views.
        Shop.waitUntil("the users page", () -> page.getView() != null);
        return page;
    }
}
