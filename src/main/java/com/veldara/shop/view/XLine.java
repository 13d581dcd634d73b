/*
 * Thin divider that inflates x_line into this RelativeLayout and sizes, indents and colors its
 * single line view from XLine attributes. Attributes are read only when an AttributeSet is given;
 * without one, applyParams never runs and the line keeps the sizes from its layout XML.
 */
package com.veldara.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.veldara.shop.R;

public class XLine extends RelativeLayout {

    private Context context;
    View line;
    private int marginStart;
    private int marginEnd;
    private int color;

    private int height;
    private int width;

    public XLine(Context context) {
        this(context, null);
    }

    public XLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public XLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        inflate(context, R.layout.x_line, this);
        line = findViewById(R.id.x_line);

        if (attrs != null) {
            getAttrs(context, attrs);
        }
    }

    private void getAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XLine);

        // indices: 0 = color, 1 = height, 2 = margin start, 3 = margin end, 4 = width
        marginStart = (int) typedArray.getDimension(2, 14);
        marginEnd = (int) typedArray.getDimension(3, 14);
        color = typedArray.getColor(0, getResources().getColor(R.color.line));
        height = typedArray.getDimensionPixelOffset(1, 1);
        // -1 means no width was given; the line then keeps its layout width and uses the margins.
        width = typedArray.getDimensionPixelOffset(4, -1);

        applyParams();
    }

    private void applyParams() {
        LayoutParams params = (LayoutParams) line.getLayoutParams();
        params.leftMargin = marginStart;
        params.rightMargin = marginEnd;
        params.height = height;
        // With a fixed width the margins are dropped and the line is centered through this
        // layout's gravity instead.
        if (width != -1) {
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.width = width;
            setGravity(Gravity.CENTER_HORIZONTAL);
        }
        line.setLayoutParams(params);
        line.setBackgroundColor(color);
    }
}
