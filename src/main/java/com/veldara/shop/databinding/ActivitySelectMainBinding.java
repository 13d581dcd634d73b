/*
 * Binds an activity_select_main view tree with a RelativeLayout root, exposing seven child views
 * as final fields. inflate builds the tree and passes it to bind. bind looks up btn_sure through
 * tv_dir_name in order and throws a NullPointerException naming the first id it cannot find. The
 * root is cast only once every lookup has succeeded.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ActivitySelectMainBinding implements ViewBinding {
  /**
   * Returned by getRoot and never looked up by id; it is the view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final GridView idGridView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final TextView tvDirCount;

  @NonNull
  public final TextView tvDirName;

  private ActivitySelectMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull GridView idGridView, @NonNull ImageView ivBack, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottomLayout, @NonNull TextView tvDirCount,
      @NonNull TextView tvDirName) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.idGridView = idGridView;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlBottomLayout = rlBottomLayout;
    this.tvDirCount = tvDirCount;
    this.tvDirName = tvDirName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to derive layout params from, and the returned
    // root is left detached for the caller to place, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because it is dereferenced for addView.
    View root = inflater.inflate(R.layout.activity_select_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if id_gridView is absent, btn_sure resolves, id is set to R.id.id_gridView, and
    // the break sends control past the return to the throw with that id.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.id_gridView;
      GridView idGridView = rootView.findViewById(id);
      if (idGridView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom_layout;
      RelativeLayout rlBottomLayout = rootView.findViewById(id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_dir_count;
      TextView tvDirCount = rootView.findViewById(id);
      if (tvDirCount == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView tvDirName = rootView.findViewById(id);
      if (tvDirName == null) {
        break missingId;
      }

      // If all seven lookups succeed but the root is not a RelativeLayout, this cast throws a
      // ClassCastException.
      return new ActivitySelectMainBinding((RelativeLayout) rootView, btnSure, idGridView, ivBack,
          rlBack, rlBottomLayout, tvDirCount, tvDirName);
    }
    // getResourceName gives e.g. com.veldara.shop:id/btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
