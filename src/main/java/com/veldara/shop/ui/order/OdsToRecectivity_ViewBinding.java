/*
 * Connects OdsToRecectivity's two view fields to views found by id, and clears them again. The
 * one-argument constructor looks them up in the window's decor view, and findRequiredViewAsType
 * expects each id to be present with the stated type. unbind works once: it nulls its target
 * first, so a second call throws IllegalStateException.
 */
package com.veldara.shop.ui.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public class OdsToRecectivity_ViewBinding implements Unbinder {
  private OdsToRecectivity target;

  public OdsToRecectivity_ViewBinding(OdsToRecectivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OdsToRecectivity_ViewBinding(OdsToRecectivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.recDaishouhuoPaid = Utils.findRequiredViewAsType(source, R.id.rec_daishouhuo_paid, "field 'recDaishouhuoPaid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OdsToRecectivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recDaishouhuoPaid = null;
  }
}
