/*
 * Binds the login screen's layout to typed references to twenty-one views plus its RelativeLayout
 * root. Either inflate method loads the layout and calls bind, which finds each view by id in a
 * fixed order and passes them all to the private constructor. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its full resource id, so a returned
 * binding never holds a null field. The declared field types must match the views in the layout,
 * because each lookup is cast to the type of the variable it is assigned to.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityLogin2Binding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivClearPhoneNum;

  @NonNull
  public final ImageView ivClearValidateCode;

  @NonNull
  public final ImageView ivPhoneCodeIcon;

  /**
   * llHead is a RelativeLayout while the other ll fields are LinearLayouts; a layout that changes
   * its type makes bind throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llLoginType;

  @NonNull
  public final LinearLayout llPhoneCodeLogin;

  @NonNull
  public final LinearLayout llPwdLogin;

  /**
   * bind requires the view with id title_bar to be a TitleBarView or a subclass of it.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPhoneCodeLogin;

  @NonNull
  public final TextView tvPhoneCodeLoginIcon;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvPwdLoginBelowIcon;

  @NonNull
  public final TextView tvRegisteredAccount;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Private so that only bind can build an instance, after every lookup has returned a non-null
   * view.
   */
  private ActivityLogin2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNumber,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivClearPhoneNum,
      @NonNull ImageView ivClearValidateCode, @NonNull ImageView ivPhoneCodeIcon,
      @NonNull RelativeLayout llHead, @NonNull LinearLayout llLoginType,
      @NonNull LinearLayout llPhoneCodeLogin, @NonNull LinearLayout llPwdLogin,
      @NonNull TitleBarView titleBar, @NonNull TextView tvCallPhone, @NonNull TextView tvCode,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvPhoneCodeLogin,
      @NonNull TextView tvPhoneCodeLoginIcon, @NonNull TextView tvPwdLogin,
      @NonNull TextView tvPwdLoginBelowIcon, @NonNull TextView tvRegisteredAccount,
      @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.ivClearPhoneNum = ivClearPhoneNum;
    this.ivClearValidateCode = ivClearValidateCode;
    this.ivPhoneCodeIcon = ivPhoneCodeIcon;
    this.llHead = llHead;
    this.llLoginType = llLoginType;
    this.llPhoneCodeLogin = llPhoneCodeLogin;
    this.llPwdLogin = llPwdLogin;
    this.titleBar = titleBar;
    this.tvCallPhone = tvCallPhone;
    this.tvCode = tvCode;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPhoneCodeLogin = tvPhoneCodeLogin;
    this.tvPhoneCodeLoginIcon = tvPhoneCodeLoginIcon;
    this.tvPwdLogin = tvPwdLogin;
    this.tvPwdLoginBelowIcon = tvPwdLoginBelowIcon;
    this.tvRegisteredAccount = tvRegisteredAccount;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which bind needs;
    // parent, when given, still supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    // Attaching happens only on request and needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      // The generic findViewById takes its type from this assignment, so a view with id btn_login
      // that is not a TextView throws ClassCastException here rather than being reported as
      // missing.
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone_num;
      ImageView ivClearPhoneNum = rootView.findViewById(id);
      if (ivClearPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_clear_validate_code;
      ImageView ivClearValidateCode = rootView.findViewById(id);
      if (ivClearValidateCode == null) {
        break missingId;
      }

      id = R.id.iv_phone_code_icon;
      ImageView ivPhoneCodeIcon = rootView.findViewById(id);
      if (ivPhoneCodeIcon == null) {
        break missingId;
      }

      // The null check catches only an absent id; a view of the wrong type fails at the assignment
      // above.
      id = R.id.ll_head;
      RelativeLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_login_type;
      LinearLayout llLoginType = rootView.findViewById(id);
      if (llLoginType == null) {
        break missingId;
      }

      id = R.id.ll_phone_code_login;
      LinearLayout llPhoneCodeLogin = rootView.findViewById(id);
      if (llPhoneCodeLogin == null) {
        break missingId;
      }

      id = R.id.ll_pwd_login;
      LinearLayout llPwdLogin = rootView.findViewById(id);
      if (llPwdLogin == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findViewById searches rootView and all of its descendants, so title_bar may sit at any
      // depth in the layout.
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone_code_login;
      TextView tvPhoneCodeLogin = rootView.findViewById(id);
      if (tvPhoneCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_code_login_icon;
      TextView tvPhoneCodeLoginIcon = rootView.findViewById(id);
      if (tvPhoneCodeLoginIcon == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = rootView.findViewById(id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login_below_icon;
      TextView tvPwdLoginBelowIcon = rootView.findViewById(id);
      if (tvPwdLoginBelowIcon == null) {
        break missingId;
      }

      id = R.id.tv_registered_account;
      TextView tvRegisteredAccount = rootView.findViewById(id);
      if (tvRegisteredAccount == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded; the cast then requires the
      // layout's root to be a RelativeLayout.
      return new ActivityLogin2Binding((RelativeLayout) rootView, btnLogin, etPassword,
          etPhoneNumber, etVerificationCode, ivClearPhoneNum, ivClearValidateCode, ivPhoneCodeIcon,
          llHead, llLoginType, llPhoneCodeLogin, llPwdLogin, titleBar, tvCallPhone, tvCode,
          tvForgotPassword, tvPhoneCodeLogin, tvPhoneCodeLoginIcon, tvPwdLogin, tvPwdLoginBelowIcon,
          tvRegisteredAccount, tvVerificationCode);
    }
    // getResourceName returns the full name, such as "com.veldara.shop:id/btn_login", which is
    // what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if et_password and tv_code are both missing, the block breaks at et_password with
    // id holding R.id.et_password, so only that id appears in the message and tv_code is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
