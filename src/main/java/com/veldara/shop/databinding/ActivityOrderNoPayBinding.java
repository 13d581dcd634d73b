/*
 * Binds the activity_order_no_pay layout, whose root is a RelativeLayout, to eleven child views:
 * two image views, a RecyclerView, the title bar, five text views and two container layouts. Both
 * inflate methods end in bind, which looks the views up in declaration order. It either builds the
 * object from all of them or throws a NullPointerException naming the first missing id. Fields are
 * final and set only by the private constructor, so a returned binding never holds a null view.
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

public final class ActivityOrderNoPayBinding implements ViewBinding {
  /**
   * Unlike the two LinearLayout-rooted bindings, getRoot here returns a RelativeLayout, and bind
   * casts the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivXiaba;

  /**
   * A plain androidx RecyclerView, unlike the EasyRecyclerView type used by
   * ActivityOrderListBinding.
   */
  @NonNull
  public final RecyclerView recDaiPaid;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvDataNot;

  @NonNull
  public final TextView tvFinalPaymentTotal;

  @NonNull
  public final TextView tvHj;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvSubmitOrder;

  /**
   * The v_bottom id is bound as a RelativeLayout here but as a LinearLayout in
   * ActivityOrderDetaliBinding, so each layout decides the class.
   */
  @NonNull
  public final RelativeLayout vBottom;

  @NonNull
  public final LinearLayout vSelectAll;

  /**
   * Parameter order must match the arguments in bind's return statement; many parameters share the
   * TextView or ImageView type, so a swap would still compile.
   */
  private ActivityOrderNoPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivXiaba, @NonNull RecyclerView recDaiPaid, @NonNull TitleBarView titleBar,
      @NonNull TextView tvDataNot, @NonNull TextView tvFinalPaymentTotal, @NonNull TextView tvHj,
      @NonNull TextView tvStatusBar, @NonNull TextView tvSubmitOrder,
      @NonNull RelativeLayout vBottom, @NonNull LinearLayout vSelectAll) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivXiaba = ivXiaba;
    this.recDaiPaid = recDaiPaid;
    this.titleBar = titleBar;
    this.tvDataNot = tvDataNot;
    this.tvFinalPaymentTotal = tvFinalPaymentTotal;
    this.tvHj = tvHj;
    this.tvStatusBar = tvStatusBar;
    this.tvSubmitOrder = tvSubmitOrder;
    this.vBottom = vBottom;
    this.vSelectAll = vSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderNoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_order_no_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderNoPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks out and leaves id on the view that was missing. For example, if
    // iv_select is present but iv_xiaba is not, id stays R.id.iv_xiaba and that name is reported.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_xiaba;
      ImageView ivXiaba = rootView.findViewById(id);
      if (ivXiaba == null) {
        break missingId;
      }

      id = R.id.rec_dai_paid;
      RecyclerView recDaiPaid = rootView.findViewById(id);
      if (recDaiPaid == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_data_not;
      TextView tvDataNot = rootView.findViewById(id);
      if (tvDataNot == null) {
        break missingId;
      }

      id = R.id.tv_finalPaymentTotal;
      TextView tvFinalPaymentTotal = rootView.findViewById(id);
      if (tvFinalPaymentTotal == null) {
        break missingId;
      }

      id = R.id.tv_hj;
      TextView tvHj = rootView.findViewById(id);
      if (tvHj == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = rootView.findViewById(id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      RelativeLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_select_all;
      LinearLayout vSelectAll = rootView.findViewById(id);
      if (vSelectAll == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast throws ClassCastException if the root
      // element is not a RelativeLayout.
      return new ActivityOrderNoPayBinding((RelativeLayout) rootView, ivSelect, ivXiaba, recDaiPaid,
          titleBar, tvDataNot, tvFinalPaymentTotal, tvHj, tvStatusBar, tvSubmitOrder, vBottom,
          vSelectAll);
    }
    // The resource name of the missing id goes into the message, so a failure names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
