/*
 * Assigns the activity's annotated view fields by id and clears them again on unbind.
 */
package com.veldara.shop.ui.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public class PaythebalanceActivity_ViewBinding implements Unbinder {
  private PaythebalanceActivity target;

  public PaythebalanceActivity_ViewBinding(PaythebalanceActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PaythebalanceActivity_ViewBinding(PaythebalanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.recDaiweiPaid = Utils.findRequiredViewAsType(source, R.id.rec_daiwei_paid, "field 'recDaiweiPaid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaythebalanceActivity target = this.target;
    // A second unbind fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recDaiweiPaid = null;
  }
}
