/*
 * Provides typed references to the fragment_car layout: two text buttons, an EasyRecyclerView and
 * a bottom RelativeLayout inside a RelativeLayout root. inflate builds the tree and forwards it to
 * bind. bind looks up the four children in the order btn_add, btn_add_cancel, recycler view,
 * v_bottom and builds the binding only when all of them are present.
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

public final class FragmentCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnAddCancel;

  @NonNull
  public final EasyRecyclerView recyclerView;

  /**
   * A child found by id, separate from the root that getRoot returns, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout vBottom;

  private FragmentCarBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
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
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the fragment's own root rather than the parent; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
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

      // findViewById is generic, so the result is cast to EasyRecyclerView on assignment. A view
      // of another type under this numeric id throws ClassCastException instead of breaking out.
      id = 2131297052;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      RelativeLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      return new FragmentCarBinding((RelativeLayout) rootView, btnAdd, btnAddCancel, recyclerView,
          vBottom);
    }
    // id here is the first of the four lookups that returned null, and its resource name goes into
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
