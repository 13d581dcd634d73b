/*
 * Gives typed access to the four required children of fragment_ship under a RelativeLayout root.
 * Either inflate method builds the tree and hands it to bind, which constructs the binding only
 * after every lookup returns non-null. The list field is typed as EasyRecyclerView rather than the
 * androidx RecyclerView used by the other list bindings here.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.easyrecyclerview.EasyRecyclerView;
import com.veldara.shop.R;

public final class FragmentShipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnAddCancel;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout vBottom;

  /**
   * Private; instances come only from bind, which has already null-checked every argument.
   */
  private FragmentShipBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnAddCancel, @NonNull EasyRecyclerView recyclerView,
      @NonNull RelativeLayout vBottom) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddCancel = btnAddCancel;
    this.recyclerView = recyclerView;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; when attachToParent is true, parent must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.fragment_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a miss reports the first absent id in the order btn_add,
    // btn_add_cancel, recycler_view, v_bottom.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_cancel;
      TextView btnAddCancel = rootView.findViewById(id);
      if (btnAddCancel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view with this id whose class is not an EasyRecyclerView throws ClassCastException here,
      // not the missing-id message.
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      RelativeLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      return new FragmentShipBinding((RelativeLayout) rootView, btnAdd, btnAddCancel, recyclerView,
          vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
