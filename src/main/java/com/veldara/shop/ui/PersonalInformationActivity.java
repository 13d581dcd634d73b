/*
 * Shows one user's profile: a header with nickname, badge, introduction, counts, avatar and a
 * follow or edit button, above a paged list of that user's posts. initParams reads the user id,
 * builds the row adapter, and loads page 0 through getInformation. Pull-to-refresh sets page back
 * to 0 and load-more raises it; getInformation then either replaces or extends dataList. Row menus
 * let the owner edit, delete, hide or close comments on a post, and let other users shield or
 * report it. Deleting and shielding reload from page 0, while likes and follows change local state
 * only after the server answers.
 */
package com.veldara.shop.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityPersonalInformationBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.data.ShareModel;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.models.response.PersonalInformationBean;
import com.veldara.shop.models.response.TagLabelBean;
import com.veldara.shop.ui.circle.activity.AlbumDetailActivity;
import com.veldara.shop.ui.circle.activity.CircleDetailActivity;
import com.veldara.shop.ui.circle.activity.EditPictureOrTextActivity;
import com.veldara.shop.ui.circle.activity.MyAlbumActivity;
import com.veldara.shop.ui.circle.activity.ReportListActivity;
import com.veldara.shop.ui.circle.dialog.DeleteFollowDialog;
import com.veldara.shop.ui.circle.dialog.PersonalListBottomDialog;
import com.veldara.shop.ui.circle.dialog.ReportAndShieldBottomDialog;
import com.veldara.shop.ui.circle.listener.AppBarStateChangeListener;
import com.veldara.shop.ui.goods.ShareDialog;
import com.veldara.shop.ui.me.FansActivity;
import com.veldara.shop.ui.me.FollowActivity;
import com.veldara.shop.ui.order.UserInfoActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.FrescoUtils;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.flowlayout.FlowLayout;
import com.veldara.shop.view.flowlayout.TagAdapter;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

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
 * Header views registered in initListener send their clicks to onClick; list rows use the
 * adapter's own listeners instead.
 */
public class PersonalInformationActivity extends BaseBindingActivity<ActivityPersonalInformationBinding> implements View.OnClickListener {

    /**
     * The profile owner's id, taken from the intent extras. It is compared as a string with the
     * logged-in user's numeric id plus "", and equals is called on it, so it must not be null.
     */
    private String userId;
    /**
     * The adapter built in initView uses dataList as its backing list, so every change to dataList
     * must be followed by a notify call.
     */
    private BaseQuickAdapter adapter;
    /**
     * Rows in this list line up with adapter positions. Click handlers and doThumbs index into it
     * by position.
     */
    private List<CircleDetailBean> dataList = new ArrayList<>();
    /**
     * The nickname from the last profile load. It is passed to the follow and fans screens only
     * when the profile belongs to someone else.
     */
    private String nickName;
    /**
     * Null means the viewer does not follow this user; otherwise it holds the follow record. It is
     * set from the profile response and from each doFollow reply, and it decides whether the
     * button follows or opens the unfollow dialog.
     */
    private PersonalInformationBean.UserAttentionClassDTO attentionBean;
    /**
     * Kept as a field so that doFollow's reply handler can close the unfollow dialog that
     * showDialog opened.
     */
    private DeleteFollowDialog followDialog;

