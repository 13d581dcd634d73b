/*
 * Binds the gv_filter_image layout, whose root is a CardView holding an image, an add overlay, a
 * loading overlay, a delete icon, an upload-error block with its icon, and a duration label.
 * inflate creates the tree and passes it to bind. bind resolves all seven children in a fixed
 * order and throws with the resource name of the first missing one. The result holds final
 * references that callers can reuse without further lookups.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class GvFilterImageBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; the layout root must be a CardView or bind fails on its
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RelativeLayout rlUploadError;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private, so instances exist only through bind, which supplies every view only after its null
   * check has passed.
   */
  private GvFilterImageBinding(@NonNull CardView rootView, @NonNull ImageView fiv,
      @NonNull FrameLayout flAdd, @NonNull FrameLayout flLoading, @NonNull ImageView ivDel,
      @NonNull ImageView ivError, @NonNull RelativeLayout rlUploadError,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.flAdd = flAdd;
    this.flLoading = flLoading;
    this.ivDel = ivDel;
    this.ivError = ivError;
    this.rlUploadError = rlUploadError;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachment happens through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break from any lookup jumps past the return to the error path. Reaching the return means
    // all seven views were found.
    missingId: {
      // Lookups follow field order, so with both fl_add and iv_del absent, the reported id is
      // fl_add.
      id = R.id.fiv;
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.rl_upload_error;
      RelativeLayout rlUploadError = rootView.findViewById(id);
      if (rlUploadError == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CardView.
      return new GvFilterImageBinding((CardView) rootView, fiv, flAdd, flLoading, ivDel, ivError,
          rlUploadError, tvDuration);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
