/*
 * Binds ModifyPhoneActivity's title bar, phone and code inputs, send-code and save buttons, and
 * the four step-indicator labels from the layout, and nulls them on unbind. The one-argument
 * constructor looks them up in the activity window's decor view.
 */
package com.veldara.shop.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;
import com.veldara.shop.view.EditItemView;
import com.veldara.shop.view.TitleBarView;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is required: findRequiredViewAsType fails if the id is missing or the view is not of
   * the expected type, and the quoted string names the field in that error.
   */
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.eivPhone = Utils.findRequiredViewAsType(source, R.id.eiv_phone, "field 'eivPhone'", EditItemView.class);
    target.tvSendVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_send_verification_code, "field 'tvSendVerificationCode'", TextView.class);
    target.eivPhoneCode = Utils.findRequiredViewAsType(source, R.id.eiv_phone_code, "field 'eivPhoneCode'", EditItemView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvVerificationNum = Utils.findRequiredViewAsType(source, R.id.tv_verification_num, "field 'tvVerificationNum'", TextView.class);
    target.tvVerificationText = Utils.findRequiredViewAsType(source, R.id.tv_verification_text, "field 'tvVerificationText'", TextView.class);
    target.tvNewNum = Utils.findRequiredViewAsType(source, R.id.tv_new_num, "field 'tvNewNum'", TextView.class);
    target.tvNewText = Utils.findRequiredViewAsType(source, R.id.tv_new_text, "field 'tvNewText'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine bound fields are nulled, so the activity's view references don't outlive the
    // binding.
    target.titleBar = null;
    target.eivPhone = null;
    target.tvSendVerificationCode = null;
    target.eivPhoneCode = null;
    target.tvSave = null;
    target.tvVerificationNum = null;
    target.tvVerificationText = null;
    target.tvNewNum = null;
    target.tvNewText = null;
  }
}
