/*
 * Binds the dialog_coupons_select layout: a close ImageView, a RecyclerView, save and title text
 * views and a title RelativeLayout, under a RelativeLayout root. inflate builds the tree and
 * delegates to bind, which looks up each child in turn and throws naming the first missing ID.
 * Only bind calls the private constructor, so every field of a returned instance was found in the
 * tree.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class DialogCouponsSelectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); unlike the vTitle child, it is not looked up
   * by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested RelativeLayout found by the v_title ID, separate from the root.
   */
  @NonNull
  public final RelativeLayout vTitle;

  private DialogCouponsSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params and the caller must add
   * the root itself.
   */
  @NonNull
  public static DialogCouponsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView below attaches the root once; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_coupons_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponsSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Every lookup that returns null breaks out with id still holding its ID; for example, a
    // missing tv_save means tv_title and v_title are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title;
      // Assigning to RelativeLayout casts findViewById's result, so a view with this ID of another
      // class throws ClassCastException rather than reaching the missing-ID report.
      RelativeLayout vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // Root cast runs only after all five lookups succeed and throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogCouponsSelectBinding((RelativeLayout) rootView, ivClose, recyclerView, tvSave,
          tvTitle, vTitle);
    }
    // id holds the ID that broke the block; getResourceName turns it into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
