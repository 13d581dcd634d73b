/*
 * Binds an activity_search view tree whose root is a LinearLayout, exposing eleven public fields:
 * ten child views and one nested binding built over the title_public subtree. inflate creates the
 * tree and defers to bind. bind resolves each id in a fixed order, stops at the first missing one
 * and reports its resource name in a NullPointerException. The root is never looked up by id; it
 * is cast to LinearLayout only when the constructor call is built, after all lookups succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final ImageView ivXiaba;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayoutRm;

  /**
   * This field holds a binding object for the title_public subtree rather than a view, so that
   * subtree's children are reached through this field.
   */
  @NonNull
  public final TitleEtPublicBinding titlePublic;

  @NonNull
  public final TextView tvHistoryRecordDesc;

  @NonNull
  public final TextView tvRmDesc;

  @NonNull
  public final TextView tvRmtj;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final LinearLayout vSearchHistory;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteAll,
      @NonNull ImageView ivXiaba, @NonNull RecyclerView recyclerView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TagFlowLayout tagFlowLayoutRm,
      @NonNull TitleEtPublicBinding titlePublic, @NonNull TextView tvHistoryRecordDesc,
      @NonNull TextView tvRmDesc, @NonNull TextView tvRmtj, @NonNull TextView tvStatusBar,
      @NonNull LinearLayout vSearchHistory) {
    this.rootView = rootView;
    this.ivDeleteAll = ivDeleteAll;
    this.ivXiaba = ivXiaba;
    this.recyclerView = recyclerView;
    this.tagFlowLayout = tagFlowLayout;
    this.tagFlowLayoutRm = tagFlowLayoutRm;
    this.titlePublic = titlePublic;
    this.tvHistoryRecordDesc = tvHistoryRecordDesc;
    this.tvRmDesc = tvRmDesc;
    this.tvRmtj = tvRmtj;
    this.tvStatusBar = tvStatusBar;
    this.vSearchHistory = vSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from. The returned
    // root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView makes the return value the layout
    // root in both cases. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_delete_all;
      ImageView ivDeleteAll = rootView.findViewById(id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.iv_xiaba;
      ImageView ivXiaba = rootView.findViewById(id);
      if (ivXiaba == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout_rm;
      TagFlowLayout tagFlowLayoutRm = rootView.findViewById(id);
      if (tagFlowLayoutRm == null) {
        break missingId;
      }

      id = R.id.title_public;
      // This is fetched as a plain View because it is only handed to TitleEtPublicBinding.bind
      // below. Anything that call throws propagates out of this method uncaught.
      View titlePublic = rootView.findViewById(id);
      if (titlePublic == null) {
        break missingId;
      }
      TitleEtPublicBinding binding_titlePublic = TitleEtPublicBinding.bind(titlePublic);

      id = R.id.tv_history_record_desc;
      TextView tvHistoryRecordDesc = rootView.findViewById(id);
      if (tvHistoryRecordDesc == null) {
        break missingId;
      }

      id = R.id.tv_rm_desc;
      TextView tvRmDesc = rootView.findViewById(id);
      if (tvRmDesc == null) {
        break missingId;
      }

      id = R.id.tv_rmtj;
      TextView tvRmtj = rootView.findViewById(id);
      if (tvRmtj == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.vSearchHistory;
      LinearLayout vSearchHistory = rootView.findViewById(id);
      if (vSearchHistory == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a LinearLayout, but only after
      // all eleven lookups have passed.
      return new ActivitySearchBinding((LinearLayout) rootView, ivDeleteAll, ivXiaba, recyclerView,
          tagFlowLayout, tagFlowLayoutRm, binding_titlePublic, tvHistoryRecordDesc, tvRmDesc,
          tvRmtj, tvStatusBar, vSearchHistory);
    }
    // The message carries the full resource name, e.g. com.veldara.shop:id/tv_rmtj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
