/*
 * Binds the activity_bridge_webview layout to typed fields, so callers can reach its views without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds five views by id, casts the root to CustomLinearLayout and stores everything in one
 * immutable instance. If an id is absent, bind throws a NullPointerException naming that id, so a
 * layout edit that drops or renames one shows up on the first bind.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.itheima.view.BridgeWebView;
import com.veldara.shop.R;
import com.veldara.shop.view.CustomLinearLayout;

public final class ActivityBridgeWebviewBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BridgeWebView mWebview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field is set once from a view
   * that has already been checked for null.
   */
  private ActivityBridgeWebviewBinding(@NonNull CustomLinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull BridgeWebView mWebview,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvStatusBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mWebview = mWebview;
    this.rlTitle = rlTitle;
    this.tvStatusBar = tvStatusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false and done by hand below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bridge_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBridgeWebviewBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // Each lookup writes its id before searching, so after a break, id holds the view that failed.
    // If iv_back and tv_title are both absent, the message names iv_back because it is checked
    // first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mWebview;
      BridgeWebView mWebview = rootView.findViewById(id);
      if (mWebview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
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

      // The root cast runs only after all five lookups succeed. A root of another type ends in
      // ClassCastException, not the missing-view error.
      return new ActivityBridgeWebviewBinding((CustomLinearLayout) rootView, ivBack, mWebview,
          rlTitle, tvStatusBar, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
