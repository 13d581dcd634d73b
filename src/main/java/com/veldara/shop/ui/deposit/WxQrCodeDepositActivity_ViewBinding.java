/*
 * Assigns the five views of the QR deposit layout to the activity's fields by id. The one-argument
 * constructor searches the activity's decor view, and the other searches any given root. Each
 * lookup is required, so a missing id or a view of another type fails at bind time and names the
 * field.
 */
package com.veldara.shop.ui.deposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.XTextView;

public class WxQrCodeDepositActivity_ViewBinding implements Unbinder {
  private WxQrCodeDepositActivity target;

  public WxQrCodeDepositActivity_ViewBinding(WxQrCodeDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WxQrCodeDepositActivity_ViewBinding(WxQrCodeDepositActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);
    target.tvMoneyAmount = Utils.findRequiredViewAsType(source, R.id.tv_moneyAmount, "field 'tvMoneyAmount'", TextView.class);
    target.ivWeixinCode = Utils.findRequiredViewAsType(source, R.id.iv_weixin_code, "field 'ivWeixinCode'", ImageView.class);
    target.xtvDownWxCode = Utils.findRequiredViewAsType(source, R.id.xtv_down_wx_code, "field 'xtvDownWxCode'", XTextView.class);
  }

  @Override
  public void unbind() {
    WxQrCodeDepositActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here rather than clear the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnSave = null;
    target.tvMoneyAmount = null;
    target.ivWeixinCode = null;
    target.xtvDownWxCode = null;
  }
}
