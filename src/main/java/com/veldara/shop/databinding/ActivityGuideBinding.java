/*
 * Binds the guide screen's layout to typed fields: inflate expands the layout and passes its root
 * to bind, which requires a text view and an UltraViewPager by id before building the instance. A
 * missing id ends in a NullPointerException naming that id, so an existing instance always holds
 * both views.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final UltraViewPager ultraViewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStart,
      @NonNull UltraViewPager ultraViewpager) {
    this.rootView = rootView;
    this.tvStart = tvStart;
    this.ultraViewpager = ultraViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not parent, comes back for bind to cast;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.ultra_viewpager;
      UltraViewPager ultraViewpager = rootView.findViewById(id);
      if (ultraViewpager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityGuideBinding((RelativeLayout) rootView, tvStart, ultraViewpager);
    }
    // Reached only through a break. id then holds tv_start or ultra_viewpager, whichever failed
    // first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
