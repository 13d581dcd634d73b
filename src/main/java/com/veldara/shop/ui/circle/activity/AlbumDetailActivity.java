/*
 * Shows one album: a header built from the content detail (author, level badge, cover, title,
 * text, update time, work count and tags), a paged list of the album's works, and follow or
 * unfollow controls for the author. The album is identified either by the albumId extra or, when
 * that is absent, by the serialized album extra. A null userId extra means the viewer's own album:
 * the edit button is shown, the fading title bar stays off, and the list is queried with the
 * logged-in user's id. getDetail and getList run as independent requests; getDetail also fills
 * albumBean, which the edit button passes on, and sets attentionBean, which decides whether a
 * follow click follows directly or asks to unfollow.
 */
package com.veldara.shop.ui.circle.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityAlbumDetailBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.AlbumBean;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.models.response.TagLabelBean;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.circle.adapter.AlbumDetailListAdapter;
import com.veldara.shop.ui.circle.dialog.DeleteFollowDialog;
import com.veldara.shop.ui.order.UserInfoActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.flowlayout.FlowLayout;
import com.veldara.shop.view.flowlayout.TagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import rxhttp.wrapper.param.RxHttp;

public class AlbumDetailActivity extends BaseBindingActivity<ActivityAlbumDetailBinding> implements View.OnClickListener {

    /**
     * Zero-based page for getList; reset to 0 on refresh and raised on load-more.
     */
    private int page;
    private List<CircleDetailBean> dataList = new ArrayList<>();
    private AlbumDetailListAdapter adapter;
    /**
     * -1 when no albumId extra was passed, in which case albumBean's id is used instead, so the
     * album extra must then be present.
     */
    private int albumId;
    private AlbumBean albumBean;
    private String userId;
    /**
     * Non-null means the viewer already follows the author; the unfollow dialog uses its id.
     */
    private CircleDetailBean.AttentionBean attentionBean;
    private CircleDetailBean detailBean;
    private DeleteFollowDialog followDialog;

    @Override
    public void initParams() {
        setTvStatusBarHeight(vb.tvStatusBar);
        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        albumId = getIntent().getExtras().getInt("albumId", -1);
        albumBean = (AlbumBean) getIntent().getExtras().getSerializable("album");
        userId = getIntent().getExtras().getString("userId");
        initView();
        initListener();
        getDetail();
        getList();
    }

    private void initView() {
        if(userId==null){
            vb.tvEditAlbum.setVisibility(View.VISIBLE);
            vb.rlTitle.setVisibility(View.GONE);
        }else{
            vb.tvEditAlbum.setVisibility(View.GONE);
            vb.rlTitle.setVisibility(View.VISIBLE);
        }
        adapter = new AlbumDetailListAdapter(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.mRecyclerView.setLayoutManager(linearLayoutManager);
        vb.mRecyclerView.setAdapter(adapter);
    }

    private void initListener() {
        vb.tvFollow.setOnClickListener(this);
        vb.tvTitleFollow.setOnClickListener(this);
        vb.ivBack.setOnClickListener(view -> finish());
        vb.tvEditAlbum.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("album",albumBean);
            NavUtil.gotoActivity(this,EditAlbumActivity.class,bundle);
        });

