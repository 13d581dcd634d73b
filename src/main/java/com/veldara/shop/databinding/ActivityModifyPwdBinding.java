/*
 * Binds the password-change layout and exposes three edit item views for the old, new and confirm
 * passwords, a title bar, a save text view and the root itself. Both inflate paths end in bind,
 * which checks eiv_confirmPassword, eiv_newPassword, eiv_oldPassword, title_bar and tv_save in
 * that order. bind casts the root partway through those lookups rather than at the end.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.EditItemView;
import com.veldara.shop.view.TitleBarView;

public final class ActivityModifyPwdBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind sets it and the public rootView field to the same object, so the
     * two names refer to one view.
     */
    private final LinearLayout root;

    public final EditItemView eivConfirmPassword;

    public final EditItemView eivNewPassword;

    public final EditItemView eivOldPassword;

    /**
     * This field is the root layout itself, not a child found by id.
     */
    public final LinearLayout rootView;

    public final TitleBarView titleBar;

    public final TextView tvSave;

    private ActivityModifyPwdBinding(LinearLayout root, EditItemView eivConfirmPassword,
            EditItemView eivNewPassword, EditItemView eivOldPassword, LinearLayout rootView,
            TitleBarView titleBar, TextView tvSave) {
        this.root = root;
        this.eivConfirmPassword = eivConfirmPassword;
        this.eivNewPassword = eivNewPassword;
        this.eivOldPassword = eivOldPassword;
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvSave = tvSave;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityModifyPwdBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment, so the root's XML layout params are not applied to any
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityModifyPwdBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachment off keeps this value the layout root, not the parent, which
        // bind requires.
        View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inside this method rootView is the incoming tree parameter, not the public field of the same
     * name.
     */
    public static ActivityModifyPwdBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.eiv_confirmPassword;
            EditItemView eivConfirmPassword = rootView.findViewById(id);
            if (eivConfirmPassword == null) {
                break missingId;
            }
            id = R.id.eiv_newPassword;
            EditItemView eivNewPassword = rootView.findViewById(id);
            if (eivNewPassword == null) {
                break missingId;
            }
            id = R.id.eiv_oldPassword;
            EditItemView eivOldPassword = rootView.findViewById(id);
            if (eivOldPassword == null) {
                break missingId;
            }
            // The cast happens between lookups. If the three password views resolve but the root
            // is not a LinearLayout, ClassCastException is thrown before title_bar and tv_save are
            // checked, so a missing later id is not reported.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.title_bar;
            TitleBarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }
            // The same root object fills both the private root and the public rootView.
            return new ActivityModifyPwdBinding((LinearLayout) rootView, eivConfirmPassword,
                    eivNewPassword, eivOldPassword, rootView_, titleBar, tvSave);
        }
        // id holds the id of the lookup that failed, for example tv_save when only that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
