/*
 * Binds a row layout with a LinearLayout root and nine children of mixed types: an ImageView, a
 * Fresco SimpleDraweeView, a TagFlowLayout, an XTextViewPrice and five TextViews. The inflate
 * overloads produce the tree, attach it to a parent only on request, and hand it to bind. bind
 * resolves the nine children in a fixed sequence. It either returns a binding whose fields are all
 * non-null or throws naming the first missing id. Fields are final and set once in the private
 * constructor.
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
import com.veldara.shop.view.flowlayout.TagFlowLayout;

public final class ItemRvGridGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCar;

  /**
   * SimpleDraweeView is a Fresco ImageView subclass, so the sdv element in this layout must be
   * that class, not a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvIndultLabel;

  /**
   * Despite the tv prefix, this field is an XTextViewPrice, so the tv_price element in this layout
   * must be of that class.
   */
  @NonNull
  public final XTextViewPrice tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeLabel;

  private ItemRvGridGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddCar,
      @NonNull SimpleDraweeView sdv, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsType, @NonNull TextView tvIndultLabel,
      @NonNull XTextViewPrice tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvTypeLabel) {
    this.rootView = rootView;
    this.ivAddCar = ivAddCar;
    this.sdv = sdv;
    this.tagFlowLayout = tagFlowLayout;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvIndultLabel = tvIndultLabel;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTypeLabel = tvTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGridGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGridGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_rv_grid_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGridGoodsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each lookup stores its id first. If tag_flow_layout were absent, ivAddCar and sdv would
    // already have passed, the error would name tag_flow_layout, and the later ids would go
    // unchecked.
    missingId: {
      id = R.id.ivAddCar;
      ImageView ivAddCar = rootView.findViewById(id);
      if (ivAddCar == null) {
        break missingId;
      }

      id = R.id.sdv;
      // A view under sdv that is not a SimpleDraweeView fails this assignment with
      // ClassCastException instead of the missing-view message.
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_indult_label;
      TextView tvIndultLabel = rootView.findViewById(id);
      if (tvIndultLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      XTextViewPrice tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      TextView tvTypeLabel = rootView.findViewById(id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      // All nine lookups passed, so the constructor receives only non-null views. The root cast
      // assumes a LinearLayout top element.
      return new ItemRvGridGoodsBinding((LinearLayout) rootView, ivAddCar, sdv, tagFlowLayout,
          tvGoodsName, tvGoodsType, tvIndultLabel, tvPrice, tvTitle, tvTypeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
