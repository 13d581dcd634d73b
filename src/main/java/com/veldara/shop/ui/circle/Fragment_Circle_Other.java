/*
 * Shows a feed of circle posts for one navigation bar id, topped by a header with a banner
 * carousel, a four-column topic grid and a notice marquee. initParams reads the id from the
 * arguments, then initData builds every adapter and starts four requests, and initListener wires
 * clicks and the pull-to-refresh and load-more callbacks. The lists detailBeans, topicList and
 * banners back their adapters directly: responses change them in place and then notify the
 * adapter. page and isRefresh are shared between getListData and the refresh and load-more
 * listeners to choose which page is fetched and whether it is prepended or appended. Likes and
 * shares post to the server, and a like changes local state only after the server answers.
 */
package com.veldara.shop.ui.circle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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
import com.veldara.shop.models.response.BannerResponse;
import com.veldara.shop.models.response.CircleDetailBean;
import com.veldara.shop.models.response.NoticeBean;
import com.veldara.shop.models.response.TagLabelBean;
import com.veldara.shop.models.response.TopicBean;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.ui.BridgeWebviewActivity;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.PersonalInformationActivity;
import com.veldara.shop.ui.circle.activity.AlbumDetailActivity;
import com.veldara.shop.ui.circle.activity.CircleDetailActivity;
import com.veldara.shop.ui.circle.activity.ReportListActivity;
import com.veldara.shop.ui.circle.activity.TopicDetailActivity;
import com.veldara.shop.ui.circle.activity.TopicListActivity;
import com.veldara.shop.ui.circle.dialog.ReportAndShieldBottomDialog;
import com.veldara.shop.ui.goods.ShareDialog;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.FrescoUtils;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.CRecyclerView;
import com.veldara.shop.view.flowlayout.FlowLayout;
import com.veldara.shop.view.flowlayout.TagAdapter;
import com.veldara.shop.view.flowlayout.TagFlowLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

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
 * The base class is parameterised with the binding for the hot-list layout, and its views are
 * reached through vb (smartRefreshLayout, recyclerView, marqueeView, rlMarqueeview).
 */
public class Fragment_Circle_Other extends BaseBindingFragment<FragmentHomeHotBinding> {
    /**
     * Post adapter, created in initData over detailBeans. Because it holds that same list object,
     * every later clear or addAll on detailBeans must be followed by a notify call on this
     * adapter.
     */
    private BaseQuickAdapter adapter;
    private List<CircleDetailBean> detailBeans = new ArrayList<>();
    /**
     * Adapter for the topic grid in the header. It shares topicList the same way the post adapter
     * shares detailBeans.
     */
    private BaseQuickAdapter topicAdapter;
    private List<TopicBean> topicList = new ArrayList<>();
    /**
     * Page index for the post list. It starts at 0 and is incremented before each refresh or
     * load-more request, set to -1 after a short refresh page, and stepped back by one when a
     * request fails.
     */
    private int page;
    /**
     * Set by onRefresh, read by the success handler of getListData to choose prepend over append,
     * and reset in doFinally so that it covers only the one request it was set for.
     */
    private boolean isRefresh;
    /**
     * Filter sent with the topic and post-list requests, so each instance of this fragment shows
     * the content of one navigation bar.
     */
    private int navigationBarId;
    private List<BannerResponse> banners = new ArrayList<>();
    private BannerImageAdapter bannerAdapter;

    /**
     * Stores the id under "navigationBarId", the key that initParams reads back. Creating the
     * fragment any other way leaves getArguments null.
     */
    public static Fragment_Circle_Other newInstance(int newsType) {
        Bundle b = new Bundle();
        b.putInt("navigationBarId", newsType);
        Fragment_Circle_Other f = new Fragment_Circle_Other();
        f.setArguments(b);
        return f;
    }

