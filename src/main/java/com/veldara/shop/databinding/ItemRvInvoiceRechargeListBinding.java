/*
 * Binds the item_rv_invoice_recharge_list layout to a RelativeLayout root and four children: a
 * CheckedTextView, two TextViews and a plain View. The fields, their types and the lookup order in
 * bind match ItemRvInvoiceBinding, and only the layout resource that inflate uses differs. bind
 * checks every child before constructing, so no instance ever carries a null field.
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

public final class ItemRvInvoiceRechargeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvSelect;

  @NonNull
  public final TextView tvRechargeMoneyAmount;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, passing views in the same order as the parameters; the two TextView
   * parameters are the same type, so swapping them would still compile.
   */
  private ItemRvInvoiceRechargeListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRvInvoiceRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvInvoiceRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view comes back unattached, so bind receives the item root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.item_rv_invoice_recharge_list, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvInvoiceRechargeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the error code with id already set to that lookup's
    // ID, so the message names exactly the first missing view.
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

      // Reached only after all four lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ItemRvInvoiceRechargeListBinding((RelativeLayout) rootView, ctvSelect,
          tvRechargeMoneyAmount, tvRechargeTime, vLine);
    }
    // The exception carries the full resource name of the missing ID instead of its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
