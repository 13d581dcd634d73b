/*
 * Binds the item_pre_sale_calendar layout: a CardView root with one SimpleDraweeView and four
 * TextViews. inflate creates the views and hands the root to bind. bind finds each child by id in
 * the order svd, tv_name, tv_price, tv_time, tv_title. It returns a binding only if all five
 * exist, and otherwise throws with the resource name of the first missing one.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ItemPreSaleCalendarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView svd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemPreSaleCalendarBinding(@NonNull CardView rootView, @NonNull SimpleDraweeView svd,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.svd = svd;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreSaleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so attaching has to happen later through whatever container the caller
    // picks.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreSaleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually rather than by the inflater so that bind receives it; a null
    // parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.item_pre_sale_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreSaleCalendarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.svd;
      SimpleDraweeView svd = rootView.findViewById(id);
      if (svd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the root element has another type.
      return new ItemPreSaleCalendarBinding((CardView) rootView, svd, tvName, tvPrice, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
