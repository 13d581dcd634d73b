/*
 * Binds the popup_item layout to typed fields: a RelativeLayout root with one ImageView and two
 * TextViews. Either inflate method reads the layout and passes its root to bind, and bind can also
 * be called on a view that is already inflated. bind looks up each child by id and stops at the
 * first one it cannot find. The binding only holds references, so its fields point into whatever
 * view tree was bound.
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

public final class PopupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDirImage;

  @NonNull
  public final TextView tvDirItemCount;

  @NonNull
  public final TextView tvDirItemName;

  private PopupItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDirImage,
      @NonNull TextView tvDirItemCount, @NonNull TextView tvDirItemName) {
    this.rootView = rootView;
    this.ivDirImage = ivDirImage;
    this.tvDirItemCount = tvDirItemCount;
    this.tvDirItemName = tvDirItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. Adding the view is left to the next step, so the view is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and goes to the error path with id still
    // holding the failed lookup. For example, if only tv_dir_item_count is absent, iv_dir_image is
    // found first, id is then R.id.tv_dir_item_count, and that name is reported.
    missingId: {
      id = R.id.iv_dir_image;
      ImageView ivDirImage = rootView.findViewById(id);
      if (ivDirImage == null) {
        break missingId;
      }

      id = R.id.tv_dir_item_count;
      TextView tvDirItemCount = rootView.findViewById(id);
      if (tvDirItemCount == null) {
        break missingId;
      }

      id = R.id.tv_dir_item_name;
      TextView tvDirItemName = rootView.findViewById(id);
      if (tvDirItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // all three children were found.
      return new PopupItemBinding((RelativeLayout) rootView, ivDirImage, tvDirItemCount,
          tvDirItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
