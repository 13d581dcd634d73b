// Stand-in for BannerViewPager (com.zhpan.bannerview): a small stand-in written for this project,
// holding only what the app calls.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a {@link BannerViewPager}: one layout per view type, filled by bindData with the
 * item's real position (0 to pageSize - 1). The pager hands it the items through create(list).
 *
 * @param <T> the item type
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Pages offered while looping; the pager starts in the middle so both directions work. */
    static final int LOOP_PAGE_COUNT = Integer.MAX_VALUE;

    protected final List<T> mList = new ArrayList<>();
    private boolean canLoop;

    /** Fills one page. position is the item's index in the list, pageSize the number of items. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** The page layout for a view type. */
    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 wants every page to fill it.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        bindData(holder, mList.get(realPosition), realPosition, mList.size());
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(getRealPosition(position));
    }

    /** The view type of the item at this real position; one type unless a subclass says otherwise. */
    protected int getViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        if (canLoop && mList.size() > 1) {
            return LOOP_PAGE_COUNT;
        }
        return mList.size();
    }

    int getListSize() {
        return mList.size();
    }

    int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : position % size;
    }

    void setData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    boolean isLooping() {
        return canLoop && mList.size() > 1;
    }
}
