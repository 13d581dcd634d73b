/*
 * Binds the dialog_bottom_call_phone_kefu layout: a LinearLayout root, exposed both through
 * getRoot and the public rootView field, plus two required TextViews, tv_cancel and tv_phone_num.
 * bind casts the root, finds the two views in that order and throws, naming the first missing id.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class DialogBottomCallPhoneKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Same LinearLayout as the private rootView_; either can be used.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoneNum;

  private DialogBottomCallPhoneKefuBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvPhoneNum) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogBottomCallPhoneKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCallPhoneKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, since attachToRoot is false; adding it to parent is a separate
    // step.
    View root = inflater.inflate(R.layout.dialog_bottom_call_phone_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCallPhoneKefuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is set, so a wrong root type throws ClassCastException and never
      // reaches the missing-id path. A null root passes the cast and fails at the first
      // findViewById.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      return new DialogBottomCallPhoneKefuBinding((LinearLayout) rootView, rootView0, tvCancel,
          tvPhoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
