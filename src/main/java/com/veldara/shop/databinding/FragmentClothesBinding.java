/*
 * Collects typed references for the fragment_clothes layout: one EditText and seven TextViews
 * under a LinearLayout root. The inflate overloads create the view tree and pass it to bind. bind
 * finds all eight children by id in declaration order and calls the private constructor only if
 * every one exists. The fields are public and final, so callers read views straight from the
 * binding after creation.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class FragmentClothesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView shouhuoaddress;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvQrOrder;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShop;

  /**
   * The argument order matches the lookup order in bind. With seven TextView parameters in a row,
   * swapping two would still compile but would wire the fields to the wrong views.
   */
  private FragmentClothesBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull TextView shouhuoaddress, @NonNull TextView tvGoodsDetail, @NonNull TextView tvLogin,
      @NonNull TextView tvLogout, @NonNull TextView tvQrOrder, @NonNull TextView tvSearch,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.et = et;
    this.shouhuoaddress = shouhuoaddress;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvQrOrder = tvQrOrder;
    this.tvSearch = tvSearch;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClothesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is the LinearLayout root that bind casts.
    // A requested attachment is done by addView afterwards.
    View root = inflater.inflate(R.layout.fragment_clothes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClothesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several ids are absent only the first one in this order
      // is reported.
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.shouhuoaddress;
      TextView shouhuoaddress = rootView.findViewById(id);
      if (shouhuoaddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail;
      TextView tvGoodsDetail = rootView.findViewById(id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_qr_order;
      TextView tvQrOrder = rootView.findViewById(id);
      if (tvQrOrder == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentClothesBinding((LinearLayout) rootView, et, shouhuoaddress, tvGoodsDetail,
          tvLogin, tvLogout, tvQrOrder, tvSearch, tvShop);
    }
    // Converts the failed id back into its resource name so that the exception points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
