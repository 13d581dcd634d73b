/*
 * Inflates or wraps the item_notuserno layout and exposes its root LinearLayout, eight TextViews
 * and one LinearLayout as final fields. Both inflate overloads end in bind, which looks up all
 * nine children by ID from the root before building the holder. As a result, a returned binding
 * always has every field set, and a layout that lacks any of those IDs fails at bind time.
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

import com.veldara.shop.R;

public final class ItemNotusernoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoUse;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout vGoodsType;

  /**
   * Private; reached only from bind after all nine lookups have returned non-null views.
   */
  private ItemNotusernoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndTime,
      @NonNull TextView tvGoUse, @NonNull TextView tvGoodsType, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceText, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus, @NonNull LinearLayout vGoodsType) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvGoUse = tvGoUse;
    this.tvGoodsType = tvGoodsType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceText = tvPriceText;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.vGoodsType = vGoodsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotusernoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotusernoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.item_notuserno, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotusernoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // Lookups run from tv_end_time to vGoodsType. When several views are absent, only the first
    // one in that order is named.
    missingId: {
      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_go_use;
      TextView tvGoUse = rootView.findViewById(id);
      if (tvGoUse == null) {
        break missingId;
      }

      // tv_goodsType, a TextView, and vGoodsType, a LinearLayout, are separate IDs. Binding either
      // to the other's type throws ClassCastException at the assignment.
      id = R.id.tv_goodsType;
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
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = rootView.findViewById(id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vGoodsType;
      LinearLayout vGoodsType = rootView.findViewById(id);
      if (vGoodsType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout root.
      return new ItemNotusernoBinding((LinearLayout) rootView, tvEndTime, tvGoUse, tvGoodsType,
          tvName, tvPrice, tvPriceText, tvStartTime, tvStatus, vGoodsType);
    }
    // getResourceName converts the stored int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
