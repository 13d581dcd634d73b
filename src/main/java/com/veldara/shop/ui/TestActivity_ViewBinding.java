/*
 * Wires TestActivity's four clickable views to its onClick method and undoes this on unbind. The
 * constructors look up each view by id under the source view (the window's decor view by default),
 * keep it in a field and attach a DebouncingOnClickListener that forwards the clicked view.
 * findRequiredView throws when an id is absent, so the layout must contain all four. unbind clears
 * the target, detaches each listener and drops each view.
 */
package com.veldara.shop.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.shop.R;

public class TestActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
     */
    private TestActivity target;

    private View goodsDetailView;
    private View loginView;
    private View searchView;
    private View shopView;

    @UiThread
    public TestActivity_ViewBinding(TestActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestActivity_ViewBinding(final TestActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_goods_detail, "method 'onClick'");
        goodsDetailView = view;
        // The debouncing listener suppresses rapid repeated clicks before passing the view to
        // onClick, where the switch on its id picks the screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onClick'");
        shopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the reference the anonymous listener holds to the activity,
        // then the view field is cleared.
        goodsDetailView.setOnClickListener(null);
        goodsDetailView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        shopView.setOnClickListener(null);
        shopView = null;
    }
}
