/*
 * Gives typed access to six required views of the item_order_list_wei_kuan layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up each view
 * in order and throws on the first missing one, naming its resource. Instances exist only after
 * every lookup succeeds.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ItemOrderListWeiKuanBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, not a LinearLayout. Both getRoot and the cast in bind
   * depend on the layout's root element being that type.
   */
  private final RelativeLayout rootView;

  /**
   * Declared as SimpleDraweeView, so the view with id sdv must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  public final SimpleDraweeView sdv;

  public final TextView tvBrand;

  public final TextView tvDateNotPayment;

  public final TextView tvName;

  public final TextView tvNum;

  public final LinearLayout vPayTime;

  private ItemOrderListWeiKuanBinding(RelativeLayout rootView, SimpleDraweeView sdv,
      TextView tvBrand, TextView tvDateNotPayment, TextView tvName, TextView tvNum,
      LinearLayout vPayTime) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvBrand = tvBrand;
    this.tvDateNotPayment = tvDateNotPayment;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vPayTime = vPayTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemOrderListWeiKuanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderListWeiKuanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached, so that bind gets the layout root itself. The parent, if
    // given, only supplies layout parameters, and attaching is done separately.
    View root = inflater.inflate(R.layout.item_order_list_wei_kuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderListWeiKuanBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to its id. This ends the lookups in the order sdv,
    // tv_brand, tv_date_not_payment, tvName, tv_num, vPayTime.
    missingId: {
      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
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

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vPayTime;
      LinearLayout vPayTime = rootView.findViewById(id);
      if (vPayTime == null) {
        break missingId;
      }

      return new ItemOrderListWeiKuanBinding((RelativeLayout) rootView, sdv, tvBrand,
          tvDateNotPayment, tvName, tvNum, vPayTime);
    }
    // Example: if tvName is absent, id is R.id.tvName. The exception message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
