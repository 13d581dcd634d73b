/*
 * Gives typed access to the child views of the goods-detail layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads expand the layout resource and pass its root to
 * bind. bind finds each required child by id and hands them all to the private constructor, so
 * bind is the only way an instance gets built. bind either returns a fully populated binding or
 * throws, naming the first id it could not find, so every public field is non-null once an
 * instance exists. The fields are final and point into the single view tree returned by getRoot.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.LoopingViewPager;
import com.veldara.shop.view.PinchImageView;
import com.veldara.shop.view.SlidingTabLayout;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * concrete type.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. It is kept private and exposed through getRoot,
   * which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, unlike the other children, so bind accepts any view class under this id.
   */
  @NonNull
  public final View flag;

  /**
   * Like each public field here, this is set once in the constructor and is never null afterwards,
   * because bind only returns after finding it.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCartTop;

  @NonNull
  public final ImageView ivClosePinch;

  @NonNull
  public final PinchImageView ivPinch;

  @NonNull
  public final RelativeLayout ivPinchRoot;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAdvance;

  @NonNull
  public final LoopingViewPager loopingViewPager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdvanceEnd;

  @NonNull
  public final RelativeLayout rlAdvancePrice;

  @NonNull
  public final RelativeLayout rlAdvanceStart;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDeliverGoods;

  @NonNull
  public final RelativeLayout rlProductionCompleted;

  @NonNull
  public final RelativeLayout rlStock;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SimpleDraweeView sdvBottom;

  @NonNull
  public final SimpleDraweeView sdvTop;

  @NonNull
  public final ScrollView sl;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvAdvanceEndTime;

  @NonNull
  public final TextView tvAdvancePrice;

  @NonNull
  public final TextView tvAdvanceStartTime;

  @NonNull
  public final TextView tvBuy;

  /**
   * A CheckedTextView, so it carries a checked state besides its text.
   */
  @NonNull
  public final CheckedTextView tvCollect;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvCommentNoData;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeliverGoodsTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final TextView tvNoDataTj;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvParamsRightArrow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductionCompletedTime;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTvUserCommentCount;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvVpIndex;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYx;

  @NonNull
  public final RelativeLayout vCommentRoot;

  @NonNull
  public final LinearLayout vCommentTitle;

  @NonNull
  public final LinearLayout vCoupon;

  @NonNull
  public final RelativeLayout vParams;

  /**
   * Not found by id: bind sets it to the root view itself, so this field and getRoot() refer to
   * the same object.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  @NonNull
  public final WebView wv;

  /**
   * Private, so instances come only from bind. It stores the views it is given without checking
   * them, relying on bind having already rejected nulls.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull View flag,
      @NonNull ImageView ivBack, @NonNull ImageView ivCartTop, @NonNull ImageView ivClosePinch,
      @NonNull PinchImageView ivPinch, @NonNull RelativeLayout ivPinchRoot,
      @NonNull ImageView ivShare, @NonNull LinearLayout llAdvance,
      @NonNull LoopingViewPager loopingViewPager, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAdvanceEnd, @NonNull RelativeLayout rlAdvancePrice,
      @NonNull RelativeLayout rlAdvanceStart, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlDeliverGoods, @NonNull RelativeLayout rlProductionCompleted,
      @NonNull RelativeLayout rlStock, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvComment, @NonNull SimpleDraweeView sdvBottom,
      @NonNull SimpleDraweeView sdvTop, @NonNull ScrollView sl, @NonNull SlidingTabLayout tabLayout,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvAddCar,
      @NonNull TextView tvAdvanceEndTime, @NonNull TextView tvAdvancePrice,
      @NonNull TextView tvAdvanceStartTime, @NonNull TextView tvBuy,
      @NonNull CheckedTextView tvCollect, @NonNull TextView tvCommentAll,
      @NonNull TextView tvCommentNoData, @NonNull TextView tvCoupon,
      @NonNull TextView tvDeliverGoodsTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLineBottom, @NonNull TextView tvNoDataTj,
      @NonNull TextView tvParams, @NonNull TextView tvParamsRightArrow, @NonNull TextView tvPrice,
      @NonNull TextView tvProductionCompletedTime, @NonNull TextView tvRight,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusBar, @NonNull TextView tvStock,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTvUserCommentCount, @NonNull TextView tvUserComment,
      @NonNull TextView tvVpIndex, @NonNull TextView tvYh, @NonNull TextView tvYx,
      @NonNull RelativeLayout vCommentRoot, @NonNull LinearLayout vCommentTitle,
      @NonNull LinearLayout vCoupon, @NonNull RelativeLayout vParams,
      @NonNull RelativeLayout viewRoot, @NonNull WebView wv) {
    this.rootView = rootView;
    this.flag = flag;
    this.ivBack = ivBack;
    this.ivCartTop = ivCartTop;
    this.ivClosePinch = ivClosePinch;
    this.ivPinch = ivPinch;
    this.ivPinchRoot = ivPinchRoot;
    this.ivShare = ivShare;
    this.llAdvance = llAdvance;
    this.loopingViewPager = loopingViewPager;
    this.recyclerView = recyclerView;
    this.rlAdvanceEnd = rlAdvanceEnd;
    this.rlAdvancePrice = rlAdvancePrice;
    this.rlAdvanceStart = rlAdvanceStart;
    this.rlBottom = rlBottom;
    this.rlDeliverGoods = rlDeliverGoods;
    this.rlProductionCompleted = rlProductionCompleted;
    this.rlStock = rlStock;
    this.rlTitle = rlTitle;
    this.rvComment = rvComment;
    this.sdvBottom = sdvBottom;
    this.sdvTop = sdvTop;
    this.sl = sl;
    this.tabLayout = tabLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.tvAddCar = tvAddCar;
    this.tvAdvanceEndTime = tvAdvanceEndTime;
    this.tvAdvancePrice = tvAdvancePrice;
    this.tvAdvanceStartTime = tvAdvanceStartTime;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
    this.tvCommentAll = tvCommentAll;
    this.tvCommentNoData = tvCommentNoData;
    this.tvCoupon = tvCoupon;
    this.tvDeliverGoodsTime = tvDeliverGoodsTime;
    this.tvEndTime = tvEndTime;
    this.tvGoodsName = tvGoodsName;
    this.tvLineBottom = tvLineBottom;
    this.tvNoDataTj = tvNoDataTj;
    this.tvParams = tvParams;
    this.tvParamsRightArrow = tvParamsRightArrow;
    this.tvPrice = tvPrice;
    this.tvProductionCompletedTime = tvProductionCompletedTime;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvStatusBar = tvStatusBar;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTvUserCommentCount = tvTvUserCommentCount;
    this.tvUserComment = tvUserComment;
    this.tvVpIndex = tvVpIndex;
    this.tvYh = tvYh;
    this.tvYx = tvYx;
    this.vCommentRoot = vCommentRoot;
    this.vCommentTitle = vCommentTitle;
    this.vCoupon = vCoupon;
    this.vParams = vParams;
    this.viewRoot = viewRoot;
    this.wv = wv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, cast to RelativeLayout. With attachToParent true this is the
    // child now inside the parent, not the parent itself.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a container,
    // is returned detached and never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Passing false keeps LayoutInflater
    // returning the inflated root rather than the parent, which bind needs because it casts that
    // view to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so attachToParent true requires a non-null parent or
      // this throws NullPointerException. The root is added as the parent's last child.
      parent.addView(root);
    }
    // All child lookup and checking happen in bind, so both inflate paths fail the same way on a
    // layout that lacks an id.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate. rootView must be a
   * RelativeLayout whose tree holds every required id, or no binding is returned.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The only normal exit from this labeled block is the return at its end. Any break lands on
    // the lines after the block, with id still set to the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was missing.
      id = R.id.flag;
      // findViewById searches rootView and its descendants. Its generic return type makes each
      // typed assignment a cast, so a view of the wrong class under an id throws
      // ClassCastException instead of reaching the missing-id path.
      View flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first failure, so only one id is ever
      // reported. For example, with both iv_back and tv_buy absent, the message names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart_top;
      ImageView ivCartTop = rootView.findViewById(id);
      if (ivCartTop == null) {
        break missingId;
      }

      id = R.id.iv_close_pinch;
      ImageView ivClosePinch = rootView.findViewById(id);
      if (ivClosePinch == null) {
        break missingId;
      }

      id = R.id.iv_pinch;
      PinchImageView ivPinch = rootView.findViewById(id);
      if (ivPinch == null) {
        break missingId;
      }

      id = R.id.iv_pinch_root;
      RelativeLayout ivPinchRoot = rootView.findViewById(id);
      if (ivPinchRoot == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_advance;
      LinearLayout llAdvance = rootView.findViewById(id);
      if (llAdvance == null) {
        break missingId;
      }

      id = R.id.loopingViewPager;
      LoopingViewPager loopingViewPager = rootView.findViewById(id);
      if (loopingViewPager == null) {
        break missingId;
      }

      // recyclerView and rvComment are both RecyclerViews told apart only by id. Swapping their
      // ids in the layout would swap the fields without any error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_advance_end;
      RelativeLayout rlAdvanceEnd = rootView.findViewById(id);
      if (rlAdvanceEnd == null) {
        break missingId;
      }

      id = R.id.rl_advance_price;
      RelativeLayout rlAdvancePrice = rootView.findViewById(id);
      if (rlAdvancePrice == null) {
        break missingId;
      }

      id = R.id.rl_advance_start;
      RelativeLayout rlAdvanceStart = rootView.findViewById(id);
      if (rlAdvanceStart == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_deliver_goods;
      RelativeLayout rlDeliverGoods = rootView.findViewById(id);
      if (rlDeliverGoods == null) {
        break missingId;
      }

      id = R.id.rl_production_completed;
      RelativeLayout rlProductionCompleted = rootView.findViewById(id);
      if (rlProductionCompleted == null) {
        break missingId;
      }

      id = R.id.rl_stock;
      RelativeLayout rlStock = rootView.findViewById(id);
      if (rlStock == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.sdv_bottom;
      SimpleDraweeView sdvBottom = rootView.findViewById(id);
      if (sdvBottom == null) {
        break missingId;
      }

      id = R.id.sdv_top;
      SimpleDraweeView sdvTop = rootView.findViewById(id);
      if (sdvTop == null) {
        break missingId;
      }

      id = R.id.sl;
      ScrollView sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      // App-specific and library view classes resolve exactly like framework ones: the layout must
      // declare this class or a subclass under the id, or the assignment's cast fails.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = rootView.findViewById(id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_advance_end_time;
      TextView tvAdvanceEndTime = rootView.findViewById(id);
      if (tvAdvanceEndTime == null) {
        break missingId;
      }

      id = R.id.tv_advance_price;
      TextView tvAdvancePrice = rootView.findViewById(id);
      if (tvAdvancePrice == null) {
        break missingId;
      }

      id = R.id.tv_advance_start_time;
      TextView tvAdvanceStartTime = rootView.findViewById(id);
      if (tvAdvanceStartTime == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      // The only CheckedTextView lookup; a plain TextView under tv_collect would fail the cast
      // rather than return null.
      id = R.id.tv_collect;
      CheckedTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCommentAll;
      TextView tvCommentAll = rootView.findViewById(id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tv_comment_no_data;
      TextView tvCommentNoData = rootView.findViewById(id);
      if (tvCommentNoData == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_deliver_goods_time;
      TextView tvDeliverGoodsTime = rootView.findViewById(id);
      if (tvDeliverGoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_line_bottom;
      TextView tvLineBottom = rootView.findViewById(id);
      if (tvLineBottom == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tj;
      TextView tvNoDataTj = rootView.findViewById(id);
      if (tvNoDataTj == null) {
        break missingId;
      }

      id = R.id.tv_params;
      TextView tvParams = rootView.findViewById(id);
      if (tvParams == null) {
        break missingId;
      }

      id = R.id.tv_params_right_arrow;
      TextView tvParamsRightArrow = rootView.findViewById(id);
      if (tvParamsRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_production_completed_time;
      TextView tvProductionCompletedTime = rootView.findViewById(id);
      if (tvProductionCompletedTime == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_tv_user_comment_count;
      TextView tvTvUserCommentCount = rootView.findViewById(id);
      if (tvTvUserCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      TextView tvUserComment = rootView.findViewById(id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tv_vp_index;
      TextView tvVpIndex = rootView.findViewById(id);
      if (tvVpIndex == null) {
        break missingId;
      }

      id = R.id.tv_yh;
      TextView tvYh = rootView.findViewById(id);
      if (tvYh == null) {
        break missingId;
      }

      id = R.id.tv_yx;
      TextView tvYx = rootView.findViewById(id);
      if (tvYx == null) {
        break missingId;
      }

      // Field names and ids do not always match in style (vCommentRoot here versus v_comment_title
      // below). When renaming, check the R.id constant rather than the field.
      id = R.id.vCommentRoot;
      RelativeLayout vCommentRoot = rootView.findViewById(id);
      if (vCommentRoot == null) {
        break missingId;
      }

      id = R.id.v_comment_title;
      LinearLayout vCommentTitle = rootView.findViewById(id);
      if (vCommentTitle == null) {
        break missingId;
      }

      id = R.id.v_coupon;
      LinearLayout vCoupon = rootView.findViewById(id);
      if (vCoupon == null) {
        break missingId;
      }

      id = R.id.v_params;
      RelativeLayout vParams = rootView.findViewById(id);
      if (vParams == null) {
        break missingId;
      }

      // Not a lookup: the root itself is reused, so both this cast and the one in the return need
      // a RelativeLayout root. Because it runs before the final lookup, a root of another class
      // throws ClassCastException here even if later ids are also missing.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      // The last required lookup; getting past it means every id in this block was found.
      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView goes in twice in
      // effect, once as the private root and once as viewRoot, both already cast.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, flag, ivBack, ivCartTop,
          ivClosePinch, ivPinch, ivPinchRoot, ivShare, llAdvance, loopingViewPager, recyclerView,
          rlAdvanceEnd, rlAdvancePrice, rlAdvanceStart, rlBottom, rlDeliverGoods,
          rlProductionCompleted, rlStock, rlTitle, rvComment, sdvBottom, sdvTop, sl, tabLayout,
          tagFlowLayout, tvAddCar, tvAdvanceEndTime, tvAdvancePrice, tvAdvanceStartTime, tvBuy,
          tvCollect, tvCommentAll, tvCommentNoData, tvCoupon, tvDeliverGoodsTime, tvEndTime,
          tvGoodsName, tvLineBottom, tvNoDataTj, tvParams, tvParamsRightArrow, tvPrice,
          tvProductionCompletedTime, tvRight, tvStatus, tvStatusBar, tvStock, tvTitle, tvTotalPrice,
          tvTvUserCommentCount, tvUserComment, tvVpIndex, tvYh, tvYx, vCommentRoot, vCommentTitle,
          vCoupon, vParams, viewRoot, wv);
    }
    // getResourceName turns the int id into its full package:type/name form, so a missing tv_buy
    // is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName either returns a name or throws, so concat always receives a non-null
    // string. A missing view therefore surfaces as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
