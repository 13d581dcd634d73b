/*
 * Binds the item_order_goods_list_dai_fu layout: the root RelativeLayout plus seven children,
 * namely a SimpleDraweeView, four TextViews, one XTextViewPrice and one RelativeLayout container,
 * held in final fields. inflate builds the tree and calls bind, which finds each child by id in
 * field order and either returns a full binding or throws at the first absent id. getRoot hands
 * back the root for the caller to add to its container.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.XTextViewPrice;

/**
 * A view binding for item_order_goods_list_dai_fu.xml
 */
public final class ItemOrderGoodsListDaiFuBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final XTextViewPrice tvPrice;

  @NonNull
  public final RelativeLayout vDaiFuKuan;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private ItemOrderGoodsListDaiFuBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvBrand, @NonNull TextView tvGoodsType,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull XTextViewPrice tvPrice,
      @NonNull RelativeLayout vDaiFuKuan) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvBrand = tvBrand;
    this.tvGoodsType = tvGoodsType;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.vDaiFuKuan = vDaiFuKuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsListDaiFuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsListDaiFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attach stays false so the result is the layout root
    // that bind must search.
    View root = inflater.inflate(R.layout.item_order_goods_list_dai_fu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsListDaiFuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Seven guarded lookups; if tv_num is missing, the four before it succeed, id holds
      // R.id.tv_num and tv_price and v_dai_fu_kuan are not searched.
      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(R.id.sdv);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(R.id.tv_brand);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(R.id.tv_goods_type);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      XTextViewPrice tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_dai_fu_kuan;
      RelativeLayout vDaiFuKuan = rootView.findViewById(R.id.v_dai_fu_kuan);
      if (vDaiFuKuan == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven views were found.
      return new ItemOrderGoodsListDaiFuBinding((RelativeLayout) rootView, sdv, tvBrand,
          tvGoodsType, tvName, tvNum, tvPrice, vDaiFuKuan);
    }
    // Resolves the last id tried into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
