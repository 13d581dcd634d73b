/*
 * Builds the home screen of circle posts: a tab bar backed by a view pager whose pages are fetched
 * from a navigation endpoint, plus a search entry and a pop-up release menu. initParams sizes the
 * status bar strip, starts the title request and wires click listeners. The request's success
 * callback fills beans and fragments, then, in a later view-pager post, attaches the adapter,
 * builds custom tab views in setTab and installs the tab listener. Page index and tab index always
 * coincide, with two fixed pages ahead of the fetched ones. The isRelease flag is shared by the
 * release button and the cover view to track whether the release menu is open.
 */
package com.veldara.shop.ui.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.FragmentVeldaraHomeBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.adapter.HomeTabAdapter;
import com.veldara.shop.models.response.NavigationBean;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.circle.Fragment_Circle_Follow;
import com.veldara.shop.ui.circle.Fragment_Circle_Hot;
import com.veldara.shop.ui.circle.Fragment_Circle_Other;
import com.veldara.shop.ui.circle.activity.CreateAlbumActivity;
import com.veldara.shop.ui.circle.activity.HomeSearchActivity;
import com.veldara.shop.ui.circle.activity.ReleasePictureOrTextActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class VeldaraHomeFragment extends BaseBindingFragment<FragmentVeldaraHomeBinding> implements View.OnClickListener {
    /**
     * Pages in tab order: index 0 is the follow page, index 1 the hot page, then one page per
     * fetched NavigationBean. The list is replaced each time the title request returns a non-empty
     * list.
     */
    private List<Fragment> fragments = new ArrayList();
    HomeTabAdapter adapterPage;
    /**
     * Fetched navigation entries; entry k backs tab k + 2 and supplies that tab's title and both
     * of its icon URLs.
     */
    List<NavigationBean> beans = new ArrayList<>();
    /**
     * Only indexes 0 and 1 are read, by setTab; labels of later tabs come from beans instead.
     */
    private String[] titles = new String[]{"关注", "热门", "手办", "动漫", "游戏", "cos", "绘画"};
    private int[] drawables = new int[]{R.drawable.selector_tablayout_title_follow,
            R.drawable.selector_tablayout_title_hot,
            R.drawable.selector_tablayout_title_toys,
            R.drawable.selector_tablayout_title_comic,
            R.drawable.selector_tablayout_title_game,
            R.drawable.selector_tablayout_title_cos,
            R.drawable.selector_tablayout_title_paint};
    /**
     * True while the release menu and its cover are showing; flipped by the release button and
     * reset to false by tapping the cover.
     */
    private boolean isRelease;
    /**
     * Subscription of the title request, kept so onDestroyView can cancel it.
     */
    private Disposable titlesDisposable;

    @Override
    public void onDestroyView() {
        // Cancelling here stops a late response from building pages and tabs against the binding
        // of a destroyed view; nulling the field makes a repeated call skip the dispose.
        if (titlesDisposable != null) {
            titlesDisposable.dispose();
            titlesDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initParams() {
        setTvStatusBarHeight(vb.tvStatusBar);
        initTablayout();
        initListener();
    }

    private void initTablayout() {
        getTitiles();
    }

    /**
     * Fetches the navigation entries with RxHttp as a list of NavigationBean and switches to the
     * main thread before touching any view. It stores the subscription in titlesDisposable and
     * hands failures to apiException.
     */
    private void getTitiles() {
        titlesDisposable = RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/navigationBarTitle-ids")
                .asList(NavigationBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // A null or empty response is ignored, so the pager keeps whatever adapter it
                    // already had, or none on first load.
                    if (list != null && list.size() != 0) {
                        // beans and fragments are both replaced, so the p - 2 mapping holds
                        // each time this callback builds the pages.
                        beans.clear();
                        beans.addAll(list);
                        fragments.clear();
                        fragments.add(new Fragment_Circle_Follow());
                        fragments.add(new Fragment_Circle_Hot());
                        for (NavigationBean bean : list) {
                            // Each fetched entry becomes a page keyed by its id, appended after
                            // the two fixed pages in the same order as beans.
                            fragments.add(Fragment_Circle_Other.newInstance(bean.getId().intValue()));
                        }
                        adapterPage = new HomeTabAdapter(getChildFragmentManager(), fragments);
                        // Deferred through post, so pager and tab setup run on a later pass of the
                        // main thread's message queue rather than inside the network callback.
                        vb.viewpager.post(new Runnable() {
                            @Override
                            public void run() {
                                vb.viewpager.setAdapter(adapterPage);
                                // Keeps up to five pages on each side of the current one alive, so
                                // switching among nearby tabs does not recreate their fragments.
                                vb.viewpager.setOffscreenPageLimit(5);
                                // Starts on the hot page. This is set before setupWithViewPager so
                                // the tab layout selects tab 1 when it mirrors the pager.
                                vb.viewpager.setCurrentItem(1);
                                // Creates one tab per adapter page; setTab must come after this
                                // because it fetches those tabs with getTabAt.
                                vb.tabLayout.setupWithViewPager(vb.viewpager);
                                setTab();
                                // Added after setTab, so the initial selection of tab 1 does not
                                // pass through this listener; setTab styles that tab as selected
                                // itself.
                                vb.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {
                                        // Switches the tab's custom view to the selected
                                        // background and icon. Tabs 0 and 1 use bundled icons; any
                                        // later tab loads imgUrl2 of beans at position - 2, so tab
                                        // 3 reads beans entry 1.
                                        View view = tab.getCustomView();
                                        RelativeLayout tv = view.findViewById(R.id.rl_tablayout);
                                        tv.setBackground(getResources().getDrawable(R.drawable.shape_tablayout_selected_bg));
                                        vb.viewpager.setCurrentItem(tab.getPosition());
                                        ImageView iv = view.findViewById(R.id.iv_title);
                                        if (tab.getPosition() == 0) {
                                            Glide.with((Activity) mContext).load(R.drawable.icon_follow_selected).into(iv);
                                        } else if (tab.getPosition() == 1) {
                                            Glide.with((Activity) mContext).load(R.drawable.icon_hot_selected).into(iv);
                                        } else {
                                            Glide.with((Activity) mContext).load(beans.get(tab.getPosition() - 2).getImgUrl2()).into(iv);
                                        }
                                    }

                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {
                                        // Mirror of onTabSelected: restores the plain background
                                        // and loads the unselected icon, which for fetched tabs is
                                        // imgUrl1.
                                        View view = tab.getCustomView();
                                        RelativeLayout tv = view.findViewById(R.id.rl_tablayout);
                                        tv.setBackground(getResources().getDrawable(R.drawable.shape_tablayout_bg));
                                        ImageView iv = view.findViewById(R.id.iv_title);
                                        if (tab.getPosition() == 0) {
                                            Glide.with((Activity) mContext).load(R.drawable.icon_follow).into(iv);
                                        } else if (tab.getPosition() == 1) {
                                            Glide.with((Activity) mContext).load(R.drawable.icon_hot).into(iv);
                                        } else {
                                            Glide.with((Activity) mContext).load(beans.get(tab.getPosition() - 2).getImgUrl1()).into(iv);
                                        }
                                    }

                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {

                                    }
                                });
                            }
                        });
                    }
                }, throwable -> apiException(throwable));
    }

    /**
     * Routes the release button, the three release options and the search box to onClick. The
     * cover gets its own listener that only closes the release menu.
     */
    private void initListener() {
        vb.btnRelease.setOnClickListener(this);
        vb.tvReleaseImgText.setOnClickListener(this);
        vb.tvReleaseText.setOnClickListener(this);
        vb.tvReleaseAlbum.setOnClickListener(this);
        vb.rlSearch.setOnClickListener(this);
        // Tapping the dimmed cover closes the menu the same way a second tap on the release button
        // does, and resets isRelease so the next tap opens it again.
        vb.tvCover.setOnClickListener((v) -> {
            isRelease = false;
            vb.btnRelease.setImageResource(R.mipmap.btn_release_ok);
            vb.tvCover.setVisibility(View.GONE);
            vb.llRelease.setVisibility(View.GONE);
        });
    }

    /**
     * Gives every tab a custom view inflated from layout_tablayout. It relies on tab i existing
     * for each page, which holds right after setupWithViewPager. Tab 0 is styled unselected and
     * tab 1 selected to match the pager's starting page. From tab 2 on, the title and first icon
     * URL come from beans at i - 2, so with three fetched entries tabs 2 to 4 read entries 0 to 2.
     */
    final void setTab() {
        for (int i = 0; i < fragments.size(); i++) {
            View view = (LayoutInflater.from(getActivity()).inflate(R.layout.layout_tablayout, null));
            TextView tv = view.findViewById(R.id.tv_tab_title);
            ImageView icon = view.findViewById(R.id.iv_title);
            if (i == 0) {
                tv.setText(titles[i]);
                view.setBackground(getResources().getDrawable(R.drawable.shape_tablayout_bg));
                Glide.with(mContext).load(R.drawable.icon_follow).into(icon);
            } else if (i == 1) {
                tv.setText(titles[i]);
                vb.tabLayout.getTabAt(i).isSelected();
                view.setBackground(getResources().getDrawable(R.drawable.shape_tablayout_selected_bg));
                Glide.with(mContext).load(R.drawable.icon_hot_selected).into(icon);
            } else {
                tv.setText(beans.get(i - 2).getNavigationBarTitle());
                view.setBackground(getResources().getDrawable(R.drawable.shape_tablayout_bg));
                Glide.with(mContext).load(beans.get(i - 2).getImgUrl1()).into(icon);
            }
            //设置Tab对应的view
            vb.tabLayout.getTabAt(i).setCustomView(view);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_release:
                // Opening the release menu requires a login; otherwise the login screen opens and
                // isRelease is left untouched.
                if (!C.isLogin()) {
                    LoginActivity.go(getActivity(), LoginActivity.LOGIN_TYPE_MAIN);
                } else {
                    // Each tap toggles the menu. Opening shows the cover and the option list and
                    // switches the button image; closing reverses all three.
                    isRelease = !isRelease;
                    if (isRelease) {
                        vb.btnRelease.setImageResource(R.mipmap.btn_release_no);
                        vb.tvCover.setVisibility(View.VISIBLE);
                        vb.llRelease.setVisibility(View.VISIBLE);
                    } else {
                        vb.btnRelease.setImageResource(R.mipmap.btn_release_ok);
                        vb.tvCover.setVisibility(View.GONE);
                        vb.llRelease.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_release_img_text:
                // Both text-release entries open the same screen, told apart only by the second
                // argument: 2 here and 1 for tv_release_text.
                ReleasePictureOrTextActivity.newInstance(getActivity(), 2);
                break;
            case R.id.tv_release_album:
                NavUtil.gotoActivity(getContext(), CreateAlbumActivity.class);
                break;
            case R.id.tv_release_text:
                ReleasePictureOrTextActivity.newInstance(getActivity(), 1);
                break;
            case R.id.rl_search:
                NavUtil.gotoActivity(getContext(), HomeSearchActivity.class);
                break;
        }
    }


    /**
     * 收起动画效果
     */
    private Animation closeAnimator() {
        // Offsets are relative to the view's own size: Y goes from 0 to -1, so the view slides up
        // by its full height over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(500);
        return animation;
    }

    /**
     * 展开动画效果
     */
    private Animation openAnimator() {
        // Reverse of closeAnimator: the view starts one full height above its place and slides
        // down into it over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Animates translationY between 0 and 80 dp over 500 ms. Collapsing moves the view 80 dp down,
     * and expanding brings it back to its laid-out position.
     */
    private void doAnimator(View view, boolean isCollapse) {
        ObjectAnimator animator;
        if (isCollapse) {
            animator = ObjectAnimator.ofFloat(view, "translationY", 0f, ViewUtils.dp2px(80));
        } else {
            animator = ObjectAnimator.ofFloat(view, "translationY", ViewUtils.dp2px(80), 0f);
        }
        animator.setDuration(500);
        animator.start();
    }
}
