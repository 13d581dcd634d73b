/*
 * Binds the activity_car_ship_management layout: a SlidingTabLayout, a TitleBarView and a
 * ViewPager inside a LinearLayout root. The inflate overloads create the tree and pass its root to
 * bind. bind resolves each child by id and builds a holder whose public final fields give direct,
 * non-null access. The first id that cannot be found aborts bind with a NullPointerException
 * naming that resource.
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

public final class ActivityCarShipManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private ActivityCarShipManagementBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCarShipManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarShipManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false inside inflate and done by hand afterwards. The parent is still
    // passed so the root gets layout params from it, and a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_car_ship_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarShipManagementBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // before each search, it names the failing view. For example, if only view_page is absent,
    // tabLayout and title_bar are found first and view_page is reported.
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

      // The cast assumes the layout's root is a LinearLayout. It runs only after all lookups pass.
      return new ActivityCarShipManagementBinding((LinearLayout) rootView, tabLayout, titleBar,
          viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
