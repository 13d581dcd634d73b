/*
 * Binds an activity_search_result view tree whose root is a DrawerLayout, exposing twenty public
 * fields: eighteen views and two nested bindings, one for right_drawer and one for title_public.
 * Either inflate overload builds the tree and passes it to bind. bind casts the root first, then
 * resolves nineteen ids in a fixed order, stopping at the first one that is absent and naming it
 * in a NullPointerException. The two nested bind calls run in the middle of that sequence, so any
 * exception they raise surfaces before the lookups that follow them.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as the private rootView, exposed under a public name; bind sets both
   * from the one cast root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivNewSortBottom;

  @NonNull
  public final ImageView ivNewSortTop;

  @NonNull
  public final ImageView ivPriceSortBottom;

  @NonNull
  public final ImageView ivPriceSortTop;

  @NonNull
  public final ImageView ivXiaba;

  @NonNull
  public final RelativeLayout llNewMenu;

  @NonNull
  public final RelativeLayout llPriceMenu;

  @NonNull
  public final LinearLayout llRightMenu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field holds a binding for the right_drawer subtree rather than a view; that subtree's
   * children are reached through this object.
   */
  @NonNull
  public final SearchdrawerlayoutRightBinding rightDrawer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleEtPublicBinding titlePublic;

  @NonNull
  public final TextView tvDataMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTopNew;

  @NonNull
  public final TextView tvZongHe;

  @NonNull
  public final LinearLayout vTitle;

  /**
   * Only bind calls this, once the root cast and all nineteen lookups have succeeded.
   */
  private ActivitySearchResultBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivNewSortBottom,
      @NonNull ImageView ivNewSortTop, @NonNull ImageView ivPriceSortBottom,
      @NonNull ImageView ivPriceSortTop, @NonNull ImageView ivXiaba,
      @NonNull RelativeLayout llNewMenu, @NonNull RelativeLayout llPriceMenu,
      @NonNull LinearLayout llRightMenu, @NonNull RecyclerView recyclerView,
      @NonNull SearchdrawerlayoutRightBinding rightDrawer,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleEtPublicBinding titlePublic,
      @NonNull TextView tvDataMsg, @NonNull TextView tvPrice, @NonNull TextView tvShaixuan,
      @NonNull TextView tvStatusBar, @NonNull TextView tvTopNew, @NonNull TextView tvZongHe,
      @NonNull LinearLayout vTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivNewSortBottom = ivNewSortBottom;
    this.ivNewSortTop = ivNewSortTop;
    this.ivPriceSortBottom = ivPriceSortBottom;
    this.ivPriceSortTop = ivPriceSortTop;
    this.ivXiaba = ivXiaba;
    this.llNewMenu = llNewMenu;
    this.llPriceMenu = llPriceMenu;
    this.llRightMenu = llRightMenu;
    this.recyclerView = recyclerView;
    this.rightDrawer = rightDrawer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titlePublic = titlePublic;
    this.tvDataMsg = tvDataMsg;
    this.tvPrice = tvPrice;
    this.tvShaixuan = tvShaixuan;
    this.tvStatusBar = tvStatusBar;
    this.tvTopNew = tvTopNew;
    this.tvZongHe = tvZongHe;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching happens separately below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if tv_price is absent, the first thirteen lookups pass, id becomes
    // R.id.tv_price, and the break skips the return. The message then names tv_price.
    missingId: {
      // Casting before any lookup means a root that is not a DrawerLayout fails with a
      // ClassCastException, even when every child id is present.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_new_sort_bottom;
      ImageView ivNewSortBottom = rootView.findViewById(id);
      if (ivNewSortBottom == null) {
        break missingId;
      }

      id = R.id.iv_new_sort_top;
      ImageView ivNewSortTop = rootView.findViewById(id);
      if (ivNewSortTop == null) {
        break missingId;
      }

      id = R.id.iv_price_sort_bottom;
      ImageView ivPriceSortBottom = rootView.findViewById(id);
      if (ivPriceSortBottom == null) {
        break missingId;
      }

      id = R.id.iv_price_sort_top;
      ImageView ivPriceSortTop = rootView.findViewById(id);
      if (ivPriceSortTop == null) {
        break missingId;
      }

      id = R.id.iv_xiaba;
      ImageView ivXiaba = rootView.findViewById(id);
      if (ivXiaba == null) {
        break missingId;
      }

      id = R.id.ll_new_menu;
      RelativeLayout llNewMenu = rootView.findViewById(id);
      if (llNewMenu == null) {
        break missingId;
      }

      id = R.id.ll_price_menu;
      RelativeLayout llPriceMenu = rootView.findViewById(id);
      if (llPriceMenu == null) {
        break missingId;
      }

      id = R.id.ll_right_menu;
      LinearLayout llRightMenu = rootView.findViewById(id);
      if (llRightMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_drawer;
      // This is fetched as a plain View because it only feeds SearchdrawerlayoutRightBinding.bind
      // on the next step.
      View rightDrawer = rootView.findViewById(id);
      if (rightDrawer == null) {
        break missingId;
      }
      // No try surrounds this call, so whatever it throws leaves bind directly, before
      // smartRefreshLayout and later ids are checked.
      SearchdrawerlayoutRightBinding binding_rightDrawer = SearchdrawerlayoutRightBinding.bind(rightDrawer);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_public;
      // Like right_drawer, this view is only wrapped by TitleEtPublicBinding.bind, which runs
      // before the remaining text-view lookups.
      View titlePublic = rootView.findViewById(id);
      if (titlePublic == null) {
        break missingId;
      }
      TitleEtPublicBinding binding_titlePublic = TitleEtPublicBinding.bind(titlePublic);

      id = R.id.tv_data_msg;
      TextView tvDataMsg = rootView.findViewById(id);
      if (tvDataMsg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      TextView tvTopNew = rootView.findViewById(id);
      if (tvTopNew == null) {
        break missingId;
      }

      id = R.id.tv_zong_he;
      TextView tvZongHe = rootView.findViewById(id);
      if (tvZongHe == null) {
        break missingId;
      }

      id = R.id.v_title;
      LinearLayout vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast again here, and this cannot fail, because the same cast already succeeded
      // at the start of the block.
      return new ActivitySearchResultBinding((DrawerLayout) rootView, drawerLayout, ivNewSortBottom,
          ivNewSortTop, ivPriceSortBottom, ivPriceSortTop, ivXiaba, llNewMenu, llPriceMenu,
          llRightMenu, recyclerView, binding_rightDrawer, smartRefreshLayout, binding_titlePublic,
          tvDataMsg, tvPrice, tvShaixuan, tvStatusBar, tvTopNew, tvZongHe, vTitle);
    }
    // The message carries the full resource name, e.g. com.veldara.shop:id/v_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
