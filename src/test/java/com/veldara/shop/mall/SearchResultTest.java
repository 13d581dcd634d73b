/*
 * Tests of the goods list screen under Robolectric. allGoods opens the list with an empty search
 * name, which shows all nine goods. The sort tabs and the right-hand filter drawer then reload the
 * list, and waitFirst or waitCount wait for that reload before names reads the goods names of the
 * first rows. The last two tests reach the list from the shop tab's entries and the category
 * screen, checking that each opens already filtered.
 */
package com.veldara.shop.mall;

import static com.veldara.shop.Shop.next;
import static com.veldara.shop.Shop.open;
import static com.veldara.shop.Shop.row;
import static com.veldara.shop.Shop.rows;
import static com.veldara.shop.Shop.text;
import static com.veldara.shop.Shop.toast;
import static com.veldara.shop.mall.MallTesting.shopTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.classification.ClassiFicationActivity;
import com.veldara.shop.ui.search.SearchResultActivity;
import com.veldara.shop.ui.shopmall.MallInterfaceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The goods list: its sort tabs, the filter drawer and the entries that open it filtered. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {
    @Before
    public void setUp() {
        Shop.backend();
    }

    private static SearchResultActivity allGoods() {
        // An empty search name means no text filter: the list must hold nine goods.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra(SearchResultActivity.SEARCH_NAME, "");
        SearchResultActivity results = open(SearchResultActivity.class, intent);
        rows(results.vb.recyclerView, 9);
        return results;
    }

    private static List<String> names(RecyclerView list, int rows) {
        // names checks the rows exist before reading them; firstNames reads without that check,
        // for use inside a wait.
        rows(list, rows);
        return firstNames(list, rows);
    }

    private static List<String> firstNames(RecyclerView list, int rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows; i++) names.add(text(row(list, i), R.id.tv_goods_name));
        return names;
    }

    /** Waits until the list shows these goods first, in this order. */
    private static void waitFirst(RecyclerView list, String... first) {
        Shop.waitUntil("goods " + List.of(first), () -> {
            // The count check comes first so that firstNames never asks for a row the list doesn't
            // have yet; the wait ends only when the first names match in order.
            return list.getAdapter().getItemCount() >= first.length
                    && firstNames(list, first.length).equals(List.of(first));
        });
    }

    @Test
    public void sortTabsOrderByPriceAndNewness() {
        SearchResultActivity results = allGoods();
        // The first tap sorts by price with the bottom arrow shown, dearest first (the 329 Miku);
        // the second reverses it with the top arrow, cheapest first (the 39 stand).
        results.vb.llPriceMenu.performClick();
        waitFirst(results.vb.recyclerView, "粘土人 初音未来 雪未来", "原神 刻晴 1/7", "粘土人 灶门炭治郎");
        assertEquals(View.VISIBLE, results.vb.ivPriceSortBottom.getVisibility());

        results.vb.llPriceMenu.performClick();
        waitFirst(results.vb.recyclerView, "鬼灭之刃 亚克力立牌", "泡泡玛特 星星人 盲盒");
        assertEquals(View.VISIBLE, results.vb.ivPriceSortTop.getVisibility());

        // The newness tab puts the two newest goods first.
        results.vb.llNewMenu.performClick();
        waitFirst(results.vb.recyclerView, "明日方舟 阿米娅 1/7", "明日方舟 能天使 1/7");
    }

    @Test
    public void drawerFiltersByCategorySaleTypePriceAndBrand() {
        SearchResultActivity results = allGoods();
        results.vb.llRightMenu.performClick();
        RecyclerView categories = results.vb.rightDrawer.rvCategories;
        RecyclerView brands = results.vb.rightDrawer.rvBrands;
        // "全部" first, then the five categories; the four brands with most goods
        rows(categories, 6);
        rows(brands, 5);
        // Category row 2, pre-sale only, price 150 to 260: two goods remain.
        row(categories, 2).performClick();
        results.vb.rightDrawer.tvSellPreSale.performClick();
        results.vb.rightDrawer.etPriceMin.setText("150");
        results.vb.rightDrawer.etPriceMax.setText("260");
        results.vb.rightDrawer.tvDetermine.performClick();
        Shop.waitUntil("filtered", () -> results.vb.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(List.of("明日方舟 阿米娅 1/7", "明日方舟 能天使 1/7"), names(results.vb.recyclerView, 2));

        // A minimum above the maximum is refused with a toast, and the list keeps its two goods.
        results.vb.rightDrawer.etPriceMin.setText("300");
        results.vb.rightDrawer.etPriceMax.setText("100");
        results.vb.rightDrawer.tvDetermine.performClick();
        assertEquals("最高价需大于最低价", toast());
        assertEquals(2, results.vb.recyclerView.getAdapter().getItemCount());

        // Reset restores the category choice to "全部" (row 0); then brand row 2 alone leaves two
        // goods.
        results.vb.rightDrawer.tvReset.performClick();
        rows(categories, 6);
        rows(brands, 5);
        assertTrue(((android.widget.CheckedTextView) row(categories, 0).findViewById(R.id.txt_grild)).isChecked());
        row(brands, 2).performClick();
        results.vb.rightDrawer.tvDetermine.performClick();
        waitFirst(results.vb.recyclerView, "粘土人 灶门炭治郎", "鬼灭之刃 亚克力立牌");
        assertEquals(2, results.vb.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aBrandUntickedInTheParamsGridNoLongerFilters() {
        SearchResultActivity results = allGoods();
        results.vb.llRightMenu.performClick();
        GridView grid = results.vb.rightDrawer.gridViewOne;
        Shop.waitUntil("brand cells", () -> {
            // The grid's cells are read only after each wait round measures it by hand at exactly
            // 1080 × 3000 and lays it out, until it has children.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 3000);
            return grid.getChildCount() > 0;
        });
        View cell = grid.getChildAt(0).findViewById(R.id.txt_grild);
        // Ticking the first brand cell and applying narrows the list below nine; ticking it again
        // and applying must bring back all nine.
        cell.performClick();
        results.vb.rightDrawer.tvDetermine.performClick();
        Shop.waitUntil("one brand's goods", () -> results.vb.recyclerView.getAdapter().getItemCount() < 9);

        cell.performClick();
        results.vb.rightDrawer.tvDetermine.performClick();
        Shop.waitUntil("all goods again", () -> results.vb.recyclerView.getAdapter().getItemCount() == 9);
    }

    @Test
    public void shopTabEntriesOpenFilteredGoods() {
        MallInterfaceFragment shop = shopTab();
        // The pre-sale, figure and special-offer entries each start a list already filtered: 4
        // pre-sale goods, 2 figures, and 1 offer whose row shows the offer label.
        shop.vb.vYuShou.performClick();
        SearchResultActivity preSale = next(shop.getActivity(), SearchResultActivity.class);
        assertEquals(4, names(waitCount(preSale, 4), 4).size());

        shop.vb.vNianTuRen.performClick();
        SearchResultActivity figures = next(shop.getActivity(), SearchResultActivity.class);
        assertEquals(List.of("粘土人 初音未来 雪未来", "粘土人 灶门炭治郎"), names(waitCount(figures, 2), 2));

        shop.vb.vTeDian.performClick();
        SearchResultActivity offers = next(shop.getActivity(), SearchResultActivity.class);
        assertEquals(List.of("粘土人 灶门炭治郎"), names(waitCount(offers, 1), 1));
        assertEquals(View.VISIBLE, row(offers.vb.recyclerView, 0).findViewById(R.id.tv_indult_label).getVisibility());
    }

    @Test
    public void categoriesAndBrandsOpenTheirGoods() {
        MallInterfaceFragment shop = shopTab();
        shop.vb.tvGoodsType.performClick();
        ClassiFicationActivity classes = next(shop.getActivity(), ClassiFicationActivity.class);
        // the four categories with most goods, then "其他"
        rows(classes.vb.rvProduct, 5);
        // The first category is 比例手办 and the last 其他; the side list holds six categories.
        assertEquals("比例手办", text(row(classes.vb.rvProduct, 0), R.id.tv_name));
        assertEquals("其他", text(row(classes.vb.rvProduct, 4), R.id.tv_name));
        rows(classes.vb.rvCategories, 6);

        // Each click starts a new list, and next gives the one just started.
        row(classes.vb.rvProduct, 0).performClick();
        assertEquals(4, names(waitCount(next(classes, SearchResultActivity.class), 4), 4).size());
        row(classes.vb.rvProduct, 4).performClick();
        assertEquals(List.of("鬼灭之刃 亚克力立牌"), names(waitCount(next(classes, SearchResultActivity.class), 1), 1));
        row(classes.vb.rvCategories, 3).performClick();
        assertEquals(List.of("海贼王 路飞 景品"), names(waitCount(next(classes, SearchResultActivity.class), 1), 1));
    }

    private static RecyclerView waitCount(SearchResultActivity results, int rows) {
        // Waits for an exact count, so a list that has not yet reloaded, or holds too many, does
        // not pass.
        Shop.waitUntil(rows + " goods", () -> results.vb.recyclerView.getAdapter().getItemCount() == rows);
        return results.vb.recyclerView;
    }
}
