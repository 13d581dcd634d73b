/*
 * Binds the views of LoginActivity's layout into the activity's fields and wires two clickable
 * rows to its pwdLogin and phoneCodeLogin methods, and unbind undoes all of it. The constructor
 * looks up each view by id under a source view, the window's decor view by default, and throws if
 * a view is missing or of the wrong type. The binder keeps the target and the two clicked views so
 * that unbind can null every bound field and detach both listeners. unbind may run only once per
 * binding.
 */
package com.veldara.shop.ui;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterward; the null is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * The only two views given click listeners, kept so unbind can remove those listeners.
   */
  private View pwdLoginView;
  private View phoneCodeLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts it; the quoted text
    // names the field in the exception thrown when the view is absent or of another type.
    target.titleBar =
        Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
    target.tvPwdLogin = Utils.findRequiredViewAsType(source, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    target.tvPwdLoginBelowIcon =
        Utils.findRequiredViewAsType(source, R.id.tv_pwd_login_below_icon, "field 'tvPwdLoginBelowIcon'", TextView.class);
    View view;
    // A view that both fills a field and takes a click is found once with findRequiredView and
    // then cast with castView, so its error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_pwd_login, "field 'llPwdLogin' and method 'pwdLogin'");
    target.llPwdLogin = Utils.castView(view, R.id.ll_pwd_login, "field 'llPwdLogin'", LinearLayout.class);
    pwdLoginView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step posted to the view
    // has run, so a fast double tap reaches pwdLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.pwdLogin();
      }
    });
    target.tvPhoneCodeLogin =
        Utils.findRequiredViewAsType(source, R.id.tv_phone_code_login, "field 'tvPhoneCodeLogin'", TextView.class);
    target.tvPhoneCodeLoginIcon =
        Utils.findRequiredViewAsType(source, R.id.tv_phone_code_login_icon, "field 'tvPhoneCodeLoginIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone_code_login, "field 'llPhoneCodeLogin' and method 'phoneCodeLogin'");
    target.llPhoneCodeLogin = Utils.castView(view, R.id.ll_phone_code_login, "field 'llPhoneCodeLogin'", LinearLayout.class);
    phoneCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.phoneCodeLogin();
      }
    });
    target.llLoginType = Utils.findRequiredViewAsType(source, R.id.ll_login_type, "field 'llLoginType'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etPhoneNumber =
        Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.ivPhoneCodeIcon = Utils.findRequiredViewAsType(source, R.id.iv_phone_code_icon, "field 'ivPhoneCodeIcon'", ImageView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvRegisteredAccount =
        Utils.findRequiredViewAsType(source, R.id.tv_registered_account, "field 'tvRegisteredAccount'", TextView.class);
    target.tvForgotPassword =
        Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    target.btnPhoneLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnPhoneLogin'", TextView.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    target.tv_yanzheng = Utils.findRequiredViewAsType(source, R.id.tv_yanzheng, "field 'tv_yanzheng'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", TextView.class);
    target.ed_yanzheng = Utils.findRequiredViewAsType(source, R.id.ed_yanzheng, "field 'ed_yanzheng'", TextView.class);
    target.btn_yanzhengdeng = Utils.findRequiredViewAsType(source, R.id.btn_yanzhengdeng, "field 'btn_yanzhengdeng'", TextView.class);
    target.tv_status_bar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tv_status_bar'", TextView.class);
    // ivBack is bound as a TextView, so the view with id v_back must be a TextView or a subclass
    // of it.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.v_back, "field 'ivBack'", TextView.class);
    target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
    target.tvFuWu = Utils.findRequiredViewAsType(source, R.id.tv_fu_wu, "field 'tvFuWu'", TextView.class);
    target.ctvXyzc = Utils.findRequiredViewAsType(source, R.id.ctv_xyzc, "field 'ctvXyzc'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer references the activity once unbind returns.
    this.target = null;

    // Every field the constructor set is nulled, so the activity stops holding views from the old
    // layout.
    target.titleBar = null;
    target.llHead = null;
    target.tvPwdLogin = null;
    target.tvPwdLoginBelowIcon = null;
    target.llPwdLogin = null;
    target.tvPhoneCodeLogin = null;
    target.tvPhoneCodeLoginIcon = null;
    target.llPhoneCodeLogin = null;
    target.llLoginType = null;
    target.tvCode = null;
    target.etPhoneNumber = null;
    target.ivPhoneCodeIcon = null;
    target.etVerificationCode = null;
    target.etPassword = null;
    target.tvRegisteredAccount = null;
    target.tvForgotPassword = null;
    target.btnPhoneLogin = null;
    target.tvCallPhone = null;
    target.tv_yanzheng = null;
    target.ed_phone = null;
    target.ed_yanzheng = null;
    target.btn_yanzhengdeng = null;
    target.tv_status_bar = null;
    target.ivBack = null;
    target.tvCodeError = null;
    target.tvFuWu = null;
    target.ctvXyzc = null;

    // The anonymous listeners capture target, so removing them from the views also drops that
    // reference.
    pwdLoginView.setOnClickListener(null);
    pwdLoginView = null;
    phoneCodeLoginView.setOnClickListener(null);
    phoneCodeLoginView = null;
  }
}
