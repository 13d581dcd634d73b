/*
 * Binds the item_person layout: a RelativeLayout root holding one ImageView and two TextViews.
 * inflate builds the tree and passes it to bind. bind finds the three children by id and exposes
 * them as public fields, or throws naming the first id it cannot find.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;

public final class ItemPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView personFace;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personSign;

  private ItemPersonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView personFace,
      @NonNull TextView personName, @NonNull TextView personSign) {
    this.rootView = rootView;
    this.personFace = personFace;
    this.personName = personName;
    this.personSign = personSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does the attaching, so bind always gets the
    // row root, and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    // The lookup order person_face, person_name, person_sign decides which missing id appears in
    // the message.
    missingId: {
      id = R.id.person_face;
      ImageView personFace = rootView.findViewById(id);
      if (personFace == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_sign;
      TextView personSign = rootView.findViewById(id);
      if (personSign == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemPersonBinding((RelativeLayout) rootView, personFace, personName, personSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
