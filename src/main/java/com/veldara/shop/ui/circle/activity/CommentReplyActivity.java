/*
 * Shows one first-level comment on a circle post with its replies underneath, and lets the user
 * like, reply to, report or copy them. The comment and post arrive as serializable extras. Replies
 * are fetched 20 per page from the server into a list that the RecyclerView adapter reads
 * directly, so each fetch only appends and notifies. Replies and likes require login; otherwise
 * the login screen opens. Replies are written in CommentReleaseActivity, opened with request code
 * 2, and a successful return clears the list and reloads from page 0.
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityCommentReplyBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.models.response.OneLevelCommentBean;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.circle.dialog.CommentBottomDialog;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import rxhttp.wrapper.param.RxHttp;

/**
 * Also handles clicks on the header views (back, both comment entries and the first-level like
 * button) through its own onClick.
 */
public class CommentReplyActivity extends BaseBindingActivity<ActivityCommentReplyBinding> implements View.OnClickListener{
    /**
     * Zero-based page index sent to the server; it starts at 0 from the field default and is reset
     * to 0 after a reply is posted.
     */
    private int page;
    private OneLevelCommentBean commentBean;
    private CircleDetailBean detailBean;
    /**
     * Same list instance the adapter was built with, so adding, clearing or editing entries here
     * followed by a notify call is how the rows change.
     */
    private List<OneLevelCommentBean.UserContentCommentTwoDTO> commentTwoDTOList = new ArrayList<>();
    private BaseQuickAdapter adapter;

    @Override
    public void initParams() {
        // Both beans are read before any view setup because initView and the reply actions depend
        // on them.
        commentBean = (OneLevelCommentBean) getIntent().getExtras().getSerializable("commentBean");
        detailBean = (CircleDetailBean) getIntent().getExtras().getSerializable("detailBean");
        setTvStatusBarHeight(vb.tvStatusBar);
        initView();
        initData();
        initListener();
    }

