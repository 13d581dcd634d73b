/*
 * Binds the topic-detail layout R.layout.activity_topic_detail to typed fields, with a
 * RelativeLayout root. The inflate overloads build the tree and hand it to bind. bind looks up
 * fourteen required views by id in a fixed order. The first one that is null leaves the labelled
 * block, and its resource name goes into a NullPointerException. If all are found, bind returns a
 * binding that only holds references into that tree.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.view.CRecyclerView;

public final class ActivityTopicDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivMoreTag;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * Only looked up here; this class sets no adapter and no page listener, so whoever uses the
     * binding must set both.
     */
    @NonNull
    public final ViewPager mViewPager;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Both radio buttons are bound directly and through radioGroup, so checked state can be read
     * either way; the binding does not check that they are children of the group.
     */
    @NonNull
    public final RadioButton radioHot;
    @NonNull
    public final RadioButton radioNew;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final SimpleDraweeView sdvCover;
    /**
     * Typed as the app's own CRecyclerView, so the view declared in the layout under
     * tag_recyclerview must be that class or a subclass, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final CRecyclerView tagRecyclerview;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatusBar;
    @NonNull
    public final TextView tvVolume;

    /**
     * Private and reached only from bind, after every argument has passed its null check;
     * parameters of the same type in a row, such as the three ImageViews, must stay in the same
     * order as the fields.
     */
    private ActivityTopicDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivBackground, @NonNull ImageView ivMoreTag,
            @NonNull LinearLayout llTitle, @NonNull ViewPager mViewPager,
            @NonNull RadioGroup radioGroup, @NonNull RadioButton radioHot,
            @NonNull RadioButton radioNew, @NonNull RelativeLayout rlTitle,
            @NonNull SimpleDraweeView sdvCover, @NonNull CRecyclerView tagRecyclerview,
            @NonNull TextView tvName, @NonNull TextView tvStatusBar, @NonNull TextView tvVolume) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivMoreTag = ivMoreTag;
        this.llTitle = llTitle;
        this.mViewPager = mViewPager;
        this.radioGroup = radioGroup;
        this.radioHot = radioHot;
        this.radioNew = radioNew;
        this.rlTitle = rlTitle;
        this.sdvCover = sdvCover;
        this.tagRecyclerview = tagRecyclerview;
        this.tvName = tvName;
        this.tvStatusBar = tvStatusBar;
        this.tvVolume = tvVolume;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only gives the root its LayoutParams, because inflation never attaches; the root
     * is added by addView afterwards, so attachToParent true with a null parent fails there.
     */
    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each id is set before its lookup, so a break leaves id at the view that failed; with
        // iv_more_tag missing, the three views checked before it have already been found.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_more_tag;
            ImageView ivMoreTag = rootView.findViewById(id);
            if (ivMoreTag == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager mViewPager = rootView.findViewById(id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_hot;
            RadioButton radioHot = rootView.findViewById(id);
            if (radioHot == null) {
                break missingId;
            }

            id = R.id.radio_new;
            RadioButton radioNew = rootView.findViewById(id);
            if (radioNew == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.sdv_cover;
            SimpleDraweeView sdvCover = rootView.findViewById(id);
            if (sdvCover == null) {
                break missingId;
            }

            id = R.id.tag_recyclerview;
            CRecyclerView tagRecyclerview = rootView.findViewById(id);
            if (tagRecyclerview == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status_bar;
            TextView tvStatusBar = rootView.findViewById(id);
            if (tvStatusBar == null) {
                break missingId;
            }

            id = R.id.tv_volume;
            TextView tvVolume = rootView.findViewById(id);
            if (tvVolume == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the cast then requires the root to
            // be a RelativeLayout.
            return new ActivityTopicDetailBinding((RelativeLayout) rootView, ivBack, ivBackground,
                    ivMoreTag, llTitle, mViewPager, radioGroup, radioHot, radioNew, rlTitle,
                    sdvCover, tagRecyclerview, tvName, tvStatusBar, tvVolume);
        }
        // The name has the form package:id/entry, such as "com.veldara.shop:id/tv_volume" when
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that wrap bind must catch that type to handle
        // a layout without one of these ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
