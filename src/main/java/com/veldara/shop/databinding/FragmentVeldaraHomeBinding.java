/*
 * Turns a fragment_veldara_home view tree into one object that holds its eleven required child
 * views, from the release button and search row to the tab strip and view pager. inflate creates
 * the tree and always passes it to bind. bind looks up each id in a fixed order and stops at the
 * first view it cannot find. A failed lookup becomes a NullPointerException that names the
 * resource, so a layout edit that drops one of these ids fails at bind time rather than on first
 * use.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veldara.shop.R;

/**
 * Holds typed references to the views of the fragment_veldara_home layout, whose root must be a
 * LinearLayout. The constructor is private, so instances come only from bind(), and every field is
 * set once there and never reassigned.
 */
public final class FragmentVeldaraHomeBinding implements ViewBinding {
  /**
   * Unlike the public child references, the root stays private and is reached only through
   * getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRelease;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llRelease;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvReleaseAlbum;

  @NonNull
  public final TextView tvReleaseImgText;

  @NonNull
  public final TextView tvReleaseText;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final ViewPager viewpager;

  private FragmentVeldaraHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnRelease, @NonNull ImageView ivSearch, @NonNull LinearLayout llRelease,
      @NonNull RelativeLayout rlSearch, @NonNull TabLayout tabLayout, @NonNull TextView tvCover,
      @NonNull TextView tvReleaseAlbum, @NonNull TextView tvReleaseImgText,
      @NonNull TextView tvReleaseText, @NonNull TextView tvStatusBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.ivSearch = ivSearch;
    this.llRelease = llRelease;
    this.rlSearch = rlSearch;
    this.tabLayout = tabLayout;
    this.tvCover = tvCover;
    this.tvReleaseAlbum = tvReleaseAlbum;
    this.tvReleaseImgText = tvReleaseImgText;
    this.tvReleaseText = tvReleaseText;
    this.tvStatusBar = tvStatusBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeldaraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeldaraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater size the root from the
    // parent's layout params without adding it. The addView below attaches it only on request and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_veldara_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeldaraHomeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Successful lookups fall through to the return inside the block. Only a break reaches the
    // code after it, and at that point id still names the failing view.
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the
      // earliest. For example, if btn_release is present but iv_search and ll_release are both
      // absent, the break happens with id set to iv_search.
      id = R.id.btn_release;
      ImageButton btnRelease = rootView.findViewById(id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_release;
      LinearLayout llRelease = rootView.findViewById(id);
      if (llRelease == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_release_album;
      TextView tvReleaseAlbum = rootView.findViewById(id);
      if (tvReleaseAlbum == null) {
        break missingId;
      }

      id = R.id.tv_release_img_text;
      TextView tvReleaseImgText = rootView.findViewById(id);
      if (tvReleaseImgText == null) {
        break missingId;
      }

      id = R.id.tv_release_text;
      TextView tvReleaseText = rootView.findViewById(id);
      if (tvReleaseText == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentVeldaraHomeBinding((LinearLayout) rootView, btnRelease, ivSearch,
          llRelease, rlSearch, tabLayout, tvCover, tvReleaseAlbum, tvReleaseImgText, tvReleaseText,
          tvStatusBar, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
