/*
 * Binds the dialog_comment_submit layout, exposing its text field, submit button and emoji and
 * picture image views as typed fields. inflate creates the tree and hands it to bind, which checks
 * each required child in order and throws naming the first missing one. The private constructor is
 * reached only through bind, so any instance holds non-null views, and getRoot returns the
 * LinearLayout root.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class DialogCommentSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageButton ibSubmit;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivPic;

  private DialogCommentSubmitBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageButton ibSubmit, @NonNull ImageView ivEmoji, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ibSubmit = ibSubmit;
    this.ivEmoji = ivEmoji;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root's layout_ attributes are not applied as layout params, and
   * the caller must attach the returned root.
   */
  @NonNull
  public static DialogCommentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater uses parent only for layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_comment_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentSubmitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A lookup returning null breaks out with id set to that view's ID; because lookups are
    // sequential, only the first missing ID is reported and the rest are not searched.
    missingId: {
      id = R.id.et_content;
      // findViewById's generic result is cast to the declared type, so a view with this ID of
      // another class throws ClassCastException instead of being reported as missing.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ib_submit;
      ImageButton ibSubmit = rootView.findViewById(id);
      if (ibSubmit == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // Reached only once all four views are found; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogCommentSubmitBinding((LinearLayout) rootView, etContent, ibSubmit, ivEmoji,
          ivPic);
    }
    // The ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