    @Override
    public void initParams() {
        // Bundle.getInt returns 0 when the key is absent, so a bundle without the id makes the
        // requests use navigation bar 0.
        navigationBarId = getArguments().getInt("navigationBarId");
        // initData must run first because initListener attaches listeners to the adapter created
        // there; with the order reversed, adapter would still be null.
        initData();
        initListener();
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        vb.recyclerView.setLayoutManager(layoutManager);
        vb.recyclerView.setHasFixedSize(false);
        adapter = new BaseQuickAdapter<CircleDetailBean, BaseViewHolder>(R.layout.item_home_hot, detailBeans) {

            @Override
            protected void convert(BaseViewHolder helper, CircleDetailBean item) {
                FrescoLoader.newLoader()
                        .setTarget((SimpleDraweeView) helper.getView(R.id.iv_head))
                        .setUrl(item.getMemberImgUrl())
                        .load();
                helper.setText(R.id.tv_nike_name, item.getMemberNickName());
                TextView username = helper.getView(R.id.tv_nike_name);
                // An official account always shows the official badge, and the level badge is
                // considered only otherwise.
                if (item.getWhetherOfficial() == 1) {
                    username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_officacl, 0);
                } else {
                    int level;
                    // A missing level counts as level 0. Levels outside 0 to 3 fall to the default
                    // branch, which sets no badge.
                    if (item.getLevel() == null) {
                        level = 0;
                    } else {
                        level = item.getLevel();
                    }
                    switch (level) {
                        case 3:
                            username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level3, 0);
                            break;
                        case 2:
                            username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level2, 0);
                            break;
                        case 1:
                            username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level1, 0);
                            break;
                        case 0:
                            username.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level0, 0);
                            break;
                        default:
                            break;
                    }

                }
                helper.setText(R.id.tv_content, item.getContent());
                // The empty-string concatenation turns each count into text, so setText receives a
                // String rather than an int.
                helper.setText(R.id.tv_share, "" + item.getUserShareCount());
                helper.setText(R.id.tv_comment, "" + item.getUserCommentCount());
                helper.setText(R.id.tv_thumbs_up, "" + item.getUserLikeCount());
                TextView head = helper.getView(R.id.tv_thumbs_up);
                // A null praise object means the current user has not liked the post. doThumbs
                // sets or clears this object and then redraws the row, which flips the icon here.
                if (item.getUserPraiseContent() == null) {
                    head.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_off), null, null, null);
                } else {
                    head.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_like_on), null, null, null);
                }


                // An empty or null album name hides the album row through setVisibility, which
                // also collapses the row's size. A non-empty name shows the row with the name.
                if (TextUtils.isEmpty(item.getAlbumName())) {
                    setVisibility(false, helper.getView(R.id.rl_album));
                } else {
                    setVisibility(true, helper.getView(R.id.rl_album));
                    helper.setText(R.id.tv_album, item.getAlbumName());

                }

                // Type 1 rows show only a title with no images. Every other type hides the title
                // and picks one of four image layouts by the number of images.
                if (1 == item.getType()) {//我是文章
                    setVisibility(true, helper.getView(R.id.tv_title));
                    helper.setText(R.id.tv_title, item.getTitle());
                    setVisibility(false, helper.getView(R.id.rlv_imageview));
                    setVisibility(false, helper.getView(R.id.rl_images));
                } else {
                    setVisibility(false, helper.getView(R.id.tv_title));
                    setVisibility(true, helper.getView(R.id.rl_images));
                    // The size checks go 0, 1, 2, then 9 or more, and the final else therefore
                    // covers 3 to 8. For example, a post with 5 images shows its first three in
                    // the three-image row, and one with 12 shows a grid of its first nine.
                    if (item.getImgUrls().size() == 0) {
                        helper.setVisible(R.id.img_one, false);
                        helper.setVisible(R.id.img_two, false);
                        helper.setVisible(R.id.img_three, false);
                        setVisibility(false, helper.getView(R.id.rlv_imageview));
                    } else if (item.getImgUrls().size() == 1) {
                        helper.setVisible(R.id.img_one, true);
                        helper.setVisible(R.id.img_two, false);
                        helper.setVisible(R.id.img_three, false);
                        setVisibility(false, helper.getView(R.id.rlv_imageview));
                        // A single image is cut to the screen width minus 50dp and a height of
                        // 150dp.
                        FrescoUtils.getCutedPic(mContext, helper.getView(R.id.img_one), item.getImgUrls().get(0).getImgUrls(),
                                ViewUtils.getScreenWidth() - ViewUtils.dp2px(50),
                                ViewUtils.dp2px(150)
                        );
                    } else if (item.getImgUrls().size() == 2) {
                        helper.setVisible(R.id.img_one, false);
                        helper.setVisible(R.id.img_two, true);
                        helper.setVisible(R.id.img_three, false);
                        setVisibility(false, helper.getView(R.id.rlv_imageview));
                        // Each of the two images gets half of the screen width minus 55dp. For a
                        // 400dp-wide screen that is (400 − 55) / 2, so 172dp each after integer
                        // division of the pixel values, and 150dp high.
                        FrescoUtils.getCutedPic(mContext, helper.getView(R.id.img_two_one), item.getImgUrls().get(0).getImgUrls(),
                                (ViewUtils.getScreenWidth() - ViewUtils.dp2px(55)) / 2,
                                ViewUtils.dp2px(150)
                        );
                        FrescoUtils.getCutedPic(mContext, helper.getView(R.id.img_two_two), item.getImgUrls().get(1).getImgUrls(),
                                (ViewUtils.getScreenWidth() - ViewUtils.dp2px(55)) / 2,
                                ViewUtils.dp2px(150)
                        );
                    } else if (item.getImgUrls().size() >= 9) {
                        helper.setVisible(R.id.img_one, false);
                        helper.setVisible(R.id.img_two, false);
                        helper.setVisible(R.id.img_three, false);
                        RecyclerView rlv_imageview = helper.getView(R.id.rlv_imageview);
                        setVisibility(true, rlv_imageview);
                        rlv_imageview.setNestedScrollingEnabled(false);
                        rlv_imageview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        // The size check above makes at least nine items available, so subList(0,
                        // 9) stays in bounds and the three-column grid always holds exactly three
                        // rows.
                        List<CircleDetailBean.ImgUrlsBean> urls = item.getImgUrls().subList(0, 9);
                        // A new nested adapter and layout manager are created on every bind of
                        // such a row, so a recycled row always shows the images of the post it is
                        // now bound to.
                        rlv_imageview.setAdapter(new BaseQuickAdapter<CircleDetailBean.ImgUrlsBean, BaseViewHolder>(R.layout.item_list_image, urls) {

                            @Override
                            protected void convert(BaseViewHolder helper, CircleDetailBean.ImgUrlsBean item) {
                                FrescoLoader.newLoader()
                                        .setTarget((SimpleDraweeView) helper.getView(R.id.image))
                                        .setUrl(item.getImgUrls())
                                        .load();
                            }
                        });
                    } else {
                        // Only sizes 3 to 8 reach this branch, so indexes 0, 1 and 2 always exist.
                        helper.setVisible(R.id.img_one, false);
                        helper.setVisible(R.id.img_two, false);
                        helper.setVisible(R.id.img_three, true);
                        setVisibility(false, helper.getView(R.id.rlv_imageview));
                        FrescoLoader.newLoader()
                                .setTarget((SimpleDraweeView) helper.getView(R.id.img_three_one))
                                .setUrl(item.getImgUrls().get(0).getImgUrls())
                                .load();

                        FrescoLoader.newLoader()
                                .setTarget((SimpleDraweeView) helper.getView(R.id.img_three_two))
                                .setUrl(item.getImgUrls().get(1).getImgUrls())
                                .load();

                        FrescoLoader.newLoader()
                                .setTarget((SimpleDraweeView) helper.getView(R.id.img_three_three))
                                .setUrl(item.getImgUrls().get(2).getImgUrls())
                                .load();
                    }
                }
                TagFlowLayout tagFlowLayout = helper.getView(R.id.tagFlowLayout);
                // The tag adapter is rebuilt on each bind from the post's label list, with one
                // inflated text view per label.
                TagAdapter tagAdapter = new TagAdapter<TagLabelBean>(item.getLabel()) {
                    @Override
                    public View getView(FlowLayout parent, int position, TagLabelBean s) {
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_hot_tag_tv, null);
                        tv.setText(s.getName());
                        return tv;
                    }
                };
                tagFlowLayout.setAdapter(tagAdapter);
                // Clicks on these four child views go to the item-child listener registered in
                // initListener, where they are told apart by view id.
                helper.addOnClickListener(R.id.ll_head, R.id.tv_thumbs_up, R.id.tv_share, R.id.rl_album);
                View flMenu = helper.getView(R.id.fl_menu);
                // The menu button gets its own listener instead of going through the adapter, so
                // the closure can use this row's item directly when building the report bundle.
                flMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReportAndShieldBottomDialog dialog = new ReportAndShieldBottomDialog();
                        dialog.setViewListener(new BottomDialog.ViewListener() {
                            @Override
                            public void bindView(View v) {
                                v.findViewById(R.id.tv_shield).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });
                                v.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The report entry opens the report list with the post
                                        // it reports and closes the dialog.
                                        Bundle bundle = new Bundle();
                                        // The user id is sent as a string and the post id and type
                                        // as ints; these three values are everything the report
                                        // list receives about the post.
                                        bundle.putString("contentUserId", item.getUserId() + "");
                                        bundle.putInt("id", item.getId());
                                        bundle.putInt("type", item.getType());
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
                        // The dialog is shown with the child fragment manager, which ties it to
                        // this fragment.
                        dialog.show(getChildFragmentManager());
                    }
                });
            }

        };
        // The header view holds the banner, the topic grid and the "all topics" link. It is added
        // to the post adapter further down.
        View inflate = getLayoutInflater().inflate(R.layout.item_home_other_head, null);
        Banner banner = inflate.findViewById(R.id.mBanner);
        // Banner adapter over the banners list. getBannerData refills that list and then notifies
        // this adapter.
        bannerAdapter = new BannerImageAdapter<BannerResponse>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder,
                                   BannerResponse item,
                                   final int position,
                                   int size) {
                // Glide shows the default image while the banner image loads and also when it
                // fails.
                Glide.with(holder.itemView)

                        .load(item.getImgUrl())

                        .placeholder(R.drawable.default_image)

                        .error(R.drawable.default_image)

                        .into(holder.imageView);

                // The click reads banners at the time of the click, so it opens the activity link
                // of whatever banner currently sits at that position, wrapped in XWebParams for
                // the web view screen.
                holder.imageView.setOnClickListener((v) -> {
                    XWebParams params = new XWebParams();
                    params.url = banners.get(position).getActivityLink();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("webParams", params);
                    NavUtil.gotoActivity(mContext, BridgeWebviewActivity.class, bundle);
                });
            }
        };
        // With the activity registered as a lifecycle observer, the banner follows the activity's
        // lifecycle.
        banner.setAdapter(bannerAdapter)
                //添加生命周期观察者
                .addBannerLifecycleObserver(getActivity())
                .setIndicator(new RectangleIndicator(getActivity()));

        CRecyclerView cRecyclerView = inflate.findViewById(R.id.cRecyclerview);
        // Four columns match the page size of 4 that getTopics requests, so the topics fill one
        // row.
        cRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        topicAdapter = new BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_topic_title, topicList) {
            @Override
            protected void convert(BaseViewHolder helper, TopicBean item) {
                FrescoLoader.newLoader()
                        .setTarget((SimpleDraweeView) helper.getView(R.id.sdv_topic))
                        .setUrl(item.getTopicImgUrl())
                        .load();
                helper.setText(R.id.tv_title, item.getTopicTitle());
            }
        };
        cRecyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener((helper, view, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes topicList, and only the topic id is passed to the detail
            // screen.
            bundle.putInt("id", topicList.get(position).getId());
            NavUtil.gotoActivity(mContext, TopicDetailActivity.class, bundle);
        });

        TextView tvTopicAll = inflate.findViewById(R.id.tv_topic_all);
        tvTopicAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavUtil.gotoActivity(getContext(), TopicListActivity.class);
            }
        });

        // The header takes adapter position 0 and pushes every post row down by one, which is why
        // doThumbs redraws index + 1.
        adapter.addHeaderView(inflate);

        vb.recyclerView.setAdapter(adapter);

        // The four requests run side by side, and each result is handled on the main thread in
        // whatever order they arrive. Each one updates only its own list and view.
        getNotice();
        getBannerData();
        getTopics();
        getListData();

    }

    /**
     * Holds the notice beans so that a marquee click can map its position back to a content id. It
     * stays null until a non-empty notice response arrives.
     */
    private List<NoticeBean> results;

    /**
     * Marquee titles, built in the same order as results so that positions line up. Titles are
     * only appended, never cleared, and getNotice runs only from initData.
     */
    List<String> noticeList = new ArrayList<>();

    private void getNotice() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/userContentWhetherHeadAll")
                .asList(NoticeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // A null or empty notice list hides the marquee row, and the row is shown only
                    // after titles exist.
                    if (s == null || s.size() == 0) {
                        vb.rlMarqueeview.setVisibility(View.GONE);
                        return;
                    }
                    // The subscriber already runs on the main thread because of observeOn, so
                    // runOnUiThread runs its block at once.
                    results = s;
                    for (NoticeBean bean : s) {
                        noticeList.add(bean.getTitle());
                    }

                    // The marquee is started through runOnUiThread.
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vb.rlMarqueeview.setVisibility(View.VISIBLE);
                            vb.marqueeView.startWithList(noticeList);
                        }
                    });
                }, throwable -> apiException(throwable));
    }

    /**
     * Loads the banner list. A null or empty response returns early and leaves the banners that
     * are already shown.
     */
    private void getBannerData() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/" + "activity-ids")
                .add("state", 1)
                .add("status", 1)
                .add("page", 0)
                .add("size", -1)
                .asList(BannerResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    if (results == null) {
                        return;
                    }
                    if (results.size() == 0) {
                        return;
                    }
                    // Clearing and refilling the same list the banner adapter holds, then
                    // notifying it, replaces the carousel contents in place.
                    banners.clear();
                    banners.addAll(results);
                    bannerAdapter.notifyDataSetChanged();
                }, throwable -> apiException(throwable));
    }

    /**
     * Loads the topics for this navigation bar, with a size of 4 to fill the grid's single row. An
     * empty or null response keeps the current topics.
     */
    private void getTopics() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/" + "topic-ids")
                .add("navigationBarId", navigationBarId)
                .add("state", 1)
                .add("page", 0)
                .add("size", 4)
                .asList(TopicBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    if (results == null) {
                        return;
                    }
                    if (results.size() == 0) {
                        return;
                    }
                    topicList.clear();
                    topicList.addAll(results);
                    topicAdapter.notifyDataSetChanged();
                }, throwable -> apiException(throwable));
    }


    /**
     * Fetches one page of 20 posts for this navigation bar, with page, size, state, status and
     * types in the query string and the bar id added as a parameter. Of the two requested types,
     * type 1 is drawn as an article.
     */
    private void getListData() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/" + "userContent-ids?page=" + page + "&size=20&state=1&status=1&types=1,2")
                .add("navigationBarId", navigationBarId)
                .asList(CircleDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success and after error, so a failed refresh also
                    // clears the flag and the next call appends.
                    isRefresh = false;
                })
                .subscribe(results -> {
                    // A refresh puts the fetched page at the top of the list instead of replacing
                    // it, except page 0, which replaces the list it is already in. If the page has
                    // fewer than 20 items, page becomes -1, so the next page++ in onRefresh or
                    // onLoadMore requests page 0 again. This branch reads results.size() without
                    // the null check that the load-more branch below has.
                    if (isRefresh) {
                        if (page == 0) detailBeans.clear();
                        if (results.size() < 20) {
                            page = -1;
                        }
                        // For example, starting from page 0 with 20 posts shown, a refresh asks
                        // for page 1 and, if it returns 20 posts, puts them above the current 20.
                        detailBeans.addAll(0, results);
                    } else {
                        if (results == null) {
                            return;
                        }
                        if (results.size() == 0) {
                            return;
                        }
                        detailBeans.addAll(results);
                    }
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    // A failed request undoes the increment, so the next load-more asks for the
                    // same page again. Page 0 and -1 are left unchanged.
                    if (page > 0) page--;
                    apiException(throwable);
                });
    }

    private void initListener() {
        // The marquee position indexes results, which holds the same beans the titles were taken
        // from. Only the content id is sent to the detail screen.
        vb.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Bundle bundle = new Bundle();
                bundle.putInt("contentId", results.get(position).getContentId());
                NavUtil.gotoActivity(mContext, CircleDetailActivity.class, bundle);
            }
        });
        // A post click passes the whole post bean as a Serializable, instead of just an id as the
        // marquee does.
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
                Bundle bundle;
                switch (view.getId()) {
                    case R.id.rl_album:
                        bundle = new Bundle();
                        // The user id is sent only when the post belongs to someone else. For
                        // example, with a logged-in user id of 42, a post whose user id is "42"
                        // sends null, and one whose id is "7" sends "7". Without a logged-in user,
                        // the comparison is against the empty string.
                        bundle.putInt("albumId", detailBeans.get(position).getAlbum());
                        bundle.putString("userId",
                                detailBeans.get(position).getUserId()
                                        .equals(C.getUserInfo() != null ? C.getUserInfo().user.id + "" : "") ? null : detailBeans.get(position).getUserId());
                        NavUtil.gotoActivity(mContext, AlbumDetailActivity.class, bundle);
                        break;
                    case R.id.ll_head:
                        bundle = new Bundle();
                        bundle.putString("userId", detailBeans.get(position).getUserId());
                        NavUtil.gotoActivity(getActivity(), PersonalInformationActivity.class, bundle);
                        break;
                    case R.id.tv_share://分享
                        // Sharing starts with an image load on a background thread. See img.
                        img(detailBeans.get(position));
                        break;
                    case R.id.tv_thumbs_up://点赞
                        // Likes need a login. The sign sent depends on the current state: +1 when
                        // the post is not liked, -1 when it is.
                        if (!C.isLogin()) {
                            LoginActivity.go(mContext, LoginActivity.LOGIN_TYPE_OTHER);
                            return;
                        }
                        if (detailBeans.get(position).getUserPraiseContent() == null) {
                            doThumbs(detailBeans.get(position), 1, position);
                        } else {
                            doThumbs(detailBeans.get(position), -1, position);
                        }
                        break;
                    default:

                        break;
                }
            }
        });
        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches the next page and ends the loading indicator at once, without
                // waiting for the response.
                page++;
                getListData();
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh also moves page forward rather than resetting it, and it reloads
                // topics and banners but not notices. finishRefresh is called before any of the
                // three responses arrive.
                isRefresh = true;
                page++;
                getTopics();
                getBannerData();
                getListData();
                vb.smartRefreshLayout.finishRefresh();
            }
        });

    }

    /**
     * Sends a +1 or -1 like change for one post. Local state changes only on success, and the null
     * checks keep a repeated tap from counting twice.
     */
    private void doThumbs(CircleDetailBean detailBean, int num, int position) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/" + "userContent-updateUserLikeCount")
                .add("id", detailBean.getId())
                .add("userLikeCount", num)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The list has one header view at adapter position 0, so the post's current data
                    // index is refreshed at adapter position index + 1. For example, the third post
                    // (index 2) is redrawn at adapter position 3. A non-null praise object marks
                    // the post as liked. A success response sets the state that was sent, unless
                    // the post is already in it, and moves the count by one to match the +1 or -1.
                    if (num > 0 && detailBean.getUserPraiseContent() == null) {
                        CircleDetailBean.UserPraiseContent userPraiseContent = new CircleDetailBean.UserPraiseContent();
                        detailBean.setUserPraiseContent(userPraiseContent);
                        detailBean.setUserLikeCount(detailBean.getUserLikeCount() + 1);
                    } else if (num < 0 && detailBean.getUserPraiseContent() != null) {
                        detailBean.setUserPraiseContent(null);
                        detailBean.setUserLikeCount(detailBean.getUserLikeCount() - 1);
                    }
                    //刷新局部
                    int index = detailBeans.indexOf(detailBean);
                    if (index >= 0) {
                        adapter.notifyItemRangeChanged(index + 1, 1);
                    }
                }, throwable -> apiException(throwable));
    }

    /**
     * Hides a view by both setting GONE and collapsing its width and height to 0, and shows it by
     * restoring MATCH_PARENT width and WRAP_CONTENT height. A recycled row therefore never keeps a
     * stale size. The view's layout params must be RelativeLayout or LinearLayout params, because
     * any other kind fails the cast.
     */
    public void setVisibility(boolean isVisibility, View dynamicIcon) {
        ViewGroup.LayoutParams params = null;
        if (isVisibility) {
            if (dynamicIcon.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                params = (RelativeLayout.LayoutParams) dynamicIcon.getLayoutParams();
                ((RelativeLayout.LayoutParams) params).height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ((RelativeLayout.LayoutParams) params).width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params = (LinearLayout.LayoutParams) dynamicIcon.getLayoutParams();
                ((LinearLayout.LayoutParams) params).height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ((LinearLayout.LayoutParams) params).width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            dynamicIcon.setVisibility(View.VISIBLE);
        } else {
            if (dynamicIcon.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                params = (RelativeLayout.LayoutParams) dynamicIcon.getLayoutParams();
                ((RelativeLayout.LayoutParams) params).height = 0;
                ((RelativeLayout.LayoutParams) params).width = 0;
            } else {
                params = (LinearLayout.LayoutParams) dynamicIcon.getLayoutParams();
                ((LinearLayout.LayoutParams) params).height = 0;
                ((LinearLayout.LayoutParams) params).width = 0;
            }
            dynamicIcon.setVisibility(View.GONE);
        }
        // Setting the params again, after changing their fields, makes the view lay itself out
        // with the new size.
        dynamicIcon.setLayoutParams(params);

    }

    /**
     * Posts a share-count increase of 1 for the post. Success is only logged, and failures go to
     * apiException.
     */
    private void doShareStatistics(int id) {
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/" + "userContent-updateUserShareCount")
                .add("id", id)
                .add("userShareCount", 1)
                .asString()
                .subscribe(s -> {
                    Log.d("doShareStatistics", "doShareStatistics: OK");
                }, throwable -> apiException(throwable));
    }

    /**
     * Shows the loading dialog, loads the post's first image on an io thread, then on the main
     * thread closes the loading dialog and opens the share dialog with that bitmap.
     */
    private void img(CircleDetailBean detailBean) {
        showLoadingDialog();
        //子线程

        //生成BitMap图片
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Only the first image of the post is fetched for the share dialog; a post without
                // images shares the launcher icon. This emitter calls onNext once and never
                // completes.
                Bitmap bitmap = getBitmap(detailBean.getImgUrls() == null || detailBean.getImgUrls().isEmpty() ? null : detailBean.getImgUrls().get(0).getImgUrls());
                if (bitmap == null) {
                    // getBitmap can return null for a non-200 response or undecodable data, and
                    // this fallback makes sure a bitmap is always emitted.
                    bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
                }
                emitter.onNext(bitmap);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        //主线程
                        //显示分享界面
                        dismissLoadingDialog();
                        ShareModel sharemodel = new ShareModel();
                        sharemodel.setTitle(detailBean.getTitle());
                        // The share link is the web host prefix plus "ShareDetail?id=" and the
                        // post id. The post content serves as the share name.
                        sharemodel.setShareUrl(Constants.WEB_HOST.API_HOST_PREFIX + "ShareDetail?id=" + detailBean.getId());
                        sharemodel.setName(detailBean.getContent());
                        new ShareDialog(getActivity(), sharemodel, bitmap).show();
                        // The share count is reported as soon as the dialog opens, whether or not
                        // the user goes on to share.
                        doShareStatistics(detailBean.getId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error while building the bitmap only closes the loading dialog, and
                        // no share dialog appears.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Downloads an image over a plain GET. It returns the decoded bitmap for a 200 response, and
     * BitmapFactory.decodeStream itself returns null when the bytes cannot be decoded.
     */
    private Bitmap getBitmap(String url) {
        try {
            // A null or malformed URL, or any network failure, lands in the catch block and yields
            // the launcher icon. A response code other than 200 returns null.
            URL imageurl = new URL(url);
            HttpURLConnection urlConn = (HttpURLConnection) imageurl.openConnection();
            urlConn.setRequestMethod("GET");
            // The connect and read timeouts are both bounded, at 2000 ms.
            urlConn.setConnectTimeout(2000);
            urlConn.setReadTimeout(2000);
            try {
                urlConn.connect();
                if (urlConn.getResponseCode() == 200) {
                    // try-with-resources closes the input stream even when decoding throws, before
                    // the finally block disconnects.
                    try (InputStream is = urlConn.getInputStream()) {
                        return BitmapFactory.decodeStream(is);
                    }
                }
            } finally {
                // Disconnecting in finally releases the connection on every path: a returned
                // bitmap, a non-200 code or an exception.
                urlConn.disconnect();
            }
        } catch (Exception e) {
            BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher);
            return drawable.getBitmap();
        }
        return null;
    }

}
