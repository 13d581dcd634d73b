/*
 * Binds the setting_pref_item layout, a RelativeLayout root with two TextViews and two ImageViews,
 * to typed fields. Both inflate overloads end in bind, which checks the four children in a fixed
 * order and throws on the first missing one. The title lookup differs from the other three: its id
 * comes from butterknife.R rather than the app's R class.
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
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class SettingPrefItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addition;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private and called only from bind, after all four children have been found.
   */
  private SettingPrefItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView addition,
      @NonNull ImageView icon, @NonNull ImageView ivArrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.addition = addition;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPrefItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPrefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_pref_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPrefItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checking starts with addition, so a layout missing addition and icon reports addition.
      id = R.id.addition;
      TextView addition = rootView.findViewById(id);
      if (addition == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // This id is taken from butterknife.R, so the layout's title view must carry that resource
      // id for the lookup to find it.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root has another type, even
      // after all lookups succeed.
      return new SettingPrefItemBinding((RelativeLayout) rootView, addition, icon, ivArrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
