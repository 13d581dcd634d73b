package com.veldara.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * The app's recycler-view toolkit, written for this build from its callers: a divider of height px
 * in color after each item of a list (below it in a vertical list, right of it in a horizontal
 * one). The divider's space is always kept, so a transparent color (0) just spaces the items; the
 * line is inset by paddingLeft/paddingRight (top/bottom in a horizontal list). With a
 * RecyclerArrayAdapter only its items get one, never its load-more footers. Each decoration added
 * keeps its own space, so adding two doubles the gap.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int mHeight;
    private final int mPaddingLeft;
    private final int mPaddingRight;
    private final Paint mPaint = new Paint();
    private boolean mDrawLastItem = true;

    public DividerDecoration(@ColorInt int color, int height, int paddingLeft, int paddingRight) {
        mHeight = height;
        mPaddingLeft = paddingLeft;
        mPaddingRight = paddingRight;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Whether the last item gets a divider too; it does by default.
     */
    public void setDrawLastItem(boolean drawLastItem) {
        mDrawLastItem = drawLastItem;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!hasDivider(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (isVertical(parent)) {
            outRect.set(0, 0, 0, mHeight);
        } else {
            outRect.set(0, 0, mHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (Color.alpha(mPaint.getColor()) == 0 || mHeight <= 0) {
            return;
        }
        boolean vertical = isVertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left;
            int top;
            int right;
            int bottom;
            if (vertical) {
                left = child.getLeft() + mPaddingLeft;
                right = child.getRight() - mPaddingRight;
                top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                bottom = top + mHeight;
            } else {
                top = child.getTop() + mPaddingLeft;
                bottom = child.getBottom() - mPaddingRight;
                left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                right = left + mHeight;
            }
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return false;
        }
        int count = adapter instanceof RecyclerArrayAdapter
                ? ((RecyclerArrayAdapter<?>) adapter).getCount()
                : adapter.getItemCount();
        if (position >= count) {
            return false;
        }
        return mDrawLastItem || position < count - 1;
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
    }
}
