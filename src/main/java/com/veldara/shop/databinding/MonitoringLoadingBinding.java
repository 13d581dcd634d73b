/*
 * Binds the monitoring_loading layout: a LinearLayout root with three ImageViews numbered 1 to 3.
 * inflate inflates the layout and then calls bind. bind requires all three images, checking them
 * in numeric order. The first absent id is thrown as a NullPointerException with its resource
 * name; otherwise the three images are stored in fields that cannot be reassigned.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class MonitoringLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three image fields correspond one to one with iv_load_block_1, _2 and _3; the numbering in
   * the field name follows the id suffix.
   */
  @NonNull
  public final ImageView ivLoadBlock1;

  @NonNull
  public final ImageView ivLoadBlock2;

  @NonNull
  public final ImageView ivLoadBlock3;

  private MonitoringLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoadBlock1,
      @NonNull ImageView ivLoadBlock2, @NonNull ImageView ivLoadBlock3) {
    this.rootView = rootView;
    this.ivLoadBlock1 = ivLoadBlock1;
    this.ivLoadBlock2 = ivLoadBlock2;
    this.ivLoadBlock3 = ivLoadBlock3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root itself, which bind then casts;
    // attaching through the inflater would instead return the parent.
    View root = inflater.inflate(R.layout.monitoring_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Blocks are checked as 1, 2, 3, so if both 2 and 3 are missing only iv_load_block_2 is
      // reported.
      id = R.id.iv_load_block_1;
      ImageView ivLoadBlock1 = rootView.findViewById(id);
      if (ivLoadBlock1 == null) {
        break missingId;
      }

      id = R.id.iv_load_block_2;
      ImageView ivLoadBlock2 = rootView.findViewById(id);
      if (ivLoadBlock2 == null) {
        break missingId;
      }

      id = R.id.iv_load_block_3;
      ImageView ivLoadBlock3 = rootView.findViewById(id);
      if (ivLoadBlock3 == null) {
        break missingId;
      }

      // The root cast is last, so a missing block is reported before any type mismatch of the
      // root.
      return new MonitoringLoadingBinding((LinearLayout) rootView, ivLoadBlock1, ivLoadBlock2,
          ivLoadBlock3);
    }
    // Only reachable through a break, with id holding the block that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
