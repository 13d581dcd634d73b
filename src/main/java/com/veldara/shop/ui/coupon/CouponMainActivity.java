/*
 * Coupon screen with two tabs. The pager holds the unused-coupon fragment first and the
 * used-coupon fragment second, and the sliding tab strip is bound to it with the titles 未使用 and
 * 已使用 in the same order. The titleBar, tabLayout and viewPage fields are assigned by
 * CouponMainActivity_ViewBinding.
 */
package com.veldara.shop.ui.coupon;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityCouponMainBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.adapter.XFragmentPagerAdapter;
import com.veldara.shop.view.SlidingTabLayout;
import com.veldara.shop.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class CouponMainActivity extends BaseBindingActivity<ActivityCouponMainBinding> {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    @Override
    public void initParams() {
        XFragmentPagerAdapter adapter = new XFragmentPagerAdapter(getSupportFragmentManager());
        // Fragment order must match the tab title order below, or each tab would show the other
        // list.
        adapter.add(CouponUsenoFragment.newInstance());
        adapter.add(CouponUseFragment.newInstance());
        List<String> tabs = new ArrayList<>();
        tabs.add("未使用");
        tabs.add("已使用");
        viewPage.setAdapter(adapter);
        // toArray with an empty array returns a String[] sized to the list, here the two titles.
        tabLayout.setViewPager(viewPage, (String[]) tabs.toArray(new String[]{}));
    }
}
