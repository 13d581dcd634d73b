/*
 * Binds the dialog_bottom_user_info layout: a name EditText, a remove ImageView and cancel,
 * paizhao and save text views under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which looks up each child in order, throws naming the first missing ID, and otherwise
 * builds the binding. The root is reachable both by getRoot() and by the public rootView field,
 * which hold the same object.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class DialogBottomUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind also stores this same object in the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText etNameNice;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Same instance as rootView_; it is the root cast to LinearLayout, not a child found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPaizhao;

  @NonNull
  public final TextView tvSave;

  private DialogBottomUserInfoBinding(@NonNull LinearLayout rootView_, @NonNull EditText etNameNice,
      @NonNull ImageView ivRemove, @NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPaizhao, @NonNull TextView tvSave) {
    this.rootView_ = rootView_;
    this.etNameNice = etNameNice;
    this.ivRemove = ivRemove;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPaizhao = tvPaizhao;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params and
   * the caller must add the root itself.
   */
  @NonNull
  public static DialogBottomUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView attaches at most once; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in a fixed order, and the first one that yields null exits this block with id
    // still holding its ID; for example, a missing iv_remove stops the search before tv_cancel.
    missingId: {
      id = R.id.et_nameNice;
      EditText etNameNice = rootView.findViewById(id);
      if (etNameNice == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      // The root needs no lookup; this cast only checks its type and throws ClassCastException if
      // it is not a LinearLayout, after et_nameNice and iv_remove were found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_paizhao;
      TextView tvPaizhao = rootView.findViewById(id);
      if (tvPaizhao == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root, so getRoot() and the public rootView
      // field return one view.
      return new DialogBottomUserInfoBinding((LinearLayout) rootView, etNameNice, ivRemove,
          rootView_, tvCancel, tvPaizhao, tvSave);
    }
    // getResourceName yields the ID's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
