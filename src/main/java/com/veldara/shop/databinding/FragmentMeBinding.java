/*
 * Wraps an inflated fragment_me layout so callers reach its views through typed final fields
 * instead of repeated lookups. A caller either inflates the layout with one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view straight to bind. bind
 * resolves each child by id in a fixed order and throws at the first one that is absent, so a
 * constructed binding never has a null field. The root itself must be a SmartRefreshLayout, and
 * the same object is held both as the private root and as the public smartRefreshLayout field.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldara.shop.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this and for smartRefreshLayout, so
   * the two fields are one object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView completedTxt;

  @NonNull
  public final LinearLayout consignmentLin;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout layoutBrowse;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final RelativeLayout layoutMsg;

  @NonNull
  public final LinearLayout layoutMyCoupon;

  @NonNull
  public final LinearLayout layoutMyPraise;

  @NonNull
  public final LinearLayout odsToReceivedLin;

  @NonNull
  public final LinearLayout payTheBalanceLin;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Not found by id like the other fields: bind fills it by casting the root, so it always equals
   * getRoot() and covers the whole layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout toBePaidLin;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvFavoriteCount;

  @NonNull
  public final TextView tvGoodsViewCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTaskCenter;

  @NonNull
  public final TextView tvThumbsCount;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final LinearLayout vShouHou;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewMsgRed;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores references and performs no lookups.
   */
  private FragmentMeBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView completedTxt,
      @NonNull LinearLayout consignmentLin, @NonNull SimpleDraweeView ivHead,
      @NonNull ImageView ivLevel, @NonNull ImageView ivQuestion, @NonNull ImageView ivSet,
      @NonNull LinearLayout layoutBrowse, @NonNull LinearLayout layoutCollection,
      @NonNull RelativeLayout layoutMsg, @NonNull LinearLayout layoutMyCoupon,
      @NonNull LinearLayout layoutMyPraise, @NonNull LinearLayout odsToReceivedLin,
      @NonNull LinearLayout payTheBalanceLin, @NonNull ProgressBar pb,
      @NonNull RelativeLayout rlAbout, @NonNull RecyclerView rvData,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout toBePaidLin,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvAlbum, @NonNull TextView tvCouponCount,
      @NonNull TextView tvDraft, @NonNull TextView tvFavoriteCount,
      @NonNull TextView tvGoodsViewCount, @NonNull TextView tvName, @NonNull TextView tvScore,
      @NonNull TextView tvStatistics, @NonNull TextView tvTaskCenter,
      @NonNull TextView tvThumbsCount, @NonNull TextView tvTotalScore,
      @NonNull LinearLayout vShouHou, @NonNull View viewMsgRed) {
    this.rootView = rootView;
    this.completedTxt = completedTxt;
    this.consignmentLin = consignmentLin;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivQuestion = ivQuestion;
    this.ivSet = ivSet;
    this.layoutBrowse = layoutBrowse;
    this.layoutCollection = layoutCollection;
    this.layoutMsg = layoutMsg;
    this.layoutMyCoupon = layoutMyCoupon;
    this.layoutMyPraise = layoutMyPraise;
    this.odsToReceivedLin = odsToReceivedLin;
    this.payTheBalanceLin = payTheBalanceLin;
    this.pb = pb;
    this.rlAbout = rlAbout;
    this.rvData = rvData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toBePaidLin = toBePaidLin;
    this.tvActivityTitle = tvActivityTitle;
    this.tvAlbum = tvAlbum;
    this.tvCouponCount = tvCouponCount;
    this.tvDraft = tvDraft;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvGoodsViewCount = tvGoodsViewCount;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvStatistics = tvStatistics;
    this.tvTaskCenter = tvTaskCenter;
    this.tvThumbsCount = tvThumbsCount;
    this.tvTotalScore = tvTotalScore;
    this.vShouHou = vShouHou;
    this.viewMsgRed = viewMsgRed;
  }

  /**
   * Returns the root with its SmartRefreshLayout type rather than View, so callers can use
   * refresh-layout methods on it without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters and is always told not to attach,
    // so attaching happens at most once, in the addView call below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attaching after inflation keeps bind working on the same root either way; with
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root rather than parent, so each lookup is scoped to this
    // layout's own tree.
    return bind(root);
  }

  /**
   * Resolves every child view of an already inflated fragment_me tree; throws NullPointerException
   * naming the first absent id, or ClassCastException if the root is not a SmartRefreshLayout or a
   * found view's class does not match its field's type.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so when a null result breaks out of this block it
    // names the missing view; reaching the return inside the block skips the throw below.
    missingId: {
      // Lookups run in this order and stop at the first miss, so with both completed_txt and
      // tv_name absent the message names completed_txt only.
      id = R.id.completed_txt;
      TextView completedTxt = rootView.findViewById(id);
      if (completedTxt == null) {
        break missingId;
      }

      id = R.id.consignment_lin;
      LinearLayout consignmentLin = rootView.findViewById(id);
      if (consignmentLin == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.layout_browse;
      LinearLayout layoutBrowse = rootView.findViewById(id);
      if (layoutBrowse == null) {
        break missingId;
      }

      id = R.id.layout_collection;
      LinearLayout layoutCollection = rootView.findViewById(id);
      if (layoutCollection == null) {
        break missingId;
      }

      id = R.id.layout_msg;
      RelativeLayout layoutMsg = rootView.findViewById(id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layout_my_coupon;
      LinearLayout layoutMyCoupon = rootView.findViewById(id);
      if (layoutMyCoupon == null) {
        break missingId;
      }

      id = R.id.layout_my_praise;
      LinearLayout layoutMyPraise = rootView.findViewById(id);
      if (layoutMyPraise == null) {
        break missingId;
      }

      id = R.id.ods_to_received_lin;
      LinearLayout odsToReceivedLin = rootView.findViewById(id);
      if (odsToReceivedLin == null) {
        break missingId;
      }

      id = R.id.pay_the_balance_lin;
      LinearLayout payTheBalanceLin = rootView.findViewById(id);
      if (payTheBalanceLin == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // The root doubles as smartRefreshLayout; it is cast rather than looked up and id is left
      // unchanged, so a root of the wrong type raises ClassCastException here instead of the
      // missing-id message.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.to_be_paid_lin;
      LinearLayout toBePaidLin = rootView.findViewById(id);
      if (toBePaidLin == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_favorite_count;
      TextView tvFavoriteCount = rootView.findViewById(id);
      if (tvFavoriteCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_view_count;
      TextView tvGoodsViewCount = rootView.findViewById(id);
      if (tvGoodsViewCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = rootView.findViewById(id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_task_center;
      TextView tvTaskCenter = rootView.findViewById(id);
      if (tvTaskCenter == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_count;
      TextView tvThumbsCount = rootView.findViewById(id);
      if (tvThumbsCount == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.vShouHou;
      LinearLayout vShouHou = rootView.findViewById(id);
      if (vShouHou == null) {
        break missingId;
      }

      id = R.id.view_msg_red;
      View viewMsgRed = rootView.findViewById(id);
      if (viewMsgRed == null) {
        break missingId;
      }

      // The root is cast again for the first argument; it and the eighteenth argument,
      // smartRefreshLayout, are the same object.
      return new FragmentMeBinding((SmartRefreshLayout) rootView, completedTxt, consignmentLin,
          ivHead, ivLevel, ivQuestion, ivSet, layoutBrowse, layoutCollection, layoutMsg,
          layoutMyCoupon, layoutMyPraise, odsToReceivedLin, payTheBalanceLin, pb, rlAbout, rvData,
          smartRefreshLayout, toBePaidLin, tvActivityTitle, tvAlbum, tvCouponCount, tvDraft,
          tvFavoriteCount, tvGoodsViewCount, tvName, tvScore, tvStatistics, tvTaskCenter,
          tvThumbsCount, tvTotalScore, vShouHou, viewMsgRed);
    }
    // Reached only through break; getResourceName turns the numeric id into its resource name, so
    // a missing tv_score produces the message prefix followed by the full resource name of
    // tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can ever hold a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
