/*
 * Binds the view_title_bar layout: a LinearLayout root plus two image views and three text views
 * found by id. bind checks the children in a fixed order and throws with the name of the first
 * missing id. The root is exposed twice, through getRoot and through the public rootView field,
 * and both hold the same object.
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

public final class ViewTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatusBar;

  private ViewTitleBarBinding(@NonNull LinearLayout rootView_, @NonNull ImageView imageRight,
      @NonNull ImageView ivBack, @NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvRight, @NonNull TextView tvStatusBar) {
    this.rootView_ = rootView_;
    this.imageRight = imageRight;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.title = title;
    this.tvRight = tvRight;
    this.tvStatusBar = tvStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after image_right and iv_back have been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = com.veldara.shop.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      // rootView_ is passed for both the private root and the public rootView field, so
      // binding.rootView == binding.getRoot() always holds.
      return new ViewTitleBarBinding(rootView_, imageRight, ivBack, rootView_, title, tvRight,
          tvStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
