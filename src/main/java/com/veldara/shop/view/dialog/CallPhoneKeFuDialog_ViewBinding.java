/*
 * ButterKnife binding that fills CallPhoneKeFuDialog's two annotated view fields by id lookup and
 * sets them back to null on unbind.
 */
package com.veldara.shop.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;

public class CallPhoneKeFuDialog_ViewBinding implements Unbinder {
  private CallPhoneKeFuDialog target;

  public CallPhoneKeFuDialog_ViewBinding(CallPhoneKeFuDialog target) {
    // With no source given, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CallPhoneKeFuDialog_ViewBinding(CallPhoneKeFuDialog target, View source) {
    this.target = target;

    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    CallPhoneKeFuDialog target = this.target;
    // Unbinding works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNum = null;
    target.tvCancel = null;
  }
}
