/*
 * Wraps the item_complened layout, whose binding holds only its LinearLayout root. inflate creates
 * the view and passes it to bind, which throws NullPointerException with message "rootView" on
 * null input and otherwise casts and wraps it.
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

public final class ItemComplenedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemComplenedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching waits for addView below,
    // which runs when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_complened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplenedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemComplenedBinding((LinearLayout) rootView);
  }
}
