/*
 * Holds typed references to the views of the item_goods_params layout: a RelativeLayout root with
 * three TextViews and one LinearLayout. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. The binding is only built once all four children are found,
 * and after that it simply exposes them.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemGoodsParamsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVal;

  @NonNull
  public final TextView tvZhanwei;

  @NonNull
  public final LinearLayout vTop;

  private ItemGoodsParamsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvVal, @NonNull TextView tvZhanwei, @NonNull LinearLayout vTop) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvVal = tvVal;
    this.tvZhanwei = tvZhanwei;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // always done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_goods_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsParamsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up. If tv_name is found but tv_val is not, the
    // break leaves id at R.id.tv_val and the error names tv_val.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = rootView.findViewById(id);
      if (tvVal == null) {
        break missingId;
      }

      id = R.id.tv_zhanwei;
      TextView tvZhanwei = rootView.findViewById(id);
      if (tvZhanwei == null) {
        break missingId;
      }

      id = R.id.v_top;
      LinearLayout vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Casts the passed view to RelativeLayout, so any other root type throws ClassCastException
      // here.
      return new ItemGoodsParamsBinding((RelativeLayout) rootView, tvName, tvVal, tvZhanwei, vTop);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
