/*
 * ButterKnife binding that fills BottomHeadPhotoDialog's four annotated view fields by id lookup
 * in a source view and sets them back to null on unbind.
 */
package com.veldara.shop.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;

public class BottomHeadPhotoDialog_ViewBinding implements Unbinder {
  private BottomHeadPhotoDialog target;

  public BottomHeadPhotoDialog_ViewBinding(BottomHeadPhotoDialog target) {
    // With no source given, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BottomHeadPhotoDialog_ViewBinding(BottomHeadPhotoDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.tvPaizhao = Utils.findRequiredViewAsType(source, R.id.tv_paizhao, "field 'tvPaizhao'", TextView.class);
    target.tvXiangce = Utils.findRequiredViewAsType(source, R.id.tv_xiangce, "field 'tvXiangce'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BottomHeadPhotoDialog target = this.target;
    // Unbinding works only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaizhao = null;
    target.tvXiangce = null;
    target.tvCancel = null;
    target.rootView = null;
  }
}
