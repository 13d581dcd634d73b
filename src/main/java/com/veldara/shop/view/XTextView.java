package com.veldara.shop.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's own TextView, used for order buttons and counters in layouts. Text and colors come
 * from the layout attributes; order screens can recolor a button's background and outline.
 */
public class XTextView extends AppCompatTextView {

    public XTextView(Context context) {
        super(context);
    }

    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A rounded background of the solid colour with a 1dp outline in the stroke colour. */
    public void setSolidAndStrokeColor(int solidColor, int strokeColor) {
        GradientDrawable background = new GradientDrawable();
        float density = getResources().getDisplayMetrics().density;
        background.setCornerRadius(4 * density);
        background.setColor(solidColor);
        background.setStroke(Math.max(1, Math.round(density)), strokeColor);
        setBackground(background);
    }
}
