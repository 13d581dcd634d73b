/*
 * Binds and releases UserInfoActivity's four view fields, following ButterKnife's Unbinder
 * contract. Each id is looked up under the source view, which defaults to the window's decor view,
 * and a missing or mistyped view makes the lookup fail. unbind nulls the target link before the
 * fields, so calling it twice throws IllegalStateException.
 */
package com.veldara.shop.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public class UserInfoActivity_ViewBinding implements Unbinder
{
    private UserInfoActivity target;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(UserInfoActivity target,
            View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.sdvHeadPhoto = Utils.findRequiredViewAsType(source, R.id.sdv_head_photo, "field 'sdvHeadPhoto'", SimpleDraweeView.class);
        target.tvEditPhoto = Utils.findRequiredViewAsType(source, R.id.tv_edit_photo, "field 'tvEditPhoto'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the activity with no references to the bound views.
        target.titleBar = null;
        target.sdvHeadPhoto = null;
        target.tvEditPhoto = null;
        target.tvUserName = null;
    }
}
