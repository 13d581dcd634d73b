package com.veldara.shop.view.toast;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Empty spacer of the custom toast layout, between the icon and the text. It takes the size its
 * layout gives it and draws nothing, not even a background.
 */
public class Space extends View {

    public Space(Context context) {
        super(context);
    }

    public Space(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Space(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(spaceSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                spaceSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * The given size when exact, the smaller of minimum and limit for wrap_content.
     */
    private static int spaceSize(int min, int spec) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == MeasureSpec.AT_MOST) {
            return Math.min(min, size);
        }
        return min;
    }
}
