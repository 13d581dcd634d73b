/*
 * Binds the activity_login layout to typed references, so callers reach each child view through a
 * final field instead of looking it up by id. The path runs from either inflate overload, which
 * builds the view tree from R.layout.activity_login, into bind. bind looks up every required child
 * by id in a fixed order and then hands all of them to the private constructor. If any required
 * view is absent, no binding is built and a NullPointerException names the first missing id.
 * Instances hold only the references made at bind time and keep no other state.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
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

/**
 * The constructor is private, so the only way to get an instance is through bind or the inflate
 * methods, which call it. Every view field is final and set once, so an instance stays tied to the
 * one view tree it was bound from.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView rather than Button, so callers get only the TextView API here; bind assigns
   * the lookup for btn_login to this type.
   */
  @NonNull
  public final TextView btnLogin;

  /**
   * findViewById is generic, so assigning its result to Button in bind casts there: a view of
   * another class under btn_yanzhengdeng fails with ClassCastException during bind, not later.
   */
  @NonNull
  public final Button btnYanzhengdeng;

  @NonNull
  public final CheckedTextView ctvXyzc;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edYanzheng;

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

  @NonNull
  public final LinearLayout landingModeLin;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llLoginType;

  @NonNull
  public final LinearLayout llPhoneCodeLogin;

  @NonNull
  public final LinearLayout llPwdLogin;

  @NonNull
  public final ImageView loginImg;

  @NonNull
  public final LinearLayout loginPhone;

  @NonNull
  public final LinearLayout or;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * TitleBarView is an app view class, but bind finds and checks it in the same way as the
   * platform widgets.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvFuWu;

  @NonNull
  public final TextView tvJieshao;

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
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvYanzheng;

  /**
   * Typed as TextView, so a view under v_back of any other class fails the cast in bind.
   */
  @NonNull
  public final TextView vBack;

  @NonNull
  public final LinearLayout verificationCodeLogin;

  /**
   * Only stores the references; it does no null checks of its own because bind calls it only after
   * every lookup has returned a non-null view.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull Button btnYanzhengdeng, @NonNull CheckedTextView ctvXyzc, @NonNull EditText edPhone,
      @NonNull EditText edPwd, @NonNull EditText edYanzheng, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivClearPhoneNum, @NonNull ImageView ivClearValidateCode,
      @NonNull ImageView ivPhoneCodeIcon, @NonNull LinearLayout landingModeLin,
      @NonNull RelativeLayout llHead, @NonNull LinearLayout llLoginType,
      @NonNull LinearLayout llPhoneCodeLogin, @NonNull LinearLayout llPwdLogin,
      @NonNull ImageView loginImg, @NonNull LinearLayout loginPhone, @NonNull LinearLayout or,
      @NonNull RelativeLayout rlTitle, @NonNull TitleBarView titleBar, @NonNull TextView tvCallPhone,
      @NonNull TextView tvCode, @NonNull TextView tvCodeError, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvFuWu, @NonNull TextView tvJieshao, @NonNull TextView tvPhoneCodeLogin,
      @NonNull TextView tvPhoneCodeLoginIcon, @NonNull TextView tvPwdLogin,
      @NonNull TextView tvPwdLoginBelowIcon, @NonNull TextView tvRegisteredAccount,
      @NonNull TextView tvStatusBar, @NonNull TextView tvVerificationCode,
      @NonNull TextView tvWelcome, @NonNull TextView tvYanzheng, @NonNull TextView vBack,
      @NonNull LinearLayout verificationCodeLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnYanzhengdeng = btnYanzhengdeng;
    this.ctvXyzc = ctvXyzc;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.edYanzheng = edYanzheng;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.ivClearPhoneNum = ivClearPhoneNum;
    this.ivClearValidateCode = ivClearValidateCode;
    this.ivPhoneCodeIcon = ivPhoneCodeIcon;
    this.landingModeLin = landingModeLin;
    this.llHead = llHead;
    this.llLoginType = llLoginType;
    this.llPhoneCodeLogin = llPhoneCodeLogin;
    this.llPwdLogin = llPwdLogin;
    this.loginImg = loginImg;
    this.loginPhone = loginPhone;
    this.or = or;
    this.rlTitle = rlTitle;
    this.titleBar = titleBar;
    this.tvCallPhone = tvCallPhone;
    this.tvCode = tvCode;
    this.tvCodeError = tvCodeError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvFuWu = tvFuWu;
    this.tvJieshao = tvJieshao;
    this.tvPhoneCodeLogin = tvPhoneCodeLogin;
    this.tvPhoneCodeLoginIcon = tvPhoneCodeLoginIcon;
    this.tvPwdLogin = tvPwdLogin;
    this.tvPwdLoginBelowIcon = tvPwdLoginBelowIcon;
    this.tvRegisteredAccount = tvRegisteredAccount;
    this.tvStatusBar = tvStatusBar;
    this.tvVerificationCode = tvVerificationCode;
    this.tvWelcome = tvWelcome;
    this.tvYanzheng = tvYanzheng;
    this.vBack = vBack;
    this.verificationCodeLogin = verificationCodeLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same stored root on every call; no lookup is repeated.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root gets no layout params from a container.
    // This suits a root that is handed straight to an activity as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false because with true the inflater returns the parent instead of the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so an id missing from the layout surfaces here as an
    // exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it still names the view that was not found.
    int id;
    // Labeled block: any break skips the constructor and falls through to the error path after the
    // block. Success returns from inside, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.btn_login;
      // findViewById searches rootView itself and all of its descendants and returns a matching
      // view, or null when the tree has no view with this id.
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_yanzhengdeng;
      Button btnYanzhengdeng = rootView.findViewById(id);
      if (btnYanzhengdeng == null) {
        break missingId;
      }

      id = R.id.ctv_xyzc;
      CheckedTextView ctvXyzc = rootView.findViewById(id);
      if (ctvXyzc == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_pwd;
      EditText edPwd = rootView.findViewById(id);
      if (edPwd == null) {
        break missingId;
      }

      // The ed_* and et_* edit fields are separate ids, and each must be present for bind to
      // succeed.
      id = R.id.ed_yanzheng;
      EditText edYanzheng = rootView.findViewById(id);
      if (edYanzheng == null) {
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

      id = R.id.landing_mode_lin;
      LinearLayout landingModeLin = rootView.findViewById(id);
      if (landingModeLin == null) {
        break missingId;
      }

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

      id = R.id.login_img;
      ImageView loginImg = rootView.findViewById(id);
      if (loginImg == null) {
        break missingId;
      }

      id = R.id.login_phone;
      LinearLayout loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      // The field named or is an ordinary LinearLayout lookup and is checked like the rest.
      id = R.id.or;
      LinearLayout or = rootView.findViewById(id);
      if (or == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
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

      id = R.id.tv_code_error;
      TextView tvCodeError = rootView.findViewById(id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_fu_wu;
      TextView tvFuWu = rootView.findViewById(id);
      if (tvFuWu == null) {
        break missingId;
      }

      id = R.id.tv_jieshao;
      TextView tvJieshao = rootView.findViewById(id);
      if (tvJieshao == null) {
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

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_yanzheng;
      TextView tvYanzheng = rootView.findViewById(id);
      if (tvYanzheng == null) {
        break missingId;
      }

      id = R.id.v_back;
      TextView vBack = rootView.findViewById(id);
      if (vBack == null) {
        break missingId;
      }

      // This is the last lookup, and the order matters when several views are absent. If
      // tv_welcome and v_back were both missing, the check for tv_welcome fails first and the
      // message names it.
      id = R.id.verification_code_login;
      LinearLayout verificationCodeLogin = rootView.findViewById(id);
      if (verificationCodeLogin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a layout whose root
      // is another class fails here with ClassCastException rather than the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, btnYanzhengdeng, ctvXyzc,
          edPhone, edPwd, edYanzheng, etPassword, etPhoneNumber, etVerificationCode, ivClearPhoneNum,
          ivClearValidateCode, ivPhoneCodeIcon, landingModeLin, llHead, llLoginType, llPhoneCodeLogin,
          llPwdLogin, loginImg, loginPhone, or, rlTitle, titleBar, tvCallPhone, tvCode, tvCodeError,
          tvForgotPassword, tvFuWu, tvJieshao, tvPhoneCodeLogin, tvPhoneCodeLoginIcon, tvPwdLogin,
          tvPwdLoginBelowIcon, tvRegisteredAccount, tvStatusBar, tvVerificationCode, tvWelcome,
          tvYanzheng, vBack, verificationCodeLogin);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full name, in the
    // form package:id/entry such as one ending in id/btn_login. The local variable shares the
    // label's name but is a separate identifier.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can ever hold a binding with some fields
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
