/*
 * Binds the activity_classification layout: two RecyclerViews, several LinearLayout sections, text
 * and image views, and a title section that is itself wrapped in a TitleEtPublicBinding. inflate
 * creates the tree under a RelativeLayout root and passes that root to bind. bind resolves each id
 * in order, turns the title_public view into its nested binding, and builds one immutable holder.
 * The first id that cannot be found ends bind with a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ActivityClassificationBinding implements ViewBinding {
  /**
   * Exposed through getRoot as RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivXiaba;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Holds a nested binding rather than a view. Callers reach the title's own views through this
   * object, whose root is the view found under title_public.
   */
  @NonNull
  public final TitleEtPublicBinding titlePublic;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTeDian;

  @NonNull
  public final LinearLayout vProduct;

  @NonNull
  public final LinearLayout vReservation;

  @NonNull
  public final LinearLayout vTitle;

  @NonNull
  public final LinearLayout vWeiKuan;

  /**
   * Private and positional: bind is the only caller, and parameters sharing a type, such as the
   * four LinearLayouts, must keep the same order in the call.
   */
  private ActivityClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivXiaba, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvProduct, @NonNull TitleEtPublicBinding titlePublic,
      @NonNull TextView tvReservation, @NonNull TextView tvStatusBar, @NonNull TextView tvTeDian,
      @NonNull LinearLayout vProduct, @NonNull LinearLayout vReservation,
      @NonNull LinearLayout vTitle, @NonNull LinearLayout vWeiKuan) {
    this.rootView = rootView;
    this.ivXiaba = ivXiaba;
    this.rvCategories = rvCategories;
    this.rvProduct = rvProduct;
    this.titlePublic = titlePublic;
    this.tvReservation = tvReservation;
    this.tvStatusBar = tvStatusBar;
    this.tvTeDian = tvTeDian;
    this.vProduct = vProduct;
    this.vReservation = vReservation;
    this.vTitle = vTitle;
    this.vWeiKuan = vWeiKuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassificationBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // Each lookup writes id first, so leaving the block tells the error path which view was
    // absent. If rvProduct and vWeiKuan are both missing, rvProduct is reported because it comes
    // first.
    missingId: {
      id = R.id.iv_xiaba;
      ImageView ivXiaba = rootView.findViewById(id);
      if (ivXiaba == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.title_public;
      // Fetched as a plain View because its content is bound separately below. Only its presence
      // is checked here.
      View titlePublic = rootView.findViewById(id);
      if (titlePublic == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later id is missing, this
      // binding is created and then discarded when bind throws.
      TitleEtPublicBinding binding_titlePublic = TitleEtPublicBinding.bind(titlePublic);

      id = R.id.tvReservation;
      TextView tvReservation = rootView.findViewById(id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tv_status_bar;
      TextView tvStatusBar = rootView.findViewById(id);
      if (tvStatusBar == null) {
        break missingId;
      }

      id = R.id.tvTeDian;
      TextView tvTeDian = rootView.findViewById(id);
      if (tvTeDian == null) {
        break missingId;
      }

      // The four LinearLayout lookups (vProduct, vReservation, v_title, vWeiKuan) share one type,
      // so only the ids keep them apart.
      id = R.id.vProduct;
      LinearLayout vProduct = rootView.findViewById(id);
      if (vProduct == null) {
        break missingId;
      }

      id = R.id.vReservation;
      LinearLayout vReservation = rootView.findViewById(id);
      if (vReservation == null) {
        break missingId;
      }

      id = R.id.v_title;
      LinearLayout vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vWeiKuan;
      LinearLayout vWeiKuan = rootView.findViewById(id);
      if (vWeiKuan == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw title_public view. The RelativeLayout cast is
      // reached only after all lookups succeed, and any other root type throws ClassCastException.
      return new ActivityClassificationBinding((RelativeLayout) rootView, ivXiaba, rvCategories,
          rvProduct, binding_titlePublic, tvReservation, tvStatusBar, tvTeDian, vProduct,
          vReservation, vTitle, vWeiKuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
