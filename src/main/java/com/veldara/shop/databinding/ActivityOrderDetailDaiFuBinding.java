/*
 * Holds typed references to the views of the activity_order_detail_dai_fu layout, so callers avoid
 * repeated id lookups. A binding is created either by one of the two inflate overloads, which both
 * finish in bind, or by passing an already inflated root straight to bind. bind finds each
 * required view by id in a fixed order and wraps the two included sections in their own binding
 * objects. It then hands everything to the private constructor. All fields are final, so one
 * binding describes one view tree, and inflating the layout again needs a new binding.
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

public final class ActivityOrderDetailDaiFuBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers can use layout-specific methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XTextView btnCancelOrder;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivXiaba;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final TextView tvOrderStatusDes;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final LinearLayout vDaiPay;

  /**
   * Holds the binding of the included address section rather than a bare View, so its child views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ItemOrderAddressTopBinding vIncludeAddress;

  @NonNull
  public final ItemOrderMingxiBinding vIncludeDetail;

  /**
   * Private so that instances only come from bind, where every argument has already been checked
   * against null; nothing else can build a binding with holes in it.
   */
  private ActivityOrderDetailDaiFuBinding(@NonNull RelativeLayout rootView,
      @NonNull XTextView btnCancelOrder, @NonNull TextView btnPay, @NonNull ImageView ivXiaba,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleBar,
      @NonNull TextView tvCountdown, @NonNull TextView tvLineBottom,
      @NonNull TextView tvOrderStatusDes, @NonNull TextView tvTimeText,
      @NonNull LinearLayout vBottom, @NonNull LinearLayout vDaiPay,
      @NonNull ItemOrderAddressTopBinding vIncludeAddress,
      @NonNull ItemOrderMingxiBinding vIncludeDetail) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnPay = btnPay;
    this.ivXiaba = ivXiaba;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvCountdown = tvCountdown;
    this.tvLineBottom = tvLineBottom;
    this.tvOrderStatusDes = tvOrderStatusDes;
    this.tvTimeText = tvTimeText;
    this.vBottom = vBottom;
    this.vDaiPay = vDaiPay;
    this.vIncludeAddress = vIncludeAddress;
    this.vIncludeDetail = vIncludeDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailDaiFuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container; use the
    // three-argument form when the view will live inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailDaiFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. The parent still
    // supplies layout params, and the inflater returns the layout's own root instead of the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_order_detail_dai_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailDaiFuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it; reaching
    // the return inside the block means every required view was found.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id of the
      // view that was missing. findViewById searches rootView and all of its descendants.
      id = R.id.btn_cancel_order;
      XTextView btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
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

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_line_bottom;
      TextView tvLineBottom = rootView.findViewById(id);
      if (tvLineBottom == null) {
        break missingId;
      }

      id = R.id.tv_order_status_des;
      TextView tvOrderStatusDes = rootView.findViewById(id);
      if (tvOrderStatusDes == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = rootView.findViewById(id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      LinearLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_dai_pay;
      LinearLayout vDaiPay = rootView.findViewById(id);
      if (vDaiPay == null) {
        break missingId;
      }

      // For an included section the lookup only needs a plain View; the nested binding's bind then
      // runs on that subtree, so its views are resolved under the included root, not under
      // rootView.
      id = R.id.vIncludeAddress;
      View vIncludeAddress = rootView.findViewById(id);
      if (vIncludeAddress == null) {
        break missingId;
      }
      ItemOrderAddressTopBinding binding_vIncludeAddress = ItemOrderAddressTopBinding.bind(vIncludeAddress);

      id = R.id.vIncludeDetail;
      View vIncludeDetail = rootView.findViewById(id);
      if (vIncludeDetail == null) {
        break missingId;
      }
      ItemOrderMingxiBinding binding_vIncludeDetail = ItemOrderMingxiBinding.bind(vIncludeDetail);

      // The cast requires the layout's root to be a RelativeLayout; binding a view of any other
      // type fails here with ClassCastException, only after all lookups have succeeded.
      return new ActivityOrderDetailDaiFuBinding((RelativeLayout) rootView, btnCancelOrder, btnPay,
          ivXiaba, recyclerView, titleBar, tvCountdown, tvLineBottom, tvOrderStatusDes, tvTimeText,
          vBottom, vDaiPay, binding_vIncludeAddress, binding_vIncludeDetail);
    }
    // Only reached through a break. For example, if btn_pay is absent, id still equals
    // R.id.btn_pay, getResourceName yields a name of the form package:id/btn_pay, and the
    // exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
