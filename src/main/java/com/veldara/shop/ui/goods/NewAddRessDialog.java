/*
 * Bottom sheet that inflates new_add_ress_sheet and wires only its close icon, which dismisses it;
 * the rest of the layout has no behavior here.
 */
package com.veldara.shop.ui.goods;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.veldara.shop.R;
import com.veldara.shop.view.dialog.XBottomSheetDialog;

public class NewAddRessDialog extends XBottomSheetDialog {

    private View container;//视图

    public NewAddRessDialog(Activity mActivity) {
        super(mActivity, R.style.BottomSheetDialog);
        this.mActivity = mActivity;
        // Inflated without a parent and set as the whole content view.
        container = View.inflate(getContext(), R.layout.new_add_ress_sheet, null);
        setContentView(container);
        ImageView mBtnClose = container.findViewById(R.id.iv_close);
        mBtnClose.setOnClickListener(v -> {
            dismiss();
        });
    }
}
