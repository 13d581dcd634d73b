/*
 * Binds the dialog_pay_diagnosis layout, which has the same view types and id list as
 * DialogOngoingDiagnosisBinding: a LinearLayout root, TextViews for content, left, line, right and
 * title, and a vBottom LinearLayout. inflate creates the tree unattached, optionally adds it to
 * the parent, and then bind resolves every child or throws.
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

public final class DialogPayDiagnosisBinding implements ViewBinding {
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

  private DialogPayDiagnosisBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvLine,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull LinearLayout vBottom) {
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
  public static DialogPayDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_diagnosis, parent, false);
    // parent must be non-null whenever attachToParent is true, because this is the only line that
    // uses it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayDiagnosisBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before any child lookup.
    LinearLayout rootView2 = (LinearLayout) rootView;

    // Lookups run in the order below, and the first null exits the labelled block with id still
    // set to that view's id, so later views are never searched. A layout lacking both tv_left and
    // tv_right reports only tv_left.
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // vBottom is assigned as a LinearLayout, so the layout's v_bottom element must be one or
      // this assignment throws ClassCastException.
      id = R.id.v_bottom;
      LinearLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // root and rootView receive the same object, so getRoot() and the public field are
      // interchangeable.
      return new DialogPayDiagnosisBinding(rootView2, rootView2, tvContent, tvLeft,
          tvLine, tvRight, tvTitle, vBottom);
    }
    // getResourceName gives the "package:type/name" form, e.g. a missing tv_line yields "Missing
    // required view with ID: com.veldara.shop:id/tv_line".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
