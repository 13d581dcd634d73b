/*
 * Checks what the shop tab shows and where its items lead. setUp builds the backend and the tab
 * and keeps the hosting activity. Each test then inspects the intents that activity started
 * through its Robolectric shadow. One test counts the best-seller, new-goods and campaign lists
 * and follows a best seller to its detail screen. The other waits for the banner pager, lays it
 * out by hand and clicks two pages: one opens goods detail and the other a web page.
 */
package com.veldara.shop.mall;

import static com.veldara.shop.Shop.row;
import static com.veldara.shop.Shop.rows;
import static com.veldara.shop.Shop.text;
import static com.veldara.shop.mall.MallTesting.shopTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.shopmall.MallInterfaceFragment;
import com.veldara.shop.ui.WebActivity;
import com.veldara.shop.ui.goods.GoodsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop tab: banners, campaigns, new goods and best sellers, each leading on. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabTest {
    /**
     * The tab under test and the activity hosting it. Clicks anywhere in the tab record their
     * started intents on that activity.
     */
    private MallInterfaceFragment shop;
    private Activity main;

    @Before
    public void setUp() {
        Shop.backend();
        shop = shopTab();
        main = shop.getActivity();
    }

    @Test
    public void shopTabShowsGoodsAndOpensTheirDetail() {
        RecyclerView bestSellers = shop.vb.recyclerView;
        // Nine best sellers in all. Only the first two names are checked, which is enough to fix
        // the sold-count order.
        rows(bestSellers, 9);
        // best sellers first: the blind box (500 sold), then the One Piece figure (300)
        assertEquals("泡泡玛特 星星人 盲盒", text(row(bestSellers, 0), R.id.tv_goods_name));
        assertEquals("海贼王 路飞 景品", text(row(bestSellers, 1), R.id.tv_goods_name));
        // the newest seven, and the two running campaigns
        rows(shop.vb.recToyModel, 7);
        rows(shop.vb.rvDiscount, 2);
        assertEquals(View.VISIBLE, shop.vb.tvDiscountText.getVisibility());

        // The second best seller's intent must carry goods id 5 and category id 3 as string
        // extras.
        row(bestSellers, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra(GoodsDetailActivity.GOODS_ID));
        assertEquals("3", intent.getStringExtra(GoodsDetailActivity.CATEGORY_ID));
    }

    @Test
    public void bannerOpensGoodsOrPageAsItsDataSays() {
        View banner = shop.vb.vp;
        // The banner's first child must be a ViewPager2 with a non-empty adapter before any page
        // can be clicked.
        Shop.waitUntil("banners", () -> pager(banner) != null && pager(banner).getAdapter() != null
                && pager(banner).getAdapter().getItemCount() > 0);
        ViewPager2 pager = pager(banner);
        // two published banners: goods 3 first, then the H5 page (the unpublished one is left out)
        clickPage(pager, pager.getCurrentItem());
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("3", goods.getStringExtra(GoodsDetailActivity.GOODS_ID));
        // The page after the current one should open the web page. Shop.started yields the
        // launched class name, which is compared to WebActivity's.
        clickPage(pager, pager.getCurrentItem() + 1);
        assertEquals(WebActivity.class.getName(), Shop.started(main));
    }

    /**
     * Returns null while the banner is not a ViewGroup or its first child is not yet a ViewPager2.
     * This lets the wait above poll without a cast failing.
     */
    private static ViewPager2 pager(View banner) {
        return banner instanceof ViewGroup && ((ViewGroup) banner).getChildAt(0) instanceof ViewPager2
                ? (ViewPager2) ((ViewGroup) banner).getChildAt(0) : null;
    }

    /**
     * Jumps to the page without animation, then measures and lays the pager out at 480 by 300.
     * Without that layout pass, the inner RecyclerView would have no bound holder for the page and
     * findViewHolderForAdapterPosition could return null. The click then goes to the page's root
     * view.
     */
    private static void clickPage(ViewPager2 pager, int page) {
        pager.setCurrentItem(page, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 300);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.root).performClick();
    }
}
