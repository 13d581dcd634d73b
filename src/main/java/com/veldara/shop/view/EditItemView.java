package com.veldara.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldara.shop.R;

/**
 * Form row with a label and an input box, taken from edit_item_view inflated into this view. Its
 * label and hint come from the EditItem attributes, as in SendGoodsEditItemView.
 */
public class EditItemView extends LinearLayout {

    private String mItemName;
    private String mEtHint;

    private TextView mTextView;
    private EditText mEditText;

    public EditItemView(Context context) {
        super(context);
        initView(context);
    }

    public EditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    public EditItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        // The layout's RelativeLayout root becomes the only child. BaseActivity sizes the label
        // through RelativeLayout.LayoutParams, so the label must stay a direct child of that root.
        LayoutInflater.from(context).inflate(R.layout.edit_item_view, this);
        mTextView = findViewById(R.id.text_view);
        mEditText = findViewById(R.id.edit_text);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditItem);
        try {
            // Same indexes as SendGoodsEditItemView: 1 is the label, 0 the hint.
            mItemName = typedArray.getString(1);
            mEtHint = typedArray.getString(0);
        } finally {
            typedArray.recycle();
        }
        mTextView.setText(mItemName);
        mEditText.setHint(mEtHint);
    }

    public TextView getTextView() {
        return mTextView;
    }

    public EditText getEditText() {
        return mEditText;
    }
}
