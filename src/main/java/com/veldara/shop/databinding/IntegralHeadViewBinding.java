/*
 * Binds the integral_head_view layout: a LinearLayout root containing a head RelativeLayout and
 * two score text views. inflate builds the tree and always passes it to bind. bind finds the three
 * children in order and throws with the first missing view's resource name. Otherwise it wraps
 * them in a holder whose root comes back from getRoot.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class IntegralHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final RelativeLayout vHead;

  /**
   * Called only by bind after all three lookups succeed, so none of the stored views is null.
   */
  private IntegralHeadViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScoreNum,
      @NonNull TextView tvScoreText, @NonNull RelativeLayout vHead) {
    this.rootView = rootView;
    this.tvScoreNum = tvScoreNum;
    this.tvScoreText = tvScoreText;
    this.vHead = vHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by addView on request, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.integral_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralHeadViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run score number, score text, then head. If both text views are absent, the error
    // names tv_score_num.
    missingId: {
      id = R.id.tv_score_num;
      TextView tvScoreNum = rootView.findViewById(id);
      if (tvScoreNum == null) {
        break missingId;
      }

      id = R.id.tv_score_text;
      TextView tvScoreText = rootView.findViewById(id);
      if (tvScoreText == null) {
        break missingId;
      }

      id = R.id.v_head;
      RelativeLayout vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new IntegralHeadViewBinding((LinearLayout) rootView, tvScoreNum, tvScoreText, vHead);
    }
    // Only reached by a break, so id identifies the missing view that getResourceName turns into a
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
