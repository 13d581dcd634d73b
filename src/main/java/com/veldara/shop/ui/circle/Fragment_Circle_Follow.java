/*
 * Shows a social feed on one RecyclerView that switches between two lists. A signed-in user for
 * whom the userIsAttention query returns true gets a posts list, with a horizontal strip of
 * followed authors as its header. Everyone else gets a list of authors they do not follow, each
 * with up to three preview posts. initData builds all three adapters before initListener wires
 * clicks and the refresh/load-more control. The shared fields page and isFollows decide which
 * endpoint the next page comes from. Network replies arrive on the main thread, where they change
 * the backing lists in place and notify the matching adapter.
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
import com.veldara.shop.models.response.FollowHeadBean;
import com.veldara.shop.models.response.NoFollowBean;
import com.veldara.shop.models.response.TagLabelBean;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.PersonalInformationActivity;
import com.veldara.shop.ui.circle.activity.AlbumDetailActivity;
import com.veldara.shop.ui.circle.activity.CircleDetailActivity;
import com.veldara.shop.ui.goods.ShareDialog;
import com.veldara.shop.ui.order.UserInfoActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.FrescoUtils;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.CRecyclerView;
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

import rxhttp.wrapper.param.RxHttp;

public class Fragment_Circle_Follow extends BaseBindingFragment<FragmentHomeHotBinding> {

    /**
     * Backs adapter. The loaders only clear and refill this list and never reassign it, so it
     * stays the list handed to adapter's constructor.
     */
    private List<CircleDetailBean> detailBeans= new ArrayList<>();
    /**
     * Backs headAdapter. The header click handler reads it by the clicked position, so it must
     * line up one-to-one with the strip's rows.
     */
    private List<FollowHeadBean> headList = new ArrayList<>();
    /**
     * Backs followAdapter. getNoFollowData replaces it on page 0 and appends to it on later pages.
     */
    private List<NoFollowBean> noFollowBeans = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private BaseQuickAdapter headAdapter;
    private BaseQuickAdapter followAdapter;
    /**
     * Zero-based page index shared by getListData and getNoFollowData. onRefresh resets it to 0
     * and onLoadMore increments it before loading. A failed load decrements it again, so a failure
     * on page 2 drops it back to 1 and the next load-more retries page 2.
     */
    private int page;
    /**
     * Last answer from isFollows(). onLoadMore reads it to choose between paging posts and paging
     * the not-followed list. It stays false until that query succeeds, so a signed-out user always
     * pages getNoFollowData.
     */
    private boolean isFollows;


    @Override
    public void initParams() {
        // initListener dereferences adapter and headAdapter, so it must run after initData has
        // created them.
        initData();
        initListener();
    }

    private void initData() {
        vb.rlMarqueeview.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//纵向
        vb.recyclerView.setLayoutManager(mLayoutManager);
        vb.recyclerView.setHasFixedSize(false);
        ((DefaultItemAnimator) vb.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Binds one followed-feed post per row: author, level or official badge, counters, like
        // state, album link, a layout picked by post type and image count, and tags.
        adapter = new BaseQuickAdapter<CircleDetailBean, BaseViewHolder>(R.layout.item_home_hot, detailBeans) {
            @Override
            protected void convert(BaseViewHolder item, CircleDetailBean bean) {
                FrescoLoader.newLoader().setTarget((SimpleDraweeView) item.getView(R.id.iv_head)).setUrl(bean.getMemberImgUrl()).load();
                item.setText(R.id.tv_nike_name,bean.getMemberNickName());

                TextView tv_nike_name = item.getView(R.id.tv_nike_name);
                // A whetherOfficial value of 1 shows the official badge and skips the level.
                // Otherwise a null level counts as 0, and levels 0 to 3 each pick their own badge;
                // any other level matches no case and sets no drawable here.
                if(bean.getWhetherOfficial() == 1){//官方
                    tv_nike_name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_officacl,0);
                }else {
                    switch (bean.getLevel()==null?0:bean.getLevel()){
                        case 0:
                            tv_nike_name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_level0,0);
                            break;
                        case 1:
                            tv_nike_name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_level1,0);
                            break;
                        case 2:
                            tv_nike_name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_level2,0);
                            break;
                        case 3:
                            tv_nike_name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_level3,0);
                            break;
                    }
                }

                item.setText(R.id.tv_content,bean.getContent());
                // Prefixing with "" turns the count into a CharSequence, so setText shows the
                // number rather than treating the int as a string resource id.
                item.setText(R.id.tv_share,""+bean.getUserShareCount());//分享
                // When getAttestComment() is 0, the row shows "0" whatever the real count is.
                // Otherwise it shows getUserCommentCount().
                item.setText(R.id.tv_comment,bean.getAttestComment()==0?"0":""+bean.getUserCommentCount());//评论
                item.setText(R.id.tv_thumbs_up,""+bean.getUserLikeCount());//点赞
                TextView tv_thumbs_up = item.getView(R.id.tv_thumbs_up);
                // A non-null UserPraiseContent marks a post the current user has liked. doThumbs
                // sets or clears it, and this line picks the matching heart.
                if(bean.getUserPraiseContent()==null){
                    tv_thumbs_up.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_off),null,null,null);
                }else {
                    tv_thumbs_up.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_on),null,null,null);
                }
                // Rows are recycled, so the album row is collapsed or restored on every bind.
                // Toggling only one way would leak one post's album onto another.
                if (TextUtils.isEmpty(bean.getAlbumName())) {
                    setVisibility(false, item.getView(R.id.rl_album));
                } else {
                    setVisibility(true, item.getView(R.id.rl_album));
                    item.setText(R.id.tv_album, bean.getAlbumName());
                }
                // Type 1 posts show a title and hide both image areas. Every other type takes the
                // image branch, whose layout depends on how many image URLs the post has.
                if (1 == bean.getType()) {//文章
                    setVisibility(true, item.getView(R.id.tv_add_title));
                    item.setText(R.id.tv_add_title, bean.getTitle());
                    setVisibility(false, item.getView(R.id.rlv_imageview));
                    setVisibility(false, item.getView(R.id.rl_images));
                } else {//图片
                    setVisibility(false, item.getView(R.id.tv_add_title));
                    setVisibility(true, item.getView(R.id.rl_images));


                    // Image count picks the layout: 0 shows nothing, 1 shows one wide image, 2 sit
                    // side by side, 3 to 8 use a three-slot row with a "+N" badge, and 9 or more
                    // use a 3x3 grid.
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

                        // The single image is requested cropped to the screen width less
                        // dp2px(50), and dp2px(150) tall.
                        FrescoUtils.getCutedPic(mContext, (SimpleDraweeView) item.getView(R.id.img_one), bean.getImgUrls().get(0).getImgUrls()
                                , ViewUtils.getScreenWidth() - ViewUtils.dp2px(50)
                                , ViewUtils.dp2px(150)
                        );
                    } else if (bean.getImgUrls().size() == 2) {
                        // Each of the two images gets half the width left after dp2px(55). If the
                        // screen is 1080 px and dp2px(55) gives 165 px, each is cropped to (1080 -
                        // 165) / 2 = 457 px wide.
                        item.setVisible(R.id.img_one, false);
                        item.setVisible(R.id.img_two, true);
                        item.setVisible(R.id.img_three, false);
                        setVisibility(false, item.getView(R.id.rlv_imageview));

                        // 两张图平分可用宽度
                        FrescoUtils.getCutedPic(mContext, (SimpleDraweeView) item.getView(R.id.img_two_one), bean.getImgUrls().get(0).getImgUrls()
                                , (ViewUtils.getScreenWidth() - ViewUtils.dp2px(55)) / 2
                                , ViewUtils.dp2px(150)
                        );
                        FrescoUtils.getCutedPic(mContext, (SimpleDraweeView) item.getView(R.id.img_two_two), bean.getImgUrls().get(1).getImgUrls()
                                , (ViewUtils.getScreenWidth() - ViewUtils.dp2px(55)) / 2
                                , ViewUtils.dp2px(150)
                        );
                    } else if (bean.getImgUrls().size() >= 9) {
                        item.setVisible(R.id.img_one, false);
                        item.setVisible(R.id.img_two, false);
                        item.setVisible(R.id.img_three, false);
                        RecyclerView rlv_imageview = item.getView(R.id.rlv_imageview);
                        setVisibility(true,rlv_imageview);
                        // Disabling nested scrolling keeps the inner grid from scrolling on its
                        // own inside the outer feed.
                        rlv_imageview.setNestedScrollingEnabled(false);

                        rlv_imageview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        // The inner grid takes the touch, so a tap would never reach the row. On
                        // ACTION_UP this performs a click on the row's itemView, which fires the
                        // outer item-click handler. Returning false still lets the grid handle the
                        // event.
                        rlv_imageview.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if(event.getAction()==MotionEvent.ACTION_UP){
                                    item.itemView.performClick();
                                }
                                return false;
                            }
                        });
                        // Only the first nine images are bound. Any further images are represented
                        // by the badge on the ninth cell.
                        List<CircleDetailBean.ImgUrlsBean> list = bean.getImgUrls().subList(0, 9);
                        rlv_imageview.setAdapter(new BaseQuickAdapter<CircleDetailBean.ImgUrlsBean, BaseViewHolder>(R.layout.item_list_image, list) {
                            @Override
                            protected void convert(BaseViewHolder helper, CircleDetailBean.ImgUrlsBean item) {
                                // The ninth cell (position 8) overlays the count of hidden images.
                                // With 14 images it shows "+5".
                                if (helper.getLayoutPosition() == 8 && bean.getImgUrls().size() > 9) {
                                    helper.setVisible(R.id.rl_more_img, true);
                                    helper.setText(R.id.tv_more_num, "+" + (bean.getImgUrls().size() - 9));
                                } else {
                                    helper.setVisible(R.id.rl_more_img, false);
                                }
                                FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.image)).setUrl(item.getImgUrls()).load();
                            }
                        });
                    } else {
                        item.setVisible(R.id.img_one, false);
                        item.setVisible(R.id.img_two, false);
                        item.setVisible(R.id.img_three, true);
                        setVisibility(false, item.getView(R.id.rlv_imageview));

                        // For 3 to 8 images, the first three are drawn and the badge shows the
                        // remainder: 5 images give "+2". Exactly 3 hides the badge, which a
                        // recycled row might otherwise keep.
                        if (bean.getImgUrls().size() == 3) {//去掉显示更多图标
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

                TagFlowLayout flowLayout = item.getView(R.id.tagFlowLayout);
                // Tags are rebuilt on every bind from the post's label list, one inflated TextView
                // per label.
                flowLayout.setAdapter(new TagAdapter<TagLabelBean>(bean.getLabel()) {
                    @Override
                    public View getView(FlowLayout parent, int position, TagLabelBean s) {
                        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_hot_tag_tv,
                                null);
                        textView.setText(s.getName());
                        return textView;
                    }
                });

                // Taps on these child views go to onItemChildClick in initListener, which switches
                // on the view id.
                item.addOnClickListener(R.id.ll_head, R.id.tv_thumbs_up, R.id.tv_share, R.id.rl_album);

                View menu = item.getView(R.id.fl_menu);
                // The per-post menu is always hidden in this feed.
                menu.setVisibility(View.GONE);
            }
        };
        // The header holding the followed-authors strip is added to adapter only once. It occupies
        // adapter position 0, so post i is drawn at position i + 1.
        View headView = getLayoutInflater().inflate(R.layout.item_recyclerview, null);
        adapter.addHeaderView(headView);
        RecyclerView recyclerView = headView.findViewById(R.id.mRecyclerView);
        LinearLayoutManager mgr = new LinearLayoutManager(getContext());
        mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mgr);
        headAdapter = new BaseQuickAdapter<FollowHeadBean, BaseViewHolder>(R.layout.item_follow_head, headList) {
            @Override
            protected void convert(BaseViewHolder helper, FollowHeadBean item) {
                FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.sdv_head)).setUrl(item.getMemberImgUrl()).load();
                helper.setText(R.id.tv_count, "发布内容：" + item.getContentCount() + "篇");
                helper.setText(R.id.tv_del_content, item.getMemberNickName());
                // The button text and background follow isFollow(), and the click below reads the
                // same flag.
                if (item.isFollow()) {
                    helper.setText(R.id.tv_follow, "已关注");
                    helper.setBackgroundRes(R.id.tv_follow, R.drawable.shape_bg_search);
                } else {
                    helper.setText(R.id.tv_follow, "关注");
                    helper.setBackgroundRes(R.id.tv_follow, R.drawable.shape_bg_release_btn);
                }
                // When not following, the tap posts userAttentionClassId set to the author's user
                // id. When following, it posts id set to the stored follow id. The FollowHeadBean
                // overload of doFollow then sets the flag from the reply.
                helper.getView(R.id.tv_follow).setOnClickListener(v -> {
                    if (!item.isFollow()) {
                        doFollow("userAttentionClassId", "" + item.getUserId(),item,helper.getLayoutPosition());
                    } else {
                        doFollow("id", "" + item.getFollowId(),item,helper.getLayoutPosition());
                    }
                });

            }
        };
        recyclerView.setAdapter(headAdapter);


        // Binds one card per not-followed author: avatar, name, post count, a three-column preview
        // grid and a follow icon.
        followAdapter = new BaseQuickAdapter<NoFollowBean, BaseViewHolder>(R.layout.item_home_follow_add, noFollowBeans) {
            @Override
            protected void convert(BaseViewHolder helper, NoFollowBean item) {
                FrescoLoader.newLoader().setTarget((SimpleDraweeView) helper.getView(R.id.iv_head)).setUrl(item.getMemberImgUrl()).load();
                helper.setText(R.id.tv_nike_name, item.getMemberNickName());
                helper.setText(R.id.tv_count, "发布内容：" + item.getContentCount() + "篇");
                // Builds the preview list. The featured post goes first, then other posts whose id
                // differs from it, and the result is trimmed to three. For example, featured id 7
                // with others [7, 8, 9, 10] gives [7, 8, 9, 10] and then [7, 8, 9]. With no
                // featured post, the other list is used whole and is not trimmed.
                List<CircleDetailBean> list = new ArrayList<>();
                if(item.getUserContentDTO() == null){
                    if(item.getUserContentDTOS() != null){
                        list.addAll(item.getUserContentDTOS());
                    }
                }else {
                    list.add(item.getUserContentDTO());
                    if(item.getUserContentDTOS() != null && item.getUserContentDTOS().size()>0){
                        for(CircleDetailBean bean : item.getUserContentDTOS()){
                            if(bean.getId() != item.getUserContentDTO().getId()){
                                list.add(bean);
                            }
                        }
                        if(list.size()>3){
                            // Clearing a subList view removes the tail from list itself.
                            list.subList(3, list.size()).clear();
                        }
                    }
                }
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                CRecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new BaseQuickAdapter<CircleDetailBean, BaseViewHolder>(R.layout.item_add_follow, list) {
                    @Override
                    protected void convert(BaseViewHolder holder, CircleDetailBean bean) {
                        // Type 2 posts preview their first image as a thumbnail. Other types show
                        // title and content, with null shown as an empty string. Both open the
                        // post through goActivity.
                        if (bean.getType() == 2) {
                            holder.setVisible(R.id.sdv_content, true);
                            holder.setVisible(R.id.ll_content, false);
                            FrescoLoader.newLoader().setTarget((SimpleDraweeView) holder.getView(R.id.sdv_content)).setUrl(bean.getImgUrls().get(0).getImgUrls()).load();
                            holder.getView(R.id.sdv_content).setOnClickListener(v -> goActivity(bean));
                        } else {
                            holder.setVisible(R.id.sdv_content, false);
                            holder.setVisible(R.id.ll_content, true);
                            holder.setText(R.id.tv_add_title, bean.getTitle()==null?"":bean.getTitle());
                            holder.setText(R.id.tv_content, bean.getContent()!=null?bean.getContent():"");


                            holder.getView(R.id.ll_content).setOnClickListener(v -> {
                                goActivity(bean);
                            });
                        }
                    }
                });

                // Tapping the card opens the author's profile, passing the user id as a string
                // under "userId".
                helper.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", "" + item.getUserId());
                    NavUtil.gotoActivity(getActivity(), PersonalInformationActivity.class, bundle);
                });

                // The icon uses the same test as the menu tap below: no featured post, or no
                // attention record on it, shows ic_added_follow, and anything else shows
                // ic_add_follow.
                if (item.getUserContentDTO() == null || item.getUserContentDTO().getUserAttentionClass() == null) {
                    helper.setImageResource(R.id.iv_add, R.mipmap.ic_added_follow);
                } else {
                    helper.setImageResource(R.id.iv_add, R.mipmap.ic_add_follow);
                }
                // A signed-out tap opens login. A tap on the signed-in user's own card opens
                // UserInfoActivity. Otherwise it follows the author, or shows a toast if an
                // attention record already exists. Both ids are compared as strings, so their
                // numeric types need not match.
                helper.getView(R.id.fl_menu).setOnClickListener(v -> {
                    if(C.isLogin()){
                        if((""+item.getUserId()).equals(""+C.getUserInfo().user.id)) {
                            NavUtil.gotoActivity(getContext(), UserInfoActivity.class);
                        }else {
                            if (item.getUserContentDTO() == null || item.getUserContentDTO().getUserAttentionClass() == null) {
                                // The featured post, which may be null, is where the reply's
                                // attention record gets stored. The layout position already counts
                                // the list's header row.
                                doFollow("userAttentionClassId", "" + item.getUserId(),item.getUserContentDTO(),helper.getLayoutPosition());
                            } else {
                                showToast("您已关注该用户");
                            }
                        }
                    }else {
                        LoginActivity.go(getActivity(), LoginActivity.LOGIN_TYPE_OTHER);
                    }
                });
            }
        };
        // followAdapter gets its own header once, which shifts its card positions by one.
        View followHead = getLayoutInflater().inflate(R.layout.item_fragment_follow_header, null);
        followAdapter.addHeaderView(followHead);

        // A signed-in user waits for isFollows() to pick the adapter. A signed-out user gets the
        // not-followed list attached and loaded straight away.
        if (C.isLogin()) {
            isFollows();
        } else {
            getNoFollowData();
            vb.recyclerView.setAdapter(followAdapter);
        }
    }

    /**
     * Passes the post as a Serializable under "detailBean", the same key the feed row click uses.
     */
    private void goActivity(CircleDetailBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailBean", bean);
        NavUtil.gotoActivity(getActivity(), CircleDetailActivity.class, bundle);
    }

    /**
     * Posts a JSON body with the single given key. On success, a non-null bean gets the reply
     * parsed as its attention record, so the icon test and the menu test see it as followed. The
     * card at position is then rebound, and failures go to apiException.
     */
    private void doFollow(String key, String value,CircleDetailBean bean, int position) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userAttentionClass")
                .add(key, value)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (bean != null) {
                        bean.setUserAttentionClass(GsonUtil.GsonToBean(s, CircleDetailBean.AttentionBean.class));
                    }
                    // position comes from getLayoutPosition(), which already includes
                    // followAdapter's header, so no offset is added here.
                    followAdapter.notifyItemRangeChanged(position, 1);
                }, e-> apiException(e));
    }

    /**
     * Same request, used by the header strip. A reply that parses to null is taken as not
     * following, so the flag and follow id are cleared. Otherwise the new id is stored for a later
     * unfollow tap.
     */
    private void doFollow(String key, String value,FollowHeadBean item, int position) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userAttentionClass")
                .add(key, value)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    CircleDetailBean.AttentionBean bean = GsonUtil.GsonToBean(s, CircleDetailBean.AttentionBean.class);
                    if(bean==null){
                        item.setFollow(false);
                        item.setFollowId(0);
                    }else {
                        item.setFollow(true);
                        item.setFollowId(bean.getId());
                    }
                    // headAdapter has no header, so the holder position maps straight to the row.
                    headAdapter.notifyItemRangeChanged(position, 1);
                }, e-> apiException(e));
    }

    /**
     * Fetches page `page` of not-followed authors, 10 at a time. A null list is ignored, page 0
     * replaces the list and later pages append.
     */
    private void getNoFollowData(){
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userNotAttentionContent?page=" + page + "&size=10&types=1,2&state=1&status=1")
                .asList(NoFollowBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if(list==null)return;
                    if (page == 0) noFollowBeans.clear();
                    noFollowBeans.addAll(list);
                    followAdapter.notifyDataSetChanged();
                },e-> {
                    // Undoes onLoadMore's increment, so the same page is asked for again next
                    // time.
                    if (page > 0) page--;
                    apiException(e);
                });
    }

    /**
     * Asks userIsAttention for the signed-in user's id, using an empty id when no user info
     * exists, and stores the boolean. true attaches the posts adapter and loads the strip and page
     * `page`. false attaches the not-followed adapter and loads that list instead.
     */
    private void isFollows() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/"+ "userIsAttention?userId=" + (C.getUserInfo() == null ? ""
                : C.getUserInfo().user.id))
                .asBoolean().observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    isFollows = aBoolean;
                    if (aBoolean) {
                        vb.recyclerView.setAdapter(adapter);
                        getHeadData();
                        getListData();
                    } else {
                        vb.recyclerView.setAdapter(followAdapter);
                        getNoFollowData();
                    }
                },e-> apiException(e));
    }

    /**
     * Loads the first 10 followed authors into the strip and always replaces the old entries. On
     * error the strip is emptied rather than left stale.
     */
    private void getHeadData() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userAttentionContent?page=0&size=10")
                .asList(FollowHeadBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    headList.clear();
                    if (list != null) {
                        headList.addAll(list);
                    }
                    headAdapter.notifyDataSetChanged();
                    // The strip lives in adapter's header, so the outer adapter is notified as
                    // well.
                    adapter.notifyDataSetChanged();
                }, e ->{
                    headList.clear();
                    headAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                    apiException(e);
                });
    }

    /**
     * Fetches page `page` of posts, 20 at a time. A null or empty reply returns before anything is
     * cleared, so the current posts stay on screen. Otherwise page 0 replaces the list and later
     * pages append.
     */
    private void getListData() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userContent-ids?page=" + page + "&size=20&state=1&status=1&types=1,2&recommend=recommend")
                .asList(CircleDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if(list == null || list.size()==0)return;
                    if (page == 0) detailBeans.clear();
                    detailBeans.addAll(list);
                    adapter.notifyDataSetChanged();
                }, e-> {
                    if (page > 0) page--;
                    apiException(e);
                });
    }

    private void initListener() {
        // headAdapter has no header, so i indexes headList directly.
        headAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", "" + headList.get(i).getUserId());
            NavUtil.gotoActivity(getActivity(), PersonalInformationActivity.class, bundle);
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The listener's position is used directly as the index into detailBeans.
                bundle.putSerializable("detailBean", detailBeans.get(position));
                NavUtil.gotoActivity(getActivity(), CircleDetailActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_head://头像
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", detailBeans.get(position).getUserId());
                        NavUtil.gotoActivity(getActivity(), PersonalInformationActivity.class, bundle);
                        break;
                    case R.id.rl_album://专辑
                        Bundle bundle2 = new Bundle();
                        // Opens the post's album. userId is passed as null when the author is the
                        // signed-in user, and as the author's id otherwise. With no user info the
                        // comparison is against "", so the author's id is passed.
                        bundle2.putInt("albumId", detailBeans.get(position).getAlbum());
                        bundle2.putString("userId", detailBeans.get(position).getUserId()
                                .equals(C.getUserInfo() != null ? ""
                                        + C.getUserInfo().user.id : "") ? null :
                                detailBeans.get(position).getUserId());
                        NavUtil.gotoActivity(mContext, AlbumDetailActivity.class, bundle2);
                        break;
                    case R.id.tv_share://分享
                        img(detailBeans.get(position));
                        break;
                    case R.id.tv_thumbs_up://点赞
                        // Liking needs a signed-in user. The delta follows the current state: 1
                        // when not yet liked, -1 when already liked.
                        if(!C.isLogin()){
                            LoginActivity.go(getActivity(), LoginActivity.LOGIN_TYPE_OTHER);
                            break;
                        }
                        if(detailBeans.get(position).getUserPraiseContent()==null){
                            doThumbs(detailBeans.get(position), 1, position);
                        }else {
                            doThumbs(detailBeans.get(position), -1, position);
                        }
                        break;
                }
            }
        });
        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and each loader steps it back on
                // failure.
                page++;
                if(isFollows){
                    getListData();
                }else {
                    getNoFollowData();
                }
                // The load-more spinner closes as soon as the request is sent. The list changes
                // later, when the reply arrives.
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 0 and asks isFollows() again for a signed-in user, so
                // the screen can switch lists if the answer has changed.
                page = 0;
                if (!C.isLogin()) {
                    vb.recyclerView.setAdapter(followAdapter);
                    getNoFollowData();
                }else {
                    isFollows();
                }
                vb.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Posts the post id and the +1 or -1 delta. The local change is applied only if the post is
     * still in the opposite state, so a second reply for the same action does not count twice. For
     * example, liking an unliked post with 4 likes sets the praise record and makes it 5.
     */
    private void doThumbs(CircleDetailBean model, int opreation, int position) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateUserLikeCount")
                .add("id", model.getId())
                .add("userLikeCount", opreation)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (opreation > 0 && model.getUserPraiseContent() == null) {
                        CircleDetailBean.UserPraiseContent content = new CircleDetailBean.UserPraiseContent();
                        model.setUserPraiseContent(content);
                        model.setUserLikeCount(model.getUserLikeCount() + 1);
                    } else if (opreation < 0 && model.getUserPraiseContent() != null) {
                        model.setUserPraiseContent(null);
                        model.setUserLikeCount(model.getUserLikeCount() - 1);
                    }
                    // The list adapter carries one header view, so the post at data index `index`
                    // is drawn at adapter position index + 1. Notifying index alone would
                    // refresh the row above it.
                    int index = detailBeans.indexOf(model);
                    if (index >= 0) {
                        adapter.notifyItemRangeChanged(index + 1, 1);
                    }
                },e-> apiException(e));
    }

    /**
     * Shows a loading dialog, fetches the first image off the main thread, then opens a share
     * dialog built from the title, a share URL carrying the post id, and the content.
     */
    private void img(CircleDetailBean bean) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // A non-200 reply or an undecodable body yields a null bitmap, which is replaced by
                // the launcher icon so the share dialog still opens.
                Bitmap bitmap = getBitmap(bean.getImgUrls()==null||bean.getImgUrls().isEmpty()?null:bean.getImgUrls().get(0).getImgUrls());
                if (bitmap == null) {
                    bitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
                }
                emitter.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    // 请求成功
                    @Override
                    public void onNext(Bitmap baseResponse) {
                        dismissLoadingDialog();
                        ShareModel model = new ShareModel();
                        model.setTitle(bean.getTitle());
                        model.setShareUrl(Constants.Net.API_HOST_PREFIX+"ShareDetail?id="+bean.getId());
                        model.setName(bean.getContent());
                        new ShareDialog(getActivity(), model, baseResponse).show();

                        // The share is counted once the dialog has been shown.
                        doShareStatistics(bean.getId());
                    }

                    // 请求错误
                    @Override
                    public void onError(Throwable e) {
                        // On failure only the loading dialog is closed, and no share dialog opens.
                        dismissLoadingDialog();
                    }
                    // 请求完成
                    @Override
                    public void onComplete() { }
                });
    }
    /**
     * Blocking download that runs on the io scheduler from img(). Connecting and reading are each
     * bounded at 2 seconds.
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
            // Only a 200 reply is decoded. Any other status returns null, which the caller
            // replaces.
            if (conn.getResponseCode() == 200) {
                try (InputStream in = conn.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            return null;
        } catch (Exception e) {
            // Any exception, such as a bad URL or a timeout, returns the launcher icon directly.
            return ((BitmapDrawable)getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
        } finally {
            // Runs on every path, including the early return from inside the try-with-resources
            // block.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Adds 1 to the post's share count. The reply is only logged, so it is not moved to the main
     * thread.
     */
    private void doShareStatistics(int id) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/userContent-updateUserShareCount")
                .add("id", id)
                .add("userShareCount", 1)
                .asString()
                .subscribe(s -> Log.d("doShareStatistics", "doShareStatistics: OK"),e-> apiException(e));
    }




    /**
     * Hides a view by shrinking it to 0 x 0 and marking it GONE. Shows it by restoring
     * WRAP_CONTENT height and MATCH_PARENT width. The view's layout params must be RelativeLayout
     * or LinearLayout params, or the cast throws ClassCastException.
     */
    public void setVisibility(boolean visible, View targetView) {
        ViewGroup.LayoutParams params;
        if (visible) {
            if (targetView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                params = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params = (LinearLayout.LayoutParams) targetView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            targetView.setVisibility(View.VISIBLE);
        } else {
            if (targetView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                params = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
            } else {
                params =  (LinearLayout.LayoutParams) targetView.getLayoutParams();
            }
            params.height = 0;
            params.width = 0;
            targetView.setVisibility(View.GONE);
        }
        // Setting the params back makes the changed size take effect on the next layout.
        targetView.setLayoutParams(params);
    }
}
