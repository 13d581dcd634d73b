/*
 * Binds the activity_consult_detail layout, whose root is a RelativeLayout rather than a
 * LinearLayout, and exposes eight child views as typed final fields. The inflate overloads inflate
 * that layout and pass it to bind. bind checks each ID in order, stops at the first one missing
 * and throws a NullPointerException with its resource name, and otherwise builds the binding with
 * every field set.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityConsultDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind requires it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvThumbs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BannerViewPager vp;

  @NonNull
  public final WebView wv;

  /**
   * Called only from bind, after all eight lookups succeed.
   */
  private ActivityConsultDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvShare, @NonNull TextView tvStatusBar, @NonNull TextView tvThumbs,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull BannerViewPager vp,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvShare = tvShare;
    this.tvStatusBar = tvStatusBar;
    this.tvThumbs = tvThumbs;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vp = vp;
    this.wv = wv;
  }

  /**
   * Returns the same root object passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent, if any, only shapes the root's layout params until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_consult_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultDetailBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow field order, so if iv_back and wv are both absent the exception names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_thumbs;
      TextView tvThumbs = rootView.findViewById(id);
      if (tvThumbs == null) {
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

      id = R.id.vp;
      // findViewById casts to BannerViewPager; a view with this ID of another class throws
      // ClassCastException instead of reaching the break.
      BannerViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // A bound root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityConsultDetailBinding((RelativeLayout) rootView, ivBack, tvShare,
          tvStatusBar, tvThumbs, tvTime, tvTitle, vp, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never gets a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
