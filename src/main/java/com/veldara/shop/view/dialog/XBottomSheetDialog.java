package com.veldara.shop.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the app's bottom sheets. Subclasses pass their theme (R.style.BottomSheetDialog) and set
 * their content view in the constructor. On show the sheet opens fully expanded, never in the
 * half-open peek state, and its container is transparent so the content's own background (for
 * example rounded top corners) is what shows.
 */
public class XBottomSheetDialog extends BottomSheetDialog {

    /** The screen the sheet belongs to; subclasses that need it set it in their constructor. */
    protected Activity mActivity;

    public XBottomSheetDialog(Context context, @StyleRes int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.setBackgroundColor(Color.TRANSPARENT);
        }
        BottomSheetBehavior<?> behavior = getBehavior();
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
