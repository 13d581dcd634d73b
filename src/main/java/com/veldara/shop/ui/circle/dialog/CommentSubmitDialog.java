/*
 * Bottom dialog that inflates dialog_comment_submit; it can be built with no arguments or with an
 * Activity, which is kept in mActivity.
 */
package com.veldara.shop.ui.circle.dialog;

import android.app.Activity;

import com.veldara.shop.R;

import me.shaohui.bottomdialog.BottomDialog;

public class CommentSubmitDialog extends BottomDialog {
    private Activity mActivity;

    /**
     * The no-argument form leaves mActivity null.
     */
    public CommentSubmitDialog() {
    }

    public CommentSubmitDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_comment_submit;
    }
}
