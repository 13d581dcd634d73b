/*
 * Gives typed access to the views of the activity_order_detail_dai_shou layout. A caller obtains
 * it through inflate, whose short form delegates to the long form and ends in bind, or by calling
 * bind directly on an existing root. bind checks that every required view exists and wraps the
 * address and detail includes in their nested bindings. It then builds the immutable binding
 * through the private constructor. Each binding describes exactly one inflated tree.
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

public final class ActivityOrderDetailDaiShouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as XTextView, like btnWuliu, while the confirm button is a plain TextView; the declared
   * types must match the views in the layout or the assignment in bind fails.
   */
  @NonNull
  public final XTextView btnBuyGoods;

  @NonNull
  public final TextView btnConfirmReceivedGoods;

  @NonNull
  public final XTextView btnWuliu;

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

  @NonNull
  public final ItemOrderAddressTopBinding vIncludeAddress;

  @NonNull
  public final ItemOrderMingxiBinding vIncludeDetail;

  /**
   * Reachable only from bind, so every reference stored here has passed a null check first.
   */
  private ActivityOrderDetailDaiShouBinding(@NonNull RelativeLayout rootView,
      @NonNull XTextView btnBuyGoods, @NonNull TextView btnConfirmReceivedGoods,
      @NonNull XTextView btnWuliu, @NonNull ImageView ivXiaba, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView titleBar, @NonNull TextView tvLineBottom, @NonNull LinearLayout vBottom,
      @NonNull ItemOrderAddressTopBinding vIncludeAddress,
      @NonNull ItemOrderMingxiBinding vIncludeDetail) {
    this.rootView = rootView;
    this.btnBuyGoods = btnBuyGoods;
    this.btnConfirmReceivedGoods = btnConfirmReceivedGoods;
    this.btnWuliu = btnWuliu;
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
  public static ActivityOrderDetailDaiShouBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container influences the root's layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailDaiShouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // Attaching manually afterwards keeps that root available for bind while still honouring
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_order_detail_dai_shou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailDaiShouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below breaks out of this block on failure, which skips the return and falls
    // through to the exception, so a partially built binding is never returned.
    missingId: {
      // Lookups run in declaration order, and id is updated before each one; the first missing
      // view is the one reported, even if later ones are missing too.
      id = R.id.btn_buy_goods;
      XTextView btnBuyGoods = rootView.findViewById(id);
      if (btnBuyGoods == null) {
        break missingId;
      }

      id = R.id.btn_confirm_received_goods;
      TextView btnConfirmReceivedGoods = rootView.findViewById(id);
      if (btnConfirmReceivedGoods == null) {
        break missingId;
      }

      id = R.id.btn_wuliu;
      XTextView btnWuliu = rootView.findViewById(id);
      if (btnWuliu == null) {
        break missingId;
      }

      id = R.id.iv_xiaba;
      ImageView ivXiaba = rootView.findViewById(id);
      if (ivXiaba == null) {
        break missingId;
      }

      id = R.id.recycler_view;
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

      // Looked up as a plain View because the included section is represented by a nested binding,
      // not by a field of a concrete widget type.
      id = R.id.vIncludeAddress;
      View vIncludeAddress = rootView.findViewById(id);
      if (vIncludeAddress == null) {
        break missingId;
      }
      // The nested bind works inside the included subtree only, so ids inside that section are not
      // searched against the whole activity layout.
      ItemOrderAddressTopBinding binding_vIncludeAddress = ItemOrderAddressTopBinding.bind(vIncludeAddress);

      id = R.id.vIncludeDetail;
      View vIncludeDetail = rootView.findViewById(id);
      if (vIncludeDetail == null) {
        break missingId;
      }
      ItemOrderMingxiBinding binding_vIncludeDetail = ItemOrderMingxiBinding.bind(vIncludeDetail);

      // The cast to RelativeLayout means bind accepts only roots of that type; another root type
      // raises ClassCastException here.
      return new ActivityOrderDetailDaiShouBinding((RelativeLayout) rootView, btnBuyGoods,
          btnConfirmReceivedGoods, btnWuliu, ivXiaba, recyclerView, titleBar, tvLineBottom, vBottom,
          binding_vIncludeAddress, binding_vIncludeDetail);
    }
    // For example, if btn_wuliu is missing, id keeps R.id.btn_wuliu from its last assignment, and
    // the message carries its full resource name in the form package:id/btn_wuliu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
