/*
 * Binds the dialog_bottom_personal_edit layout: a LinearLayout root and five required TextViews,
 * tv_cancel, tv_close_comment, tv_delete_content, tv_edit_content and tv_hind_content. inflate
 * inflates the layout, optionally adds it to a parent, then calls bind. bind resolves the five ids
 * in order and either returns an instance with all fields non-null or throws.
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

public final class DialogBottomPersonalEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCloseComment;

  @NonNull
  public final TextView tvDeleteContent;

  @NonNull
  public final TextView tvEditContent;

  @NonNull
  public final TextView tvHindContent;

  private DialogBottomPersonalEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCloseComment,
      @NonNull TextView tvDeleteContent, @NonNull TextView tvEditContent,
      @NonNull TextView tvHindContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCloseComment = tvCloseComment;
    this.tvDeleteContent = tvDeleteContent;
    this.tvEditContent = tvEditContent;
    this.tvHindContent = tvHindContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPersonalEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPersonalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes become params for
    // parent while still returning the root. attachToParent true then adds it, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_personal_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPersonalEditBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout missing only tv_edit_content passes the first three lookups, sets id
    // to tv_edit_content, breaks, and the message names that id.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close_comment;
      TextView tvCloseComment = rootView.findViewById(id);
      if (tvCloseComment == null) {
        break missingId;
      }

      id = R.id.tv_delete_content;
      TextView tvDeleteContent = rootView.findViewById(id);
      if (tvDeleteContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_content;
      TextView tvEditContent = rootView.findViewById(id);
      if (tvEditContent == null) {
        break missingId;
      }

      id = R.id.tv_hind_content;
      TextView tvHindContent = rootView.findViewById(id);
      if (tvHindContent == null) {
        break missingId;
      }

      return new DialogBottomPersonalEditBinding((LinearLayout) rootView, tvCancel, tvCloseComment,
          tvDeleteContent, tvEditContent, tvHindContent);
    }
    // NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
