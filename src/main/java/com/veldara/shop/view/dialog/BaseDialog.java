package com.veldara.shop.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the small centred dialogs (LoadingDialog, ProgressDialog). A subclass sets its layout
 * in onCreate, keeps the content frame in mDialogView to find its views, then calls
 * changeAlertType to give the window the look of these dialogs. The dialog can serve as the click
 * listener of its own views; by default a click closes it.
 */
public class BaseDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * The content frame holding the subclass's layout. Set by the subclass in onCreate.
     */
    protected View mDialogView;

    public BaseDialog(Context context) {
        super(context);
        // No title bar: the layout is the whole dialog.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Gives the window the alert look: no frame or background of its own (the layout draws its
     * own box), wrapped to the layout's size, centred, with the screen behind it dimmed.
     *
     * @param fromCreate true when called from onCreate after setContentView, where mDialogView
     *                   has just been set; from anywhere else the content frame is looked up
     *                   again first
     */
    protected void changeAlertType(boolean fromCreate) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (!fromCreate || mDialogView == null) {
            mDialogView = window.getDecorView().findViewById(android.R.id.content);
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * A click on a view this dialog listens to dismisses it. Subclasses override this to react
     * to particular views.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
