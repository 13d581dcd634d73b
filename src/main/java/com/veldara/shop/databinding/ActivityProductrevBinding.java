/*
 * Binds the activity_productrev layout to six typed view fields beneath a RelativeLayout root.
 * Both inflate overloads build the view tree and pass it to bind, which looks each id up in a
 * fixed order and either constructs the binding or throws a NullPointerException naming the first
 * absent view; getRoot returns the root afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityProductrevBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivXiaba;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCommentNoData;

  @NonNull
  public final TextView tvStatusBar;

  private ActivityProductrevBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivXiaba,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBarView titleBar, @NonNull TextView tvCommentNoData,
      @NonNull TextView tvStatusBar) {
    this.rootView = rootView;
    this.ivXiaba = ivXiaba;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvCommentNoData = tvCommentNoData;
    this.tvStatusBar = tvStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductrevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductrevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call even when the caller asked for
    // attachment: with true, LayoutInflater would return parent instead of the new root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_productrev, parent, false);
    if (attachToParent) {
      // Adds the root with the layout params the inflater derived from parent; parent must not be
      // null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductrevBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_xiaba;
      // The generic findViewById casts the result to ImageView on assignment, so a view carrying
      // this id but of another class throws ClassCastException instead of breaking out.
      ImageView ivXiaba = rootView.findViewById(id);
      if (ivXiaba == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_comment_no_data;
      TextView tvCommentNoData = rootView.findViewById(id);
      if (tvCommentNoData == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast runs only once all six views are found.
      return new ActivityProductrevBinding((RelativeLayout) rootView, ivXiaba, recyclerView,
          smartRefreshLayout, titleBar, tvCommentNoData, tvStatusBar);
    }
    // id still holds the id whose lookup failed, e.g. R.id.tv_comment_no_data if only that view is
    // absent, and getResourceName turns it into the readable name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
