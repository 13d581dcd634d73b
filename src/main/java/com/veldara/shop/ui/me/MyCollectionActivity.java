/*
 * Hosts three MyCollectionFragment pages, built with types 1, 2 and 3, in a view pager with a tab
 * strip.
 */
package com.veldara.shop.ui.me;

import com.veldara.shop.databinding.ActivityMyCollectionBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.adapter.XFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseBindingActivity<ActivityMyCollectionBinding> {
    @Override
    public void initParams() {
        XFragmentPagerAdapter mAdapter = new XFragmentPagerAdapter(getSupportFragmentManager());
        mAdapter.add(MyCollectionFragment.newInstance(1));
        mAdapter.add(MyCollectionFragment.newInstance(2));
        mAdapter.add(MyCollectionFragment.newInstance(3));
        // Titles are matched to pages by index, so this order must follow the add calls above.
        List<String> fragments = new ArrayList<>();
        fragments.add("粘土人");
        fragments.add("等比例");
        fragments.add("其他");
        // A limit of 5 is more than the three pages, so every fragment stays alive while switching
        // tabs.
        vb.viewPage.setOffscreenPageLimit(5);
        vb.viewPage.setAdapter(mAdapter);
        vb.tabLayout.setViewPager(vb.viewPage, fragments.toArray(new String[0]));

    }
}
