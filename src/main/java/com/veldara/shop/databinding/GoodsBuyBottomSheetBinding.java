/*
 * Binds the goods_buy_bottom_sheet layout, a RelativeLayout root with sixteen required children:
 * close and save buttons, quantity editor with plus and minus icons, cover image, and text rows
 * for name, colour, price, payment and shipping time. Callers get an instance either from inflate,
 * which always funnels into bind, or by calling bind on an existing tree. bind resolves the ids
 * one after another in a fixed order. The first absent view aborts with a NullPointerException
 * that carries its resource name, so no partly filled binding is ever returned.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.XTextViewPrice;

public final class GoodsBuyBottomSheetBinding implements ViewBinding {
  /**
   * Private and exposed only via getRoot; the children below are public final so callers can use
   * them directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etGoodsNum;

  @NonNull
  public final ImageView ivCardAdd;

  @NonNull
  public final ImageView ivCardMinus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlGoodsItem;

  /**
   * A Fresco drawee view, so its type is checked against the layout like any other when bind
   * assigns the lookup result.
   */
  @NonNull
  public final SimpleDraweeView sdvGoodsCover;

  @NonNull
  public final TextView tvFinalPayment;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final XTextViewPrice tvPrice;

  @NonNull
  public final TextView tvShippingTime;

  @NonNull
  public final TextView tvZfTypeText;

  @NonNull
  public final LinearLayout vFinalPayment;

  @NonNull
  public final LinearLayout vShippingTime;

  /**
   * Reached only from bind, once all sixteen lookups have returned non-null views, so no field can
   * be null.
   */
  private GoodsBuyBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etGoodsNum, @NonNull ImageView ivCardAdd, @NonNull ImageView ivCardMinus,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlGoodsItem,
      @NonNull SimpleDraweeView sdvGoodsCover, @NonNull TextView tvFinalPayment,
      @NonNull TextView tvGoodsColor, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsTitle,
      @NonNull XTextViewPrice tvPrice, @NonNull TextView tvShippingTime,
      @NonNull TextView tvZfTypeText, @NonNull LinearLayout vFinalPayment,
      @NonNull LinearLayout vShippingTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etGoodsNum = etGoodsNum;
    this.ivCardAdd = ivCardAdd;
    this.ivCardMinus = ivCardMinus;
    this.ivClose = ivClose;
    this.rlGoodsItem = rlGoodsItem;
    this.sdvGoodsCover = sdvGoodsCover;
    this.tvFinalPayment = tvFinalPayment;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvShippingTime = tvShippingTime;
    this.tvZfTypeText = tvZfTypeText;
    this.vFinalPayment = vFinalPayment;
    this.vShippingTime = vShippingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsBuyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsBuyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but the view is attached only by the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.goods_buy_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsBuyBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup skip straight to the error code with id already
    // set. A full pass returns from inside the block.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_goods_num;
      EditText etGoodsNum = rootView.findViewById(id);
      if (etGoodsNum == null) {
        break missingId;
      }

      id = R.id.iv_card_add;
      ImageView ivCardAdd = rootView.findViewById(id);
      if (ivCardAdd == null) {
        break missingId;
      }

      id = R.id.iv_card_minus;
      ImageView ivCardMinus = rootView.findViewById(id);
      if (ivCardMinus == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_goods_item;
      RelativeLayout rlGoodsItem = rootView.findViewById(id);
      if (rlGoodsItem == null) {
        break missingId;
      }

      id = R.id.sdv_goods_cover;
      SimpleDraweeView sdvGoodsCover = rootView.findViewById(id);
      if (sdvGoodsCover == null) {
        break missingId;
      }

      // R.id names must match the layout ids exactly, including mixed styles such as
      // tv_finalPayment and tv_shippingTime next to snake_case ones.
      id = R.id.tv_finalPayment;
      TextView tvFinalPayment = rootView.findViewById(id);
      if (tvFinalPayment == null) {
        break missingId;
      }

      id = R.id.tv_goods_color;
      TextView tvGoodsColor = rootView.findViewById(id);
      if (tvGoodsColor == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      XTextViewPrice tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shippingTime;
      TextView tvShippingTime = rootView.findViewById(id);
      if (tvShippingTime == null) {
        break missingId;
      }

      id = R.id.tv_zf_type_text;
      TextView tvZfTypeText = rootView.findViewById(id);
      if (tvZfTypeText == null) {
        break missingId;
      }

      id = R.id.v_finalPayment;
      LinearLayout vFinalPayment = rootView.findViewById(id);
      if (vFinalPayment == null) {
        break missingId;
      }

      // This id has no underscore, unlike v_finalPayment. Renaming either the layout id or this
      // constant alone stops the build.
      id = R.id.vShippingTime;
      LinearLayout vShippingTime = rootView.findViewById(id);
      if (vShippingTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new GoodsBuyBottomSheetBinding((RelativeLayout) rootView, btnSave, etGoodsNum,
          ivCardAdd, ivCardMinus, ivClose, rlGoodsItem, sdvGoodsCover, tvFinalPayment, tvGoodsColor,
          tvGoodsName, tvGoodsTitle, tvPrice, tvShippingTime, tvZfTypeText, vFinalPayment,
          vShippingTime);
    }
    // Runs only after a break, so id is the first missing view in lookup order. For example, with
    // only iv_close absent, the message names iv_close even though later views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
