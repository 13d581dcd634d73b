/*
 * Binds the dynamic detail layout: two ImageViews, a SimpleDraweeView and a TextView are found
 * once and held as final fields beside the LinearLayout root. inflate creates the tree and passes
 * it to bind. bind checks the four IDs in order and constructs the binding only if all exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleMenu;

  /**
   * bind only finds this view; nothing here loads an image into it.
   */
  @NonNull
  public final SimpleDraweeView sdvTitleHead;

  @NonNull
  public final TextView tvStatusBar;

  private ActivityDynamicDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitleMenu, @NonNull SimpleDraweeView sdvTitleHead,
      @NonNull TextView tvStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitleMenu = ivTitleMenu;
    this.sdvTitleHead = sdvTitleHead;
    this.tvStatusBar = tvStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters only for error reporting. If iv_title_menu and tv_status_bar are both absent,
    // the second lookup fails and the message names iv_title_menu.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_menu;
      ImageView ivTitleMenu = rootView.findViewById(id);
      if (ivTitleMenu == null) {
        break missingId;
      }

      id = R.id.sdv_title_head;
      SimpleDraweeView sdvTitleHead = rootView.findViewById(id);
      if (sdvTitleHead == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout, and it runs only after all
      // four lookups succeed.
      return new ActivityDynamicDetailBinding((LinearLayout) rootView, ivBack, ivTitleMenu,
          sdvTitleHead, tvStatusBar);
    }
    // getResourceName resolves the integer ID to its package:type/name form, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
