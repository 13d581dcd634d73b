/*
 * Wraps the activity_user_info layout, a LinearLayout root with a drawee image, a title bar and
 * two text views. inflate builds the tree and passes it to bind, which resolves the four views by
 * ID and fails on the first absent one. The private constructor keeps them in public final fields.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvHeadPhoto;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvEditPhoto;

  @NonNull
  public final TextView tvUserName;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvHeadPhoto, @NonNull TitleBarView titleBar,
      @NonNull TextView tvEditPhoto, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.sdvHeadPhoto = sdvHeadPhoto;
    this.titleBar = titleBar;
    this.tvEditPhoto = tvEditPhoto;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent, no layout params from a container, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching; the addView below runs only for attachToParent true and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The first null lookup breaks out with id still set, so the error below names exactly that
    // view.
    missingId: {
      id = R.id.sdv_head_photo;
      SimpleDraweeView sdvHeadPhoto = rootView.findViewById(id);
      if (sdvHeadPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_edit_photo;
      TextView tvEditPhoto = rootView.findViewById(id);
      if (tvEditPhoto == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUserInfoBinding((LinearLayout) rootView, sdvHeadPhoto, titleBar,
          tvEditPhoto, tvUserName);
    }
    // Resolves the failing ID to its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
