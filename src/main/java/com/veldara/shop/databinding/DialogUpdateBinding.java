/*
 * Holds typed references to the views of the dialog_update layout: an update button, an
 * UpdateProgressBar, two text views and a content container under a FrameLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind can also be called directly on a tree
 * inflated elsewhere; it finds each child by id and either returns a complete binding or throws.
 * All fields are final and set once in the private constructor, so a binding always reflects the
 * views found at bind time.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.features.update.UpdateProgressBar;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns. bind casts the given root to FrameLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final UpdateProgressBar downloadProgressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout upgradeContent;

  private DialogUpdateBinding(@NonNull FrameLayout rootView, @NonNull TextView btnUpdate,
      @NonNull UpdateProgressBar downloadProgressBar, @NonNull TextView tvContent,
      @NonNull TextView tvDesc, @NonNull LinearLayout upgradeContent) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.downloadProgressBar = downloadProgressBar;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.upgradeContent = upgradeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true LayoutInflater would return the parent rather than
    // the inflated layout, and bind would then search the wrong view. The parent is still passed
    // so that its layout params are generated for the root.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.download_progress_bar;
      UpdateProgressBar downloadProgressBar = rootView.findViewById(id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.upgrade_content;
      LinearLayout upgradeContent = rootView.findViewById(id);
      if (upgradeContent == null) {
        break missingId;
      }

      return new DialogUpdateBinding((FrameLayout) rootView, btnUpdate, downloadProgressBar,
          tvContent, tvDesc, upgradeContent);
    }
    // Reached only through a break, with id holding the first id that was not found. For example,
    // a tree that has btn_update and the progress bar but lacks tv_content is reported under
    // tv_content's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
