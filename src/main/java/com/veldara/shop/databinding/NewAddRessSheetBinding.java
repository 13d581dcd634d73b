/*
 * Binds the new_add_ress_sheet layout, which exposes only its LinearLayout root. inflate inflates
 * it and calls bind. bind has no children to look up, so it only rejects a null view and casts the
 * root.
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

public final class NewAddRessSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewAddRessSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAddRessSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAddRessSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_add_ress_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAddRessSheetBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, an explicit check is the only way a null view is reported,
    // and the message is the parameter name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
    return new NewAddRessSheetBinding((LinearLayout) rootView);
  }
}
