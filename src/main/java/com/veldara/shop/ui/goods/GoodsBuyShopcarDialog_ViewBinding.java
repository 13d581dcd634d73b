/*
 * Fills and clears the @BindView fields of GoodsBuyShopcarDialog for ButterKnife.
 * ButterKnife.bind(dialog, container) reaches the two-argument constructor, which looks up each
 * view by id inside the given source; unbind later nulls the same fields. An instance serves a
 * single bind and unbind cycle.
 */
package com.veldara.shop.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.XTextViewPrice;

public class GoodsBuyShopcarDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets this to null to mark the bindings as cleared.
   */
  private GoodsBuyShopcarDialog target;

  @UiThread
  public GoodsBuyShopcarDialog_ViewBinding(GoodsBuyShopcarDialog target) {
    // Without an explicit source, views are searched in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsBuyShopcarDialog_ViewBinding(GoodsBuyShopcarDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view has another type, so a layout mismatch surfaces at bind time rather than as a
    // null later.
    target.sdvGoodsCover = Utils.findRequiredViewAsType(source, R.id.sdv_goods_cover, "field 'sdvGoodsCover'", SimpleDraweeView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etGoodsNum = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'etGoodsNum'", EditText.class);
    target.ivCardAdd = Utils.findRequiredViewAsType(source, R.id.iv_card_add, "field 'ivCardAdd'", ImageView.class);
    target.ivCardMinus = Utils.findRequiredViewAsType(source, R.id.iv_card_minus, "field 'ivCardMinus'", ImageView.class);
    target.tvGoodsColor = Utils.findRequiredViewAsType(source, R.id.tv_goods_color, "field 'tvGoodsColor'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", XTextViewPrice.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.vShippingTime = Utils.findRequiredViewAsType(source, R.id.vShippingTime, "field 'vShippingTime'", LinearLayout.class);
    target.tvShippingTime = Utils.findRequiredViewAsType(source, R.id.tv_shippingTime, "field 'tvShippingTime'", TextView.class);
    target.vFinalPayment = Utils.findRequiredViewAsType(source, R.id.v_finalPayment, "field 'vFinalPayment'", LinearLayout.class);
    target.tvFinalPayment = Utils.findRequiredViewAsType(source, R.id.tv_finalPayment, "field 'tvFinalPayment'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsBuyShopcarDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvGoodsCover = null;
    target.ivClose = null;
    target.etGoodsNum = null;
    target.ivCardAdd = null;
    target.ivCardMinus = null;
    target.tvGoodsColor = null;
    target.tvGoodsName = null;
    target.tvGoodsTitle = null;
    target.tvPrice = null;
    target.btnSave = null;
    target.vShippingTime = null;
    target.tvShippingTime = null;
    target.vFinalPayment = null;
    target.tvFinalPayment = null;
  }
}
