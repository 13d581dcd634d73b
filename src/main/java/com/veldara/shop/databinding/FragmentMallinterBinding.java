/*
 * Binds the fragment_mallinter layout, rooted at a RelativeLayout, to 27 typed fields. These are
 * image views, a NestedScrollView, three RecyclerViews, a SmartRefreshLayout, several TextViews,
 * LinearLayout and RelativeLayout sections, and a BannerViewPager. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up every field by id in declaration
 * order, breaks out at the first missing one and throws an exception naming it. Only when all are
 * found does it call the private constructor with the root cast to RelativeLayout.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentMallinterBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivXiaba;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * recToyModel, recyclerView and rvDiscount share one type, so only the id tells them apart;
   * binding the wrong id to one of them still compiles.
   */
  @NonNull
  public final RecyclerView recToyModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvDiscount;

  /**
   * Unlike in the hot and search bindings, this refresh layout is looked up as a descendant of the
   * root rather than being the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBaobei;

  @NonNull
  public final TextView tvDiscountText;

  @NonNull
  public final TextView tvGoodsMore;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvPreSaleCalendar;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRmtj;

  @NonNull
  public final TextView tvStatusBar;

  /**
   * The v-prefixed sections are LinearLayouts except vRm and vTitle, which are RelativeLayouts.
   * The declared type must match the view in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout vBuKuan;

  @NonNull
  public final LinearLayout vDengBiLi;

  @NonNull
  public final LinearLayout vNianTuRen;

  @NonNull
  public final RelativeLayout vRm;

  @NonNull
  public final LinearLayout vTeDian;

  @NonNull
  public final RelativeLayout vTitle;

  @NonNull
  public final LinearLayout vTypeOne;

  @NonNull
  public final LinearLayout vTypeTow;

  @NonNull
  public final LinearLayout vXianHuo;

  @NonNull
  public final LinearLayout vYuShou;

  @NonNull
  public final BannerViewPager vp;

  /**
   * Private; bind is the only caller and passes the arguments in this exact order. Adding a view
   * therefore means updating the field, this parameter list and the call in bind together.
   */
  private FragmentMallinterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCar,
      @NonNull ImageView ivSearch, @NonNull ImageView ivXiaba,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recToyModel,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvDiscount,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBaobei,
      @NonNull TextView tvDiscountText, @NonNull TextView tvGoodsMore, @NonNull TextView tvGoodsType,
      @NonNull TextView tvPreSaleCalendar, @NonNull TextView tvRecommend, @NonNull TextView tvRmtj,
      @NonNull TextView tvStatusBar, @NonNull LinearLayout vBuKuan, @NonNull LinearLayout vDengBiLi,
      @NonNull LinearLayout vNianTuRen, @NonNull RelativeLayout vRm, @NonNull LinearLayout vTeDian,
      @NonNull RelativeLayout vTitle, @NonNull LinearLayout vTypeOne,
      @NonNull LinearLayout vTypeTow, @NonNull LinearLayout vXianHuo, @NonNull LinearLayout vYuShou,
      @NonNull BannerViewPager vp) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivSearch = ivSearch;
    this.ivXiaba = ivXiaba;
    this.nestedScrollView = nestedScrollView;
    this.recToyModel = recToyModel;
    this.recyclerView = recyclerView;
    this.rvDiscount = rvDiscount;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBaobei = tvBaobei;
    this.tvDiscountText = tvDiscountText;
    this.tvGoodsMore = tvGoodsMore;
    this.tvGoodsType = tvGoodsType;
    this.tvPreSaleCalendar = tvPreSaleCalendar;
    this.tvRecommend = tvRecommend;
    this.tvRmtj = tvRmtj;
    this.tvStatusBar = tvStatusBar;
    this.vBuKuan = vBuKuan;
    this.vDengBiLi = vDengBiLi;
    this.vNianTuRen = vNianTuRen;
    this.vRm = vRm;
    this.vTeDian = vTeDian;
    this.vTitle = vTitle;
    this.vTypeOne = vTypeOne;
    this.vTypeTow = vTypeTow;
    this.vXianHuo = vXianHuo;
    this.vYuShou = vYuShou;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies layout params to the inflater. Attachment is done separately below,
   * so the return value is always the layout's own root.
   */
  @NonNull
  public static FragmentMallinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mallinter, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallinterBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; it is declared outside the labeled block so the code after the
    // block can still read it.
    int id;
    // A failed lookup jumps past the return to the throw below. If both rvDiscount and vp are
    // absent, rvDiscount is checked first, so the message names only it.
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_xiaba;
      ImageView ivXiaba = rootView.findViewById(id);
      if (ivXiaba == null) {
        break missingId;
      }

      // Ids mix snake_case (iv_car, rec_toy_model) and camelCase (nestedScrollView, tvBaobei), so
      // each lookup uses the id exactly as spelled in the layout, not one derived from the field
      // name.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rec_toy_model;
      RecyclerView recToyModel = rootView.findViewById(id);
      if (recToyModel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvDiscount;
      RecyclerView rvDiscount = rootView.findViewById(id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBaobei;
      TextView tvBaobei = rootView.findViewById(id);
      if (tvBaobei == null) {
        break missingId;
      }

      id = R.id.tvDiscountText;
      TextView tvDiscountText = rootView.findViewById(id);
      if (tvDiscountText == null) {
        break missingId;
      }

      id = R.id.tvGoodsMore;
      TextView tvGoodsMore = rootView.findViewById(id);
      if (tvGoodsMore == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvPreSaleCalendar;
      TextView tvPreSaleCalendar = rootView.findViewById(id);
      if (tvPreSaleCalendar == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_rmtj;
      TextView tvRmtj = rootView.findViewById(id);
      if (tvRmtj == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.vBuKuan;
      LinearLayout vBuKuan = rootView.findViewById(id);
      if (vBuKuan == null) {
        break missingId;
      }

      id = R.id.vDengBiLi;
      LinearLayout vDengBiLi = rootView.findViewById(id);
      if (vDengBiLi == null) {
        break missingId;
      }

      id = R.id.vNianTuRen;
      LinearLayout vNianTuRen = rootView.findViewById(id);
      if (vNianTuRen == null) {
        break missingId;
      }

      // Declared as RelativeLayout; if the layout gives v_rm another widget type, the assignment
      // throws ClassCastException instead of taking the missing-id path.
      id = R.id.v_rm;
      RelativeLayout vRm = rootView.findViewById(id);
      if (vRm == null) {
        break missingId;
      }

      id = R.id.vTeDian;
      LinearLayout vTeDian = rootView.findViewById(id);
      if (vTeDian == null) {
        break missingId;
      }

      id = R.id.vTitle;
      RelativeLayout vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vTypeOne;
      LinearLayout vTypeOne = rootView.findViewById(id);
      if (vTypeOne == null) {
        break missingId;
      }

      id = R.id.vTypeTow;
      LinearLayout vTypeTow = rootView.findViewById(id);
      if (vTypeTow == null) {
        break missingId;
      }

      id = R.id.vXianHuo;
      LinearLayout vXianHuo = rootView.findViewById(id);
      if (vXianHuo == null) {
        break missingId;
      }

      id = R.id.vYuShou;
      LinearLayout vYuShou = rootView.findViewById(id);
      if (vYuShou == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 27 views were found.
      id = R.id.vp;
      BannerViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Only children have been checked so far, so this root cast still throws ClassCastException
      // if bind was given a view that is not a RelativeLayout.
      return new FragmentMallinterBinding((RelativeLayout) rootView, ivCar, ivSearch, ivXiaba,
          nestedScrollView, recToyModel, recyclerView, rvDiscount, smartRefreshLayout, tvBaobei,
          tvDiscountText, tvGoodsMore, tvGoodsType, tvPreSaleCalendar, tvRecommend, tvRmtj,
          tvStatusBar, vBuKuan, vDengBiLi, vNianTuRen, vRm, vTeDian, vTitle, vTypeOne, vTypeTow,
          vXianHuo, vYuShou, vp);
    }
    // Converts the numeric id to its "package:type/entry" name; for example, a missing vYuShou
    // gives a message ending in id/vYuShou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
