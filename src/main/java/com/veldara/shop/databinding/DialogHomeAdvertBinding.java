/*
 * Binds the dialog_home_advert layout, exposing a close ImageView and a SimpleDraweeView under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which finds both children,
 * throws naming the first missing ID, and otherwise returns the binding. The root is exposed both
 * through getRoot() and through the public rootView field, and bind gives both the same object.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class DialogHomeAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView_, filled by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  private DialogHomeAdvertBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivClose,
      @NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdv) {
    this.rootView_ = rootView_;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.sdv = sdv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Without a parent the root's layout_ attributes are dropped and the caller must add the
   * returned root.
   */
  @NonNull
  public static DialogHomeAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_home_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdvertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A null lookup breaks out with id still set, so a missing iv_close is reported and sdv is not
    // searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Only the type of the root is checked; a non-LinearLayout root throws ClassCastException
      // after iv_close was found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      // The first argument and rootView_ are the one root, so getRoot() and rootView match.
      return new DialogHomeAdvertBinding((LinearLayout) rootView, ivClose, rootView_, sdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
