/*
 * Gives typed access to the views of the layout_tablayout layout: an image, a text and the
 * RelativeLayout root, which is also exposed as rlTablayout. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id and either returns a binding holding them all
 * or throws, naming the first id it could not find.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class LayoutTablayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlTablayout;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutTablayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout rlTablayout, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rlTablayout = rlTablayout;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the inflated root rather than the parent. A true attachToParent
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTablayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root itself serves as rlTablayout, so it is cast rather than looked up; a root of any
      // other type fails here with ClassCastException.
      RelativeLayout rlTablayout = (RelativeLayout) rootView;

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new LayoutTablayoutBinding((RelativeLayout) rootView, ivTitle, rlTablayout,
          tvTabTitle);
    }
    // Turns the numeric id still held in id into its package-qualified resource name. For example,
    // if iv_title is found but tv_tab_title is not, the message names tv_tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
