/*
 * Exposes twenty views of layout activity_album_detail as typed public fields on an object whose
 * root is a LinearLayout. Both inflate overloads finish in bind, and bind may also be called on a
 * root inflated elsewhere. bind walks the required ids in a fixed order, remembering the current
 * one, and constructs the binding only after all twenty lookups succeed. The first failure ends
 * the walk and becomes a NullPointerException carrying that id's resource name; no field is
 * reassigned after construction.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

public final class ActivityAlbumDetailBinding implements ViewBinding {
  /**
   * This is the root view given to bind; getRoot returns it, and every field below was found
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleContent;

  @NonNull
  public final SimpleDraweeView sdvAlbum;

  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final SimpleDraweeView sdvTitleHead;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvAlbumContent;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvEditAlbum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTitleFollow;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWorksNum;

  /**
   * Only bind calls this, and only with references it has already checked for null, so each field
   * holds a real view.
   */
  private ActivityAlbumDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView mRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTitleContent,
      @NonNull SimpleDraweeView sdvAlbum, @NonNull SimpleDraweeView sdvHead,
      @NonNull SimpleDraweeView sdvTitleHead, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvAlbumContent,
      @NonNull TextView tvAlbumTitle, @NonNull TextView tvEditAlbum, @NonNull TextView tvFollow,
      @NonNull TextView tvName, @NonNull TextView tvStatusBar, @NonNull TextView tvTitleFollow,
      @NonNull TextView tvTitleName, @NonNull TextView tvUpdateTime, @NonNull TextView tvWorksNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.rlTitle = rlTitle;
    this.rlTitleContent = rlTitleContent;
    this.sdvAlbum = sdvAlbum;
    this.sdvHead = sdvHead;
    this.sdvTitleHead = sdvTitleHead;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.tvAlbumContent = tvAlbumContent;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvEditAlbum = tvEditAlbum;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvStatusBar = tvStatusBar;
    this.tvTitleFollow = tvTitleFollow;
    this.tvTitleName = tvTitleName;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWorksNum = tvWorksNum;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of the three-argument inflate with no parent, which leaves the returned root
   * detached.
   */
  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; the binding is returned whether or not the root was
   * attached.
   */
  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater use the parent for
    // layout params but still returns the layout root, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up with findViewById on rootView and its descendants, checking them one at a
   * time in the listed order.
   */
  @NonNull
  public static ActivityAlbumDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in the same order as the constructor arguments. For example, with tv_follow
    // missing, thirteen lookups succeed, the fourteenth breaks out with id equal to
    // R.id.tv_follow, and none of the later views are looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_content;
      RelativeLayout rlTitleContent = rootView.findViewById(id);
      if (rlTitleContent == null) {
        break missingId;
      }

      id = R.id.sdv_album;
      SimpleDraweeView sdvAlbum = rootView.findViewById(id);
      if (sdvAlbum == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      SimpleDraweeView sdvHead = rootView.findViewById(id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.sdv_title_head;
      SimpleDraweeView sdvTitleHead = rootView.findViewById(id);
      if (sdvTitleHead == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_album_content;
      TextView tvAlbumContent = rootView.findViewById(id);
      if (tvAlbumContent == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = rootView.findViewById(id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_album;
      TextView tvEditAlbum = rootView.findViewById(id);
      if (tvEditAlbum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_title_follow;
      TextView tvTitleFollow = rootView.findViewById(id);
      if (tvTitleFollow == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_works_num;
      TextView tvWorksNum = rootView.findViewById(id);
      if (tvWorksNum == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; the cast requires the root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ActivityAlbumDetailBinding((LinearLayout) rootView, ivBack, mRecyclerView,
          nestedScrollView, rlTitle, rlTitleContent, sdvAlbum, sdvHead, sdvTitleHead,
          smartRefreshLayout, tagFlowLayout, tvAlbumContent, tvAlbumTitle, tvEditAlbum, tvFollow,
          tvName, tvStatusBar, tvTitleFollow, tvTitleName, tvUpdateTime, tvWorksNum);
    }
    // The break leaves id at the failing lookup, and its resource name goes into the message so
    // the missing view can be identified without decoding an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
