/*
 * Binds a layout whose root is itself a single TextView, so the binding holds no child references
 * and getRoot returns that TextView. The inflate overloads build the view and pass it to bind,
 * which only checks for null and casts.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

import java.util.Objects;

public final class ItemRecommenedTagTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRecommenedTagTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommenedTagTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommenedTagTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommened_tag_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommenedTagTvBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only input rejected here. A root that is not a
    // TextView fails on the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemRecommenedTagTvBinding((TextView) rootView);
  }
}
