/*
 * Binds the activity_main3 layout to typed fields, mixing platform widgets with CardView,
 * EasyRecyclerView, SimpleDraweeView and the app's XTextView. Either inflate overload builds the
 * tree and calls bind. bind looks up each required child by id in order, with the same
 * labeled-block scheme as the other bindings, and throws a NullPointerException naming the first
 * id that is absent. viewRoot is not looked up at all: it is the root itself, so it and getRoot
 * refer to the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.easyrecyclerview.EasyRecyclerView;
import com.veldara.shop.R;
import com.veldara.shop.view.XTextView;

/**
 * The constructor is private, so instances only come from bind, and each field is fixed to the
 * views found at bind time.
 */
public final class ActivityMain3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named btnCancel but typed as XTextView, so the cast in bind requires an XTextView under
   * btn_cancel.
   */
  @NonNull
  public final XTextView btnCancel;

  @NonNull
  public final CardView cvFahuo;

  @NonNull
  public final CardView cvXiehuo;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final SimpleDraweeView sdvHeadPhoto;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final XTextView tvChongzhi;

  @NonNull
  public final TextView tvOrderMore;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout vHead;

  @NonNull
  public final RelativeLayout vMsg;

  @NonNull
  public final RelativeLayout vTitle;

  /**
   * Set from the root itself rather than found by id, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout viewRoot;

  private ActivityMain3Binding(@NonNull LinearLayout rootView, @NonNull XTextView btnCancel,
      @NonNull CardView cvFahuo, @NonNull CardView cvXiehuo, @NonNull ImageView ivKefu,
      @NonNull ImageView ivMsg, @NonNull EasyRecyclerView recyclerView,
      @NonNull SimpleDraweeView sdvHeadPhoto, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvBalance, @NonNull XTextView tvChongzhi, @NonNull TextView tvOrderMore,
      @NonNull TextView tvStatusBar, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull RelativeLayout vHead, @NonNull RelativeLayout vMsg, @NonNull RelativeLayout vTitle,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cvFahuo = cvFahuo;
    this.cvXiehuo = cvXiehuo;
    this.ivKefu = ivKefu;
    this.ivMsg = ivMsg;
    this.recyclerView = recyclerView;
    this.sdvHeadPhoto = sdvHeadPhoto;
    this.tvAnnouncement = tvAnnouncement;
    this.tvBalance = tvBalance;
    this.tvChongzhi = tvChongzhi;
    this.tvOrderMore = tvOrderMore;
    this.tvStatusBar = tvStatusBar;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vHead = vHead;
    this.vMsg = vMsg;
    this.vTitle = vTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; when attachToParent is true the caller
    // must supply a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_main3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain3Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the first view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      XTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cv_fahuo;
      CardView cvFahuo = rootView.findViewById(id);
      if (cvFahuo == null) {
        break missingId;
      }

      id = R.id.cv_xiehuo;
      CardView cvXiehuo = rootView.findViewById(id);
      if (cvXiehuo == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigning to EasyRecyclerView casts the found view, so a plain view under this id fails
      // here with ClassCastException.
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sdv_head_photo;
      // Required like the rest: a null result breaks out before the constructor.
      SimpleDraweeView sdvHeadPhoto = rootView.findViewById(id);
      if (sdvHeadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = rootView.findViewById(id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      XTextView tvChongzhi = rootView.findViewById(id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_order_more;
      TextView tvOrderMore = rootView.findViewById(id);
      if (tvOrderMore == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_head;
      RelativeLayout vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.v_msg;
      RelativeLayout vMsg = rootView.findViewById(id);
      if (vMsg == null) {
        break missingId;
      }

      // This is the last id lookup; any view still missing after this point would already have
      // broken out.
      id = R.id.v_title;
      RelativeLayout vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // viewRoot needs no null check because rootView is a non-null parameter. A root that is not
      // a LinearLayout fails this cast before the constructor runs.
      LinearLayout viewRoot = (LinearLayout) rootView;

      // Both the first argument and viewRoot are the same root object.
      return new ActivityMain3Binding((LinearLayout) rootView, btnCancel, cvFahuo, cvXiehuo, ivKefu,
          ivMsg, recyclerView, sdvHeadPhoto, tvAnnouncement, tvBalance, tvChongzhi, tvOrderMore,
          tvStatusBar, tvTitle, tvUserName, vHead, vMsg, vTitle, viewRoot);
    }
    // Runs only after a break. It turns the stored id into its resource name for the exception
    // message, so the caller never receives a half-built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
