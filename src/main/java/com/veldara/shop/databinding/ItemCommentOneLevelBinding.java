/*
 * Wraps item_comment_one_level: a LinearLayout root with a CRecyclerView, two SimpleDraweeViews
 * and six TextViews. inflate builds the tree from the layout and passes it to bind. bind resolves
 * the nine children in a fixed order and calls the private constructor only when all of them are
 * found, so every public field of a returned binding is non-null. The first absent id stops
 * binding with an exception that names that resource.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.CRecyclerView;

public final class ItemCommentOneLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CRecyclerView crlvComment;

  @NonNull
  public final SimpleDraweeView ivComment;

  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final TextView tvCommentBottom;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvThumbs;

  @NonNull
  public final TextView tvTime;

  private ItemCommentOneLevelBinding(@NonNull LinearLayout rootView,
      @NonNull CRecyclerView crlvComment, @NonNull SimpleDraweeView ivComment,
      @NonNull SimpleDraweeView sdvHead, @NonNull TextView tvCommentBottom,
      @NonNull TextView tvCommentReply, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvThumbs, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.crlvComment = crlvComment;
    this.ivComment = ivComment;
    this.sdvHead = sdvHead;
    this.tvCommentBottom = tvCommentBottom;
    this.tvCommentReply = tvCommentReply;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvThumbs = tvThumbs;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentOneLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentOneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for the root's layout params; attaching is done by addView
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_one_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentOneLevelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order crlv_comment, iv_comment, sdv_head, then the six TextView ids, and
    // id is updated before each search, so a break reports exactly the first one missing. If
    // tv_name is absent, for example, the six earlier lookups succeed, id holds R.id.tv_name at
    // the break, and tv_thumbs and tv_time are never searched.
    missingId: {
      id = R.id.crlv_comment;
      // findViewById searches rootView and its descendants and returns a generically typed result,
      // so a view with this id that is not a CRecyclerView fails here with ClassCastException
      // rather than being reported as missing.
      CRecyclerView crlvComment = rootView.findViewById(id);
      if (crlvComment == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      SimpleDraweeView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      SimpleDraweeView sdvHead = rootView.findViewById(id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_comment_bottom;
      TextView tvCommentBottom = rootView.findViewById(id);
      if (tvCommentBottom == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = rootView.findViewById(id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_thumbs;
      TextView tvThumbs = rootView.findViewById(id);
      if (tvThumbs == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommentOneLevelBinding((LinearLayout) rootView, crlvComment, ivComment,
          sdvHead, tvCommentBottom, tvCommentReply, tvContent, tvName, tvThumbs, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
