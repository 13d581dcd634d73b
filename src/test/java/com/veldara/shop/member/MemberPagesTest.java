/*
 * Checks two member screens against backend data. The data page for member 3 compares its post and
 * fan counts with counts taken from the backend rows. It also checks the join-day text against the
 * days from the user's created date to today. The about test clicks three rows, and each must
 * start WebActivity with the expected URL suffix and title in its XWebParams extra.
 */
package com.veldara.shop.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.ui.WebActivity;
import com.veldara.shop.ui.me.AboutActivity;
import com.veldara.shop.ui.me.StatisticsActivity;
import com.veldara.shop.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** The member's data page and the about page. */
@RunWith(RobolectricTestRunner.class)
public class MemberPagesTest {
    @Before
    public void setUp() {
        Shop.backend();
    }

    @Test
    public void myDataShowsTheMembersCommunityNumbers() {
        Shop.signIn(3);
        StatisticsActivity screen = Shop.open(StatisticsActivity.class);
        // A post counts when it is member 3's, has state 1 and is not type 3. Fans are follow rows
        // that point at id 3 with state 1. Counting from the same rows keeps the expected numbers
        // in step with the backend data.
        int posts = Shop.rows("posts", p -> p.get("userId").getAsLong() == 3 && p.get("state").getAsInt() == 1
                && p.get("type").getAsInt() != 3).size();
        int fans = Shop.rows("follows", f -> f.get("userAttentionClassId").getAsLong() == 3
                && f.get("state").getAsInt() == 1).size();

        Shop.waitUntil("the numbers", () -> screen.vb.tvContent.getText().length() > 0);

        assertEquals("玩办官方", screen.vb.tvName.getText().toString());
        // The first ten characters of createdDate are parsed as an ISO date. The whole days from
        // that date to today go into the expected text, so that text changes with the day the test
        // runs.
        String joined = Shop.rows("users", u -> u.get("id").getAsLong() == 3).get(0).get("createdDate").getAsString().substring(0, 10);
        long days = ChronoUnit.DAYS.between(LocalDate.parse(joined), LocalDate.now());
        assertEquals("亲，您好 \n您已加入玩办" + days + "天啦~", screen.vb.tvDate.getText().toString());
        assertEquals(R.mipmap.ic_officacl, shadowOf(screen.vb.ivLevel.getDrawable()).getCreatedFromResId());
        assertEquals(String.valueOf(posts), screen.vb.tvContent.getText().toString());
        assertEquals(String.valueOf(fans), screen.vb.tvFans.getText().toString());
    }

    @Test
    public void aboutLinksOpenTheirPages() {
        AboutActivity screen = Shop.open(AboutActivity.class);
        // Each pair holds the path appended to the web host prefix and the page title. The pairs
        // are in the same order as the rows array.
        String[][] links = {
                {"About?version=1.5.0&build=3", "关于我们"}, {"Contact", "联系方式"}, {"PrivacyClause", "隐私政策"}};
        View[] rows = {screen.vb.layoutAbout, screen.vb.layoutChat, screen.vb.layoutPrivacy};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Intent web = shadowOf(screen).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            XWebParams params = (XWebParams) web.getSerializableExtra("web_params");
            assertEquals(Constants.WEB_HOST.API_HOST_PREFIX + links[i][0], params.url);
            assertEquals(links[i][1], params.title);
        }
    }
}
