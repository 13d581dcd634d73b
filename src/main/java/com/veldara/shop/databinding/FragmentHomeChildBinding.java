/*
 * Binds the views of the fragment_home_child layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout and hand its root to bind,
 * and callers that already have the view tree can call bind directly. bind looks up eleven child
 * views by id in a fixed order and stops at the first one it cannot find, reporting that id in the
 * exception. When all eleven are found, it passes them to the private constructor with the root
 * cast to RelativeLayout.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;

public final class FragmentHomeChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SimpleDraweeView sdv;

  /**
   * Looked up by id below the root here, so it is a child view; in the hot and search bindings the
   * field of the same name is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView viewCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentHomeChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull RelativeLayout layoutTop,
      @NonNull RecyclerView rvData, @NonNull SimpleDraweeView sdv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvDay,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull CardView viewCard) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.layoutTop = layoutTop;
    this.rvData = rvData;
    this.sdv = sdv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the returned view is the
    // layout's own root. A non-null parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View rootView) {
    // Each step writes the id before calling findViewById, so after a break it still names the
    // view that was missing.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor call, leaving only
    // the throw below. Views are checked in declaration order, so if both iv_like and tv_day are
    // absent, the error names iv_like.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = rootView.findViewById(id);
      if (viewCard == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is some other kind of view, even after
      // every child lookup has succeeded.
      return new FragmentHomeChildBinding((RelativeLayout) rootView, ivClose, ivLike, ivShare,
          layoutTop, rvData, sdv, smartRefreshLayout, tvDay, tvTime, tvTitle, viewCard);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing iv_close gives a
    // message ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
