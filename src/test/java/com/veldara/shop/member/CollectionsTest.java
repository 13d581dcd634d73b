/*
 * Tests the signed-in member's favorites, liked news and browsing history screens. Each test
 * checks both the list on screen and the backend rows or logs that a delete leaves. setUp signs in
 * member 1 after building the backend, and every backend check here filters on that member.
 * Fragments are found in the activity's fragment manager by class, and for favorites also by their
 * type argument. Rows are counted, read and clicked through Shop helpers.
 */
package com.veldara.shop.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.news.Screens;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.home.ConsultDetailActivity;
import com.veldara.shop.ui.me.BrowseActivity;
import com.veldara.shop.ui.me.BrowseGoodsFragment;
import com.veldara.shop.ui.me.InformationFragment;
import com.veldara.shop.ui.me.MyCollectionActivity;
import com.veldara.shop.ui.me.MyCollectionFragment;
import com.veldara.shop.ui.me.MyPraiseActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The member's lists: favorites, liked news and browsing history, with their deletes. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @Before
    public void setUp() {
        Shop.backend();
        // All backend queries below filter on member id 1, the member signed in here.
        Shop.signIn(1);
    }

    @Test
    public void favoritesAreListedByCategoryAndRemoved() {
        MyCollectionActivity screen = Shop.open(MyCollectionActivity.class);
        // Both favorite lists are fragments of the same class. They are told apart only by the
        // type argument, TYPE_1 or TYPE_3.
        MyCollectionFragment figures = Shop.fragment(screen.getSupportFragmentManager(), MyCollectionFragment.class,
                f -> f.getArguments().getInt("type") == MyCollectionFragment.TYPE_1);
        MyCollectionFragment others = Shop.fragment(screen.getSupportFragmentManager(), MyCollectionFragment.class,
                f -> f.getArguments().getInt("type") == MyCollectionFragment.TYPE_3);
        Shop.rows(figures.vb.rvData, 1);
        Shop.rows(others.vb.rvData, 1);
        assertEquals("粘土人 灶门炭治郎", Shop.text(Shop.row(figures.vb.rvData, 0), R.id.tv_title));
        assertEquals("海贼王 路飞 景品", Shop.text(Shop.row(others.vb.rvData, 0), R.id.tv_title));

        // Clicking a favorite row opens that goods' detail screen.
        Shop.row(others.vb.rvData, 0).performClick();
        assertEquals(GoodsDetailActivity.class.getName(), Shop.started(screen));

        // Deleting the only figure favorite empties that list. Member 1's one remaining favorite
        // in the backend is then goods 5, the one shown in the other list.
        Shop.row(figures.vb.rvData, 0).findViewById(R.id.iv_del).performClick();
        Shop.rows(figures.vb.rvData, 0);
        assertEquals(1, Shop.rows("favorites", f -> f.get("memberId").getAsLong() == 1).size());
        assertEquals(5, Shop.rows("favorites", f -> f.get("memberId").getAsLong() == 1).get(0).get("goodsId").getAsInt());
    }

    @Test
    public void likedNewsAreDeletedSeveralAtOnce() {
        MyPraiseActivity screen = Shop.open(MyPraiseActivity.class);
        // Three liked news items. The first row's like count reads 2.
        RecyclerView list = Shop.rows(screen.vb.rvData, 3);
        assertEquals("年度十佳手办评选结果出炉", Shop.text(Shop.row(list, 0), R.id.tv_title));
        assertEquals("2", Shop.text(Shop.row(list, 0), R.id.tv_like));

        // Delete with nothing chosen only shows a prompt toast.
        screen.vb.tvDel.performClick();
        assertEquals("请先选择", Shop.toast());

        // The title bar's right text turns on edit mode, which shows the bottom delete bar used
        // below.
        screen.vb.titleBar.getTvRight().performClick();
        assertEquals(View.VISIBLE, screen.vb.layoutBottom.getVisibility());
        // Rows 0 and 2 are selected, so the delete leaves only the middle item. The INFO_THUMBS
        // log for member 1 then holds just information 12, which is also the id passed to the
        // detail screen.
        Shop.row(list, 0).findViewById(R.id.iv_radio).performClick();
        Shop.row(list, 2).findViewById(R.id.iv_radio).performClick();
        assertTrue(Shop.row(list, 2).findViewById(R.id.iv_radio).isSelected());
        screen.vb.tvDel.performClick();

        Shop.rows(list, 1);
        assertEquals("手办收纳柜选购建议", Shop.text(Shop.row(list, 0), R.id.tv_title));
        assertEquals(1, Screens.logs(1, "INFO_THUMBS").size());
        assertEquals(12, Screens.logs(1, "INFO_THUMBS").get(0).get("informationId").getAsInt());

        Shop.row(list, 0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConsultDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the news id as a string extra under "id".
        assertEquals("12", detail.getStringExtra("id"));
    }

    @Test
    public void browsingHistoryIsDeletedPerTab() {
        BrowseActivity screen = Shop.open(BrowseActivity.class);
        // The predicate accepts any fragment, so the class alone selects each browse tab.
        InformationFragment news = Shop.fragment(screen.getSupportFragmentManager(), InformationFragment.class, f -> true);
        BrowseGoodsFragment goods = Shop.fragment(screen.getSupportFragmentManager(), BrowseGoodsFragment.class, f -> true);
        Shop.rows(news.vb.rvData, 3);
        Shop.rows(goods.vb.rvData, 3);
        assertEquals("年度十佳手办评选结果出炉", Shop.text(Shop.row(news.vb.rvData, 0), R.id.tv_title));
        // The first news row's comment count is expected to be 191, that is 100 + 13 * 7.
        assertEquals(String.valueOf(100 + 13 * 7), Shop.text(Shop.row(news.vb.rvData, 0), R.id.tv_comment));
        assertEquals("粘土人 初音未来 雪未来", Shop.text(Shop.row(goods.vb.rvData, 0), R.id.tv_title));

        // Edit mode is turned on from the activity's title bar. On the goods tab, select-all then
        // delete empties the list and clears all of member 1's GOODS_VIEW logs.
        screen.vb.titleBar.getTvRight().performClick();
        goods.vb.layoutAllRadio.performClick();
        goods.vb.tvDel.performClick();
        Shop.rows(goods.vb.rvData, 0);
        assertTrue(Screens.logs(1, "GOODS_VIEW").isEmpty());

        // On the news tab only row 1 is chosen. Afterwards two rows and two INFO_VIEW logs remain,
        // and the bottom bar stays shown.
        Shop.row(news.vb.rvData, 1).findViewById(R.id.iv_radio).performClick();
        news.vb.tvDel.performClick();
        Shop.rows(news.vb.rvData, 2);
        assertEquals(2, Screens.logs(1, "INFO_VIEW").size());
        assertEquals(View.VISIBLE, news.vb.layoutBottom.getVisibility());
        // the views stay counted
        assertEquals(100 + 11 * 7, Shop.rows("information", i -> i.get("id").getAsLong() == 11).get(0).get("views").getAsInt());
    }
}
