/*
 * Binds ModifyPwdActivity's six view fields and releases them, following ButterKnife's Unbinder
 * contract. The one-argument constructor searches the activity window's decor view. The
 * two-argument one looks up each id under the given source view and fails if a required view is
 * missing or of the wrong type. unbind clears the target link first, so a second call throws.
 */
package com.veldara.shop.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;
import com.veldara.shop.view.EditItemView;
import com.veldara.shop.view.TitleBarView;

public class ModifyPwdActivity_ViewBinding implements Unbinder
{
    private ModifyPwdActivity target;

    public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target,
            View source) {
        this.target = target;

        // Each description string names its field and appears in the failure message if that view
        // is absent.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.eivOldPassword = Utils.findRequiredViewAsType(source, R.id.eiv_oldPassword, "field 'eivOldPassword'", EditItemView.class);
        target.eivNewPassword = Utils.findRequiredViewAsType(source, R.id.eiv_newPassword, "field 'eivNewPassword'", EditItemView.class);
        target.eivConfirmPassword = Utils.findRequiredViewAsType(source, R.id.eiv_confirmPassword, "field 'eivConfirmPassword'", EditItemView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    public void unbind() {
        ModifyPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to the bound views.
        target.rootView = null;
        target.titleBar = null;
        target.eivOldPassword = null;
        target.eivNewPassword = null;
        target.eivConfirmPassword = null;
        target.tvSave = null;
    }
}
