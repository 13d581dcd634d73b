/*
 * Wraps the activity_video layout, whose root view is itself a VideoPlayer. The binding therefore
 * holds that one object twice, as the root and as videoPlayer, and bind looks up no children.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.yc.video.player.VideoPlayer;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final VideoPlayer rootView;

  @NonNull
  public final VideoPlayer videoPlayer;

  private ActivityVideoBinding(@NonNull VideoPlayer rootView, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public VideoPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard; its message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup takes place: the root is cast directly, so a root that is not a VideoPlayer
    // throws ClassCastException here.
    VideoPlayer videoPlayer = (VideoPlayer) rootView;

    return new ActivityVideoBinding((VideoPlayer) rootView, videoPlayer);
  }
}
