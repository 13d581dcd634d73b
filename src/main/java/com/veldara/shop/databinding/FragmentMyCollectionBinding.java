/*
 * Binds the fragment_my_collection layout, a RelativeLayout root, to typed fields for its five
 * required child views. Either inflate method builds the tree and passes it to bind, which checks
 * each lookup before constructing the object. Unlike the fragment_me binding, the
 * SmartRefreshLayout here is an ordinary child found by its own id, not the root.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;

public final class FragmentMyCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAllRadio;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDel;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private FragmentMyCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAllRadio, @NonNull LinearLayout layoutBottom,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.layoutAllRadio = layoutAllRadio;
    this.layoutBottom = layoutBottom;
    this.rvData = rvData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches below with addView; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so the throw below can name it; for example, if only tv_del
    // is absent, the four earlier lookups succeed and the message names tv_del.
    missingId: {
      id = R.id.layout_all_radio;
      LinearLayout layoutAllRadio = rootView.findViewById(id);
      if (layoutAllRadio == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // Looked up by id like any other child, so a missing one yields the missing-id message
      // rather than a ClassCastException.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentMyCollectionBinding((RelativeLayout) rootView, layoutAllRadio, layoutBottom,
          rvData, smartRefreshLayout, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
