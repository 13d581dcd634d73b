/*
 * Binds the activity_comment_release layout, whose root FrameLayout is itself the only exposed
 * view. inflate creates the tree and passes the root to bind, which does no lookup: it casts the
 * root and stores it in both fields.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ActivityCommentReleaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlActivity;

  private ActivityCommentReleaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlActivity) {
    this.rootView = rootView;
    this.rlActivity = rlActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentReleaseBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull annotation, so a null root fails here with the message
    // "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlActivity is the root itself, so getRoot and rlActivity return the same object. Because no
    // id is searched, the missing-view error cannot occur, and a root that is not a FrameLayout
    // throws ClassCastException.
    FrameLayout rlActivity = (FrameLayout) rootView;

    return new ActivityCommentReleaseBinding((FrameLayout) rootView, rlActivity);
  }
}
