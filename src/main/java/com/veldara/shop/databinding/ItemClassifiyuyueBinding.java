/*
 * Wraps the item_classifiyuyue layout, whose binding holds only its LinearLayout root with no
 * child views. inflate creates the view and passes it to bind, which checks for null and then
 * casts, so a root of another type fails with ClassCastException.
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

public final class ItemClassifiyuyueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemClassifiyuyueBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifiyuyueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifiyuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false lets the inflater size the root from the parent's layout params;
    // attaching happens only in the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_classifiyuyue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifiyuyueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemClassifiyuyueBinding((LinearLayout) rootView);
  }
}
