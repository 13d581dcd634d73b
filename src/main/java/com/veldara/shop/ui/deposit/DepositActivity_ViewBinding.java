/*
 * Binds DepositActivity's views for Butter Knife. The constructor finds each bound id in the given
 * view tree, or in the window's decor view by default, and assigns it to the matching activity
 * field. A missing view or one of the wrong type makes the lookup throw, with the field name in
 * the message. unbind nulls those fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.veldara.shop.ui.deposit;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public class DepositActivity_ViewBinding implements Unbinder {
  private DepositActivity target;

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when this id is missing or has the
    // wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.ctvWeixin = Utils.findRequiredViewAsType(source, R.id.ctv_weixin, "field 'ctvWeixin'", CheckedTextView.class);
    target.vWeixin = Utils.findRequiredViewAsType(source, R.id.v_weixin, "field 'vWeixin'", RelativeLayout.class);
    target.ctvZhifubao = Utils.findRequiredViewAsType(source, R.id.ctv_zhifubao, "field 'ctvZhifubao'", CheckedTextView.class);
    target.vZhifubao = Utils.findRequiredViewAsType(source, R.id.v_zhifubao, "field 'vZhifubao'", RelativeLayout.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", LinearLayout.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", CardView.class);
    target.tvTextMoney = Utils.findRequiredViewAsType(source, R.id.tv_text_money, "field 'tvTextMoney'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.vBottom = Utils.findRequiredViewAsType(source, R.id.v_bottom, "field 'vBottom'", RelativeLayout.class);
    target.vPreferential = Utils.findRequiredViewAsType(source, R.id.v_preferential, "field 'vPreferential'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositActivity target = this.target;
    // Guards against unbinding twice; the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the binding is
    // released.
    target.titleBar = null;
    target.etMoney = null;
    target.ctvWeixin = null;
    target.vWeixin = null;
    target.ctvZhifubao = null;
    target.vZhifubao = null;
    target.view1 = null;
    target.view2 = null;
    target.tvTextMoney = null;
    target.tvSave = null;
    target.vBottom = null;
    target.vPreferential = null;
    target.tvMoney = null;
    target.tvCoupon = null;
  }
}
