/*
 * Wraps the item_odstoigment layout, exposing only its root LinearLayout. inflate builds the
 * layout detached, optionally adds it to a parent, and passes it to bind.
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

public final class ItemOdstoigmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOdstoigmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOdstoigmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOdstoigmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_odstoigment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOdstoigmentBinding bind(@NonNull View rootView) {
    // Without any child lookups, this check is the only thing that rejects a null rootView, and it
    // throws NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemOdstoigmentBinding((LinearLayout) rootView);
  }
}
