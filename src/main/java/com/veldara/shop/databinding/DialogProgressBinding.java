/*
 * Binds the dialog_progress layout, whose LinearLayout root contains a RelativeLayout flPb, a
 * ProgressBar and two TextViews. Unlike the bindings here that also expose the root as a public
 * field, this root is private and reachable only through getRoot. inflate creates the tree
 * unattached and hands it to bind, which throws if any of the four ids is missing.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flPb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNum;

  private DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout flPb,
      @NonNull ProgressBar progressBar, @NonNull TextView tvMsg, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flPb = flPb;
    this.progressBar = progressBar;
    this.tvMsg = tvMsg;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is added by hand below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so a break leaves id naming the first missing view.
    // For example, with fl_pb and progressBar present but tv_msg absent, the message names tv_msg
    // and tv_num is not searched.
    int id;
    missingId: {
      id = R.id.fl_pb;
      RelativeLayout flPb = rootView.findViewById(id);
      if (flPb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A non-LinearLayout root therefore
      // causes ClassCastException only when every child is found; otherwise the missing-id error
      // comes first.
      return new DialogProgressBinding((LinearLayout) rootView, flPb, progressBar, tvMsg, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
