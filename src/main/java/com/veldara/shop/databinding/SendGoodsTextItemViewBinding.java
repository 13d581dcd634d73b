/*
 * Binds the send_goods_text_item_view layout to fields: a LinearLayout root with an arrow
 * ImageView, a TextView and a value TextView. inflate produces the view tree and passes it to
 * bind. bind resolves the three children by id and throws, naming the id, as soon as one is
 * absent.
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

public final class SendGoodsTextItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvVal;

  private SendGoodsTextItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView textView, @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.textView = textView;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendGoodsTextItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into params, and the view
    // comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendGoodsTextItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_goods_text_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendGoodsTextItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run iv_arrow, text_view, then tv_val. A view missing only tv_val passes the first
    // two checks, so id is R.id.tv_val when the break happens, and that name is reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = rootView.findViewById(id);
      if (tvVal == null) {
        break missingId;
      }

      // The three children are stored as found, and the root must be a LinearLayout for the cast
      // to succeed.
      return new SendGoodsTextItemViewBinding((LinearLayout) rootView, ivArrow, textView, tvVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
