/*
 * Binds the deposit screen layout, whose root is a RelativeLayout, to fourteen typed child views:
 * two CheckedTextViews, an EditText, a title bar, four TextViews, four RelativeLayout containers,
 * a LinearLayout and a CardView. inflate builds the tree and hands it to bind. bind verifies every
 * ID before calling the private constructor, so the public fields are set once and are never null
 * afterwards. Holding the references spares callers repeated tree searches when they update these
 * views.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityDepositBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout. That is the type getRoot returns, and bind's cast requires
   * the layout's top element to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvWeixin;

  @NonNull
  public final CheckedTextView ctvZhifubao;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTextMoney;

  @NonNull
  public final RelativeLayout vBottom;

  @NonNull
  public final RelativeLayout vPreferential;

  @NonNull
  public final RelativeLayout vWeixin;

  @NonNull
  public final RelativeLayout vZhifubao;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final CardView view2;

  private ActivityDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvWeixin, @NonNull CheckedTextView ctvZhifubao,
      @NonNull EditText etMoney, @NonNull TitleBarView titleBar, @NonNull TextView tvCoupon,
      @NonNull TextView tvMoney, @NonNull TextView tvSave, @NonNull TextView tvTextMoney,
      @NonNull RelativeLayout vBottom, @NonNull RelativeLayout vPreferential,
      @NonNull RelativeLayout vWeixin, @NonNull RelativeLayout vZhifubao,
      @NonNull LinearLayout view1, @NonNull CardView view2) {
    this.rootView = rootView;
    this.ctvWeixin = ctvWeixin;
    this.ctvZhifubao = ctvZhifubao;
    this.etMoney = etMoney;
    this.titleBar = titleBar;
    this.tvCoupon = tvCoupon;
    this.tvMoney = tvMoney;
    this.tvSave = tvSave;
    this.tvTextMoney = tvTextMoney;
    this.vBottom = vBottom;
    this.vPreferential = vPreferential;
    this.vWeixin = vWeixin;
    this.vZhifubao = vZhifubao;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching happens in the next step, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fourteen lookups run in field order, and the first that returns null breaks out with id set
    // to its ID. Example: if v_weixin is absent, ctv_weixin through v_preferential are found, the
    // eleventh lookup fails, and v_zhifubao, view1 and view2 are never searched.
    missingId: {
      id = R.id.ctv_weixin;
      CheckedTextView ctvWeixin = rootView.findViewById(id);
      if (ctvWeixin == null) {
        break missingId;
      }

      id = R.id.ctv_zhifubao;
      CheckedTextView ctvZhifubao = rootView.findViewById(id);
      if (ctvZhifubao == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_text_money;
      TextView tvTextMoney = rootView.findViewById(id);
      if (tvTextMoney == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      RelativeLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_preferential;
      RelativeLayout vPreferential = rootView.findViewById(id);
      if (vPreferential == null) {
        break missingId;
      }

      id = R.id.v_weixin;
      RelativeLayout vWeixin = rootView.findViewById(id);
      if (vWeixin == null) {
        break missingId;
      }

      id = R.id.v_zhifubao;
      RelativeLayout vZhifubao = rootView.findViewById(id);
      if (vZhifubao == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      // The variable's type decides the cast applied to findViewById's result. A view with ID
      // view2 that is not a CardView therefore throws ClassCastException rather than yielding
      // null.
      CardView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A wrong root type therefore surfaces
      // as ClassCastException, not as the missing-view error.
      return new ActivityDepositBinding((RelativeLayout) rootView, ctvWeixin, ctvZhifubao, etMoney,
          titleBar, tvCoupon, tvMoney, tvSave, tvTextMoney, vBottom, vPreferential, vWeixin,
          vZhifubao, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
