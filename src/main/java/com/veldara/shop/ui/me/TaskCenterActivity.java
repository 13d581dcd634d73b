/*
 * Drives a daily check-in screen. On start it sends four requests, each asynchronous with its
 * result applied on the UI thread: the reward rules, the user's check-in streak, two goods and the
 * member profile. The seven day cells are first reset to an inactive look and then restyled from
 * the streak count. Only a cell whose day label is made visible accepts a tap. A tap posts a
 * check-in for the matching rule, then re-fetches the streak and the profile so the cells and
 * scores refresh. The profile response in turn triggers the next-level request, which fills the
 * progress bar.
 */
package com.veldara.shop.ui.me;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityTaskCenterBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.MemberLevelsNextResponse;
import com.veldara.shop.models.response.SignLogResponse;
import com.veldara.shop.models.response.SignResponse;
import com.veldara.shop.models.response.XApiResultModifyUser;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.search.SearchResultAdapter;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.RecycleGridDivider;
import com.veldara.shop.utils.StatusBarUtils;
import com.veldara.shop.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * Serves as the click listener for the seven day cells and the share button, so onClick dispatches
 * on the tapped view's id.
 */
public class TaskCenterActivity extends BaseBindingActivity<ActivityTaskCenterBinding> implements View.OnClickListener {
    /**
     * Grid adapter for the goods list; it starts with no data and apiDataRm fills it.
     */
    private SearchResultAdapter mAdapter;
    /**
     * Rule list from the signs endpoint. It stays null until loadSigns succeeds. apiSignLogs
     * indexes it by day minus one, so it relies on the server returning rules in day order.
     */
    private List<SignResponse> signResponses;

    @Override
    public void initParams() {
        // Sizes the spacer view to the system status bar height so the content below it starts
        // under the bar.
        ViewGroup.LayoutParams layoutParams = vb.tvStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);

        vb.tvStatusBar.setLayoutParams(layoutParams);
        vb.ivBack.setOnClickListener(view -> finish());

        // The adapter must exist before apiDataRm's callback calls setNewData on it, so the grid
        // is set up before any request is sent.
        initRv();
        // Listeners are attached up front, but onClick drops every day tap until loadSignLogs
        // makes that day's label visible.
        initListener();
        //获取签到规则
        loadSigns();
        //设置签到列表初始状态
        setDefaultSignLogs();
        //根据签到信息，设置签到列表状态，天数
        loadSignLogs();

        apiDataRm();

