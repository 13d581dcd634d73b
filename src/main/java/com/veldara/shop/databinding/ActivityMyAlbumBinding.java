/*
 * Binds the activity_my_album layout's views to typed fields, so callers do not need their own
 * findViewById calls. The inflate methods build the view tree from the layout resource and pass
 * its root to bind. bind looks up seven child views by id and hands them, together with the root,
 * to the private constructor. bind also works on a tree inflated elsewhere, as long as the root is
 * a LinearLayout and every id is present; otherwise it throws before any binding object exists.
 * All fields are final, so each binding stays tied to the one tree it was built from.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;

public final class ActivityMyAlbumBinding implements ViewBinding {
  /**
   * The root of the inflated tree stays private and is reached only through getRoot, which returns
   * it with its declared LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, and every argument has already
   * passed a null check.
   */
  private ActivityMyAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddAlbum,
      @NonNull ImageView ivBack, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvNothing,
      @NonNull TextView tvStatusBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddAlbum = ivAddAlbum;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNothing = tvNothing;
    this.tvStatusBar = tvStatusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards; passing the
    // parent still lets the inflater create layout params for the root. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_add_album;
      ImageView ivAddAlbum = rootView.findViewById(id);
      if (ivAddAlbum == null) {
        break missingId;
      }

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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      TextView tvNothing = rootView.findViewById(id);
      if (tvNothing == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException, even after all seven lookups succeed.
      return new ActivityMyAlbumBinding((LinearLayout) rootView, ivAddAlbum, ivBack,
          mRecyclerView, smartRefreshLayout, tvNothing, tvStatusBar, tvTitle);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if
    // iv_add_album exists but iv_back does not, id is R.id.iv_back when the break happens, and
    // that name goes into the message. Lookups after the failing one are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
