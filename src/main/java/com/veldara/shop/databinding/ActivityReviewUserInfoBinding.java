/*
 * Wraps one inflated activity_review_user_info view tree and exposes its children as final fields,
 * so callers avoid repeated lookups. Either inflate overload builds the tree and hands it to bind,
 * which can also be called directly on a tree inflated elsewhere. bind finds every required child
 * by id, throws if any is absent, and otherwise passes them all to the private constructor, so
 * bind is the only way to get an instance.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.EditItemView;
import com.veldara.shop.view.TitleBarView;

public final class ActivityReviewUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes one reference for both this field and the public rootView
   * field, so the two always hold the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditItemView eivName;

  @NonNull
  public final EditItemView eivPersonCardName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvRemark;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivityReviewUserInfoBinding(@NonNull LinearLayout rootView_, @NonNull TextView btnSave,
      @NonNull EditItemView eivName, @NonNull EditItemView eivPersonCardName,
      @NonNull EditText etRemark, @NonNull LinearLayout rootView, @NonNull TitleBarView titleBar,
      @NonNull TextView tvKefu, @NonNull TextView tvRemark) {
    this.rootView_ = rootView_;
    this.btnSave = btnSave;
    this.eivName = eivName;
    this.eivPersonCardName = eivPersonCardName;
    this.etRemark = etRemark;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvKefu = tvKefu;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityReviewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_review_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the id that was not found.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.eiv_name;
      EditItemView eivName = rootView.findViewById(id);
      if (eivName == null) {
        break missingId;
      }

      id = R.id.eiv_person_card_name;
      EditItemView eivPersonCardName = rootView.findViewById(id);
      if (eivPersonCardName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      // This cast runs only after btn_save through et_remark are all found. If the root is not a
      // LinearLayout, it fails here with a ClassCastException rather than the missing-view
      // exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ActivityReviewUserInfoBinding(rootLayout, btnSave, eivName,
          eivPersonCardName, etRemark, rootLayout, titleBar, tvKefu, tvRemark);
    }
    // getResourceName returns "package:type/entry", e.g. com.veldara.shop:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