        apiUser();
    }

    private void initRv() {
        // Gives a 13.5dp gap between items; the divider is built with 2, the same count as the
        // grid's columns below.
        int space = ViewUtils.dp2px(13.5f);
        RecycleGridDivider divider = new RecycleGridDivider(space, 2);
        vb.rvData.addItemDecoration(divider);

        // Vertical scrolling is turned off, so the grid never scrolls by itself; with the two
        // requested items it shows as a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        vb.rvData.setLayoutManager(layoutManager);

        mAdapter = new SearchResultAdapter(R.layout.item_rv_grid_goods, null, false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            XGoodsDetail bean = (XGoodsDetail) adapter.getData().get(position);
            // fatherId stays empty when the item has no category. Otherwise string concatenation
            // turns the category id into text, so id 12 gives "12".
            String fatherId = "";
            if (bean != null && bean.getCategory() != null) {
                fatherId += bean.getCategory().getId();
            }
            GoodsDetailActivity.go(view.getContext(), bean.getId(), fatherId);
        });
        vb.rvData.setAdapter(mAdapter);
    }

    private void initListener() {
        vb.layoutDay1.setOnClickListener(this);
        vb.layoutDay2.setOnClickListener(this);
        vb.layoutDay3.setOnClickListener(this);
        vb.layoutDay4.setOnClickListener(this);
        vb.layoutDay5.setOnClickListener(this);
        vb.layoutDay6.setOnClickListener(this);
        vb.layoutDay7.setOnClickListener(this);

        vb.tvGoShare.setOnClickListener(this);
    }

    /**
     * Fetches the reward rules and keeps them for apiSignLogs. Each rule's reward is written into
     * the label for its day. Only days 1 to 6 are matched, so day 7's label and any other day
     * value keep their layout text. On failure the loading dialog is closed with an error message.
     */
    private void loadSigns() {
        RxHttp.get(mBaseUrl + "api/app/signs")
                .asString()
                .subscribe(r -> runOnUiThread(() -> {
                    // Each successful response replaces the whole list that apiSignLogs reads.
                    signResponses = GsonUtil.jsonToList(r, SignResponse.class);
                    for (int i = 0; i < signResponses.size(); i++) {
                        SignResponse signResponse = signResponses.get(i);
                        switch (signResponse.getDays()) {
                            case 1:
                                vb.tvRewards1.setText("成长值" + signResponse.getRewards());
                                break;
                            case 2:
                                vb.tvRewards2.setText("成长值" + signResponse.getRewards());
                                break;
                            case 3:
                                vb.tvRewards3.setText("成长值" + signResponse.getRewards());
                                break;
                            case 4:
                                vb.tvRewards4.setText("成长值" + signResponse.getRewards());
                                break;
                            case 5:
                                vb.tvRewards5.setText("成长值" + signResponse.getRewards());
                                break;
                            case 6:
                                vb.tvRewards6.setText("成长值" + signResponse.getRewards());
                                break;
                        }
                    }
                }), a -> dismissLoadingDialog("签到配置获取失败"));
    }

    /**
     * Fetches the current streak and whether today is already signed, then rebuilds all seven
     * cells. It runs at start and again after each successful check-in. On success it closes the
     * loading dialog that apiSignLogs shows.
     */
    private void loadSignLogs() {
        RxHttp.get(mBaseUrl + "api/app/sign-logs")
                .asString()
                .subscribe(r -> runOnUiThread(() -> {
                    SignLogResponse signLogResponse = GsonUtil.GsonToBean(r, SignLogResponse.class);
                    vb.tvDay.setText("已连续签到" + signLogResponse.getDays() + "天");

                    // Resetting first matters on a reload: without it, cells styled by an earlier
                    // response would keep their old look after the streak changes.
                    setDefaultSignLogs();

                    // getDays is compared as text. For a streak of N, days 1 to N get the check
                    // mark. If today is not yet signed, day N+1 gets the open style with its label
                    // shown, which is what makes it tappable. For example, "3" and not signed
                    // checks days 1 to 3 and opens day 4, whose tap calls apiSignLogs(3). A value
                    // outside "0" to "7" matches no case and leaves every cell in the default
                    // state.
                    switch (signLogResponse.getDays()) {
                        case "7":
                            hasSign(vb.tvRewards1, vb.layoutDay1, vb.tvDay1, vb.ivDay1, vb.viewLine1);
                            hasSign(vb.tvRewards2, vb.layoutDay2, vb.tvDay2, vb.ivDay2, vb.viewLine2);
                            hasSign(vb.tvRewards3, vb.layoutDay3, vb.tvDay3, vb.ivDay3, vb.viewLine3);
                            // Day 4 gets a null line, so no connector is recoloured for it;
                            // setDefaultSignLogs resets no line for day 4 either.
                            hasSign(vb.tvRewards4, vb.layoutDay4, vb.tvDay4, vb.ivDay4, null);
                            hasSign(vb.tvRewards5, vb.layoutDay5, vb.tvDay5, vb.ivDay5, vb.viewLine5);
                            hasSign(vb.tvRewards6, vb.layoutDay6, vb.tvDay6, vb.ivDay6, vb.viewLine6);

                            // Day 7 is styled inline rather than through hasSign, since it has no
                            // connector line and its icon view is not reset by setDefaultSignLogs.
                            vb.layoutDay7.setBackgroundResource(R.drawable.shape_orange_stroke);
                            vb.ivDay7.setImageResource(R.mipmap.ic_gou);
                            vb.tvRewards7.setTextColor(getResources().getColor(R.color.orange));
                            vb.tvDay7.setVisibility(View.GONE);
                            break;
                        case "6":
                            hasSign(vb.tvRewards1, vb.layoutDay1, vb.tvDay1, vb.ivDay1, vb.viewLine1);
                            hasSign(vb.tvRewards2, vb.layoutDay2, vb.tvDay2, vb.ivDay2, vb.viewLine2);
                            hasSign(vb.tvRewards3, vb.layoutDay3, vb.tvDay3, vb.ivDay3, vb.viewLine3);
                            hasSign(vb.tvRewards4, vb.layoutDay4, vb.tvDay4, vb.ivDay4, null);
                            hasSign(vb.tvRewards5, vb.layoutDay5, vb.tvDay5, vb.ivDay5, vb.viewLine5);
                            hasSign(vb.tvRewards6, vb.layoutDay6, vb.tvDay6, vb.ivDay6, vb.viewLine6);
                            // With six days done and today still open, day 7 shows a coupon icon
                            // instead of the face that noSign sets. Its label is shown, so the
                            // cell becomes tappable.
                            if (!signLogResponse.isSigned()) {
                                vb.layoutDay7.setBackgroundResource(R.drawable.shape_orange2);
                                vb.tvRewards7.setTextColor(getResources().getColor(R.color.orange));
                                vb.ivDay7.setImageResource(R.mipmap.ic_coupon);
                                vb.tvDay7.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "5":
                            hasSign(vb.tvRewards1, vb.layoutDay1, vb.tvDay1, vb.ivDay1, vb.viewLine1);
                            hasSign(vb.tvRewards2, vb.layoutDay2, vb.tvDay2, vb.ivDay2, vb.viewLine2);
                            hasSign(vb.tvRewards3, vb.layoutDay3, vb.tvDay3, vb.ivDay3, vb.viewLine3);
                            hasSign(vb.tvRewards4, vb.layoutDay4, vb.tvDay4, vb.ivDay4, null);
                            hasSign(vb.tvRewards5, vb.layoutDay5, vb.tvDay5, vb.ivDay5, vb.viewLine5);
                            if (!signLogResponse.isSigned()) {
                                noSign(vb.tvRewards6, vb.layoutDay6, vb.tvDay6, vb.ivDay6);
                            }
                            break;
                        case "4":
                            hasSign(vb.tvRewards1, vb.layoutDay1, vb.tvDay1, vb.ivDay1, vb.viewLine1);
                            hasSign(vb.tvRewards2, vb.layoutDay2, vb.tvDay2, vb.ivDay2, vb.viewLine2);
                            hasSign(vb.tvRewards3, vb.layoutDay3, vb.tvDay3, vb.ivDay3, vb.viewLine3);
                            hasSign(vb.tvRewards4, vb.layoutDay4, vb.tvDay4, vb.ivDay4, null);
                            if (!signLogResponse.isSigned()) {
                                noSign(vb.tvRewards5, vb.layoutDay5, vb.tvDay5, vb.ivDay5);
                            }
                            break;
                        case "3":
                            hasSign(vb.tvRewards1, vb.layoutDay1, vb.tvDay1, vb.ivDay1, vb.viewLine1);
                            hasSign(vb.tvRewards2, vb.layoutDay2, vb.tvDay2, vb.ivDay2, vb.viewLine2);
                            hasSign(vb.tvRewards3, vb.layoutDay3, vb.tvDay3, vb.ivDay3, vb.viewLine3);
                            if (!signLogResponse.isSigned()) {
                                noSign(vb.tvRewards4, vb.layoutDay4, vb.tvDay4, vb.ivDay4);
                            }
                            break;
                        case "2":
                            hasSign(vb.tvRewards1, vb.layoutDay1, vb.tvDay1, vb.ivDay1, vb.viewLine1);
                            hasSign(vb.tvRewards2, vb.layoutDay2, vb.tvDay2, vb.ivDay2, vb.viewLine2);
                            if (!signLogResponse.isSigned()) {
                                noSign(vb.tvRewards3, vb.layoutDay3, vb.tvDay3, vb.ivDay3);
                            }
                            break;
                        case "1":
                            hasSign(vb.tvRewards1, vb.layoutDay1, vb.tvDay1, vb.ivDay1, vb.viewLine1);
                            if (!signLogResponse.isSigned()) {
                                noSign(vb.tvRewards2, vb.layoutDay2, vb.tvDay2, vb.ivDay2);
                            }
                            break;
                        case "0":
                            if (!signLogResponse.isSigned()) {
                                noSign(vb.tvRewards1, vb.layoutDay1, vb.tvDay1, vb.ivDay1);
                            }
                            break;
                    }

                    // Runs after the cells are restyled, whichever case matched.
                    dismissLoadingDialog();
                }), a -> dismissLoadingDialog("签到信息获取失败"));
    }

    /**
     * Marks one day as done: orange reward text, stroked background, check icon, and the day label
     * hidden so onClick ignores the cell. viewLine may be null for a day with no connector.
     */
    private void hasSign(TextView tvRewards, LinearLayout layoutDay, TextView tvDay, ImageView ivDay, View viewLine) {
        tvRewards.setTextColor(getResources().getColor(R.color.orange));
        layoutDay.setBackgroundResource(R.drawable.shape_orange_stroke);
        tvDay.setVisibility(View.GONE);
        ivDay.setImageResource(R.mipmap.ic_gou);

        if (viewLine != null) {
            viewLine.setBackgroundColor(getResources().getColor(R.color.orange));
        }
    }

    /**
     * Marks the one day that can be signed next: filled background and a white face icon. Its day
     * label is made visible, which is the flag onClick checks before it sends a check-in.
     */
    private void noSign(TextView tvRewards, LinearLayout layoutDay, TextView tvDay, ImageView ivDay) {
        tvRewards.setTextColor(getResources().getColor(R.color.orange));
        layoutDay.setBackgroundResource(R.drawable.shape_orange2);
        tvDay.setVisibility(View.VISIBLE);
        ivDay.setImageResource(R.mipmap.ic_face_white);
    }

    /**
     * Puts all seven cells in the inactive style and hides every day label, so no cell can be
     * tapped until loadSignLogs opens one. Day 7 only gets a plain background here; its icon is
     * left as it was.
     */
    private void setDefaultSignLogs() {
        vb.layoutDay1.setBackgroundResource(R.drawable.shape_gray_stroke);
        vb.tvRewards1.setTextColor(Color.parseColor("#B4B5B8"));
        vb.tvDay1.setVisibility(View.GONE);
        vb.ivDay1.setImageResource(R.mipmap.ic_face_gray);
        vb.viewLine1.setBackgroundColor(Color.parseColor("#D4D8DA"));

        vb.layoutDay2.setBackgroundResource(R.drawable.shape_gray_stroke);
        vb.tvRewards2.setTextColor(Color.parseColor("#B4B5B8"));
        vb.tvDay2.setVisibility(View.GONE);
        vb.ivDay2.setImageResource(R.mipmap.ic_face_gray);
        vb.viewLine2.setBackgroundColor(Color.parseColor("#D4D8DA"));

        vb.layoutDay3.setBackgroundResource(R.drawable.shape_gray_stroke);
        vb.tvRewards3.setTextColor(Color.parseColor("#B4B5B8"));
        vb.tvDay3.setVisibility(View.GONE);
        vb.ivDay3.setImageResource(R.mipmap.ic_face_gray);
        vb.viewLine3.setBackgroundColor(Color.parseColor("#D4D8DA"));

        vb.layoutDay4.setBackgroundResource(R.drawable.shape_gray_stroke);
        vb.tvRewards4.setTextColor(Color.parseColor("#B4B5B8"));
        vb.tvDay4.setVisibility(View.GONE);
        vb.ivDay4.setImageResource(R.mipmap.ic_face_gray);

        vb.layoutDay5.setBackgroundResource(R.drawable.shape_gray_stroke);
        vb.tvRewards5.setTextColor(Color.parseColor("#B4B5B8"));
        vb.tvDay5.setVisibility(View.GONE);
        vb.ivDay5.setImageResource(R.mipmap.ic_face_gray);
        vb.viewLine5.setBackgroundColor(Color.parseColor("#D4D8DA"));

        vb.layoutDay6.setBackgroundResource(R.drawable.shape_gray_stroke);
        vb.tvRewards6.setTextColor(Color.parseColor("#B4B5B8"));
        vb.tvDay6.setVisibility(View.GONE);
        vb.ivDay6.setImageResource(R.mipmap.ic_face_gray);
        vb.viewLine6.setBackgroundColor(Color.parseColor("#D4D8DA"));

        vb.layoutDay7.setBackgroundResource(R.drawable.shape_gray);
        vb.tvRewards7.setTextColor(Color.parseColor("#B4B5B8"));
        vb.tvDay7.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Each day cell maps to the rule at index day minus one. A hidden day label means the day
        // is already signed or not yet reachable, so the tap is dropped before any request.
        switch (view.getId()) {
            case R.id.layout_day1:
                if (vb.tvDay1.getVisibility() == View.GONE)
                    return;
                apiSignLogs(0);
                break;
            case R.id.layout_day2:
                if (vb.tvDay2.getVisibility() == View.GONE)
                    return;
                apiSignLogs(1);
                break;
            case R.id.layout_day3:
                if (vb.tvDay3.getVisibility() == View.GONE)
                    return;
                apiSignLogs(2);
                break;
            case R.id.layout_day4:
                if (vb.tvDay4.getVisibility() == View.GONE)
                    return;
                apiSignLogs(3);
                break;
            case R.id.layout_day5:
                if (vb.tvDay5.getVisibility() == View.GONE)
                    return;
                apiSignLogs(4);
                break;
            case R.id.layout_day6:
                if (vb.tvDay6.getVisibility() == View.GONE)
                    return;
                apiSignLogs(5);
                break;
            case R.id.layout_day7:
                if (vb.tvDay7.getVisibility() == View.GONE)
                    return;
                apiSignLogs(6);
                break;
            case R.id.tv_go_share:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
        }
    }

    /**
     * Starts CouponActivity rather than showing a dialog. The one rule is passed inside a new list
     * because newIntent takes a list.
     */
    private void showCouponDialog(SignResponse signResponse) {
        List<SignResponse> signResponseList = new ArrayList<>();
        signResponseList.add(signResponse);
        startActivity(CouponActivity.newIntent(this, signResponseList));
    }

    /**
     * Posts a check-in for the rule at position, from 0 for day 1 to 6 for day 7. It returns
     * quietly, without a loading dialog, when the rules have not loaded or the list is too short.
     * For example, a six-item list ignores a day-7 tap.
     */
    private void apiSignLogs(int position) {
        if (signResponses == null || signResponses.size() <= position)
            return;

        showLoadingDialog();
        SignResponse signResponse = signResponses.get(position);
        RxHttp.postForm(mBaseUrl + "api/app/sign-logs")
                .add("signId", signResponse.getId())
                .asString()
                .subscribe(r -> runOnUiThread(() -> {
                    // Only the seventh day's check-in opens the coupon screen, before the cells
                    // refresh.
                    if (position == 6) {
                        showCouponDialog(signResponse);
                    }

                    // Re-fetching both refreshes the streak cells and the score and level.
                    // loadSignLogs also closes the dialog shown above. On failure apiException
                    // handles the error instead, and neither refresh runs.
                    loadSignLogs();
                    apiUser();
                }), this::apiException);
    }

    private void apiDataRm() {
        Map<String, Object> map = new HashMap<>();
        map.put("saleNumSeq", "desc");
        // Asks for page 0 with size 2 and saleNumSeq set to desc, so the grid shows at most two
        // goods.
        RxHttp.postJson(mBaseUrl + "api/app/v2/goods?page=0&size=2")
                .addAll(map)
                .asString()
                .subscribe(r -> runOnUiThread(() -> {
                    // The dialog is closed before parsing. An error also only closes it, with no
                    // message, and the grid keeps whatever it showed.
                    dismissLoadingDialog();
                    List<XGoodsDetail> beanList = jsonToList(r, XGoodsDetail.class, "未搜索到相关商品");
                    mAdapter.setNewData(beanList);
                }), a -> dismissLoadingDialog());
    }

    /**
     * Loads the member profile into the header, then calls apiNext with the current score, because
     * the progress text and bar need both this score and the next threshold. A null parse result
     * stops here, so apiNext is not called.
     */
    private void apiUser() {
        RxHttp.get(mBaseUrl + "api/app/members/my")
                .asString()
                .subscribe(r -> runOnUiThread(() -> {
                    XApiResultModifyUser bean = GsonUtil.GsonToBean(r, XApiResultModifyUser.class);
                    if (bean == null)
                        return;

                    // The avatar is only requested for a non-empty URL; otherwise the image view
                    // keeps what it had.
                    if (!TextUtils.isEmpty(bean.imgUrl)) {
                        FrescoLoader.newLoader().setTarget(vb.ivHead).setUrl(bean.imgUrl).load();
                    }

                    vb.tvName.setText(TextUtils.isEmpty(bean.nickName) ? "未知" : bean.nickName);

                    // A missing points value is shown as 0 rather than as the text "null".
                    if (bean.integral == null) {
                        vb.tvTotalScore.setText("积分:0");
                    } else {
                        vb.tvTotalScore.setText("积分:" + bean.integral);
                    }

                    if (bean.level == null) {
                        vb.ivLevel.setImageResource(R.mipmap.ic_level0);
                    } else {
                        // Levels 0 to 3 have icons; any other level leaves the current icon
                        // unchanged.
                        switch (bean.level) {
                            case 0:
                                vb.ivLevel.setImageResource(R.mipmap.ic_level0);
                                break;
                            case 1:
                                vb.ivLevel.setImageResource(R.mipmap.ic_level1);
                                break;
                            case 2:
                                vb.ivLevel.setImageResource(R.mipmap.ic_level2);
                                break;
                            case 3:
                                vb.ivLevel.setImageResource(R.mipmap.ic_level3);
                                break;
                        }
                    }

                    // apiNext only runs after this profile response, so it gets the score from the
                    // same response that filled the header.
                    apiNext(bean.score);
                }), this::apiException);
    }

    /**
     * Fetches the next level's threshold and shows progress as current over threshold. For
     * example, curScore 120 and a threshold of 300 show "120/300" and a bar filled to 120 of 300.
     */
    private void apiNext(Integer curScore) {
        RxHttp.get(mBaseUrl + "api/app/member-levels/next")
                .asString()
                .subscribe(r -> runOnUiThread(() -> {
                    MemberLevelsNextResponse bean = GsonUtil.GsonToBean(r, MemberLevelsNextResponse.class);
                    if (bean == null)
                        return;

                    vb.tvScore.setText(curScore + "/" + bean.getScore());
                    // Max is set before progress because the progress bar clamps progress to its
                    // current max; set the other way round, a score above the old max would be cut
                    // down.
                    vb.pb.setMax(bean.getScore());
                    vb.pb.setProgress(curScore);
                }), this::apiException);
    }
}
