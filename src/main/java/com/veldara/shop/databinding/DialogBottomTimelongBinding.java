/*
 * Binds the dialog_bottom_timelong layout: a title, cancel and complete text views and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and delegates to bind, which
 * finds each child in turn and throws naming the first missing ID. The returned instance exposes
 * the root twice, through the public rootView field and through getRoot(), and both hold the same
 * object.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class DialogBottomTimelongBinding implements ViewBinding {
  /**
   * Backs getRoot(); the trailing underscore keeps it apart from the public rootView field, which
   * bind fills with this very object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView_, since bind passes the one root cast twice.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomTimelongBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * With a null parent the root's layout_ attributes are dropped and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static DialogBottomTimelongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTimelongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView does it below, and throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_bottom_timelong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTimelongBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out with id still naming that view, so the exception reports the
    // first missing one and later views are not searched.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed for this field because it is the root itself; only its type is
      // checked, and a non-LinearLayout root throws ClassCastException once recycler_view has been
      // found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, so getRoot() and the public rootView
      // field agree.
      return new DialogBottomTimelongBinding((LinearLayout) rootView, recyclerView, rootView_,
          tvCancel, tvComplete, tvTitle);
    }
    // Only reached through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
