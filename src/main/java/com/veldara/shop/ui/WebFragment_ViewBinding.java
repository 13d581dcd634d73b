/*
 * Assigns WebFragment's statusBar and rootView from the fragment's view, checking each view's
 * type, and clears them in unbind; a second unbind throws. Only a (target, source) constructor
 * exists, so the caller supplies the view to search.
 */
package com.veldara.shop.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;

public class WebFragment_ViewBinding implements Unbinder {
    private WebFragment target;

    @UiThread
    public WebFragment_ViewBinding(WebFragment target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'statusBar'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy lets the fields be cleared after this.target is set to null.
        WebFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.rootView = null;
    }
}
