/*
 * Binds the search screen's layout to typed view references: either inflate method loads the
 * layout and hands its root to bind, which looks up thirteen views by id and builds an instance
 * holding them. The fields are final and set only in the constructor, so each one refers to the
 * same view object for the life of the binding. bind checks the views in a fixed order and stops
 * at the first absent one, so a layout missing several ids reports only the earliest in that
 * order. Callers add getRoot() to the screen and then work with the public fields directly.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.veldara.shop.R;
import com.veldara.shop.view.CRecyclerView;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CRecyclerView hotRecyclerview;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RadioButton rbFollow;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final TagFlowLayout tagHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStatusBar;

  /**
   * Private so that instances come only from bind, and only after every lookup has returned a
   * non-null view.
   */
  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull CRecyclerView hotRecyclerview, @NonNull ImageView ivCancel,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSearch, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llList, @NonNull ViewPager mViewPager, @NonNull RadioButton rbFollow,
      @NonNull RadioGroup rgTitle, @NonNull TagFlowLayout tagHistory, @NonNull TextView tvCancel,
      @NonNull TextView tvStatusBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.hotRecyclerview = hotRecyclerview;
    this.ivCancel = ivCancel;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.llHistory = llHistory;
    this.llList = llList;
    this.mViewPager = mViewPager;
    this.rbFollow = rbFollow;
    this.rgTitle = rgTitle;
    this.tagHistory = tagHistory;
    this.tvCancel = tvCancel;
    this.tvStatusBar = tvStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root rather
    // than parent, which is what bind needs; parent, when given, still supplies the layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    // attachToParent true needs a non-null parent: with a null parent the addView call here throws
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      // findViewById checks rootView itself and then its descendants, so an id placed on the root
      // also counts as found.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hot_recyclerview;
      CRecyclerView hotRecyclerview = rootView.findViewById(id);
      if (hotRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rb_follow;
      RadioButton rbFollow = rootView.findViewById(id);
      if (rbFollow == null) {
        break missingId;
      }

      id = R.id.rg_title;
      RadioGroup rgTitle = rootView.findViewById(id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.tag_history;
      TagFlowLayout tagHistory = rootView.findViewById(id);
      if (tagHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; it is reached only after all
      // thirteen lookups have succeeded.
      return new ActivityHomeSearchBinding((LinearLayout) rootView, etSearch, hotRecyclerview,
          ivCancel, ivDelete, ivSearch, llHistory, llList, mViewPager, rbFollow, rgTitle,
          tagHistory, tvCancel, tvStatusBar);
    }
    // getResourceName returns the full name, such as "com.veldara.shop:id/et_search", which is
    // what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_cancel is absent but every earlier view exists, the block breaks with id
    // still holding R.id.tv_cancel, and tv_status_bar is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
