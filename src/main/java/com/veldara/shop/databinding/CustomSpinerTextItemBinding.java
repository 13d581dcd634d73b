/*
 * Wraps the root LinearLayout of the custom_spiner_text_item layout, which binds no child views by
 * id, so bind only checks the root and casts it.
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

public final class CustomSpinerTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomSpinerTextItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root itself is returned, because attachToRoot is false; it is added to parent
    // only when asked.
    View root = inflater.inflate(R.layout.custom_spiner_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinerTextItemBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the cast and be stored, since no findViewById
    // call touches it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomSpinerTextItemBinding((LinearLayout) rootView);
  }
}
