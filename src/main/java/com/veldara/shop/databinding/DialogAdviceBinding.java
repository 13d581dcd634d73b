/*
 * Binds the dialog_advice layout: a LinearLayout root with agree_btn, cancle_tv, tv_content,
 * tv_line and v_bottom, all required. inflate passes the freshly inflated root to bind, which
 * checks the ids in that order and throws a NullPointerException naming the first one absent.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class DialogAdviceBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root distinct from the public rootView field below;
   * both end up referring to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView cancleTv;

  /**
   * Public alias of the root, filled from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final LinearLayout vBottom;

  private DialogAdviceBinding(@NonNull LinearLayout rootView_, @NonNull TextView agreeBtn,
      @NonNull TextView cancleTv, @NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvLine, @NonNull LinearLayout vBottom) {
    this.rootView_ = rootView_;
    this.agreeBtn = agreeBtn;
    this.cancleTv = cancleTv;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; with attachToParent true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      // Inside bind the name rootView is the parameter, so the cast result is called rootView0. It
      // becomes the public rootView field, and the same view is cast again for rootView_.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      LinearLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      return new DialogAdviceBinding((LinearLayout) rootView, agreeBtn, cancleTv, rootView0,
          tvContent, tvLine, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
