/*
 * Binds the activity_order_detail_complete layout's views, including two included sub-layouts, to
 * final fields on a RelativeLayout root. bind finds eight plain views by id. For each of the two
 * includes, it finds the include's root and passes it straight to the nested binding's own bind.
 * Lookups run in a fixed order, and the first missing id stops the process with a
 * NullPointerException naming it. The constructor runs only after every lookup, nested binds
 * included, has returned. Callers reach the included views through vIncludeAddress and
 * vIncludeDetail instead of searching the outer tree themselves.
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

public final class ActivityOrderDetailCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XTextView btnBuyGoods;

  @NonNull
  public final XTextView btnComment;

  @NonNull
  public final XTextView btnShouhou;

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
   * Holds a nested binding rather than a view; its own fields expose the included layout's
   * children.
   */
  @NonNull
  public final ItemOrderAddressTopBinding vIncludeAddress;

  @NonNull
  public final ItemOrderMingxiBinding vIncludeDetail;

  /**
   * The constructor is private and is called only from bind, after all eight views are found and
   * both nested bindings are built.
   */
  private ActivityOrderDetailCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull XTextView btnBuyGoods, @NonNull XTextView btnComment, @NonNull XTextView btnShouhou,
      @NonNull ImageView ivXiaba, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView titleBar, @NonNull TextView tvLineBottom, @NonNull LinearLayout vBottom,
      @NonNull ItemOrderAddressTopBinding vIncludeAddress,
      @NonNull ItemOrderMingxiBinding vIncludeDetail) {
    this.rootView = rootView;
    this.btnBuyGoods = btnBuyGoods;
    this.btnComment = btnComment;
    this.btnShouhou = btnShouhou;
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
  public static ActivityOrderDetailCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and lacks container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_buy_goods;
      XTextView btnBuyGoods = rootView.findViewById(id);
      if (btnBuyGoods == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      XTextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_shouhou;
      XTextView btnShouhou = rootView.findViewById(id);
      if (btnShouhou == null) {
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

      // The include is found by its own id on the outer tree, so the layout must give the include
      // tag the id vIncludeAddress.
      id = R.id.vIncludeAddress;
      View vIncludeAddress = rootView.findViewById(id);
      if (vIncludeAddress == null) {
        break missingId;
      }
      // The nested bind is called as soon as the include's root is found and before the next
      // lookup; any exception it throws passes straight out of this method, not through the
      // missing-id path below.
      ItemOrderAddressTopBinding binding_vIncludeAddress = ItemOrderAddressTopBinding.bind(vIncludeAddress);

      id = R.id.vIncludeDetail;
      View vIncludeDetail = rootView.findViewById(id);
      if (vIncludeDetail == null) {
        break missingId;
      }
      // Built the same way as the address include; both nested bindings exist before the outer
      // constructor runs.
      ItemOrderMingxiBinding binding_vIncludeDetail = ItemOrderMingxiBinding.bind(vIncludeDetail);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityOrderDetailCompleteBinding((RelativeLayout) rootView, btnBuyGoods,
          btnComment, btnShouhou, ivXiaba, recyclerView, titleBar, tvLineBottom, vBottom,
          binding_vIncludeAddress, binding_vIncludeDetail);
    }
    // id still holds the failed lookup. For example, if all eight plain views are found but
    // vIncludeAddress is not, the message names vIncludeAddress, and vIncludeDetail is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
