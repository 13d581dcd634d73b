/*
 * Shows every comment on one circle post, which arrives in the intent extras as "detailBean".
 * Top-level comments are fetched 20 per page into commentList, and the adapter reads that list by
 * reference. Each top-level row builds its own nested adapter that previews up to three replies.
 * Reply, like and content taps send a logged-out user to login; otherwise they open
 * CommentReleaseActivity, an action sheet, or a like request. A RESULT_OK from the composer
 * (request code 1 or 2) resets page to 0 and reloads. The refresh and load-more listeners share
 * page with the response handlers, which roll it back when a load-more page fails or comes back
 * empty.
 */
package com.veldara.shop.ui.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityAllCommentBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.models.response.OneLevelCommentBean;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.circle.dialog.CommentBottomDialog;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.CRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import rxhttp.wrapper.param.RxHttp;

/**
 * 全部评论
 */
public class AllCommentActivity extends BaseBindingActivity<ActivityAllCommentBinding> {
    /**
     * Held by reference as the adapter's data, so getCommentList mutates it in place and then
     * notifies. The child-click handler uses the adapter position directly as an index into this
     * list.
     */
    private List<OneLevelCommentBean> commentList = new ArrayList<>();
    /**
     * Sent as "commentType" to CommentReleaseActivity: ONE starts a comment on the post itself,
     * and TWO starts a reply under a top-level comment.
     */
    public static final int COMMENT_LEVEL_ONE = 1;
    public static final int COMMENT_LEVEL_TWO = 2;
    /**
     * Must be present in the launching intent's extras; it is dereferenced without checks for the
     * header count, the list request and every composer launch.
     */
    private CircleDetailBean detailBean;
    /**
     * Zero-based page index sent with each list request; its default of 0 makes the first load
     * fetch the first page.
     */
    private int page;
    private BaseQuickAdapter commmetAdapter;

    /**
     * The order matters: initData creates commmetAdapter and starts the first load, and
     * initListener registers a child-click listener on that adapter, so it would hit a null field
     * if called earlier.
     */
    @Override
    public void initParams() {
        Bundle bundle = getIntent().getExtras();
        detailBean = (CircleDetailBean) bundle.getSerializable("detailBean");
        setTvStatusBarHeight(vb.tvStatusBar);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The bottom input bar shows the logged-in user's avatar, or an empty URL when nobody is
        // logged in.
        FrescoLoader.newLoader()
                .setTarget(vb.sdvBottomHead)
                .setUrl(C.isLogin() ? C.getUserInfo().imgUrl : "")
                .load();
    }

