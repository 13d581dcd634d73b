/*
 * Binds layout activity_addressman to five typed fields, and both inflate overloads lead into
 * bind. bind finds newaddresstxt, recaddress, shauxin, titleBar and tvDataNot in that order and
 * constructs the binding only when all five exist. The first absent view stops the sequence and
 * its resource name goes into a NullPointerException, so a returned binding always has every field
 * set.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityAddressmanBinding implements ViewBinding {
  /**
   * This root is the view passed to bind and returned by getRoot; it must be a RelativeLayout or
   * the cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newaddresstxt;

  @NonNull
  public final RecyclerView recaddress;

  @NonNull
  public final SmartRefreshLayout shauxin;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvDataNot;

  private ActivityAddressmanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newaddresstxt, @NonNull RecyclerView recaddress,
      @NonNull SmartRefreshLayout shauxin, @NonNull TitleBarView titleBar,
      @NonNull TextView tvDataNot) {
    this.rootView = rootView;
    this.newaddresstxt = newaddresstxt;
    this.recaddress = recaddress;
    this.shauxin = shauxin;
    this.titleBar = titleBar;
    this.tvDataNot = tvDataNot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  @NonNull
  public static ActivityAddressmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the returned view is the layout
    // root, which bind needs; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_addressman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressmanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // For example, a root with no shauxin view passes the first two lookups and breaks at the
    // third with id equal to R.id.shauxin, and the throw below reports that name.
    missingId: {
      id = R.id.newaddresstxt;
      TextView newaddresstxt = rootView.findViewById(id);
      if (newaddresstxt == null) {
        break missingId;
      }

      id = R.id.recaddress;
      RecyclerView recaddress = rootView.findViewById(id);
      if (recaddress == null) {
        break missingId;
      }

      id = R.id.shauxin;
      SmartRefreshLayout shauxin = rootView.findViewById(id);
      if (shauxin == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_data_not;
      TextView tvDataNot = rootView.findViewById(id);
      if (tvDataNot == null) {
        break missingId;
      }

      return new ActivityAddressmanBinding((RelativeLayout) rootView, newaddresstxt, recaddress,
          shauxin, titleBar, tvDataNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
