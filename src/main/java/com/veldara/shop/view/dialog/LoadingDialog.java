/*
 * Loading dialog built on BaseDialog that sets a progress layout in onCreate, finds its progress
 * bar and message text under the window's content frame, and shows the message given to the
 * constructor. The setters reach the views found in onCreate, so they only work once the dialog
 * has been created, usually by show().
 */
package com.veldara.shop.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;

/**
 * 加载动画对话框
 */
public class LoadingDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    private Context mContext;

    String mMessage;
    ProgressBar progressBar;
    TextView tvMessage;

    /**
     * @param context 上下文
     * @param message 要显示的信息
     */
    public LoadingDialog(Context context, String message) {
        super(context);
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_progress);
        // android.R.id.content is the window's content frame, under which the layout just set is
        // found.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        progressBar = mDialogView.findViewById(R.id.progressBar);
        tvMessage = mDialogView.findViewById(R.id.tv_message);

        // The text view is made visible and filled only when Check.isNotEmptyIncludeTrim accepts
        // the message; otherwise its visibility stays as the layout sets it.
        if ( Check.isNotEmptyIncludeTrim(mMessage)) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(mMessage);
        }
        changeAlertType(true);
    }

    /**
     * tvMessage is null until onCreate has run, so call this only after the dialog has been
     * created.
     */
    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    /**
     * 设置进度条条色
     *
     * @param colorStr
     */
    public void setColorFilter(String colorStr) {
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on an unknown string; SRC_ATOP tints the drawable while keeping
        // its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(colorStr), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.cancel();
    }

}
