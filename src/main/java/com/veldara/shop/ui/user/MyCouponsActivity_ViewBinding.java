/*
 * Binds and releases MyCouponsActivity's recyclerView and titleBar, following ButterKnife's
 * Unbinder contract; a lookup fails if a required view is missing or mistyped, and a second unbind
 * throws.
 */
package com.veldara.shop.ui.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.easyrecyclerview.EasyRecyclerView;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public class MyCouponsActivity_ViewBinding implements Unbinder
{
    private MyCouponsActivity target;

    public MyCouponsActivity_ViewBinding(MyCouponsActivity target) {
        // Without an explicit source view, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyCouponsActivity_ViewBinding(MyCouponsActivity target,
            View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EasyRecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    }

    @Override
    public void unbind() {
        MyCouponsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titleBar = null;
    }
}
