/*
 * Binds the phone-change screen's layout and exposes two edit item views, a title bar and six text
 * views. The inflate overloads create the tree and pass it to bind, which is also callable on an
 * existing tree. bind resolves the nine ids in a fixed order, starting with eiv_phone and ending
 * with tv_verification_text. The first id not found becomes the resource name in a
 * NullPointerException, and the ids after it go unchecked.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.EditItemView;
import com.veldara.shop.view.TitleBarView;

public final class ActivityModifyPhoneBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found under eiv_phone; eivPhoneCode below is a separate view found under eiv_phone_code.
     */
    public final EditItemView eivPhone;

    public final EditItemView eivPhoneCode;

    public final TitleBarView titleBar;

    public final TextView tvNewNum;

    public final TextView tvNewText;

    public final TextView tvSave;

    public final TextView tvSendVerificationCode;

    public final TextView tvVerificationNum;

    public final TextView tvVerificationText;

    private ActivityModifyPhoneBinding(LinearLayout rootView, EditItemView eivPhone,
            EditItemView eivPhoneCode, TitleBarView titleBar, TextView tvNewNum, TextView tvNewText,
            TextView tvSave, TextView tvSendVerificationCode, TextView tvVerificationNum,
            TextView tvVerificationText) {
        this.rootView = rootView;
        this.eivPhone = eivPhone;
        this.eivPhoneCode = eivPhoneCode;
        this.titleBar = titleBar;
        this.tvNewNum = tvNewNum;
        this.tvNewText = tvNewText;
        this.tvSave = tvSave;
        this.tvSendVerificationCode = tvSendVerificationCode;
        this.tvVerificationNum = tvVerificationNum;
        this.tvVerificationText = tvVerificationText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityModifyPhoneBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static ActivityModifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // False keeps the returned view the inflated root; attaching, when asked, is done by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityModifyPhoneBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        // Each lookup overwrites id before calling findViewById, so after a break, id names
        // exactly the view that was missing.
        missingId: {
            id = R.id.eiv_phone;
            EditItemView eivPhone = rootView.findViewById(id);
            if (eivPhone == null) {
                break missingId;
            }
            id = R.id.eiv_phone_code;
            EditItemView eivPhoneCode = rootView.findViewById(id);
            if (eivPhoneCode == null) {
                break missingId;
            }
            // findViewById searches the root and all its descendants, so the title bar may sit at
            // any depth.
            id = R.id.title_bar;
            TitleBarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv_new_num;
            TextView tvNewNum = rootView.findViewById(id);
            if (tvNewNum == null) {
                break missingId;
            }
            id = R.id.tv_new_text;
            TextView tvNewText = rootView.findViewById(id);
            if (tvNewText == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }
            // Reached only when the first five lookups succeeded; a missing
            // tv_send_verification_code stops the search before the two verification text views.
            id = R.id.tv_send_verification_code;
            TextView tvSendVerificationCode = rootView.findViewById(id);
            if (tvSendVerificationCode == null) {
                break missingId;
            }
            id = R.id.tv_verification_num;
            TextView tvVerificationNum = rootView.findViewById(id);
            if (tvVerificationNum == null) {
                break missingId;
            }
            id = R.id.tv_verification_text;
            TextView tvVerificationText = rootView.findViewById(id);
            if (tvVerificationText == null) {
                break missingId;
            }
            // All nine views were found; a root that is not a LinearLayout still throws
            // ClassCastException here.
            return new ActivityModifyPhoneBinding((LinearLayout) rootView, eivPhone, eivPhoneCode,
                    titleBar, tvNewNum, tvNewText, tvSave, tvSendVerificationCode, tvVerificationNum,
                    tvVerificationText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
