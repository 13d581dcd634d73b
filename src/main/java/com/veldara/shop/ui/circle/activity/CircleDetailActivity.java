/*
 * Shows one circle post in full: the post header, body text, images, tags, like and follow state,
 * and a first page of comments. getDetail fetches the post and then calls refreshUi. refreshUi
 * fills the screen and calls getCommentList when comments are open to the viewer. The fields
 * detailBean, attentionBean and isThumbs hold the current post, follow record and like flag; the
 * click handlers read them and the server callbacks rewrite them. Comment and reply screens are
 * started for a result, and onActivityResult reloads the comment list when they return. initParams
 * has to run first because the post id for every request comes from the values it reads.
 */
package com.veldara.shop.ui.circle.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.previewlibrary.GPreviewBuilder;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityCircleDetailBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.data.ShareModel;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.models.response.OneLevelCommentBean;
import com.veldara.shop.models.response.TagLabelBean;
import com.veldara.shop.models.response.UserViewInfo;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.PersonalInformationActivity;
import com.veldara.shop.ui.circle.dialog.CommentBottomDialog;
import com.veldara.shop.ui.circle.dialog.DeleteFollowDialog;
import com.veldara.shop.ui.circle.dialog.PersonalListBottomDialog;
import com.veldara.shop.ui.circle.dialog.ReportAndShieldBottomDialog;
import com.veldara.shop.ui.goods.ShareDialog;
import com.veldara.shop.ui.order.UserInfoActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.FrescoUtils;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.CRecyclerView;
import com.veldara.shop.view.flowlayout.FlowLayout;
import com.veldara.shop.view.flowlayout.TagAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import rxhttp.wrapper.param.RxHttp;

/**
 * 圈子内容详情
 */
public class CircleDetailActivity extends BaseBindingActivity<ActivityCircleDetailBinding> implements View.OnClickListener {
    /**
     * Starts as the bean serialized into the launching intent and is replaced by the server
     * response in getDetail. Click handlers, dialogs and most requests read the post id, author id
     * and counts from it.
     */
    private CircleDetailBean detailBean;
    /**
     * Whether the current user has liked the post. refreshUi sets it from getUserPraiseContent,
     * and each successful doThumbs flips it. Its value picks -1 (unlike) or +1 (like) for the next
     * tap on the like button.
     */
    private boolean isThumbs;
    /**
     * Kept as a field so the success handler in doFollow can dismiss the unfollow confirmation
     * after the server answers.
     */
    private DeleteFollowDialog followDialog;
    /**
     * Non-null means the viewer follows the author. Its id is sent to unfollow, and every doFollow
     * response replaces it.
     */
    private CircleDetailBean.AttentionBean attentionBean;
    /**
     * Preview list for GPreviewBuilder, rebuilt in refreshUi from the post's image URLs so that an
     * index here matches a row position in imageAdapter.
     */
    private ArrayList<UserViewInfo> mThumbViewInfos = new ArrayList<>();
    private BaseQuickAdapter imageAdapter;
    private BaseQuickAdapter commentAdapter;
    /**
     * Request codes for posting a top-level comment (1) or a reply (2). Either one, returned with
     * RESULT_OK, reloads the comment list.
     */
    public static final int COMMENT_LEVEL_ONE = 1;
    public static final int COMMENT_LEVEL_TWO = 2;
    /**
     * Backing list shared with commentAdapter. getCommentList clears and refills this same
     * instance, so the adapter never needs a new list reference.
     */
    private List<OneLevelCommentBean> commentBeanList = new ArrayList<>();
    /**
     * -1 means no id was passed. getDetail and doStatistics then fall back to detailBean.getId(),
     * so a launch without a real contentId needs a detailBean extra.
     */
    private int contentId = -1;

    @Override
    public void initParams() {
        // getExtras() must return a bundle, because the call is chained without a check. The
        // "contentId" extra defaults to -1 when absent.
        contentId = getIntent().getExtras().getInt("contentId", -1);
        detailBean = (CircleDetailBean) getIntent().getExtras().getSerializable("detailBean");
        // Order matters here. initView only styles views, initData builds the comment adapter and
        // starts the network calls that read contentId and detailBean, and initListener wires the
        // clicks after that.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setTvStatusBarHeight(vb.tvStatusBar);
        // The bottom bar avatar shows the logged-in user's image. With no user info the URL is an
        // empty string.
        FrescoLoader.newLoader()
                .setTarget(vb.sdvBottomHead)
                .setUrl(C.getUserInfo() == null ? "" : C.getUserInfo().imgUrl)
                .load();
    }

