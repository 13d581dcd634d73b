/*
 * Wraps the item_paythebalance layout, whose root LinearLayout is the only view this binding
 * exposes; bind looks up no children.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemPaythebalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPaythebalanceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaythebalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaythebalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, which then receives the root through addView.
    View root = inflater.inflate(R.layout.item_paythebalance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaythebalanceBinding bind(@NonNull View rootView) {
    // NonNull is not enforced at run time, so this explicit check throws a clear
    // NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPaythebalanceBinding((LinearLayout) rootView);
  }
}
