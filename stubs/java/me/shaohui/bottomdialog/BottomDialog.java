// Stand-in for BottomDialog (me.shaohui.bottomdialog): a small stand-in written for this project,
// holding only what the app calls.
package me.shaohui.bottomdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment shown at the bottom of the screen, full width, over a dimmed background; a
 * tap outside closes it. Subclasses give the layout with getLayoutRes(); the view is handed to
 * bindView, which passes it to the ViewListener set with setViewListener.
 */
public abstract class BottomDialog extends DialogFragment {

    private static final String TAG = "bottom_dialog";
    private static final float DIM_AMOUNT = 0.2f;

    private ViewListener mViewListener;

    /** The dialog's content layout. */
    @LayoutRes
    public abstract int getLayoutRes();

    /** Called with the inflated content; by default hands it to the ViewListener. */
    public void bindView(View v) {
        if (mViewListener != null) {
            mViewListener.bindView(v);
        }
    }

    public BottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = DIM_AMOUNT;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.windowAnimations = android.R.style.Animation_InputMethod;
        window.setAttributes(params);
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    /** Closes the dialog; does nothing when it is not showing. */
    @Override
    public void dismiss() {
        if (getFragmentManager() == null) {
            return;
        }
        super.dismissAllowingStateLoss();
    }

    /** Receives the dialog's content view once it is inflated, to wire up its clicks. */
    public interface ViewListener {
        void bindView(View v);
    }
}
