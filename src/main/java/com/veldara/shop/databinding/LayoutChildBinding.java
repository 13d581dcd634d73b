/*
 * Binds the layout_child layout, a LinearLayout root with one TextView, to typed fields. inflate
 * builds the tree, optionally adds it to a parent, and passes the root to bind. bind resolves
 * pager_textview or throws naming that id.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class LayoutChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView pagerTextview;

    /**
     * Private, so pagerTextview is non-null on every instance because bind checks it before
     * construction.
     */
    private LayoutChildBinding(@NonNull LinearLayout rootView, @NonNull TextView pagerTextview) {
        this.rootView = rootView;
        this.pagerTextview = pagerTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets parent supply layout params. The attach step below requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChildBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // This is the only lookup, so the exception below can only name pager_textview.
            id = R.id.pager_textview;
            TextView pagerTextview = rootView.findViewById(id);
            if (pagerTextview == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a LinearLayout.
            return new LayoutChildBinding((LinearLayout) rootView, pagerTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
