/*
 * Binds the dialog_ongoing_diagnosis layout into a LinearLayout root, five TextViews and a vBottom
 * LinearLayout. inflate always inflates without attaching and then calls bind, which resolves each
 * id in a fixed order and stops at the first one not found. getRoot and the public rootView field
 * return the same LinearLayout.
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

public final class DialogOngoingDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vBottom;

  private DialogOngoingDiagnosisBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvLeft,
      @NonNull TextView tvLine, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull LinearLayout vBottom) {
    this.root = root;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvLine = tvLine;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOngoingDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent, so the view is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOngoingDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ongoing_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOngoingDiagnosisBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before any id is
    // checked.
    LinearLayout rootView2 = (LinearLayout) rootView;

    // id holds the last id tried, so when a lookup breaks out of the labelled block the message
    // below names exactly that view. For example, if tv_content and tv_left exist but tv_line is
    // missing, id is R.id.tv_line and tv_right is never looked up.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // This lookup uses the id tvTitle rather than a snake_case name like its neighbours, so the
      // layout must declare exactly that id.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      LinearLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      return new DialogOngoingDiagnosisBinding(rootView2, rootView2, tvContent, tvLeft,
          tvLine, tvRight, tvTitle, vBottom);
    }
    // Reached only through a break; getResourceName turns the int id back into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
