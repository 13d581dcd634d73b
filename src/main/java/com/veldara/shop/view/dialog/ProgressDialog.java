/*
 * Percentage progress dialog built on BaseDialog that sets its layout in onCreate, finds its
 * progress bar and number text, and lets back or an outside touch close it. setProgressValue
 * updates both views and needs onCreate to have run first.
 */
package com.veldara.shop.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldara.shop.R;

/**
 * 进度条对话框
 */
public class ProgressDialog extends BaseDialog implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    private Context mContext;

    ProgressBar progressBar;
    TextView tvNum;

    public ProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        progressBar = mDialogView.findViewById(R.id.progressBar);
        tvNum = mDialogView.findViewById(R.id.tv_num);

        changeAlertType(true);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Example: 45 sets the bar to 45 and the text to "45%"; both views are null until onCreate, so
     * call this only after show().
     */
    public void setProgressValue(int value) {
        progressBar.setProgress(value);
        tvNum.setText(value + "%");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.cancel();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.cancel();
    }
}
