/*
 * A labelled input row that inflates its own layout into itself, reads a label and a hint from XML
 * attributes, and copies them into its TextView and EditText once the children are found. The
 * constructors store the strings and onFinishInflate looks up the children and applies them, so
 * the setters change only the stored values and not what is shown.
 */
package com.veldara.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldara.shop.R;

public class SendGoodsEditItemView extends LinearLayout {

    private String mItemName;
    private String mEtHint;

    private TextView mTextView;
    private EditText mEditText;

    public SendGoodsEditItemView(Context context) {
        super(context);
        // The code-only constructor reads no attributes, so both strings stay null.
        initView(context);
    }

    public SendGoodsEditItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }

    public SendGoodsEditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The children are looked up only here, so the view fields and their getters return null
        // until this runs.
        mTextView = findViewById(R.id.text_view);
        mEditText = findViewById(R.id.edit_text);

        setParams();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.send_goods_edit_item_view, this);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Index 1 is read as the label and index 0 as the hint, as positions in the
        // R.styleable.EditItem array; an attribute left out of the XML reads as null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditItem);
        try {
            mItemName = typedArray.getString(1);
            mEtHint = typedArray.getString(0);
        } finally {
            // Recycled in finally so the array is given back even if a read throws.
            typedArray.recycle();
        }
    }

    private void setParams() {
        mTextView.setText(mItemName);
        mEditText.setHint(mEtHint);
    }

    public String getItemName() {
        // A null name, from a missing attribute or a null passed to the setter, comes back as an
        // empty string.
        return mItemName == null ? "" : mItemName;
    }

    public void setItemName(String itemName) {
        this.mItemName = itemName;
    }

    public String getEtHint() {
        return mEtHint == null ? "" : mEtHint;
    }

    public void setEtHint(String etHint) {
        this.mEtHint = etHint;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public void setTextView(TextView textView) {
        this.mTextView = textView;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setEditText(EditText editText) {
        this.mEditText = editText;
    }
}
