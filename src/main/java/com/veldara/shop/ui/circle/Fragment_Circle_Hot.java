/*
 * Shows a paged feed of posts in a RecyclerView, with a scrolling notice strip above it, and wires
 * each row's actions to server calls. initParams first builds the row adapter over detailBeans and
 * requests page 0 and the notices, then attaches the listeners. Pull-to-refresh and load-more both
 * move the page field and call getListData, which merges the results into detailBeans according to
 * isRefresh and page. Delete and shield reset page to 0 and reload the feed. Liking edits the bean
 * in place and rebinds one row, and sharing fetches a cover bitmap off the main thread before it
 * opens a share dialog.
 */
package com.veldara.shop.ui.circle;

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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.FragmentHomeHotBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.data.ShareModel;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.models.response.NoticeBean;
import com.veldara.shop.models.response.TagLabelBean;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.PersonalInformationActivity;
import com.veldara.shop.ui.circle.activity.AlbumDetailActivity;
import com.veldara.shop.ui.circle.activity.CircleDetailActivity;
import com.veldara.shop.ui.circle.activity.EditPictureOrTextActivity;
import com.veldara.shop.ui.circle.activity.ReportListActivity;
import com.veldara.shop.ui.circle.dialog.PersonalListBottomDialog;
import com.veldara.shop.ui.circle.dialog.ReportAndShieldBottomDialog;
import com.veldara.shop.ui.goods.ShareDialog;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.FrescoUtils;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.flowlayout.FlowLayout;
import com.veldara.shop.view.flowlayout.TagAdapter;
import com.veldara.shop.view.flowlayout.TagFlowLayout;
import com.sunfusheng.marqueeview.MarqueeView;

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

public class Fragment_Circle_Hot extends BaseBindingFragment<FragmentHomeHotBinding> {
    /**
     * Built in initData. initListener calls methods on it, so it must run after initData, which is
     * the order initParams uses.
     */
    private BaseQuickAdapter adapter;
    /**
     * Backing list handed to the adapter by reference. getListData clears and adds to this same
     * list and then notifies the adapter, and the click handlers index into it with adapter
     * positions.
     */
    private List<CircleDetailBean> detailBeans = new ArrayList<>();

    /**
     * Zero-based page number sent to the server. Load-more, and a refresh without doRefresh,
     * increment it before fetching; delete, shield and an armed refresh reset it to 0; a failed
     * fetch steps it back by one.
     */
    private int page;
    /**
     * Set by getListData when a refresh page returns fewer than 20 posts; the next onRefresh then
     * requests page 0 instead of the next page.
     */
    private boolean doRefresh;
    /**
     * True from the start of onRefresh until the fetch it starts finishes, so that getListData
     * prepends instead of appending.
     */
    private boolean isRefresh;

    /**
     * Notices from the last successful notice fetch, kept so that a marquee click at position n
     * can read the n-th notice's content id.
     */
    private List<NoticeBean> results;

