/*
 * Finds the title bar and the list by id and assigns them to CompletedActivity's fields, then
 * clears them on unbind. The one-argument constructor uses the window's decor view as the search
 * root. unbind works once; a second call throws IllegalStateException.
 */
package com.veldara.shop.ui.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public class CompletedActivity_ViewBinding implements Unbinder {
  private CompletedActivity target;

  public CompletedActivity_ViewBinding(CompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompletedActivity_ViewBinding(CompletedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has another type, and the description
    // string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.recYiwanchengPaid = Utils.findRequiredViewAsType(source, R.id.rec_yiwancheng_paid, "field 'recYiwanchengPaid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompletedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.titleBar = null;
    target.recYiwanchengPaid = null;
  }
}
