/*
 * Binds the item_my_collection layout, under a LinearLayout root, to a delete icon, an image, name
 * and title texts, and a price view of the app's XTextViewPrice type. bind looks up the five ids
 * in order and returns a binding only when all are present, otherwise throwing with the first
 * missing id; the inflate overloads feed it a freshly built tree.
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
import com.veldara.shop.view.XTextViewPrice;

public final class ItemMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as XTextViewPrice, so the view under tv_price in the layout must be of that type.
   */
  @NonNull
  public final XTextViewPrice tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvName, @NonNull XTextViewPrice tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.sdv = sdv;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The generic findViewById result is cast on assignment, so a tv_price view of another type
      // throws ClassCastException here instead of breaking out.
      XTextViewPrice tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyCollectionBinding((LinearLayout) rootView, ivDel, sdv, tvName, tvPrice,
          tvTitle);
    }
    // getResourceName turns the integer id into a name such as package:id/tv_price for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
