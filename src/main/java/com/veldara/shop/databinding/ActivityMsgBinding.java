/*
 * Binds a list screen's layout and exposes its recycler view, the smart refresh layout from the
 * refresh library, and a title bar. Both inflate paths end in bind, which looks up rv_data,
 * smartRefreshLayout and title_bar in that order. bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityMsgBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RecyclerView rvData;

    public final SmartRefreshLayout smartRefreshLayout;

    public final TitleBarView titleBar;

    private ActivityMsgBinding(RelativeLayout rootView, RecyclerView rvData,
            SmartRefreshLayout smartRefreshLayout, TitleBarView titleBar) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMsgBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static ActivityMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // False keeps the return value the inflated root for bind; when requested, attaching is
        // done after inflation through addView.
        View root = inflater.inflate(R.layout.activity_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMsgBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rv_data;
            RecyclerView rvData = rootView.findViewById(id);
            // If rv_data is missing, the other two ids are never searched.
            if (rvData == null) {
                break missingId;
            }
            id = R.id.smartRefreshLayout;
            // Assigning the generic result to SmartRefreshLayout casts it, so a view of another
            // class under this id throws ClassCastException.
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TitleBarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The root must be a RelativeLayout; a different root type throws ClassCastException
            // here, after all three lookups succeed.
            return new ActivityMsgBinding((RelativeLayout) rootView, rvData, smartRefreshLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
