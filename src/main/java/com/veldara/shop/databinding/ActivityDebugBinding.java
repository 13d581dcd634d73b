/*
 * Binds the debug screen layout: one Button, two EditTexts and thirteen TextViews are found once
 * and stored as final public fields on the LinearLayout root. Callers read these fields without
 * searching the tree again. Creation follows one path: inflate, optionally attach, then bind. bind
 * checks all sixteen IDs in declaration order and constructs the binding only when none is
 * missing.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSavePushDate;

  @NonNull
  public final EditText etPushDate;

  @NonNull
  public final EditText etPushToken;

  @NonNull
  public final TextView tvAliasResult;

  @NonNull
  public final TextView tvBadgeHuawei;

  @NonNull
  public final TextView tvClosePushMsg;

  @NonNull
  public final TextView tvGoFamily;

  @NonNull
  public final TextView tvHwPushBody;

  @NonNull
  public final TextView tvHwPushData;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPushToken;

  @NonNull
  public final TextView tvSetBadgeByNotification;

  @NonNull
  public final TextView tvShortcutBadger;

  @NonNull
  public final TextView tvStartMain;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument was found. The argument order in bind must match this parameter list exactly: most
   * parameters are TextViews, so a swap would still compile.
   */
  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnSavePushDate,
      @NonNull EditText etPushDate, @NonNull EditText etPushToken, @NonNull TextView tvAliasResult,
      @NonNull TextView tvBadgeHuawei, @NonNull TextView tvClosePushMsg,
      @NonNull TextView tvGoFamily, @NonNull TextView tvHwPushBody, @NonNull TextView tvHwPushData,
      @NonNull TextView tvLoginInfo, @NonNull TextView tvPackage, @NonNull TextView tvPushToken,
      @NonNull TextView tvSetBadgeByNotification, @NonNull TextView tvShortcutBadger,
      @NonNull TextView tvStartMain, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSavePushDate = btnSavePushDate;
    this.etPushDate = etPushDate;
    this.etPushToken = etPushToken;
    this.tvAliasResult = tvAliasResult;
    this.tvBadgeHuawei = tvBadgeHuawei;
    this.tvClosePushMsg = tvClosePushMsg;
    this.tvGoFamily = tvGoFamily;
    this.tvHwPushBody = tvHwPushBody;
    this.tvHwPushData = tvHwPushData;
    this.tvLoginInfo = tvLoginInfo;
    this.tvPackage = tvPackage;
    this.tvPushToken = tvPushToken;
    this.tvSetBadgeByNotification = tvSetBadgeByNotification;
    this.tvShortcutBadger = tvShortcutBadger;
    this.tvStartMain = tvStartMain;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to LinearLayout, so callers get the
    // concrete type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the given parent without attaching lets the root take layout params from
    // that parent. inflate then still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the sixteen steps overwrites id before its lookup, so after a jump out of this block
    // id names the missing view, and the views after it are never searched. Example: with
    // tv_login_info absent, ten lookups run, the tenth fails, and tv_package through tv_version
    // are not checked.
    missingId: {
      id = R.id.btn_save_push_date;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. The result is cast to the variable's type, so a view with this ID that is not a Button
      // throws ClassCastException.
      Button btnSavePushDate = rootView.findViewById(id);
      if (btnSavePushDate == null) {
        break missingId;
      }

      id = R.id.et_push_date;
      EditText etPushDate = rootView.findViewById(id);
      if (etPushDate == null) {
        break missingId;
      }

      id = R.id.et_push_token;
      EditText etPushToken = rootView.findViewById(id);
      if (etPushToken == null) {
        break missingId;
      }

      id = R.id.tv_alias_result;
      TextView tvAliasResult = rootView.findViewById(id);
      if (tvAliasResult == null) {
        break missingId;
      }

      id = R.id.tv_Badge_huawei;
      TextView tvBadgeHuawei = rootView.findViewById(id);
      if (tvBadgeHuawei == null) {
        break missingId;
      }

      id = R.id.tv_close_push_msg;
      TextView tvClosePushMsg = rootView.findViewById(id);
      if (tvClosePushMsg == null) {
        break missingId;
      }

      id = R.id.tv_go_family;
      TextView tvGoFamily = rootView.findViewById(id);
      if (tvGoFamily == null) {
        break missingId;
      }

      id = R.id.tv_hw_push_body;
      TextView tvHwPushBody = rootView.findViewById(id);
      if (tvHwPushBody == null) {
        break missingId;
      }

      id = R.id.tv_hw_push_data;
      TextView tvHwPushData = rootView.findViewById(id);
      if (tvHwPushData == null) {
        break missingId;
      }

      id = R.id.tv_login_info;
      TextView tvLoginInfo = rootView.findViewById(id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = rootView.findViewById(id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_push_token;
      TextView tvPushToken = rootView.findViewById(id);
      if (tvPushToken == null) {
        break missingId;
      }

      id = R.id.tv_SetBadgeByNotification;
      TextView tvSetBadgeByNotification = rootView.findViewById(id);
      if (tvSetBadgeByNotification == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_badger;
      TextView tvShortcutBadger = rootView.findViewById(id);
      if (tvShortcutBadger == null) {
        break missingId;
      }

      id = R.id.tv_start_main;
      TextView tvStartMain = rootView.findViewById(id);
      if (tvStartMain == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityDebugBinding((LinearLayout) rootView, btnSavePushDate, etPushDate,
          etPushToken, tvAliasResult, tvBadgeHuawei, tvClosePushMsg, tvGoFamily, tvHwPushBody,
          tvHwPushData, tvLoginInfo, tvPackage, tvPushToken, tvSetBadgeByNotification,
          tvShortcutBadger, tvStartMain, tvVersion);
    }
    // Only the first missing ID appears in the exception. Adding that view and running again may
    // reveal a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
