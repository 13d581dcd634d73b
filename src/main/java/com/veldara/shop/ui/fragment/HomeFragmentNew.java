/*
 * Builds a three-tab home page: a ViewPager of three HomeChildFragment pages, with three title
 * views as headers and a search icon. Title taps and page swipes both end in setTitleStatus, which
 * leaves only the matching title selected, so the headers and the page stay in step whichever one
 * the user uses. The title-to-page mapping relies on the order in which the children are added to
 * the adapter.
 */
package com.veldara.shop.ui.fragment;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.veldara.shop.R;
import com.veldara.shop.databinding.FragmentHomeNewBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.adapter.XFragmentPagerAdapter;
import com.veldara.shop.ui.home.HomeChildFragment;
import com.veldara.shop.ui.search.SearchActivity;
import com.veldara.shop.utils.NavUtil;

public class HomeFragmentNew extends BaseBindingFragment<FragmentHomeNewBinding> implements View.OnClickListener {

    private HomeChildFragment homeChildFragment1;

    private HomeChildFragment homeChildFragment2;

    private HomeChildFragment homeChildFragment3;

    @Override
    public void initParams() {
        initTitle();
    }

    private void initTitle(){

        // Each child gets its own key string. Adding them in this order fixes page indexes 0, 1
        // and 2, which onPageSelected and onClick both use.
        homeChildFragment1 = HomeChildFragment.newInstance("SHOU_BAN");
        homeChildFragment2 = HomeChildFragment.newInstance("ANIME");
        homeChildFragment3 = HomeChildFragment.newInstance("GAME");

        vb.ivSearch.setOnClickListener(this);
        vb.tvTitle1.setOnClickListener(this);
        vb.tvTitle2.setOnClickListener(this);
        vb.tvTitle3.setOnClickListener(this);

        // A limit of 5 is more than the three pages, so once created every page is kept rather
        // than rebuilt on a swipe.
        vb.viewPage.setOffscreenPageLimit(5); //预加载数量
        // The child fragment manager ties the pages to this fragment's lifecycle.
        XFragmentPagerAdapter xFragmentPagerAdapter = new XFragmentPagerAdapter(getChildFragmentManager());
        xFragmentPagerAdapter.add(homeChildFragment1);
        xFragmentPagerAdapter.add(homeChildFragment2);
        xFragmentPagerAdapter.add(homeChildFragment3);


        vb.viewPage.setAdapter(xFragmentPagerAdapter);

        //设置页面切换事件，然后设置标题的状态
        vb.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0–2 exist with three pages, so no other case is needed.
                switch (position){
                    case 0:
                        setTitleStatus(vb.tvTitle1);
                        break;
                    case 1:
                        setTitleStatus(vb.tvTitle2);
                        break;
                    case 2:
                        setTitleStatus(vb.tvTitle3);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Selects the first title directly because setCurrentItem(0) on the page already shown may
        // not fire onPageSelected.
        setTitleStatus(vb.tvTitle1);
        vb.viewPage.setCurrentItem(0);
        // Logs this device's push registration ID at error level.
        Log.e("devlog", "registrationID:"+JPushInterface.getRegistrationID(getActivity()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_search:
                //跳转搜索界面
                NavUtil.gotoActivity(mContext, SearchActivity.class);
                break;
            case R.id.tv_title1:
                // The title is selected before the page moves. The page change then calls
                // setTitleStatus again with the same title, which changes nothing.
                setTitleStatus(v);
                vb.viewPage.setCurrentItem(0);
                break;
            case R.id.tv_title2:
                setTitleStatus(v);
                vb.viewPage.setCurrentItem(1);
                break;
            case R.id.tv_title3:
                setTitleStatus(v);
                vb.viewPage.setCurrentItem(2);
                break;
        }
    }

    /**
     * Clears all three titles, then selects the given view. Any other view would leave no title
     * selected.
     */
    private void setTitleStatus(View view){
        vb.tvTitle1.setSelected(false);
        vb.tvTitle2.setSelected(false);
        vb.tvTitle3.setSelected(false);
        view.setSelected(true);
    }
}
