/*
 * Binds the item_rv_integral_list layout to its RelativeLayout root and three TextView fields.
 * inflate builds the tree from that layout and routes it through bind, which resolves all three
 * children by ID before constructing the object. A caller holding an instance can therefore use
 * every field without null checks.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemRvIntegralListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChangeScoreType;

  @NonNull
  public final TextView tvScoreVariation;

  @NonNull
  public final TextView tvTime;

  private ItemRvIntegralListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChangeScoreType, @NonNull TextView tvScoreVariation,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvChangeScoreType = tvChangeScoreType;
    this.tvScoreVariation = tvScoreVariation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the usual choice when the caller adds
    // the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the item root itself;
    // attaching, when asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.item_rv_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvIntegralListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_changeScoreType, tv_scoreVariation, tv_time and stop at the
    // first one that returns null, leaving id on that missing ID for the error message below.
    missingId: {
      id = R.id.tv_changeScoreType;
      TextView tvChangeScoreType = rootView.findViewById(id);
      if (tvChangeScoreType == null) {
        break missingId;
      }

      id = R.id.tv_scoreVariation;
      TextView tvScoreVariation = rootView.findViewById(id);
      if (tvScoreVariation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemRvIntegralListBinding((RelativeLayout) rootView, tvChangeScoreType,
          tvScoreVariation, tvTime);
    }
    // The full resource name, rather than the raw integer, goes into the exception so the missing
    // view can be found in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
