/*
 * Binds the fragment_home_hot layout, whose root is a SmartRefreshLayout, to typed fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds four child views by
 * id and throws naming the first one that is absent. Otherwise it builds the binding with the root
 * serving as both rootView and smartRefreshLayout.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;
import com.sunfusheng.marqueeview.MarqueeView;

public final class FragmentHomeHotBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMarqueeview;

  /**
   * Same object as the private root, not a separate child; both refer to the top view of the
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHomeHotBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView ivNotice,
      @NonNull MarqueeView marqueeView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlMarqueeview,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivNotice = ivNotice;
    this.marqueeView = marqueeView;
    this.recyclerView = recyclerView;
    this.rlMarqueeview = rlMarqueeview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is returned even when attaching. If
    // attachToParent is true and parent is null, the addView call below fails.
    View root = inflater.inflate(R.layout.fragment_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_marqueeview;
      RelativeLayout rlMarqueeview = rootView.findViewById(id);
      if (rlMarqueeview == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is treated as the refresh layout. A root
      // that is not a SmartRefreshLayout throws ClassCastException here, before construction.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentHomeHotBinding((SmartRefreshLayout) rootView, ivNotice, marqueeView,
          recyclerView, rlMarqueeview, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
