/*
 * Binds the activity_release_pictrue_or_text layout to sixteen typed view fields, among them three
 * EditTexts, two TagFlowLayouts, a RecyclerView and seven TextViews, under a LinearLayout root.
 * Calls flow from either inflate overload into bind, and only bind calls the private constructor,
 * after each of the sixteen lookups returns a view. If any lookup fails, construction never
 * happens and a NullPointerException names the failing id instead.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

public final class ActivityReleasePictrueOrTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final EditText etTextTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RecyclerView rlvImagview;

  @NonNull
  public final TagFlowLayout tflAdd;

  @NonNull
  public final TagFlowLayout tflRecommend;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFlagImg;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvStatusBar;

  /**
   * Private: the argument order must match the order bind passes the views in, since several
   * parameters share a type and a swap would still compile.
   */
  private ActivityReleasePictrueOrTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTag, @NonNull EditText etTextTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull RelativeLayout rlAlbum,
      @NonNull RecyclerView rlvImagview, @NonNull TagFlowLayout tflAdd,
      @NonNull TagFlowLayout tflRecommend, @NonNull TextView tvAlbumTitle,
      @NonNull TextView tvChoose, @NonNull TextView tvFlagImg, @NonNull TextView tvNotice,
      @NonNull TextView tvNum, @NonNull TextView tvRelease, @NonNull TextView tvStatusBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTag = etTag;
    this.etTextTitle = etTextTitle;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rlAlbum = rlAlbum;
    this.rlvImagview = rlvImagview;
    this.tflAdd = tflAdd;
    this.tflRecommend = tflRecommend;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvChoose = tvChoose;
    this.tvFlagImg = tvFlagImg;
    this.tvNotice = tvNotice;
    this.tvNum = tvNum;
    this.tvRelease = tvRelease;
    this.tvStatusBar = tvStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleasePictrueOrTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent, no attach, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleasePictrueOrTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflater is never asked to attach, which keeps
    // its return value the new root rather than parent, and attachment, if requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_release_pictrue_or_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleasePictrueOrTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The sixteen lookups run in field order and the first null ends the block; later views are
      // not searched at all, so only one missing id is ever reported even if several are absent.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_tag;
      EditText etTag = rootView.findViewById(id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.et_text_title;
      EditText etTextTitle = rootView.findViewById(id);
      if (etTextTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_album;
      RelativeLayout rlAlbum = rootView.findViewById(id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rlv_imagview;
      RecyclerView rlvImagview = rootView.findViewById(id);
      if (rlvImagview == null) {
        break missingId;
      }

      id = R.id.tfl_add;
      // The TagFlowLayout cast happens on assignment; a view with id tfl_add of another class
      // throws ClassCastException, which the missing-view path does not catch.
      TagFlowLayout tflAdd = rootView.findViewById(id);
      if (tflAdd == null) {
        break missingId;
      }

      id = R.id.tfl_recommend;
      TagFlowLayout tflRecommend = rootView.findViewById(id);
      if (tflRecommend == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = rootView.findViewById(id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_flag_img;
      TextView tvFlagImg = rootView.findViewById(id);
      if (tvFlagImg == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      // The LinearLayout cast on rootView comes last, after every view is found, so a wrong root
      // type surfaces only when the layout is otherwise complete.
      return new ActivityReleasePictrueOrTextBinding((LinearLayout) rootView, etContent, etTag,
          etTextTitle, ivBack, ivRight, rlAlbum, rlvImagview, tflAdd, tflRecommend, tvAlbumTitle,
          tvChoose, tvFlagImg, tvNotice, tvNum, tvRelease, tvStatusBar);
    }
    // For example, if et_content and et_tag resolve but et_text_title does not, id is
    // R.id.et_text_title here and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
