/*
 * Binds the search-follow item layout, rooted at a CardView, to five typed child views. inflate
 * loads R.layout.item_search_follow and optionally attaches it. bind then finds fl_menu, iv_add,
 * iv_head, tv_content and tv_nike_name in that order and throws on the first absent. The binding
 * keeps only final references to those views.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ItemSearchFollowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found by its own id fl_menu and held apart from the root, although both are typed
   * CardView.
   */
  @NonNull
  public final CardView flMenu;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed as SimpleDraweeView, unlike ivAdd, which is a plain ImageView; if the view under iv_head
   * is another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNikeName;

  private ItemSearchFollowBinding(@NonNull CardView rootView, @NonNull CardView flMenu,
      @NonNull ImageView ivAdd, @NonNull SimpleDraweeView ivHead, @NonNull TextView tvContent,
      @NonNull TextView tvNikeName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.ivAdd = ivAdd;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvNikeName = tvNikeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row is attached only by addView below, when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_search_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the message: if both fl_menu and iv_head are absent, fl_menu is reported.
    missingId: {
      id = R.id.fl_menu;
      CardView flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = rootView.findViewById(id);
      if (tvNikeName == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException after all lookups
      // succeed.
      return new ItemSearchFollowBinding((CardView) rootView, flMenu, ivAdd, ivHead, tvContent,
          tvNikeName);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
