/*
 * Shows a paged vertical feed of posts for one topic and lets the user act on them. initParams
 * reads the topic id and type, initData builds the adapter over detailBeans and loads page 0, and
 * initListener then attaches click and refresh handlers, so it must run after initData has set
 * adapter. detailBeans and page are shared by every handler: refresh, delete and shield reset page
 * to 0 and reload, load more advances it, and each reply either replaces the list (page 0) or
 * appends to it. Sharing fetches the first image on the io scheduler before opening the share
 * dialog.
 */
package com.veldara.shop.ui.circle;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.veldara.shop.databinding.FragmentCircleTopicBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.data.ShareModel;
import com.veldara.shop.models.response.CircleDetailBean;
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import rxhttp.wrapper.param.RxHttp;

public class Fragment_Circle_Topic extends BaseBindingFragment<FragmentCircleTopicBinding> {

    /**
     * Created once in initData and used by the click listeners and every notify call, so nothing
     * may touch it before initData runs.
     */
    private BaseQuickAdapter adapter;
    /**
     * Backing list for the adapter. getListData only changes it in place with clear and addAll,
     * and then calls a notify method.
     */
    private List<CircleDetailBean> detailBeans = new ArrayList<>();
    private int topicId;
    /**
     * When this is 1, the feed comes from the genre endpoint. Any other value uses the type
     * endpoint.
     */
    private int type;
    /**
     * Zero-based index of the last page asked for. Load more raises it, refresh, delete and shield
     * set it back to 0, and a failed later page lowers it again.
     */
    private int page;

    /**
     * Puts both values into the arguments bundle under the keys that initParams reads back. Make
     * instances through this method, because initParams calls getArguments() without a null check.
     */
    public static Fragment_Circle_Topic newInstant(int topicId , int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("topicId", topicId);
        bundle.putInt("type",type);
        Fragment_Circle_Topic fragment_circle_topic = new Fragment_Circle_Topic();
        fragment_circle_topic.setArguments(bundle);
        return fragment_circle_topic;
    }

    /**
     * Reads the arguments first because the first load in initData uses topicId and type. A
     * missing key reads as 0.
     */
    @Override
    public void initParams() {
        topicId = getArguments().getInt("topicId");
        type = getArguments().getInt("type");
        initData();
        initListener();
    }

