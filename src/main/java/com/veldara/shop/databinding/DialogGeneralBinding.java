/*
 * Binds the dialog_general layout: title, description, cancel and submit views of the custom
 * XTextView type, two LinearLayout containers, and a FrameLayout root. inflate builds the tree and
 * passes it to bind, which looks up each child in order, throws naming the first missing ID, and
 * otherwise fills every field. The root is reachable both by getRoot() and by the public rootView
 * field, and bind puts the same object in each.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.XTextView;

public final class DialogGeneralBinding implements ViewBinding {
  /**
   * Returned by getRoot(); holds the same object as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final XTextView btnCancel;

  @NonNull
  public final XTextView btnSubmit;

  @NonNull
  public final XTextView des;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout resultLlShareFeature;

  /**
   * Same instance as rootView_; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final XTextView title;

  private DialogGeneralBinding(@NonNull FrameLayout rootView_, @NonNull XTextView btnCancel,
      @NonNull XTextView btnSubmit, @NonNull XTextView des, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout resultLlShareFeature, @NonNull FrameLayout rootView,
      @NonNull XTextView title) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.des = des;
    this.llContainer = llContainer;
    this.resultLlShareFeature = resultLlShareFeature;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * A null parent means the root's layout_ attributes are not applied, so the caller must attach
   * and size the root itself.
   */
  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only reads layout params from parent; addView attaches
    // below, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in field order and the first null breaks out with id naming it; for example, if
    // des is missing, ll_container, result_ll_share_feature and title are never searched.
    missingId: {
      id = R.id.btn_cancel;
      // The generic findViewById result is cast to XTextView, so a view with this ID of another
      // class throws ClassCastException instead of being reported missing.
      XTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      XTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.des;
      XTextView des = rootView.findViewById(id);
      if (des == null) {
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

      // This cast needs no lookup, because the field is the root; a root that is not a FrameLayout
      // throws here, after the first five views were found.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.title;
      XTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root, so getRoot() and the public rootView
      // field agree.
      return new DialogGeneralBinding((FrameLayout) rootView, btnCancel, btnSubmit, des, llContainer,
          resultLlShareFeature, rootView_, title);
    }
    // Only reached by a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
