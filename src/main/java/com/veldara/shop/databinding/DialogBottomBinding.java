/*
 * Binds the dialog_bottom layout: a LinearLayout root holding two RecyclerViews, recyclerView_date
 * and recyclerView_time, plus cancel, complete and title TextViews. inflate hands the inflated
 * root to bind, which checks the five ids in order. It returns an instance only if all are found,
 * so callers can use every field without null checks.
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

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView recyclerViewDate, @NonNull RecyclerView recyclerViewTime,
      @NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.recyclerViewDate = recyclerViewDate;
    this.recyclerViewTime = recyclerViewTime;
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

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If both recyclerView_date and tv_cancel were absent, id
    // would still hold recyclerView_date at the break, so only that name reaches the exception.
    missingId: {
      id = R.id.recyclerView_date;
      RecyclerView recyclerViewDate = rootView.findViewById(id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.recyclerView_time;
      RecyclerView recyclerViewTime = rootView.findViewById(id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout passes the two
      // RecyclerView lookups and then throws ClassCastException here.
      LinearLayout rootView0 = (LinearLayout) rootView;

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

      return new DialogBottomBinding((LinearLayout) rootView, recyclerViewDate, recyclerViewTime,
          rootView0, tvCancel, tvComplete, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
