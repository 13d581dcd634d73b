/*
 * Binds the dialog_image_max layout: cancel, iv and sdv image views and a container LinearLayout
 * under a FrameLayout root. inflate builds the tree and passes it to bind, which looks up each
 * child in turn and throws naming the first missing ID. The root is reachable through getRoot()
 * and the public rootView field, and bind stores the same object in both.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class DialogImageMaxBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind stores this same object in the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Same instance as rootView_; filled by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView sdv;

  private DialogImageMaxBinding(@NonNull FrameLayout rootView_, @NonNull ImageView btnCancel,
      @NonNull ImageView iv, @NonNull LinearLayout llContainer, @NonNull FrameLayout rootView,
      @NonNull ImageView sdv) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.iv = iv;
    this.llContainer = llContainer;
    this.rootView = rootView;
    this.sdv = sdv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * A null parent leaves the root without layout params from its layout_ attributes, and the
   * caller must attach it.
   */
  @NonNull
  public static DialogImageMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView attaches the root once; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_image_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageMaxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id naming that view; for
    // example, a missing iv stops the search before ll_container and sdv.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast checks only the root's type and throws ClassCastException if it is not a
      // FrameLayout, once the first three views were found.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.sdv;
      ImageView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root, so getRoot() and rootView agree.
      return new DialogImageMaxBinding((FrameLayout) rootView, btnCancel, iv, llContainer, rootView_,
          sdv);
    }
    // Turns the numeric ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
