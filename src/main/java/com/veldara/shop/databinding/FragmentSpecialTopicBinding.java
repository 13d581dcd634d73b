/*
 * Gives typed access to the views of the fragment_special_topic layout, whose root must be a
 * RelativeLayout holding an emptyLoadingView RelativeLayout and an XRecycleView. Callers either
 * inflate, which builds the tree and always hands it to bind, or call bind on a tree they already
 * have. bind resolves both children by id and, if one is absent, throws with that view's resource
 * name. The cast root is stored twice, privately for getRoot and publicly as rootView.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.XRecycleView;

public final class FragmentSpecialTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout emptyLoadingView;

  @NonNull
  public final XRecycleView recyclerView;

  /**
   * Holds the same object as the private root field, because bind passes the cast root view for
   * both constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  private FragmentSpecialTopicBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout emptyLoadingView, @NonNull XRecycleView recyclerView,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.emptyLoadingView = emptyLoadingView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialTopicBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.emptyLoadingView;
      RelativeLayout emptyLoadingView = rootView.findViewById(id);
      if (emptyLoadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecycleView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout, before any binding
      // is built.
      RelativeLayout rootView0 = (RelativeLayout) rootView;

      return new FragmentSpecialTopicBinding((RelativeLayout) rootView, emptyLoadingView,
          recyclerView, rootView0);
    }
    // Reached only through a break, so id still holds the failed lookup's id; getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
