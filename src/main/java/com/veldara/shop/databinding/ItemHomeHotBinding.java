/*
 * Binds the item_home_hot layout, a CardView root with twenty-six required children:
 * SimpleDraweeViews, layout containers, a RecyclerView, a TagFlowLayout, an ImageView and many
 * TextViews. Callers inflate through one of the two overloads or pass an existing view to bind.
 * bind looks up every child by id in a fixed order and throws for the first one absent, so a
 * returned binding never holds a null field. The instance only stores these references; adapters,
 * images, tags and text are all left to the caller.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemHomeHotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView flMenu;

  @NonNull
  public final SimpleDraweeView imgOne;

  @NonNull
  public final RelativeLayout imgThree;

  @NonNull
  public final SimpleDraweeView imgThreeOne;

  @NonNull
  public final SimpleDraweeView imgThreeThree;

  @NonNull
  public final SimpleDraweeView imgThreeTwo;

  @NonNull
  public final LinearLayout imgTwo;

  @NonNull
  public final SimpleDraweeView imgTwoOne;

  @NonNull
  public final SimpleDraweeView imgTwoTwo;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlImages;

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
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvThumbsUp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference unchanged and
   * does no checking of its own, because bind has already rejected missing views.
   */
  private ItemHomeHotBinding(@NonNull CardView rootView, @NonNull CardView flMenu,
      @NonNull SimpleDraweeView imgOne, @NonNull RelativeLayout imgThree,
      @NonNull SimpleDraweeView imgThreeOne, @NonNull SimpleDraweeView imgThreeThree,
      @NonNull SimpleDraweeView imgThreeTwo, @NonNull LinearLayout imgTwo,
      @NonNull SimpleDraweeView imgTwoOne, @NonNull SimpleDraweeView imgTwoTwo,
      @NonNull SimpleDraweeView ivHead, @NonNull ImageView ivMenu, @NonNull LinearLayout llHead,
      @NonNull RelativeLayout rlAlbum, @NonNull RelativeLayout rlImages,
      @NonNull LinearLayout rlMoreImg, @NonNull RecyclerView rlvImageview,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvAlbum, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvFlag, @NonNull TextView tvMoreNum,
      @NonNull TextView tvNikeName, @NonNull TextView tvShare, @NonNull TextView tvThumbsUp,
      @NonNull TextView tvTitle) {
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
    this.ivHead = ivHead;
    this.ivMenu = ivMenu;
    this.llHead = llHead;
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
    this.tvNikeName = tvNikeName;
    this.tvShare = tvShare;
    this.tvThumbsUp = tvThumbsUp;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same CardView that was passed to bind. After inflate(inflater), or after inflate
   * with attachToParent false, the caller still has to add it to a container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_home_hot, parent, false);
    // Attaching is done here by hand, so attachToParent true requires a non-null parent or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break from any of the twenty-six checks leaves
    // the id of the first view that was not found.
    missingId: {
      id = R.id.fl_menu;
      // findViewById is generic, so a view with the right id but a different class throws
      // ClassCastException at this assignment instead of failing the null check.
      CardView flMenu = rootView.findViewById(id);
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

      // Lookups follow the order written here, with img_three_three before img_three_two. If both
      // are missing, the error names img_three_three.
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

      id = R.id.iv_head;
      SimpleDraweeView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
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

      id = R.id.rlv_imageview;
      // Only the presence of the RecyclerView is checked; no layout manager or adapter is set on
      // it here.
      RecyclerView rlvImageview = rootView.findViewById(id);
      if (rlvImageview == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      // The view under tagFlowLayout must be an instance of the app's TagFlowLayout class.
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

      id = R.id.tv_nike_name;
      TextView tvNikeName = rootView.findViewById(id);
      if (tvNikeName == null) {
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

      // The last of the twenty-six lookups; reaching the return below means every child was found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Many share the type TextView
      // or SimpleDraweeView, so swapping two of them would still compile but would fill the wrong
      // fields. The root must also be a CardView, or the cast throws.
      return new ItemHomeHotBinding((CardView) rootView, flMenu, imgOne, imgThree, imgThreeOne,
          imgThreeThree, imgThreeTwo, imgTwo, imgTwoOne, imgTwoTwo, ivHead, ivMenu, llHead, rlAlbum,
          rlImages, rlMoreImg, rlvImageview, tagFlowLayout, tvAlbum, tvComment, tvContent, tvFlag,
          tvMoreNum, tvNikeName, tvShare, tvThumbsUp, tvTitle);
    }
    // The leftover id becomes a full resource name, and the NullPointerException message ends with
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
