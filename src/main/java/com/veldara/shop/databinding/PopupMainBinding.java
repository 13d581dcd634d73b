/*
 * Binds the popup_main layout, whose RelativeLayout root holds a single ListView, to the lvDir
 * field. Both inflate overloads send the inflated root to bind, which is also the entry point for
 * a view that is already inflated.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class PopupMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvDir;

  private PopupMainBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvDir) {
    this.rootView = rootView;
    this.lvDir = lvDir;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is returned
    // unattached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one lookup can fail, so when the error path runs, id is always R.id.lv_dir.
    missingId: {
      id = R.id.lv_dir;
      ListView lvDir = rootView.findViewById(id);
      if (lvDir == null) {
        break missingId;
      }

      // Getting here means lv_dir was found, but the cast still requires the root itself to be a
      // RelativeLayout.
      return new PopupMainBinding((RelativeLayout) rootView, lvDir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
