/*
 * Exposes the invoice-entry screen's views as typed fields: a save button, a personal/unit pair of
 * checked texts, eight edit items, an inner container and a title bar. The layout is inflated
 * through inflate or an existing root is passed to bind. In bind, all thirteen ids are resolved in
 * a fixed order before the holder is built. The class keeps two LinearLayout fields: rootView_ is
 * the whole layout returned by getRoot, and rootView is the child whose id is root_view. Binding
 * fails fast with a named NullPointerException if any child is absent.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldara.shop.R;
import com.veldara.shop.view.EditItemView;
import com.veldara.shop.view.TitleBarView;

/**
 * Encapsulating class for layout file 'activity_add_invoice.xml'
 * This class was automatically generated to simplify
 * view access.
 */
public final class ActivityAddInvoiceBinding implements ViewBinding {
    /**
     * This is the outermost view handed to bind and returned by getRoot; the trailing underscore
     * separates it from the public rootView field below.
     */
    @NonNull
    private final LinearLayout rootView_;
    @NonNull
    public final TextView btnSave;
    /**
     * This and ctvUnit are two CheckedTextViews, both required. Any coupling between their checked
     * states is left to the caller.
     */
    @NonNull
    public final CheckedTextView ctvPersonal;
    @NonNull
    public final CheckedTextView ctvUnit;
    /**
     * Each EditItemView field maps to one eiv_ id in the layout, and all eight must exist for bind
     * to succeed.
     */
    @NonNull
    public final EditItemView eivAddress;
    @NonNull
    public final EditItemView eivBank;
    @NonNull
    public final EditItemView eivBankAccountNo;
    @NonNull
    public final EditItemView eivEmail;
    @NonNull
    public final EditItemView eivMoneyAmount;
    @NonNull
    public final EditItemView eivPhoneNo;
    @NonNull
    public final EditItemView eivTaxNo;
    @NonNull
    public final EditItemView eivTitle;
    /**
     * This is the child found by the root_view id, not the layout root. For the outermost view,
     * use getRoot.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleBarView titleBar;

    private ActivityAddInvoiceBinding(@NonNull LinearLayout rootView_, @NonNull TextView btnSave,
            @NonNull CheckedTextView ctvPersonal, @NonNull CheckedTextView ctvUnit,
            @NonNull EditItemView eivAddress, @NonNull EditItemView eivBank,
            @NonNull EditItemView eivBankAccountNo, @NonNull EditItemView eivEmail,
            @NonNull EditItemView eivMoneyAmount, @NonNull EditItemView eivPhoneNo,
            @NonNull EditItemView eivTaxNo, @NonNull EditItemView eivTitle,
            @NonNull LinearLayout rootView, @NonNull TitleBarView titleBar) {
        // The constructor stores all fourteen references without checks; bind guarantees each is
        // non-null before calling it.
        this.rootView_ = rootView_;
        this.btnSave = btnSave;
        this.ctvPersonal = ctvPersonal;
        this.ctvUnit = ctvUnit;
        this.eivAddress = eivAddress;
        this.eivBank = eivBank;
        this.eivBankAccountNo = eivBankAccountNo;
        this.eivEmail = eivEmail;
        this.eivMoneyAmount = eivMoneyAmount;
        this.eivPhoneNo = eivPhoneNo;
        this.eivTaxNo = eivTaxNo;
        this.eivTitle = eivTitle;
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only informs layout params. The
        // explicit addView below handles attachment and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddInvoiceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The thirteen lookups run in a fixed order. The first null leaves its id in the shared
        // variable and jumps past the constructor, so later views are never searched.
        missingId: {
            id = R.id.btn_save;
            TextView btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.ctv_personal;
            CheckedTextView ctvPersonal = rootView.findViewById(id);
            if (ctvPersonal == null) {
                break missingId;
            }

            id = R.id.ctv_unit;
            CheckedTextView ctvUnit = rootView.findViewById(id);
            if (ctvUnit == null) {
                break missingId;
            }

            id = R.id.eiv_address;
            EditItemView eivAddress = rootView.findViewById(id);
            if (eivAddress == null) {
                break missingId;
            }

            id = R.id.eiv_bank;
            EditItemView eivBank = rootView.findViewById(id);
            if (eivBank == null) {
                break missingId;
            }

            id = R.id.eiv_bankAccountNo;
            EditItemView eivBankAccountNo = rootView.findViewById(id);
            if (eivBankAccountNo == null) {
                break missingId;
            }

            id = R.id.eiv_email;
            EditItemView eivEmail = rootView.findViewById(id);
            if (eivEmail == null) {
                break missingId;
            }

            id = R.id.eiv_moneyAmount;
            EditItemView eivMoneyAmount = rootView.findViewById(id);
            if (eivMoneyAmount == null) {
                break missingId;
            }

            id = R.id.eiv_phoneNo;
            EditItemView eivPhoneNo = rootView.findViewById(id);
            if (eivPhoneNo == null) {
                break missingId;
            }

            id = R.id.eiv_taxNo;
            EditItemView eivTaxNo = rootView.findViewById(id);
            if (eivTaxNo == null) {
                break missingId;
            }

            id = R.id.eiv_title;
            EditItemView eivTitle = rootView.findViewById(id);
            if (eivTitle == null) {
                break missingId;
            }

            id = R.id.root_view;
            // The name rootView1 avoids clashing with the rootView parameter. Because findViewById
            // also checks the view it is called on, this could be the root itself if the root
            // carries the root_view id.
            LinearLayout rootView1 = rootView.findViewById(id);
            if (rootView1 == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The given root is cast to LinearLayout, so another root type throws
            // ClassCastException here. The looked-up rootView1 fills the public rootView field.
            return new ActivityAddInvoiceBinding((LinearLayout) rootView, btnSave, ctvPersonal,
                    ctvUnit, eivAddress, eivBank, eivBankAccountNo, eivEmail, eivMoneyAmount,
                    eivPhoneNo, eivTaxNo, eivTitle, rootView1, titleBar);
        }
        // The first missing id is turned into its resource name so the exception message names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
