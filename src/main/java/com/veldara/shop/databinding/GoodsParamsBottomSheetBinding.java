/*
 * Binds the goods_params_bottom_sheet layout: a LinearLayout root with a close icon, a
 * RecyclerView, and a bottom bar holding add, buy and a checkable collect view. inflate builds the
 * tree and always hands it to bind. bind looks up the six children in order and throws a
 * NullPointerException naming the first one that is missing. Otherwise it returns an immutable
 * holder whose root is available through getRoot.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class GoodsParamsBottomSheetBinding implements ViewBinding {
  /**
   * Private root of the layout, returned by getRoot; it is the same view that bind receives and
   * casts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvBuy;

  /**
   * Typed as CheckedTextView, so the layout must use that class or a subclass for this id.
   */
  @NonNull
  public final CheckedTextView tvCollect;

  /**
   * Only bind calls this, and only after every child has been found, so all fields are non-null.
   */
  private GoodsParamsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvAddCar, @NonNull TextView tvBuy, @NonNull CheckedTextView tvCollect) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.tvAddCar = tvAddCar;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsParamsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsParamsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that only the explicit addView attaches the root, and that
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_params_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsParamsBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // could not be found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131297052;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = rootView.findViewById(id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      CheckedTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new GoodsParamsBottomSheetBinding((LinearLayout) rootView, ivClose, recyclerView,
          rlBottom, tvAddCar, tvBuy, tvCollect);
    }
    // Translates the failing id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
