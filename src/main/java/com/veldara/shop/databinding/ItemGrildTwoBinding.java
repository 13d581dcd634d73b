/*
 * Binds the item_grild_two layout, a LinearLayout root holding one TextView under the id
 * txt_grild. The inflate overloads delegate to bind, which can also be given a view inflated
 * elsewhere.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemGrildTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same id name is a CheckedTextView in item_grild_one; here the field is a plain TextView.
   */
  @NonNull
  public final TextView txtGrild;

  private ItemGrildTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtGrild) {
    this.rootView = rootView;
    this.txtGrild = txtGrild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrildTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrildTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grild_two, parent, false);
    // The root is added by hand because inflation never attaches it; a null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrildTwoBinding bind(@NonNull View rootView) {
    int id;
    // If txt_grild is absent, the break keeps its id for the error message built after the block.
    missingId: {
      id = R.id.txt_grild;
      TextView txtGrild = rootView.findViewById(id);
      if (txtGrild == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemGrildTwoBinding((LinearLayout) rootView, txtGrild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
