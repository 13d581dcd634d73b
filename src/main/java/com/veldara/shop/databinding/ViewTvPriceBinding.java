/*
 * Binds view_tv_price, a RelativeLayout holding three text views. bind casts the root first, then
 * resolves tv_end, tv_goods_price and tv_start in that order, throwing for the first one missing.
 * The same RelativeLayout is kept both as the private getRoot value and as the public rootView
 * field.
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

import com.veldara.shop.R;

public final class ViewTvPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvStart;

  private ViewTvPriceBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
      @NonNull TextView tvEnd, @NonNull TextView tvGoodsPrice, @NonNull TextView tvStart) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewTvPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTvPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the parent only shapes the layout params. Attaching is left to
    // addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.view_tv_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting before any lookup makes a wrong root type fail with ClassCastException before any
      // id is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // rootView_ goes into both root slots, so the public rootView field and getRoot() return the
      // same object.
      return new ViewTvPriceBinding(rootView_, rootView_, tvEnd, tvGoodsPrice, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
