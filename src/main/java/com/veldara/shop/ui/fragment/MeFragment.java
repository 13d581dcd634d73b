/*
 * Builds the member's "me" page: avatar, name, points, level badge, progress toward the next
 * level, activity counters and a list of discount campaigns that are in progress, plus tap targets
 * that open order lists and other screens. initParams must run first, because it creates the
 * campaign adapter that apiDiscountCampaigns later fills, and it wires the click listener and
 * pull-to-refresh. Profile and statistics are fetched again in onResume and whenever the fragment
 * is unhidden. Each request fetches a string with RxHttp, parses it with GsonUtil, applies the
 * result on the UI thread and sends failures to apiException. apiUser chains into apiNext with the
 * member's score, so the progress bar updates only after a profile response parses.
 */
package com.veldara.shop.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.FragmentMeBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.response.MemberLevelsNextResponse;
import com.veldara.shop.models.response.MemberStatisticsResponse;
import com.veldara.shop.models.response.XApiResultModifyUser;
import com.veldara.shop.models.response.XDiscountCampaigns;
import com.veldara.shop.ui.PersonalInformationActivity;
import com.veldara.shop.ui.adapter.DisCountCampaignsAdapter;
import com.veldara.shop.ui.aftercenter.AfterSalesActivity;
import com.veldara.shop.ui.circle.activity.MyAlbumActivity;
import com.veldara.shop.ui.coupon.CouponMainActivity;
import com.veldara.shop.ui.me.AboutActivity;
import com.veldara.shop.ui.me.BrowseActivity;
import com.veldara.shop.ui.me.MyCollectionActivity;
import com.veldara.shop.ui.me.MyDraftActivity;
import com.veldara.shop.ui.me.MyPraiseActivity;
import com.veldara.shop.ui.me.StatisticsActivity;
import com.veldara.shop.ui.me.TaskCenterActivity;
import com.veldara.shop.ui.msg.MsgActivity;
import com.veldara.shop.ui.order.OrderListActivity;
import com.veldara.shop.ui.search.SearchResultActivity;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MeFragment extends BaseBindingFragment<FragmentMeBinding> implements View.OnClickListener {

    /**
     * Latest parsed profile, replaced on every apiUser response and left null when parsing fails.
     */
    private XApiResultModifyUser apiResult;
    /**
     * Created with null data in initDiscountCampaigns and refilled by each apiDiscountCampaigns
     * response through setNewData.
     */
    private DisCountCampaignsAdapter mDisCountCampaignsAdapter;

    @Override
    public void initParams() {
        // Must precede apiDiscountCampaigns below, whose response handler calls setNewData on this
        // adapter.
        initDiscountCampaigns();

        vb.toBePaidLin.setOnClickListener(this);
        vb.payTheBalanceLin.setOnClickListener(this);
        vb.consignmentLin.setOnClickListener(this);
        vb.odsToReceivedLin.setOnClickListener(this);
        vb.completedTxt.setOnClickListener(this);
        vb.layoutMsg.setOnClickListener(this);
        vb.layoutCollection.setOnClickListener(this);
        vb.layoutBrowse.setOnClickListener(this);
        vb.layoutMyPraise.setOnClickListener(this);
        vb.tvTaskCenter.setOnClickListener(this);
        vb.rlAbout.setOnClickListener(this);
        vb.tvDraft.setOnClickListener(this);
        vb.tvAlbum.setOnClickListener(this);
        vb.tvStatistics.setOnClickListener(this);
        vb.layoutMyCoupon.setOnClickListener(this);
        vb.ivHead.setOnClickListener(this);
        vb.vShouHou.setOnClickListener(this);

        // Pull-to-refresh reloads the profile and campaigns only; statistics reload on resume or
        // unhide.
        vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                apiUser();
                apiDiscountCampaigns();
                // Ends the refresh animation after 2000 ms even if no response arrives; the
                // response handlers call finishRefresh() with no delay, so a fast reply ends it
                // sooner.
                refreshLayout.finishRefresh(2000);
            }
        });
        // This page has no paging, so load-more is turned off.
        vb.smartRefreshLayout.setEnableAutoLoadMore(false);

        apiDiscountCampaigns();
    }

    private void initDiscountCampaigns() {
        mDisCountCampaignsAdapter = new DisCountCampaignsAdapter(null);
        vb.rvData.setAdapter(mDisCountCampaignsAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        vb.rvData.setLayoutManager(manager);
        // The position indexes the adapter's current data, and the campaign's id opens the search
        // results for that campaign.
        mDisCountCampaignsAdapter.setOnItemClickListener((adapter, view, i) -> {
            XDiscountCampaigns campaigns = mDisCountCampaignsAdapter.getData().get(i);
            SearchResultActivity.go(getActivity(),campaigns.id);
        });
    }

    @Override
    public void onClick(View view) {
        // Ids not matched by any case do nothing.
        switch (view.getId()) {
            case R.id.vShouHou:
                NavUtil.gotoActivity(mContext, AfterSalesActivity.class);
                break;
            case R.id.to_be_paid_lin:
                // Each order entry opens the same list activity with a status filter string.
                OrderListActivity.go(mContext, "NEED_PAY");
                break;
            case R.id.completed_txt:
                // The completed entry passes two statuses joined by a comma in one string.
                OrderListActivity.go(mContext, "FINISHED,CLOSED");
                break;
            case R.id.pay_the_balance_lin:
                OrderListActivity.go(mContext, "NEED_FINAL_PAY");
                break;
            case R.id.consignment_lin:
                OrderListActivity.go(mContext, "NEED_SEND");
                break;
            case R.id.ods_to_received_lin:
                OrderListActivity.go(mContext, "NEED_RECEIVE");
                break;
            case R.id.iv_head: {
                Bundle bundle = new Bundle();
                // The id comes from C.getUserInfo(), not from apiResult, and is turned into a
                // string by concatenating it with an empty string.
                bundle.putString("userId", "" + C.getUserInfo().user.id);
                NavUtil.gotoActivity(mContext, PersonalInformationActivity.class, bundle);
                break;
            }
            case R.id.layout_msg:
                NavUtil.gotoActivity(mContext, MsgActivity.class);
                break;
            case R.id.layout_collection:
                NavUtil.gotoActivity(mContext, MyCollectionActivity.class);
                break;
            case R.id.layout_browse:
                NavUtil.gotoActivity(mContext, BrowseActivity.class);
                break;
            case R.id.layout_my_praise:
                NavUtil.gotoActivity(mContext, MyPraiseActivity.class);
                break;
            case R.id.tv_task_center:
                NavUtil.gotoActivity(mContext, TaskCenterActivity.class);
                break;
            case R.id.rl_about:
                NavUtil.gotoActivity(mContext, AboutActivity.class);
                break;
            case R.id.tv_draft:
                NavUtil.gotoActivity(mContext, MyDraftActivity.class);
                break;
            case R.id.tv_album: {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPersonal", true);
                // The isPersonal flag opens the album in its personal mode.
                NavUtil.gotoActivity(mContext, MyAlbumActivity.class, bundle);
                break;
            }
            case R.id.tv_statistics:
                NavUtil.gotoActivity(mContext, StatisticsActivity.class);
                break;
            case R.id.layout_my_coupon:
                NavUtil.gotoActivity(mContext, CouponMainActivity.class);
                break;
        }
    }

    private void apiUser() {
        RxHttp.get(mBaseUrl + "api/app/members/my")
                .asString()
                .subscribe(s -> getActivity().runOnUiThread(() -> {
                    // The refresh indicator is stopped before parsing, so it also stops when the
                    // body fails to parse.
                    vb.smartRefreshLayout.finishRefresh();
                    apiResult = GsonUtil.GsonToBean(s, XApiResultModifyUser.class);
                    // A body that fails to parse leaves the views as they were and skips both
                    // C.setUserInfo and the apiNext request.
                    if (apiResult == null) {
                        return;
                    }
                    C.setUserInfo(apiResult);

                    // An empty image URL keeps whatever avatar is already shown.
                    if (!TextUtils.isEmpty(apiResult.imgUrl)) {
                        FrescoLoader.newLoader().setTarget(vb.ivHead).setUrl(apiResult.imgUrl).load();
                    }
                    // A missing nickname shows the fallback label instead of an empty name.
                    vb.tvName.setText(TextUtils.isEmpty(apiResult.nickName) ? "未知" : apiResult.nickName);
                    // A null integral is shown as 0 points rather than the text "null".
                    if (apiResult.integral == null) {
                        vb.tvTotalScore.setText("积分:0");
                    } else {
                        vb.tvTotalScore.setText("积分:" + apiResult.integral);
                    }

                    // The official flag overrides the level badge completely.
                    if (apiResult.whetherOfficial == 1) {
                        vb.ivLevel.setImageResource(R.mipmap.ic_officacl);
                    } else {
                        // A null level counts as 0, and any value outside 1–3 gets the level-0
                        // badge: level 2 shows ic_level2, while level 5 or null shows ic_level0.
                        switch (apiResult.level == null ? 0 : apiResult.level) {
                            case 1:
                                vb.ivLevel.setImageResource(R.mipmap.ic_level1);
                                break;
                            case 2:
                                vb.ivLevel.setImageResource(R.mipmap.ic_level2);
                                break;
                            case 3:
                                vb.ivLevel.setImageResource(R.mipmap.ic_level3);
                                break;
                            default:
                                vb.ivLevel.setImageResource(R.mipmap.ic_level0);
                                break;
                        }
                    }
                    // Passes the score just received, so the progress bar always matches this
                    // profile response.
                    apiNext(apiResult.score);

                }), throwable -> apiException(throwable));

    }

    /**
     * Fetches the score needed for the next level and compares the member's score against it.
     */
    private void apiNext(Integer score) {
        RxHttp.get(mBaseUrl + "api/app/member-levels/next")
                .asString()
                .subscribe(s -> getActivity().runOnUiThread(() -> {
                    MemberLevelsNextResponse levelsNextResponse = GsonUtil.GsonToBean(s, MemberLevelsNextResponse.class);
                    if (levelsNextResponse == null) {
                        return;
                    }
                    // With a score of 120 and a next-level score of 300, the label reads
                    // "120/300", the bar's maximum is 300 and its progress is 120.
                    vb.tvScore.setText(score + "/" + levelsNextResponse.getScore());
                    // The maximum is set before the progress, so the progress is measured against
                    // the new target.
                    vb.pb.setMax(levelsNextResponse.getScore());
                    vb.pb.setProgress(score);
                }), throwable -> apiException(throwable));
    }

    /**
     * Loads the unread-message flag and the four counters shown on the page.
     */
    private void apiStatistics() {
        RxHttp.get(mBaseUrl + "api/app/members/statistics")
                .asString()
                .subscribe(s -> getActivity().runOnUiThread(() -> {
                    MemberStatisticsResponse statisticsResponse = GsonUtil.GsonToBean(s, MemberStatisticsResponse.class);
                    if (statisticsResponse == null) {
                        return;
                    }

                    // The message red dot is visible when isRead() returns true and removed from
                    // layout otherwise.
                    vb.viewMsgRed.setVisibility(statisticsResponse.isRead() ? View.VISIBLE : View.GONE);

                    // String.valueOf turns each count into text, so setText receives a string
                    // rather than an int that would be read as a resource id.
                    vb.tvFavoriteCount.setText(String.valueOf(statisticsResponse.getFavoriteCount()));
                    vb.tvGoodsViewCount.setText(String.valueOf(statisticsResponse.getGoodsViewCount()));
                    vb.tvThumbsCount.setText(String.valueOf(statisticsResponse.getThumbsCount()));
                    vb.tvCouponCount.setText(String.valueOf(statisticsResponse.getCouponCount()));
                }), throwable -> apiException(throwable));
    }


    /**
     * Refetches profile and statistics each time the fragment resumes, so changes made in the
     * opened screens show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        apiUser();
        apiStatistics();
    }

    /**
     * Fragments switched with show and hide do not resume again, so becoming visible triggers the
     * same refetch as onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            apiUser();
            apiStatistics();
        }
    }

    /**
     * Requests the first page (page 0) of up to 10 campaigns with status IN_PROGRESS.
     */
    private void apiDiscountCampaigns() {
        RxHttp.get(mBaseUrl + "api/app/discount-campaigns")
                .add("page", 0)
                .add("size", 10)
                .add("status", "IN_PROGRESS")
                .asString()
                .subscribe(s -> getActivity().runOnUiThread(() -> {
                    // This handler also ends a pull-to-refresh when the campaign response arrives.
                    vb.smartRefreshLayout.finishRefresh();
                    List<XDiscountCampaigns> list = GsonUtil.jsonToList(s, XDiscountCampaigns.class);
                    // The list is handed to the adapter as is, including when it is null or empty.
                    mDisCountCampaignsAdapter.setNewData(list);
                    // A null or empty result hides both the section title and the list, so no
                    // empty heading is left on the page.
                    if(list==null||list.size() == 0){
                        vb.tvActivityTitle.setVisibility(View.GONE);
                        vb.rvData.setVisibility(View.GONE);
                    }else {
                        vb.tvActivityTitle.setVisibility(View.VISIBLE);
                        vb.rvData.setVisibility(View.VISIBLE);
                    }
                }), throwable -> apiException(throwable));
    }

}
