/*
 * Compound row view that inflates user_item_view into itself and shows a title, an optional icon
 * to the left of the title, and a value shown as hint text. The constructors read the attributes
 * into mLeftImg, mTitle and mVal. onFinishInflate then looks up the two TextViews and copies the
 * fields onto them through setParams. The setters store the value and push it to a TextView only
 * once that view has been found, so earlier calls take effect when setParams runs.
 */
package com.veldara.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldara.shop.R;
import com.veldara.shop.utils.ViewUtils;

public class UserItemView extends RelativeLayout {


    private int mLeftImg;
    private String mTitle;
    private String mVal;
    private TextView mTvTitle,mTvVal;

    public UserItemView(Context context) {
        super(context);
        initView(context);
    }

    public UserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.user_item_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvTitle = findViewById(R.id.tv_title);
        mTvVal = findViewById(R.id.tv_val);
        setParams();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UserItem);
        try {
            // indices: 0 = left image, 1 = title, 2 = value
            mLeftImg = ta.getResourceId(0, 0);
            mTitle = ta.getString(1);
            mVal = ta.getString(2);

        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            ta.recycle();
        }
    }


    private void setParams() {
        // An id of 0 skips this step, so an icon set earlier stays on the title.
        if(mLeftImg != 0){
            Drawable drawable = getResources().getDrawable(mLeftImg);
            mTvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            mTvTitle.setCompoundDrawablePadding(ViewUtils.dp2px(15));
        }
        mTvTitle.setText(mTitle);
        // The value is set as hint, not text, so it shows only while the TextView holds no text of
        // its own.
        mTvVal.setHint(mVal);
    }



    public int getLeftImg() {
        return mLeftImg;
    }

    /**
     * Stores the id. The icon is applied in setParams, which onFinishInflate calls, or right away once the views exist.
     */
    public void setLeftImg(int mLeftImg) {
        this.mLeftImg = mLeftImg;
        if (mTvTitle != null && mTvVal != null) {
            setParams();
        }
    }

    public String getTitle() {
        // Null comes back as an empty string, for example before any title was read or set.
        return mTitle==null?"":mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
        if (mTvTitle != null) {
            mTvTitle.setText(mTitle);
        }
    }

    public String getVal() {
        return mVal==null?"":mVal;
    }

    public void setVal(String mVal) {
        this.mVal = mVal;
        if (mTvVal != null) {
            mTvVal.setHint(mVal);
        }
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public void setTvTitle(TextView mTvTitle) {
        this.mTvTitle = mTvTitle;
    }

    public TextView getTvVal() {
        return mTvVal;
    }

    public void setTvVal(TextView mTvVal) {
        this.mTvVal = mTvVal;
    }
}
