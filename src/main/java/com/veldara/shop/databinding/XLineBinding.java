/*
 * Gives typed access to the x_line layout: inflate adds the layout's views directly into the given
 * parent, then bind searches that parent for the view with id x_line. The binding's root is
 * therefore the parent itself, not a newly created view.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

import java.util.Objects;

public final class XLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View xLine;

  private XLineBinding(@NonNull View rootView, @NonNull View xLine) {
    this.rootView = rootView;
    this.xLine = xLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.x_line, parent);
    return bind(parent);
  }

  @NonNull
  public static XLineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a found view return at once, while a missing one breaks out so the
    // error message can carry that id's resource name.
    missingId: {
      id = R.id.x_line;
      View xLine = rootView.findViewById(id);
      if (xLine == null) {
        break missingId;
      }

      return new XLineBinding(rootView, xLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
