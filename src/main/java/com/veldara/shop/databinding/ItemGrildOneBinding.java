/*
 * Binds the item_grild_one layout, a LinearLayout root holding one CheckedTextView. Both inflate
 * overloads end in bind, which also accepts a view that was already inflated.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemGrildOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView txtGrild;

  private ItemGrildOneBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView txtGrild) {
    this.rootView = rootView;
    this.txtGrild = txtGrild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrildOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrildOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params from that
    // parent. The manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_grild_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrildOneBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to txt_grild, and that id's resource name goes into the
    // NullPointerException below.
    missingId: {
      id = R.id.txt_grild;
      CheckedTextView txtGrild = rootView.findViewById(id);
      if (txtGrild == null) {
        break missingId;
      }

      // Assumes the passed view is the LinearLayout root; any other root type throws
      // ClassCastException.
      return new ItemGrildOneBinding((LinearLayout) rootView, txtGrild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