    private void initData() {
        // The count comes from detailBean, not from the loaded list, so it does not change after
        // posting and reloading.
        vb.tvCommentNum.setText("评论 " + detailBean.getUserCommentCount());
        /* 设置RecyclerView */
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.mRecyclerView.setLayoutManager(layoutManager);
        vb.mRecyclerView.setHasFixedSize(false);
        // convert runs on every bind of a recycled row, which is why each branch below sets
        // visibility, text and colour in both directions instead of relying on what the row showed
        // before.
        commmetAdapter = new BaseQuickAdapter<OneLevelCommentBean, BaseViewHolder>(R.layout.item_comment_one_level, commentList){
            @Override
            protected void convert(BaseViewHolder helper, OneLevelCommentBean bean) {
                FrescoLoader.newLoader()
                        .setTarget((SimpleDraweeView) helper.getView(R.id.sdv_head))
                        .setUrl(bean.getMemberImgUrl())
                        .load();
                helper.setText(R.id.tv_name, bean.getMemberNickName());
                // Keeps the first ten characters of createdDate; a shorter string would make
                // substring throw.
                helper.setText(R.id.tv_time, bean.getCreatedDate().substring(0, 10));
                TextView view = helper.getView(R.id.tv_thumbs);
                view.setText(bean.getCommentLikeCount() + "");
                // A state of 1 shows the comment text; any other value replaces it with a fixed
                // takedown notice in a dimmer colour.
                if(bean.getState() == 1){
                    helper.setText(R.id.tv_content, bean.getCommentContent());
                    helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.text_comment_name));
                }else {
                    helper.setText(R.id.tv_content, "该评论已被举报下线");
                    helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.edittext_size));
                }

                // Liked status is read from whether UserPraiseComment is null, the same field
                // commentOneThumbs sets or clears.
                if(bean.getUserPraiseComment() == null){
                    view.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_off), null, null, null);
                }else {
                    view.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_on), null, null, null);
                }
                // An image is shown only for a non-null URL starting with "http"; top-level images
                // are 60dp squares and reply images are 40dp.
                if(bean.getCommentImgUrl() != null && bean.getCommentImgUrl().startsWith("http")){
                    setVisibility(true, helper.getView(R.id.iv_comment), 60);
                    FrescoLoader.newLoader()
                            .setTarget((SimpleDraweeView) helper.getView(R.id.iv_comment))
                            .setUrl(bean.getCommentImgUrl())
                            .load();
                }else {
                    setVisibility(false, helper.getView(R.id.iv_comment), 60);
                }
                // Each bind creates a new layout manager, item list and adapter for the nested
                // reply list, so no reply data leaks between recycled rows.
                CRecyclerView crlvComment = helper.getView(R.id.crlv_comment);
                LinearLayoutManager manager = new LinearLayoutManager(AllCommentActivity.this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                crlvComment.setLayoutManager(manager);
                List<OneLevelCommentBean.UserContentCommentTwoDTO> itemList = new ArrayList<>();
                if(bean.getUserContentCommentTwo() == null || bean.getUserContentCommentTwo().size() == 0){
                    crlvComment.setVisibility(View.GONE);
                    helper.getView(R.id.tv_comment_bottom).setVisibility(View.GONE);
                }else {
                    // With more than three replies only the first three are previewed, and the
                    // footer shows getTotal from the bean, not the list size; for example five
                    // replies give three rows and a footer.
                    if(bean.getUserContentCommentTwo().size() > 3){
                        crlvComment.setVisibility(View.VISIBLE);
                        helper.setVisible(R.id.tv_comment_bottom, true);
                        helper.setText(R.id.tv_comment_bottom, "共有" + bean.getTotal() + "条回复");
                        itemList.addAll(bean.getUserContentCommentTwo().subList(0, 3));
                    }else {
                        crlvComment.setVisibility(View.VISIBLE);
                        itemList.addAll(bean.getUserContentCommentTwo());
                        helper.getView(R.id.tv_comment_bottom).setVisibility(View.GONE);
                    }
                }
                crlvComment.setAdapter(new BaseQuickAdapter<OneLevelCommentBean.UserContentCommentTwoDTO, BaseViewHolder>(R.layout.item_comment_two_level, itemList) {
                    @Override
                    protected void convert(BaseViewHolder helper, OneLevelCommentBean.UserContentCommentTwoDTO item) {
                        FrescoLoader.newLoader()
                                .setTarget((SimpleDraweeView) helper.getView(R.id.sdv_head))
                                .setUrl(item.getMemberImgUrl())
                                .load();
                        helper.setText(R.id.tv_name, item.getMemberNickName());
                        // Replies use the same rule: state 1 shows the text, and anything else
                        // shows the takedown notice.
                        if(item.getState() == 1){
                            helper.setText(R.id.tv_content, item.getCommentTwoContent());
                            helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.text_comment_name));
                        }else {
                            helper.setText(R.id.tv_content, "该评论已被举报下线");
                            helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.edittext_size));
                        }
                        // The "@" marker and target name appear only when the reply names an
                        // addressed user.
                        if(item.getAtUserName() == null){
                            helper.getView(R.id.tv_other_name).setVisibility(View.GONE);
                            helper.getView(R.id.iv_as).setVisibility(View.GONE);
                        }else {
                            helper.getView(R.id.tv_other_name).setVisibility(View.VISIBLE);
                            helper.getView(R.id.iv_as).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_other_name, item.getAtUserName());
                        }
                        if(item.getCommentTwoImgUrl() != null && item.getCommentTwoImgUrl().startsWith("http")){
                            setVisibility(true, helper.getView(R.id.iv_comment), 40);
                            FrescoLoader.newLoader()
                                    .setTarget((SimpleDraweeView) helper.getView(R.id.iv_comment))
                                    .setUrl(item.getCommentTwoImgUrl())
                                    .load();
                        }else {
                            setVisibility(false, helper.getView(R.id.iv_comment), 40);
                        }
                        // A logged-out long press returns false, so the event is not consumed. A
                        // logged-in long press opens a level-two reply with the top-level bean as
                        // parent and this reply's author as atUserId, using request code 2 so a
                        // successful post reloads the list.
                        helper.getView(R.id.tv_content).setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if(!C.isLogin()){
                                    return false;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt("commentType", COMMENT_LEVEL_TWO);
                                bundle.putSerializable("detailBean", detailBean);
                                bundle.putSerializable("commentBean", bean);
                                bundle.putString("atUserId", item.getCommentTwoUserId() + "");
                                Intent intent = new Intent(AllCommentActivity.this, CommentReleaseActivity.class);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 2);
                                return true;
                            }
                        });

                        // A tap on reply text opens the action sheet as type 4, passing the
                        // reply's own id and author id, while the top-level bean stays the parent
                        // for any reply.
                        helper.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(!C.isLogin()){
                                    LoginActivity.go(AllCommentActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                                }else {
                                    showCommentBottomDialog(item.getId(), 4, bean, item.getCommentTwoUserId(), item.getCommentTwoContent());
                                }
                            }
                        });
                    }
                });
                // The footer opens the full reply thread for this top-level comment, with no login
                // check.
                helper.getView(R.id.tv_comment_bottom).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("commentBean", bean);
                        NavUtil.gotoActivity(AllCommentActivity.this, CommentReplyActivity.class, bundle);
                    }
                });
                // A tap on top-level text opens the sheet as type 3 with userId -1, so a reply
                // carries no atUserId and a report uses the comment's own author.
                helper.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!C.isLogin()){
                            LoginActivity.go(AllCommentActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                        }else {
                            showCommentBottomDialog(bean.getId(), 3, bean, -1, bean.getCommentContent());
                        }
                    }
                });
                // Routes taps on these two views to the child-click listener set in initListener
                // instead of handling them here.
                helper.addOnClickListener(R.id.tv_comment_reply, R.id.tv_thumbs);
            }
        };
        vb.mRecyclerView.setAdapter(commmetAdapter);
        // The first load uses page 0, so the list is replaced and not appended.
        getCommentList();
    }

    private void initListener() {
        vb.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; getCommentList snapshots it and rolls it
                // back if this page fails or returns nothing.
                page++;
                getCommentList();
                // finishLoadMore runs right after the request is sent, not when it completes, so
                // the indicator can stop before the new rows arrive.
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the response replace the whole list instead of appending to
                // it.
                page = 0;
                getCommentList();
                vb.smartRefreshLayout.finishRefresh();
            }
        });
        // Opens the composer for a new top-level comment with request code 1.
        vb.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!C.isLogin()){
                    LoginActivity.go(AllCommentActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("commentType", COMMENT_LEVEL_ONE);
                    bundle.putSerializable("detailBean", detailBean);
                    Intent intent = new Intent(AllCommentActivity.this, CommentReleaseActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }
            }
        });
        commmetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_comment_reply:
                        if(!C.isLogin()){
                            LoginActivity.go(AllCommentActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("commentType", COMMENT_LEVEL_TWO);
                            bundle.putSerializable("detailBean", detailBean);
                            // The tapped row's bean becomes the parent, so the reply is filed
                            // under that top-level comment.
                            bundle.putSerializable("commentBean", commentList.get(position));
                            Intent intent = new Intent(AllCommentActivity.this, CommentReleaseActivity.class);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 2);
                        }
                        break;
                    case R.id.tv_thumbs:
                        if(!C.isLogin()){
                            LoginActivity.go(AllCommentActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                        }else {
                            // An unliked row (null UserPraiseComment) sends 1 and a liked row
                            // sends -1.
                            if(commentList.get(position).getUserPraiseComment() == null){
                                commentOneThumbs(commentList.get(position), 1, position);
                            }else {
                                commentOneThumbs(commentList.get(position), -1, position);
                            }
                        }
                        break;
                }
            }
        });
    }

    private void getCommentList() {
        // The snapshot keeps later changes to page from affecting this response. A rollback
        // happens only if page still equals the snapshot, so a refresh to 0 made while this
        // request was in flight is not undone.
        final int requestPage = page;
        // Requests one page of 20 top-level comments for this post, identified by detailBean's id.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userContentComment-ids")
                .add("userContentId", detailBean.getId())
                .add("page", requestPage)
                .add("size", 20)
                .asList(OneLevelCommentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // An empty or null page leaves commentList untouched, even on a refresh with
                    // page 0. After an empty load-more, page goes back to the last loaded page.
                    if(list == null || list.size() == 0) {
                        if(requestPage > 0 && page == requestPage){
                            page--;
                        }
                        return;
                    }
                    // A requested page 0 replaces the list; any later page is appended to it.
                    if(requestPage == 0){
                        commentList.clear();
                    }
                    commentList.addAll(list);
                    commmetAdapter.notifyDataSetChanged();
                }, throwable -> {
                    // A failed load-more also steps page back, e.g. a failed page 3 leaves page at
                    // 2, so the next load-more asks for page 3 again before the error goes to
                    // apiException.
                    if(requestPage > 0 && page == requestPage){
                        page--;
                    }
                    apiException(throwable);
                });
    }

    /*一级评论点赞或取消*/
    private void commentOneThumbs(OneLevelCommentBean bean, int type, int position) {
        // Sends the comment id and a delta of +1 or -1. The local bean changes only in the success
        // handler, so a failed request leaves the row as it was.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/updateCommentLikeCount")
                .add("id", bean.getId())
                .add("commentLikeCount", type)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The toggle goes by the type that was sent, and only a row not yet in that
                    // state changes. A fresh UserPraiseComment marks the row as liked, and the count
                    // moves by one either way, e.g. 7 becomes 8 on like and 8 becomes 7 on unlike.
                    if(type == 1 && bean.getUserPraiseComment() == null){
                        OneLevelCommentBean.UserPraiseComment likeBean = new OneLevelCommentBean.UserPraiseComment();
                        bean.setUserPraiseComment(likeBean);
                        bean.setCommentLikeCount(bean.getCommentLikeCount() + 1);
                    }else if(type != 1 && bean.getUserPraiseComment() != null){
                        bean.setUserPraiseComment(null);
                        bean.setCommentLikeCount(bean.getCommentLikeCount() - 1);
                    }
                    // Only the toggled row is rebound, if the comment is still in the list.
                    int index = commentList.indexOf(bean);
                    if(index >= 0){
                        commmetAdapter.notifyItemRangeChanged(index, 1);
                    }
                }, throwable -> {
                    // On failure nothing on the row changes, and the error goes to apiException.
                    apiException(throwable);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1 and 2 are the ones used for composer launches in this class. Only RESULT_OK
        // triggers a reload from page 0; a cancelled composer leaves the list as it is.
        if(requestCode == 1 || requestCode == 2){
            if(resultCode == RESULT_OK){
                page = 0;
                getCommentList();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the view as a size-by-size dp square or collapses it to 0 by 0 and GONE. The layout
     * params are cast to RelativeLayout or else LinearLayout params, so the parent must use one of
     * those two types or the cast throws.
     */
    public void setVisibility(boolean isShow, View view, int size){
        ViewGroup.LayoutParams layoutParams;
        if(isShow){
            if(view.getLayoutParams() instanceof RelativeLayout.LayoutParams){
                layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.height = ViewUtils.dp2px(size);
                layoutParams.width = ViewUtils.dp2px(size);
            }else {
                layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.height = ViewUtils.dp2px(size);
                layoutParams.width = ViewUtils.dp2px(size);
            }
            view.setVisibility(View.VISIBLE);
        }else {
            if(view.getLayoutParams() instanceof RelativeLayout.LayoutParams){
                layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            }else {
                layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            }
            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setVisibility(View.GONE);
        }
        // Reapplying the params in both branches makes the new width and height take effect in
        // layout.
        view.setLayoutParams(layoutParams);
    }

    /**
     * type 3 marks a top-level comment and type 4 a reply, id is that comment's or reply's id, and
     * userId is -1 for top-level comments.
     */
    private void showCommentBottomDialog(int id, int type, OneLevelCommentBean commentBean, int userId, String content) {
        CommentBottomDialog commentBottomDialog = new CommentBottomDialog();
        commentBottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_report).setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    // For type 3 the reported author comes from the top-level bean; otherwise the
                    // passed reply author id is used.
                    bundle.putString("contentUserId", (type == 3 ? commentBean.getCommentUserId() : userId) + "");
                    bundle.putInt("id", id);
                    bundle.putInt("type", type);
                    NavUtil.gotoActivity(AllCommentActivity.this, ReportListActivity.class, bundle);
                    commentBottomDialog.dismiss();
                });

                v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                    commentBottomDialog.dismiss();
                });

                // A reply is always filed under the top-level commentBean. atUserId is added only
                // when userId is not -1, and request code 2 makes a successful post reload the
                // list.
                v.findViewById(R.id.tv_reply).setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("commentType", COMMENT_LEVEL_TWO);
                    bundle.putSerializable("detailBean", detailBean);
                    bundle.putSerializable("commentBean", commentBean);
                    if(userId != -1){
                        bundle.putString("atUserId", userId + "");
                    }
                    Intent intent = new Intent(AllCommentActivity.this, CommentReleaseActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2);
                    commentBottomDialog.dismiss();
                });

                // Copies the shown comment or reply text, which is the raw content even when the
                // row shows the takedown notice.
                v.findViewById(R.id.tv_copy).setOnClickListener(view -> {
                    ViewUtils.copy(content, AllCommentActivity.this);
                    commentBottomDialog.dismiss();
                });
            }
        });
        // The sheet is shown through the activity's support fragment manager, and each action
        // above dismisses it after acting.
        commentBottomDialog.show(getSupportFragmentManager());
    }
}
