/*
 * Binds the dialog_push_permission layout: a FrameLayout root with XTextView buttons btnCancel and
 * btnSubmit, an ImageView ivClose, two LinearLayouts, an XTextView title and a TextView tv2.
 * inflate builds the tree without attaching and passes its root to bind, which looks up the seven
 * children in field order and throws on the first absent id. The same FrameLayout fills both the
 * private root returned by getRoot and the public rootView field.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.XTextView;

public final class DialogPushPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final XTextView btnCancel;

  @NonNull
  public final XTextView btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout resultLlShareFeature;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final XTextView title;

  @NonNull
  public final TextView tv2;

  private DialogPushPermissionBinding(@NonNull FrameLayout root, @NonNull XTextView btnCancel,
      @NonNull XTextView btnSubmit, @NonNull ImageView ivClose, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout resultLlShareFeature, @NonNull FrameLayout rootView,
      @NonNull XTextView title, @NonNull TextView tv2) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.resultLlShareFeature = resultLlShareFeature;
    this.rootView = rootView;
    this.title = title;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_push_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushPermissionBinding bind(@NonNull View rootView) {
    // Holds the id being tried at each step, so after a break it identifies which view was
    // missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      XTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      XTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.result_ll_share_feature;
      LinearLayout resultLlShareFeature = rootView.findViewById(id);
      if (resultLlShareFeature == null) {
        break missingId;
      }

      // The cast comes after five lookups, so a wrong root type surfaces as ClassCastException
      // only if btnCancel through resultLlShareFeature are all present.
      FrameLayout rootView1 = (FrameLayout) rootView;

      // title is assigned as an XTextView, so the layout's title element must be that type or the
      // assignment throws ClassCastException.
      id = R.id.title;
      XTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new DialogPushPermissionBinding(rootView1, btnCancel, btnSubmit, ivClose,
          llContainer, resultLlShareFeature, rootView1, title, tv2);
    }
    // getResourceName maps the failing id to its full resource name for the message, so a missing
    // tv2 is reported by that id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
