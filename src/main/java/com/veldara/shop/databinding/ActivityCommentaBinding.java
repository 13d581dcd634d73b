/*
 * Gives typed access to the ten required child views of the activity_commenta layout, whose root
 * is a LinearLayout. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up each child by ID in a fixed order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first ID it could not find. The views are held in final
 * fields set only by the private constructor.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityCommentaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGoChoose;

  @NonNull
  public final LinearLayout edcfv;

  @NonNull
  public final EditText etText;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vBotmFabu;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityCommentaBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnGoChoose,
      @NonNull LinearLayout edcfv, @NonNull EditText etText, @NonNull RecyclerView rlvList,
      @NonNull SimpleDraweeView sdv, @NonNull TitleBarView titleBar, @NonNull TextView tvName,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull LinearLayout vBotmFabu) {
    this.rootView = rootView;
    this.btnGoChoose = btnGoChoose;
    this.edcfv = edcfv;
    this.etText = etText;
    this.rlvList = rlvList;
    this.sdv = sdv;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vBotmFabu = vBotmFabu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent, when given, only supplies layout params;
    // attaching happens below only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_commenta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the success path casts it before construction.
   */
  @NonNull
  public static ActivityCommentaBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips the constructor call and leaves id set to that
    // view's ID; with both et_text and tv_submit absent, the message names et_text because it is
    // checked first.
    missingId: {
      id = R.id.btnGoChoose;
      ImageView btnGoChoose = rootView.findViewById(id);
      if (btnGoChoose == null) {
        break missingId;
      }

      id = R.id.edcfv;
      LinearLayout edcfv = rootView.findViewById(id);
      if (edcfv == null) {
        break missingId;
      }

      id = R.id.et_text;
      // A view found under this ID but of a class other than EditText fails the implicit cast with
      // ClassCastException rather than producing the missing-view error.
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_botm_fabu;
      LinearLayout vBotmFabu = rootView.findViewById(id);
      if (vBotmFabu == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new ActivityCommentaBinding((LinearLayout) rootView, btnGoChoose, edcfv, etText,
          rlvList, sdv, titleBar, tvName, tvSubmit, tvTitle, vBotmFabu);
    }
    // The message carries the full resource name, e.g. "com.veldara.shop:id/v_botm_fabu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
