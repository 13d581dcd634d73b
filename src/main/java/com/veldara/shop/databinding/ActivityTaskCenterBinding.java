/*
 * Wraps the task-center screen layout so its views can be used as typed fields instead of repeated
 * lookups. Either inflate overload creates the view tree from R.layout.activity_task_center and
 * passes it to bind. bind looks up every required view by id in a fixed order and stops at the
 * first one that is null. It then either returns an instance holding all the views or throws with
 * that view's resource name. The instance only holds references to the views; it keeps no other
 * state.
 */
package com.veldara.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;

public final class ActivityTaskCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDay1;
    @NonNull
    public final ImageView ivDay2;
    @NonNull
    public final ImageView ivDay3;
    @NonNull
    public final ImageView ivDay4;
    @NonNull
    public final ImageView ivDay5;
    @NonNull
    public final ImageView ivDay6;
    @NonNull
    public final ImageView ivDay7;
    /**
     * A Fresco SimpleDraweeView rather than a plain ImageView, so any image it shows must be
     * loaded through Fresco's drawee API.
     */
    @NonNull
    public final SimpleDraweeView ivHead;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivQuestion;
    /**
     * The seven layoutDayN fields, like ivDayN, tvDayN and tvRewardsN, are separate fields with no
     * array behind them, so code that walks all seven days has to name each one.
     */
    @NonNull
    public final LinearLayout layoutDay1;
    @NonNull
    public final LinearLayout layoutDay2;
    @NonNull
    public final LinearLayout layoutDay3;
    @NonNull
    public final LinearLayout layoutDay4;
    @NonNull
    public final LinearLayout layoutDay5;
    @NonNull
    public final LinearLayout layoutDay6;
    @NonNull
    public final LinearLayout layoutDay7;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final RecyclerView rvData;
    /**
     * Found by an id from the butterknife R class rather than the app's R, but the search still
     * runs over this screen's own view tree.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDay1;
    @NonNull
    public final TextView tvDay2;
    @NonNull
    public final TextView tvDay3;
    @NonNull
    public final TextView tvDay4;
    @NonNull
    public final TextView tvDay5;
    @NonNull
    public final TextView tvDay6;
    @NonNull
    public final TextView tvDay7;
    @NonNull
    public final TextView tvGoShare;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRewards1;
    @NonNull
    public final TextView tvRewards2;
    @NonNull
    public final TextView tvRewards3;
    @NonNull
    public final TextView tvRewards4;
    @NonNull
    public final TextView tvRewards5;
    @NonNull
    public final TextView tvRewards6;
    @NonNull
    public final TextView tvRewards7;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvStatusBar;
    @NonNull
    public final TextView tvTotalScore;
    /**
     * The viewLineN fields are typed as plain View, so only View methods such as visibility or
     * background apply to them without a cast.
     */
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine5;
    @NonNull
    public final View viewLine6;

    /**
     * Private, so instances come only from bind, which passes nothing until every view has been
     * found; no copies are made, so the fields are the same objects as in the tree.
     */
    private ActivityTaskCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivDay1, @NonNull ImageView ivDay2, @NonNull ImageView ivDay3,
            @NonNull ImageView ivDay4, @NonNull ImageView ivDay5, @NonNull ImageView ivDay6,
            @NonNull ImageView ivDay7, @NonNull SimpleDraweeView ivHead, @NonNull ImageView ivLevel,
            @NonNull ImageView ivQuestion, @NonNull LinearLayout layoutDay1,
            @NonNull LinearLayout layoutDay2, @NonNull LinearLayout layoutDay3,
            @NonNull LinearLayout layoutDay4, @NonNull LinearLayout layoutDay5,
            @NonNull LinearLayout layoutDay6, @NonNull LinearLayout layoutDay7,
            @NonNull RelativeLayout layoutTitle, @NonNull ProgressBar pb,
            @NonNull RecyclerView rvData, @NonNull TextView title, @NonNull TextView tvDay,
            @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
            @NonNull TextView tvDay4, @NonNull TextView tvDay5, @NonNull TextView tvDay6,
            @NonNull TextView tvDay7, @NonNull TextView tvGoShare, @NonNull TextView tvName,
            @NonNull TextView tvRewards1, @NonNull TextView tvRewards2, @NonNull TextView tvRewards3,
            @NonNull TextView tvRewards4, @NonNull TextView tvRewards5, @NonNull TextView tvRewards6,
            @NonNull TextView tvRewards7, @NonNull TextView tvScore, @NonNull TextView tvStatusBar,
            @NonNull TextView tvTotalScore, @NonNull View viewLine1, @NonNull View viewLine2,
            @NonNull View viewLine3, @NonNull View viewLine5, @NonNull View viewLine6) {
        // Assignment is one to one, in parameter order; because several parameters share a type,
        // swapping two arguments in bind's call would compile and silently bind the wrong views.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDay1 = ivDay1;
        this.ivDay2 = ivDay2;
        this.ivDay3 = ivDay3;
        this.ivDay4 = ivDay4;
        this.ivDay5 = ivDay5;
        this.ivDay6 = ivDay6;
        this.ivDay7 = ivDay7;
        this.ivHead = ivHead;
        this.ivLevel = ivLevel;
        this.ivQuestion = ivQuestion;
        this.layoutDay1 = layoutDay1;
        this.layoutDay2 = layoutDay2;
        this.layoutDay3 = layoutDay3;
        this.layoutDay4 = layoutDay4;
        this.layoutDay5 = layoutDay5;
        this.layoutDay6 = layoutDay6;
        this.layoutDay7 = layoutDay7;
        this.layoutTitle = layoutTitle;
        this.pb = pb;
        this.rvData = rvData;
        this.title = title;
        this.tvDay = tvDay;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.tvDay4 = tvDay4;
        this.tvDay5 = tvDay5;
        this.tvDay6 = tvDay6;
        this.tvDay7 = tvDay7;
        this.tvGoShare = tvGoShare;
        this.tvName = tvName;
        this.tvRewards1 = tvRewards1;
        this.tvRewards2 = tvRewards2;
        this.tvRewards3 = tvRewards3;
        this.tvRewards4 = tvRewards4;
        this.tvRewards5 = tvRewards5;
        this.tvRewards6 = tvRewards6;
        this.tvRewards7 = tvRewards7;
        this.tvScore = tvScore;
        this.tvStatusBar = tvStatusBar;
        this.tvTotalScore = tvTotalScore;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine5 = viewLine5;
        this.viewLine6 = viewLine6;
    }

    /**
     * Returns the object bind received, cast to RelativeLayout, so an activity can pass it
     * straight to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
     * and the caller must supply them when adding the root somewhere.
     */
    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it is used only to build the root's LayoutParams. Attaching is done
     * separately after inflation. If attachToParent is true, parent must not be null, because
     * addView is called on it directly.
     */
    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching the view itself, so the returned
        // root is the layout's own top view and not the parent; bind depends on that.
        View root = inflater.inflate(R.layout.activity_task_center, parent, false);
        // The root is added before bind runs, so if a view is missing, the exception comes after
        // the root is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes any already-inflated view, not just one from inflate, so it can wrap a tree built
     * elsewhere, provided every required id is present beneath it.
     */
    @NonNull
    public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Every check assigns id before the lookup, so after a break it names exactly the view
        // that failed. The success path returns from inside the block, so control reaches the code
        // after the block only when a lookup returned null.
        missingId: {
            // The order of these checks decides which id is reported; if iv_day3 and tv_score are
            // both absent, only iv_day3 is named, because the block is left at the first miss.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_day1;
            ImageView ivDay1 = rootView.findViewById(id);
            if (ivDay1 == null) {
                break missingId;
            }

            id = R.id.iv_day2;
            ImageView ivDay2 = rootView.findViewById(id);
            if (ivDay2 == null) {
                break missingId;
            }

            id = R.id.iv_day3;
            ImageView ivDay3 = rootView.findViewById(id);
            if (ivDay3 == null) {
                break missingId;
            }

            id = R.id.iv_day4;
            ImageView ivDay4 = rootView.findViewById(id);
            if (ivDay4 == null) {
                break missingId;
            }

            id = R.id.iv_day5;
            ImageView ivDay5 = rootView.findViewById(id);
            if (ivDay5 == null) {
                break missingId;
            }

            id = R.id.iv_day6;
            ImageView ivDay6 = rootView.findViewById(id);
            if (ivDay6 == null) {
                break missingId;
            }

            id = R.id.iv_day7;
            ImageView ivDay7 = rootView.findViewById(id);
            if (ivDay7 == null) {
                break missingId;
            }

            id = R.id.iv_head;
            SimpleDraweeView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = rootView.findViewById(id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = rootView.findViewById(id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.layout_day1;
            LinearLayout layoutDay1 = rootView.findViewById(id);
            if (layoutDay1 == null) {
                break missingId;
            }

            id = R.id.layout_day2;
            LinearLayout layoutDay2 = rootView.findViewById(id);
            if (layoutDay2 == null) {
                break missingId;
            }

            id = R.id.layout_day3;
            LinearLayout layoutDay3 = rootView.findViewById(id);
            if (layoutDay3 == null) {
                break missingId;
            }

            id = R.id.layout_day4;
            LinearLayout layoutDay4 = rootView.findViewById(id);
            if (layoutDay4 == null) {
                break missingId;
            }

            id = R.id.layout_day5;
            LinearLayout layoutDay5 = rootView.findViewById(id);
            if (layoutDay5 == null) {
                break missingId;
            }

            id = R.id.layout_day6;
            LinearLayout layoutDay6 = rootView.findViewById(id);
            if (layoutDay6 == null) {
                break missingId;
            }

            id = R.id.layout_day7;
            LinearLayout layoutDay7 = rootView.findViewById(id);
            if (layoutDay7 == null) {
                break missingId;
            }

            id = R.id.layout_title;
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = rootView.findViewById(id);
            if (rvData == null) {
                break missingId;
            }

            // The label and the String below are both named missingId, which Java allows because
            // labels live in their own namespace.
            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_day1;
            TextView tvDay1 = rootView.findViewById(id);
            if (tvDay1 == null) {
                break missingId;
            }

            id = R.id.tv_day2;
            TextView tvDay2 = rootView.findViewById(id);
            if (tvDay2 == null) {
                break missingId;
            }

            id = R.id.tv_day3;
            TextView tvDay3 = rootView.findViewById(id);
            if (tvDay3 == null) {
                break missingId;
            }

            id = R.id.tv_day4;
            TextView tvDay4 = rootView.findViewById(id);
            if (tvDay4 == null) {
                break missingId;
            }

            id = R.id.tv_day5;
            TextView tvDay5 = rootView.findViewById(id);
            if (tvDay5 == null) {
                break missingId;
            }

            id = R.id.tv_day6;
            TextView tvDay6 = rootView.findViewById(id);
            if (tvDay6 == null) {
                break missingId;
            }

            id = R.id.tv_day7;
            TextView tvDay7 = rootView.findViewById(id);
            if (tvDay7 == null) {
                break missingId;
            }

            id = R.id.tv_go_share;
            TextView tvGoShare = rootView.findViewById(id);
            if (tvGoShare == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rewards1;
            TextView tvRewards1 = rootView.findViewById(id);
            if (tvRewards1 == null) {
                break missingId;
            }

            id = R.id.tv_rewards2;
            TextView tvRewards2 = rootView.findViewById(id);
            if (tvRewards2 == null) {
                break missingId;
            }

            id = R.id.tv_rewards3;
            TextView tvRewards3 = rootView.findViewById(id);
            if (tvRewards3 == null) {
                break missingId;
            }

            id = R.id.tv_rewards4;
            TextView tvRewards4 = rootView.findViewById(id);
            if (tvRewards4 == null) {
                break missingId;
            }

            id = R.id.tv_rewards5;
            TextView tvRewards5 = rootView.findViewById(id);
            if (tvRewards5 == null) {
                break missingId;
            }

            id = R.id.tv_rewards6;
            TextView tvRewards6 = rootView.findViewById(id);
            if (tvRewards6 == null) {
                break missingId;
            }

            id = R.id.tv_rewards7;
            TextView tvRewards7 = rootView.findViewById(id);
            if (tvRewards7 == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_status_bar;
            TextView tvStatusBar = rootView.findViewById(id);
            if (tvStatusBar == null) {
                break missingId;
            }

            id = R.id.tv_total_score;
            TextView tvTotalScore = rootView.findViewById(id);
            if (tvTotalScore == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = rootView.findViewById(id);
            if (viewLine3 == null) {
                break missingId;
            }

            id = R.id.view_line5;
            View viewLine5 = rootView.findViewById(id);
            if (viewLine5 == null) {
                break missingId;
            }

            id = R.id.view_line6;
            View viewLine6 = rootView.findViewById(id);
            if (viewLine6 == null) {
                break missingId;
            }

            // The cast runs only after all lookups pass, so a root of another type fails with
            // ClassCastException rather than the missing-view error.
            return new ActivityTaskCenterBinding((RelativeLayout) rootView, ivBack, ivDay1, ivDay2,
                    ivDay3, ivDay4, ivDay5, ivDay6, ivDay7, ivHead, ivLevel, ivQuestion,
                    layoutDay1, layoutDay2, layoutDay3, layoutDay4, layoutDay5, layoutDay6,
                    layoutDay7, layoutTitle, pb, rvData, title, tvDay, tvDay1, tvDay2, tvDay3,
                    tvDay4, tvDay5, tvDay6, tvDay7, tvGoShare, tvName, tvRewards1, tvRewards2,
                    tvRewards3, tvRewards4, tvRewards5, tvRewards6, tvRewards7, tvScore,
                    tvStatusBar, tvTotalScore, viewLine1, viewLine2, viewLine3, viewLine5, viewLine6);
        }
        // getResourceName yields the full name, for example "com.veldara.shop:id/iv_back" when
        // iv_back is absent. It throws Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name, so code that guards bind must catch
        // that type; for a missing tv_day3 the message ends in ":id/tv_day3".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
