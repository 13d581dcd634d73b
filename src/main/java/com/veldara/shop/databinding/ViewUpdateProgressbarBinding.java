/*
 * Binds view_update_progressbar, a RelativeLayout with a percentage text view and a SeekBar, to
 * typed fields. Both inflate overloads funnel into bind. bind finds percent_view and then
 * seek_bar, and throws for the first one absent before it casts the root.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ViewUpdateProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final SeekBar seekBar;

  private ViewUpdateProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView percentView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.percentView = percentView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // without adding it. The addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_update_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateProgressbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.percent_view;
      TextView percentView = rootView.findViewById(id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      return new ViewUpdateProgressbarBinding((RelativeLayout) rootView, percentView, seekBar);
    }
    // id holds whichever lookup broke out, so the message names that view. For example, the name
    // ends in id/seek_bar when only the SeekBar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