    @Override
    public void initParams() {
        // initData must run first, because it creates the adapter that initListener attaches its
        // handlers to.
        initData();
        initListener();

    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(manager);
        vb.recyclerView.setHasFixedSize(false);
        ((DefaultItemAnimator) vb.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Binds one post per row from detailBeans. Rows are recycled, so the branches below
        // explicitly show or hide each image container instead of relying on the layout's
        // defaults.
        adapter = new BaseQuickAdapter<CircleDetailBean, BaseViewHolder>(R.layout.item_home_hot, detailBeans) {
            @Override
            protected void convert(BaseViewHolder item, CircleDetailBean bean) {

                FrescoLoader.newLoader().setTarget((SimpleDraweeView) item.getView(R.id.iv_head)).setUrl(bean.getMemberImgUrl()).load();
                item.setText(R.id.tv_nike_name, bean.getMemberNickName());
                //1 平台官方 laval是等级 0-3
                TextView view = ((TextView) item.getView(R.id.tv_nike_name));
                // Official accounts get the official badge. Otherwise a null level counts as 0,
                // and a level outside 0–3 matches no case and sets no badge.
                if (bean.getWhetherOfficial() == 1) {
                    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_officacl, 0);
                } else {
                    int mLevel = bean.getLevel() == null ? 0 : bean.getLevel();
                    switch (mLevel) {
                        case 0:
                            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level0, 0);
                            break;
                        case 1:
                            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level1, 0);
                            break;
                        case 2:
                            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level2, 0);
                            break;
                        case 3:
                            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level3, 0);
                            break;
                    }
                }

                item.setText(R.id.tv_content, bean.getContent());
                item.setText(R.id.tv_share, bean.getUserShareCount() + "");
                // When comments are closed (attestComment 0), the count shows "0" whatever
                // userCommentCount holds.
                item.setText(R.id.tv_comment, bean.getAttestComment() == 0 ? "0" : bean.getUserCommentCount() + "");
                item.setText(R.id.tv_thumbs_up, bean.getUserLikeCount() + "");
                TextView tvThumbsUp = (TextView) item.getView(R.id.tv_thumbs_up);
                // A non-null praise object marks the post as liked by the current user; doThumbs
                // sets or clears it after a successful toggle, so this icon follows it.
                if (bean.getUserPraiseContent() == null) {
                    tvThumbsUp.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_off), null, null, null);
                } else {
                    tvThumbsUp.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_on), null, null, null);
                }
                // An empty or null album name hides the album chip through setVisibility, which
                // also collapses its size.
                if (TextUtils.isEmpty(bean.getAlbumName())) {
                    setVisibility(false, item.getView(R.id.rl_album));
                } else {
                    setVisibility(true, item.getView(R.id.rl_album));
                    item.setText(R.id.tv_album, bean.getAlbumName());
                }
                // Type 1 shows the title text and hides both image areas. Every other type shows
                // the image area, laid out by how many images the post has.
                if (1 == (bean.getType())) { // 文章
                    setVisibility(true, item.getView(R.id.tv_text));
                    item.setText(R.id.tv_text, bean.getTitle());
                    setVisibility(false, item.getView(R.id.rlv_imageview));
                    setVisibility(false, item.getView(R.id.rl_images));
                } else { // 图片
                    setVisibility(false, item.getView(R.id.tv_text));
                    setVisibility(true, item.getView(R.id.rl_images));
                    // Layout by image count: 0 hides everything, 1 shows one wide image, 2 shows
                    // two halves, 3–8 show a three-image row with a "+N" badge, and 9 or more show
                    // a 3-column grid. The >= 9 test comes before the last else, so that else only
                    // sees counts of 3 to 8.
                    if (bean.getImgUrls().size() == 0) {
                        item.setVisible(R.id.img_one, false);
                        item.setVisible(R.id.img_two, false);
                        item.setVisible(R.id.img_three, false);
                        setVisibility(false, item.getView(R.id.rlv_imageview));
                    } else if (bean.getImgUrls().size() == 1) {
                        item.setVisible(R.id.img_one, true);
                        item.setVisible(R.id.img_two, false);
                        item.setVisible(R.id.img_three, false);
                        setVisibility(false, item.getView(R.id.rlv_imageview));
                        // The single image is cut to the screen width minus 50dp, and to a height
                        // of 150dp.
                        FrescoUtils.getCutedPic(mContext, (SimpleDraweeView) item.getView(R.id.img_one), bean.getImgUrls().get(0).getImgUrls(), ViewUtils.getScreenWidth() - ViewUtils.dp2px(50), ViewUtils.dp2px(150));
                    } else if (bean.getImgUrls().size() == 2) {
                        item.setVisible(R.id.img_one, false);
                        item.setVisible(R.id.img_two, true);
                        item.setVisible(R.id.img_three, false);
                        setVisibility(false, item.getView(R.id.rlv_imageview));
                        // Each half is (screen width − 55dp) / 2 wide, using integer division, and
                        // 150dp high.
                        FrescoUtils.getCutedPic(mContext, (SimpleDraweeView) item.getView(R.id.img_two_one), bean.getImgUrls().get(0).getImgUrls(), (ViewUtils.getScreenWidth() - ViewUtils.dp2px(55)) / 2, ViewUtils.dp2px(150));
                        FrescoUtils.getCutedPic(mContext, (SimpleDraweeView) item.getView(R.id.img_two_two), bean.getImgUrls().get(1).getImgUrls(), (ViewUtils.getScreenWidth() - ViewUtils.dp2px(55)) / 2, ViewUtils.dp2px(150));
                    } else if (bean.getImgUrls().size() >= 9) {
                        item.setVisible(R.id.img_one, false);
                        item.setVisible(R.id.img_two, false);
                        item.setVisible(R.id.img_three, false);
                        RecyclerView rv = ((RecyclerView) item.getView(R.id.rlv_imageview));
                        setVisibility(true, rv);
                        //不让RecyclerView滚动
                        rv.setNestedScrollingEnabled(false);
                        // A new grid manager and a new adapter are set on every bind, so a
                        // recycled row never keeps the previous post's images.
                        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        // Returns false so the grid still receives the event. On finger-up the tap
                        // is forwarded to the row's view, so tapping the grid opens the post like
                        // a tap anywhere else in the row.
                        rv.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    item.itemView.performClick();
                                }
                                return false;
                            }
                        });

                        // Only the first nine images are shown. The size is at least 9 here, so
                        // subList(0, 9) stays in range.
                        List<CircleDetailBean.ImgUrlsBean> list = bean.getImgUrls().subList(0, 9);
                        rv.setAdapter(new BaseQuickAdapter<CircleDetailBean.ImgUrlsBean, BaseViewHolder>(R.layout.item_list_image, list) {

                            @Override
                            protected void convert(BaseViewHolder helper, CircleDetailBean.ImgUrlsBean imgBean) {

                                // The ninth cell (position 8) carries the overflow badge: 12
                                // images give "+3". The other cells hide the badge, which also
                                // resets recycled cells.
                                if (helper.getLayoutPosition() == 8 && bean.getImgUrls().size() > 9) {
                                    helper.setVisible(R.id.rl_more_img, true);
                                    helper.setText(R.id.tv_more_num, "+" + (bean.getImgUrls().size() - 9));
                                } else {
                                    helper.setVisible(R.id.rl_more_img, false);
                                }
                                FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.image)).setUrl(imgBean.getImgUrls()).load();
                            }
                        });
                    } else {
                        item.setVisible(R.id.img_one, false);
                        item.setVisible(R.id.img_two, false);
                        item.setVisible(R.id.img_three, true);
                        setVisibility(false, item.getView(R.id.rlv_imageview));
                        // Exactly three images hide the badge; otherwise it shows the extra count,
                        // so 5 images give "+2". Only indexes 0–2 are loaded, and this branch's
                        // size range guarantees they exist.
                        if (bean.getImgUrls().size() == 3) {
                            item.setVisible(R.id.rl_more_img, false);
                        } else {
                            item.setVisible(R.id.rl_more_img, true);
                            item.setText(R.id.tv_more_num, "+" + (bean.getImgUrls().size() - 3));
                        }
                        FrescoLoader.newLoader().setTarget((SimpleDraweeView) item.getView(R.id.img_three_one)).setUrl(bean.getImgUrls().get(0).getImgUrls()).load();
                        FrescoLoader.newLoader().setTarget((SimpleDraweeView) item.getView(R.id.img_three_two)).setUrl(bean.getImgUrls().get(1).getImgUrls()).load();
                        FrescoLoader.newLoader().setTarget((SimpleDraweeView) item.getView(R.id.img_three_three)).setUrl(bean.getImgUrls().get(2).getImgUrls()).load();
                    }
                }
                ((TagFlowLayout) item.getView(R.id.tagFlowLayout)).setAdapter(new TagAdapter<TagLabelBean>(bean.getLabel()) {
                    @Override
                    public View getView(FlowLayout parent, int position, TagLabelBean tagLabel) {
                        TextView tag = (TextView) getLayoutInflater().inflate(R.layout.item_hot_tag_tv, null);
                        tag.setText(tagLabel.getName());
                        return tag;
                    }
                });
                // These child views are routed to onItemChildClick in initListener. The menu
                // button below has its own listener, which reads the bound bean directly.
                item.addOnClickListener(R.id.ll_head, R.id.tv_thumbs_up, R.id.tv_share, R.id.rl_album);
                item.getView(R.id.fl_menu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A logged-out user is sent to login. The post's author, whose userId
                        // equals the current user id as text, gets the edit/delete/hide dialog.
                        // Anyone else gets the report/shield dialog, and so does any post with a
                        // null userId.
                        if (!C.isLogin()) {
                            LoginActivity.go(getActivity(), LoginActivity.LOGIN_TYPE_OTHER);
                        } else if (C.isLogin() && bean.getUserId() != null && bean.getUserId().equals(C.getUserInfo().user.id + "")) {
                            doMyDialog(bean);
                        } else {
                            doOtherDialog(bean);
                        }
                    }
                });
            }
        };
        // The feed starts at the default page 0, and the notices are requested right after the
        // adapter is attached.
        vb.recyclerView.setAdapter(adapter);
        getListData();
        getNotice();
    }

    /**
     * Titles for the marquee, in the same order as results so that positions match. Each
     * successful fetch appends to this list.
     */
    List<String> noticeList = new ArrayList<>();

    /**
     * The callback has no observeOn to the main thread, so view changes are posted with
     * runOnUiThread. Null or empty results hide the strip.
     */
    private void getNotice() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userContentWhetherHeadAll")
                .asList(NoticeBean.class)
                .subscribe(results -> {

                    if (results == null || results.size() == 0) {
                        mContext.runOnUiThread(() -> vb.rlMarqueeview.setVisibility(View.GONE));
                        return;
                    }
                    // Stored before the marquee starts, so a click can map its position back to a
                    // notice.
                    this.results = results;
                    for (NoticeBean bean : results) {
                        noticeList.add(bean.getTitle());
                    }
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vb.rlMarqueeview.setVisibility(View.VISIBLE);
                            vb.marqueeView.startWithList(noticeList);
                        }
                    });
                }, throwable -> {
                    apiException(throwable);
                });
    }

    /**
     * Dialog for the author's own post: each button performs its action and then dismisses the
     * dialog; Cancel only dismisses.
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
                        bundle.putSerializable("detailBean", bean);
                        EditPictureOrTextActivity.newInstance(getContext(), bundle);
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
                v.findViewById(R.id.tv_hind_content).setOnClickListener((v2) -> {
                    hintContent(bean);
                    dialog.dismiss();
                });
                v.findViewById(R.id.tv_close_comment).setOnClickListener((v2) -> {
                    closeComment(bean);
                    dialog.dismiss();
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener((v2) -> dialog.dismiss());
            }
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * status 4 隐藏
     */
    private void hintContent(CircleDetailBean bean) {
        // Sends status 4 for the post and shows the toast on the main thread. The row stays in
        // detailBeans until the list is reloaded.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateStatus")
                .add("id", bean.getId())
                .add("status", 4)
                .asString().observeOn(AndroidSchedulers.mainThread())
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
    private void closeComment(CircleDetailBean bean) {
        // Sends attestComment 0 for the post. The bound bean is left unchanged, so the row shows
        // the change after a reload.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateAttestComment")
                .add("id", bean.getId())
                .add("attestComment", 0)
                .asString().observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    showToast("评论已关闭");
                }, e -> {
                    showToast("关闭评论失败");
                    apiException(e);
                });
    }

    /**
     * Sends state 0 for the post, then reloads from page 0. The list query asks only for state=1,
     * and the page-0 path replaces the list. No observeOn is needed here, because getListData
     * moves its own result to the main thread.
     */
    private void deleteData(int id) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateState")
                .add("id", id)
                .add("state", 0)
                .asString()
                .subscribe(s -> {
                    page = 0;
                    getListData();
                }, e -> apiException(e));
    }

    /**
     * Shown for posts by other users. Report opens the report screen with the author id, post id
     * and type, and shield calls doShield.
     */
    private void doOtherDialog(CircleDetailBean bean) {
        ReportAndShieldBottomDialog dialog = new ReportAndShieldBottomDialog();
        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_shield).setOnClickListener(new View.OnClickListener() { //屏蔽
                    @Override
                    public void onClick(View v) {
                        doShield(bean.getId());
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {  //举报
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // A null userId becomes the text "null" through the string concatenation.
                        bundle.putString("contentUserId", bean.getUserId() + "");
                        bundle.putInt("id", bean.getId());
                        bundle.putInt("type", bean.getType());
                        NavUtil.gotoActivity(getContext(), ReportListActivity.class, bundle);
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
        dialog.show(getChildFragmentManager());
    }

    /**
     * 屏蔽功能
     */
    private void doShield(int id) {
        // Reads the current user's id, so it needs a logged-in user; the menu listener reaches
        // this only after its login check. On success the feed reloads from page 0.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userShieldedContent")
                .add("userId", C.getUserInfo().user.id)
                .add("userContentId", id)
                .asString()
                .subscribe(s -> {
                    page = 0;
                    getListData();
                }, e -> apiException(e));
    }


    private void getListData() {
        // Fetches one page of 20 posts. page is read when the URL is built, so callers must set it
        // before calling.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userContent-ids?page=" + page + "&size=20&state=1&status=1&types=1,2")
                .asList(CircleDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> isRefresh = false)
                .subscribe(list -> {
                    // isRefresh is still true here because doFinally clears it only after this
                    // consumer has run. A refresh prepends its page at index 0, except page 0,
                    // which replaces the list it is already in. A short refresh page arms
                    // doRefresh so the next pull restarts paging.
                    if (isRefresh) {
                        if (list.size() < 20) doRefresh = true;
                        if (page == 0) detailBeans.clear();
                        detailBeans.addAll(0, list);
                    } else {
                        // An empty or null load-more page leaves the list and the adapter
                        // untouched. An empty page 0 (the reload after a delete or shield) clears
                        // the list.
                        if (list == null || list.size() == 0) {
                            if (page == 0) {
                                detailBeans.clear();
                                adapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        // Page 0 outside a refresh is the reload after a delete or shield: it
                        // replaces the list.
                        if (page == 0) detailBeans.clear();
                        detailBeans.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }, e -> {
                    // Undoes the increment made by load-more or refresh, so the same page is
                    // requested next time; page 0 stays at 0.
                    if (page > 0) page--;
                    apiException(e);
                });
    }


    private void initListener() {
        // Positions index into results, which is set before the strip becomes visible, because
        // getNotice shows the strip only after storing a non-empty list.
        vb.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Bundle bundle = new Bundle();
                bundle.putInt("contentId", results.get(position).getContentId());
                NavUtil.gotoActivity(mContext, CircleDetailActivity.class, bundle);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("detailBean", detailBeans.get(position));
                NavUtil.gotoActivity(getActivity(), CircleDetailActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_head:
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", detailBeans.get(position).getUserId());
                        NavUtil.gotoActivity(getActivity(), PersonalInformationActivity.class, bundle);
                        break;
                    case R.id.tv_thumbs_up:
                        if (!C.isLogin()) {
                            LoginActivity.go(getActivity(), LoginActivity.LOGIN_TYPE_OTHER);
                        } else {
                            // No praise object sends +1, and an existing one sends −1. doThumbs
                            // changes the bean only after the server accepts the request.
                            if (detailBeans.get(position).getUserPraiseContent() == null) {
                                doThumbs(detailBeans.get(position), 1, position);
                            } else {
                                doThumbs(detailBeans.get(position), -1, position);
                            }
                        }
                        break;
                    case R.id.rl_album:
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("albumId", detailBeans.get(position).getAlbum());
                        // Passes null as the user id when the post is the current user's own,
                        // compared as text, and the author's id otherwise. A logged-out user is
                        // compared against an empty string.
                        bundle1.putString("userId", detailBeans.get(position).getUserId().equals(C.getUserInfo() != null ? C.getUserInfo().user.id + "" : "") ? null : detailBeans.get(position).getUserId());
                        NavUtil.gotoActivity(mContext, AlbumDetailActivity.class, bundle1);
                        break;
                    case R.id.tv_share:
                        // Sharing starts with a bitmap fetch, and the dialog opens once the bitmap
                        // arrives.
                        img(detailBeans.get(position));
                        break;
                }
            }
        });
        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before fetching. The footer is finished at once,
                // without waiting for the response.
                page++;
                getListData();
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh fetches the next page and prepends it, or fetches page 0 when the
                // previous refresh came back short. doRefresh is cleared right after the call,
                // before the asynchronous response arrives, so a short response re-arms it for the
                // following pull. For example, a page-1 refresh that returns 7 posts sets
                // doRefresh to true, and the next pull requests page 0.
                isRefresh = true;
                if (doRefresh) page = 0;
                else page++;
                getListData();
                vb.smartRefreshLayout.finishRefresh();
                doRefresh = false;
            }
        });
    }

    /**
     * 点赞功能
     */
    private void doThumbs(CircleDetailBean bean, int marked, int position) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateUserLikeCount")
                .add("id", bean.getId())
                .add("userLikeCount", marked)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s2 -> {
                    // A +1 adds an empty praise object as the liked marker and raises the count by
                    // one; a −1 clears it and lowers the count by one. Each branch also checks the
                    // current state, so a repeated success in the same direction is not counted
                    // twice.
                    if (marked > 0 && bean.getUserPraiseContent() == null) {
                        CircleDetailBean.UserPraiseContent userPraiseContent = new CircleDetailBean.UserPraiseContent();
                        bean.setUserPraiseContent(userPraiseContent);
                        bean.setUserLikeCount(bean.getUserLikeCount() + 1);
                    } else if (marked < 0 && bean.getUserPraiseContent() != null) {
                        bean.setUserPraiseContent(null);
                        bean.setUserLikeCount(bean.getUserLikeCount() - 1);
                    }
                    // This rebinds just the post's row, if the post is still in the list.
                    int index = detailBeans.indexOf(bean);
                    if (index >= 0) {
                        // Change animations were turned off in initData, so this rebind shows no
                        // crossfade.
                        adapter.notifyItemRangeChanged(index, 1);
                    }
                }, e -> apiException(e));
    }

    /**
     * 分享统计
     */
    private void doShareStatistics(int id) {
        // Adds one to the post's share count on the server. The local bean and the row count are
        // not updated, and success is only logged.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateUserShareCount")
                .add("id", id)
                .add("userShareCount", 1)
                .asString()
                .subscribe(s2 -> {
                    Log.d("doShareStatistics", "doShareStatistics: OK");
                }, e -> {
                    apiException(e);
                });
    }

    /**
     * Besides setting GONE, hiding sets the view's width and height to 0. Showing sets
     * WRAP_CONTENT height and MATCH_PARENT width, whatever the layout originally specified. Params
     * that are not RelativeLayout's are cast to LinearLayout's, so a view whose params are of
     * neither kind fails that cast.
     */
    public void setVisibility(boolean isVisibility, View v) {
        ViewGroup.LayoutParams layoutParams;
        if (isVisibility) {
            if (v.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            v.setVisibility(View.VISIBLE);
        } else {
            if (v.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
            } else {
                layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
            }
            layoutParams.height = 0;
            layoutParams.width = 0;
            v.setVisibility(View.GONE);
        }
        // The params are written back so the view is laid out again with its new size.
        v.setLayoutParams(layoutParams);
    }


    // 分享
    private void img(CircleDetailBean bean) {
        // The loading dialog is shown before the fetch and dismissed in both onNext and onError.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // A post without images gives a null URL, which getBitmap turns into the launcher
                // icon. A null result (a non-200 response or an undecodable body) is replaced
                // here, so onNext gets a non-null bitmap in both cases.
                String imgUrl = bean.getImgUrls() == null || bean.getImgUrls().isEmpty() ? null : bean.getImgUrls().get(0).getImgUrls();
                Bitmap bitmap = getBitmap(imgUrl);
                if (bitmap == null) {
                    bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
                }
                // The stream emits one bitmap and no completion; the observer acts only in onNext
                // and onError.
                emitter.onNext(bitmap);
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
                        ShareModel share = new ShareModel();
                        share.setTitle(bean.getTitle());
                        // The link is the web host prefix plus ShareDetail with the post id, and
                        // the title and content fill the share text. The share count is posted
                        // right after the dialog opens, whether or not the user goes on to share.
                        String url = Constants.WEB_HOST.API_HOST_PREFIX + "ShareDetail?id=" + bean.getId();
                        share.setShareUrl(url);
                        share.setName(bean.getContent());
                        new ShareDialog(getActivity(), share, bitmap).show();
                        doShareStatistics(bean.getId());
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
     * Any exception (bad or null URL, connect or read timeout after 2000ms, I/O) returns the
     * launcher icon. A response other than 200 returns null.
     */
    private Bitmap getBitmap(String path) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(2000);
            conn.setReadTimeout(2000);
            conn.connect();
            if (conn.getResponseCode() == 200) {
                // try-with-resources closes the stream before the finally block disconnects.
                // decodeStream returns null for a body it cannot decode, and img replaces that
                // null with the launcher icon.
                try (InputStream inputStream = conn.getInputStream()) {
                    return BitmapFactory.decodeStream(inputStream);
                }
            }
        } catch (Exception e) {
            return ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
        } finally {
            // Runs on every exit, including both returns above.
            if (conn != null) conn.disconnect();
        }
        // Reached only for a response other than 200.
        return null;
    }


}
