/*
 * Inflates the pre-sale calendar layout, or wraps an already inflated copy, and exposes its twelve
 * id-bearing child views as typed final fields. Both inflate overloads end in bind, which resolves
 * every view by id under the given root before the private constructor runs, so no binding exists
 * with a missing view. The top-level LinearLayout is reached through getRoot.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.coverflow.RecyclerCoverFlow;

public final class ActivityPreSaleCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutYear;

  @NonNull
  public final RecyclerCoverFlow rcfData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final View viewOrange;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private ActivityPreSaleCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout layoutMonth,
      @NonNull LinearLayout layoutYear, @NonNull RecyclerCoverFlow rcfData,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvMonth, @NonNull RecyclerView rvYear,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBarView titleBar,
      @NonNull TextView tvRecent, @NonNull View viewOrange) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutMonth = layoutMonth;
    this.layoutYear = layoutYear;
    this.rcfData = rcfData;
    this.rvData = rvData;
    this.rvMonth = rvMonth;
    this.rvYear = rvYear;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvRecent = tvRecent;
    this.viewOrange = viewOrange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreSaleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes produce no layout params; the
    // three-argument form is the way to get params from a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreSaleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so those attributes become layout params of the parent's type;
    // attaching stays false here and is done below, so that root, not the parent the inflater
    // would then return, reaches bind.
    View root = inflater.inflate(R.layout.activity_pre_sale_calendar, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreSaleCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first id not found; findViewById also
      // matches rootView itself, and for a duplicated id it returns the first match its traversal
      // reaches.
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = rootView.findViewById(id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_year;
      LinearLayout layoutYear = rootView.findViewById(id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.rcf_data;
      RecyclerCoverFlow rcfData = rootView.findViewById(id);
      if (rcfData == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = rootView.findViewById(id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rv_year;
      RecyclerView rvYear = rootView.findViewById(id);
      if (rvYear == null) {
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

      id = R.id.tv_recent;
      TextView tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.view_orange;
      View viewOrange = rootView.findViewById(id);
      if (viewOrange == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view message.
      return new ActivityPreSaleCalendarBinding((LinearLayout) rootView, ivLeft, ivRight,
          layoutMonth, layoutYear, rcfData, rvData, rvMonth, rvYear, smartRefreshLayout, titleBar,
          tvRecent, viewOrange);
    }
    // Reached only through a break, with id holding the first missing id: if iv_left is found but
    // iv_right is not, id is R.id.iv_right and the message ends with its full resource name, in
    // the form package:id/iv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
