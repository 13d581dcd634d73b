/*
 * A title and value row built from XML attributes like the other item views, except that its
 * setters also push the new string to the visible TextView once that view has been found. The
 * constructors inflate the layout and read both strings. onFinishInflate looks up the two
 * TextViews and applies the strings to them.
 */
package com.veldara.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldara.shop.R;

public class SubmitOrderItemView extends LinearLayout {

    private String mTitle;
    private String mVal;

    private TextView mTvTitle;
    private TextView mTvVal;

    public SubmitOrderItemView(Context context) {
        super(context);
        initView(context);
    }

    public SubmitOrderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    public SubmitOrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.submit_order_item_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTvTitle = findViewById(R.id.tv_title);
        mTvVal = findViewById(R.id.tv_val);

        setParams();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubmitOrderItem);
        try {
            // Title is index 0 and value is index 1 in R.styleable.SubmitOrderItem; a missing
            // attribute yields null.
            mTitle = typedArray.getString(0);
            mVal = typedArray.getString(1);
        } finally {
            typedArray.recycle();
        }
    }

    private void setParams() {
        mTvTitle.setText(mTitle);
        // The value is set as a hint, so it appears only while the TextView holds no text.
        mTvVal.setHint(mVal);
    }

    public String getTitle() {
        return mTitle == null ? "" : mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
        // Until onFinishInflate has run the TextView is still null, so the string is only stored,
        // and setParams applies it if inflation finishes later.
        if (mTvTitle != null) {
            mTvTitle.setText(mTitle);
        }
    }

    public String getVal() {
        return mVal == null ? "" : mVal;
    }

    public void setVal(String mVal) {
        this.mVal = mVal;
        // Same null guard as setTitle; the value updates the hint, not the text.
        if (mTvVal != null) {
            mTvVal.setHint(mVal);
        }
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    /**
     * Swapping in a new TextView does not copy the stored title into it.
     */
    public void setTvTitle(TextView tvTitle) {
        this.mTvTitle = tvTitle;
    }

    public TextView getTvVal() {
        return mTvVal;
    }

    public void setTvVal(TextView tvVal) {
        this.mTvVal = tvVal;
    }
}
