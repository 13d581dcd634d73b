/*
 * Inflates or wraps the item_order_dai_fa_huo layout and exposes its root RelativeLayout plus
 * seven child views: a SimpleDraweeView, five TextViews and an XTextViewPrice. Both inflate
 * overloads end in bind. bind looks up all seven by ID from the root before building the holder,
 * so a returned binding never holds a null field.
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

public final class ItemOrderDaiFaHuoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  /**
   * Bound from the ID tv_.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDateNotPayment;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvName;

  /**
   * Despite its tv prefix, this field is typed XTextViewPrice, so the view under tv_price must be
   * that class or a subclass.
   */
  @NonNull
  public final XTextViewPrice tvPrice;

  /**
   * Private; bind passes the root and the seven children in lookup order.
   */
  private ItemOrderDaiFaHuoBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tv, @NonNull TextView tvBrand,
      @NonNull TextView tvDateNotPayment, @NonNull TextView tvGoodsType, @NonNull TextView tvName,
      @NonNull XTextViewPrice tvPrice) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tv = tv;
    this.tvBrand = tvBrand;
    this.tvDateNotPayment = tvDateNotPayment;
    this.tvGoodsType = tvGoodsType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDaiFaHuoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDaiFaHuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_order_dai_fa_huo, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDaiFaHuoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // Lookups run from sdv to tv_price. The exception names only the first of them that comes back
    // null.
    missingId: {
      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_date_not_payment;
      TextView tvDateNotPayment = rootView.findViewById(id);
      if (tvDateNotPayment == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The assignment casts the found view to XTextViewPrice. A plain TextView under this ID
      // throws ClassCastException rather than reaching the null check.
      XTextViewPrice tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the layout root.
      return new ItemOrderDaiFaHuoBinding((RelativeLayout) rootView, sdv, tv, tvBrand,
          tvDateNotPayment, tvGoodsType, tvName, tvPrice);
    }
    // getResourceName turns the stored int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
