/*
 * Binds the message-detail layout and exposes a drawee image view, a title bar and five text
 * views. The inflate overloads build the tree and hand it to bind, which can also wrap a tree
 * built elsewhere. bind resolves svd, title_bar, tv_content, tv_order_detail, tv_source, tv_time
 * and tv_title in that order. It throws at the first id missing, so later ids stay unchecked and
 * only that one is named in the message.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.TitleBarView;

public final class ActivityMsgDetailBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Found under the id svd and typed as the image library's SimpleDraweeView, so bind throws
     * ClassCastException if a plain view carries that id.
     */
    public final SimpleDraweeView svd;

    public final TitleBarView titleBar;

    public final TextView tvContent;

    public final TextView tvOrderDetail;

    public final TextView tvSource;

    public final TextView tvTime;

    public final TextView tvTitle;

    private ActivityMsgDetailBinding(RelativeLayout rootView, SimpleDraweeView svd,
            TitleBarView titleBar, TextView tvContent, TextView tvOrderDetail, TextView tvSource,
            TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.svd = svd;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvOrderDetail = tvOrderDetail;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMsgDetailBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static ActivityMsgDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment stays false so the inflater returns the layout root rather than the parent;
        // addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMsgDetailBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        // Seven lookups run in sequence. For example, if only tv_source is missing, svd through
        // tv_order_detail are found first, then the break leaves id as tv_source.
        missingId: {
            id = R.id.svd;
            SimpleDraweeView svd = rootView.findViewById(id);
            if (svd == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TitleBarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_order_detail;
            TextView tvOrderDetail = rootView.findViewById(id);
            if (tvOrderDetail == null) {
                break missingId;
            }
            id = R.id.tv_source;
            TextView tvSource = rootView.findViewById(id);
            if (tvSource == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            // tv_title is checked last, so it is the only id whose absence can be reported after
            // all six others resolved.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // All seven views were found; a root that is not a RelativeLayout throws
            // ClassCastException at this cast.
            return new ActivityMsgDetailBinding((RelativeLayout) rootView, svd, titleBar, tvContent,
                    tvOrderDetail, tvSource, tvTime, tvTitle);
        }
        // The numeric id is turned into its resource name so the exception tells which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
