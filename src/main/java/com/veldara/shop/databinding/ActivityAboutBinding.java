/*
 * Holds typed references to the views of the about screen's layout so callers avoid repeated
 * lookups. Callers either inflate the layout through one of the inflate methods or hand an already
 * inflated root to bind. Both paths end in bind, which resolves each required child id in turn and
 * builds the holder. The root must be a LinearLayout, and any absent child fails at once with a
 * NullPointerException that names its resource.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

/**
 * Encapsulating class for layout file 'activity_about.xml'
 * This class was automatically generated to simplify
 * view access.
 */
public final class ActivityAboutBinding implements ViewBinding {
    /**
     * This is the layout root returned by getRoot; the public fields are children found beneath it
     * by id.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutAbout;
    @NonNull
    public final LinearLayout layoutChat;
    @NonNull
    public final LinearLayout layoutPrivacy;
    @NonNull
    public final TextView tvStatusBar;

    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutAbout, @NonNull LinearLayout layoutChat,
            @NonNull LinearLayout layoutPrivacy, @NonNull TextView tvStatusBar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutAbout = layoutAbout;
        this.layoutChat = layoutChat;
        this.layoutPrivacy = layoutPrivacy;
        this.tvStatusBar = tvStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. A non-null parent still supplies layout
        // params, and the add happens explicitly below. Passing true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in a fixed order and the first null breaks out with id still holding that
        // view's id, so the exception below reports the first absent view only.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_about;
            LinearLayout layoutAbout = rootView.findViewById(id);
            if (layoutAbout == null) {
                break missingId;
            }

            id = R.id.layout_chat;
            LinearLayout layoutChat = rootView.findViewById(id);
            if (layoutChat == null) {
                break missingId;
            }

            id = R.id.layout_privacy;
            LinearLayout layoutPrivacy = rootView.findViewById(id);
            if (layoutPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_status_bar;
            TextView tvStatusBar = rootView.findViewById(id);
            if (tvStatusBar == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the supplied root is not a LinearLayout.
            return new ActivityAboutBinding((LinearLayout) rootView, ivBack, layoutAbout,
                    layoutChat, layoutPrivacy, tvStatusBar);
        }
        // The numeric id is converted to its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
