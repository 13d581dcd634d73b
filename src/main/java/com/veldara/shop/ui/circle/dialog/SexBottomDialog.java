/*
 * Bottom dialog that supplies the dialog_bottom_sex layout and otherwise keeps BottomDialog's
 * behavior.
 */
package com.veldara.shop.ui.circle.dialog;

import com.veldara.shop.R;

import me.shaohui.bottomdialog.BottomDialog;

public class SexBottomDialog extends BottomDialog {
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_sex;
    }
}
