/*
 * Wraps a layout whose root is itself a TextView and has no child lookups. inflate loads
 * R.layout.item_search_history_tag, and bind only checks for null and casts.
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

public final class ItemSearchHistoryTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSearchHistoryTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_search_history_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryTagBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException that names rootView when called with null, before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no ids to check, any TextView passes; a root of another type throws ClassCastException.
    return new ItemSearchHistoryTagBinding((TextView) rootView);
  }
}
