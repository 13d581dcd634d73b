/*
 * Drives searching from the shop tab under Robolectric. openSearch clicks the tab's search icon
 * and waits for hot words, and search types a keyword and fires the keyboard search action. Each
 * helper returns the activity that the previous one started. A test keeps one SearchActivity
 * across several searches and reads its history tags after them, so the history counts and order
 * checked here come from searches made within that test. The tests also cover hot words, the empty
 * keyword and a keyword with no results.
 */
package com.veldara.shop.mall;

import static com.veldara.shop.Shop.next;
import static com.veldara.shop.Shop.row;
import static com.veldara.shop.Shop.rows;
import static com.veldara.shop.Shop.text;
import static com.veldara.shop.Shop.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.shopmall.MallInterfaceFragment;
import com.veldara.shop.ui.search.SearchActivity;
import com.veldara.shop.ui.search.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching from the shop tab: hot words, the local history, results and the empty result. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Before
    public void setUp() {
        Shop.backend();
    }

    /**
     * Returns only once the hot-word layout has at least one child. Tests that count or click hot
     * words then never read the layout while it is still empty.
     */
    private static SearchActivity openSearch() {
        MallInterfaceFragment tab = MallTesting.shopTab();
        tab.vb.ivSearch.performClick();
        SearchActivity search = next(tab.getActivity(), SearchActivity.class);
        Shop.waitUntil("hot words", () -> search.vb.tagFlowLayoutRm.getChildCount() > 0);
        return search;
    }

    /**
     * Sets the keyword in the title bar's edit text and sends IME_ACTION_SEARCH, the same path a
     * keyboard search key takes. It then returns the results screen that search started. The
     * SearchActivity itself stays open, so the next call can search again from it.
     */
    private static SearchResultActivity search(SearchActivity search, String keyword) {
        search.vb.titlePublic.etText.setText(keyword);
        search.vb.titlePublic.etText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next(search, SearchResultActivity.class);
    }

    /**
     * Assumes the layout is a ViewGroup whose children are TextViews. Any other child type throws
     * ClassCastException.
     */
    private static String tag(View layout, int i) {
        return ((TextView) ((android.view.ViewGroup) layout).getChildAt(i)).getText().toString();
    }

    @Test
    public void searchKeepsHistoryAndShowsResults() {
        SearchActivity search = openSearch();
        // Before any search, the history tags are hidden and the description row is shown instead.
        // The same pair is checked again after delete-all.
        assertEquals(View.GONE, search.vb.tagFlowLayout.getVisibility());
        assertEquals(View.VISIBLE, search.vb.tvHistoryRecordDesc.getVisibility());

        // Two goods match this keyword, and both rows are checked by index, 0 then 1.
        SearchResultActivity results = search(search, "粘土人");
        rows(results.vb.recyclerView, 2);
        assertEquals("粘土人 初音未来 雪未来", text(row(results.vb.recyclerView, 0), R.id.tv_goods_name));
        assertEquals("粘土人 灶门炭治郎", text(row(results.vb.recyclerView, 1), R.id.tv_goods_name));

        // The results of these two calls are ignored. Only the history they leave behind is
        // checked, and the repeated keyword moves to the front rather than adding a third tag.
        search(search, "原神");
        search(search, "粘土人");
        // each word once, the latest first
        assertEquals(2, search.vb.tagFlowLayout.getChildCount());
        assertEquals("粘土人", tag(search.vb.tagFlowLayout, 0));
        assertEquals("原神", tag(search.vb.tagFlowLayout, 1));
        // each search counts on the server's hot list
        Shop.waitUntil("the searches counted", () -> Shop.row("hotSearches", 1).get("searchCount").getAsInt() == 92
                && Shop.rows("hotSearches", h -> "原神".equals(h.get("name").getAsString())).size() == 1);

        // a history word searches again without being saved anew
        search.vb.tagFlowLayout.getChildAt(1).performClick();
        // Clicking tag 1, the second history word, starts a new results screen with one matching
        // goods row.
        SearchResultActivity again = next(search, SearchResultActivity.class);
        rows(again.vb.recyclerView, 1);
        assertEquals("原神 刻晴 1/7", text(row(again.vb.recyclerView, 0), R.id.tv_goods_name));

        // Delete-all on a non-empty history shows the success toast and brings back the empty
        // view. A second delete-all, with nothing left to delete, shows the failure toast.
        search.vb.ivDeleteAll.performClick();
        assertEquals("删除成功", toast());
        assertEquals(View.GONE, search.vb.tagFlowLayout.getVisibility());
        assertEquals(View.VISIBLE, search.vb.tvHistoryRecordDesc.getVisibility());
        search.vb.ivDeleteAll.performClick();
        assertEquals("删除失败", toast());
    }

    @Test
    public void historyKeepsTheTenLatestWords() {
        SearchActivity search = openSearch();
        // Twelve distinct keywords go in. With ten kept and the newest first, index 0 holds 词12
        // and index 9 holds 词3, so 词1 and 词2 are dropped.
        for (int i = 1; i <= 12; i++) search(search, "词" + i);
        assertEquals(10, search.vb.tagFlowLayout.getChildCount());
        assertEquals("词12", tag(search.vb.tagFlowLayout, 0));
        assertEquals("词3", tag(search.vb.tagFlowLayout, 9));
    }

    @Test
    public void hotWordsComeMostSearchedFirstAndSearch() {
        SearchActivity search = openSearch();
        // Five hot words are shown. Index 0 and index 4 are the two ends of the
        // most-searched-first order.
        assertEquals(5, search.vb.tagFlowLayoutRm.getChildCount());
        assertEquals("粘土人", tag(search.vb.tagFlowLayoutRm, 0));
        assertEquals("海贼王", tag(search.vb.tagFlowLayoutRm, 4));
        // Clicking a hot word searches it directly, without the edit text.
        search.vb.tagFlowLayoutRm.getChildAt(4).performClick();
        SearchResultActivity results = next(search, SearchResultActivity.class);
        rows(results.vb.recyclerView, 1);
        assertEquals("海贼王 路飞 景品", text(row(results.vb.recyclerView, 0), R.id.tv_goods_name));
        // the hot word search does not go into the history
        assertEquals(View.GONE, search.vb.tagFlowLayout.getVisibility());
    }

    @Test
    public void emptyWordIsRefusedAndUnknownWordFindsNothing() {
        SearchActivity search = openSearch();
        // The edit text is still empty here, so the search is refused. A prompt toast appears and
        // Shop.started returns null, meaning no activity was launched.
        search.vb.titlePublic.etText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", toast());
        assertNull(Shop.started(search));

        // An unmatched keyword still opens the results screen. The wait needs the message view
        // visible and the list gone at the same time.
        SearchResultActivity results = search(search, "高达");
        Shop.waitUntil("no results", () -> results.vb.tvDataMsg.getVisibility() == View.VISIBLE
                && results.vb.recyclerView.getVisibility() == View.GONE);
    }
}
