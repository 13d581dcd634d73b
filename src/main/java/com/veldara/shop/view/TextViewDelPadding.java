/*
 * Wraps one AppCompatTextView subclass in a LinearLayout so the text can be drawn without the
 * empty space a TextView leaves around its glyphs. The wrapper hands its own XML attributes to the
 * inner view, clears its own padding and widens its measured width by the inner view's horizontal
 * padding. On each measure the inner view compares the font's line metrics with the tight bounds
 * of its current text and sets a negative top margin. On each draw it shifts the canvas by the
 * same measurements, so the glyphs meet the trimmed edges. Changing the text requests a new
 * layout, so both steps run again.
 */
package com.veldara.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 去掉TextView默认的上下左右的padding空间
 */
public class TextViewDelPadding extends LinearLayout {

    private TextViewDelPaddingInner textView;
    public TextViewDelPadding(Context context) {
        super(context);
        init(null, 0);
    }

    public TextViewDelPadding(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TextViewDelPadding(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Picks the inner constructor that matches what was supplied; a zero defStyle uses the
        // two-argument form, so the inner view falls back to its own default style attribute.
        if (attrs != null && defStyle > 0) {
            textView = new TextViewDelPaddingInner(getContext(), attrs, defStyle);
        } else if (attrs != null) {
            textView = new TextViewDelPaddingInner(getContext(), attrs);
        } else {
            textView = new TextViewDelPaddingInner(getContext());
        }
        // Only the wrapper's padding is cleared; the inner view keeps any padding it got from the
        // shared attributes.
        setPadding(0, 0, 0, 0);
        addView(textView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Adds the inner view's left and right padding to the width LinearLayout measured and
        // leaves the height unchanged.
        setMeasuredDimension(getMeasuredWidth() + textView.getPaddingLeft() + textView.getPaddingRight(), getMeasuredHeight());
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * 去掉TextView默认的上下左右的padding空间
     */
    public class TextViewDelPaddingInner extends androidx.appcompat.widget.AppCompatTextView {
        private Paint.FontMetricsInt fontMetricsInt;//文字测量
        private android.graphics.Rect minRect;//Rect框，框住文字边界

        private boolean noDefaultPadding = true;//是否去掉默认的padding

        public TextViewDelPaddingInner(Context context) {
            super(context);
        }

        public TextViewDelPaddingInner(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public TextViewDelPaddingInner(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            //得到文字测量器
            if (fontMetricsInt == null) {
                fontMetricsInt = new Paint.FontMetricsInt();
            }
            getPaint().getFontMetricsInt(fontMetricsInt);
            //得到文字的Rect
            if (minRect == null) {
                minRect = new Rect();
            }
            // The bounds cover the whole current text, so the margin depends on the string and
            // must be remeasured whenever the text changes.
            getPaint().getTextBounds(getText().toString(), 0, getText().length(), minRect);
            //根据文字+默认样式的高度差、文字本身的Rect高度差，得到总体的高度差
            MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
            // Both the font metrics and the text bounds are measured from the baseline, with top
            // negative. With metrics top -30 and bottom 8, and bounds top -22 and bottom 5, this
            // gives -(8-5) + (-30+22) = -11, pulling the view up by the 3px gap below the glyphs
            // plus the 8px gap above them.
            params.topMargin = -(fontMetricsInt.bottom - minRect.bottom) + (fontMetricsInt.top - minRect.top);
            params.rightMargin = 0;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            //重新绘制文字的位置
            if (noDefaultPadding) {
                //得到文字测量器
                if (fontMetricsInt == null) {
                    fontMetricsInt = new Paint.FontMetricsInt();
                }
                getPaint().getFontMetricsInt(fontMetricsInt);
                //得到文字的Rect
                if (minRect == null) {
                    minRect = new Rect();
                }
                getPaint().getTextBounds(getText().toString(), 0, getText().length(), minRect);
                // Shifts left by the glyphs' left offset and down by the gap below them. For one
                // unpadded line in the onMeasure example, the 3px shift puts the glyph bottom on
                // the view's bottom edge, and the -11 margin puts the glyph top where the view's
                // top would sit without it.
                canvas.translate(-minRect.left, (fontMetricsInt.bottom - minRect.bottom));
            }
            super.onDraw(canvas);
        }

        @Override
        public void setText(CharSequence text, BufferType type) {
            super.setText(text, type);
            // Forces onMeasure to run again so the margin follows the bounds of the new text.
            requestLayout();
        }

    }
}
