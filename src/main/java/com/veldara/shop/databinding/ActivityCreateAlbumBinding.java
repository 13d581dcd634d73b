/*
 * Ties the album creation layout to code. Ten child views, among them three EditTexts, a
 * RecyclerView and two TagFlowLayouts, are looked up once and kept as final public fields next to
 * the LinearLayout root. Both inflate overloads end in bind, and bind may also be called directly
 * on an existing tree. A binding is built only when all ten lookups succeed, so its fields are
 * never null.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

public final class ActivityCreateAlbumBinding implements ViewBinding {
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
  public final RecyclerView rlvImagview;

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

  private ActivityCreateAlbumBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTag, @NonNull EditText etTextTitle, @NonNull ImageView ivBack,
      @NonNull RecyclerView rlvImagview, @NonNull TagFlowLayout tflAdd,
      @NonNull TagFlowLayout tflRecommend, @NonNull TextView tvEditSize,
      @NonNull TextView tvRelease, @NonNull TextView tvStatusBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTag = etTag;
    this.etTextTitle = etTextTitle;
    this.ivBack = ivBack;
    this.rlvImagview = rlvImagview;
    this.tflAdd = tflAdd;
    this.tflRecommend = tflRecommend;
    this.tvEditSize = tvEditSize;
    this.tvRelease = tvRelease;
    this.tvStatusBar = tvStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the same view object that bind received. Changes made through it or through the
    // child fields show wherever that view is attached.
    return rootView;
  }

  @NonNull
  public static ActivityCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root whose layout params are not derived from any
    // container. Callers that need params from a container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and each writes its ID into id before searching. The first
    // null jumps past the return with id still naming that view. Example: if et_tag and tv_release
    // are both absent, et_content is found, et_tag fails, and only et_tag is reported.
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlv_imagview;
      RecyclerView rlvImagview = rootView.findViewById(id);
      if (rlvImagview == null) {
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

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here even though every child was found.
      return new ActivityCreateAlbumBinding((LinearLayout) rootView, etContent, etTag, etTextTitle,
          ivBack, rlvImagview, tflAdd, tflRecommend, tvEditSize, tvRelease, tvStatusBar);
    }
    // getResourceName turns the integer ID into a readable package:type/name string for the
    // message. If the ID is not known to these resources, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
