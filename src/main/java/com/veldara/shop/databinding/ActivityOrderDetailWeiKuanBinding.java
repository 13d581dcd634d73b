/*
 * Binds the views of the activity_order_detail_wei_kuan layout to typed final fields. The inflate
 * overloads produce a root view and pass it to bind, and bind can also be called directly on a
 * root inflated elsewhere. bind resolves each required id in turn and turns the address and detail
 * includes into nested bindings. It then constructs the binding, or throws naming the first id it
 * could not find. The shape matches the sibling order-detail bindings, except that vBottom is a
 * RelativeLayout here.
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

public final class ActivityOrderDetailWeiKuanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose RelativeLayout return type lets callers use the root
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnZfWkBuy;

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

  /**
   * Declared as RelativeLayout, unlike the LinearLayout bottom bars of the other order-detail
   * bindings; code that shares handling across these screens cannot assume one type for vBottom.
   */
  @NonNull
  public final RelativeLayout vBottom;

  @NonNull
  public final LinearLayout vDaiPay;

  @NonNull
  public final ItemOrderAddressTopBinding vIncludeAddress;

  @NonNull
  public final ItemOrderMingxiBinding vIncludeDetail;

  /**
   * Private; bind is the only path that creates instances, after confirming that each view exists.
   */
  private ActivityOrderDetailWeiKuanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnZfWkBuy, @NonNull ImageView ivXiaba, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView titleBar, @NonNull TextView tvCountdown, @NonNull TextView tvLineBottom,
      @NonNull TextView tvOrderStatusDes, @NonNull TextView tvTimeText,
      @NonNull RelativeLayout vBottom, @NonNull LinearLayout vDaiPay,
      @NonNull ItemOrderAddressTopBinding vIncludeAddress,
      @NonNull ItemOrderMingxiBinding vIncludeDetail) {
    this.rootView = rootView;
    this.btnZfWkBuy = btnZfWkBuy;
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
  public static ActivityOrderDetailWeiKuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, leaving the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailWeiKuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // optional attach happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_order_detail_wei_kuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailWeiKuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup leaves this labelled block early, skipping the constructor call and
    // going to the exception that reports the missing id.
    missingId: {
      // Each id is stored in the shared variable before its lookup, so the error path always knows
      // which view failed; findViewById searches the whole tree under rootView.
      id = R.id.btn_zf_wk_buy;
      TextView btnZfWkBuy = rootView.findViewById(id);
      if (btnZfWkBuy == null) {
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

      // Typed as RelativeLayout to match vBottom's field; a bottom view of another class in the
      // layout would fail this assignment with ClassCastException.
      id = R.id.v_bottom;
      RelativeLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_dai_pay;
      LinearLayout vDaiPay = rootView.findViewById(id);
      if (vDaiPay == null) {
        break missingId;
      }

      // Fetched as a plain View because only the nested binding is stored; that binding then
      // locates the section's own child views beneath this root.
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

      // The cast on rootView means bind only works on a tree whose root is a RelativeLayout; any
      // other root type throws ClassCastException once all lookups have passed.
      return new ActivityOrderDetailWeiKuanBinding((RelativeLayout) rootView, btnZfWkBuy, ivXiaba,
          recyclerView, titleBar, tvCountdown, tvLineBottom, tvOrderStatusDes, tvTimeText, vBottom,
          vDaiPay, binding_vIncludeAddress, binding_vIncludeDetail);
    }
    // For example, if tv_countdown is absent, id still holds R.id.tv_countdown, so the thrown
    // NullPointerException names that view in the form package:id/tv_countdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
