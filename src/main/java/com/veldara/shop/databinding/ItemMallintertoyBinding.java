/*
 * Gives typed access to the item_mallintertoy layout's image, goods name, price text and image
 * container, with the LinearLayout root exposed both through getRoot and as vRoot. bind finds the
 * children by id in order, with no lookup for vRoot because it is the root itself, and throws
 * naming the first id it cannot find.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ItemMallintertoyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so changes to one
   * show on the other.
   */
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final RelativeLayout vSdvRoot;

  /**
   * Declared as TextView, so any TextView subclass placed under xtv_price binds, but only TextView
   * methods are visible.
   */
  @NonNull
  public final TextView xtvPrice;

  private ItemMallintertoyBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdv,
      @NonNull TextView tvGoodsName, @NonNull LinearLayout vRoot,
      @NonNull RelativeLayout vSdvRoot, @NonNull TextView xtvPrice) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvGoodsName = tvGoodsName;
    this.vRoot = vRoot;
    this.vSdvRoot = vSdvRoot;
    this.xtvPrice = xtvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallintertoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallintertoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's LayoutParams without being attached; addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.item_mallintertoy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallintertoyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // A cast of the root, not a search, so nothing can be missing here and id is left unchanged;
      // if the root is not a LinearLayout, this throws ClassCastException instead of breaking out.
      LinearLayout vRoot = (LinearLayout) rootView;

      id = R.id.vSdvRoot;
      RelativeLayout vSdvRoot = rootView.findViewById(id);
      if (vSdvRoot == null) {
        break missingId;
      }

      id = R.id.xtv_price;
      TextView xtvPrice = rootView.findViewById(id);
      if (xtvPrice == null) {
        break missingId;
      }

      return new ItemMallintertoyBinding((LinearLayout) rootView, sdv, tvGoodsName, vRoot,
          vSdvRoot, xtvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
