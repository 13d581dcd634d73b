/*
 * Wraps the item_consigment layout with a binding that exposes nothing but its LinearLayout root.
 * Both inflate overloads end in bind, which rejects a null view with
 * NullPointerException("rootView") and casts the rest, so a non-LinearLayout root throws
 * ClassCastException.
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

public final class ItemConsigmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemConsigmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsigmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsigmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting it read the parent's
    // layout params; attaching is then done by addView when requested, with a non-null parent.
    View root = inflater.inflate(R.layout.item_consigment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsigmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemConsigmentBinding((LinearLayout) rootView);
  }
}
