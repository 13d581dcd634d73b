/*
 * Binds the activity_daiweikuan layout, keeping its RecyclerView rec_daiwei_paid and its title bar
 * as final fields beside the LinearLayout root. inflate builds the tree and passes it to bind.
 * bind verifies that both views exist before constructing the binding, so every instance has both
 * references.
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

public final class ActivityDaiweikuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recDaiweiPaid;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityDaiweikuanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recDaiweiPaid, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.recDaiweiPaid = recDaiweiPaid;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaiweikuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaiweikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daiweikuan, parent, false);
    // Because inflation above does not attach, inflate always returns the layout root. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaiweikuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // title_bar is checked second, so a layout missing both views reports rec_daiwei_paid.
    missingId: {
      id = R.id.rec_daiwei_paid;
      RecyclerView recDaiweiPaid = rootView.findViewById(id);
      if (recDaiweiPaid == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityDaiweikuanBinding((LinearLayout) rootView, recDaiweiPaid, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
