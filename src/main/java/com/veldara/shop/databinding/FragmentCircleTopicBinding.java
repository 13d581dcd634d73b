/*
 * Binds the fragment_circle_topic layout, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView. bind needs only one id lookup, for the recycler view, and reuses the root for both
 * rootView and smartRefreshLayout. The two fields therefore refer to the same object.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;

public final class FragmentCircleTopicBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCircleTopicBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleTopicBinding bind(@NonNull View rootView) {
    // Only one lookup can fail, so whenever the error path runs, id holds the recycler view's
    // numeric id.
    int id;
    missingId: {
      id = 2131297052;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // rootView and smartRefreshLayout are the same instance, so a refresh call through either
      // field acts on the one layout. The cast throws ClassCastException if the root is not a
      // SmartRefreshLayout.
      return new FragmentCircleTopicBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // The message gives the resource name of the missing recycler view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
