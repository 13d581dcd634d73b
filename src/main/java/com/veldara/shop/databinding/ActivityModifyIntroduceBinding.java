/*
 * Binds the introduction-editing layout and holds its edit field, back image and three text views.
 * Both inflate paths end in bind. bind checks et_content, iv_back, tv_num, tv_release and
 * tv_status_bar in that order and throws at the first one that is absent. Because the check stops
 * there, the message names a single id even when several are missing.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ActivityModifyIntroduceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etContent;

    public final ImageView ivBack;

    public final TextView tvNum;

    public final TextView tvRelease;

    public final TextView tvStatusBar;

    private ActivityModifyIntroduceBinding(LinearLayout rootView, EditText etContent,
            ImageView ivBack, TextView tvNum, TextView tvRelease, TextView tvStatusBar) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.tvNum = tvNum;
        this.tvRelease = tvRelease;
        this.tvStatusBar = tvStatusBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityModifyIntroduceBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityModifyIntroduceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the return value the layout root, which bind casts and
        // searches.
        View root = inflater.inflate(R.layout.activity_modify_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityModifyIntroduceBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.et_content;
            // findViewById's generic result is cast to EditText on assignment, so a view of
            // another class under this id throws ClassCastException rather than taking the null
            // branch.
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tv_release;
            TextView tvRelease = rootView.findViewById(id);
            if (tvRelease == null) {
                break missingId;
            }
            id = R.id.tv_status_bar;
            TextView tvStatusBar = rootView.findViewById(id);
            if (tvStatusBar == null) {
                break missingId;
            }
            // All five views were found; the root must be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ActivityModifyIntroduceBinding((LinearLayout) rootView, etContent, ivBack, tvNum, tvRelease, tvStatusBar);
        }
        // id is still the value set just before the failed lookup, e.g. tv_num when only tv_num is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
