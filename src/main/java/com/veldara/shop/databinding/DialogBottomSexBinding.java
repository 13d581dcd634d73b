/*
 * Wraps the dialog_bottom_sex layout so callers reach its cancel, man, secrecy and woman text
 * views as typed fields instead of repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind, which finds each required child, fails naming the first absent one, and
 * hands the found views to the private constructor. getRoot returns the LinearLayout top view,
 * which a dialog can use as its content.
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

public final class DialogBottomSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvSecrecy;

  @NonNull
  public final TextView tvWoman;

  private DialogBottomSexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMan, @NonNull TextView tvSecrecy, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvSecrecy = tvSecrecy;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params, so the root's layout_ attributes are
   * dropped and the caller must add the returned root itself.
   */
  @NonNull
  public static DialogBottomSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attaching is done by
    // addView below. If attachToParent is true, parent must be non-null or the addView call
    // throws.
    View root = inflater.inflate(R.layout.dialog_bottom_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A null lookup breaks out with id still set to that view's ID, so later views are not
    // searched; for example, if tv_man is absent, tv_secrecy and tv_woman are never looked up.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_secrecy;
      TextView tvSecrecy = rootView.findViewById(id);
      if (tvSecrecy == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogBottomSexBinding((LinearLayout) rootView, tvCancel, tvMan, tvSecrecy,
          tvWoman);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
