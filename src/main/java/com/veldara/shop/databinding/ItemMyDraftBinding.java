/*
 * Holds typed references to the eight child views of the item_my_draft layout under a LinearLayout
 * root: a CardView, an album image, two ImageViews and four TextViews. bind resolves the eight ids
 * in a fixed order and creates the binding only when each one is found; otherwise it throws with
 * the resource name of the first absent id. Both inflate forms end in bind and differ only in
 * whether a parent lends LayoutParams and receives the root.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ItemMyDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own id, independently of ivAlbum, so both ids must be present in the layout.
   */
  @NonNull
  public final CardView cardIvAlbum;

  @NonNull
  public final SimpleDraweeView ivAlbum;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemMyDraftBinding(@NonNull LinearLayout rootView, @NonNull CardView cardIvAlbum,
      @NonNull SimpleDraweeView ivAlbum, @NonNull ImageView ivDelete, @NonNull ImageView ivImg,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardIvAlbum = cardIvAlbum;
    this.ivAlbum = ivAlbum;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the inflated root, not the parent, which is what bind
    // needs; the optional addView follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDraftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order fixes the reported id: if both card_iv_album and tv_type were absent, the
      // message names card_iv_album.
      id = R.id.card_iv_album;
      CardView cardIvAlbum = rootView.findViewById(id);
      if (cardIvAlbum == null) {
        break missingId;
      }

      id = R.id.iv_album;
      SimpleDraweeView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached with all eight references non-null; a root that is not a LinearLayout fails
      // the cast with ClassCastException.
      return new ItemMyDraftBinding((LinearLayout) rootView, cardIvAlbum, ivAlbum, ivDelete, ivImg,
          tvContent, tvDate, tvTitle, tvType);
    }
    // Resources.getResourceName yields a string such as package:id/tv_type, the readable form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
