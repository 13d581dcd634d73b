package com.veldara.shop.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 购物车数量控件
 * <p>
 * Quantity box of a cart row: a horizontal row holding the minus button (btnDecrease), the amount
 * field (etAmount) and the plus button (btnIncrease), all declared as its children in the row
 * layout. It only lines them up; the cart adapter and screen handle the clicks and the amount.
 */
public class AmountView extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public AmountView(Context context) {
        super(context);
        init(null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The three parts are centred vertically unless the layout gives its own gravity.
     */
    private void init(AttributeSet attrs) {
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "gravity") == null) {
            setGravity(Gravity.CENTER_VERTICAL);
        }
    }
}
