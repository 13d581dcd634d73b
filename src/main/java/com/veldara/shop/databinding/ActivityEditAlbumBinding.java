/*
 * Wraps the views of the activity_edit_album layout so that callers reach each child through a
 * typed field instead of repeated lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind can also be called directly on a view that is already inflated. It looks
 * up every required child by ID once and hands them all to the private constructor. The finished
 * object holds nothing but these final view references, and getRoot returns the top LinearLayout.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views of
 * the single tree it was bound to.
 */
public final class ActivityEditAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final EditText etTextTitle;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RelativeLayout rlUploadError;

  @NonNull
  public final SimpleDraweeView sdvAlbum;

  @NonNull
  public final TagFlowLayout tflAdd;

  @NonNull
  public final TagFlowLayout tflRecommend;

  @NonNull
  public final TextView tvEditSize;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvStatusBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private ActivityEditAlbumBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTag, @NonNull EditText etTextTitle, @NonNull FrameLayout flAdd,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivBack, @NonNull ImageView ivDel,
      @NonNull ImageView ivError, @NonNull RelativeLayout rlUploadError,
      @NonNull SimpleDraweeView sdvAlbum, @NonNull TagFlowLayout tflAdd,
      @NonNull TagFlowLayout tflRecommend, @NonNull TextView tvEditSize, @NonNull TextView tvRelease,
      @NonNull TextView tvStatusBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTag = etTag;
    this.etTextTitle = etTextTitle;
    this.flAdd = flAdd;
    this.flLoading = flLoading;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivError = ivError;
    this.rlUploadError = rlUploadError;
    this.sdvAlbum = sdvAlbum;
    this.tflAdd = tflAdd;
    this.tflRecommend = tflRecommend;
    this.tvEditSize = tvEditSize;
    this.tvRelease = tvRelease;
    this.tvStatusBar = tvStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so that the call returns
    // the layout root rather than parent. Parent is still used to size layout params, and the add
    // is done by hand just below.
    View root = inflater.inflate(R.layout.activity_edit_album, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before calling findViewById, so a break out of this labelled
    // block leaves id naming the first view not found. For example, if fl_add is missing, the
    // three EditText lookups succeed and id holds R.id.fl_add.
    missingId: {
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

      id = R.id.fl_add;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.rl_upload_error;
      RelativeLayout rlUploadError = rootView.findViewById(id);
      if (rlUploadError == null) {
        break missingId;
      }

      id = R.id.sdv_album;
      SimpleDraweeView sdvAlbum = rootView.findViewById(id);
      if (sdvAlbum == null) {
        break missingId;
      }

      id = R.id.tfl_add;
      TagFlowLayout tflAdd = rootView.findViewById(id);
      if (tflAdd == null) {
        break missingId;
      }

      id = R.id.tfl_recommend;
      TagFlowLayout tflRecommend = rootView.findViewById(id);
      if (tflRecommend == null) {
        break missingId;
      }

      id = R.id.tv_edit_size;
      TextView tvEditSize = rootView.findViewById(id);
      if (tvEditSize == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityEditAlbumBinding((LinearLayout) rootView, etContent, etTag, etTextTitle,
          flAdd, flLoading, ivBack, ivDel, ivError, rlUploadError, sdvAlbum, tflAdd, tflRecommend,
          tvEditSize, tvRelease, tvStatusBar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
