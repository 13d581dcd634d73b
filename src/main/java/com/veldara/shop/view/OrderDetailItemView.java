/*
 * A labelled row for order details: it inflates a layout holding a title and a value TextView and
 * reads the title and value strings from XML attributes. Once inflation finishes it shows the
 * title as text and the value as a hint. The setters only change the stored strings or view
 * references; the TextViews are written only in setParams.
 */
package com.veldara.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldara.shop.R;

public class OrderDetailItemView extends RelativeLayout {
    private TextView mTvTitle; //标题
    private TextView mTvVal;//值

    private String mTitle;
    private String mVal;

    public OrderDetailItemView(Context context) {
        super(context);
        initView(context);
    }

    public OrderDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        // Attributes are read before onFinishInflate runs, so setParams sees them; the
        // one-argument constructor reads none and leaves both strings null.
        initAttrs(context, attrs);
    }

    public OrderDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater inflater=LayoutInflater.from(context);
        inflater.inflate(R.layout.order_detail_item_view,this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvTitle =findViewById(R.id.tv_title);
        mTvVal =findViewById(R.id.tv_val);
        setParams();
    }

    /**
     * 获取自定义属性值
     * @param context
     * @param attrs
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // Reads by position: index 0 is the title and index 1 the value. The finally block
        // recycles the array even if a read throws.
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.OrderDetailItem);
        try {
            mTitle=typedArray.getString(0);
            mVal=typedArray.getString(1);
        } finally {
            typedArray.recycle();
        }
    }


    /**
     * 设置参数
     */
    private void setParams() {

        mTvTitle.setText(mTitle);
        // Set as a hint, the value shows only while the view's text is empty.
        mTvVal.setHint(mVal);


    }

    // ---------------------------------getter and setter--------------------------------------------------------------------------


    public String getTitle() {
        // Returns an empty string when no title was set or the attribute was absent.
        return mTitle==null?"":mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getVal() {
        // Returns an empty string, not null, when no value is stored.
        return mVal==null?"":mVal;
    }

    public void setVal(String val) {
        // Stores the value only; the hint on screen changes only when setParams runs again.
        this.mVal = val;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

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
