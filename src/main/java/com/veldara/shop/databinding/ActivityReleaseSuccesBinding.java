/*
 * Binds the activity_release_succes layout, exposing an ImageView and a TextView under a
 * RelativeLayout root; inflate hands the new tree to bind, which looks up both ids in order before
 * constructing the binding.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ActivityReleaseSuccesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvButton;

  private ActivityReleaseSuccesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the root; attachment, if asked for, follows and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_release_succes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseSuccesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ActivityReleaseSuccesBinding((RelativeLayout) rootView, ivBackground, tvButton);
    }
    // If iv_background is absent, tv_button is never looked up and the message names
    // iv_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
