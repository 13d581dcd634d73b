/*
 * Binds the activity_completed layout, a LinearLayout root holding a RecyclerView and a
 * TitleBarView, into one object with typed final fields. inflate builds the tree and hands it to
 * bind, which checks rec_yiwancheng_paid and then title_bar, throwing a NullPointerException that
 * names the first ID not found.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recYiwanchengPaid;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recYiwanchengPaid, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.recYiwanchengPaid = recYiwanchengPaid;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent by hand below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error: if both views are absent, the message names
    // rec_yiwancheng_paid.
    missingId: {
      id = R.id.rec_yiwancheng_paid;
      RecyclerView recYiwanchengPaid = rootView.findViewById(id);
      if (recYiwanchengPaid == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCompletedBinding((LinearLayout) rootView, recYiwanchengPaid, titleBar);
    }
    // Turns the numeric id kept from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
