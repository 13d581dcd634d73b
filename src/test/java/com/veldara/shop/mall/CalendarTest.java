package com.veldara.shop.mall;

import static com.veldara.shop.Shop.next;
import static com.veldara.shop.Shop.row;
import static com.veldara.shop.Shop.rows;
import static com.veldara.shop.Shop.text;
import static com.veldara.shop.mall.MallTesting.shopTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.home.PreSaleCalendarActivity;
import com.veldara.shop.ui.shopmall.MallInterfaceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;

/** The pre-sale calendar: the months of this year, each with the pre-sale goods going on sale. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    @Before
    public void setUp() {
        Shop.backend();
    }

    @Test
    public void monthsListThePreSaleGoodsByDay() {
        // the calendar offers the months of this year, this month first; the seeded pre-sale
        // goods go on sale this month on the 5th, the 18th and the 28th, and months earlier
        int month = LocalDate.now().getMonthValue();
        MallInterfaceFragment shop = shopTab();
        shop.vb.tvPreSaleCalendar.performClick();
        PreSaleCalendarActivity calendar = next(shop.getActivity(), PreSaleCalendarActivity.class);
        rows(calendar.vb.rvMonth, month);
        assertEquals(month + "月", text(row(calendar.vb.rvMonth, 0), R.id.tv_name));
        // the newest goods on top
        Shop.waitUntil("top goods", () -> calendar.vb.rcfData.getAdapter().getItemCount() == 9);
        // the arrows turn the carousel, round from the first goods to the last and back
        calendar.vb.ivLeft.performClick();
        assertEquals(8, inFront(calendar.vb.rcfData));
        calendar.vb.ivRight.performClick();
        assertEquals(0, inFront(calendar.vb.rcfData));

        RecyclerView days = calendar.vb.rvData;
        Shop.waitUntil("this month", () -> days.getAdapter().getItemCount() == 3);
        assertEquals(month + "月5日 上新", text(row(days, 0), R.id.tv_time));
        assertEquals(month + "月18日 上新", text(row(days, 1), R.id.tv_time));
        RecyclerView goods = row(days, 1).findViewById(R.id.rv_data);
        rows(goods, 1);
        assertEquals("明日方舟 能天使 1/7", text(row(goods, 0), R.id.tv_content));
        assertEquals("￥250", text(row(goods, 0), R.id.tv_price));
        row(goods, 0).performClick();
        Intent detail = org.robolectric.Shadows.shadowOf(calendar).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9", detail.getStringExtra(GoodsDetailActivity.GOODS_ID));

        // last month has none (in January this year has no other month)
        if (month > 1) {
            row(calendar.vb.rvMonth, 1).performClick();
            Shop.waitUntil("last month is empty", () -> days.getAdapter().getItemCount() == 0);
        }
    }

    /** The position of the carousel's item nearest its centre, once it has scrolled. */
    private static int inFront(RecyclerView carousel) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int centre = carousel.getWidth() / 2;
        View front = carousel.getChildAt(0);
        for (int i = 0; i < carousel.getChildCount(); i++) {
            View child = carousel.getChildAt(i);
            if (Math.abs((child.getLeft() + child.getRight()) / 2 - centre) < Math.abs((front.getLeft() + front.getRight()) / 2 - centre)) {
                front = child;
            }
        }
        return carousel.getChildAdapterPosition(front);
    }
}
