/*
 * Connects HomeFragment's onClick to seven views found by id in the given root view. Each view
 * gets its own debouncing listener that forwards the clicked view to target.onClick. Each view is
 * also kept in its own field so that unbind can later detach that listener. findRequiredView fails
 * when an id is missing from the layout and names the onClick method. Only the constructor that
 * takes a root view is provided, so the caller must pass the inflated layout.
 */
package com.veldara.shop.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.shop.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View tvGoodsDetailView;
  private View tvLoginView;
  private View tvSearchView;
  private View tvShopView;
  private View shouhuoaddressView;
  private View tvQrOrderView;
  private View tvLogoutView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_goods_detail, "method 'onClick'");
    tvGoodsDetailView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view along so that onClick's switch on its id chooses the action.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onClick'");
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhuoaddress, "method 'onClick'");
    shouhuoaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_order, "method 'onClick'");
    tvQrOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws above before any view is touched.
    target = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // fragment as target.
    tvGoodsDetailView.setOnClickListener(null);
    tvGoodsDetailView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    shouhuoaddressView.setOnClickListener(null);
    shouhuoaddressView = null;
    tvQrOrderView.setOnClickListener(null);
    tvQrOrderView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
