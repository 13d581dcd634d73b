/*
 * Wraps item_consult_detail: a RelativeLayout root holding an ImageView, a FrameLayout and a
 * CustomPrepareView from the video library. inflate creates the tree and passes it to bind, which
 * looks up the three children in order and constructs the binding only if all exist. The root is
 * stored twice, as rootView returned by getRoot and as the public field root.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.yc.video.ui.view.CustomPrepareView;

public final class ItemConsultDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final CustomPrepareView prepareView;

  /**
   * Refers to the same object as rootView; bind casts the root view itself rather than searching
   * for a child with this id.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemConsultDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull FrameLayout playerContainer, @NonNull CustomPrepareView prepareView,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView below attaches when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consult_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A missing player_container, for example, leaves R.id.player_container in id after iv_img was
    // found, and prepare_view is never searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      CustomPrepareView prepareView = rootView.findViewById(id);
      if (prepareView == null) {
        break missingId;
      }

      // No lookup is done for root, so it cannot trigger the missing-view path; it fails only if
      // the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemConsultDetailBinding((RelativeLayout) rootView, ivImg, playerContainer,
          prepareView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
