/*
 * Price display built from three TextViews in view_tv_price: tvStart, the main mTvPrice and tvEnd.
 * An amount in fen is converted to yuan by changeF2Y and split at the decimal point between
 * mTvPrice and tvEnd; the chained setters return this. The TextViews are looked up only in
 * onFinishInflate, so the setters rely on that having run.
 */
package com.veldara.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldara.shop.R;

import java.math.BigDecimal;

/**
 * 带有分的TextView
 */
public class XTextViewPrice extends RelativeLayout {

    private Context mContext;
    private TextView mTvPrice;
    private TextView tvStart;
    private TextView tvEnd;

    public XTextViewPrice(Context context) {
        super(context);
        initView(context);
    }


    public XTextViewPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public XTextViewPrice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_tv_price, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvPrice = findViewById(R.id.tv_goods_price);
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
    }

    public XTextViewPrice setTvPriceVal(String val) {
        mTvPrice.setText(val);
        return this;
    }

    /**
     * f is an amount in fen. The integer yuan goes to mTvPrice and the fraction to tvEnd. For
     * example, 1999 shows "19" and ".99", while 1990 becomes "19.9" and shows ".90".
     */
    public XTextViewPrice setTvPriceVal(int f) {

        String newStr = changeF2Y(f);
        // Reset first so a whole amount, such as 1900 giving "19", shows ".00" rather than an
        // earlier fraction.
        tvEnd.setText(".00");
        if (newStr.contains(".")) {
            // The dot is escaped because split takes a regular expression.
            String[] split = newStr.split("\\.");
            mTvPrice.setText(split[0]);
            tvEnd.setText("." + (split[1].length() < 2 ? split[1] + "0" : split[1]));
        } else {
            mTvPrice.setText(newStr);
        }
        return this;
    }

    public XTextViewPrice setSize(float size) {
        mTvPrice.setTextSize(size);
        // The parts beside the main price use half its text size.
        tvStart.setTextSize(size / 2);
        tvEnd.setTextSize(size / 2);
        return this;
    }

    public XTextViewPrice setColor(int resourceId) {
        mTvPrice.setTextColor(mContext.getResources().getColor(resourceId));
        tvStart.setTextColor(mContext.getResources().getColor(resourceId));
        tvEnd.setTextColor(mContext.getResources().getColor(resourceId));
        return this;
    }


    /**
     * 分 转 元
     */

    public static String changeF2Y(int val) {
        Long amount = Long.valueOf(val);
        // Dividing by 100 always ends exactly, so no rounding mode is needed. The result keeps
        // only the digits it needs: for example, 5 gives "0.05", 1990 gives "19.9" and 1900 gives
        // "19".
        return BigDecimal.valueOf(amount).divide(new BigDecimal(100)).toString();
    }

}
