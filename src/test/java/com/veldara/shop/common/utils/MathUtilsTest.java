/*
 * Checks `MathUtils` formatting: play counts shortened with `k` and `w` suffixes, millisecond
 * durations as `m:ss` in a view or `hh:mm:ss` as a string, monthly sales text, rounding up to an
 * even number and division to a float.
 */
package com.veldara.shop.common.utils;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MathUtilsTest {

    @Test
    public void playCountsAreShortenedToThousandsAndTenThousands() {
        assertEquals("999", MathUtils.formatVideoPlayCount(999));
        assertEquals("1.5k", MathUtils.formatVideoPlayCount(1500));
        // 9999 is 9.999 thousand, rounded to one decimal it is 10, shown as `10k` with no `.0`.
        assertEquals("10k", MathUtils.formatVideoPlayCount(9999));
        assertEquals("2w", MathUtils.formatVideoPlayCount(20000));
    }

    @Test
    public void durationsAreRoundedToWholeSeconds() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // 65400 ms is 65.4 s, rounded to 65 s, which gives `1:05`; likewise 3725000 ms is 1 h 2
        // min 5 s.
        MathUtils.onMetaDataUpdate(view, 65400);
        assertEquals("1:05", view.getText().toString());
        assertEquals("01:02:05", MathUtils.onMetaDataUpdate(3725000));
        assertEquals("00:00:00", MathUtils.onMetaDataUpdate(0));
    }

    @Test
    public void monthlySalesAndDivision() {
        assertEquals("月售1千件", MathUtils.formatMonthlySales(null, 1500));
        assertEquals("月售2万件", MathUtils.formatMonthlySales(null, 25000));
        assertEquals(4, MathUtils.adjustToEven(3));
        assertEquals(0.33f, MathUtils.getDivisionResult(1, 3), 0.0001f);
        // A zero divisor gives 0 rather than NaN.
        assertEquals(0f, MathUtils.getDivisionResult(0, 0), 0f);
    }
}
