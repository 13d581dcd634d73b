/*
 * Wraps the activity_web layout: a RelativeLayout root holding a FrameLayout container and a title
 * bar. inflate builds the tree and passes it to bind. bind resolves the two children by ID and
 * reports the first one absent. The root itself is exposed twice, through getRoot and through the
 * public rootView field.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as the private rootView_ that getRoot returns. It is filled from the bound root
   * rather than by an ID lookup, so it can never be missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityWebBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout rootView,
      @NonNull TitleBarView titleBar) {
    this.rootView_ = rootView_;
    this.fragmentContainer = fragmentContainer;
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A null lookup breaks out with id set, so the error names fragment_container if that is
    // absent, and title_bar otherwise.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The same root is passed and cast twice; a root that is not a RelativeLayout throws
      // ClassCastException at the first cast.
      return new ActivityWebBinding((RelativeLayout) rootView, fragmentContainer,
          (RelativeLayout) rootView, titleBar);
    }
    // Turns the missing ID into its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
