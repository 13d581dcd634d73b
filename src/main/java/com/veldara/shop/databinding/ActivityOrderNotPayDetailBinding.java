/*
 * Binds the views of one activity layout to typed, final fields so callers reach them without
 * their own lookups. A caller either inflates the layout through one of the inflate overloads or
 * hands an already inflated root to bind, and both routes end in bind. bind finds every required
 * view by id and throws an exception naming the first one it cannot find. Two entries are included
 * sub-layouts, exposed as nested binding objects rather than plain views. Once built, the object
 * only holds references and does no further work.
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

public final class ActivityOrderNotPayDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XTextView btnBuyGoods;

  @NonNull
  public final XTextView btnComment;

  @NonNull
  public final XTextView btnConfirmReceivedGoods;

  @NonNull
  public final XTextView btnShouhou;

  @NonNull
  public final XTextView btnWuliu;

  @NonNull
  public final TextView btnZfWk;

  @NonNull
  public final ImageView ivXiaba;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final XTextView tvCancelOrder;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final TextView tvOrderStatusDes;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final LinearLayout vCancelSubmit;

  @NonNull
  public final LinearLayout vDaiPay;

  /**
   * The included layouts are held as their own binding types, so their children are reached
   * through these objects, not through fields of this class.
   */
  @NonNull
  public final ItemOrderAddressTopBinding vIncludeAddress;

  @NonNull
  public final ItemOrderMingxiBinding vIncludeDetail;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityOrderNotPayDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull XTextView btnBuyGoods, @NonNull XTextView btnComment,
      @NonNull XTextView btnConfirmReceivedGoods, @NonNull XTextView btnShouhou,
      @NonNull XTextView btnWuliu, @NonNull TextView btnZfWk, @NonNull ImageView ivXiaba,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleBar,
      @NonNull XTextView tvCancelOrder, @NonNull TextView tvCountdown,
      @NonNull TextView tvLineBottom, @NonNull TextView tvOrderStatusDes,
      @NonNull TextView tvSubmitOrder, @NonNull TextView tvTimeText, @NonNull LinearLayout vBottom,
      @NonNull LinearLayout vCancelSubmit, @NonNull LinearLayout vDaiPay,
      @NonNull ItemOrderAddressTopBinding vIncludeAddress,
      @NonNull ItemOrderMingxiBinding vIncludeDetail) {
    this.rootView = rootView;
    this.btnBuyGoods = btnBuyGoods;
    this.btnComment = btnComment;
    this.btnConfirmReceivedGoods = btnConfirmReceivedGoods;
    this.btnShouhou = btnShouhou;
    this.btnWuliu = btnWuliu;
    this.btnZfWk = btnZfWk;
    this.ivXiaba = ivXiaba;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCountdown = tvCountdown;
    this.tvLineBottom = tvLineBottom;
    this.tvOrderStatusDes = tvOrderStatusDes;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTimeText = tvTimeText;
    this.vBottom = vBottom;
    this.vCancelSubmit = vCancelSubmit;
    this.vDaiPay = vDaiPay;
    this.vIncludeAddress = vIncludeAddress;
    this.vIncludeDetail = vIncludeDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; it suits
   * activity content or a caller that attaches the view itself.
   */
  @NonNull
  public static ActivityOrderNotPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root, while the false flag
   * makes inflate return the layout's own root rather than the parent, which is what bind needs.
   * The view is then attached by hand, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityOrderNotPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_not_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final construction casts rootView, so a root that is not a RelativeLayout fails with
   * ClassCastException even when every lookup succeeds.
   */
  @NonNull
  public static ActivityOrderNotPayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id holding the view that was not found. Lookups run in the listed order and the first
    // miss ends the search: with both btn_comment and btn_wuliu absent, only btn_comment is
    // reported.
    missingId: {
      id = R.id.btn_buy_goods;
      // findViewById checks rootView and then its descendants, so a view with this id at any depth
      // satisfies the check.
      XTextView btnBuyGoods = rootView.findViewById(id);
      if (btnBuyGoods == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      XTextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_confirm_received_goods;
      XTextView btnConfirmReceivedGoods = rootView.findViewById(id);
      if (btnConfirmReceivedGoods == null) {
        break missingId;
      }

      id = R.id.btn_shouhou;
      XTextView btnShouhou = rootView.findViewById(id);
      if (btnShouhou == null) {
        break missingId;
      }

      id = R.id.btn_wuliu;
      XTextView btnWuliu = rootView.findViewById(id);
      if (btnWuliu == null) {
        break missingId;
      }

      id = R.id.btn_zf_wk;
      TextView btnZfWk = rootView.findViewById(id);
      if (btnZfWk == null) {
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

      id = R.id.tv_cancel_order;
      XTextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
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

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = rootView.findViewById(id);
      if (tvSubmitOrder == null) {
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

      id = R.id.vCancelSubmit;
      LinearLayout vCancelSubmit = rootView.findViewById(id);
      if (vCancelSubmit == null) {
        break missingId;
      }

      id = R.id.v_dai_pay;
      LinearLayout vDaiPay = rootView.findViewById(id);
      if (vDaiPay == null) {
        break missingId;
      }

      id = R.id.vIncludeAddress;
      // The include is looked up as a plain View; only once it is found is it handed to the nested
      // binding type's bind, which works from that view as its root.
      View vIncludeAddress = rootView.findViewById(id);
      if (vIncludeAddress == null) {
        break missingId;
      }
      // Runs before vIncludeDetail is checked, so any exception from this nested bind surfaces
      // ahead of a miss further down the list.
      ItemOrderAddressTopBinding binding_vIncludeAddress = ItemOrderAddressTopBinding.bind(vIncludeAddress);

      id = R.id.vIncludeDetail;
      View vIncludeDetail = rootView.findViewById(id);
      if (vIncludeDetail == null) {
        break missingId;
      }
      ItemOrderMingxiBinding binding_vIncludeDetail = ItemOrderMingxiBinding.bind(vIncludeDetail);

      // Reached only when all twenty lookups succeeded. The argument order must match the
      // constructor's parameter list, since many share the type TextView or XTextView and a swap
      // would still compile.
      return new ActivityOrderNotPayDetailBinding((RelativeLayout) rootView, btnBuyGoods,
          btnComment, btnConfirmReceivedGoods, btnShouhou, btnWuliu, btnZfWk, ivXiaba, recyclerView,
          titleBar, tvCancelOrder, tvCountdown, tvLineBottom, tvOrderStatusDes, tvSubmitOrder,
          tvTimeText, vBottom, vCancelSubmit, vDaiPay, binding_vIncludeAddress,
          binding_vIncludeDetail);
    }
    // getResourceName yields the full name, for example "com.veldara.shop:id/btn_wuliu", so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding is never built with an empty field, so
    // the failure shows at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
