/*
 * Binds a layout holding an UltraViewPager and a set of controls: two checkboxes, three spinners,
 * a button and a LinearLayout. Callers either inflate the layout or pass an inflated root to bind.
 * bind resolves all eight views by id in a fixed order and throws a NullPointerException naming
 * the first one absent. Only references are stored, and no listeners or adapters are attached to
 * these controls here.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class ActivityPagerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox autoscroll;

  @NonNull
  public final Spinner indicator;

  @NonNull
  public final Button indicatorBuild;

  @NonNull
  public final Spinner indicatorGravityHor;

  @NonNull
  public final Spinner indicatorGravityVer;

  @NonNull
  public final LinearLayout indicatorSetting;

  @NonNull
  public final CheckBox loop;

  /**
   * Typed as the pager library's own view class, so callers reach its API directly without a cast.
   */
  @NonNull
  public final UltraViewPager ultraViewpager;

  /**
   * Each parameter maps to one field. The three Spinner and two CheckBox parameters share types,
   * so their order here and at the call in bind must stay aligned.
   */
  private ActivityPagerBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox autoscroll,
      @NonNull Spinner indicator, @NonNull Button indicatorBuild,
      @NonNull Spinner indicatorGravityHor, @NonNull Spinner indicatorGravityVer,
      @NonNull LinearLayout indicatorSetting, @NonNull CheckBox loop,
      @NonNull UltraViewPager ultraViewpager) {
    this.rootView = rootView;
    this.autoscroll = autoscroll;
    this.indicator = indicator;
    this.indicatorBuild = indicatorBuild;
    this.indicatorGravityHor = indicatorGravityHor;
    this.indicatorGravityVer = indicatorGravityVer;
    this.indicatorSetting = indicatorSetting;
    this.loop = loop;
    this.ultraViewpager = ultraViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the code after this labelled block can name the failing
    // view. For example, if loop is missing, autoscroll through indicator_setting are found first
    // and the message names loop.
    missingId: {
      id = R.id.autoscroll;
      CheckBox autoscroll = rootView.findViewById(id);
      if (autoscroll == null) {
        break missingId;
      }

      id = R.id.indicator;
      Spinner indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_build;
      Button indicatorBuild = rootView.findViewById(id);
      if (indicatorBuild == null) {
        break missingId;
      }

      id = R.id.indicator_gravity_hor;
      Spinner indicatorGravityHor = rootView.findViewById(id);
      if (indicatorGravityHor == null) {
        break missingId;
      }

      id = R.id.indicator_gravity_ver;
      Spinner indicatorGravityVer = rootView.findViewById(id);
      if (indicatorGravityVer == null) {
        break missingId;
      }

      id = R.id.indicator_setting;
      LinearLayout indicatorSetting = rootView.findViewById(id);
      if (indicatorSetting == null) {
        break missingId;
      }

      id = R.id.loop;
      CheckBox loop = rootView.findViewById(id);
      if (loop == null) {
        break missingId;
      }

      id = R.id.ultra_viewpager;
      UltraViewPager ultraViewpager = rootView.findViewById(id);
      if (ultraViewpager == null) {
        break missingId;
      }

      return new ActivityPagerBinding((RelativeLayout) rootView, autoscroll, indicator,
          indicatorBuild, indicatorGravityHor, indicatorGravityVer, indicatorSetting, loop,
          ultraViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
