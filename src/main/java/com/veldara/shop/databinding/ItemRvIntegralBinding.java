/*
 * Wraps one inflated item_rv_integral layout and keeps typed references to its five child views,
 * so callers can set text without looking views up again. A caller either passes a LayoutInflater
 * to inflate, which builds the view tree and hands it to bind, or passes an existing item view
 * straight to bind. bind resolves each child by ID in a fixed order and calls the private
 * constructor only after all five are found, so every public field is non-null on any instance
 * that exists.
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
import com.veldara.shop.view.XTextView;

public final class ItemRvIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCostScore;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeExpiration;

  @NonNull
  public final XTextView xtvBuy;

  private ItemRvIntegralBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCostScore,
      @NonNull TextView tvDiscount, @NonNull TextView tvName,
      @NonNull TextView tvTimeExpiration, @NonNull XTextView xtvBuy) {
    this.rootView = rootView;
    this.tvCostScore = tvCostScore;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvTimeExpiration = tvTimeExpiration;
    this.xtvBuy = xtvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the inflated root
    // gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the item view, and bind needs the item's own root; a non-null parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_rv_integral, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, while id still
    // holds the ID last tried: if tv_costScore and tv_discount are found but tv_name is not, id is
    // R.id.tv_name and tv_time_expiration and xtv_buy are never searched.
    missingId: {
      id = R.id.tv_costScore;
      TextView tvCostScore = rootView.findViewById(id);
      if (tvCostScore == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_expiration;
      TextView tvTimeExpiration = rootView.findViewById(id);
      if (tvTimeExpiration == null) {
        break missingId;
      }

      id = R.id.xtv_buy;
      XTextView xtvBuy = rootView.findViewById(id);
      if (xtvBuy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemRvIntegralBinding((LinearLayout) rootView, tvCostScore, tvDiscount, tvName,
          tvTimeExpiration, xtvBuy);
    }
    // getResourceName turns the failing numeric ID into its full resource name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
