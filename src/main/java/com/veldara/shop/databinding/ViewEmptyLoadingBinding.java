/*
 * Binds the view_empty_loading layout, which has no root of its own. inflate adds its views
 * straight into the caller's parent, and that parent becomes the binding root. bind then pulls out
 * two image views, a progress bar and a text view by id, and throws for the first one that is
 * absent.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ViewEmptyLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivNotData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNotData;

  private ViewEmptyLoadingBinding(@NonNull View rootView, @NonNull ImageView ivError,
      @NonNull ImageView ivNotData, @NonNull ProgressBar progressBar, @NonNull TextView tvNotData) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.ivNotData = ivNotData;
    this.progressBar = progressBar;
    this.tvNotData = tvNotData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link View} for the binding and appends it to the provided {@code parent}.
   */
  @NonNull
  public static ViewEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked up front because it is both the attach target and the root handed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent, so no addView step follows.
    inflater.inflate(R.layout.view_empty_loading, parent);
    // Searching from parent means a view with a matching id elsewhere in parent's subtree can be
    // picked up, not only one from this layout.
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_not_data;
      ImageView ivNotData = rootView.findViewById(id);
      if (ivNotData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = rootView.findViewById(id);
      if (tvNotData == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view type is accepted.
      return new ViewEmptyLoadingBinding(rootView, ivError, ivNotData, progressBar, tvNotData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
