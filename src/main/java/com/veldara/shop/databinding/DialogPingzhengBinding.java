/*
 * Binds the dialog_pingzheng layout: a FrameLayout root holding two XTextView buttons, an
 * ImageView, two LinearLayouts, three TextViews and a RelativeLayout named vQrCodeRoot. inflate
 * builds the tree without attaching, optionally adds it to the parent, and passes the root to
 * bind. bind resolves the nine children in field order and throws at the first id it cannot find.
 * The root is kept both privately for getRoot and in the public rootView field.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.XTextView;

public final class DialogPingzhengBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final XTextView btnCancel;

  @NonNull
  public final XTextView btnSubmit;

  @NonNull
  public final ImageView ivPzImg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout resultLlShareFeature;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvBoweiHuowei;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout vQrCodeRoot;

  private DialogPingzhengBinding(@NonNull FrameLayout root, @NonNull XTextView btnCancel,
      @NonNull XTextView btnSubmit, @NonNull ImageView ivPzImg, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout resultLlShareFeature, @NonNull FrameLayout rootView,
      @NonNull TextView tvBoweiHuowei, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull RelativeLayout vQrCodeRoot) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ivPzImg = ivPzImg;
    this.llContainer = llContainer;
    this.resultLlShareFeature = resultLlShareFeature;
    this.rootView = rootView;
    this.tvBoweiHuowei = tvBoweiHuowei;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vQrCodeRoot = vQrCodeRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPingzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPingzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, here it only supplies layout params to the inflated root; attachment
    // is left to the check below.
    View root = inflater.inflate(R.layout.dialog_pingzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPingzhengBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, which is what the failure message reports after a
    // break.
    int id;
    missingId: {
      id = R.id.btnCancel;
      XTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      XTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_pz_img;
      ImageView ivPzImg = rootView.findViewById(id);
      if (ivPzImg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.result_ll_share_feature;
      LinearLayout resultLlShareFeature = rootView.findViewById(id);
      if (resultLlShareFeature == null) {
        break missingId;
      }

      // The root cast sits between lookups, so which error appears depends on order. With a
      // non-FrameLayout root and iv_pz_img missing, the missing-id NullPointerException is thrown
      // first. With all five earlier ids present, ClassCastException is thrown here instead.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.tv_bowei_huowei;
      TextView tvBoweiHuowei = rootView.findViewById(id);
      if (tvBoweiHuowei == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // vQrCodeRoot must be a RelativeLayout in the layout; any other type fails with
      // ClassCastException at this assignment.
      id = R.id.v_qr_code_root;
      RelativeLayout vQrCodeRoot = rootView.findViewById(id);
      if (vQrCodeRoot == null) {
        break missingId;
      }

      // rootView1 is passed twice, so root and rootView hold the same FrameLayout.
      return new DialogPingzhengBinding(rootView1, btnCancel, btnSubmit, ivPzImg,
          llContainer, resultLlShareFeature, rootView1, tvBoweiHuowei, tvName, tvTime, vQrCodeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
