/*
 * Binds the custom_toast layout: a LinearLayout root holding an ImageView, a Space and a TextView,
 * each required by id. inflate inflates the layout and passes its root to bind, which collects the
 * children in order and throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.toast.Space;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as the private rootView, exposed as a public field; bind takes it from a cast of
   * the argument, not from a lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView text;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout root, @NonNull Space space, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
    this.space = space;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; it is added to parent
    // only when asked.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout passes the image
      // lookup and then throws ClassCastException here, before space is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new CustomToastBinding((LinearLayout) rootView, image, root, space, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
