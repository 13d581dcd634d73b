/*
 * Binds MessageActivity's recyclerView field to the view with that id, which by default is found
 * under the window's decor view. unbind sets the field back to null and may be called only once.
 */
package com.veldara.shop.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.easyrecyclerview.EasyRecyclerView;
import com.veldara.shop.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
