/*
 * A display-only row with a title, a value shown as a hint, and an optional trailing arrow,
 * configured from XML attributes. The constructors inflate the row layout into this view and read
 * the attributes. onFinishInflate then finds the title, value and arrow views and applies all
 * stored state in one pass. The setters only replace the stored strings, so calling them after
 * inflation does not change what is displayed.
 */
package com.veldara.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldara.shop.R;

public class SendGoodsTextItemView extends LinearLayout {

    private String mTitle;
    private String mVal;

    private TextView mTextView;

    private TextView mTvVal;

    private boolean mIsShowArrow;
    private ImageView mIvArrow;

    public SendGoodsTextItemView(Context context) {
        super(context);
        initView(context);
    }

    public SendGoodsTextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    public SendGoodsTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The three child views exist only after the inflated layout is in place, and setParams
        // below dereferences all of them.
        mTextView = findViewById(R.id.text_view);
        mTvVal = findViewById(R.id.tv_val);
        mIvArrow = findViewById(R.id.iv_arrow);

        setParams();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.send_goods_text_item_view, this);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextItem);
        try {
            // Defaults to false, so a row whose XML omits the flag hides its arrow.
            mIsShowArrow = typedArray.getBoolean(0, false);
            mTitle = typedArray.getString(1);
            mVal = typedArray.getString(2);
        } finally {
            typedArray.recycle();
        }
    }

    private void setParams() {
        mTextView.setText(mTitle);
        // The value goes in as a hint, so it shows only while the TextView holds no text of its
        // own.
        mTvVal.setHint(mVal);
        // GONE rather than INVISIBLE, so a hidden arrow takes up no width in the row.
        mIvArrow.setVisibility(mIsShowArrow ? View.VISIBLE : View.GONE);
    }

    public String getTitle() {
        return mTitle == null ? "" : mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getVal() {
        // Returns the stored string, with null mapped to an empty string; it does not read
        // anything back from mTvVal.
        return mVal == null ? "" : mVal;
    }

    public void setVal(String mVal) {
        this.mVal = mVal;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public void setTextView(TextView mTextView) {
        this.mTextView = mTextView;
    }

    public TextView getTvVal() {
        return mTvVal;
    }

    public void setTvVal(TextView mTvVal) {
        this.mTvVal = mTvVal;
    }
}
