/*
 * Binds the title_et_public layout to fields: a RelativeLayout root holding an EditText and three
 * ImageViews. The inflate methods inflate the layout and pass its root to bind. bind resolves four
 * children by id in a fixed order and throws on the first one missing. The root also serves as
 * rlTitle, so getRoot and rlTitle reach the same view.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class TitleEtPublicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  /**
   * rlTitle is not found by id: it is the root view, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The constructor is private and called only from bind, once every child has been found.
   */
  private TitleEtPublicBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleEtPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleEtPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_et_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleEtPublicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is et_text, iv_back, iv_clear, iv_search. If iv_clear and iv_search are both
    // missing, only iv_clear is reported.
    missingId: {
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // This step has no lookup and cannot fail, so id keeps R.id.iv_search from the last check.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      // rootView and rlTitle are the same object. Either cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new TitleEtPublicBinding((RelativeLayout) rootView, etText, ivBack, ivClear, ivSearch,
          rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
