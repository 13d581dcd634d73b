/*
 * Connects UpdateDialog's fields and click handling to the views under a source view, and clears
 * those links in unbind. Each required lookup throws if its id is missing or the view has the
 * wrong type, and the message includes the quoted field description. Both clickable views pass
 * their taps to the dialog's single onClick, which tells them apart by id.
 */
package com.veldara.shop.features.update;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.shop.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View tvDescView;

  private View btnUpdateView;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // Without an explicit source, the lookup runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onClick'");
    target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // Keeping the view lets unbind remove its listener after the dialog's field has been cleared.
    tvDescView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so onClick is
    // not triggered several times by a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClick'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", TextView.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.downloadProgressBar = Utils.findRequiredViewAsType(source, R.id.download_progress_bar, "field 'downloadProgressBar'", UpdateProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // Clearing target right after this check means a second unbind call fails here instead of
    // dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.btnUpdate = null;
    target.tvContent = null;
    target.downloadProgressBar = null;

    tvDescView.setOnClickListener(null);
    tvDescView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
