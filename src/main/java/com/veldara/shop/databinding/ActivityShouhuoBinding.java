/*
 * Gives typed access to the activity_shouhuo layout: a LinearLayout root, one RecyclerView and one
 * TitleBarView. The inflate overloads inflate the layout and pass the result to bind, which looks
 * up both children and either returns a holder with both set or throws naming the first id it
 * could not find.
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

public final class ActivityShouhuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recDaishouhuoPaid;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityShouhuoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recDaishouhuoPaid, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.recDaishouhuoPaid = recDaishouhuoPaid;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShouhuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShouhuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind always
    // receives the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shouhuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShouhuoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run rec_daishouhuo_paid first, then title_bar; if the first is missing, the second
    // is never searched and the message names rec_daishouhuo_paid.
    missingId: {
      id = R.id.rec_daishouhuo_paid;
      RecyclerView recDaishouhuoPaid = rootView.findViewById(id);
      if (recDaishouhuoPaid == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityShouhuoBinding((LinearLayout) rootView, recDaishouhuoPaid, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
