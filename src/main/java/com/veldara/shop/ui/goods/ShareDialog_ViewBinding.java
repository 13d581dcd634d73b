/*
 * Fills ShareDialog's three bound view fields from a source view and clears them again in unbind,
 * which throws on a second call. It sets no listeners, since ShareDialog attaches its own after
 * binding.
 */
package com.veldara.shop.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Searches the dialog window's decor view, so the content view must be set first; ShareDialog
    // itself binds against its inflated container instead.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    target.tvWXSceneSession = Utils.findRequiredViewAsType(source, R.id.tv_WXSceneSession, "field 'tvWXSceneSession'", TextView.class);
    target.tvWXSceneTimeline = Utils.findRequiredViewAsType(source, R.id.tv_WXSceneTimeline, "field 'tvWXSceneTimeline'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWXSceneSession = null;
    target.tvWXSceneTimeline = null;
    target.btnCancel = null;
  }
}
