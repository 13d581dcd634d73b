/*
 * Robolectric tests drive member 1's coupon screens and check them against coupon rows read
 * directly from the backend. setUp fetches the backend and signs member 1 in before each test. One
 * test goes from the Me tab into the coupon screen, checks its unused and used tabs, and checks
 * that "use" starts the search screen with the coupon id. The other builds the pop-up coupon
 * screen from the member's own coupon rows and checks what it shows and opens.
 */
package com.veldara.shop.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.models.response.SignResponse;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.coupon.CouponMainActivity;
import com.veldara.shop.ui.me.CouponActivity;
import com.veldara.shop.ui.search.SearchResultActivity;
import com.veldara.shop.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The member's coupons: unused and used lists, "use" opening the goods a coupon takes; the pop-up coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    /**
     * Kept so thePopUpCouponsOpenTheShop can read the memberCoupons rows directly.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.signIn(1);
    }

    @Test
    public void theMeTabListsUnusedAndUsedCouponsAndUseOpensTheirGoods() {
        MainActivity main = Screens.meTab();
        main.findViewById(R.id.layout_my_coupon).performClick();
        CouponMainActivity coupons = Shop.next(main, CouponMainActivity.class);

        // Tab index 0 holds the unused coupons and index 1 the used ones, and Screens.tab waits
        // until the given row count (4, then 1) is shown before any text is read.
        RecyclerView unused = Screens.tab(coupons, 0, 4);
        // usable ones first; an expired one can't be used
        assertEquals(List.of("粘土人专享券", "满100减10元券", "满300减30元券", "过期券"), Screens.texts(unused, R.id.tv_name));
        assertEquals(List.of("满200减25", "满100减10", "满300减30", "满50减8"), Screens.texts(unused, R.id.tv_price_text));
        assertEquals(View.VISIBLE, Screens.child(unused, 0, R.id.tv_go_use).getVisibility());
        // The fourth row, the expired coupon, has its use button GONE, while the first row shows
        // it.
        assertEquals(View.GONE, Screens.child(unused, 3, R.id.tv_go_use).getVisibility());
        RecyclerView used = Screens.tab(coupons, 1, 1);
        assertEquals(List.of("满50减5元券"), Screens.texts(used, R.id.tv_title));

        Shop.tap(unused, 0, R.id.tv_go_use);
        Intent search = shadowOf(coupons).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        // The coupon id goes to the search screen as an int extra; the 0 passed here is only the
        // default, returned when the extra is missing.
        assertEquals(103, search.getIntExtra(SearchResultActivity.COUPON_ID, 0));
    }

    @Test
    public void thePopUpCouponsOpenTheShop() {
        // Keeps member 1's coupon rows with id 1 or 2 and turns them back into a JSON array
        // string. The screen therefore gets the same data the backend holds.
        String held = backend.rows("memberCoupons").stream()
                .filter(c -> c.get("memberId").getAsInt() == 1 && c.get("id").getAsInt() <= 2).toList().toString();
        List<SignResponse> pop = GsonUtil.jsonToList(held, SignResponse.class);
        CouponActivity screen = Shop.open(CouponActivity.class,
                CouponActivity.newIntent(RuntimeEnvironment.getApplication(), pop));
        RecyclerView rows = screen.findViewById(R.id.rv_data);
        Shop.rows(rows, 2);
        assertEquals(List.of("满300减30元券", "满100减10元券"), Screens.texts(rows, R.id.tv_title));
        // Expected start dates are taken from the same rows: the first ten characters, with dashes
        // replaced by dots, so yyyy-MM-dd becomes yyyy.MM.dd.
        assertEquals(pop.stream().map(c -> c.getCoupon().getStartTime().substring(0, 10).replace('-', '.')).toList(),
                Screens.texts(rows, R.id.tv_start_time));

        // Go on the second row must start the search screen; Shop.started is compared with the
        // class name.
        Screens.child(rows, 1, R.id.tv_go).performClick();
        assertEquals(SearchResultActivity.class.getName(), Shop.started(screen));
    }
}
