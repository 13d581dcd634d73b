/*
 * Holds references into the item_rv_invoice layout: one CheckedTextView, two TextViews and a plain
 * View. Instances come only from bind, called directly or through inflate, and bind refuses to
 * build one unless every child is present under the given root. getRoot returns the same view
 * passed to bind, cast to RelativeLayout.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemRvInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CheckedTextView, so the ctv_select view in the layout must be that type or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckedTextView ctvSelect;

  @NonNull
  public final TextView tvRechargeMoneyAmount;

  @NonNull
  public final TextView tvRechargeTime;

  /**
   * Bound as a plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemRvInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvSelect, @NonNull TextView tvRechargeMoneyAmount,
      @NonNull TextView tvRechargeTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ctvSelect = ctvSelect;
    this.tvRechargeMoneyAmount = tvRechargeMoneyAmount;
    this.tvRechargeTime = tvRechargeTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; a non-null parent only provides
    // layout params for it.
    View root = inflater.inflate(R.layout.item_rv_invoice, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // On a miss the break jumps past the return to the error code, with id naming the first absent
    // view; for example, if ctv_select is found but tv_rechargeMoneyAmount is not, neither
    // tv_rechargeTime nor v_line is searched.
    missingId: {
      id = R.id.ctv_select;
      CheckedTextView ctvSelect = rootView.findViewById(id);
      if (ctvSelect == null) {
        break missingId;
      }

      id = R.id.tv_rechargeMoneyAmount;
      TextView tvRechargeMoneyAmount = rootView.findViewById(id);
      if (tvRechargeMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tv_rechargeTime;
      TextView tvRechargeTime = rootView.findViewById(id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemRvInvoiceBinding((RelativeLayout) rootView, ctvSelect, tvRechargeMoneyAmount,
          tvRechargeTime, vLine);
    }
    // A failed lookup never yields a partly filled binding; the caller gets this
    // NullPointerException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
