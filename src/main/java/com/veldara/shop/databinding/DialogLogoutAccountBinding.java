/*
 * Binds the dialog_logout_account layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the two XTextView children by id and throws if either is
 * absent. The root FrameLayout is stored twice: in the private root returned by getRoot and in the
 * public rootView field, so both name the same object.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.XTextView;

public final class DialogLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final XTextView tvCancel;

  @NonNull
  public final XTextView tvLogoutAccount;

  private DialogLogoutAccountBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootView,
      @NonNull XTextView tvCancel, @NonNull XTextView tvLogoutAccount) {
    this.root = root;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvLogoutAccount = tvLogoutAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a given parent supply layout params.
    // Attachment is done by hand below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutAccountBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when both ids exist.
    FrameLayout rootView2 = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_cancel;
      XTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_logoutAccount;
      XTextView tvLogoutAccount = rootView.findViewById(id);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      return new DialogLogoutAccountBinding(rootView2, rootView2, tvCancel, tvLogoutAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
