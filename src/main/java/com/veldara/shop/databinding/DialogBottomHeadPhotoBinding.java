/*
 * Binds the dialog_bottom_head_photo layout: a LinearLayout root plus tv_cancel, tv_paizhao and
 * tv_xiangce, all required. The root is held twice, privately for getRoot and publicly as
 * rootView, both set from a cast of the same view in bind. bind checks the three ids in order and
 * throws, naming the first it cannot find.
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

public final class DialogBottomHeadPhotoBinding implements ViewBinding {
  /**
   * The trailing underscore avoids a clash with the public rootView field of the same type.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPaizhao;

  @NonNull
  public final TextView tvXiangce;

  private DialogBottomHeadPhotoBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvPaizhao,
      @NonNull TextView tvXiangce) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPaizhao = tvPaizhao;
    this.tvXiangce = tvXiangce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static DialogBottomHeadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomHeadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.dialog_bottom_head_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomHeadPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is set. The block exits by break only after an assignment to
      // id, so id is always set when the exception is built.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_paizhao;
      TextView tvPaizhao = rootView.findViewById(id);
      if (tvPaizhao == null) {
        break missingId;
      }

      id = R.id.tv_xiangce;
      TextView tvXiangce = rootView.findViewById(id);
      if (tvXiangce == null) {
        break missingId;
      }

      return new DialogBottomHeadPhotoBinding((LinearLayout) rootView, rootView0, tvCancel,
          tvPaizhao, tvXiangce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
