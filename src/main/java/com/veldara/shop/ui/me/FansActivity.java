/*
 * Shows one user's fans in a paged, pull-to-refresh list and lets the signed-in viewer follow or
 * unfollow each fan from that fan's row. initParams builds the list, loads page 0 and then wires
 * the listeners. getData fills dataList, which is the same list the adapter draws. Each row's
 * button opens login, posts a follow through doFollow, or opens a bottom dialog whose delete
 * action calls doFollow with the follow record's id. doFollow stores the returned record on the
 * row's bean and then redraws only that row.
 */
package com.veldara.shop.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityFollowAndFansBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.models.response.FollowAndFansBean;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.PersonalInformationActivity;
import com.veldara.shop.ui.circle.dialog.DeleteFollowDialog;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import rxhttp.wrapper.param.RxHttp;

public class FansActivity extends BaseBindingActivity<ActivityFollowAndFansBinding> {

    /**
     * The adapter is built over this same list, so getData clears and refills it in place rather
     * than assigning a new list.
     */
    private List<FollowAndFansBean> dataList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * Zero-based page number, sent with a fixed size of 20. onRefresh resets it to 0 and
     * onLoadMore raises it before fetching, so the third page requested is page 2.
     */
    private int page;

    @Override
    public void initParams() {

        // Order matters: initViews reads userId and creates the adapter, and getData and
        // initListener both depend on these.
        initViews();
        initData();
        initListener();
    }

