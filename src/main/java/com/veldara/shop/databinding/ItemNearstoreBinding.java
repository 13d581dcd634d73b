/*
 * Inflates or wraps the item_nearstore layout and exposes its root LinearLayout plus fifteen
 * descendants as final fields. Those descendants include a quantity editor (AmountView, two
 * ImageView buttons, an EditText), several TextViews, two container layouts and an XTextViewPrice.
 * Both inflate overloads feed the inflated root into bind. bind finds every view by ID from that
 * root before it builds the holder, so callers can use any field without a null check. The same
 * root view is kept in rootView and returned by getRoot.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.utils.AmountView;
import com.veldara.shop.view.XTextViewPrice;

public final class ItemNearstoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ImageView btnDecrease;

  @NonNull
  public final ImageView btnIncrease;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponsName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreSaleEndTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vGoodsInfo;

  @NonNull
  public final LinearLayout vGoodsInfoTitle;

  @NonNull
  public final XTextViewPrice xtvPrice;

  /**
   * Private; bind passes the root and then the fifteen children in the same order it looks them
   * up.
   */
  private ItemNearstoreBinding(@NonNull LinearLayout rootView, @NonNull AmountView amountView,
      @NonNull ImageView btnDecrease, @NonNull ImageView btnIncrease, @NonNull EditText etAmount,
      @NonNull SimpleDraweeView sdv, @NonNull ImageView selectImg, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponsName, @NonNull TextView tvGoodsType, @NonNull TextView tvName,
      @NonNull TextView tvPreSaleEndTime, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vGoodsInfo, @NonNull LinearLayout vGoodsInfoTitle,
      @NonNull XTextViewPrice xtvPrice) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
    this.sdv = sdv;
    this.selectImg = selectImg;
    this.tvCoupon = tvCoupon;
    this.tvCouponsName = tvCouponsName;
    this.tvGoodsType = tvGoodsType;
    this.tvName = tvName;
    this.tvPreSaleEndTime = tvPreSaleEndTime;
    this.tvTitle = tvTitle;
    this.vGoodsInfo = vGoodsInfo;
    this.vGoodsInfoTitle = vGoodsInfoTitle;
    this.xtvPrice = xtvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. A true value would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_nearstore, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearstoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // Lookups run from amount_view through xtv_price. If, for example, tv_coupon and xtv_price are
    // both absent, the exception names only tv_coupon, because id still holds the first ID that
    // came back null.
    missingId: {
      id = R.id.amount_view;
      // findViewById is generic, so the cast to AmountView happens on assignment. A view with this
      // ID but another type throws ClassCastException before the null check runs.
      AmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btnDecrease;
      ImageView btnDecrease = rootView.findViewById(id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      ImageView btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupons_name;
      TextView tvCouponsName = rootView.findViewById(id);
      if (tvCouponsName == null) {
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

      id = R.id.tv_preSaleEndTime;
      TextView tvPreSaleEndTime = rootView.findViewById(id);
      if (tvPreSaleEndTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_goods_info;
      RelativeLayout vGoodsInfo = rootView.findViewById(id);
      if (vGoodsInfo == null) {
        break missingId;
      }

      id = R.id.v_goods_info_title;
      LinearLayout vGoodsInfoTitle = rootView.findViewById(id);
      if (vGoodsInfoTitle == null) {
        break missingId;
      }

      id = R.id.xtv_price;
      // The same assignment cast applies here: the view under xtv_price must be an XTextViewPrice
      // or a subclass of it.
      XTextViewPrice xtvPrice = rootView.findViewById(id);
      if (xtvPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the rootView field and
      // the getRoot return type.
      return new ItemNearstoreBinding((LinearLayout) rootView, amountView, btnDecrease, btnIncrease,
          etAmount, sdv, selectImg, tvCoupon, tvCouponsName, tvGoodsType, tvName, tvPreSaleEndTime,
          tvTitle, vGoodsInfo, vGoodsInfoTitle, xtvPrice);
    }
    // Runs only when a lookup broke out of the block; a successful bind has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
