/*
 * Wraps the item_load_more layout: a RelativeLayout root holding a ProgressBar, the state_text
 * label and two plain views, one left and one right. bind resolves the four ids in order and
 * either returns a binding with all of them or throws with the first id it could not find. The
 * inflate overloads differ only in whether a parent supplies LayoutParams and receives the root.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final TextView stateText;

  /**
   * Typed as plain View, so only View methods such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  private ItemLoadMoreBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressImage,
      @NonNull TextView stateText, @NonNull View vLineLeft, @NonNull View vLineRight) {
    this.rootView = rootView;
    this.progressImage = progressImage;
    this.stateText = stateText;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; it is only reached when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress_image;
      ProgressBar progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View vLineLeft = rootView.findViewById(id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = rootView.findViewById(id);
      if (vLineRight == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a RelativeLayout or the cast throws.
      return new ItemLoadMoreBinding((RelativeLayout) rootView, progressImage, stateText,
          vLineLeft, vLineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
