package com.veldara.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veldara.shop.utils.ViewUtils;

/**
 * 滑动标签栏
 * <p>
 * A horizontal strip of title tabs bound to a ViewPager, with a line under the selected tab.
 * Tapping a tab turns the pager to its page, and turning the pager moves the line and highlights
 * the tab. Tabs share the width equally when they fit, otherwise the strip scrolls. Bound to a
 * looping banner (LoopingPagerAdapter), tab i stands for list item i, not pager page i.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mTabPadding;

    private ViewPager mViewPager;
    private String[] mTitles;
    /**
     * Tab under the indicator, and how far (0 to 1) the pager has moved toward the next tab.
     */
    private int mCurrentTab;
    private float mCurrentOffset;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentTab = toTab(position);
            mCurrentOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabSelection(toTab(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // HorizontalScrollView skips onDraw by default; the indicator is drawn there.
        setWillNotDraw(false);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setClipChildren(false);

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mIndicatorHeight = ViewUtils.dp2px(2);
        mTabPadding = ViewUtils.dp2px(15);
        mIndicatorPaint.setColor(COLOR_SELECTED);
    }

    /**
     * Binds the strip to viewPager, one tab per title, in order. The pager must already have its
     * adapter. Calling it again rebuilds the tabs, for example after the banner list has loaded.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter is null");
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        mTitles = titles == null ? new String[0] : titles;
        mViewPager.addOnPageChangeListener(mPageListener);

        buildTabs();
        mCurrentTab = toTab(mViewPager.getCurrentItem());
        mCurrentOffset = 0;
        updateTabSelection(mCurrentTab);
        // After a rebuild the tab widths are known only after the next layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToCurrentTab();
                invalidate();
            }
        });
    }

    private void buildTabs() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTitles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(mTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null && toTab(mViewPager.getCurrentItem()) != index) {
                        mViewPager.setCurrentItem(toPage(index));
                    }
                }
            });
            // Width 0 with weight 1: with fillViewport the tabs split the width equally when they
            // fit; when they do not, each keeps its text width and the strip scrolls.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            mTabsContainer.addView(tab, lp);
        }
    }

    /**
     * Pager page to tab index. Only a looping adapter has pages that are not list items.
     */
    private int toTab(int page) {
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getListPosition(page);
        }
        return page;
    }

    private int toPage(int tab) {
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getPagerPosition(tab);
        }
        return tab;
    }

    private void updateTabSelection(int selected) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean isSelected = i == selected;
            tab.setSelected(isSelected);
            tab.setTextColor(isSelected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /**
     * Keeps the current tab, plus the scroll offset toward the next one, in the middle of the
     * strip.
     */
    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null || getWidth() == 0) {
            return;
        }
        int target = tab.getLeft() + (int) (mCurrentOffset * tab.getWidth());
        target -= (getWidth() - tab.getWidth()) / 2;
        scrollTo(target, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        if (count == 0 || mCurrentTab < 0 || mCurrentTab >= count) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        float left = tab.getLeft() + tab.getPaddingLeft();
        float right = tab.getRight() - tab.getPaddingRight();
        // While the pager is between two pages the line slides toward the next tab. The last tab
        // of a looping banner has no next tab, so the line stays put.
        if (mCurrentOffset > 0 && mCurrentTab < count - 1) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            float nextLeft = next.getLeft() + next.getPaddingLeft();
            float nextRight = next.getRight() - next.getPaddingRight();
            left += mCurrentOffset * (nextLeft - left);
            right += mCurrentOffset * (nextRight - right);
        }
        int offsetX = mTabsContainer.getLeft();
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(offsetX + left, bottom - mIndicatorHeight, offsetX + right, bottom,
                mIndicatorPaint);
    }
}
