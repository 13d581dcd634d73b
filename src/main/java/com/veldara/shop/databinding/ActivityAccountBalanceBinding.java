/*
 * Gives typed access to the account balance screen's title bar, balance text, deposit control and
 * list. A caller inflates the layout or supplies an existing root. Every path ends in bind, which
 * finds the four children by id and wraps them with the root. A missing child or a root that is
 * not a LinearLayout aborts binding with an exception instead of returning a partial holder.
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

import com.veldara.easyrecyclerview.EasyRecyclerView;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.XTextView;

/**
 * Encapsulating class for layout file 'activity_account_balance.xml'
 * This class was automatically generated to simplify
 * view access.
 */
public final class ActivityAccountBalanceBinding implements ViewBinding {
    /**
     * This is the layout root exposed through getRoot; the four public fields live inside it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EasyRecyclerView recyclerView;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final XTextView xtvDeposit;

    private ActivityAccountBalanceBinding(@NonNull LinearLayout rootView,
            @NonNull EasyRecyclerView recyclerView, @NonNull TitleBarView titleBar,
            @NonNull TextView tvBalance, @NonNull XTextView xtvDeposit) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvBalance = tvBalance;
        this.xtvDeposit = xtvDeposit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the parent only shapes the layout params.
        // Attachment is done by hand when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_account_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountBalanceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each child is looked up in order, and a null result leaves its id in the shared variable
        // before jumping past the constructor. Thus only the first missing view is reported.
        missingId: {
            id = R.id.recycler_view;
            EasyRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.xtv_deposit;
            XTextView xtvDeposit = rootView.findViewById(id);
            if (xtvDeposit == null) {
                break missingId;
            }

            // The given root is cast to LinearLayout here, so any other root type throws
            // ClassCastException.
            return new ActivityAccountBalanceBinding((LinearLayout) rootView, recyclerView,
                    titleBar, tvBalance, xtvDeposit);
        }
        // The failing id is turned into its resource name so the message identifies the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
