/*
 * RecyclerView that scales horizontal fling velocity by a factor set through setflingScale.
 */
package com.veldara.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class XRecycleView extends RecyclerView {

    private double scale;

    public XRecycleView(Context context) {
        super(context);
    }

    public XRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setflingScale(double scale) {
        this.scale = scale;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The compound assignment truncates the result to int, and only X is scaled. Until
        // setflingScale is called, scale is 0, so horizontal flings start with zero velocity.
        velocityX *= scale;
        return super.fling(velocityX, velocityY);
    }
}
