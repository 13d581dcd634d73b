/*
 * Binds the share_dialog layout, a RelativeLayout root with a cancel Button and two TextViews, to
 * typed fields. The inflate methods inflate the layout and pass it to bind. bind resolves
 * btn_cancel, tv_WXSceneSession and tv_WXSceneTimeline in that order and throws on the first one
 * missing.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvWXSceneSession;

  @NonNull
  public final TextView tvWXSceneTimeline;

  /**
   * The constructor is private and only bind calls it, so the three children are non-null when
   * stored.
   */
  private ShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView tvWXSceneSession, @NonNull TextView tvWXSceneTimeline) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvWXSceneSession = tvWXSceneSession;
    this.tvWXSceneTimeline = tvWXSceneTimeline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // Field names keep the capitals of the resource entries, so tv_WXSceneSession maps to
      // tvWXSceneSession.
      id = R.id.tv_WXSceneSession;
      TextView tvWXSceneSession = rootView.findViewById(id);
      if (tvWXSceneSession == null) {
        break missingId;
      }

      // If tv_WXSceneTimeline is the only absent view, the two earlier lookups succeed, and id is
      // left at R.id.tv_WXSceneTimeline for the error message.
      id = R.id.tv_WXSceneTimeline;
      TextView tvWXSceneTimeline = rootView.findViewById(id);
      if (tvWXSceneTimeline == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ShareDialogBinding((RelativeLayout) rootView, btnCancel, tvWXSceneSession,
          tvWXSceneTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
