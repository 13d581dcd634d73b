/*
 * Shows the after-sales list as two tabs, in progress and completed, each backed by its own
 * fragment in a `ViewPager` driven by a `SlidingTabLayout`; the title bar, tabs and pager are
 * injected by Butter Knife.
 */
package com.veldara.shop.ui.aftercenter;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityAftercenBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.adapter.XFragmentPagerAdapter;
import com.veldara.shop.view.SlidingTabLayout;
import com.veldara.shop.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesActivity extends BaseBindingActivity<ActivityAftercenBinding> {

    /**
     * These fields are filled by `AfterSalesActivity_ViewBinding`, so they must stay non-private.
     */
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    @Override
    public void initParams() {


        // Fragment order must match the tab titles below: page 0 is in progress, page 1 is
        // completed.
        XFragmentPagerAdapter adapter = new XFragmentPagerAdapter(getSupportFragmentManager());
        adapter.add(AfterSalesNoFragment.newInstance());
        adapter.add(AfterSalesCompletedFragment.newInstance());

        List<String> tabList = new ArrayList<>();
        tabList.add("处理中");
        tabList.add("已完成");
        viewPage.setAdapter(adapter);
        // The title array has two entries, one per fragment added above.
        tabLayout.setViewPager(viewPage, tabList.toArray(new String[0]));

    }
}
