/*
 * Holds typed references to the views of the activity_send_goods layout, so callers can reach them
 * without doing their own lookups. Callers get an instance from inflate, which builds the layout
 * and passes its root to bind, or by calling bind directly on a root that is already inflated.
 * bind looks up 32 child views by id in a fixed order. It then either passes them all to the
 * private constructor or throws on the first one that is missing, so a returned binding never
 * holds a null view. Every field is final and set once, and the class keeps no other state.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.SendGoodsEditItemView;
import com.veldara.shop.view.SendGoodsTextItemView;
import com.veldara.shop.view.TitleBarView;

/**
 * 送货 相关内容
 */
public final class ActivitySendGoodsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. The view passed to bind must be a
   * RelativeLayout, because bind casts it when it builds the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.ctv_cement. Like every public view field here, it is non-null once an instance
   * exists, because bind throws before construction if any lookup finds nothing.
   */
  @NonNull
  public final CheckedTextView ctvCement;

  @NonNull
  public final CheckedTextView ctvCementPrice;

  @NonNull
  public final CheckedTextView ctvCoal;

  @NonNull
  public final CheckedTextView ctvCoalPrice;

  @NonNull
  public final CheckedTextView ctvLoadingCar;

  @NonNull
  public final CheckedTextView ctvLoadingCarImg;

  /**
   * Typed as LinearLayout, not CheckedTextView, so code that treats every ctv-prefixed field alike
   * must handle this one and ctvLoadingShipRoot separately.
   */
  @NonNull
  public final LinearLayout ctvLoadingCarRoot;

  @NonNull
  public final CheckedTextView ctvLoadingShip;

  @NonNull
  public final CheckedTextView ctvLoadingShipImg;

  @NonNull
  public final LinearLayout ctvLoadingShipRoot;

  @NonNull
  public final CheckedTextView ctvSand;

  @NonNull
  public final CheckedTextView ctvSandPrice;

  @NonNull
  public final CheckedTextView ctvStone;

  @NonNull
  public final CheckedTextView ctvStonePrice;

  /**
   * These four SendGoodsEditItemView fields and the three SendGoodsTextItemView fields below use
   * the app's own view classes. The layout must declare exactly those classes at these ids, or the
   * typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SendGoodsEditItemView eivCarExpectedStoreDayAmount;

  @NonNull
  public final SendGoodsEditItemView eivCarExpectedTruckAmount;

  @NonNull
  public final SendGoodsEditItemView eivGoodsExpectedCargoWeight;

  @NonNull
  public final SendGoodsEditItemView eivShipExpectedShipAmount;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final SendGoodsTextItemView tivCarExpectedTruckArrivalTime;

  @NonNull
  public final SendGoodsTextItemView tivShipExpectedShipArrivalTime;

  @NonNull
  public final SendGoodsTextItemView tivShipExpectedShipStayHours;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvMarginPrice;

  @NonNull
  public final TextView tvTextMoney;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final RelativeLayout vBottom;

  /**
   * vGoodsType and the four LinearLayouts after it are the last lookups in bind. If several views
   * are missing, the error names one of the earlier ids first.
   */
  @NonNull
  public final LinearLayout vGoodsType;

  @NonNull
  public final LinearLayout vGoodsTypeCement;

  @NonNull
  public final LinearLayout vGoodsTypeCoal;

  @NonNull
  public final LinearLayout vGoodsTypeSand;

  @NonNull
  public final LinearLayout vGoodsTypeStone;

  /**
   * Parameters are positional and many share a type, such as the run of CheckedTextViews. A
   * swapped argument in the call from bind still compiles but binds the wrong view to a field, so
   * keep this order in step with that call.
   */
  private ActivitySendGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvCement, @NonNull CheckedTextView ctvCementPrice,
      @NonNull CheckedTextView ctvCoal, @NonNull CheckedTextView ctvCoalPrice,
      @NonNull CheckedTextView ctvLoadingCar, @NonNull CheckedTextView ctvLoadingCarImg,
      @NonNull LinearLayout ctvLoadingCarRoot, @NonNull CheckedTextView ctvLoadingShip,
      @NonNull CheckedTextView ctvLoadingShipImg, @NonNull LinearLayout ctvLoadingShipRoot,
      @NonNull CheckedTextView ctvSand, @NonNull CheckedTextView ctvSandPrice,
      @NonNull CheckedTextView ctvStone, @NonNull CheckedTextView ctvStonePrice,
      @NonNull SendGoodsEditItemView eivCarExpectedStoreDayAmount,
      @NonNull SendGoodsEditItemView eivCarExpectedTruckAmount,
      @NonNull SendGoodsEditItemView eivGoodsExpectedCargoWeight,
      @NonNull SendGoodsEditItemView eivShipExpectedShipAmount,
      @NonNull TitleBarView titleBar,
      @NonNull SendGoodsTextItemView tivCarExpectedTruckArrivalTime,
      @NonNull SendGoodsTextItemView tivShipExpectedShipArrivalTime,
      @NonNull SendGoodsTextItemView tivShipExpectedShipStayHours,
      @NonNull TextView tvConfirmOrder, @NonNull TextView tvMarginPrice,
      @NonNull TextView tvTextMoney, @NonNull TextView tvTotalPrice,
      @NonNull RelativeLayout vBottom, @NonNull LinearLayout vGoodsType,
      @NonNull LinearLayout vGoodsTypeCement, @NonNull LinearLayout vGoodsTypeCoal,
      @NonNull LinearLayout vGoodsTypeSand, @NonNull LinearLayout vGoodsTypeStone) {
    // Only stores references and attaches no listeners or state, so callers configure the views
    // after they obtain the binding.
    this.rootView = rootView;
    this.ctvCement = ctvCement;
    this.ctvCementPrice = ctvCementPrice;
    this.ctvCoal = ctvCoal;
    this.ctvCoalPrice = ctvCoalPrice;
    this.ctvLoadingCar = ctvLoadingCar;
    this.ctvLoadingCarImg = ctvLoadingCarImg;
    this.ctvLoadingCarRoot = ctvLoadingCarRoot;
    this.ctvLoadingShip = ctvLoadingShip;
    this.ctvLoadingShipImg = ctvLoadingShipImg;
    this.ctvLoadingShipRoot = ctvLoadingShipRoot;
    this.ctvSand = ctvSand;
    this.ctvSandPrice = ctvSandPrice;
    this.ctvStone = ctvStone;
    this.ctvStonePrice = ctvStonePrice;
    this.eivCarExpectedStoreDayAmount = eivCarExpectedStoreDayAmount;
    this.eivCarExpectedTruckAmount = eivCarExpectedTruckAmount;
    this.eivGoodsExpectedCargoWeight = eivGoodsExpectedCargoWeight;
    this.eivShipExpectedShipAmount = eivShipExpectedShipAmount;
    this.titleBar = titleBar;
    this.tivCarExpectedTruckArrivalTime = tivCarExpectedTruckArrivalTime;
    this.tivShipExpectedShipArrivalTime = tivShipExpectedShipArrivalTime;
    this.tivShipExpectedShipStayHours = tivShipExpectedShipStayHours;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvMarginPrice = tvMarginPrice;
    this.tvTextMoney = tvTextMoney;
    this.tvTotalPrice = tvTotalPrice;
    this.vBottom = vBottom;
    this.vGoodsType = vGoodsType;
    this.vGoodsTypeCement = vGoodsTypeCement;
    this.vGoodsTypeCoal = vGoodsTypeCoal;
    this.vGoodsTypeSand = vGoodsTypeSand;
    this.vGoodsTypeStone = vGoodsTypeStone;
  }

  /**
   * Returns the same RelativeLayout that was handed to bind, which is the view a caller would
   * show, for example through Activity.setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container, and nothing is attached. The caller installs getRoot itself.
   */
  @NonNull
  public static ActivitySendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static ActivitySendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and then adds the view by hand. LayoutInflater.inflate
    // with attach set to true returns the parent rather than the new root, and bind needs the new
    // root. Passing the parent still lets the root receive layout params that the parent
    // generates.
    View root = inflater.inflate(R.layout.activity_send_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view therefore throws only after the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view tree whose root is a RelativeLayout that contains all 32 ids.
   * findViewById searches the whole subtree, so the views may sit at any depth.
   */
  @NonNull
  public static ActivitySendGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if ctv_coal is absent, ctv_cement and ctv_cement_price pass, id is left as
    // R.id.ctv_coal, and the error names that resource.
    missingId: {
      id = R.id.ctv_cement;
      CheckedTextView ctvCement = rootView.findViewById(id);
      if (ctvCement == null) {
        break missingId;
      }

      id = R.id.ctv_cement_price;
      CheckedTextView ctvCementPrice = rootView.findViewById(id);
      if (ctvCementPrice == null) {
        break missingId;
      }

      id = R.id.ctv_coal;
      CheckedTextView ctvCoal = rootView.findViewById(id);
      if (ctvCoal == null) {
        break missingId;
      }

      id = R.id.ctv_coal_price;
      CheckedTextView ctvCoalPrice = rootView.findViewById(id);
      if (ctvCoalPrice == null) {
        break missingId;
      }

      id = R.id.ctv_loading_car;
      CheckedTextView ctvLoadingCar = rootView.findViewById(id);
      if (ctvLoadingCar == null) {
        break missingId;
      }

      id = R.id.ctv_loading_car_img;
      CheckedTextView ctvLoadingCarImg = rootView.findViewById(id);
      if (ctvLoadingCarImg == null) {
        break missingId;
      }

      id = R.id.ctv_loading_car_root;
      LinearLayout ctvLoadingCarRoot = rootView.findViewById(id);
      if (ctvLoadingCarRoot == null) {
        break missingId;
      }

      id = R.id.ctv_loading_ship;
      CheckedTextView ctvLoadingShip = rootView.findViewById(id);
      if (ctvLoadingShip == null) {
        break missingId;
      }

      id = R.id.ctv_loading_ship_img;
      CheckedTextView ctvLoadingShipImg = rootView.findViewById(id);
      if (ctvLoadingShipImg == null) {
        break missingId;
      }

      id = R.id.ctv_loading_ship_root;
      LinearLayout ctvLoadingShipRoot = rootView.findViewById(id);
      if (ctvLoadingShipRoot == null) {
        break missingId;
      }

      id = R.id.ctv_sand;
      CheckedTextView ctvSand = rootView.findViewById(id);
      if (ctvSand == null) {
        break missingId;
      }

      id = R.id.ctv_sand_price;
      CheckedTextView ctvSandPrice = rootView.findViewById(id);
      if (ctvSandPrice == null) {
        break missingId;
      }

      id = R.id.ctv_stone;
      CheckedTextView ctvStone = rootView.findViewById(id);
      if (ctvStone == null) {
        break missingId;
      }

      id = R.id.ctv_stone_price;
      CheckedTextView ctvStonePrice = rootView.findViewById(id);
      if (ctvStonePrice == null) {
        break missingId;
      }

      // These ids mix snake case and camel case. If a layout id changes, both the R.id constant
      // and the matching field name here must be changed together.
      id = R.id.eiv_car_expectedStoreDayAmount;
      SendGoodsEditItemView eivCarExpectedStoreDayAmount = rootView.findViewById(id);
      if (eivCarExpectedStoreDayAmount == null) {
        break missingId;
      }

      id = R.id.eiv_car_expectedTruckAmount;
      SendGoodsEditItemView eivCarExpectedTruckAmount = rootView.findViewById(id);
      if (eivCarExpectedTruckAmount == null) {
        break missingId;
      }

      id = R.id.eiv_goods_expectedCargoWeight;
      SendGoodsEditItemView eivGoodsExpectedCargoWeight = rootView.findViewById(id);
      if (eivGoodsExpectedCargoWeight == null) {
        break missingId;
      }

      id = R.id.eiv_ship_expectedShipAmount;
      SendGoodsEditItemView eivShipExpectedShipAmount = rootView.findViewById(id);
      if (eivShipExpectedShipAmount == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tiv_car_expectedTruckArrivalTime;
      SendGoodsTextItemView tivCarExpectedTruckArrivalTime = rootView.findViewById(id);
      if (tivCarExpectedTruckArrivalTime == null) {
        break missingId;
      }

      id = R.id.tiv_ship_expectedShipArrivalTime;
      SendGoodsTextItemView tivShipExpectedShipArrivalTime = rootView.findViewById(id);
      if (tivShipExpectedShipArrivalTime == null) {
        break missingId;
      }

      id = R.id.tiv_ship_expectedShipStayHours;
      SendGoodsTextItemView tivShipExpectedShipStayHours = rootView.findViewById(id);
      if (tivShipExpectedShipStayHours == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order;
      TextView tvConfirmOrder = rootView.findViewById(id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv_margin_price;
      TextView tvMarginPrice = rootView.findViewById(id);
      if (tvMarginPrice == null) {
        break missingId;
      }

      id = R.id.tv_text_money;
      TextView tvTextMoney = rootView.findViewById(id);
      if (tvTextMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      RelativeLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_goods_type;
      LinearLayout vGoodsType = rootView.findViewById(id);
      if (vGoodsType == null) {
        break missingId;
      }

      id = R.id.v_goods_type_cement;
      LinearLayout vGoodsTypeCement = rootView.findViewById(id);
      if (vGoodsTypeCement == null) {
        break missingId;
      }

      id = R.id.v_goods_type_coal;
      LinearLayout vGoodsTypeCoal = rootView.findViewById(id);
      if (vGoodsTypeCoal == null) {
        break missingId;
      }

      id = R.id.v_goods_type_sand;
      LinearLayout vGoodsTypeSand = rootView.findViewById(id);
      if (vGoodsTypeSand == null) {
        break missingId;
      }

      id = R.id.v_goods_type_stone;
      LinearLayout vGoodsTypeStone = rootView.findViewById(id);
      if (vGoodsTypeStone == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView throws
      // ClassCastException if the layout root is not a RelativeLayout, and that check happens only
      // after all the lookups have succeeded.
      return new ActivitySendGoodsBinding((RelativeLayout) rootView, ctvCement, ctvCementPrice,
          ctvCoal, ctvCoalPrice, ctvLoadingCar, ctvLoadingCarImg, ctvLoadingCarRoot, ctvLoadingShip,
          ctvLoadingShipImg, ctvLoadingShipRoot, ctvSand, ctvSandPrice, ctvStone, ctvStonePrice,
          eivCarExpectedStoreDayAmount, eivCarExpectedTruckAmount, eivGoodsExpectedCargoWeight,
          eivShipExpectedShipAmount, titleBar, tivCarExpectedTruckArrivalTime,
          tivShipExpectedShipArrivalTime, tivShipExpectedShipStayHours, tvConfirmOrder,
          tvMarginPrice, tvTextMoney, tvTotalPrice, vBottom, vGoodsType, vGoodsTypeCement,
          vGoodsTypeCoal, vGoodsTypeSand, vGoodsTypeStone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // If the id has no resource in rootView's resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Callers that must tolerate a layout variant lacking one
    // of these views have to catch NullPointerException here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
