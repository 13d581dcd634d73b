/*
 * Wraps the views of layout activity_add_shou_hou so callers reach thirteen of them through typed
 * public fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also
 * be called directly on a view that was already inflated. bind looks up every required view in a
 * fixed order. It either builds an instance through the private constructor or throws on the first
 * view it cannot find, so an instance never exists with a missing field.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.XTextViewPrice;

public final class ActivityAddShouHouBinding implements ViewBinding {
  /**
   * This is the view handed to bind, kept as a RelativeLayout and returned by getRoot; every field
   * below was found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout edcfv;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivXiaba;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostSaleType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vBotmFabu;

  @NonNull
  public final XTextViewPrice xtvPrice;

  /**
   * Private so that bind, after checking every lookup, is the only way to create an instance; the
   * constructor stores the references without further checks.
   */
  private ActivityAddShouHouBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout edcfv,
      @NonNull EditText etRemark, @NonNull ImageView ivChoose, @NonNull ImageView ivXiaba,
      @NonNull RecyclerView rvList, @NonNull SimpleDraweeView sdv, @NonNull TitleBarView titleBar,
      @NonNull TextView tvName, @NonNull TextView tvPostSaleType, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull LinearLayout vBotmFabu, @NonNull XTextViewPrice xtvPrice) {
    this.rootView = rootView;
    this.edcfv = edcfv;
    this.etRemark = etRemark;
    this.ivChoose = ivChoose;
    this.ivXiaba = ivXiaba;
    this.rvList = rvList;
    this.sdv = sdv;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPostSaleType = tvPostSaleType;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vBotmFabu = vBotmFabu;
    this.xtvPrice = xtvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is left detached, and the inflater has no parent from which
   * to build its layout params.
   */
  @NonNull
  public static ActivityAddShouHouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShouHouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here and the view is added afterwards, so the parent still
    // supplies layout params while inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_shou_hou, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShouHouBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // For example, if the layout lacks R.id.rvList, the four lookups before it succeed and the
    // fifth breaks out with id still equal to R.id.rvList.
    missingId: {
      id = R.id.edcfv;
      LinearLayout edcfv = rootView.findViewById(id);
      if (edcfv == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_xiaba;
      ImageView ivXiaba = rootView.findViewById(id);
      if (ivXiaba == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPostSaleType;
      TextView tvPostSaleType = rootView.findViewById(id);
      if (tvPostSaleType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_botm_fabu;
      LinearLayout vBotmFabu = rootView.findViewById(id);
      if (vBotmFabu == null) {
        break missingId;
      }

      id = R.id.xtv_price;
      XTextViewPrice xtvPrice = rootView.findViewById(id);
      if (xtvPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new ActivityAddShouHouBinding((RelativeLayout) rootView, edcfv, etRemark, ivChoose,
          ivXiaba, rvList, sdv, titleBar, tvName, tvPostSaleType, tvSubmit, tvTitle, vBotmFabu,
          xtvPrice);
    }
    // The numeric id is turned into its resource name so the exception message shows a readable
    // identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
