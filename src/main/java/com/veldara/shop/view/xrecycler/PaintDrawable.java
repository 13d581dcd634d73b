/*
 * Base for drawables that draw with one anti-aliased fill Paint held in mPaint. Subclasses
 * implement the drawing with that Paint, and the color, alpha and color filter setters all write
 * straight into it.
 */
package com.veldara.shop.view.xrecycler;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 用Paint进行绘制
 *
 */

public abstract class PaintDrawable extends Drawable {
    protected Paint mPaint;

    protected PaintDrawable() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xffaaaaaa);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void setAlpha(int i) {
        mPaint.setAlpha(i);
    }


    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the paint's current alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
