/*
 * Binds the message screen's layout and exposes its recycler view and title bar. Both inflate
 * overloads funnel into bind, which looks up recycler_view and then title_bar, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.veldara.easyrecyclerview.EasyRecyclerView;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityMessageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EasyRecyclerView recyclerView;

    public final TitleBarView titleBar;

    private ActivityMessageBinding(LinearLayout rootView, EasyRecyclerView recyclerView,
            TitleBarView titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With false here the call returns the inflated root rather than the parent, which is what
        // bind expects; a requested attachment happens through addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMessageBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.recycler_view;
            EasyRecyclerView recyclerView = rootView.findViewById(id);
            // A null means neither the root nor any of its descendants carries this id; title_bar
            // is then never looked up.
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TitleBarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The root must be a LinearLayout: another root type throws ClassCastException here
            // even though both children were found.
            return new ActivityMessageBinding((LinearLayout) rootView, recyclerView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