    private void initData() {
        // Binds each top-level comment row: avatar, name, date, like count and icon, text or a
        // taken-offline notice, an optional image, and a nested list of up to three replies with
        // their click handlers.
        commentAdapter = new BaseQuickAdapter<OneLevelCommentBean, BaseViewHolder>(R.layout.item_comment_one_level, commentBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, OneLevelCommentBean bean) {
                FrescoLoader.newLoader()
                        .setTarget((SimpleDraweeView) helper.getView(R.id.sdv_head))
                        .setUrl(bean.getMemberImgUrl())
                        .load();

                helper.setText(R.id.tv_name, bean.getMemberNickName());
                // Shows only the first ten characters of the creation date string. A shorter or
                // null string would make substring throw during binding.
                helper.setText(R.id.tv_time, bean.getCreatedDate().substring(0, 10));
                TextView tvThumbs = helper.getView(R.id.tv_thumbs);
                tvThumbs.setText("" + bean.getCommentLikeCount());
                // Only state 1 shows the comment text in the normal colour. Any other state shows
                // the fixed taken-offline message in the hint colour.
                if (bean.getState() == 1) {
                    helper.setText(R.id.tv_content, bean.getCommentContent());
                    helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.text_comment_name));
                } else {
                    helper.setText(R.id.tv_content, "该评论已被举报下线");
                    helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.edittext_size));
                }
                // A null praise record means the current user has not liked this comment, so the
                // outline icon is shown. The same check decides +1 or -1 in the like click handler
                // below.
                if (bean.getUserPraiseComment() == null) {
                    // 没有点赞
                    tvThumbs.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_off), null, null, null);
                } else {
                    // 已点赞
                    tvThumbs.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_on), null, null, null);
                }
                // 图片
                if (bean.getCommentImgUrl() != null && bean.getCommentImgUrl().startsWith("http")) {
                    // The comment image is shown at 60dp square only when its URL starts with
                    // "http". Otherwise setVisibility collapses the view to zero size and GONE, so
                    // a recycled row does not keep an earlier comment's image.
                    setVisibility(true, helper.getView(R.id.iv_comment), 60);
                    FrescoLoader.newLoader()
                            .setTarget((SimpleDraweeView) helper.getView(R.id.iv_comment))
                            .setUrl(bean.getCommentImgUrl())
                            .load();
                } else {
                    setVisibility(false, helper.getView(R.id.iv_comment), 60);
                }
                //二级评论
                CRecyclerView inAdapter = helper.getView(R.id.crlv_comment);
                // A new layout manager and reply adapter are built on every bind. Recycled rows
                // therefore always show this comment's replies and never a previous row's.
                LinearLayoutManager inLayoutManager = new LinearLayoutManager(CircleDetailActivity.this);
                inLayoutManager.setOrientation(RecyclerView.VERTICAL);
                inAdapter.setLayoutManager(inLayoutManager);
                List<OneLevelCommentBean.UserContentCommentTwoDTO> commentList = new ArrayList<>();
                // With no replies, both the nested list and the "total replies" footer are hidden.
                if (bean.getUserContentCommentTwo() == null || bean.getUserContentCommentTwo().size() == 0) {
                    ViewUtils.setVisibility(false, inAdapter);
                    ViewUtils.setVisibility(false, helper.getView(R.id.tv_comment_bottom));
                } else {
                    // Caps the preview at three replies. For example, with 5 replies, subList(0,
                    // 3) shows the first three and the footer reads the total from
                    // bean.getTotal(). With exactly 3 replies all are shown and the footer stays
                    // hidden.
                    if (bean.getUserContentCommentTwo().size() > 3) {
                        ViewUtils.setVisibility(true, inAdapter);
                        ViewUtils.setVisibility(true, helper.getView(R.id.tv_comment_bottom));
                        helper.setText(R.id.tv_comment_bottom, "共有" + bean.getTotal() + "条回复");
                        commentList.addAll(bean.getUserContentCommentTwo().subList(0, 3));
                    } else {
                        ViewUtils.setVisibility(true, inAdapter);
                        ViewUtils.setVisibility(false, helper.getView(R.id.tv_comment_bottom));
                        commentList.addAll(bean.getUserContentCommentTwo());
                    }
                }
                // Binds each reply row: avatar, name, text or taken-offline notice, an optional "@
                // name" part, and an optional 40dp image. It also sets the long-press and tap
                // handlers on the reply text.
                BaseQuickAdapter<OneLevelCommentBean.UserContentCommentTwoDTO, BaseViewHolder> innerCommentAdapter = new BaseQuickAdapter<OneLevelCommentBean.UserContentCommentTwoDTO, BaseViewHolder>(R.layout.item_comment_two_level, commentList) {
                    @Override
                    protected void convert(BaseViewHolder inHelper, OneLevelCommentBean.UserContentCommentTwoDTO inBean) {
                        FrescoLoader.newLoader()
                                .setTarget((SimpleDraweeView) inHelper.getView(R.id.sdv_head))
                                .setUrl(inBean.getMemberImgUrl())
                                .load();

                        inHelper.setText(R.id.tv_name, inBean.getMemberNickName());
                        if (inBean.getState() == 1) {
                            inHelper.setText(R.id.tv_content, inBean.getCommentTwoContent());
                            inHelper.setTextColor(R.id.tv_content, getResources().getColor(R.color.text_comment_name));
                        } else {
                            inHelper.setText(R.id.tv_content, "该评论已被举报下线");
                            inHelper.setTextColor(R.id.tv_content, getResources().getColor(R.color.edittext_size));
                        }

                        // The @ label and its arrow icon appear only when the reply names a target
                        // user. Both are reset on every bind so recycled rows stay correct.
                        if (inBean.getAtUserName() == null) {
                            inHelper.getView(R.id.tv_other_name).setVisibility(View.GONE);
                            inHelper.getView(R.id.iv_as).setVisibility(View.GONE);
                        } else {
                            inHelper.getView(R.id.tv_other_name).setVisibility(View.VISIBLE);
                            inHelper.getView(R.id.iv_as).setVisibility(View.VISIBLE);
                            inHelper.setText(R.id.tv_other_name, inBean.getAtUserName());
                        }
                        // 图片
                        if (inBean.getCommentTwoImgUrl() != null && inBean.getCommentTwoImgUrl().startsWith("http")) {
                            setVisibility(true, inHelper.getView(R.id.iv_comment), 40);
                            FrescoLoader.newLoader()
                                    .setTarget((SimpleDraweeView) inHelper.getView(R.id.iv_comment))
                                    .setUrl(inBean.getCommentTwoImgUrl())
                                    .load();
                        } else {
                            setVisibility(false, inHelper.getView(R.id.iv_comment), 40);
                        }
                        // Long-pressing a reply opens the comment editor as a reply to the parent
                        // comment, addressed to the reply's author through atUserId. Returning
                        // false when logged out leaves the long press unconsumed.
                        inHelper.getView(R.id.tv_content).setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                if (!C.isLogin()) {
                                    return false;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt("commentType", 2);
                                bundle.putSerializable("detailBean", detailBean);
                                bundle.putSerializable("commentBean", bean);
                                bundle.putString("atUserId", inBean.getCommentTwoUserId() + "");
                                Intent intent = new Intent(CircleDetailActivity.this, CommentReleaseActivity.class);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, COMMENT_LEVEL_TWO);
                                return true;
                            }
                        });
                        // Tapping a reply opens the action sheet with type 4, the reply's id, the
                        // reply author as the @ target, and the reply text for copying. Logged-out
                        // users are sent to login instead.
                        inHelper.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!C.isLogin()) {
                                    LoginActivity.go(CircleDetailActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                                } else {
                                    showCommentBottomDialog(inBean.getId(), 4, bean, inBean.getCommentTwoUserId(), inBean.getCommentTwoContent());
                                }
                            }
                        });
                    }
                };
                inAdapter.setAdapter(innerCommentAdapter);
                // Tapping a top-level comment opens the action sheet with type 3. userId -1 means
                // there is no @ target, so a reply from that sheet goes to the comment itself.
                helper.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!C.isLogin()) {
                            LoginActivity.go(CircleDetailActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                        } else {
                            showCommentBottomDialog(bean.getId(), 3, bean, -1, bean.getCommentContent());
                        }
                    }
                });
                // The "total replies" footer opens the full reply thread for this comment and
                // needs no login.
                helper.getView(R.id.tv_comment_bottom).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("commentBean", bean);
                        bundle.putSerializable("detailBean", detailBean);
                        NavUtil.gotoActivity(CircleDetailActivity.this, CommentReplyActivity.class, bundle);
                    }
                });
                // The reply button opens the editor as a reply to this comment without an
                // atUserId. Its result comes back under COMMENT_LEVEL_TWO and reloads the list.
                helper.getView(R.id.tv_comment_reply).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!C.isLogin()) {
                            LoginActivity.go(CircleDetailActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("commentType", 2);
                            bundle.putSerializable("detailBean", detailBean);
                            bundle.putSerializable("commentBean", bean);
                            Intent intent = new Intent(CircleDetailActivity.this, CommentReleaseActivity.class);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, COMMENT_LEVEL_TWO);
                        }
                    }
                });
                // Sends +1 when the comment is not yet liked and -1 when it is. commentOneThumbs
                // then reloads the whole comment list instead of updating this row.
                helper.getView(R.id.tv_thumbs).setOnClickListener(view -> {
                    if (!C.isLogin()) {
                        LoginActivity.go(CircleDetailActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                    } else {
                        if (bean.getUserPraiseComment() == null) {
                            commentOneThumbs(bean, 1, helper.getLayoutPosition());
                        } else {
                            commentOneThumbs(bean, -1, helper.getLayoutPosition());
                        }
                    }
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        vb.rlvComment.setLayoutManager(layoutManager);
        // Nested scrolling is off so this list scrolls as part of the outer NestedScrollView,
        // which also drives the title bar fade.
        vb.rlvComment.setHasFixedSize(false);
        vb.rlvComment.setNestedScrollingEnabled(false);
        vb.rlvComment.setAdapter(commentAdapter);


        // Both requests depend on the id that initParams resolved. getDetail fills the screen, and
        // doStatistics adds one to the post's reading count.
        getDetail();
        doStatistics();
    }

    /**
     * id and type identify what is reported: the comment or reply id, with 3 for a top-level
     * comment and 4 for a reply. userId is the @ target, where -1 means none. content is the text
     * offered for copying.
     */
    private void showCommentBottomDialog(int id, int type, OneLevelCommentBean oneLevelBean, int userId, String content) {
        CommentBottomDialog commentBottomDialog = new CommentBottomDialog();
        commentBottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {

                v.findViewById(R.id.tv_report).setOnClickListener(view1 -> {
                    Bundle bundle = new Bundle();
                    // For a top-level comment (type 3) the reported user is the comment's author.
                    // For a reply it is the userId passed in by the caller.
                    bundle.putString("contentUserId", (type == 3 ? oneLevelBean.getCommentUserId() : userId) + "");
                    bundle.putInt("id", id);
                    bundle.putInt("type", type);
                    NavUtil.gotoActivity(CircleDetailActivity.this, ReportListActivity.class, bundle);
                    commentBottomDialog.dismiss();
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> commentBottomDialog.dismiss());
                v.findViewById(R.id.tv_reply).setOnClickListener(view1 -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("commentType", 2);
                    bundle.putSerializable("detailBean", detailBean);
                    bundle.putSerializable("commentBean", oneLevelBean);
                    // atUserId is added only when there is a target. With -1 the editor gets no
                    // atUserId, and the reply goes to oneLevelBean.
                    if (userId != -1) {
                        bundle.putString("atUserId", userId + "");
                    }
                    Intent intent = new Intent(CircleDetailActivity.this, CommentReleaseActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, COMMENT_LEVEL_TWO);
                    commentBottomDialog.dismiss();
                });
                v.findViewById(R.id.tv_copy).setOnClickListener(view1 -> {
                    ViewUtils.copy(content, CircleDetailActivity.this);
                    commentBottomDialog.dismiss();
                });
            }
        });
        commentBottomDialog.show(getSupportFragmentManager());
    }

    private void initListener() {
        vb.ivBack.setOnClickListener(this);
        vb.tvComment.setOnClickListener(this);
        vb.sdvHead.setOnClickListener(this);
        vb.sdvTitleHead.setOnClickListener(this);
        vb.tvAllComment.setOnClickListener(this);
        vb.tvFollow.setOnClickListener(this);
        vb.tvTitleFollow.setOnClickListener(this);
        vb.tvShare.setOnClickListener(this);
        vb.rlAlbum.setOnClickListener(this);
        vb.tvThumbs.setOnClickListener(this);
        vb.ivMenu.setOnClickListener(this);
        // Fades in the floating title bar as the page scrolls. At scrollY 0 it is hidden, above
        // 100 it is fully opaque, and in between the alpha is 0.01 * scrollY. For example, scrollY
        // 40 gives alpha 0.4.
        vb.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    vb.rlTitleContent.setVisibility(View.GONE);
                } else if (scrollY > 100) {
                    vb.rlTitleContent.setVisibility(View.VISIBLE);
                    vb.rlTitleContent.setAlpha(1);
                } else {
                    vb.rlTitleContent.setVisibility(View.VISIBLE);
                    vb.rlTitleContent.setAlpha(0.01f * scrollY);
                }
            }
        });
    }

    private void getDetail() {
        // Uses contentId when one was passed, otherwise the id of the intent's detailBean.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/"
                + "userContent?id=" + (contentId == -1 ? detailBean.getId() : contentId))
                .asClass(CircleDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailBean -> {
                    // A null response leaves the fields and views unchanged.
                    if (detailBean == null) {
                        return;
                    }
                    this.detailBean = detailBean;
                    attentionBean = detailBean.getUserAttentionClass();
                    // The viewer's own post hides both follow buttons. The author id is a string,
                    // so the logged-in user id is turned into a string before comparing.
                    if (C.isLogin() && this.detailBean.getUserId().equals(C.getUserInfo().user.id + "")) {
                        //自己不显示关注
                        vb.tvTitleFollow.setVisibility(View.GONE);
                        vb.tvFollow.setVisibility(View.GONE);
                    } else {
                        //关注状态
                        if (detailBean.getUserAttentionClass() == null) {
                            //未关注状态显示
                            vb.tvTitleFollow.setVisibility(View.VISIBLE);
                            // Not following: both buttons show the follow label and the
                            // release-button background, and the title bar button is visible.
                            vb.tvFollow.setText("关  注");
                            vb.tvTitleFollow.setText("关  注");
                            vb.tvFollow.setBackgroundResource(R.drawable.shape_bg_release_btn);
                            vb.tvTitleFollow.setBackgroundResource(R.drawable.shape_bg_release_btn);
                        } else {
                            //已关注状态显示
                            attentionBean = detailBean.getUserAttentionClass();
                            // Following: only the main button shows the followed state, and the
                            // title bar button is hidden.
                            vb.tvFollow.setText("已关注");
                            vb.tvFollow.setBackgroundResource(R.drawable.shape_bg_search);
                            vb.tvTitleFollow.setVisibility(View.GONE);
                        }
                    }
                    // Runs after the follow state is set so the rest of the screen is filled from
                    // the new detailBean.
                    refreshUi();
                }, throwable -> apiException(throwable));
    }

    /**
     * Loads page 0 with 5 top-level comments for the current post. The endpoint's name suggests
     * ordering by comment count, but the order is whatever the server returns.
     */
    private void getCommentList() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/" + "userContentCommentCountDesc-ids")
                .add("userContentId", detailBean.getId())
                .add("page", 0)
                .add("size", 5)
                .asList(OneLevelCommentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oneLevelCommentBeans -> {
                    // Replaces the list contents in place, so an empty response clears the shown
                    // comments.
                    commentBeanList.clear();
                    commentBeanList.addAll(oneLevelCommentBeans);
                    commentAdapter.notifyDataSetChanged();
                }, throwable -> apiException(throwable));
    }

    /**
     * status is +1 to like and -1 to unlike. On success the whole first page is fetched again, so
     * counts and icons come from the server rather than being changed locally.
     */
    private void commentOneThumbs(OneLevelCommentBean bean, int status, int position) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/" + "updateCommentLikeCount")
                .add("id", bean.getId())
                .add("commentLikeCount", status)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    getCommentList();
                }, throwable -> apiException(throwable));
    }

    /**
     * Adds 1 to the post's reading count each time the screen is created. No result is used, so
     * the response is not moved to the main thread.
     */
    private void doStatistics() {
        //浏览量统计
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/" + "userContent-updateReadingCount")
                .add("id", contentId == -1 ? detailBean.getId() : contentId)
                .add("readingCount", 1)
                .asString()
                .subscribe(s -> {
                }, throwable -> apiException(throwable));
    }

    /**
     * Fills every post view from detailBean. It runs after each successful getDetail and also
     * rebuilds the image adapter and the preview list.
     */
    private void refreshUi() {
        //抬头头像
        FrescoLoader.newLoader()
                .setTarget(vb.sdvHead)
                .setUrl(detailBean.getMemberImgUrl())
                .load();

        //悬浮头像
        FrescoLoader.newLoader()
                .setTarget(vb.sdvTitleHead)
                .setUrl(detailBean.getMemberImgUrl())
                .load();

        //悬浮标题用户名
        vb.tvTitleName.setText(detailBean.getMemberNickName());
        //用户名
        vb.tvName.setText(detailBean.getMemberNickName());
        //用户等级
        if (detailBean.getWhetherOfficial() == 1) {
            // 官方会员
            vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_officacl, 0);
            // Official accounts get the official badge on both name views, and the level badge is
            // skipped.
            vb.tvTitleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_officacl, 0);
        } else {
            // 普通会员等级
            switch (detailBean.getLevel()) {
                // Levels 0 to 3 each map to a badge icon on both name views. Any other level
                // leaves the name views' drawables as they were.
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
        //正文
        vb.tvContent.setText(detailBean.getContent());
        //评论
        if (detailBean.getAttestComment() == 0 && (C.getUserInfo() == null || !detailBean.getUserId().equals(C.getUserInfo().user.id + ""))) {
            // Reached when attestComment is 0 and the viewer is not the author, including when no
            // one is logged in. The list is hidden, the count shows 0, and the input hint says
            // comments are closed. The author still sees comments.
            vb.rlvComment.setVisibility(View.GONE);
            vb.tvAllComment.setVisibility(View.GONE);
            vb.tvCommentClosed.setVisibility(View.VISIBLE);
            vb.tvCommentNum.setText("评论 0");
            vb.tvComment.setText("评论已关闭");
        } else {
            // Comments are open, or the viewer is the author: the first page is loaded and the
            // count comes from getUserCommentCount.
            getCommentList();
            vb.rlvComment.setVisibility(View.VISIBLE);
            vb.tvAllComment.setVisibility(View.VISIBLE);
            vb.tvCommentClosed.setVisibility(View.GONE);
            vb.tvCommentNum.setText("评论 " + detailBean.getUserCommentCount());
            vb.tvComment.setText("发条有趣的评论吧");
        }
        // Cleared first, so a refresh with fewer images leaves no stale preview entries. A null
        // image list leaves it empty.
        mThumbViewInfos.clear();
        if (detailBean.getImgUrlsY() != null) {
            for (CircleDetailBean.ImgUrlsBean imgBean : detailBean.getImgUrlsY()) {
                mThumbViewInfos.add(new UserViewInfo(imgBean.getImgUrls()));
            }
        }
        // A new adapter is bound straight to the post's image list on every refresh. Each row is
        // loaded with the screen width passed to FrescoUtils, and a null URL is passed as an empty
        // string.
        imageAdapter = new BaseQuickAdapter<CircleDetailBean.ImgUrlsBean, BaseViewHolder>(R.layout.item_circle_detail_image, detailBean.getImgUrlsY()) {
            @Override
            protected void convert(BaseViewHolder helper, CircleDetailBean.ImgUrlsBean item) {
                SimpleDraweeView image = helper.getView(R.id.image);
                FrescoUtils.setControllerListener(image, item.getImgUrls() == null ? "" : item.getImgUrls(), FrescoUtils.getScreenWidth(CircleDetailActivity.this));
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        vb.rlvImageview.setLayoutManager(layoutManager);
        vb.rlvImageview.setHasFixedSize(false);
        vb.rlvImageview.setNestedScrollingEnabled(false);
        vb.rlvImageview.setAdapter(imageAdapter);


        // Tapping an image opens the preview at that row's position in mThumbViewInfos, which is
        // rebuilt from the image list of the latest detail.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> GPreviewBuilder.from(CircleDetailActivity.this)
                .to(PicturePreviewActivity.class)
                .setData(mThumbViewInfos)
                .setCurrentIndex(position)
                .isDisableDrag(true, 0.6f)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start());

        // Syncs isThumbs with the server's praise record so the next tap sends the right
        // direction.
        if (detailBean.getUserPraiseContent() == null) {
            isThumbs = false;
            // 没有点赞
            vb.tvThumbs.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.img_like_off), null, null);
        } else {
            isThumbs = true;
            // 已点赞
            vb.tvThumbs.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.img_like_on), null, null);
        }
        // The album row appears only when an album name is present. Tapping it opens that album by
        // its id.
        if (!TextUtils.isEmpty(detailBean.getAlbumName())) {
            vb.rlAlbum.setVisibility(View.VISIBLE);
            vb.tvAlbum.setText(detailBean.getAlbumName());
        } else {
            vb.rlAlbum.setVisibility(View.GONE);
        }

        // The like and share counts are shown as the server sent them. Later likes change the
        // shown count locally in doThumbs.
        vb.tvThumbs.setText("" + detailBean.getUserLikeCount());
        vb.tvShare.setText("" + detailBean.getUserShareCount());
        //发布时间
        vb.tvTime.setText(detailBean.getLastModifiedDate().substring(0, 10));
        //热门标签
        vb.tagFlowLayout.setAdapter(new TagAdapter<TagLabelBean>(detailBean.getLabelY()) {
            // Each tag is inflated without a parent, so the flow layout gives it layout params
            // when it is added.
            @Override
            public View getView(FlowLayout parent, int position, TagLabelBean bean) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_hot_tag_tv, null);
                tv.setText(bean.getName());
                return tv;
            }
        });


    }

    /**
     * Routes taps from the views registered in initListener. Most branches that change data first
     * check login and send logged-out users to LoginActivity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Logged-in users get the author's menu (edit, delete, hide, close comments) on their
            // own post, and the report/shield menu on others' posts.
            case R.id.iv_menu:
                if (!C.isLogin()) {
                    LoginActivity.go(CircleDetailActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                } else {
                    if (C.isLogin() && detailBean.getUserId().equals(C.getUserInfo().user.id + "")) {
                        // 自己
                        doMyDialog(detailBean);
                    } else {
                        // 他人
                        doOtherDialog(detailBean);
                    }
                }
                break;
            case R.id.sdv_head:
            // Both the header avatar and the floating title avatar open the author's profile by
            // user id.
            case R.id.sdv_title_head://用户详情
                Bundle bundle = new Bundle();
                bundle.putString("userId", detailBean.getUserId());
                NavUtil.gotoActivity(CircleDetailActivity.this, PersonalInformationActivity.class, bundle);
                break;
            case R.id.rl_album://专辑详情
                Bundle bundle1 = new Bundle();
                bundle1.putInt("albumId", detailBean.getAlbum());
                // userId is null when the album belongs to the logged-in viewer, and the author's
                // id otherwise. With no user info the comparison is against an empty string, so
                // the author id is sent.
                bundle1.putString("userId", detailBean.getUserId().equals(C.getUserInfo() != null ? (C.getUserInfo().user.id + "") : "")
                        ? null : detailBean.getUserId());
                NavUtil.gotoActivity(CircleDetailActivity.this, AlbumDetailActivity.class, bundle1);
                break;
            case R.id.tv_thumbs:
                if (!C.isLogin()) {
                    LoginActivity.go(this, LoginActivity.LOGIN_TYPE_OTHER);
                } else {
                    // isThumbs picks the direction: -1 removes an existing like, +1 adds one.
                    if (isThumbs) {
                        doThumbs(detailBean.getId(), -1);
                    } else {
                        doThumbs(detailBean.getId(), 1);
                    }
                }
                break;
            case R.id.tv_follow://关注或已关注
            case R.id.tv_title_follow://关注或已关注
                // Own post opens the user's info screen. With no follow record, doFollow creates
                // one by author id. Otherwise a confirm sheet lets the user unfollow.
                if (C.isLogin()) {
                    if (detailBean.getUserId().equals(C.getUserInfo().user.id + "")) {
                        NavUtil.gotoActivity(CircleDetailActivity.this, UserInfoActivity.class);
                    } else {
                        if (attentionBean == null) {
                            doFollow("userAttentionClassId", detailBean.getUserId());
                        } else {
                            //关注状态显示已关注 点击取消关注并修改ui
                            showDialog();
                        }
                    }
                } else {
                    LoginActivity.go(CircleDetailActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                }
                break;
            case R.id.tv_share:
                // Sharing needs the first image's bitmap, which img fetches off the main thread
                // before opening the share dialog.
                img(detailBean);
                break;
            case R.id.tv_comment:
                // Uses the same closed-comments rule as refreshUi, checked before the login check,
                // so logged-out users also see the closed toast.
                if (detailBean.getAttestComment() == 0 && (C.getUserInfo() == null || !detailBean.getUserId().equals(C.getUserInfo().user.id + ""))) {
                    showToast("评论已关闭");
                    return;
                }
                if (!C.isLogin()) {
                    LoginActivity.go(CircleDetailActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("commentType", 1);
                bundle2.putSerializable("detailBean", detailBean);
                Intent intent1 = new Intent(CircleDetailActivity.this, CommentReleaseActivity.class);
                intent1.putExtras(bundle2);
                // Posting a top-level comment returns under COMMENT_LEVEL_ONE, which reloads the
                // list in onActivityResult.
                startActivityForResult(intent1, COMMENT_LEVEL_ONE);
                break;
            case R.id.tv_all_comment:
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("detailBean", detailBean);
                NavUtil.gotoActivity(CircleDetailActivity.this, AllCommentActivity.class, bundle3);
                break;
            default:
                break;
        }
    }


    /**
     * The parameter hides the field of the same name. The onClick caller passes the field itself,
     * so the edit handler below changes the activity's current bean.
     */
    private void doMyDialog(CircleDetailBean detailBean) {
        PersonalListBottomDialog dialog = new PersonalListBottomDialog();
        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_edit_content).setOnClickListener(new View.OnClickListener() {  //编辑内容
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Copies the image list into imgUrls and the labels into label on the same
                        // bean before handing it to the editor. A null image list would make
                        // addAll throw.
                        List mList = new ArrayList<>();
                        mList.addAll(detailBean.getImgUrlsY());
                        detailBean.setImgUrls(mList);
                        detailBean.setLabel(detailBean.getLabelY());
                        bundle.putSerializable("detailBean", detailBean);
                        EditPictureOrTextActivity.newInstance(CircleDetailActivity.this, bundle);
                        dialog.dismiss();
                    }
                });

                v.findViewById(R.id.tv_delete_content).setOnClickListener(new View.OnClickListener() {  //删除内容
                    @Override
                    public void onClick(View v) {
                        // deleteData closes this screen once the server confirms the delete.
                        deleteData(detailBean.getId());
                        dialog.dismiss();
                    }
                });

                v.findViewById(R.id.tv_hind_content).setOnClickListener(view -> {  //隐藏内容
                    hintContent(detailBean);
                    dialog.dismiss();
                });


                v.findViewById(R.id.tv_close_comment).setOnClickListener(view -> { //关闭评论
                    closeComment(detailBean);
                    dialog.dismiss();
                });

                v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss()); //取消
            }
        });

        dialog.show(getSupportFragmentManager());
    }

    /**
     * Sets the post's status to 4 and only shows a toast. The screen stays open and the views are
     * not changed.
     */
    private void hintContent(CircleDetailBean detailBean) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/" + "userContent-updateStatus")
                .add("id", detailBean.getId())
                .add("status", 4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(string -> {
                    showToast("内容已隐藏");
                }, (Throwable throwable) -> {
                    showToast("内容隐藏失败");
                    apiException(throwable);
                });
    }

    /**
     * Sets attestComment to 0 on the server. The local detailBean keeps its old value, so the
     * comment views change only after the next getDetail.
     */
    private void closeComment(CircleDetailBean detailBean) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/" + "userContent-updateAttestComment")
                .add("id", detailBean.getId())
                .add("attestComment", 0)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(string -> {
                    showToast("评论已关闭");
                }, (Throwable throwable) -> {
                    showToast("关闭评论失败");
                    apiException(throwable);
                });
    }


    /**
     * Sets the post's state to 0 and finishes the activity when the call succeeds.
     */
    private void deleteData(int id) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/" + "userContent-updateState")
                .add("id", id)
                .add("state", 0)
                .asString()
                .subscribe(s -> {
                    finish();
                }, (Throwable throwable) -> apiException(throwable));
    }

    /**
     * Menu for another user's post: shield it, report it, or cancel.
     */
    private void doOtherDialog(CircleDetailBean circleDetailBean) {
        ReportAndShieldBottomDialog dialog = new ReportAndShieldBottomDialog();
        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_shield).setOnClickListener(new View.OnClickListener() {  //屏蔽
                    @Override
                    public void onClick(View v) {
                        doShield(circleDetailBean.getId());
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {  //举报
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("contentUserId", circleDetailBean.getUserId() + "");
                        bundle.putInt("id", circleDetailBean.getId());
                        // The report uses the post's own type, unlike comment reports, which use 3
                        // or 4.
                        bundle.putInt("type", circleDetailBean.getType());
                        NavUtil.gotoActivity(CircleDetailActivity.this, ReportListActivity.class, bundle);
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {  //取消
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

        dialog.show(getSupportFragmentManager());
    }

    /**
     * Reads the logged-in user's id directly. The only caller is reached from the menu branch that
     * checks login first.
     */
    private void doShield(int id) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/" + "userShieldedContent")
                .add("userId", C.getUserInfo().user.id)
                .add("userContentId", id)
                .asString()
                .subscribe(s -> {

                }, (Throwable throwable) -> apiException(throwable));
    }

    /**
     * status is +1 or -1. On success isThumbs flips and the shown count changes locally by the
     * same step. For example, 7 likes becomes 8 on a like, or 6 on an unlike of an existing like.
     */
    private void doThumbs(int id, int status) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/" + "userContent-updateUserLikeCount")
                .add("id", id)
                .add("userLikeCount", status)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    //点赞状态
                    isThumbs = !isThumbs;
                    if (isThumbs) {
                        // 点赞
                        vb.tvThumbs.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.img_like_on), null, null);
                        detailBean.setUserLikeCount(detailBean.getUserLikeCount() + 1);
                        vb.tvThumbs.setText(detailBean.getUserLikeCount() + "");
                    } else {
                        // 取消点赞
                        vb.tvThumbs.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.img_like_off), null, null);
                        detailBean.setUserLikeCount(detailBean.getUserLikeCount() - 1);
                        vb.tvThumbs.setText(detailBean.getUserLikeCount() + "");
                    }
                }, (Throwable throwable) -> apiException(throwable));
    }

    /**
     * Confirms an unfollow. Confirming sends the follow record's id to doFollow, and the sheet
     * stays open until doFollow's response dismisses it.
     */
    private void showDialog() {
        followDialog = new DeleteFollowDialog();
        followDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_delete_follow).setOnClickListener(new View.OnClickListener() {  //取消关注
                    @Override
                    public void onClick(View v) {
                        // Unfollowing sends the key "id" with the current follow record's id,
                        // while following sends "userAttentionClassId" with the author id.
                        doFollow("id", attentionBean.getId() + "");
                    }
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {  //关闭弹窗
                    @Override
                    public void onClick(View v) {
                        followDialog.dismiss();
                    }
                });
            }
        });

        followDialog.show(getSupportFragmentManager());
    }


    /**
     * One endpoint both follows and unfollows; the key passed as tag selects which. The response
     * is parsed into a follow record, and a null result is treated as not following.
     */
    private void doFollow(String tag, String id) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/" + "userAttentionClass")
                .add(tag, id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The result replaces attentionBean, so the next follow tap picks follow or
                    // unfollow from it.
                    attentionBean = jsonToBean(s, CircleDetailBean.AttentionBean.class, "");
                    if (attentionBean == null) {
                        // 添加成功后返回实体 所以已经取关
                        followDialog.dismiss();
                        //未关注状态显示
                        vb.tvTitleFollow.setVisibility(View.VISIBLE);
                        vb.tvFollow.setText("关  注");
                        vb.tvTitleFollow.setText("关  注");
                        vb.tvFollow.setBackgroundResource(R.drawable.shape_bg_release_btn);
                        vb.tvTitleFollow.setBackgroundResource(R.drawable.shape_bg_release_btn);
                    } else {
                        //已关注状态显示
                        vb.tvFollow.setText("已关注");
                        vb.tvFollow.setBackgroundResource(R.drawable.shape_bg_search);
                        vb.tvTitleFollow.setVisibility(View.GONE);
                    }
                }, (Throwable throwable) -> apiException(throwable));
    }

    /**
     * Shows a loading dialog while the first post image is downloaded on the io scheduler. On the
     * main thread it then opens the share dialog with that bitmap and counts the share.
     */
    private void img(CircleDetailBean circleDetailBean) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                // When getBitmap returns null, the launcher icon is shared instead, since RxJava 2
                // turns a null onNext into an error. An empty image list ends in onError, because
                // get(0) throws inside create.
                Bitmap bitmap = getBitmap(circleDetailBean.getImgUrlsY().get(0).getImgUrls());
                if (bitmap == null) {
                    bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
                }
                e.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        dismissLoadingDialog();
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(circleDetailBean.getTitle());
                        // The share link is the web host's share page with the post id as its
                        // query parameter.
                        shareModel.setShareUrl(Constants.WEB_HOST.API_HOST_PREFIX + "ShareDetail?id=" + circleDetailBean.getId());
                        shareModel.setName(circleDetailBean.getContent());
                        new ShareDialog(CircleDetailActivity.this, shareModel, bitmap).show();
                        // The share count goes up as soon as the share dialog opens, whether or
                        // not the user finishes sharing.
                        doShareStatistics();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, including an empty image list, only closes the loading
                        // dialog. No share dialog is shown.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void doShareStatistics() {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/" + "userContent-updateUserShareCount")
                .add("id", detailBean.getId())
                .add("userShareCount", 1)
                .asString()
                .subscribe(s -> {

                }, (Throwable throwable) -> apiException(throwable));
    }

    /**
     * Blocking HTTP GET that decodes the response body into a bitmap, so it must run off the main
     * thread. It returns null for non-200 responses or undecodable data, and the launcher icon
     * bitmap when any exception is thrown.
     */
    private Bitmap getBitmap(String iPath) {
        URL url = null;
        Bitmap mbitmap = null;
        HttpURLConnection conn = null;
        try {
            url = new URL(iPath);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Connect and read timeouts in milliseconds: 2 * 1000 = 2 seconds.
            conn.setConnectTimeout(2 * 1000);
            conn.setReadTimeout(2 * 1000);
            conn.connect();
            // Only a 200 response is decoded. Any other status code leaves mbitmap null, and img
            // then falls back to the launcher icon.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream input = conn.getInputStream();
                try {
                    mbitmap = BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            }
        } catch (Exception e) {
            // Any failure, such as a malformed or null URL or a timeout, yields the launcher icon
            // instead of null.
            Resources res = getResources();
            Drawable defaultAvatar = res.getDrawable(R.mipmap.ic_launcher);
            BitmapDrawable bitmapDrawable = (BitmapDrawable) defaultAvatar;
            mbitmap = bitmapDrawable.getBitmap();
        } finally {
            // The connection is released on every path, including after the fallback icon is
            // chosen.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return mbitmap;
    }

    /**
     * Hides the keyboard for the given activity's window by using its decor view's window token.
     */
    public static void hideSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Either comment request code with RESULT_OK reloads the first page of comments. Cancelled
        // or failed posts leave the list as it is.
        if ((requestCode == COMMENT_LEVEL_ONE || requestCode == COMMENT_LEVEL_TWO) && resultCode == RESULT_OK) {
            getCommentList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Shows a view at dp by dp, or collapses it to zero size and GONE. The view's layout params
     * must be RelativeLayout or LinearLayout params, because any other type fails the cast in the
     * else branch.
     */
    public void setVisibility(boolean isVisible, View view, int dp) {
        ViewGroup.LayoutParams layoutParams;
        if (isVisible) {
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams = params;
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams = params;
            }
            // Width and height get the same converted size. For example, 60 sets both to dp2px(60)
            // pixels for a top-level comment image, and 40 does the same for a reply image.
            layoutParams.height = ViewUtils.dp2px(dp);
            layoutParams.width = ViewUtils.dp2px(dp);
            view.setVisibility(View.VISIBLE);
        } else {
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams = params;
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams = params;
            }
            // Zero size together with GONE keeps a hidden image from taking space in a recycled
            // row.
            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setVisibility(View.GONE);
        }
        // The params are set back on the view so the changed size is applied in the next layout
        // pass.
        view.setLayoutParams(layoutParams);
    }
}
