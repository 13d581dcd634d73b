/*
 * Binds fragment_shopping_cart, a RelativeLayout root holding nine required child views, to typed
 * final fields. Either inflate method creates the tree and passes it to bind, which looks each
 * child up in a fixed order and throws at the first absent id, so every public field of a
 * constructed binding is non-null. The object keeps no other state and does no work after
 * construction.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class FragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout gouwuLin;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDataNot;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final LinearLayout vSelectAll;

  /**
   * Private; only bind calls it, after checking every argument for null.
   */
  private FragmentShoppingCartBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout gouwuLin, @NonNull ImageView ivSelect,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDataNot,
      @NonNull TextView tvGoodsTotal, @NonNull TextView tvPayment, @NonNull TextView tvStatusBar,
      @NonNull LinearLayout vSelectAll) {
    this.rootView = rootView;
    this.amount = amount;
    this.gouwuLin = gouwuLin;
    this.ivSelect = ivSelect;
    this.recyclerView = recyclerView;
    this.tvDataNot = tvDataNot;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvPayment = tvPayment;
    this.tvStatusBar = tvStatusBar;
    this.vSelectAll = vSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the caller must
   * attach the root itself.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below with addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the lookup in progress; if, say, tv_payment is missing, the six earlier
    // lookups succeed, id holds tv_payment's id, and the break sends control to the throw that
    // names it.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.gouwu_lin;
      LinearLayout gouwuLin = rootView.findViewById(id);
      if (gouwuLin == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // Shares the recycler_view id with the ship layout but is typed here as the androidx
      // RecyclerView; each binding's field type decides the expected class.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_data_not;
      TextView tvDataNot = rootView.findViewById(id);
      if (tvDataNot == null) {
        break missingId;
      }

      id = R.id.tv_goods_total;
      TextView tvGoodsTotal = rootView.findViewById(id);
      if (tvGoodsTotal == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.v_select_all;
      LinearLayout vSelectAll = rootView.findViewById(id);
      if (vSelectAll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentShoppingCartBinding((RelativeLayout) rootView, amount, gouwuLin, ivSelect,
          recyclerView, tvDataNot, tvGoodsTotal, tvPayment, tvStatusBar, vSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
