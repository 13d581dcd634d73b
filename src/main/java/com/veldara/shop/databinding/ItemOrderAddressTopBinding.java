/*
 * Inflates or wraps the item_order_address_top layout and exposes its root LinearLayout plus
 * address-related descendants as final fields. Eight descendants are found by ID in bind. The
 * ninth field, vRoot, is the root view itself. The inflate overloads both route through bind, so a
 * returned binding has every field non-null.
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
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemOrderAddressTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDef;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final RelativeLayout vAddress;

  @NonNull
  public final RelativeLayout vCreate;

  @NonNull
  public final LinearLayout vDef;

  /**
   * Refers to the same LinearLayout object as rootView, so changes made through vRoot and through
   * getRoot() affect one view.
   */
  @NonNull
  public final LinearLayout vRoot;

  /**
   * Private; bind passes the root twice, once as rootView and once as vRoot.
   */
  private ItemOrderAddressTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressArrow, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDef, @NonNull TextView tvPhoneNum, @NonNull TextView tvUserInfo,
      @NonNull RelativeLayout vAddress, @NonNull RelativeLayout vCreate,
      @NonNull LinearLayout vDef, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.ivAddressArrow = ivAddressArrow;
    this.tvAddress = tvAddress;
    this.tvAddressDef = tvAddressDef;
    this.tvPhoneNum = tvPhoneNum;
    this.tvUserInfo = tvUserInfo;
    this.vAddress = vAddress;
    this.vCreate = vCreate;
    this.vDef = vDef;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddressTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind both searches and
    // reuses as vRoot.
    View root = inflater.inflate(R.layout.item_order_address_top, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddressTopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // The lookup order runs from ivAddressArrow to vDef. When several IDs are absent, the
    // exception names the first absent ID in that order.
    missingId: {
      id = R.id.ivAddressArrow;
      ImageView ivAddressArrow = rootView.findViewById(id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_def;
      TextView tvAddressDef = rootView.findViewById(id);
      if (tvAddressDef == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // vAddress and vCreate must both be RelativeLayouts, because the assignment cast throws
      // ClassCastException for any other type.
      id = R.id.vAddress;
      RelativeLayout vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.vCreate;
      RelativeLayout vCreate = rootView.findViewById(id);
      if (vCreate == null) {
        break missingId;
      }

      id = R.id.vDef;
      LinearLayout vDef = rootView.findViewById(id);
      if (vDef == null) {
        break missingId;
      }

      // vRoot needs no lookup, so it can never trigger the missing-view break. Its cast fails only
      // if the root is not a LinearLayout.
      LinearLayout vRoot = (LinearLayout) rootView;

      return new ItemOrderAddressTopBinding((LinearLayout) rootView, ivAddressArrow, tvAddress,
          tvAddressDef, tvPhoneNum, tvUserInfo, vAddress, vCreate, vDef, vRoot);
    }
    // Reached only after a break; getResourceName turns the last assigned ID into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