    /**
     * Fills the header from commentBean and does nothing when it is null.
     */
    private void initView() {
        if(commentBean != null) {
            FrescoLoader.newLoader().setTarget(vb.sdvHead).setUrl(commentBean.getMemberImgUrl()).load();
            vb.tvName.setText(commentBean.getMemberNickName());
            // Keeps the first ten characters of the creation date string; a shorter string throws
            // StringIndexOutOfBoundsException.
            vb.tvTime.setText(commentBean.getCreatedDate().substring(0,10));
            vb.tvContent.setText(commentBean.getCommentContent());
            vb.tvThumbs.setText(commentBean.getCommentLikeCount() + "");
            // The avatar next to the bottom input is the logged-in user's image, or an empty URL
            // when not logged in.
            FrescoLoader.newLoader().setTarget(vb.sdvBottomHead).setUrl(C.isLogin() ? C.getUserInfo().imgUrl : "").load();
            // A null praise object means the current user has not liked this comment; any non-null
            // value means liked.
            if(commentBean.getUserPraiseComment() == null){
                vb.tvThumbs.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_off), null, null, null);
            }else{
                vb.tvThumbs.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_on), null, null, null);
            }
            // The image card is shown only for a non-null URL starting with "http"; anything else
            // hides it.
            if(commentBean.getCommentImgUrl() != null && commentBean.getCommentImgUrl().startsWith("http")){
                vb.cardComment.setVisibility(View.VISIBLE);
                FrescoLoader.newLoader().setTarget(vb.ivComment).setUrl(commentBean.getCommentImgUrl()).load();
            }else{
                vb.cardComment.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        // Pull-to-refresh is off; new pages come only from load-more.
        vb.smartRefreshLayout.setEnableRefresh(false);
        // The request is started before the adapter exists. The result is delivered on the main
        // thread, which is still running this method, so adapter is assigned before the callback
        // can use it.
        getList();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.mRecyclerView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<OneLevelCommentBean.UserContentCommentTwoDTO, BaseViewHolder>(R.layout.item_comment_reply, commentTwoDTOList) {

            @Override
            protected void convert(BaseViewHolder helper, OneLevelCommentBean.UserContentCommentTwoDTO bean) {
                FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.sdv_head)).setUrl(bean.getMemberImgUrl()).load();
                helper.setText(R.id.tv_name, bean.getMemberNickName());
                helper.setText(R.id.tv_content, bean.getCommentTwoContent());
                // State 1 shows the reply text normally; any other state replaces it with a fixed
                // notice that the comment was reported and taken offline, in a different colour.
                if(bean.getState() == 1) {
                    helper.setText(R.id.tv_content, bean.getCommentTwoContent());
                    helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.text_comment_name));
                }else{
                    helper.setText(R.id.tv_content, "该评论已被举报下线");
                    helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.edittext_size));
                }
                helper.setText(R.id.tv_time, bean.getCreatedDate().substring(0,10));
                // A reply aimed at another user shows the arrow and that user's name; without one,
                // both views are hidden.
                if(bean.getAtUserName() == null){
                    helper.getView(R.id.tv_other_name).setVisibility(View.GONE);
                    helper.getView(R.id.iv_as).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.tv_other_name).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_as).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_other_name, bean.getAtUserName());
                }
                TextView tvThumbs = helper.getView(R.id.tv_thumbs);
                tvThumbs.setText(bean.getCommentTwoLikeCount() + "");
                if(bean.getUserPraiseCommentTwo() == null){
                    tvThumbs.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_off), null, null, null);
                }else{
                    tvThumbs.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_on), null, null, null);
                }
                // Reply images get a 60 dp square; otherwise the view is collapsed to zero size so
                // it takes no space in the row.
                if(bean.getCommentTwoImgUrl() != null && bean.getCommentTwoImgUrl().startsWith("http")){
                    setVisibility(true, helper.getView(R.id.iv_comment), 60);
                    FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.iv_comment)).setUrl(bean.getCommentTwoImgUrl()).load();
                }else{
                    setVisibility(false, helper.getView(R.id.iv_comment), 60);
                }
                // Tapping the reply text opens the action sheet with report type 4. It passes the
                // first-level comment as the reply target and the reply's author as the user to
                // mention.
                helper.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!C.isLogin()){
                            LoginActivity.go(CommentReplyActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                        }else{
                            showCommentBottomDialog(bean.getId(), 4, commentBean, bean.getCommentTwoUserId(), bean.getCommentTwoContent());
                        }
                    }
                });
                // Clicks on these two child views reach the OnItemChildClickListener set in
                // initListener.
                helper.addOnClickListener(R.id.tv_comment, R.id.tv_thumbs);
            }
        };
        vb.mRecyclerView.setAdapter(adapter);
    }

    private void initListener() {
        vb.tvComment.setOnClickListener(this);
        vb.tvCommentBottom.setOnClickListener(this);
        vb.ivBack.setOnClickListener(this);
        vb.tvThumbs.setOnClickListener(this);
        vb.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page before fetching, so the first load-more asks for page
                // 1 after the initial page 0.
                page++;
                getList();
                vb.smartRefreshLayout.finishLoadMore();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Replying to a row mentions that row's author through atUserId, unlike the
                    // header comment button, which sends none.
                    case R.id.tv_comment: {
                        if (!C.isLogin()) {
                            LoginActivity.go(CommentReplyActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                            break;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("commentType", 2);
                        bundle.putSerializable("detailBean", detailBean);
                        bundle.putSerializable("commentBean", commentBean);
                        bundle.putString("atUserId", commentTwoDTOList.get(position).getCommentTwoUserId() + "");
                        startActivityForResult(new Intent(CommentReplyActivity.this, CommentReleaseActivity.class).putExtras(bundle), 2);
                    }
                        break;
                    case R.id.tv_thumbs: {
                        if (!C.isLogin()) {
                            LoginActivity.go(CommentReplyActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                        } else {
                            // Sends +1 when the row is not yet liked and -1 when it is, e.g. an
                            // unliked row sends 1.
                            if (commentTwoDTOList.get(position).getUserPraiseCommentTwo() == null) {
                                commentTwoThumbs(commentTwoDTOList.get(position), 1, position);
                            } else {
                                commentTwoThumbs(commentTwoDTOList.get(position), -1, position);
                            }
                        }
                    }
                    break;
                }
            }
        });
    }

    /**
     * Fetches one page of replies for commentBean's id. A non-empty result is appended and the
     * whole list redrawn. A null or empty result changes nothing, and failures go to apiException.
     */
    private void getList(){
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userContentCommentTow-ids")
                .add("userContentCommentId", "" + commentBean.getId())
                .add("page", page)
                .add("size", 20)
                .asList(OneLevelCommentBean.UserContentCommentTwoDTO.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userContentCommentTwoDTOS -> {
                    if(userContentCommentTwoDTOS != null && userContentCommentTwoDTOS.size() != 0) {
                        commentTwoDTOList.addAll(userContentCommentTwoDTOS);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> apiException(throwable));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // The bottom input and the header comment button behave the same: they reply to the
            // first-level comment without mentioning anyone.
            case R.id.tv_comment_bottom:
            case R.id.tv_comment: {
                if (!C.isLogin()) {
                    LoginActivity.go(CommentReplyActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("commentType", 2);
                bundle.putSerializable("detailBean", detailBean);
                bundle.putSerializable("commentBean", commentBean);
                startActivityForResult(new Intent(CommentReplyActivity.this, CommentReleaseActivity.class).putExtras(bundle), 2);
            }
                break;
            // Toggles the like on the first-level comment, choosing +1 or -1 from whether a praise
            // object is present.
            case R.id.tv_thumbs:
                if(!C.isLogin()){
                    LoginActivity.go(CommentReplyActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                }else{
                    if (commentBean.getUserPraiseComment() == null) {
                        commentOneThumbs(commentBean, 1);
                    } else {
                        commentOneThumbs(commentBean, -1);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the like change for the first-level comment. Only after the server answers does it
     * update the local state. The callback flips based on the current praise object rather than on
     * type. Example: 5 likes and not liked becomes 6 with the "on" icon; a later tap brings it
     * back to 5 with the "off" icon.
     */
    private void commentOneThumbs(OneLevelCommentBean bean, int type) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/updateCommentLikeCount")
                .add("id", bean.getId())
                .add("commentLikeCount", type)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (commentBean.getUserPraiseComment() == null) {
                        // An empty praise object is enough, because only its presence is checked
                        // to mean liked.
                        OneLevelCommentBean.UserPraiseComment comment = new OneLevelCommentBean.UserPraiseComment();
                        commentBean.setUserPraiseComment(comment);
                        vb.tvThumbs.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_on), null, null, null);
                        commentBean.setCommentLikeCount(commentBean.getCommentLikeCount() + 1);
                    }else{
                        commentBean.setUserPraiseComment(null);
                        vb.tvThumbs.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_off), null, null, null);
                        commentBean.setCommentLikeCount(commentBean.getCommentLikeCount() - 1);
                    }
                    // The count label is refreshed from the bean after either branch so text and
                    // icon stay in step.
                    vb.tvThumbs.setText(commentBean.getCommentLikeCount() + "");
                }, throwable -> apiException(throwable));
    }

    /**
     * Same as commentOneThumbs but for the reply at position; it edits the list entry and rebinds
     * that row so convert redraws the icon and count.
     */
    private void commentTwoThumbs(OneLevelCommentBean.UserContentCommentTwoDTO bean, int type, int position) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/updateCommentTwoLikeCount")
                .add("id", bean.getId())
                .add("commentTwoLikeCount", type)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Reads the entry at the position captured when the button was tapped, so the
                    // list must not have been cleared or reordered in between.
                    if (commentTwoDTOList.get(position).getUserPraiseCommentTwo() == null) {
                        OneLevelCommentBean.UserContentCommentTwoDTO.UserPraiseCommentTwo commentTwo = new OneLevelCommentBean.UserContentCommentTwoDTO.UserPraiseCommentTwo();
                        commentTwoDTOList.get(position).setUserPraiseCommentTwo(commentTwo);
                        commentTwoDTOList.get(position).setCommentTwoLikeCount(commentTwoDTOList.get(position).getCommentTwoLikeCount() + 1);
                    }else{
                        commentTwoDTOList.get(position).setUserPraiseCommentTwo(null);
                        commentTwoDTOList.get(position).setCommentTwoLikeCount(commentTwoDTOList.get(position).getCommentTwoLikeCount() - 1);
                    }
                    // A range of one item rebinds only the tapped row instead of the whole list.
                    adapter.notifyItemRangeChanged(position, 1);
                }, throwable -> apiException(throwable));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the reply editor (request code 2) triggers a reload.
        // Clearing and notifying first empties the screen, then page 0 is fetched so the new reply
        // appears in server order.
        if(requestCode == 2 && resultCode == RESULT_OK){
            page = 0;
            commentTwoDTOList.clear();
            adapter.notifyDataSetChanged();
            getList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 显示时按 dp 设置宽高，隐藏时宽高置 0
     */
    public void setVisibility(boolean visibility, View view, int dp) {
        ViewGroup.LayoutParams layoutParams;
        if (visibility) {
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // dp is converted to pixels, so 60 dp gives 60 times the screen density in pixels
                // for both sides.
                layoutParams.height = ViewUtils.dp2px(dp);
                layoutParams.width = ViewUtils.dp2px(dp);
            } else {
                layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.height = ViewUtils.dp2px(dp);
                layoutParams.width = ViewUtils.dp2px(dp);
            }

            view.setVisibility(View.VISIBLE);
        } else {
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            } else {
                layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            }
            // Zeroing the size alongside GONE keeps a recycled row from keeping the previous
            // image's dimensions.
            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setVisibility(View.GONE);
        }
        // Reassigning the parameters makes the view lay itself out again with the new size.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Builds the bottom action sheet for a comment. The id and type go to the report screen, bean
     * and userId to the reply editor, and content to the clipboard. Each action dismisses the
     * sheet after acting.
     */
    private void showCommentBottomDialog(int id, int type, OneLevelCommentBean bean, int userId, String content){
        final CommentBottomDialog dialog = new CommentBottomDialog();
        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_report).setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    // The reported user's id is passed as a string, while the comment id and type
                    // are passed as ints.
                    bundle.putString("contentUserId", userId + "");
                    bundle.putInt("id", id);
                    bundle.putInt("type", type);
                    NavUtil.gotoActivity(CommentReplyActivity.this, ReportListActivity.class, bundle);
                    dialog.dismiss();
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
                v.findViewById(R.id.tv_reply).setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("commentType", 2);
                    bundle.putSerializable("detailBean", detailBean);
                    bundle.putSerializable("commentBean", bean);
                    // A userId of -1 means no one to mention, so atUserId is left out of the
                    // bundle.
                    if(userId != -1){
                        bundle.putString("atUserId", "" + userId);
                    }
                    // Uses request code 2, so a posted reply reloads the list through
                    // onActivityResult just like the other reply entries.
                    startActivityForResult(new Intent(CommentReplyActivity.this, CommentReleaseActivity.class).putExtras(bundle), 2);
                    dialog.dismiss();
                });
                v.findViewById(R.id.tv_copy).setOnClickListener(view -> {
                    // Copies the raw reply text, even for replies that show the offline notice.
                    ViewUtils.copy(content, CommentReplyActivity.this);
                    dialog.dismiss();
                });
            }
        });
        // The listeners are bound when the dialog inflates its view, after this show call.
        dialog.show(getSupportFragmentManager());
    }
}
