/*
 * Binds a layout made of an AppBarLayout, a Toolbar, a SmartRefreshLayout, a RecyclerView, two
 * SimpleDraweeView images and a set of text and row views, giving each one a typed, final field.
 * The two inflate overloads create the root and pass it to bind, and bind also accepts a root
 * inflated elsewhere. bind resolves twenty-one views in a fixed order and throws a
 * NullPointerException naming the first absent id, so any returned binding has every field set.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose LinearLayout return type spares callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlStaticHead;

  /**
   * sdvHead and sdvStaticHead share a type, as do tvName and tvStaticName, and tvButton and
   * tvStaticButton. Each pair is two separate views with distinct ids, so code that updates one
   * view of a pair leaves the other unchanged.
   */
  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final SimpleDraweeView sdvStaticHead;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStaticButton;

  @NonNull
  public final TextView tvStaticName;

  @NonNull
  public final TextView tvStatusBar;

  /**
   * Private, so the only way to obtain an instance is bind, which checks each argument first.
   */
  private ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivBack, @NonNull LinearLayout llAlbum,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull LinearLayout llHead,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlStaticHead,
      @NonNull SimpleDraweeView sdvHead, @NonNull SimpleDraweeView sdvStaticHead,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvAlbumNum, @NonNull TextView tvButton, @NonNull TextView tvContent,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum, @NonNull TextView tvName,
      @NonNull TextView tvStaticButton, @NonNull TextView tvStaticName,
      @NonNull TextView tvStatusBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.llAlbum = llAlbum;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llHead = llHead;
    this.mRecyclerView = mRecyclerView;
    this.rlStaticHead = rlStaticHead;
    this.sdvHead = sdvHead;
    this.sdvStaticHead = sdvStaticHead;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvAlbumNum = tvAlbumNum;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvName = tvName;
    this.tvStaticButton = tvStaticButton;
    this.tvStaticName = tvStaticName;
    this.tvStatusBar = tvStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the inflater size the root for that
    // container yet return the root itself, which bind requires. The manual addView then attaches
    // it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block assigns id before searching, so a break out of the labelled block leaves id
    // naming the view that was not found. The checks run in order, so with both ll_fans and
    // tv_name missing, the message names ll_fans.
    missingId: {
      id = R.id.appBar;
      // findViewById matches rootView itself or any descendant, so the id may sit at any depth in
      // the tree.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      // Ids here mix naming styles, as also with appBar and smartRefreshLayout. Each R.id constant
      // must match the layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_static_head;
      RelativeLayout rlStaticHead = rootView.findViewById(id);
      if (rlStaticHead == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      SimpleDraweeView sdvHead = rootView.findViewById(id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.sdv_static_head;
      SimpleDraweeView sdvStaticHead = rootView.findViewById(id);
      if (sdvStaticHead == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album_num;
      TextView tvAlbumNum = rootView.findViewById(id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_static_button;
      TextView tvStaticButton = rootView.findViewById(id);
      if (tvStaticButton == null) {
        break missingId;
      }

      id = R.id.tv_static_name;
      TextView tvStaticName = rootView.findViewById(id);
      if (tvStaticName == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast then requires the root to be a
      // LinearLayout, and the arguments must follow the constructor's order, since many are
      // TextView and a swap would still compile.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, appBar, ivBack,
          llAlbum, llFans, llFollow, llHead, mRecyclerView, rlStaticHead, sdvHead, sdvStaticHead,
          smartRefreshLayout, toolbar, tvAlbumNum, tvButton, tvContent, tvFansNum, tvFollowNum,
          tvName, tvStaticButton, tvStaticName, tvStatusBar);
    }
    // The full resource name, for example "com.veldara.shop:id/tv_name", makes the exception
    // identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
