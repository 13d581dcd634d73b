/*
 * Binds the item_personal_list layout, whose CardView root holds twenty-five child views: Fresco
 * SimpleDraweeView images, grouping layouts, a RecyclerView, a TagFlowLayout and a set of
 * TextViews. Both inflate overloads create the tree and route it through bind, which checks every
 * child id before any binding exists. A caller holding an instance can therefore use each public
 * field without a null check. A layout missing any one id fails with a NullPointerException at
 * bind time rather than later.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

/**
 * Every field is final and set once, so a binding points at the same views for its whole life;
 * showing new data means writing into these views, not replacing them.
 */
public final class ItemPersonalListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final SimpleDraweeView imgOne;

  /**
   * imgThree is typed as a RelativeLayout, not an image view; the SimpleDraweeView fields
   * imgThreeOne, imgThreeTwo and imgThreeThree are looked up by their own ids.
   */
  @NonNull
  public final RelativeLayout imgThree;

  @NonNull
  public final SimpleDraweeView imgThreeOne;

  @NonNull
  public final SimpleDraweeView imgThreeThree;

  @NonNull
  public final SimpleDraweeView imgThreeTwo;

  /**
   * Likewise imgTwo is a LinearLayout, while imgTwoOne and imgTwoTwo are the image views.
   */
  @NonNull
  public final LinearLayout imgTwo;

  @NonNull
  public final SimpleDraweeView imgTwoOne;

  @NonNull
  public final SimpleDraweeView imgTwoTwo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlImages;

  /**
   * bind assigns the lookup to a local of this same LinearLayout type, so a layout element of
   * another class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMoreImg;

  @NonNull
  public final RecyclerView rlvImageview;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvMoreNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvThumbsUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type, so
   * swapped arguments still compile but store the wrong view in a field.
   */
  private ItemPersonalListBinding(@NonNull CardView rootView, @NonNull FrameLayout flMenu,
      @NonNull SimpleDraweeView imgOne, @NonNull RelativeLayout imgThree,
      @NonNull SimpleDraweeView imgThreeOne, @NonNull SimpleDraweeView imgThreeThree,
      @NonNull SimpleDraweeView imgThreeTwo, @NonNull LinearLayout imgTwo,
      @NonNull SimpleDraweeView imgTwoOne, @NonNull SimpleDraweeView imgTwoTwo,
      @NonNull ImageView ivMenu, @NonNull RelativeLayout rlAlbum, @NonNull RelativeLayout rlImages,
      @NonNull LinearLayout rlMoreImg, @NonNull RecyclerView rlvImageview,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvAlbum, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvFlag, @NonNull TextView tvMoreNum,
      @NonNull TextView tvShare, @NonNull TextView tvThumbsUp, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgThreeOne = imgThreeOne;
    this.imgThreeThree = imgThreeThree;
    this.imgThreeTwo = imgThreeTwo;
    this.imgTwo = imgTwo;
    this.imgTwoOne = imgTwoOne;
    this.imgTwoTwo = imgTwoTwo;
    this.ivMenu = ivMenu;
    this.rlAlbum = rlAlbum;
    this.rlImages = rlImages;
    this.rlMoreImg = rlMoreImg;
    this.rlvImageview = rlvImageview;
    this.tagFlowLayout = tagFlowLayout;
    this.tvAlbum = tvAlbum;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvFlag = tvFlag;
    this.tvMoreNum = tvMoreNum;
    this.tvShare = tvShare;
    this.tvThumbsUp = tvThumbsUp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, narrowed from View by the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemPersonalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so bind always receives the CardView root even
    // when the row is attached below.
    View root = inflater.inflate(R.layout.item_personal_list, parent, false);
    // A true flag with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    // The twenty-five lookups run in field order and the first null ends the block; with both
    // img_one and tv_title missing, only img_one is reported.
    missingId: {
      id = R.id.fl_menu;
      FrameLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.img_one;
      SimpleDraweeView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_three;
      RelativeLayout imgThree = rootView.findViewById(id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_three_one;
      SimpleDraweeView imgThreeOne = rootView.findViewById(id);
      if (imgThreeOne == null) {
        break missingId;
      }

      id = R.id.img_three_three;
      SimpleDraweeView imgThreeThree = rootView.findViewById(id);
      if (imgThreeThree == null) {
        break missingId;
      }

      id = R.id.img_three_two;
      SimpleDraweeView imgThreeTwo = rootView.findViewById(id);
      if (imgThreeTwo == null) {
        break missingId;
      }

      id = R.id.img_two;
      LinearLayout imgTwo = rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.img_two_one;
      SimpleDraweeView imgTwoOne = rootView.findViewById(id);
      if (imgTwoOne == null) {
        break missingId;
      }

      id = R.id.img_two_two;
      SimpleDraweeView imgTwoTwo = rootView.findViewById(id);
      if (imgTwoTwo == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rl_album;
      RelativeLayout rlAlbum = rootView.findViewById(id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rl_images;
      RelativeLayout rlImages = rootView.findViewById(id);
      if (rlImages == null) {
        break missingId;
      }

      id = R.id.rl_more_img;
      LinearLayout rlMoreImg = rootView.findViewById(id);
      if (rlMoreImg == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these ids may sit at any depth
      // under the CardView.
      id = R.id.rlv_imageview;
      RecyclerView rlvImageview = rootView.findViewById(id);
      if (rlvImageview == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_more_num;
      TextView tvMoreNum = rootView.findViewById(id);
      if (tvMoreNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_up;
      TextView tvThumbsUp = rootView.findViewById(id);
      if (tvThumbsUp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CardView; otherwise ClassCastException is thrown,
      // not the missing-view message.
      return new ItemPersonalListBinding((CardView) rootView, flMenu, imgOne, imgThree,
          imgThreeOne, imgThreeThree, imgThreeTwo, imgTwo, imgTwoOne, imgTwoTwo, ivMenu, rlAlbum,
          rlImages, rlMoreImg, rlvImageview, tagFlowLayout, tvAlbum, tvComment, tvContent, tvFlag,
          tvMoreNum, tvShare, tvThumbsUp, tvTime, tvTitle, tvVerify);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