    /**
     * Sets up the list and its row binding, then loads page 0. page is still 0 at this point
     * because no handler has run yet.
     */
    private void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(mLayoutManager);
        vb.recyclerView.setHasFixedSize(false);
        ((DefaultItemAnimator) vb.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Each row binds the author, badge, counters, like state, album, body (title or images),
        // tags and menu from one CircleDetailBean.
        adapter = new BaseQuickAdapter<CircleDetailBean, BaseViewHolder>(R.layout.item_home_hot,detailBeans){
            @Override
            protected void convert(BaseViewHolder item, CircleDetailBean bean) {
                FrescoLoader.newLoader().setTarget(item.getView(R.id.iv_head)).setUrl(bean.getMemberImgUrl()).load();
                item.setText(R.id.tv_nike_name, bean.getMemberNickName());
                TextView textView = item.getView(R.id.tv_nike_name);
                // An official account always gets the official badge, whatever its level.
                if (1 == bean.getWhetherOfficial()) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_officacl, 0);
                } else {
                    // A null level counts as level 0. A level above 3 falls to default and sets no
                    // badge here.
                    int level = bean.getLevel() == null ? 0 : bean.getLevel();
                    switch (level) {
                        case 0:
                            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level0, 0);
                            break;
                        case 1:
                            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level1, 0);
                            break;
                        case 2:
                            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level2, 0);
                            break;
                        case 3:
                            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level3, 0);
                            break;
                        default:
                            break;
                    }
                }
                item.setText(R.id.tv_content,bean.getContent());
                item.setText(R.id.tv_share,""+bean.getUserShareCount());
                // When attestComment is 0 the counter shows "0" whatever the real comment count
                // is. Otherwise it shows userCommentCount.
                item.setText(R.id.tv_comment,bean.getAttestComment() == 0 ? "0": ""+bean.getUserCommentCount());
                item.setText(R.id.tv_thumbs_up,""+bean.getUserLikeCount());

                TextView tv_thumbs_up = item.getView(R.id.tv_thumbs_up);
                // A non-null userPraiseContent means the current user has liked the post. doThumbs
                // sets or clears it, and this line turns that into the on or off icon.
                if(bean.getUserPraiseContent() == null){
                    tv_thumbs_up.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_off), null, null, null);
                }else {
                    tv_thumbs_up.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_on), null, null, null);
                }

                // An empty or null album name collapses the album strip through setVisibility, so
                // it also takes up no space.
                if(TextUtils.isEmpty(bean.getAlbumName())){
                    setVisibility(false,item.getView(R.id.rl_album));
                }else {
                    setVisibility(true,item.getView(R.id.rl_album));
                    item.setText(R.id.tv_album,bean.getAlbumName());
                }

                // Type 1 posts are text posts: the title is shown and both image areas are
                // collapsed. Every other type shows images laid out by how many there are.
                if(1 ==  bean.getType()){
                    setVisibility(true,item.getView(R.id.tv_title));
                    item.setText(R.id.tv_title, bean.getTitle());
                    setVisibility(false,item.getView(R.id.rlv_imageview));
                    setVisibility(false, item.getView(R.id.rl_images));
                }else {
                    setVisibility(false,item.getView(R.id.tv_title));
                    setVisibility(true, item.getView(R.id.rl_images));

                    // Layout by image count: 0 hides everything, 1 uses the single wide view, 2
                    // uses the pair, 3 to 8 use the three-slot strip, and 9 or more use a 3-column
                    // grid.
                    if (0 == bean.getImgUrls().size()) {
                        item.setVisible(R.id.img_one, false);
                        item.setVisible(R.id.img_two, false);
                        item.setVisible(R.id.img_three, false);
                        setVisibility(false,item.getView(R.id.rlv_imageview));

                    } else if (bean.getImgUrls().size() == 1) {
                        item.setVisible(R.id.img_one, true);
                        item.setVisible(R.id.img_two, false);
                        item.setVisible(R.id.img_three, false);
                        setVisibility(false, item.getView(R.id.rlv_imageview));
                        // Width is screen width minus 50dp and height is 150dp. For example, on a
                        // 1080px screen at density 3, the result is 1080 - 150 = 930px by 450px.
                        FrescoUtils.getCutedPic(mContext, (SimpleDraweeView) item.getView(R.id.img_one), bean.getImgUrls().get(0).getImgUrls(),
                                ViewUtils.getScreenWidth() - ViewUtils.dp2px(50f), ViewUtils.dp2px(150f));
                    } else if (bean.getImgUrls().size() == 2) {
                        item.setVisible(R.id.img_one, false);
                        item.setVisible(R.id.img_two, true);
                        item.setVisible(R.id.img_three, false);
                        setVisibility(false,item.getView(R.id.rlv_imageview));
                        // Each half is (screen - 55dp) / 2 in integer pixels. For example, (1080 -
                        // 165) / 2 = 457px on a 1080px, density 3 screen.
                        FrescoUtils.getCutedPic(mContext, (SimpleDraweeView) item.getView(R.id.img_two_one), bean.getImgUrls().get(0).getImgUrls(),
                                (ViewUtils.getScreenWidth() - ViewUtils.dp2px(55f)) / 2, ViewUtils.dp2px(150f));
                        FrescoUtils.getCutedPic(mContext, (SimpleDraweeView) item.getView(R.id.img_two_two), bean.getImgUrls().get(1).getImgUrls(),
                                (ViewUtils.getScreenWidth() - ViewUtils.dp2px(55f)) / 2, ViewUtils.dp2px(150f));
                    }else if(bean.getImgUrls().size() >= 9){
                        item.setVisible(R.id.img_one, false);
                        item.setVisible(R.id.img_two, false);
                        item.setVisible(R.id.img_three, false);
                        RecyclerView imgListView = item.getView(R.id.rlv_imageview);
                        setVisibility(true,imgListView);
                        // The nested grid does not scroll by itself, so the outer list scrolls as
                        // one.
                        imgListView.setNestedScrollingEnabled(false);
                        imgListView.setLayoutManager(new GridLayoutManager(getActivity(),3));
                        // The grid would swallow taps meant for the row. ACTION_UP is forwarded to
                        // the row's performClick so the detail page still opens, and returning
                        // false lets the grid handle the event too.
                        imgListView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    item.itemView.performClick();
                                }
                                return false;
                            }

                        });
                        // Only the first nine images go into the grid. The rest are counted on the
                        // last cell.
                        List list = bean.getImgUrls().subList(0,9);
                        imgListView.setAdapter(new BaseQuickAdapter<CircleDetailBean.ImgUrlsBean, BaseViewHolder>(R.layout.item_list_image, list) {
                            @Override
                            protected void convert(BaseViewHolder helper, CircleDetailBean.ImgUrlsBean imgUrlsBean) {
                                // Only the ninth cell (position 8) shows the overflow badge, and
                                // only when there are more than nine images. For example, 12
                                // images show "+3".
                                if (helper.getLayoutPosition() == 8 && bean.getImgUrls().size() > 9) {
                                    helper.setVisible(R.id.rl_more_img, true);
                                    helper.setText(R.id.tv_more_num, "+" + (bean.getImgUrls().size() - 9));
                                }else {
                                    helper.setVisible(R.id.rl_more_img, false);
                                }
                                FrescoLoader.newLoader().setTarget(helper.getView(R.id.image)).setUrl(imgUrlsBean.getImgUrls()).load();
                            }
                        });
                    } else {
                        // This branch covers 3 to 8 images. The strip shows the first three, and
                        // the extra count appears only above three. For example, 5 images show
                        // "+2".
                        item.setVisible(R.id.img_one, false);
                        item.setVisible(R.id.img_two, false);
                        item.setVisible(R.id.img_three, true);
                        setVisibility(false,item.getView(R.id.rlv_imageview));
                        if (bean.getImgUrls().size() == 3) {
                            item.setVisible(R.id.rl_more_img, false);
                        } else {
                            item.setVisible(R.id.rl_more_img, true);
                            item.setText(R.id.tv_more_num, "+" + (bean.getImgUrls().size() - 3));
                        }
                        FrescoLoader.newLoader().setTarget(item.getView(R.id.img_three_one)).setUrl(bean.getImgUrls().get(0).getImgUrls()).load();
                        FrescoLoader.newLoader().setTarget(item.getView(R.id.img_three_two)).setUrl(bean.getImgUrls().get(1).getImgUrls()).load();
                        FrescoLoader.newLoader().setTarget(item.getView(R.id.img_three_three)).setUrl(bean.getImgUrls().get(2).getImgUrls()).load();

                    }
                }

                // A new tag adapter is set on every bind, built from the post's label list. Each
                // tag is a TextView inflated without a parent.
                TagFlowLayout tager = item.getView(R.id.tagFlowLayout);
                tager.setAdapter(new TagAdapter<TagLabelBean>(bean.getLabel()) {
                    @Override
                    public View getView(FlowLayout parent, int position, TagLabelBean s) {
                        TextView tv = (TextView) getLayoutInflater()
                                .inflate(R.layout.item_hot_tag_tv, null);
                        tv.setText(s.getName());
                        return tv;
                    }
                });
                // These four children are handled in initListener's item-child listener. The menu
                // is wired here instead, because it needs the bound bean.
                item.addOnClickListener(R.id.ll_head,R.id.tv_thumbs_up,R.id.tv_share,R.id.rl_album);
                item.getView(R.id.fl_menu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Login comes first. A logged-in user then gets the owner dialog when the
                        // post's userId matches their id as a string, and the report/shield dialog
                        // otherwise.
                        if (!C.isLogin()) {
                            LoginActivity.go(getActivity(), LoginActivity.LOGIN_TYPE_OTHER);
                        } else if (C.isLogin() && bean.getUserId() != null
                                && bean.getUserId().equals(C.getUserInfo().user.id + "")) {
                            doMyDialog(bean);
                        } else {
                            doOtherDialog(bean);
                        }
                    }
                });
            }
        };
        // The adapter must be attached before the first load so that the notify calls in
        // getListData reach it.
        vb.recyclerView.setAdapter(adapter);
        getListData();

    }

    /**
     * Owner menu with edit, delete, hide, close comments and cancel. Every choice also dismisses
     * the dialog.
     */
    private void doMyDialog(CircleDetailBean bean) {
        PersonalListBottomDialog dialog = new PersonalListBottomDialog();
        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_edit_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The whole bean is passed to the editor as a Serializable under
                        // "detailBean".
                        bundle.putSerializable("detailBean", bean);
                        EditPictureOrTextActivity.newInstance(getContext(), bundle);
                        dialog.dismiss();
                    }
                });

                v.findViewById(R.id.tv_delete_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteData(bean.getId());
                        dialog.dismiss();
                    }
                });

                v.findViewById(R.id.tv_hind_content).setOnClickListener(view -> {
                    hintContent(bean);
                    dialog.dismiss();
                });

                v.findViewById(R.id.tv_close_comment).setOnClickListener(view -> {
                    closeComment(bean);
                    dialog.dismiss();
                });

                v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                    dialog.dismiss();
                });
            }
        });
        // Shown through the child fragment manager, so the dialog follows this fragment's
        // lifecycle.
        dialog.show(getChildFragmentManager());
    }

    /**
     * Asks the server to set the post's status to 4. Only a toast reports the result. The local
     * row stays as it is until the list is loaded again.
     */
    private void hintContent(CircleDetailBean bean) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateStatus")
                .add("id", bean.getId())
                .add("status", 4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    showToast("内容已隐藏");
                }, throwable -> {
                    showToast("内容隐藏失败");
                    apiException(throwable);
                });
    }

    /**
     * Sets attestComment to 0 on the server. The local bean is not changed, so the row keeps its
     * comment count until the list is loaded again.
     */
    private void closeComment(CircleDetailBean bean) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateAttestComment")
                .add("id", bean.getId())
                .add("attestComment", 0)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    showToast("评论已关闭");
                }, throwable -> {
                    showToast("关闭评论失败");
                    apiException(throwable);
                });
    }

    /**
     * Sets the post's state to 0, then reloads from page 0 so the deleted post leaves the list.
     * The reload moves its own result to the main thread through the observeOn in getListData.
     */
    private void deleteData(int id) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateState")
                .add("id", id)
                .add("state", 0)
                .asString()
                .subscribe(s -> {
                    page = 0;
                    getListData();
                }, throwable -> apiException(throwable));
    }

    /**
     * Menu for other users' posts: shield, report or cancel.
     */
    private void doOtherDialog(CircleDetailBean bean) {
        ReportAndShieldBottomDialog dialog = new ReportAndShieldBottomDialog();
        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_shield).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doShield(bean.getId());
                        dialog.dismiss();
                    }
                });

                v.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // userId is turned into a string with + "", so a null id arrives as the
                        // text "null".
                        bundle.putString("contentUserId", bean.getUserId() + "");
                        bundle.putInt("id", bean.getId());
                        bundle.putInt("type", bean.getType());
                        NavUtil.gotoActivity(getContext(), ReportListActivity.class, bundle);
                        dialog.dismiss();
                    }
                });

                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * Reached only from the other-user dialog, which opens only after the login check, so
     * getUserInfo() is expected to be non-null here. On success, the list reloads from page 0.
     */
    private void doShield(int contentId) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userShieldedContent")
                .add("userId", C.getUserInfo().user.id)
                .add("userContentId", contentId)
                .asString()
                .subscribe(s -> {
                    page = 0;
                    getListData();
                }, throwable -> apiException(throwable));
    }

    /**
     * Builds one page request and merges the reply into detailBeans. Page 0 replaces the list and
     * later pages append to it.
     */
    private void getListData() {

        // type 1 picks the genre endpoint. Every other value picks the type endpoint.
        String topicUrl = type == 1 ? "userContent-genre-ids" : "userContent-type-ids";
        // page can change while the request is in flight, for example when a refresh follows a
        // load more. The callbacks therefore decide with the page this request actually asked for.
        final int requestPage = page;

        // Pages are 20 items each and filtered by state 1, status 1 and types 1 and 2. topicId is
        // added as a separate parameter.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/" +topicUrl+ "?page=" + page + "&size=20&state=1&status=1&types=1,2")
                .add("topicId",topicId)
                .asList(CircleDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(circleDetailBeans -> {
                    // A null or empty result for page 0 clears the list. For a later page it
                    // changes nothing, and page keeps its current value.
                    if (circleDetailBeans == null || circleDetailBeans.size() == 0) {
                        if (requestPage == 0) {
                            detailBeans.clear();
                            adapter.notifyDataSetChanged();
                        }
                        return;
                    }

                    // A non-empty page 0 replaces the list and a later page is appended. Nothing
                    // removes duplicates between pages.
                    if (requestPage == 0) {
                        detailBeans.clear();
                    }
                    detailBeans.addAll(circleDetailBeans);
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    // A failed later page moves page back by one so the next load more asks for it
                    // again. For example, if page 2 fails, page becomes 1 and the next load more
                    // requests 2. The page is not moved back if a refresh has already changed it.
                    if (requestPage > 0 && page == requestPage) {
                        page--;
                    }
                    apiException(throwable);
                });
    }

    /**
     * Wires row clicks, child clicks and the pull-to-refresh handlers. It uses adapter, so it must
     * run after initData.
     */
    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // Opens the detail page with the tapped bean, looked up by adapter position in
                // detailBeans.
                bundle.putSerializable("detailBean", (Serializable) detailBeans.get(position));
                NavUtil.gotoActivity(getActivity(), CircleDetailActivity.class,bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.ll_head:
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", detailBeans.get(position).getUserId());
                        NavUtil.gotoActivity(getActivity(), PersonalInformationActivity.class,bundle);
                        break;
                    case R.id.rl_album:
                        Bundle albumBundle = new Bundle();
                        // The album page receives a null userId when the post belongs to the
                        // current user and the author's id otherwise. The author's userId must be
                        // non-null here, because equals is called on it.
                        albumBundle.putInt("albumId", detailBeans.get(position).getAlbum());
                        String resultUserId = detailBeans.get(position).getUserId();
                        // When no one is logged in the current id is "", so any non-empty author
                        // id counts as another user.
                        String currentUserId = C.getUserInfo() != null ? C.getUserInfo().user.id + "" : "";
                        boolean userIdEqCurrentUser = resultUserId.equals(currentUserId);
                        albumBundle.putString("userId", userIdEqCurrentUser ? null : detailBeans.get(position).getUserId());
                        NavUtil.gotoActivity(mContext, AlbumDetailActivity.class, albumBundle);
                        break;
                    case R.id.tv_share:
                        img(detailBeans.get(position));
                        break;
                    case R.id.tv_thumbs_up:
                        if (!C.isLogin()) {
                            LoginActivity.go(getActivity(), LoginActivity.LOGIN_TYPE_OTHER);
                        } else {
                            // The flag comes from the current like state: 1 to like when not yet
                            // liked, -1 to unlike.
                            if (detailBeans.get(position).getUserPraiseContent() == null) {
                                doThumbs(detailBeans.get(position),1,position);
                            } else {
                                doThumbs(detailBeans.get(position),-1,position);
                            }
                        }
                        break;
                }
            }
        });

        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request. If the request fails, getListData moves it
                // back.
                page++;
                getListData();
                // The refresh and load-more indicators are closed as soon as the request starts,
                // not when data arrives.
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 0. The reply then replaces the whole list.
                page = 0;
                getListData();
                vb.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * On success, the local like marker and count change by one and only this row is rebound.
     * The clicked post itself is updated, and its row is redrawn only if it is still listed.
     */
    private void doThumbs(CircleDetailBean bean, int flag, int position) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateUserLikeCount")
                .add("id", bean.getId())
                .add("userLikeCount", flag)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The local change is applied only when the marker still disagrees with the
                    // flag. For example, if two like requests both succeed, the first sets the
                    // marker and count + 1, and the second sees the marker already set and changes
                    // nothing.
                    if (flag > 0 && bean.getUserPraiseContent() == null) {
                        CircleDetailBean.UserPraiseContent content = new CircleDetailBean.UserPraiseContent();
                        bean.setUserPraiseContent(content);
                        bean.setUserLikeCount(bean.getUserLikeCount() + 1);
                    } else if (flag < 0 && bean.getUserPraiseContent() != null) {
                        bean.setUserPraiseContent(null);
                        bean.setUserLikeCount(bean.getUserLikeCount() - 1);
                    }
                    int index = detailBeans.indexOf(bean);
                    if (index >= 0) {
                        adapter.notifyItemRangeChanged(index,1);
                    }
                }, throwable -> apiException(throwable));
    }

    /**
     * Tells the server to add 1 to the post's share count. The local count is not changed, and
     * success is only logged.
     */
    private void doShareStatistics(int id){
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateUserShareCount")
                .add("id",id)
                .add("userShareCount",1)
                .asString()
                .subscribe(s -> {
                    Log.d("doShareStatistics", "doShareStatistics: OK");
                }, throwable -> apiException(throwable));
    }

    /**
     * Hiding also shrinks the width and height to 0, and showing restores wrap-content height and
     * match-parent width. Any layout params that are not RelativeLayout params are cast to
     * LinearLayout params, so the view's parent must be one of those two layouts.
     */
    public void setVisibility(boolean status,View view){
        ViewGroup.LayoutParams params;
        if(status){
            if(view.getLayoutParams() instanceof RelativeLayout.LayoutParams){
                params = ((RelativeLayout.LayoutParams) view.getLayoutParams());
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }else {
                params = ((LinearLayout.LayoutParams) view.getLayoutParams());
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            view.setVisibility(View.VISIBLE);
        }else {
            if(view.getLayoutParams() instanceof RelativeLayout.LayoutParams){
                params = ((RelativeLayout.LayoutParams) view.getLayoutParams());
            }else {
                params = ((LinearLayout.LayoutParams) view.getLayoutParams());
            }
            params.height = 0;
            params.width = 0;
            view.setVisibility(View.GONE);
        }
        // The changed params are set back on the view so the new size takes effect on the next
        // layout.
        view.setLayoutParams(params);
    }

    /*获取图片去分享*/
    private void img(CircleDetailBean bean){
        // The loading dialog stays up until the bitmap arrives or the stream fails. Both onNext
        // and onError dismiss it.
        showLoadingDialog();
        Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
            // With no images the URL is null, so getBitmap falls into its catch and returns the
            // launcher icon. A non-200 reply makes getBitmap return null, which is replaced by the
            // launcher icon too, so the share dialog still opens.
            Bitmap bitmap = getBitmap(bean.getImgUrls() == null || bean.getImgUrls().isEmpty() ? null : bean.getImgUrls().get(0).getImgUrls());
            if (bitmap == null) {
                // A stream that cannot be decoded also gives null and ends up with the launcher
                // icon.
                bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
            }
            e.onNext(bitmap);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        // onNext runs on the main thread, so the share dialog is created and shown
                        // here.
                        dismissLoadingDialog();
                        ShareModel model = new ShareModel();
                        model.setTitle(bean.getTitle());
                        // The share link is the web host followed by ShareDetail and the post id.
                        // The title and content are passed as the share title and name.
                        model.setShareUrl(Constants.WEB_HOST.API_HOST_PREFIX + "ShareDetail?id=" + bean.getId());
                        model.setName(bean.getContent());
                        ShareDialog shareDialog = new ShareDialog(getActivity(), model,bitmap);
                        shareDialog.show();
                        // The share is counted as soon as the dialog opens, whether or not the
                        // user completes it.
                        doShareStatistics(bean.getId());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs on the io scheduler from img(). Any exception, including a null or malformed URL,
     * yields the launcher icon bitmap. A status other than 200 yields null. The 2000 ms limit
     * covers connecting and reading.
     */
    private Bitmap getBitmap(String urlImg) {
        // Kept outside the try block so that finally can disconnect, including after an exception
        // or an early return.
        HttpURLConnection connection = null;
        try {
            //1.确定访问路径
            URL url = new URL(urlImg);
            //2.打开客户端
            connection = (HttpURLConnection) url.openConnection();
            //3.设置访问方式
            connection.setRequestMethod("GET");
            //设置请求超时：
            connection.setConnectTimeout(2000);
            // With both limits at 2000 ms, a slow image host delays the share dialog by at most a
            // few seconds before the fallback is used.
            connection.setReadTimeout(2000);
            connection.connect();
            //连接获取返回结果
            int code = connection.getResponseCode();
            if (code == 200) {
                InputStream inputStream = connection.getInputStream();
                //转换成图片对象
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // The stream is closed only after decoding. The finally block then disconnects the
                // connection.
                inputStream.close();
                return bitmap;
            }
        } catch (Exception e) {
            Resources res = getResources();
            Drawable drawable = res.getDrawable(R.mipmap.ic_launcher);
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Reached only when the status is not 200. The caller replaces this null with the launcher
        // icon.
        return null;
    }
}
