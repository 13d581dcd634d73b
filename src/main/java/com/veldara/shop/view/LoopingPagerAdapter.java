package com.veldara.shop.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter for banners shown in a LoopingViewPager. Subclasses build a page in inflateView
 * and fill it in bindView, both by position in the item list.
 * <p>
 * When isInfinite is set and there is more than one item, a copy of the last item is put before
 * the first and a copy of the first after the last, so the pager holds list size + 2 pages: page 0
 * shows the last item, pages 1..n the items in order, page n + 1 the first item. LoopingViewPager
 * jumps from a copy to the real page once the scroll settles, which makes the banner endless.
 * <p>
 * The list is kept by reference: after changing it, call notifyDataSetChanged.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    protected Context context;
    protected List<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    /**
     * Creates the view of one page. container is the pager; the view is added to it afterwards.
     */
    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    /**
     * Fills a page created by inflateView with the item at listPosition.
     */
    protected abstract void bindView(View convertView, int listPosition, int viewType);

    /**
     * View type handed to inflateView and bindView. All pages share type 0 unless overridden.
     */
    protected int getItemViewType(int listPosition) {
        return 0;
    }

    public int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Position of the last item in the list, or -1 when the list is empty.
     */
    public int getLastItemPosition() {
        return getListCount() - 1;
    }

    public boolean isInfinite() {
        return isInfinite;
    }

    /**
     * True when the pager holds the two extra copies, i.e. looping with more than one item.
     */
    boolean hasLoopCopies() {
        return isInfinite && getListCount() > 1;
    }

    /**
     * Pager page to list position: page 0 is the last item and page n + 1 the first.
     */
    public int getListPosition(int pagerPosition) {
        if (!hasLoopCopies()) {
            return pagerPosition;
        }
        int count = getListCount();
        if (pagerPosition <= 0) {
            return count - 1;
        }
        if (pagerPosition > count) {
            return 0;
        }
        return pagerPosition - 1;
    }

    /**
     * List position to the pager page that shows it (the real page, never a copy).
     */
    public int getPagerPosition(int listPosition) {
        return hasLoopCopies() ? listPosition + 1 : listPosition;
    }

    @Override
    public int getCount() {
        return hasLoopCopies() ? getListCount() + 2 : getListCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        int viewType = getItemViewType(listPosition);
        View view = inflateView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt on every notifyDataSetChanged, since the list may have changed in place
     * and the copies at both ends move with its size.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
