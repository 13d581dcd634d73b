/*
 * Assigns CouponMainActivity's titleBar, tabLayout and viewPage by looking up their ids in a view
 * tree, and sets them back to null on unbind.
 */
package com.veldara.shop.ui.coupon;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;
import com.veldara.shop.view.SlidingTabLayout;
import com.veldara.shop.view.TitleBarView;

public class CouponMainActivity_ViewBinding implements Unbinder {
  private CouponMainActivity target;

  public CouponMainActivity_ViewBinding(CouponMainActivity target) {
    // Without an explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CouponMainActivity_ViewBinding(CouponMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and names
    // the field in its message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponMainActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPage = null;
  }
}
