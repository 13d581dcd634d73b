/*
 * Binds the searchdrawerlayout_right layout to public fields. Its RelativeLayout root carries two
 * price EditTexts, a GridView, a close image, two RecyclerViews, two action TextViews and four
 * CheckedTextViews. The inflate methods read the layout and pass the root to bind, which finds
 * thirteen children by id in a fixed order and throws on the first one missing. The root itself is
 * exposed twice, through getRoot and through the vRight field.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class SearchdrawerlayoutRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPriceMax;

  @NonNull
  public final EditText etPriceMin;

  @NonNull
  public final GridView gridViewOne;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final CheckedTextView tvSellAll;

  @NonNull
  public final CheckedTextView tvSellPreSale;

  @NonNull
  public final CheckedTextView tvSellWk;

  @NonNull
  public final CheckedTextView tvSellXh;

  /**
   * vRight is the root view itself rather than a child found by id, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout vRight;

  @NonNull
  public final RelativeLayout vTitle;

  /**
   * The constructor is private, and bind is its only caller, so every argument has already passed
   * a null check or is the root itself.
   */
  private SearchdrawerlayoutRightBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPriceMax, @NonNull EditText etPriceMin, @NonNull GridView gridViewOne,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvBrands,
      @NonNull RecyclerView rvCategories, @NonNull TextView tvDetermine, @NonNull TextView tvReset,
      @NonNull CheckedTextView tvSellAll, @NonNull CheckedTextView tvSellPreSale,
      @NonNull CheckedTextView tvSellWk, @NonNull CheckedTextView tvSellXh,
      @NonNull RelativeLayout vRight, @NonNull RelativeLayout vTitle) {
    this.rootView = rootView;
    this.etPriceMax = etPriceMax;
    this.etPriceMin = etPriceMin;
    this.gridViewOne = gridViewOne;
    this.ivClose = ivClose;
    this.rvBrands = rvBrands;
    this.rvCategories = rvCategories;
    this.tvDetermine = tvDetermine;
    this.tvReset = tvReset;
    this.tvSellAll = tvSellAll;
    this.tvSellPreSale = tvSellPreSale;
    this.tvSellWk = tvSellWk;
    this.tvSellXh = tvSellXh;
    this.vRight = vRight;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchdrawerlayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchdrawerlayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchdrawerlayout_right, parent, false);
    // A non-null parent is required here, because the view is added to it directly rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchdrawerlayoutRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order, and the first null ends the block. For example, if
    // both et_price_max and tv_reset are missing, only et_price_max is named, because the block
    // stops at the first failure.
    missingId: {
      id = R.id.et_price_max;
      EditText etPriceMax = rootView.findViewById(id);
      if (etPriceMax == null) {
        break missingId;
      }

      id = R.id.et_price_min;
      EditText etPriceMin = rootView.findViewById(id);
      if (etPriceMin == null) {
        break missingId;
      }

      id = R.id.grid_view_one;
      GridView gridViewOne = rootView.findViewById(id);
      if (gridViewOne == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_brands;
      RecyclerView rvBrands = rootView.findViewById(id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sell_all;
      CheckedTextView tvSellAll = rootView.findViewById(id);
      if (tvSellAll == null) {
        break missingId;
      }

      id = R.id.tv_sell_pre_sale;
      CheckedTextView tvSellPreSale = rootView.findViewById(id);
      if (tvSellPreSale == null) {
        break missingId;
      }

      id = R.id.tv_sell_wk;
      CheckedTextView tvSellWk = rootView.findViewById(id);
      if (tvSellWk == null) {
        break missingId;
      }

      id = R.id.tv_sell_xh;
      CheckedTextView tvSellXh = rootView.findViewById(id);
      if (tvSellXh == null) {
        break missingId;
      }

      // No lookup is made for vRight: it is the root cast to RelativeLayout. This step cannot hit
      // the error path and leaves id unchanged, so a failure at the next step still reports
      // v_title.
      RelativeLayout vRight = (RelativeLayout) rootView;

      id = R.id.v_title;
      RelativeLayout vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // rootView and vRight are passed as the same object. Either cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new SearchdrawerlayoutRightBinding((RelativeLayout) rootView, etPriceMax, etPriceMin,
          gridViewOne, ivClose, rvBrands, rvCategories, tvDetermine, tvReset, tvSellAll,
          tvSellPreSale, tvSellWk, tvSellXh, vRight, vTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
