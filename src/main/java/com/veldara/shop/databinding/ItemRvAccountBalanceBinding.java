/*
 * Binds a row layout with a RelativeLayout root and four TextViews, giving callers a direct final
 * reference to each. The inflate overloads create the tree from the layout, add it to the parent
 * only when asked, and delegate to bind. bind looks the four children up in declaration order. It
 * either builds the binding or throws naming the first absent id, so a returned instance never
 * holds a null field.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemRvAccountBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChangeMoneyAmount;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvRechargeType;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ItemRvAccountBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChangeMoneyAmount, @NonNull TextView tvRechargeTime,
      @NonNull TextView tvRechargeType, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvChangeMoneyAmount = tvChangeMoneyAmount;
    this.tvRechargeTime = tvRechargeTime;
    this.tvRechargeType = tvRechargeType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_rv_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAccountBalanceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in this order. If tv_recharge_time and tv_status are both absent, the error
    // names tv_recharge_time, because the block is left at the first null.
    missingId: {
      id = R.id.tv_changeMoneyAmount;
      TextView tvChangeMoneyAmount = rootView.findViewById(id);
      if (tvChangeMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = rootView.findViewById(id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView tvRechargeType = rootView.findViewById(id);
      if (tvRechargeType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemRvAccountBalanceBinding((RelativeLayout) rootView, tvChangeMoneyAmount,
          tvRechargeTime, tvRechargeType, tvStatus);
    }
    // getResourceName returns the full package:type/entry name of the failed id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
