/*
 * Binds the item_home_other_head layout, a LinearLayout root holding a CRecyclerView, a Banner and
 * a TextView. Both inflate overloads delegate to bind, which can also wrap a view inflated
 * elsewhere. bind returns a binding only when all three children are found, and it does not
 * configure the recycler view, the banner or the text.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.CRecyclerView;
import com.youth.banner.Banner;

public final class ItemHomeOtherHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CRecyclerView cRecyclerview;

  /**
   * The Banner type comes from the com.youth.banner library. The view under mBanner must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final TextView tvTopicAll;

  private ItemHomeOtherHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CRecyclerView cRecyclerview, @NonNull Banner mBanner, @NonNull TextView tvTopicAll) {
    this.rootView = rootView;
    this.cRecyclerview = cRecyclerview;
    this.mBanner = mBanner;
    this.tvTopicAll = tvTopicAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOtherHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOtherHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_home_other_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOtherHeadBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is cRecyclerview, mBanner, tv_topic_all. If mBanner and tv_topic_all
    // are both missing, the error names mBanner.
    missingId: {
      id = R.id.cRecyclerview;
      CRecyclerView cRecyclerview = rootView.findViewById(id);
      if (cRecyclerview == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.tv_topic_all;
      TextView tvTopicAll = rootView.findViewById(id);
      if (tvTopicAll == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemHomeOtherHeadBinding((LinearLayout) rootView, cRecyclerview, mBanner,
          tvTopicAll);
    }
    // The id of the failed lookup is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
