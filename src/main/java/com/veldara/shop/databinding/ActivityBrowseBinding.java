/*
 * Binds the activity_browse layout, which holds a sliding tab strip, a title bar and a ViewPager
 * under a LinearLayout root. inflate creates the tree and bind looks up the three children by id,
 * then wraps them with the root in one immutable holder. A missing id makes bind throw a
 * NullPointerException carrying that id's resource name, so layout and binding must keep the same
 * ids.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.veldara.shop.R;
import com.veldara.shop.view.SlidingTabLayout;
import com.veldara.shop.view.TitleBarView;

public final class ActivityBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Private: instances come only from bind, so no field can be null.
   */
  private ActivityBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TitleBarView titleBar,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays manual. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. If title_bar is missing, id still
    // holds R.id.title_bar when control leaves the block, and that name is reported.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when all three children exist. Any other root type
      // throws ClassCastException here.
      return new ActivityBrowseBinding((LinearLayout) rootView, tabLayout, titleBar, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
