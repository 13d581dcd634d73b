/*
 * Binds the activity_newaddress layout's seven views (a CheckedTextView, three EditTexts, a
 * TitleBarView, a TextView and an ImageView) to final fields on a LinearLayout root. The inflate
 * methods create the tree and hand its root to bind. bind looks up each id in order and builds the
 * binding only if all are found. Otherwise it throws a NullPointerException naming the first id it
 * could not find. Callers read the inputs and the checked state through these fields.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityNewaddressBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot as a LinearLayout, the same type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView ctvIsDef;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvChooseTheStreet;

  /**
   * Declared as an ImageView, so the view with id tv_select_address must be an ImageView in the
   * layout; the typed assignment in bind would throw a ClassCastException otherwise.
   */
  @NonNull
  public final ImageView tvSelectAddress;

  /**
   * The constructor is private; bind calls it only after every lookup is non-null.
   */
  private ActivityNewaddressBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvIsDef, @NonNull EditText etAddress, @NonNull EditText etPhone,
      @NonNull EditText etUserName, @NonNull TitleBarView titleBar,
      @NonNull TextView tvChooseTheStreet, @NonNull ImageView tvSelectAddress) {
    this.rootView = rootView;
    this.ctvIsDef = ctvIsDef;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.titleBar = titleBar;
    this.tvChooseTheStreet = tvChooseTheStreet;
    this.tvSelectAddress = tvSelectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewaddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ctv_is_def;
      CheckedTextView ctvIsDef = rootView.findViewById(id);
      if (ctvIsDef == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_choose_the_street;
      TextView tvChooseTheStreet = rootView.findViewById(id);
      if (tvChooseTheStreet == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      ImageView tvSelectAddress = rootView.findViewById(id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root; any other root type throws a ClassCastException after
      // all seven lookups.
      return new ActivityNewaddressBinding((LinearLayout) rootView, ctvIsDef, etAddress, etPhone,
          etUserName, titleBar, tvChooseTheStreet, tvSelectAddress);
    }
    // Only a break reaches here, so id is the first missing view. For example, if ctv_is_def,
    // et_address and et_phone are found but et_user_name is not, the error names et_user_name, and
    // the last three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
