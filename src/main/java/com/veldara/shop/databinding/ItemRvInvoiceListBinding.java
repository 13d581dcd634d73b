/*
 * Binds the item_rv_invoice_list layout: a RelativeLayout root, four TextViews and a plain View.
 * The two inflate overloads both end in bind, and bind is the only path to the private
 * constructor. It finds the five children by ID under the given root and throws, naming the first
 * missing one, before any instance is made, so every field of a returned binding is set.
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

public final class ItemRvInvoiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInvoiceTime;

  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemRvInvoiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInvoiceTime, @NonNull TextView tvMoneyAmount,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned view is the item root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_rv_invoice_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches only rootView and its descendants, so the v_line ID, which other
    // layouts in this package also bind, cannot match a view from another item.
    missingId: {
      id = R.id.tv_invoiceTime;
      TextView tvInvoiceTime = rootView.findViewById(id);
      if (tvInvoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_moneyAmount;
      TextView tvMoneyAmount = rootView.findViewById(id);
      if (tvMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last of five lookups; when it is reached, the four TextViews have already been found,
      // and if v_line is absent the error names v_line.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the inflated layout uses a
      // different root type.
      return new ItemRvInvoiceListBinding((RelativeLayout) rootView, tvInvoiceTime, tvMoneyAmount,
          tvStatus, tvTitle, vLine);
    }
    // getResourceName gives the full name of whichever ID was last assigned to id before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
