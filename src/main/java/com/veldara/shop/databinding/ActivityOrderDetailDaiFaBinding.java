/*
 * Binds the activity_order_detail_dai_fa layout's views to final fields on a RelativeLayout root,
 * including two included sub-layouts that get their own bindings. The inflate methods build the
 * tree and pass its root to bind. bind finds eight plain views in order, then finds each include's
 * root and binds it with the nested binding class. Only when every lookup succeeds does bind call
 * the private constructor; the first id that is missing ends binding with a NullPointerException
 * naming it.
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
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.XTextView;

public final class ActivityOrderDetailDaiFaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain TextView, so the view with id btn_buy_goods in this layout must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView btnBuyGoods;

  @NonNull
  public final XTextView btnCancelOrder;

  @NonNull
  public final XTextView btnZhanWei;

  @NonNull
  public final ImageView ivXiaba;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final LinearLayout vBottom;

  /**
   * A nested binding for the included layout; its children are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final ItemOrderAddressTopBinding vIncludeAddress;

  @NonNull
  public final ItemOrderMingxiBinding vIncludeDetail;

  /**
   * The constructor is private, so any instance holds eight found views and two bound includes,
   * none of them null.
   */
  private ActivityOrderDetailDaiFaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBuyGoods, @NonNull XTextView btnCancelOrder,
      @NonNull XTextView btnZhanWei, @NonNull ImageView ivXiaba, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView titleBar, @NonNull TextView tvLineBottom, @NonNull LinearLayout vBottom,
      @NonNull ItemOrderAddressTopBinding vIncludeAddress,
      @NonNull ItemOrderMingxiBinding vIncludeDetail) {
    this.rootView = rootView;
    this.btnBuyGoods = btnBuyGoods;
    this.btnCancelOrder = btnCancelOrder;
    this.btnZhanWei = btnZhanWei;
    this.ivXiaba = ivXiaba;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvLineBottom = tvLineBottom;
    this.vBottom = vBottom;
    this.vIncludeAddress = vIncludeAddress;
    this.vIncludeDetail = vIncludeDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailDaiFaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailDaiFaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the addView below does the attaching and needs a
    // non-null parent when the caller's flag is true.
    View root = inflater.inflate(R.layout.activity_order_detail_dai_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailDaiFaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_buy_goods;
      TextView btnBuyGoods = rootView.findViewById(id);
      if (btnBuyGoods == null) {
        break missingId;
      }

      id = R.id.btn_cancel_order;
      XTextView btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_zhan_wei;
      XTextView btnZhanWei = rootView.findViewById(id);
      if (btnZhanWei == null) {
        break missingId;
      }

      id = R.id.iv_xiaba;
      ImageView ivXiaba = rootView.findViewById(id);
      if (ivXiaba == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_line_bottom;
      TextView tvLineBottom = rootView.findViewById(id);
      if (tvLineBottom == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      LinearLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The include's own id is looked up on the outer tree, so the layout must give the include
      // tag the id vIncludeAddress.
      id = R.id.vIncludeAddress;
      View vIncludeAddress = rootView.findViewById(id);
      if (vIncludeAddress == null) {
        break missingId;
      }
      // Binding the include happens straight after its null check; an exception from the nested
      // bind escapes this method directly and is not turned into the missing-id message.
      ItemOrderAddressTopBinding binding_vIncludeAddress = ItemOrderAddressTopBinding.bind(vIncludeAddress);

      id = R.id.vIncludeDetail;
      View vIncludeDetail = rootView.findViewById(id);
      if (vIncludeDetail == null) {
        break missingId;
      }
      // The second include is bound the same way, so both nested bindings are complete before
      // construction.
      ItemOrderMingxiBinding binding_vIncludeDetail = ItemOrderMingxiBinding.bind(vIncludeDetail);

      // Throws a ClassCastException if the layout root is not a RelativeLayout, even after every
      // lookup has succeeded.
      return new ActivityOrderDetailDaiFaBinding((RelativeLayout) rootView, btnBuyGoods,
          btnCancelOrder, btnZhanWei, ivXiaba, recyclerView, titleBar, tvLineBottom, vBottom,
          binding_vIncludeAddress, binding_vIncludeDetail);
    }
    // Only a break reaches here, so id is the failing lookup. For example, if btn_buy_goods is
    // found but btn_cancel_order is missing, the message names btn_cancel_order, and the later
    // eight lookups, includes among them, are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
