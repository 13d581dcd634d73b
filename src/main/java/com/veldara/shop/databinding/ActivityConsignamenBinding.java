/*
 * Binds the activity_consignamen layout: a LinearLayout root with a RecyclerView under
 * rec_daifahuo_paid and a TitleBarView under title_bar. Either inflate overload inflates the tree
 * and passes it to bind. bind looks up both views and either returns them in one object with final
 * fields or throws a NullPointerException naming the first missing ID.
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

public final class ActivityConsignamenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recDaifahuoPaid;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private, and bind is its only caller, so both views are non-null when it runs.
   */
  private ActivityConsignamenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recDaifahuoPaid, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.recDaifahuoPaid = recDaifahuoPaid;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsignamenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsignamenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it on the next lines when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_consignamen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsignamenBinding bind(@NonNull View rootView) {
    int id;
    // rec_daifahuo_paid is checked first, so it is the one reported when both views are absent.
    missingId: {
      id = R.id.rec_daifahuo_paid;
      RecyclerView recDaifahuoPaid = rootView.findViewById(id);
      if (recDaifahuoPaid == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityConsignamenBinding((LinearLayout) rootView, recDaifahuoPaid, titleBar);
    }
    // Yields e.g. "com.veldara.shop:id/title_bar" when only the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
