/*
 * Assigns WebActivity's rootView and titleBar from the source view and clears them on unbind. The
 * lookups throw if an id is missing or the view has the wrong type, and a second unbind throws.
 */
package com.veldara.shop.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
        // Checks the view against TitleBarView and casts it before assigning.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy lets the fields be cleared after this.target is set to null.
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.titleBar = null;
    }
}
