/*
 * Binds the item_home_follow_add layout, a CardView root holding six children: a CardView, an
 * ImageView, a SimpleDraweeView, a CRecyclerView and two TextViews. Both inflate overloads
 * delegate to bind, which can also wrap an already inflated view. bind checks the children in a
 * fixed order and fails on the first one missing, so any binding it returns has all six fields
 * set. The binding keeps only these references and does not configure any of the views; for
 * example, the recycler view gets no adapter here.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.CRecyclerView;

public final class ItemHomeFollowAddBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView flMenu;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SimpleDraweeView ivHead;

  /**
   * Typed as the app's CRecyclerView, so the view inflated under mRecyclerView must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CRecyclerView mRecyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNikeName;

  private ItemHomeFollowAddBinding(@NonNull CardView rootView, @NonNull CardView flMenu,
      @NonNull ImageView ivAdd, @NonNull SimpleDraweeView ivHead,
      @NonNull CRecyclerView mRecyclerView, @NonNull TextView tvCount,
      @NonNull TextView tvNikeName) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.ivAdd = ivAdd;
    this.ivHead = ivHead;
    this.mRecyclerView = mRecyclerView;
    this.tvCount = tvCount;
    this.tvNikeName = tvNikeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFollowAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFollowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; passing the parent only lets the inflater build matching
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_home_follow_add, parent, false);
    // A null parent together with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFollowAddBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each lookup in turn: fl_menu, iv_add, iv_head, mRecyclerView, tv_count,
    // tv_nike_name. After a break, it holds the first id that was not found.
    missingId: {
      id = R.id.fl_menu;
      CardView flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      CRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = rootView.findViewById(id);
      if (tvNikeName == null) {
        break missingId;
      }

      // The root is cast to CardView, and the arguments follow the constructor's parameter order.
      return new ItemHomeFollowAddBinding((CardView) rootView, flMenu, ivAdd, ivHead, mRecyclerView,
          tvCount, tvNikeName);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
