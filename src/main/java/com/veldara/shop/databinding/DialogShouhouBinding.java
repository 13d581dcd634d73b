/*
 * Binds the dialog_shouhou layout: a FrameLayout root with XTextViews btn2 and btnSubmit,
 * ImageViews btnCancel and iv, a LinearLayout llContainer and a TextView tvTitle. inflate inflates
 * unattached, optionally adds the root to the parent, and hands it to bind. bind resolves the six
 * children in field order or throws, naming the first missing id. getRoot and the public rootView
 * field return the same FrameLayout.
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

public final class DialogShouhouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final XTextView btn2;

  /**
   * btnCancel is typed as an ImageView here, not an XTextView, so the layout's btnCancel element
   * must be an ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final XTextView btnSubmit;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private DialogShouhouBinding(@NonNull FrameLayout root, @NonNull XTextView btn2,
      @NonNull ImageView btnCancel, @NonNull XTextView btnSubmit, @NonNull ImageView iv,
      @NonNull LinearLayout llContainer, @NonNull FrameLayout rootView,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btn2 = btn2;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.iv = iv;
    this.llContainer = llContainer;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShouhouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShouhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shouhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShouhouBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves it on the view that was not found.
    int id;
    missingId: {
      id = R.id.btn2;
      XTextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      XTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The root is cast after five lookups, so a non-FrameLayout root gives ClassCastException
      // only when btn2 through llContainer all exist; otherwise the missing-id error comes first.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShouhouBinding(rootView2, btn2, btnCancel, btnSubmit, iv,
          llContainer, rootView2, tvTitle);
    }
    // Produces e.g. "Missing required view with ID: com.veldara.shop:id/tvTitle" when tvTitle is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing, and callers see a
    // crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
