/*
 * Shows a vertical feed of circle posts fetched page by page, 20 at a time, and lets the user
 * like, share, shield, report, edit, hide, delete or close comments on each post. The RecyclerView
 * adapter draws rows from detailBeans, and that same list is what the network callbacks fill and
 * then announce to the adapter. The page field is shared by the refresh/load-more listener,
 * getListData and the shield/delete callbacks, which set it back to 0 before reloading. Row clicks
 * and child clicks go through initListener, while the overflow menu opens one of two bottom
 * dialogs depending on whether the post belongs to the logged-in user. Sharing first downloads the
 * post's first image on an IO thread and then opens the share dialog on the main thread.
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
import com.veldara.shop.databinding.FragmentHomeSearchBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.data.ShareModel;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.models.response.TagLabelBean;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.PersonalInformationActivity;
import com.veldara.shop.ui.circle.activity.CircleDetailActivity;
import com.veldara.shop.ui.circle.activity.EditPictureOrTextActivity;
import com.veldara.shop.ui.circle.activity.ReportListActivity;
import com.veldara.shop.ui.circle.dialog.PersonalListBottomDialog;
import com.veldara.shop.ui.circle.dialog.ReportAndShieldBottomDialog;
import com.veldara.shop.ui.goods.ShareDialog;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.NavUtil;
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

public class Search_Content_Fragment extends BaseBindingFragment<FragmentHomeSearchBinding> {
    /**
     * Created in initParams and held for the fragment's lifetime; every network callback that
     * changes detailBeans notifies this adapter afterwards.
     */
    private BaseQuickAdapter adapter;
    /**
     * The adapter is built over this same list instance, so clearing or appending here and then
     * notifying the adapter is how the screen changes.
     */
    private List<CircleDetailBean> detailBeans = new ArrayList<>();
    /**
     * Zero-based page index sent to the server. Refresh and reloads set it to 0, load-more raises
     * it before the request, and a failed request lowers it again.
     */
    private int page;

    @Override
    public void initParams() {
        // The row adapter uses item_home_hot for every post and decides which parts to show from
        // each bean's fields.
        adapter = new BaseQuickAdapter<CircleDetailBean, BaseViewHolder>(R.layout.item_home_hot, detailBeans) {
            @Override
            protected void convert(BaseViewHolder helper, CircleDetailBean bean) {
                // Avatar, nickname and the badge beside the nickname come first; an official
                // account gets the official badge instead of a level badge.
                SimpleDraweeView draweeView = helper.getView(R.id.iv_head);
                FrescoLoader.newLoader().setTarget(draweeView).setUrl(bean.getMemberImgUrl()).load();
                helper.setText(R.id.tv_nike_name, bean.getMemberNickName());
                TextView tv_nike_name = helper.getView(R.id.tv_nike_name);
                if (bean.getWhetherOfficial() == 1) {
                    tv_nike_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_officacl, 0);
                } else {
                    // A null level is treated as 0. Values outside 0 to 3 match no case and leave
                    // the nickname's compound drawables as they were.
                    switch (bean.getLevel() == null ? 0 : bean.getLevel()) {
                        case 1:
                            tv_nike_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level1, 0);
                            break;
                        case 2:
                            tv_nike_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level2, 0);
                            break;
                        case 3:
                            tv_nike_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level3, 0);
                            break;
                        case 0:
                            tv_nike_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level0, 0);
                            break;
                    }
                }
                helper.setText(R.id.tv_content, bean.getContent());
                helper.setText(R.id.tv_share, bean.getUserShareCount() + "");
                // An attestComment of 0 shows "0" whatever the stored comment count; for example,
                // attestComment 1 with 7 comments shows "7", but attestComment 0 with 7 comments
                // shows "0".
                helper.setText(R.id.tv_comment, bean.getAttestComment() == 0 ? "0" : bean.getUserCommentCount() + "");
                helper.setText(R.id.tv_thumbs_up, bean.getUserLikeCount() + "");
                TextView tv_thumbs_up = helper.getView(R.id.tv_thumbs_up);
                // A null praise object means the current user has not liked the post; doThumbs
                // sets or clears this object, so the icon follows the last like response.
                if (bean.getUserPraiseContent() == null) {
                    tv_thumbs_up.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_off),
                            null, null, null);
                } else {
                    tv_thumbs_up.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_on),
                            null, null, null);
                }
                // The album strip is collapsed through setVisibility, which also zeroes its size,
                // whenever the album name is null or empty.
                if (TextUtils.isEmpty(bean.getAlbumName())) {
                    setVisibility(false, helper.getView(R.id.rl_album));
                } else {
                    setVisibility(true, helper.getView(R.id.rl_album));
                    helper.setText(R.id.tv_album, bean.getAlbumName());
                }

                // Type 1 posts are text with a title and show no image area. Every other type
                // shows the image area and needs a non-null image list, because size() is called
                // on it directly.
                if (1 == bean.getType()) {
                    setVisibility(true, helper.getView(R.id.tv_title));
                    helper.setText(R.id.tv_title, bean.getTitle());
                    setVisibility(false, helper.getView(R.id.rlv_imageview));
                    setVisibility(false, helper.getView(R.id.rl_images));

                } else {
                    setVisibility(false, helper.getView(R.id.tv_title));
                    setVisibility(true, helper.getView(R.id.rl_images));
                    // Image layout follows the count. 0 hides all image views, 1 uses the single
                    // view, 2 uses the pair, 3 to 8 use three views with a "+N" overlay, and 9 or
                    // more use a 3-column grid.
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
                        SimpleDraweeView draweeView2 = helper.getView(R.id.img_one);
                        FrescoLoader.newLoader().setTarget(draweeView2).setUrl(bean.getImgUrls().get(0).getImgUrls()).load();
                    } else if (bean.getImgUrls().size() == 2) {
                        helper.setVisible(R.id.img_one, false);
                        helper.setVisible(R.id.img_two, true);
                        helper.setVisible(R.id.img_three, false);
                        setVisibility(false, helper.getView(R.id.rlv_imageview));
                        SimpleDraweeView draweeView3 = helper.getView(R.id.img_two_one);
                        FrescoLoader.newLoader().setTarget(draweeView3).setUrl(bean.getImgUrls().get(0).getImgUrls()).load();
                        SimpleDraweeView draweeView4 = helper.getView(R.id.img_two_two);
                        FrescoLoader.newLoader().setTarget(draweeView4).setUrl(bean.getImgUrls().get(1).getImgUrls()).load();
                    } else if (bean.getImgUrls().size() >= 9) {
                        helper.setVisible(R.id.img_one, false);
                        helper.setVisible(R.id.img_two, false);
                        helper.setVisible(R.id.img_three, false);
                        RecyclerView rlv_imageview = helper.getView(R.id.rlv_imageview);
                        setVisibility(true, rlv_imageview);
                        rlv_imageview.setNestedScrollingEnabled(false);
                        rlv_imageview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        // Taps on the inner grid would not reach the row. On ACTION_UP the row's
                        // itemView is clicked so the item click listener opens the detail screen,
                        // and returning false lets the grid still handle the event.
                        rlv_imageview.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    helper.itemView.performClick();
                                }
                                return false;
                            }
                        });
                        // Only the first nine images go into the grid, so a post with 14 images
                        // shows images 0 to 8.
                        List<CircleDetailBean.ImgUrlsBean> list = bean.getImgUrls().subList(0, 9);
                        rlv_imageview.setAdapter(
                                new BaseQuickAdapter<CircleDetailBean.ImgUrlsBean, BaseViewHolder>(R.layout.item_list_image,
                                        list) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, CircleDetailBean.ImgUrlsBean item) {
                                        // The ninth cell, at position 8, shows the overflow count
                                        // when there are more than nine images; for example, 14
                                        // images show "+5" over the ninth cell.
                                        if (helper.getLayoutPosition() == 8 && bean.getImgUrls().size() > 9) {
                                            helper.setVisible(R.id.rl_more_img, true);
                                            helper.setText(R.id.tv_more_num, "+" + (bean.getImgUrls().size() - 9));
                                        } else {
                                            helper.setVisible(R.id.rl_more_img, false);
                                        }
                                        SimpleDraweeView draweeView2 = helper.getView(R.id.image);
                                        FrescoLoader.newLoader().setTarget(draweeView2).setUrl(item.getImgUrls()).load();

                                    }
                                });
                    } else {
                        helper.setVisible(R.id.img_one, false);
                        helper.setVisible(R.id.img_two, false);
                        helper.setVisible(R.id.img_three, true);
                        setVisibility(false, helper.getView(R.id.rlv_imageview));
                        // With exactly 3 images the overlay is hidden. Otherwise it shows the
                        // count beyond three, so 5 images show "+2", and only the first three URLs
                        // are loaded.
                        if (bean.getImgUrls().size() == 3) {
                            helper.setVisible(R.id.rl_more_img, false);
                        } else {
                            helper.setVisible(R.id.rl_more_img, true);
                            helper.setText(R.id.tv_more_num, "+" + (bean.getImgUrls().size() - 3));
                        }
                        SimpleDraweeView draweeView1 = helper.getView(R.id.img_three_one);
                        FrescoLoader.newLoader().setTarget(draweeView1).setUrl(bean.getImgUrls().get(0).getImgUrls()).load();
                        SimpleDraweeView draweeView2 = helper.getView(R.id.img_three_two);
                        FrescoLoader.newLoader().setTarget(draweeView2).setUrl(bean.getImgUrls().get(1).getImgUrls()).load();
                        SimpleDraweeView draweeView3 = helper.getView(R.id.img_three_three);
                        FrescoLoader.newLoader().setTarget(draweeView3).setUrl(bean.getImgUrls().get(2).getImgUrls()).load();
                    }
                }
                // Tags are rebuilt for each bind from the bean's label list, and each tag inflates
                // its own TextView from item_hot_tag_tv.
                TagFlowLayout tagFlowLayout = helper.getView(R.id.tagFlowLayout);
                tagFlowLayout.setAdapter(new TagAdapter<TagLabelBean>(bean.getLabel()) {
                    @Override
                    public View getView(FlowLayout parent, int position, TagLabelBean tagLabelBean) {
                        final TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_hot_tag_tv, null);
                        tv.setText(tagLabelBean.getName());
                        return tv;
                    }
                });
                // These three child views report to the OnItemChildClickListener set in
                // initListener, which branches on the view id.
                helper.addOnClickListener(R.id.iv_head, R.id.tv_thumbs_up, R.id.tv_share);
                // The menu button gets its own listener because it needs the bean directly.
                // Logged-out users are sent to login; otherwise the dialog depends on ownership.
                helper.getView(R.id.fl_menu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!C.isLogin()) {
                            LoginActivity.go(getActivity(), LoginActivity.LOGIN_TYPE_OTHER);
                        } else {
                            if (C.isLogin()) {
                                // Ownership compares the post's userId string with the current
                                // user's id turned into a string; a null userId always takes the
                                // other-user dialog.
                                if (bean.getUserId() != null && bean.getUserId().equals("" + C.getUserInfo().user.id)) {
                                    doMyDialog(bean);
                                } else {
                                    doOtherDialog(bean);
                                }
                            }
                        }
                    }
                });
            }
        };
        // The feed scrolls vertically in a single column, while the grid adapters inside rows use
        // their own GridLayoutManager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        vb.recyclerView.setLayoutManager(layoutManager);
        vb.recyclerView.setAdapter(adapter);
        // Listeners are attached after the adapter exists because initListener calls methods on
        // it.
        initListener();
    }

    private void initListener() {
        // A row click passes the whole bean as a Serializable under "detailBean" to the detail
        // activity, looked up in detailBeans by the clicked position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("detailBean", detailBeans.get(position));
                NavUtil.gotoActivity(getActivity(), CircleDetailActivity.class, bundle);
            }
        });
        // Child clicks come from the views registered with addOnClickListener in convert, and
        // position indexes into detailBeans.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_thumbs_up: {
                        if (!C.isLogin()) {
                            LoginActivity.go(getActivity(), LoginActivity.LOGIN_TYPE_OTHER);
                        } else {
                            // The like button toggles: no praise object sends +1, an existing one
                            // sends -1, and doThumbs updates the bean only after the server
                            // accepts.
                            if (detailBeans.get(position).getUserPraiseContent() == null) {
                                doThumbs(detailBeans.get(position), 1, position);
                            } else {
                                doThumbs(detailBeans.get(position), -1, position);
                            }
                        }
                    }
                    break;
                    case R.id.tv_share: {
                        img(detailBeans.get(position));
                    }
                    break;
                    // Tapping the avatar opens the author's profile, passing the post's userId as
                    // a string under "userId".
                    case R.id.iv_head:
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", detailBeans.get(position).getUserId());
                        NavUtil.gotoActivity(getActivity(), PersonalInformationActivity.class, bundle);
                        break;

                }
            }
        });
        // Both gestures share the page field. Load-more asks for the next page and refresh
        // restarts at 0.
        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, getListData lowers
                // it again, so the next load-more asks for the same page.
                page++;
                getListData();
                // The loading indicator is finished right away, since getListData only starts the
                // request and the list changes later in its callback.
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                getListData();
                vb.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 他人内容底部对话框
     */
    private void doOtherDialog(CircleDetailBean bean) {
        // Dialog for posts by other users: shield, report or cancel, and each choice closes the
        // dialog.
        ReportAndShieldBottomDialog dialog = new ReportAndShieldBottomDialog();
        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_shield).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shielding posts the request and closes the dialog at once, without
                        // waiting for the response.
                        doShield(bean.getId());
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The report screen gets the author's id as a string, so a null userId
                        // arrives as "null", along with the post id and type.
                        bundle.putString("contentUserId", "" + bean.getUserId());
                        bundle.putInt("id", bean.getId());
                        bundle.putInt("type", bean.getType());
                        NavUtil.gotoActivity(getContext(), ReportListActivity.class, bundle);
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
        dialog.show(getChildFragmentManager());
    }

    /**
     * 屏蔽相应内容
     */
    private void doShield(int id) {
        // Sends the current user's id and the post id, then reloads from page 0, which replaces
        // the whole list with the server's first page.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userShieldedContent")
                .add("userId", C.getUserInfo().user.id)
                .add("userContentId", id)
                .asString()
                .subscribe(s -> {
                    page = 0;
                    getListData();
                }, e -> {
                    apiException(e);
                });
    }

    /**
     * 列表数据
     */
    private void getListData() {
        // The query asks for page index page with 20 items per page, state 1, status 1 and types 1
        // and 2; for example, page 2 asks for items 40 to 59. Results come back on the main thread
        // before detailBeans is touched.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userContent-ids?page=" + page + "&size=" + 20 + "&state=1&status=1" + "&types=1,2")
                .asList(CircleDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // An empty or null page 0 clears the list. An empty later page changes nothing,
                    // and the incremented page number is kept.
                    if (null != list && list.size() != 0) {
                        if (page == 0) {
                            detailBeans.clear();
                        }
                        detailBeans.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else if (page == 0) {
                        detailBeans.clear();
                        adapter.notifyDataSetChanged();
                    }
                }, e -> {
                    // Undoes the increment from onLoadMore, so a failure on page 3 leaves page at
                    // 2; a failure at page 0 leaves it at 0.
                    if (page > 0) {
                        page--;
                    }
                    apiException(e);
                });
    }

    /**
     * Dialog for the user's own posts, with edit, delete, hide, close comments and cancel; each
     * action closes the dialog right after starting.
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
                        // The edit screen receives the same bean object under "detailBean",
                        // matching the key used for the detail activity.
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
                v.findViewById(R.id.tv_hind_content).setOnClickListener(v1 -> {
                    hintContent(bean);
                    dialog.dismiss();
                });
                v.findViewById(R.id.tv_close_comment).setOnClickListener(v1 -> {
                    closeComment(bean);
                    dialog.dismiss();
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
            }
        });
        dialog.show(getChildFragmentManager());
    }

    private void hintContent(CircleDetailBean detailBean) {
        // Sets the post's status to 4 and only shows a toast; neither the local list nor the
        // adapter is changed here.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateStatus")
                .add("id", detailBean.getId())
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
     * position is the adapter position at click time. When the response arrives, the clicked post
     * itself is updated and its row is redrawn only if it is still in detailBeans.
     */
    private void doThumbs(CircleDetailBean detailBean, int num, final int position) {
        // Sends the like delta (+1 or -1) for the post and updates the local bean on the main
        // thread once the server accepts.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateUserLikeCount")
                .add("id", detailBean.getId())
                .add("userLikeCount", num)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The checks make the update depend on the current state; for example, with 5
                    // likes and no praise object, a +1 response sets the object and gives 6, but a
                    // second +1 response finds the object set and changes nothing.
                    if (num > 0 && detailBean.getUserPraiseContent() == null) {
                        CircleDetailBean.UserPraiseContent userPraiseContent = new CircleDetailBean.UserPraiseContent();
                        detailBean.setUserPraiseContent(userPraiseContent);
                        detailBean.setUserLikeCount(detailBean.getUserLikeCount() + 1);
                    } else if (num < 0 && detailBean.getUserPraiseContent() != null) {
                        detailBean.setUserPraiseContent(null);
                        detailBean.setUserLikeCount(detailBean.getUserLikeCount() - 1);
                    }
                    // The row is looked up again by object, so a list that was refreshed or had
                    // items added in the meantime still redraws the right row, and convert then
                    // picks the on or off icon.
                    int index = detailBeans.indexOf(detailBean);
                    if (index >= 0) {
                        adapter.notifyItemRangeChanged(index, 1);
                    }
                }, e -> {
                    apiException(e);
                });
    }

    private void closeComment(CircleDetailBean detailBean) {
        // Sets attestComment to 0 on the server. The local bean keeps its old value, so the row's
        // comment count only shows "0" after the list is reloaded.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateAttestComment")
                .add("id", detailBean.getId())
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
     * 删除内容
     */
    private void deleteData(int id) {
        // Sets the post's state to 0, then reloads from page 0; the list query asks only for state
        // 1.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateState")
                .add("id", id)
                .add("state", 0)
                .asString()
                .subscribe(s -> {
                    page = 0;
                    getListData();
                }, e -> {
                    apiException(e);
                });
    }

    /**
     * Shows or collapses a view by changing both its visibility and its layout size. Showing
     * always sets WRAP_CONTENT height and MATCH_PARENT width, whatever the layout XML gave.
     */
    public void setVisibility(boolean flag, View view) {
        ViewGroup.LayoutParams layoutParams;

        if (flag) {
            // Only RelativeLayout and LinearLayout params are handled; params of any other type
            // fail the LinearLayout cast.
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            }
            view.setVisibility(View.VISIBLE);

        } else {
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            } else {
                layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            }
            // Zero size together with GONE keeps a collapsed view at zero size even if it is later
            // made visible by a plain setVisible call.
            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setVisibility(View.GONE);
        }
        // The changed params object is set back on the view so the new size takes effect.
        view.setLayoutParams(layoutParams);
    }

    /**
     * 分享 统计
     */
    private void doShareStatistics(int id) {
        // Adds 1 to the post's share count on the server; success is only logged and nothing in
        // the list changes.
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
     * Shows a loading dialog, fetches the post's first image off the main thread, then opens the
     * share dialog with it; the loading dialog is dismissed on both the result and the error path.
     */
    private void img(CircleDetailBean detailBean) {
        showLoadingDialog();
        // The emitter sends a single bitmap and never completes, and any exception thrown while
        // building the bitmap goes to onError.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // A null bitmap from getBitmap (non-200 response or undecodable body) is replaced
                // by the launcher icon, so the share dialog still opens.
                Bitmap bitmap = getBitmap(detailBean.getImgUrls() == null || detailBean.getImgUrls().isEmpty()
                        ? null : detailBean.getImgUrls().get(0).getImgUrls());
                if (bitmap == null) {
                    bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
                }
                emitter.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap s) {
                        dismissLoadingDialog();
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(detailBean.getTitle());
                        // The share link is the API prefix plus ShareDetail with the post id; for
                        // example, id 42 gives the prefix followed by "ShareDetail?id=42".
                        shareModel.setShareUrl(Constants.Net.API_HOST_PREFIX + "ShareDetail?id=" + detailBean.getId());
                        shareModel.setName(detailBean.getContent());
                        new ShareDialog(getActivity(), shareModel, s).show();
                        // The share count is sent as soon as the dialog is shown, whether or not
                        // the user finishes sharing.
                        doShareStatistics(detailBean.getId());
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
     * Downloads and decodes one image with a blocking GET, so it must run off the main thread, as
     * img arranges. A null or malformed url throws inside the try and ends in the launcher icon.
     */
    private Bitmap getBitmap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection con = null;
        try {
            // 创建连接的对象
            URL mUrl = new URL(url);
            con = (HttpURLConnection) mUrl.openConnection();
            con.setRequestMethod("GET");
            // The connect and read phases are each bounded, at 2000 ms.
            con.setConnectTimeout(2000);
            con.setReadTimeout(2000);
            con.connect();
            // Only a 200 response is decoded; any other status leaves bitmap null, and
            // decodeStream also returns null for bytes it cannot decode.
            if (con.getResponseCode() == 200) {
                try (InputStream is = con.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(is);
                }
            }
        } catch (Exception e) {
            // Any exception while connecting, reading or decoding is replaced by the launcher icon
            // rather than being passed to the caller.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher);
            bitmap = bitmapDrawable.getBitmap();
        } finally {
            // The connection is released on every path, including timeouts and non-200 responses.
            if (con != null) {
                con.disconnect();
            }
        }
        return bitmap;
    }
}
