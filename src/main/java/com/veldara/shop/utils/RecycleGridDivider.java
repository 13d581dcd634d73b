/*
 * Gives each cell of a RecyclerView grid horizontal offsets that leave an equal gap between
 * columns and none at the outer edges, and a top gap on every row except the first. The offsets
 * depend only on the item's adapter position, the parent width, and the spacing and column count
 * passed to the constructor.
 */
package com.veldara.shop.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {
    private int mSizeGridSpacingPx;
    private int mGridSize;

    private boolean mNeedLeftSpacing = false;

    public RecycleGridDivider(int mSizeGridSpacingPx, int mGridSize) {
        this.mSizeGridSpacingPx = mSizeGridSpacingPx;
        this.mGridSize = mGridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Worked example: width 1000, 3 columns and spacing 30 give width 333, picWidth 313.33 and
        // spaceWidth 20. Column 0 gets left 0 and right 20, column 1 gets 10 and 10, and column 2
        // gets 20 and 0, so every cell loses 20 px and each gap between cells totals 30. mGridSize
        // must be at least 1 because it divides the width.
        int width = parent.getWidth() / mGridSize;

        //图片宽度
        float picWidthTemp = parent.getWidth() - (float) mSizeGridSpacingPx * (mGridSize - 1);
        float picWidth = picWidthTemp / mGridSize;
        int spaceWidth = width - (int)picWidth;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int index = layoutParams.getViewAdapterPosition();
        // Items in the first row, whose positions are below the column count, get no top gap; all
        // others get the full spacing above them.
        if(index < mGridSize) {
            outRect.top = 0;
        }else {
            outRect.top = mSizeGridSpacingPx;
        }
        // With one column every position takes this branch; with two columns, odd positions reach
        // the last-column branch before the second-column test.
        if (index % mGridSize == 0){
            //第一列
            outRect.left = 0;
            outRect.right = spaceWidth;
            // This flag persists across calls, but the middle-column offsets are taken from the
            // item's own column, so they do not depend on layout order.
            mNeedLeftSpacing = true;
        }else if ((index + 1) % mGridSize == 0) {
            //最后一列
            mNeedLeftSpacing = false;
            outRect.right = 0;
            outRect.left = spaceWidth;
        }else if (index % mGridSize == 1) {
            mNeedLeftSpacing = false;
            // Second column: this left offset completes the spacing that the first column's right
            // offset of spaceWidth starts.
            outRect.left = mSizeGridSpacingPx - spaceWidth ;
            // When (index + 2) is divisible by the column count, this column is also second to
            // last, as in a three-column grid, so its right offset mirrors the last column's left
            // offset.
            if ((index + 2) % mGridSize == 0){
                outRect.right = mSizeGridSpacingPx - spaceWidth;
            }else {
                outRect.right = mSizeGridSpacingPx / 2;
            }
        } else{
            // Columns from the third onward split the spacing in half on each side, except the
            // second to last, which pairs with the last column's spaceWidth.
            if ((index + 2) % mGridSize == 0) {
                mNeedLeftSpacing = false;
                outRect.left = mSizeGridSpacingPx / 2;
                outRect.right = mSizeGridSpacingPx - spaceWidth;
            }else{
                mNeedLeftSpacing = false;
                outRect.left = mSizeGridSpacingPx / 2;
                outRect.right = mSizeGridSpacingPx / 2;
            }
        }
        outRect.bottom = 0;
    }
}
