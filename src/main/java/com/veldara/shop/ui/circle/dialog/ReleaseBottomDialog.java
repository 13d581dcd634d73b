/*
 * Bottom dialog showing dialog_release_back; its bindView override only calls the BottomDialog
 * implementation and adds no view setup of its own.
 */
package com.veldara.shop.ui.circle.dialog;

import android.view.View;

import com.veldara.shop.R;

import me.shaohui.bottomdialog.BottomDialog;

public class ReleaseBottomDialog extends BottomDialog {
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_release_back;
    }
    @Override
    public void bindView(View v) {
        super.bindView(v);
    }

}
