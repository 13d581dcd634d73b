/*
 * Binds the item_rv_order_dai_fu layout, whose LinearLayout root holds a Fresco SimpleDraweeView,
 * six TextViews, a nested LinearLayout and an XTextViewPrice. inflate creates the tree and hands
 * it to bind, which checks the nine children by ID in a fixed order and builds the binding only
 * when all are found. Because the private constructor is reached only from bind, every field of an
 * existing instance is non-null, and a missing child surfaces as a NullPointerException naming its
 * resource.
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
import com.veldara.shop.view.XTextViewPrice;

public final class ItemRvOrderDaiFuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvGoodsNum;

  /**
   * tv_line must be a TextView or a subclass in the layout, since bind assigns it to a TextView.
   */
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * A second LinearLayout inside the root; it is bound separately from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout vTitle;

  @NonNull
  public final XTextViewPrice xtvPrice;

  /**
   * bind passes the views in this parameter order; several share the TextView type, so a
   * reordering there would compile but swap the bound views.
   */
  private ItemRvOrderDaiFuBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvGoodsNum, @NonNull TextView tvLine,
      @NonNull TextView tvName, @NonNull TextView tvOrderType, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull LinearLayout vTitle,
      @NonNull XTextViewPrice xtvPrice) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvGoodsNum = tvGoodsNum;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
    this.xtvPrice = xtvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvOrderDaiFuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvOrderDaiFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_rv_order_dai_fu, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvOrderDaiFuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either succeeds or breaks to the error code with id set to the failed ID; for
    // example, if only xtv_price is missing, all eight earlier lookups succeed and the exception
    // names xtv_price.
    missingId: {
      id = R.id.sdv;
      // Assigning to SimpleDraweeView throws ClassCastException if the sdv view in the layout is
      // of another type.
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTitle;
      LinearLayout vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.xtv_price;
      // The view with ID xtv_price must be an XTextViewPrice or a subclass for this assignment to
      // succeed.
      XTextViewPrice xtvPrice = rootView.findViewById(id);
      if (xtvPrice == null) {
        break missingId;
      }

      // All nine children were found; the cast requires the layout's root to be a LinearLayout.
      return new ItemRvOrderDaiFuBinding((LinearLayout) rootView, sdv, tvGoodsNum, tvLine, tvName,
          tvOrderType, tvTime, tvTitle, vTitle, xtvPrice);
    }
    // getResourceName converts the failing ID to its full name, so the exception names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