    @Override
    public void initParams() {
        setTvStatusBarHeight(vb.tvStatusBar);
        // getExtras() must return a bundle. If the "userId" key is missing, userId is null and the
        // later equals calls on it fail.
        userId = getIntent().getExtras().getString("userId");
        // initView must run before initListener, because initListener attaches listeners to the
        // adapter that initView creates.
        initView();
        initListener();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.mRecyclerView.setLayoutManager(layoutManager);
        vb.mRecyclerView.setHasFixedSize(false);
        ((DefaultItemAnimator) vb.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Binds one post per row from dataList. The layout depends on the post's type, its review
        // status and how many images it has.
        adapter = new BaseQuickAdapter<CircleDetailBean, BaseViewHolder>(R.layout.item_personal_list, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, CircleDetailBean bean) {
                helper.setText(R.id.tv_content, bean.getContent());
                // Keeps only the first ten characters of the creation date string, so that string
                // must be at least ten characters long or substring throws.
                helper.setText(R.id.tv_time, bean.getCreatedDate().substring(0, 10));
                helper.setText(R.id.tv_share, "" + bean.getUserShareCount());
                // When attestComment is 0, the count shows "0" whatever the real comment count is.
                // closeComment posts exactly this value.
                helper.setText(R.id.tv_comment, bean.getAttestComment() == 0 ? "0" : bean.getUserCommentCount() + "");
                helper.setText(R.id.tv_thumbs_up, "" + bean.getUserLikeCount());
                TextView verify = (TextView) helper.getView(R.id.tv_verify);
                // Picks the review badge. Status 1 and any unlisted value hide it; 0, 2, 3 and 4
                // each set their own background, label and left icon. Status 4 is the value
                // hintContent posts.
                switch (bean.getStatus()) {
                    case 0:
                        verify.setVisibility(View.VISIBLE);
                        verify.setBackgroundResource(R.drawable.shape_bg_verifying);
                        verify.setText("审核中");
                        verify.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_verifing), null, null, null);
                        break;
                    case 1:
                        verify.setVisibility(View.GONE);
                        break;
                    case 2:
                        verify.setVisibility(View.VISIBLE);
                        verify.setBackgroundResource(R.drawable.shape_bg_verify_fail);
                        verify.setText("审核失败");
                        verify.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_veriy_error), null, null, null);
                        break;
                    case 3:
                        verify.setVisibility(View.VISIBLE);
                        verify.setBackgroundResource(R.drawable.shape_bg_verify_line_off);
                        verify.setText("举报下线");
                        verify.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_line_off), null, null, null);
                        break;
                    case 4:
                        verify.setVisibility(View.VISIBLE);
                        verify.setBackgroundResource(R.drawable.shape_bg_verify_hide);
                        verify.setText("内容隐藏");
                        verify.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_hide), null, null, null);
                        break;
                    default:
                        verify.setVisibility(View.GONE);
                        break;
                }
                TextView tvThumbsUp = (TextView) helper.getView(R.id.tv_thumbs_up);
                // The like icon depends only on whether userPraiseContent is present. doThumbs
                // adds or removes that object locally after a successful like or unlike.
                if (bean.getUserPraiseContent() == null) {
                    tvThumbsUp.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_off), null, null, null);
                } else {
                    tvThumbsUp.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_on), null, null, null);
                }
                if (TextUtils.isEmpty(bean.getAlbumName())) {
                    // Collapses the album row through this class's setVisibility, which also
                    // zeroes the layout size, not only through GONE.
                    setVisibility(false, helper.getView(R.id.rl_album));
                } else {
                    setVisibility(true, helper.getView(R.id.rl_album));
                    helper.setText(R.id.tv_album, bean.getAlbumName());
                }
                // Type 1 is a text post: it shows the title and hides every image container. All
                // other types show the image area and hide the title.
                if (1 == bean.getType()) {
                    setVisibility(true, helper.getView(R.id.tv_title));
                    helper.setText(R.id.tv_title, bean.getTitle());
                    setVisibility(false, helper.getView(R.id.rlv_imageview));
                    setVisibility(false, helper.getView(R.id.rl_images));
                } else {
                    setVisibility(false, helper.getView(R.id.tv_title));
                    setVisibility(true, helper.getView(R.id.rl_images));
                    // The image layout depends on the count. With 0 images nothing is shown. With
                    // 1 there is one wide image, with 2 two halves, with 3 to 8 a three-cell
                    // strip, and with 9 or more a three-column grid of the first nine. getImgUrls
                    // must not be null here.
                    if (bean.getImgUrls().size() == 0) {
                        helper.setVisible(R.id.img_one, false);
                        helper.setVisible(R.id.img_two, false);
                        helper.setVisible(R.id.img_three, false);
                        setVisibility(false, helper.getView(R.id.rlv_imageview));
                    } else if (bean.getImgUrls().size() == 1) {
                        helper.setVisible(R.id.img_one, true);
                        helper.setVisible(R.id.img_two, false);
                        helper.setVisible(R.id.img_three, false);
                        setVisibility(false, helper.getView(R.id.rlv_imageview));
                        SimpleDraweeView imageOne = helper.getView(R.id.img_one);
                        // The single image is cropped to the screen width minus 50dp and a height
                        // of 150dp.
                        FrescoUtils.getCutedPic(mContext, imageOne, bean.getImgUrls().get(0).getImgUrls(),
                                ViewUtils.getScreenWidth() - ViewUtils.dp2px(50),
                                ViewUtils.dp2px(150));
                    } else if (bean.getImgUrls().size() == 2) {
                        helper.setVisible(R.id.img_one, false);
                        helper.setVisible(R.id.img_two, true);
                        helper.setVisible(R.id.img_three, false);
                        setVisibility(false, helper.getView(R.id.rlv_imageview));
                        // Each half is (screen width − 55dp) / 2 wide. On a 1080 px screen at
                        // density 3, 55dp is 165 px, so each half is (1080 − 165) / 2 = 457 px.
                        FrescoUtils.getCutedPic(mContext, (SimpleDraweeView) helper.getView(R.id.img_two_one), bean.getImgUrls().get(0).getImgUrls(), (ViewUtils.getScreenWidth() - ViewUtils.dp2px(55)) / 2, ViewUtils.dp2px(150));
                        FrescoUtils.getCutedPic(mContext, (SimpleDraweeView) helper.getView(R.id.img_two_two), bean.getImgUrls().get(1).getImgUrls(), (ViewUtils.getScreenWidth() - ViewUtils.dp2px(55)) / 2, ViewUtils.dp2px(150));
                    } else if (bean.getImgUrls().size() >= 9) {
                        helper.setVisible(R.id.img_one, false);
                        helper.setVisible(R.id.img_two, false);
                        helper.setVisible(R.id.img_three, false);
                        // The grid's layout manager, touch listener and adapter are created again
                        // on every bind, so a recycled row gets its own fresh setup.
                        RecyclerView rlvImageView = helper.getView(R.id.rlv_imageview);
                        setVisibility(true, rlvImageView);
                        // With nested scrolling off, drags over the grid scroll the outer list and
                        // not the grid.
                        rlvImageView.setNestedScrollingEnabled(false);
                        rlvImageView.setLayoutManager(new GridLayoutManager(PersonalInformationActivity.this, 3));
                        // The grid takes the row's touches. On ACTION_UP the listener calls
                        // performClick on the whole row so that the adapter's item click still
                        // opens the post. Returning false lets the grid handle the event as usual.
                        rlvImageView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_UP:
                                        helper.itemView.performClick();
                                        break;
                                }
                                return false;
                            }
                        });
                        // subList gives a view of the first nine images, so the grid shows at most
                        // nine cells.
                        List<CircleDetailBean.ImgUrlsBean> list = bean.getImgUrls().subList(0, 9);
                        BaseQuickAdapter imgAdapter = new BaseQuickAdapter<CircleDetailBean.ImgUrlsBean, BaseViewHolder>(R.layout.item_list_image, list) {
                            @Override
                            protected void convert(BaseViewHolder helper, CircleDetailBean.ImgUrlsBean item) {
                                // Layout position 8 is the ninth cell. It shows how many images
                                // are hidden: with 12 images it reads "+3".
                                if (helper.getLayoutPosition() == 8 && bean.getImgUrls().size() > 9) {
                                    helper.setVisible(R.id.rl_more_img, true);
                                    helper.setText(R.id.tv_more_num, "+" + (bean.getImgUrls().size() - 9));
                                } else {
                                    helper.setVisible(R.id.rl_more_img, false);
                                }
                                FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.image)).setUrl(item.getImgUrls()).load();
                            }
                        };
                        rlvImageView.setAdapter(imgAdapter);
                    } else {
                        // This branch covers 3 to 8 images and loads the first three into the
                        // strip.
                        helper.setVisible(R.id.img_one, false);
                        helper.setVisible(R.id.img_two, false);
                        helper.setVisible(R.id.img_three, true);
                        setVisibility(false, helper.getView(R.id.rlv_imageview));
                        // Exactly three images show no overlay. Otherwise the overlay counts the
                        // rest, so 7 images show "+4".
                        if (bean.getImgUrls().size() == 3) {
                            helper.setVisible(R.id.rl_more_img, false);
                        } else {
                            helper.setVisible(R.id.rl_more_img, true);
                            helper.setText(R.id.tv_more_num, "+" + (bean.getImgUrls().size() - 3));
                        }
                        FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.img_three_one)).setUrl(bean.getImgUrls().get(0).getImgUrls()).load();
                        FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.img_three_two)).setUrl(bean.getImgUrls().get(1).getImgUrls()).load();
                        FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.img_three_three)).setUrl(bean.getImgUrls().get(2).getImgUrls()).load();
                    }
                }
                TagFlowLayout tfl = helper.getView(R.id.tagFlowLayout);
                // A new tag adapter is set on every bind from the post's label list, with one
                // inflated text view per tag name.
                tfl.setAdapter(new TagAdapter<TagLabelBean>(bean.getLabel()) {
                    @Override
                    public View getView(FlowLayout parent, int position, TagLabelBean o) {
                        // Inflating with a null parent means the tag view's root layout params are
                        // not applied; the flow layout sets their size.
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_hot_tag_tv, null);
                        tv.setText(o.getName());
                        return tv;
                    }
                });
                // These three child views report to the OnItemChildClickListener registered in
                // initListener, which tells them apart by view id.
                helper.addOnClickListener(R.id.tv_thumbs_up, R.id.tv_share, R.id.rl_album);
                // The overflow menu sends logged-out users to login. Otherwise it opens the owner
                // dialog when the post's userId matches the logged-in id as a string, and the
                // report and shield dialog in every other case.
                helper.getView(R.id.fl_menu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!C.isLogin()) {
                            LoginActivity.go(PersonalInformationActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                            return;
                        } else if (C.isLogin() && bean.getUserId() != null && bean.getUserId().equals(C.getUserInfo().user.id + "")) {
                            doMyDialog(bean);
                        } else {
                            doOtherDialog(bean);
                        }
                    }
                });
            }
        };
        vb.mRecyclerView.setAdapter(adapter);
        // This is the first load. page is still its default 0, so getInformation fills dataList
        // from scratch.
        getInformation();
    }

    /**
     * Owner actions for one post. Each option starts its action and then closes the dialog.
     */
    private void doMyDialog(CircleDetailBean bean) {
        PersonalListBottomDialog dialog = new PersonalListBottomDialog();
        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_edit_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The post is passed to the editor as a Serializable extra under
                        // "detailBean", the same key the item click uses for the detail screen.
                        bundle.putSerializable("detailBean", bean);
                        EditPictureOrTextActivity.newInstance(PersonalInformationActivity.this, bundle);
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.tv_delete_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteData(bean.getId());
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.tv_hind_content).setOnClickListener(v1 -> {
                    hintContent(bean);
                    dialog.dismiss();
                });
                v.findViewById(R.id.tv_close_comment).setOnClickListener(v2 -> {
                    closeComment(bean);
                    dialog.dismiss();
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(v3 -> dialog.dismiss());
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @SuppressLint("CheckResult")
    private void hintContent(CircleDetailBean bean) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateStatus")
                .add("id", bean.getId())
                .add("status", 4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    showToast("内容已隐藏");
                }, e -> {
                    showToast("内容隐藏失败");
                    apiException(e);
                });
    }

    /**
     * 关闭评论
     */
    @SuppressLint("CheckResult")
    private void closeComment(CircleDetailBean bean) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateAttestComment")
                .add("id", bean.getId())
                .add("attestComment", 0)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    showToast("评论已关闭");
                }, e -> {
                    showToast("关闭评论失败");
                    apiException(e);
                });
    }

    /**
     * Actions offered to users who do not own the post: shielding it, or reporting it through
     * ReportListActivity.
     */
    private void doOtherDialog(CircleDetailBean bean) {
        ReportAndShieldBottomDialog dialog = new ReportAndShieldBottomDialog();
        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_shield).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doShield(bean.getId());
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The report screen gets the post owner's id as a string, along with the
                        // post's id and type.
                        bundle.putString("contentUserId", bean.getUserId() + "");
                        bundle.putInt("id", bean.getId());
                        bundle.putInt("type", bean.getType());
                        NavUtil.gotoActivity(PersonalInformationActivity.this, ReportListActivity.class, bundle);
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @SuppressLint("CheckResult")
    private void doShield(int id) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userShieldedContent")
                .add("userId", C.getUserInfo().user.id)
                .add("userContentId", id)
                .asString()
                .subscribe(s -> {
                    page = 0;
                    getInformation();
                }, e -> {
                    apiException(e);
                });
    }

    /**
     * Zero-based page index; each request asks for 20 posts. Refresh, delete and shield set it to
     * 0, and load-more raises it by one.
     */
    private int page;

    @SuppressLint("CheckResult")
    private void getInformation() {
        String url;
        // Only the request for another user's profile adds status=1. The owner's request leaves
        // status out, which is why convert has badges for the other statuses.
        if (C.isLogin() && userId.equals(C.getUserInfo().user.id + "")) {
            url = Constants.Net.API_HOST_PREFIX + "api/app/userAttentionClass-content?page=" + page + "&size=20&state=1&types=1,2&userId=" + userId;
        } else {
            url = Constants.Net.API_HOST_PREFIX + "api/app/userAttentionClass-content?page=" + page + "&size=20&state=1&status=1&types=1,2&userId=" + userId;
        }
        RxHttp.get(url).asClass(PersonalInformationBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    vb.tvStaticName.setText(bean.getMemberNickName());
                    vb.tvName.setText(bean.getMemberNickName());
                    nickName = bean.getMemberNickName();
                    // An official account gets the official icon in place of a level icon. Levels
                    // outside 0 to 3 leave whatever drawable the name views already have.
                    if (bean.getWhetherOfficial() == 1) {
                        vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_officacl, 0);
                        vb.tvStaticName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_officacl, 0);
                    } else {
                        switch (bean.getLevel()) {
                            case 0:
                                vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level0, 0);
                                vb.tvStaticName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level0, 0);
                                break;
                            case 1:
                                vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level1, 0);
                                vb.tvStaticName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level1, 0);
                                break;
                            case 2:
                                vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level2, 0);
                                vb.tvStaticName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level2, 0);
                                break;
                            case 3:
                                vb.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level3, 0);
                                vb.tvStaticName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level3, 0);
                                break;
                        }
                    }
                    vb.tvContent.setText(TextUtils.isEmpty(bean.getIntroduce()) ? "" : bean.getIntroduce());
                    vb.tvFollowNum.setText(bean.getUserAttentionSum() + "");
                    vb.tvFansNum.setText(bean.getFansSum() + "");
                    vb.tvAlbumNum.setText(bean.getAlbumSum() + "");
                    if (!TextUtils.isEmpty(bean.getMemberImgUrl())) {
                        FrescoLoader.newLoader().setTarget(vb.sdvHead).setUrl(bean.getMemberImgUrl()).load();
                        FrescoLoader.newLoader().setTarget(vb.sdvStaticHead).setUrl(bean.getMemberImgUrl()).load();
                    }
                    // The owner sees an edit button. For other users the button reflects the
                    // follow record in the response, and that record is also saved in
                    // attentionBean for onClick.
                    if (C.isLogin() && userId.equals(C.getUserInfo().user.id + "")) {
                        vb.tvButton.setText("编辑资料");
                        vb.tvStaticButton.setText("编辑资料");
                    } else {
                        if (bean.getUserAttentionClass() == null) {
                            attentionBean = null;
                            vb.tvButton.setText("关  注");
                            vb.tvStaticButton.setText("关  注");
                            vb.tvButton.setBackgroundResource(R.drawable.shape_bg_release_btn);
                            vb.tvStaticButton.setBackgroundResource(R.drawable.shape_bg_release_btn);
                        } else {
                            attentionBean = bean.getUserAttentionClass();
                            vb.tvButton.setText("已关注");
                            vb.tvStaticButton.setText("已关注");
                            vb.tvButton.setBackgroundResource(R.drawable.shape_bg_search);
                            vb.tvStaticButton.setBackgroundResource(R.drawable.shape_bg_search);
                        }
                    }
                    // Page 0 replaces the list and later pages append. An empty or missing later
                    // page changes nothing, so loading past the end keeps the current rows.
                    if (page == 0) {
                        dataList.clear();
                    }
                    if (bean.getUserContentDTO() != null && bean.getUserContentDTO().size() != 0) {
                        dataList.addAll(bean.getUserContentDTO());
                    }
                    // notifyDataSetChanged is used because a page 0 load may have removed rows as
                    // well as added them.
                    adapter.notifyDataSetChanged();
                }, e -> {
                    apiException(e);
                });
    }

    /**
     * Registers the header click targets, the collapsing-toolbar listener, paging, and both kinds
     * of row click.
     */
    private void initListener() {
        vb.tvStaticButton.setOnClickListener(this);
        vb.ivBack.setOnClickListener(this);
        vb.tvButton.setOnClickListener(this);
        vb.llFollow.setOnClickListener(this);
        vb.llFans.setOnClickListener(this);
        vb.llAlbum.setOnClickListener(this);
        vb.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The compact header shows only while the app bar is fully collapsed; every other
                // state hides it.
                if (state == State.COLLAPSED) {
                    vb.rlStaticHead.setVisibility(View.VISIBLE);
                } else {
                    vb.rlStaticHead.setVisibility(View.GONE);
                }
            }
        });
        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page goes up before the request is built, so the URL asks for the next page.
                // finishLoadMore runs straight away, not when the response arrives.
                page++;
                getInformation();
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 0 makes getInformation clear dataList before adding the first
                // page again.
                page = 0;
                getInformation();
                vb.smartRefreshLayout.finishRefresh();
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The clicked row's post goes to the detail screen under "detailBean".
            bundle.putSerializable("detailBean", dataList.get(position));
            NavUtil.gotoActivity(PersonalInformationActivity.this, CircleDetailActivity.class, bundle);
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_thumbs_up:
                        // Liking requires login. The second argument is +1 to like when there is
                        // no praise record, or −1 to unlike when there is one.
                        if (!C.isLogin()) {
                            LoginActivity.go(PersonalInformationActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                            return;
                        }
                        if (dataList.get(position).getUserPraiseContent() == null) {
                            doThumbs(dataList.get(position), 1, position);
                        } else {
                            doThumbs(dataList.get(position), -1, position);
                        }
                        break;
                    case R.id.tv_share:
                        img(dataList.get(position));
                        break;
                    case R.id.rl_album:
                        Bundle bundle = new Bundle();
                        bundle.putInt("albumId", dataList.get(position).getAlbum());
                        // The album screen gets a null userId when the post belongs to the
                        // logged-in user, and the post owner's id otherwise. A logged-out viewer's
                        // id is compared as "", so it gets the owner's id.
                        bundle.putString("userId", dataList.get(position).getUserId().equals(C.getUserInfo() != null ? C.getUserInfo().user.id + "" : "") ? null : dataList.get(position).getUserId());
                        NavUtil.gotoActivity(PersonalInformationActivity.this, AlbumDetailActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void doThumbs(CircleDetailBean circleDetailBean, int number, int position) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateUserLikeCount")
                .add("id", circleDetailBean.getId())
                .add("userLikeCount", number)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (dataList.get(position).getUserPraiseContent() == null) {
                        CircleDetailBean.UserPraiseContent bean = new CircleDetailBean.UserPraiseContent();
                        dataList.get(position).setUserPraiseContent(bean);
                        dataList.get(position).setUserLikeCount(dataList.get(position).getUserLikeCount() + 1);
                    } else {
                        dataList.get(position).setUserPraiseContent(null);
                        dataList.get(position).setUserLikeCount(dataList.get(position).getUserLikeCount() - 1);
                    }
                    // Rebinds only this one row, which redraws the like icon and count.
                    adapter.notifyItemRangeChanged(position, 1);
                }, e -> {
                    apiException(e);
                });
    }

    /**
     * 分享统计
     */
    @SuppressLint("CheckResult")
    private void doShareStatistics(int id) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateUserShareCount")
                .add("id", id)
                .add("userShareCount", 1)
                .asString()
                .subscribe(s -> {
                    Log.d("doShareStatistics", "doShareStatistics: OK");
                }, e -> {
                    apiException(e);
                });
    }


    /**
     * 删除请求
     */
    @SuppressLint("CheckResult")
    private void deleteData(int detailId) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateState")
                .add("id", detailId)
                .add("state", 0)
                .asString()
                .subscribe(s -> {
                    page = 0;
                    getInformation();
                }, e -> apiException(e));
    }

    /**
     * Shows the view at MATCH_PARENT width and WRAP_CONTENT height, or hides it and shrinks it to
     * 0×0. Any params that are not RelativeLayout.LayoutParams are cast to
     * LinearLayout.LayoutParams, so the view's params must be one of those two types.
     */
    public void setVisibility(boolean visibility, View view) {
        ViewGroup.LayoutParams params = null;
        if (visibility) {
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            } else {
                params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
            view.setVisibility(View.VISIBLE);
        } else {
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.height = 0;
                params.width = 0;
            } else {
                params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.height = 0;
                params.width = 0;
            }
            view.setVisibility(View.GONE);
        }

        // Setting the params again asks for a new layout, so the size change takes effect together
        // with the visibility change.
        view.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_button:
            case R.id.tv_static_button:
                // Logged-out users go to login. The owner opens UserInfoActivity, and anyone else
                // follows the user or, if already following, gets the unfollow dialog.
                if (C.isLogin()) {
                    if (userId.equals(C.getUserInfo().user.id + "")) {
                        NavUtil.gotoActivity(PersonalInformationActivity.this, UserInfoActivity.class);
                    } else {
                        if (attentionBean == null) {
                            // Following posts the profile's userId under "userAttentionClassId".
                            // Unfollowing, in showDialog, posts the follow record's id under "id"
                            // to the same endpoint.
                            doFollow("userAttentionClassId", userId);
                        } else {
                            showDialog();
                        }
                    }
                } else {
                    LoginActivity.go(PersonalInformationActivity.this, LoginActivity.LOGIN_TYPE_OTHER);
                }
                break;
            case R.id.ll_follow:
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                // The nickname is added only when viewing another user. The logged-in id is read
                // as "" when there is no user info, so a logged-out viewer counts as another user.
                if (!userId.equals(C.getUserInfo() != null ? C.getUserInfo().user.id + "" : "")) {
                    bundle.putString("nickName", nickName);
                }
                NavUtil.gotoActivity(PersonalInformationActivity.this, FollowActivity.class, bundle);
                break;
            case R.id.ll_fans:
                Bundle bundle2 = new Bundle();
                bundle2.putString("userId", userId);
                if (!userId.equals(C.getUserInfo() != null ? C.getUserInfo().user.id + "" : "")) {
                    bundle2.putString("nickName", nickName);
                }
                NavUtil.gotoActivity(PersonalInformationActivity.this, FansActivity.class, bundle2);
                break;
            case R.id.ll_album:
                Bundle bundle3 = new Bundle();
                // The album screen is told it was opened from a profile. It gets the userId only
                // when the profile is not the viewer's own.
                bundle3.putBoolean("isPersonal", true);
                if (!userId.equals(C.getUserInfo() != null ? C.getUserInfo().user.id + "" : "")) {
                    bundle3.putString("userId", userId);
                }
                NavUtil.gotoActivity(PersonalInformationActivity.this, MyAlbumActivity.class, bundle3);
                break;
        }
    }

    /**
     * Creates a new unfollow dialog each time and stores it in followDialog so that doFollow can
     * close it after the reply.
     */
    private void showDialog() {
        followDialog = new DeleteFollowDialog();
        followDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_delete_follow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads attentionBean when clicked. onClick opens this dialog only when
                        // that field is non-null.
                        doFollow("id", attentionBean.getId());
                    }
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        followDialog.dismiss();
                    }
                });
            }
        });
        followDialog.show(getSupportFragmentManager());
    }

    @SuppressLint("CheckResult")
    private void doFollow(String type, String id) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userAttentionClass")
                .add(type, id)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    attentionBean = jsonToBean(s, PersonalInformationBean.UserAttentionClassDTO.class, "");
                    if (attentionBean == null) {
                        // Only the unfollow path closes a dialog, because only that path started
                        // from showDialog.
                        followDialog.dismiss();
                        vb.tvButton.setText("关  注");
                        vb.tvStaticButton.setText("关  注");
                        vb.tvButton.setBackgroundResource(R.drawable.shape_bg_release_btn);
                        vb.tvStaticButton.setBackgroundResource(R.drawable.shape_bg_release_btn);
                    } else {
                        vb.tvButton.setText("已关注");
                        vb.tvStaticButton.setText("已关注");
                        vb.tvButton.setBackgroundResource(R.drawable.shape_bg_search);
                        vb.tvStaticButton.setBackgroundResource(R.drawable.shape_bg_search);
                    }
                }, throwable -> {
                    apiException(throwable);
                });
    }

    private void img(CircleDetailBean detail) {
        // The loading dialog is dismissed in both onNext and onError, so a failure does not leave
        // it showing.
        showLoadingDialog();
        // The bitmap is fetched on an IO thread. The share dialog, which needs the main thread, is
        // built in onNext after observeOn.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // without images the fallback launcher icon is shared
                emitter.onNext(getBitmap(detail.getImgUrls() == null || detail.getImgUrls().isEmpty() ? null : detail.getImgUrls().get(0).getImgUrls()));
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
                        shareModel.setTitle(detail.getTitle());
                        // The share link is the web host prefix followed by ShareDetail with the
                        // post id.
                        shareModel.setShareUrl(Constants.WEB_HOST.API_HOST_PREFIX + "ShareDetail?id=" + detail.getId());
                        shareModel.setName(detail.getContent());
                        ShareDialog dialog = new ShareDialog(PersonalInformationActivity.this, shareModel, bitmap);
                        dialog.show();
                        // The share is counted when the dialog opens, not when the user finishes
                        // sharing.
                        doShareStatistics(detail.getId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs on an IO thread. A non-200 reply, a body that does not decode, or any exception,
     * including one from a null url, yields the launcher icon instead. Only connecting is
     * bounded, to 2000 ms.
     */
    private Bitmap getBitmap(String url) {
        URL PicUrl = null;
        Bitmap bitmap = null;
        try {
            // new URL throws for a null or malformed string. The catch below turns that into the
            // fallback icon.
            PicUrl = new URL(url);
            // 获取连接
            HttpURLConnection conn = (HttpURLConnection) PicUrl.openConnection();
            try {
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(2000);
                conn.connect();
                // Only an HTTP 200 reply is decoded. Any other status leaves bitmap null, and the
                // null check after the try replaces it.
                if (conn.getResponseCode() == 200) {
                    // 以流的方式读取网络图片
                    InputStream inputStream = conn.getInputStream();
                    try {
                        // decodeStream returns null when the bytes are not an image. That null is
                        // handled by the same check as a non-200 reply.
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        // The stream is closed in a finally block, so it is closed even when
                        // decoding throws.
                        inputStream.close();
                    }
                }
            } finally {
                // disconnect runs on both the success and failure paths once the connection has
                // been opened.
                conn.disconnect();
            }
        } catch (Exception e) {
            bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
        }
        if (bitmap == null) {
            bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
        }
        return bitmap;
    }
}
