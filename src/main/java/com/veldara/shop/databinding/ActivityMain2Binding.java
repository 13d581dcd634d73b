/*
 * Binds the activity_main2 layout, a LinearLayout root with eight Button children, to final
 * fields. The inflate overloads build the tree and pass it to bind. bind looks up each button by
 * id in order and builds the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

/**
 * Every view field is a Button, so a view of another class under any of these ids fails the cast
 * inside bind.
 */
public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button collapsing;

  @NonNull
  public final Button headerFooter;

  @NonNull
  public final Button horizontal;

  @NonNull
  public final Button insert;

  @NonNull
  public final Button multiStyle;

  @NonNull
  public final Button refreshAndMore;

  @NonNull
  public final Button staggeredGrid;

  @NonNull
  public final Button stikyHeader;

  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull Button collapsing,
      @NonNull Button headerFooter, @NonNull Button horizontal, @NonNull Button insert,
      @NonNull Button multiStyle, @NonNull Button refreshAndMore, @NonNull Button staggeredGrid,
      @NonNull Button stikyHeader) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.headerFooter = headerFooter;
    this.horizontal = horizontal;
    this.insert = insert;
    this.multiStyle = multiStyle;
    this.refreshAndMore = refreshAndMore;
    this.staggeredGrid = staggeredGrid;
    this.stikyHeader = stikyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind; attaching is
    // done afterwards by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id, so the code after the
    // block can report it.
    missingId: {
      id = R.id.collapsing;
      Button collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.header_footer;
      Button headerFooter = rootView.findViewById(id);
      if (headerFooter == null) {
        break missingId;
      }

      id = R.id.horizontal;
      Button horizontal = rootView.findViewById(id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.insert;
      Button insert = rootView.findViewById(id);
      if (insert == null) {
        break missingId;
      }

      id = R.id.multi_style;
      Button multiStyle = rootView.findViewById(id);
      if (multiStyle == null) {
        break missingId;
      }

      id = R.id.refresh_and_more;
      Button refreshAndMore = rootView.findViewById(id);
      if (refreshAndMore == null) {
        break missingId;
      }

      id = R.id.staggered_grid;
      Button staggeredGrid = rootView.findViewById(id);
      if (staggeredGrid == null) {
        break missingId;
      }

      // This lookup is the last one, so a missing stiky_header is reported only when the seven ids
      // before it were all found.
      id = R.id.stiky_header;
      Button stikyHeader = rootView.findViewById(id);
      if (stikyHeader == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all eight buttons are found. A root of another
      // class throws ClassCastException.
      return new ActivityMain2Binding((LinearLayout) rootView, collapsing, headerFooter, horizontal,
          insert, multiStyle, refreshAndMore, staggeredGrid, stikyHeader);
    }
    // Turns the numeric id into its resource name, so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