        vb.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fading title bar is only used when viewing another user's album.
                if(userId==null)
                    return;
                if (scrollY == 0) {
                    vb.rlTitleContent.setVisibility(View.GONE);
                } else if (scrollY <= 100) {
                    vb.rlTitleContent.setVisibility(View.VISIBLE);
                    // Maps scroll offsets 1 to 100 linearly to alpha; for example, scrollY 50
                    // gives 0.5, and beyond 100 the bar stays fully opaque.
                    vb.rlTitleContent.setAlpha(scrollY * 0.01f);
                } else {
                    vb.rlTitleContent.setVisibility(View.VISIBLE);
                    vb.rlTitleContent.setAlpha(1);
                }
            }
        });

        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList();
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                // Refresh reloads both the header and the first page of works.
                getDetail();
                getList();
                vb.smartRefreshLayout.finishRefresh();
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Passes the tapped item from dataList, which backs the adapter, so position indexes
            // it directly.
            bundle.putSerializable("detailBean", dataList.get(position));
            NavUtil.gotoActivity(this, CircleDetailActivity.class, bundle);
        });
    }

    private void getDetail() {
        // Picks albumId when it was supplied, otherwise the id from the album extra.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/" + "userContent?id=" + (albumId == -1 ? albumBean.getId() : albumId))
                .asClass(CircleDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailBean -> {
                    if (detailBean == null)
                        return;
                    AlbumDetailActivity.this.detailBean = detailBean;
                    // Ensures albumBean exists so the setters below can copy the cover, title,
                    // content and labels into it for the edit screen.
                    if (albumBean == null)
                        albumBean = new AlbumBean();
                    attentionBean = detailBean.getUserAttentionClass();
                    //设置显示关注按钮都是否
                    if (C.isLogin() && this.detailBean.getUserId().equals(C.getUserInfo().user.id + "")) {
                        vb.tvTitleFollow.setVisibility(View.GONE);
                        vb.tvFollow.setVisibility(View.GONE);
                    } else {
                        if (detailBean.getUserAttentionClass() == null) {
                            vb.tvTitleFollow.setVisibility(View.VISIBLE);
                            vb.tvFollow.setText("关  注");
                            vb.tvTitleFollow.setText("关  注");
                            vb.tvFollow.setBackgroundResource(R.drawable.shape_bg_release_btn);
                            vb.tvTitleFollow.setBackgroundResource(R.drawable.shape_bg_release_btn);
                        } else {
                            attentionBean = detailBean.getUserAttentionClass();
                            vb.tvFollow.setText("已关注");
                            vb.tvFollow.setBackgroundResource(R.drawable.shape_bg_search);
                            vb.tvTitleFollow.setText("已关注");
                            vb.tvTitleFollow.setBackgroundResource(R.drawable.shape_bg_search);
                        }
                    }
                    //设置等级
                    if (this.detailBean.getWhetherOfficial() == 1) {
                        vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_officacl, 0);
                        vb.tvTitleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_officacl, 0);
                    } else {
                        // Only levels 0 to 3 set a badge; any other level leaves the name
                        // drawables unchanged.
                        switch (this.detailBean.getLevel()) {
                            case 0:
                                vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level0, 0);
                                vb.tvTitleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level0, 0);
                                break;
                            case 1:
                                vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level1, 0);
                                vb.tvTitleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level1, 0);
                                break;
                            case 2:
                                vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level2, 0);
                                vb.tvTitleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level2, 0);
                                break;
                            case 3:
                                vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level3, 0);
                                vb.tvTitleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level3, 0);
                                break;
                        }
                    }
                    //设置头像
                    FrescoLoader.newLoader().setTarget(vb.sdvHead).setUrl(this.detailBean.getMemberImgUrl()).load();
                    FrescoLoader.newLoader().setTarget(vb.sdvTitleHead).setUrl(this.detailBean.getMemberImgUrl()).load();
                    //设置封面
                    FrescoLoader.newLoader().setTarget(vb.sdvAlbum).setUrl(this.detailBean.getImgUrl()).load();
                    //设置封面
                    if(!TextUtils.isEmpty(this.detailBean.getImgUrl()))
                        albumBean.setImgUrl(this.detailBean.getImgUrl());
                    //设置用户名
                    vb.tvTitleName.setText(this.detailBean.getMemberNickName());
                    vb.tvName.setText(this.detailBean.getMemberNickName());
                    //设置专辑标题
                    vb.tvAlbumTitle.setText(this.detailBean.getTitle());
                    albumBean.setTitle(TextUtils.isEmpty(this.detailBean.getTitle())?"":this.detailBean.getTitle());
                    //设置专辑内容
                    vb.tvAlbumContent.setText(this.detailBean.getContent());
                    albumBean.setContent(this.detailBean.getContent());
                    //设置更新时间
                    vb.tvUpdateTime.setText("更新于" + this.detailBean.getLastModifiedDate().substring(0, 10));
                    //设置作品数量
                    vb.tvWorksNum.setText("作品" + this.detailBean.getAlbumContentCount());
                    //设置标签
                    albumBean.setLabel(this.detailBean.getLabelY());
                    // Hides the tag row when there are no labels, but the adapter is still set
                    // with the same list.
                    if (this.detailBean.getLabelY() == null || this.detailBean.getLabelY().size() == 0)
                        vb.tagFlowLayout.setVisibility(View.GONE);
                    else vb.tagFlowLayout.setVisibility(View.VISIBLE);
                    vb.tagFlowLayout.setAdapter(new TagAdapter<TagLabelBean>(this.detailBean.getLabelY()) {
                        @Override
                        public View getView(FlowLayout parent, int position, TagLabelBean item) {
                            // Inflates with a null parent, so each tag view takes its layout
                            // params from the flow layout.
                            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_hot_tag_tv, null);
                            textView.setText(item.getName());
                            return textView;
                        }
                    });
                }, e -> apiException(e));
    }

    private void getList() {
        // Builds the query by hand: status=1 is added only for another user's album, and userId
        // falls back to the logged-in user's id; for example, page 1, no userId and albumId 7 give
        // page=1&size=20&state=1&types=1,2&album=7 followed by the user's own id.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/" + "userContent-type-ids?page=" + page + "&size=20&state=1" + (userId == null ? "" : "&status=1") + "&types=1,2&album=" + (albumId == -1 ? albumBean.getId() : albumId) + "&userId=" + (userId != null ? userId : C.getUserInfo().user.id))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Page 0 replaces the list and later pages append, which mirrors the page
                    // rollback on error.
                    if (page == 0)
                        dataList.clear();
                    dataList.addAll(jsonToList(s, CircleDetailBean.class, ""));
                    adapter.notifyDataSetChanged();
                }, e -> {
                    // Undoes a load-more increment on failure so the same page is retried next
                    // time.
                    if (page > 0) page--;
                    apiException(e);
                });
    }

    /**
     * 新增或删除关注
     */
    private void doFollow(String key, String id) {
        // The key selects the action: "userAttentionClassId" with the author's user id creates a
        // follow, and "id" with an attention record id removes one. The parsed response replaces
        // attentionBean, and a null result is treated as not following.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/" + "userAttentionClass")
                .add(key, id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    attentionBean = jsonToBean(s, CircleDetailBean.AttentionBean.class, "");
                    if (attentionBean == null) {
                        // Closes the confirmation dialog created in showDialog before restoring
                        // the follow styling.
                        followDialog.dismiss();
                        vb.tvTitleFollow.setVisibility(View.VISIBLE);
                        vb.tvFollow.setText("关  注");
                        vb.tvTitleFollow.setText("关  注");
                        vb.tvFollow.setBackgroundResource(R.drawable.shape_bg_release_btn);
                        vb.tvTitleFollow.setBackgroundResource(R.drawable.shape_bg_release_btn);
                    } else {
                        vb.tvFollow.setText("已关注");
                        vb.tvFollow.setBackgroundResource(R.drawable.shape_bg_search);
                        // After a follow only the main button shows the followed state, and the
                        // title-bar button is hidden.
                        vb.tvTitleFollow.setVisibility(View.GONE);
                    }
                }, e -> apiException(e));
    }

    private void showDialog() {
        // A new dialog is created on each request; its delete action unfollows using the current
        // attentionBean's id.
        followDialog = new DeleteFollowDialog();
        followDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_delete_follow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doFollow("id", "" + attentionBean.getId());
                    }
                });
                v.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        followDialog.dismiss();
                    }
                });
            }
        });
        followDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // Both follow buttons share this logic: without login it opens the login screen, before
        // the detail loads it does nothing, on the owner's own album it opens user info, and
        // otherwise it follows or asks to confirm an unfollow.
        switch (v.getId()) {
            case R.id.tv_follow:
            case R.id.tv_title_follow:
                if (C.isLogin()) {
                    if (detailBean == null)
                        break;
                    if (detailBean.getUserId().equals(C.getUserInfo().user.id + ""))
                        NavUtil.gotoActivity(this, UserInfoActivity.class);
                    else {
                        if (attentionBean == null)
                            doFollow("userAttentionClassId", detailBean.getUserId());
                        else
                            showDialog();
                    }
                } else LoginActivity.go(this, LoginActivity.LOGIN_TYPE_OTHER);
                break;
        }
    }
}
