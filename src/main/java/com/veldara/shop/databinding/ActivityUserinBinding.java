/*
 * Wraps the activity_userin layout, whose root is a NestedScrollView. It exposes sixteen required
 * views plus one included sub-layout wrapped in its own ItemOrderAddressTopBinding. inflate builds
 * the tree and passes it to bind. bind resolves the views by ID in a fixed order and stops at the
 * first absent one. Once all are present, it hands the include's top view to
 * ItemOrderAddressTopBinding.bind, so a single call yields both bindings.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityUserinBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linNameUpdata;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Typed as LinearLayout, so the view with ID rl_birthday must be a LinearLayout or subclass;
   * otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBirthday;

  @NonNull
  public final SimpleDraweeView sdvHeadPhoto;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDelUser;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView txtHeadPortrait;

  /**
   * Holds a binding, not a view. The included layout's children are reached through it, and its
   * top view through vIncludeAddress.getRoot().
   */
  @NonNull
  public final ItemOrderAddressTopBinding vIncludeAddress;

  private ActivityUserinBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout linNameUpdata,
      @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llSex,
      @NonNull LinearLayout rlBirthday, @NonNull SimpleDraweeView sdvHeadPhoto,
      @NonNull TitleBarView titleBar, @NonNull TextView tvBirthday, @NonNull TextView tvDelUser,
      @NonNull TextView tvIntroduce, @NonNull TextView tvLogout, @NonNull TextView tvNameUser,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvSex, @NonNull TextView tvUserAgreement,
      @NonNull TextView txtHeadPortrait, @NonNull ItemOrderAddressTopBinding vIncludeAddress) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.linNameUpdata = linNameUpdata;
    this.llIntroduce = llIntroduce;
    this.llSex = llSex;
    this.rlBirthday = rlBirthday;
    this.sdvHeadPhoto = sdvHeadPhoto;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvDelUser = tvDelUser;
    this.tvIntroduce = tvIntroduce;
    this.tvLogout = tvLogout;
    this.tvNameUser = tvNameUser;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSex = tvSex;
    this.tvUserAgreement = tvUserAgreement;
    this.txtHeadPortrait = txtHeadPortrait;
    this.vIncludeAddress = vIncludeAddress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The addView below attaches the root when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_userin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id holding that view's ID. The order of the blocks
    // decides which ID is reported when more than one view is absent.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.lin_name_updata;
      LinearLayout linNameUpdata = rootView.findViewById(id);
      if (linNameUpdata == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = rootView.findViewById(id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      LinearLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.sdv_head_photo;
      SimpleDraweeView sdvHeadPhoto = rootView.findViewById(id);
      if (sdvHeadPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      // The constant must match the layout's id spelling exactly; if they drift apart, this lookup
      // returns null and bind throws below.
      id = R.id.tvDelUser;
      TextView tvDelUser = rootView.findViewById(id);
      if (tvDelUser == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name_user;
      TextView tvNameUser = rootView.findViewById(id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.txt_head_portrait;
      TextView txtHeadPortrait = rootView.findViewById(id);
      if (txtHeadPortrait == null) {
        break missingId;
      }

      id = R.id.vIncludeAddress;
      // Looked up as a plain View because the included layout's root type is handled by
      // ItemOrderAddressTopBinding; only its presence is checked here.
      View vIncludeAddress = rootView.findViewById(id);
      if (vIncludeAddress == null) {
        break missingId;
      }
      // Passes the include's top view to that layout's own bind, which resolves its children under
      // vIncludeAddress. Any failure there arises inside that method, not on the missing-ID path
      // below.
      ItemOrderAddressTopBinding binding_vIncludeAddress = ItemOrderAddressTopBinding.bind(vIncludeAddress);

      // The NestedScrollView cast requires the layout's top view to be that type, or it throws
      // ClassCastException.
      return new ActivityUserinBinding((NestedScrollView) rootView, layoutBottom, linNameUpdata,
          llIntroduce, llSex, rlBirthday, sdvHeadPhoto, titleBar, tvBirthday, tvDelUser, tvIntroduce,
          tvLogout, tvNameUser, tvPhoneNum, tvSex, tvUserAgreement, txtHeadPortrait,
          binding_vIncludeAddress);
    }
    // Reached only after a break, with id naming the first missing view, turned into its qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
