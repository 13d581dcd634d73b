/*
 * Hosts two browsing-history tabs, information and goods, with an edit toggle in the title bar.
 * The toggle turns the selection radios and the delete bar on or off in both fragments together.
 */
package com.veldara.shop.ui.me;

import android.view.View;

import com.veldara.shop.databinding.ActivityBrowseBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.adapter.XFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BrowseActivity extends BaseBindingActivity<ActivityBrowseBinding> {
    private InformationFragment informationFragment;
    private BrowseGoodsFragment browseGoodsFragment;

    @Override
    public void initParams() {
        vb.titleBar.getTvRight().setText("编辑");
        vb.titleBar.getTvRight().setVisibility(View.VISIBLE);
        // The mode is read from the button's current text: while it reads 编辑 a tap enters
        // selection mode and relabels it 取消, and any other text returns both fragments to normal
        // mode.
        vb.titleBar.getTvRight().setOnClickListener(v -> {
            if ("编辑".equals(vb.titleBar.getTvRight().getText().toString().trim())) {
                vb.titleBar.getTvRight().setText("取消");
                informationFragment.setVisRadio(true);
                browseGoodsFragment.setVisRadio(true);
            } else {
                vb.titleBar.getTvRight().setText("编辑");
                informationFragment.setVisRadio(false);
                browseGoodsFragment.setVisRadio(false);
            }
        });
        XFragmentPagerAdapter pagerAdapter =
                new XFragmentPagerAdapter(getSupportFragmentManager());
        // These fields are assigned after the click listener is set, but before initParams
        // returns, so they exist by the time a tap can run.
        informationFragment = InformationFragment.newInstance();
        browseGoodsFragment = BrowseGoodsFragment.newInstance();
        pagerAdapter.add(informationFragment);
        pagerAdapter.add(browseGoodsFragment);
        // Titles are listed in the same order the fragments were added, so tab 0 is information
        // and tab 1 is goods.
        List<String> titles = new ArrayList<>();
        titles.add("资讯");
        titles.add("商品");

        vb.viewPage.setAdapter(pagerAdapter);
        vb.tabLayout.setViewPager(vb.viewPage, titles.toArray(new String[]{}));
    }
}
