/*
 * Wires four views inside a MainHeadView to its click handlers and later detaches them. The
 * constructor looks up each view by id under the source view, keeps a reference to it, and
 * installs a debouncing listener that forwards the click to a method on the target. unbind removes
 * those listeners and drops the references, and it can run only once per binding.
 */
package com.veldara.shop.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.shop.R;

public class MainHeadView_ViewBinding implements Unbinder {
  private MainHeadView target;

  private View tvChongZhi;
  private View sdvHeadPhoto;
  private View vUserInfo;
  private View tvOrderMore;

  public MainHeadView_ViewBinding(MainHeadView view) {
    // The head view serves both as the target that receives clicks and as the root that the ids
    // are looked up under.
    this(view, view);
  }

  public MainHeadView_ViewBinding(final MainHeadView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_chong_zhi, "method 'onClickChongZhi'");
    tvChongZhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChongZhi(p0);
      }
    });
    // The head photo and the user info area both call the same onClickUser handler, so a tap on
    // either gives the same behaviour.
    view = Utils.findRequiredView(source, R.id.sdv_head_photo, "method 'onClickUser'");
    sdvHeadPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_user_info, "method 'onClickUser'");
    vUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_more, "method 'onClickOrderMore'");
    tvOrderMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderMore(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The first call sets target to null, so a second call throws here before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvChongZhi.setOnClickListener(null);
    tvChongZhi = null;
    sdvHeadPhoto.setOnClickListener(null);
    sdvHeadPhoto = null;
    vUserInfo.setOnClickListener(null);
    vUserInfo = null;
    tvOrderMore.setOnClickListener(null);
    tvOrderMore = null;
  }
}
