/*
 * Holds typed references to the views of the activity_shop_car layout, including a RecyclerView
 * and a SmartRefreshLayout. inflate builds the layout without attaching it, optionally adds it to
 * a parent, and hands the root to bind. bind finds 16 child views by id in order, takes the root
 * itself as vRoot, and then either constructs the binding or throws naming the first missing id.
 * Every field is final and non-null once an instance exists.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;

public final class ActivityShopCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RelativeLayout gouwuLin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivXiaba;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDataNot;

  @NonNull
  public final TextView tvGong;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final RelativeLayout vBottom;

  /**
   * Refers to the same object as rootView, because bind fills both from the view it was given. A
   * change made through one is therefore seen through the other.
   */
  @NonNull
  public final RelativeLayout vRoot;

  @NonNull
  public final LinearLayout vSelectAll;

  /**
   * Parameters are positional, and several share the TextView and RelativeLayout types. A swapped
   * argument compiles but binds the wrong view, so keep this order in step with the call in bind.
   */
  private ActivityShopCarBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull RelativeLayout gouwuLin, @NonNull ImageView ivBack, @NonNull ImageView ivSelect,
      @NonNull ImageView ivXiaba, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView title, @NonNull TextView tvDataNot, @NonNull TextView tvGong,
      @NonNull TextView tvGoodsTotal, @NonNull TextView tvPayment, @NonNull TextView tvStatusBar,
      @NonNull RelativeLayout vBottom, @NonNull RelativeLayout vRoot,
      @NonNull LinearLayout vSelectAll) {
    this.rootView = rootView;
    this.amount = amount;
    this.gouwuLin = gouwuLin;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.ivXiaba = ivXiaba;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.tvDataNot = tvDataNot;
    this.tvGong = tvGong;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvPayment = tvPayment;
    this.tvStatusBar = tvStatusBar;
    this.vBottom = vBottom;
    this.vRoot = vRoot;
    this.vSelectAll = vSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand, because inflate with attach set to true would return
    // the parent instead of the layout root that bind needs. The parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_shop_car, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCarBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.gouwu_lin;
      RelativeLayout gouwuLin = rootView.findViewById(id);
      if (gouwuLin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This id is read from butterknife.R rather than the app's own R, so the layout's title view
      // must carry that resource id for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_data_not;
      TextView tvDataNot = rootView.findViewById(id);
      if (tvDataNot == null) {
        break missingId;
      }

      id = R.id.tv_gong;
      TextView tvGong = rootView.findViewById(id);
      if (tvGong == null) {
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

      id = R.id.v_bottom;
      RelativeLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // Needs no lookup or null check, because it is the root that was passed in and cannot be
      // missing. The cast throws ClassCastException if the root is not a RelativeLayout, and that
      // happens before the remaining lookup for v_select_all.
      RelativeLayout vRoot = (RelativeLayout) rootView;

      id = R.id.v_select_all;
      LinearLayout vSelectAll = rootView.findViewById(id);
      if (vSelectAll == null) {
        break missingId;
      }

      return new ActivityShopCarBinding((RelativeLayout) rootView, amount, gouwuLin, ivBack,
          ivSelect, ivXiaba, recyclerView, rlTitle, smartRefreshLayout, title, tvDataNot, tvGong,
          tvGoodsTotal, tvPayment, tvStatusBar, vBottom, vRoot, vSelectAll);
    }
    // If, for example, iv_select is absent, id still holds R.id.iv_select when the block exits,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
