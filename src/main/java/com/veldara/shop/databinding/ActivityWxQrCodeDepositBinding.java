/*
 * Holds final references to the root LinearLayout and five child views of the
 * activity_wx_qr_code_deposit layout. The inflate methods inflate that layout and pass its root to
 * bind. bind finds each child by id in a fixed order and either returns an instance with every
 * field set or throws, naming the first id it could not find.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.XTextView;

public final class ActivityWxQrCodeDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivWeixinCode;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final XTextView xtvDownWxCode;

  private ActivityWxQrCodeDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView ivWeixinCode, @NonNull TitleBarView titleBar,
      @NonNull TextView tvMoneyAmount, @NonNull XTextView xtvDownWxCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivWeixinCode = ivWeixinCode;
    this.titleBar = titleBar;
    this.tvMoneyAmount = tvMoneyAmount;
    this.xtvDownWxCode = xtvDownWxCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxQrCodeDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached;
    // attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxQrCodeDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent, and parent only
    // supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wx_qr_code_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxQrCodeDepositBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was missing and the
    // code after the block can name it. A root that is not a LinearLayout fails the final cast
    // with ClassCastException.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_weixin_code;
      ImageView ivWeixinCode = rootView.findViewById(id);
      if (ivWeixinCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_moneyAmount;
      TextView tvMoneyAmount = rootView.findViewById(id);
      if (tvMoneyAmount == null) {
        break missingId;
      }

      id = R.id.xtv_down_wx_code;
      XTextView xtvDownWxCode = rootView.findViewById(id);
      if (xtvDownWxCode == null) {
        break missingId;
      }

      return new ActivityWxQrCodeDepositBinding((LinearLayout) rootView, btnSave, ivWeixinCode,
          titleBar, tvMoneyAmount, xtvDownWxCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
