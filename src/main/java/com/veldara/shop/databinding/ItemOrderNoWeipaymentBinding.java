/*
 * Gives typed access to the ten child views of the item_order_no_weipayment layout. inflate
 * produces the tree, optionally adds it to a parent, and passes the root to bind. bind resolves
 * every ID in a fixed order and throws naming the first one not found. Otherwise it builds the
 * instance, whose final fields are then all non-null. getRoot returns the same LinearLayout that
 * bind received.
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

public final class ItemOrderNoWeipaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDateNotPayment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeCountdown;

  @NonNull
  public final LinearLayout vTimeCountdown;

  /**
   * Seven parameters are TextView; the call in bind must list them in exactly this order, since a
   * swap compiles but binds the wrong views.
   */
  private ItemOrderNoWeipaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tv, @NonNull TextView tvBrand,
      @NonNull TextView tvDateNotPayment, @NonNull TextView tvName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice, @NonNull TextView tvTimeCountdown,
      @NonNull LinearLayout vTimeCountdown) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.sdv = sdv;
    this.tv = tv;
    this.tvBrand = tvBrand;
    this.tvDateNotPayment = tvDateNotPayment;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvTimeCountdown = tvTimeCountdown;
    this.vTimeCountdown = vTimeCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNoWeipaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no container-derived LayoutParams
    // and the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNoWeipaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.item_order_no_weipayment, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNoWeipaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out with id still holding its ID, and the remaining lookups are
    // skipped. For example, if tv_name is missing, id is R.id.tv_name and tv_order_no, tv_price,
    // tv_time_countdown and v_time_countdown are never searched.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_countdown;
      TextView tvTimeCountdown = rootView.findViewById(id);
      if (tvTimeCountdown == null) {
        break missingId;
      }

      id = R.id.v_time_countdown;
      LinearLayout vTimeCountdown = rootView.findViewById(id);
      if (vTimeCountdown == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed; a root of another
      // class fails here with ClassCastException.
      return new ItemOrderNoWeipaymentBinding((LinearLayout) rootView, ivSelect, sdv, tv, tvBrand,
          tvDateNotPayment, tvName, tvOrderNo, tvPrice, tvTimeCountdown, vTimeCountdown);
    }
    // getResourceName turns the saved id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
