/*
 * Binds the item_list_image layout, whose root is a CardView, to typed references for its image,
 * the rl_more_img container and the tv_more_num text. inflate builds the tree and defers to bind,
 * which looks up the three ids in turn and throws naming the first missing one, so a returned
 * binding always has every reference set.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ItemListImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final LinearLayout rlMoreImg;

  @NonNull
  public final TextView tvMoreNum;

  private ItemListImageBinding(@NonNull CardView rootView, @NonNull SimpleDraweeView image,
      @NonNull LinearLayout rlMoreImg, @NonNull TextView tvMoreNum) {
    this.rootView = rootView;
    this.image = image;
    this.rlMoreImg = rlMoreImg;
    this.tvMoreNum = tvMoreNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps bind working on the inflated
    // root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rl_more_img;
      LinearLayout rlMoreImg = rootView.findViewById(id);
      if (rlMoreImg == null) {
        break missingId;
      }

      id = R.id.tv_more_num;
      TextView tvMoreNum = rootView.findViewById(id);
      if (tvMoreNum == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a CardView raises
      // ClassCastException.
      return new ItemListImageBinding((CardView) rootView, image, rlMoreImg, tvMoreNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
