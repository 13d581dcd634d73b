/*
 * Binds the activity_my_collection layout's three views (a SlidingTabLayout, a TitleBarView and a
 * ViewPager) to final fields. Both inflate paths end in bind, which finds each view by id, stops
 * at the first one missing, and only then calls the private constructor. The root must be a
 * LinearLayout, because bind casts it to that type.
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

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager viewPage;

  /**
   * The constructor is private; bind is the only caller, and it has checked every argument against
   * null first.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching is done below so that one
    // code path serves both cases, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out to the error below.
    int id;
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

      // Throws a ClassCastException if the layout root is not a LinearLayout, even though every id
      // was found.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, tabLayout, titleBar,
          viewPage);
    }
    // id holds the first lookup that returned null. For example, if tabLayout is found but
    // title_bar is missing, R.id.title_bar is the one reported, and view_page is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