    private void initViews() {
        /*
         * 实现沉浸式状态栏
         */
        setTvStatusBarHeight(vb.tvStatusBar);
        // getExtras() is dereferenced directly, so the launching intent must carry extras. A
        // missing nickName makes the title read as the viewer's own fans.
        nickName = getIntent().getExtras().getString("nickName");
        userId = getIntent().getExtras().getString("userId");
        vb.tvTitle.setText(nickName == null ? "我的粉丝" : nickName + "的粉丝");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        vb.mRecyclerView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<FollowAndFansBean, BaseViewHolder>(R.layout.item_follow_and_fans, dataList) {
            @Override
            protected void convert(BaseViewHolder holder, FollowAndFansBean bean) {
                // Fans rows draw the bean's user fields (image, name, id). The button state comes
                // from getUserAttentionClass, which doFollow keeps current.
                FrescoLoader.newLoader().setTarget((SimpleDraweeView) holder.getView(R.id.sdv_head))
                        .setUrl(bean.getUserImgUrl())
                        .load();
                holder.setText(R.id.tv_name, bean.getUserName());
                String userId = bean.getUserId();
                // When C.getUserInfo() returns null, the comparison string is empty, so no row
                // with a non-empty id hides its button.
                String myUserId = C.getUserInfo() != null ? C.getUserInfo().user.id + "" : "";
                // The viewer's own row gets no follow button at all.
                if (userId.equals(myUserId)) {
                    holder.getView(R.id.tv_button).setVisibility(View.GONE);
                } else {
                    // A null attention record means not followed: the button reads 关注 on the
                    // release-button background. Otherwise it reads 已关注 on the search background.
                    if (bean.getUserAttentionClass() == null) {//未关注此人
                        holder.getView(R.id.tv_button).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_button, "关注");
                        holder.getView(R.id.tv_button).setBackgroundResource(R.drawable.shape_bg_release_btn);
                    } else {//已关注此人
                        holder.getView(R.id.tv_button).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_button, "已关注");
                        holder.getView(R.id.tv_button).setBackgroundResource(R.drawable.shape_bg_search);
                    }
                }

                /*
                 * 关注列表操作按钮
                 */
                holder.getView(R.id.tv_button).setOnClickListener(view -> {

                    // Login is checked at tap time, so a row bound before sign-in still sends the
                    // viewer to LoginActivity instead of making a request.
                    if (!C.isLogin()) {
                        LoginActivity.go(FansActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                    } else if (bean.getUserAttentionClass() == null) {//未关注此人
                        // Follow posts the row's user id under key userAttentionClassId.
                        // getLayoutPosition() is read at tap time so that the redraw hits the row
                        // where it is now.
                        doFollow("userAttentionClassId", bean.getUserId(), bean, holder.getLayoutPosition());
                    } else {//已关注此人
                        // For an already-followed user, unfollowing needs a confirmation in the
                        // dialog rather than a single tap.
                        showDialog(bean, holder.getLayoutPosition());
                    }
                });
            }
        };
        vb.mRecyclerView.setAdapter(adapter);
    }

    private void initData() {

        getData();
    }

    private void getData() {

        // Sends the profile's userId under the key userAttentionClassId, plus page and size 20, to
        // the same endpoint the follow list uses.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userAttentionClass-ids")
                .add("userAttentionClassId", userId)
                .add("page", page)
                .add("size", 20)
                .asList(FollowAndFansBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataList -> {

                    // A null list leaves the current rows untouched.
                    if (dataList == null) {
                        return;
                    }

                    // Page 0 replaces the rows on first load or refresh; later pages append, so
                    // page 1 adds up to 20 rows after the first 20.
                    if (page == 0) {
                        this.dataList.clear();
                    }

                    this.dataList.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }, e -> {

                    apiException(e);
                });
    }

    private void initListener() {

        vb.ivBack.setOnClickListener(view -> finish());
        // Tapping a row opens that fan's profile, passing the fan's id as the userId extra.
        adapter.setOnItemClickListener((adapter, view, position) -> {

            Bundle bundle = new Bundle();

            bundle.putString("userId", dataList.get(position).getUserId());
            NavUtil.gotoActivity(this, PersonalInformationActivity.class, bundle);
        });
        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // finishLoadMore closes the footer straight away instead of waiting for the
                // response to arrive.
                page++;
                getData();
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                page = 0;
                getData();
                vb.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 关注与取消关注的操作
     */
    private void doFollow(String key, String userId, FollowAndFansBean bean, int position) {

        // One endpoint serves both actions. The key is userAttentionClassId with a user id to
        // follow, or id with a follow record id to unfollow, as sent from showDialog.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userAttentionClass")
                .add(key, userId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {

                    // followDialog stays null until showDialog first runs, hence the check.
                    if (followDialog != null) {
                        followDialog.dismiss();
                    }

                    // Storing the parsed record (or null) on the bean flips the row's button on
                    // redraw and gives showDialog the record id for a later unfollow.
                    CircleDetailBean.AttentionBean attentionBean = GsonUtil.GsonToBean(json, CircleDetailBean.AttentionBean.class);

                    if (attentionBean == null) {

                        bean.setUserAttentionClass(null);
                    } else {
                        bean.setUserAttentionClass(attentionBean);
                    }

                    // Rebinds just this one row, so convert runs again only for it.
                    adapter.notifyItemRangeChanged(position, 1);
                }, e -> {

                    apiException(e);
                });
    }

    /**
     * The most recent unfollow dialog, kept so that doFollow and the close button can dismiss it.
     */
    private DeleteFollowDialog followDialog;
    private String nickName;
    /**
     * The profile whose fans are listed, read in initViews. The userId local in convert and the
     * doFollow parameter shadow it.
     */
    private String userId;

    private void showDialog(FollowAndFansBean bean, int position) {

        // A fresh dialog is made on each tap. bindView is given the dialog's view to wire its two
        // buttons.
        followDialog = new DeleteFollowDialog();
        followDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {

                v.findViewById(R.id.tv_delete_follow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Unfollow sends the follow record's id, not the user's id. bean and
                        // position go along so the row can redraw afterwards.
                        doFollow("id", bean.getUserAttentionClass().getId() + "", bean, position);
                    }
                });
                v.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Close only dismisses the dialog; the bean keeps its follow state.
                        followDialog.dismiss();
                    }
                });
            }
        });
        followDialog.show(getSupportFragmentManager());
    }
}
