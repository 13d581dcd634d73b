/*
 * Binds the activity_replaceph layout to eight typed view fields under a RelativeLayout root,
 * among them two EditTexts and a Fresco SimpleDraweeView. Either inflate overload hands the view
 * tree to bind, which resolves the eight ids in a fixed order and then builds the immutable
 * binding, or throws a NullPointerException naming the first id that found nothing.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityReplacephBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNew;

  @NonNull
  public final SimpleDraweeView sdvHeadPhoto;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and reached only from bind; several TextView parameters sit in a row, so their order
   * must match the call in bind exactly.
   */
  private ActivityReplacephBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPhoneCode, @NonNull EditText etPhoneNew,
      @NonNull SimpleDraweeView sdvHeadPhoto, @NonNull TitleBarView titleBar,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvPhoneNum, @NonNull TextView tvSave,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNew = etPhoneNew;
    this.sdvHeadPhoto = sdvHeadPhoto;
    this.titleBar = titleBar;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSave = tvSave;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacephBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacephBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type for the root,
    // while attach false keeps the return value the root itself.
    View root = inflater.inflate(R.layout.activity_replaceph, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacephBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_phone_code;
      EditText etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone_new;
      EditText etPhoneNew = rootView.findViewById(id);
      if (etPhoneNew == null) {
        break missingId;
      }

      id = R.id.sdv_head_photo;
      // The SimpleDraweeView type is checked on assignment, so a view of another class with id
      // sdv_head_photo throws ClassCastException instead of breaking out.
      SimpleDraweeView sdvHeadPhoto = rootView.findViewById(id);
      if (sdvHeadPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = rootView.findViewById(id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // This id is camel case, unlike its neighbours, so it is looked up as R.id.tvPhoneNum and a
      // layout spelling it tv_phone_num would break out here.
      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityReplacephBinding((RelativeLayout) rootView, etPhoneCode, etPhoneNew,
          sdvHeadPhoto, titleBar, tvPhoneCode, tvPhoneNum, tvSave, tvUserName);
    }
    // id is the one whose lookup returned null; for example, with only tv_save missing, the six
    // earlier lookups pass and the message names tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
