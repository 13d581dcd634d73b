/*
 * Wraps the activity_shopping_order layout and gives typed access to its root and its eleven child
 * views, two of which are themselves bindings for included layouts. Both inflate overloads inflate
 * the layout and end in bind, and callers holding an already inflated view can call bind directly.
 * bind resolves every id in a fixed order and either builds the holder with all references set or
 * throws, so an instance never holds a null field.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityShoppingOrderBinding implements ViewBinding {
  /**
   * The layout root handed out by getRoot; bind casts the view it receives to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvTb;

  @NonNull
  public final CheckedTextView ctvWx;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tb;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final LinearLayout vBottom;

  /**
   * Holds the binding of the included layout rather than a plain view, built by
   * ItemOrderAddressTopBinding.bind from the view found under the vIncludeAddress id.
   */
  @NonNull
  public final ItemOrderAddressTopBinding vIncludeAddress;

  @NonNull
  public final ItemOrderMingxiBinding vIncludeDetail;

  @NonNull
  public final LinearLayout wx;

  private ActivityShoppingOrderBinding(@NonNull RelativeLayout rootView, @NonNull CheckedTextView ctvTb,
      @NonNull CheckedTextView ctvWx, @NonNull RecyclerView recyclerView, @NonNull LinearLayout tb,
      @NonNull TitleBarView titleBar, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvSubmitOrder, @NonNull LinearLayout vBottom,
      @NonNull ItemOrderAddressTopBinding vIncludeAddress,
      @NonNull ItemOrderMingxiBinding vIncludeDetail, @NonNull LinearLayout wx) {
    this.rootView = rootView;
    this.ctvTb = ctvTb;
    this.ctvWx = ctvWx;
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.titleBar = titleBar;
    this.tvPriceTotal = tvPriceTotal;
    this.tvSubmitOrder = tvSubmitOrder;
    this.vBottom = vBottom;
    this.vIncludeAddress = vIncludeAddress;
    this.vIncludeDetail = vIncludeDetail;
    this.wx = wx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root gets no parent-derived layout params and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // inflate still returns the layout's own root, which is what bind must receive; attaching is
    // then done by hand. With attachToParent true the parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_shopping_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the last id tried, so the message below names exactly the view that was not
    // found; for example, if ctv_tb and ctv_wx resolve but recyclerView does not, id is
    // R.id.recyclerView at the throw and later ids are never searched.
    missingId: {
      id = R.id.ctv_tb;
      CheckedTextView ctvTb = rootView.findViewById(id);
      if (ctvTb == null) {
        break missingId;
      }

      id = R.id.ctv_wx;
      CheckedTextView ctvWx = rootView.findViewById(id);
      if (ctvWx == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tb;
      LinearLayout tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = rootView.findViewById(id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      LinearLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vIncludeAddress;
      View vIncludeAddress = rootView.findViewById(id);
      if (vIncludeAddress == null) {
        break missingId;
      }
      // Only the include's root is checked here; whatever it needs inside is left to
      // ItemOrderAddressTopBinding.bind.
      ItemOrderAddressTopBinding binding_vIncludeAddress = ItemOrderAddressTopBinding.bind(vIncludeAddress);

      id = R.id.vIncludeDetail;
      View vIncludeDetail = rootView.findViewById(id);
      if (vIncludeDetail == null) {
        break missingId;
      }
      ItemOrderMingxiBinding binding_vIncludeDetail = ItemOrderMingxiBinding.bind(vIncludeDetail);

      id = R.id.wx;
      LinearLayout wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityShoppingOrderBinding((RelativeLayout) rootView, ctvTb, ctvWx, recyclerView,
          tb, titleBar, tvPriceTotal, tvSubmitOrder, vBottom, binding_vIncludeAddress,
          binding_vIncludeDetail, wx);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
