/*
 * Binds the activity_my_praise layout's six views to final fields on a RelativeLayout root. Both
 * inflate overloads build the tree and pass its root to bind. bind finds each id in a fixed order
 * and calls the private constructor only when none is null. A missing id ends binding with a
 * NullPointerException that names it, and a root of any other type ends it with a
 * ClassCastException.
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
import com.veldara.shop.view.TitleBarView;

public final class ActivityMyPraiseBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, which matches the cast in bind and the return type of
   * getRoot.
   */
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
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvDel;

  /**
   * The constructor is private, so every instance holds views that bind has already found; none of
   * the fields can be null.
   */
  private ActivityMyPraiseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAllRadio, @NonNull LinearLayout layoutBottom,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBarView titleBar, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.layoutAllRadio = layoutAllRadio;
    this.layoutBottom = layoutBottom;
    this.rvData = rvData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; the actual attaching is the addView
    // below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPraiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out to the error below.
    int id;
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; a LinearLayout or any other root would fail this
      // cast even when all six ids were found.
      return new ActivityMyPraiseBinding((RelativeLayout) rootView, layoutAllRadio, layoutBottom,
          rvData, smartRefreshLayout, titleBar, tvDel);
    }
    // id still holds the failed lookup. For example, if layout_all_radio and layout_bottom exist
    // but rv_data does not, the error names rv_data, and the remaining three ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
