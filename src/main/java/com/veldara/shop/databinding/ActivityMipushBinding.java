/*
 * Binds a layout whose only required child is a single text view, either inflating it or taking an
 * existing tree, and throws with the resource name if that view is missing.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ActivityMipushBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView mipushTextView;

    private ActivityMipushBinding(LinearLayout rootView, TextView mipushTextView) {
        this.rootView = rootView;
        this.mipushTextView = mipushTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMipushBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMipushBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mipush, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMipushBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.mipushTextView;
            TextView mipushTextView = rootView.findViewById(id);
            // With only one lookup, this is the sole case that reaches the exception below.
            if (mipushTextView == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, after the lookup
            // has succeeded.
            return new ActivityMipushBinding((LinearLayout) rootView, mipushTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
