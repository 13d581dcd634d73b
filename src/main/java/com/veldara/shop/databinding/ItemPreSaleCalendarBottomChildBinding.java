/*
 * Wraps one inflated row layout with a LinearLayout root and exposes its ImageView and two
 * TextView children as final fields, so callers reach them without repeated lookups. Either
 * inflate overload builds the view tree from the layout and hands its root to bind. bind resolves
 * every child once and throws if any is absent. Fields are set only in the private constructor, so
 * a binding never changes which views it refers to.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemPreSaleCalendarBottomChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sdv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemPreSaleCalendarBottomChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sdv, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreSaleCalendarBottomChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build parameters from, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreSaleCalendarBottomChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching layout parameters here. Attaching is done by hand below so
    // that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_pre_sale_calendar_bottom_child, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreSaleCalendarBottomChildBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.sdv;
      // The sdv id is read as a plain ImageView, so any ImageView subclass under that id passes.
      ImageView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPreSaleCalendarBottomChildBinding((LinearLayout) rootView, sdv, tvPrice,
          tvTitle);
    }
    // Reached only when a lookup returned null. For example, if sdv and tv_price resolve but
    // tv_title does not, id is R.id.tv_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
