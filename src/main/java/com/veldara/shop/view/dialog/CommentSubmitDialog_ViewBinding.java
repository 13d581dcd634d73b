/*
 * ButterKnife binding that fills CommentSubmitDialog's four annotated view fields by id lookup in
 * a source view and sets them back to null on unbind.
 */
package com.veldara.shop.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldara.shop.R;

public class CommentSubmitDialog_ViewBinding implements Unbinder {
  private CommentSubmitDialog target;

  public CommentSubmitDialog_ViewBinding(CommentSubmitDialog target) {
    // With no source given, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommentSubmitDialog_ViewBinding(CommentSubmitDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.ibSubmit = Utils.findRequiredViewAsType(source, R.id.ib_submit, "field 'ibSubmit'", ImageButton.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentSubmitDialog target = this.target;
    // Unbinding works only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibSubmit = null;
    target.etContent = null;
    target.ivPic = null;
    target.ivEmoji = null;
  }
}
