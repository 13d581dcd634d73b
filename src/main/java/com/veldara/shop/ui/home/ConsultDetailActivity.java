/*
 * Shows one information item fetched by its id: title, publish date, a looping banner of video
 * pages followed by image pages, like and share counts, and HTML content in a web view. A single
 * VideoPlayer is shared by all banner pages. Clicking a video page moves the player into that
 * page's container and starts it, while selecting another page or destroying the activity releases
 * it. Liking toggles between removing and adding a like based on the loaded state, and both a like
 * change and a share reload the whole item afterwards.
 */
package com.veldara.shop.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityConsultDetailBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.data.ShareModel;
import com.veldara.shop.models.response.ConsultDetailBanner;
import com.veldara.shop.models.response.InformationResponse;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.goods.ShareDialog;
import com.veldara.shop.ui.home.adapter.ConsultDetailAdapter;
import com.veldara.shop.utils.CommonUtil;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.view.video.MyBasisVideoController;
import com.veldara.shop.view.web.HtmlFormat;
import com.yc.video.player.SimpleStateListener;
import com.yc.video.player.VideoPlayer;
import com.yc.video.player.VideoViewManager;
import com.yc.video.tool.PlayerUtils;
import com.yc.video.ui.view.CustomPrepareView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class ConsultDetailActivity extends BaseBindingActivity<ActivityConsultDetailBinding> implements View.OnClickListener {

    private String mId;
    /**
     * Null until the first load succeeds; the share and like handlers refuse to act while it is
     * null.
     */
    private InformationResponse mResponse;

    protected MyBasisVideoController mController;
    protected VideoPlayer mVideoView;
    /**
     * Banner position of the page that holds the player, or -1 when no page does. mLastPos keeps
     * the previous value when the player reports state 0.
     */
    protected int mCurPos = -1;
    protected int mLastPos = -1;

    /**
     * The id extra is read back in initParams and goes into every request path.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, ConsultDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void initParams() {
        mId = getIntent().getStringExtra("id");
        vb.ivBack.setOnClickListener(view -> finish());
        // initVp runs before loadData so the banner, its callbacks and the player exist before a
        // response fills the banner.
        initVp();
        initListener();
        initWv();
        loadData();
    }

    private void initWv() {
    }

    private void initVp(){
        mVideoView = new VideoPlayer<>(this);

        //监听播放状态，空闲时把播放器移出列表项
        mVideoView.setOnStateChangeListener(new SimpleStateListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == 0) {
                    PlayerUtils.removeViewFormParent(mVideoView);
                    // mCurPos is reset so that startPlay does not treat the same page as still
                    // playing.
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });

        mController = new MyBasisVideoController(this);

        mVideoView.setController(mController);

        ConsultDetailAdapter adapter = new ConsultDetailAdapter();
        vb.vp.setLifecycleRegistry(getLifecycle())
                .setCanLoop(true)
                .setAutoPlay(false)
                .setIndicatorMargin(0,0,0, (int) getResources().getDimension(R.dimen.dp_70))
                .setIndicatorSliderGap((int)getResources().getDimension(R.dimen.dp_10))
                .setIndicatorSlideMode(2)
                .setIndicatorSliderRadius((int) getResources().getDimension(R.dimen.dp_3), (int) getResources().getDimension(R.dimen.dp_5))
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Any page change stops and releases the player, so a video never keeps
                        // playing on a page that is off screen.
                        releaseVideoView();
                        super.onPageSelected(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }
                })
                .setAdapter(adapter)
                .setIndicatorSliderColor(ContextCompat.getColor(this,R.color.color_D0D0D0)
                        ,ContextCompat.getColor(this,R.color.white));

        // Only video items react; clicking an image does nothing. parent is the page's view, which
        // startPlay searches for the player container.
        adapter.setOnSubViewClickListener((v, position, data, parent) -> {
            if (data.isVideo()){
                startPlay(position, data.getUrl(),parent);
            }
        });
    }

    private void initListener() {
        vb.tvShare.setOnClickListener(this);
        vb.tvThumbs.setOnClickListener(this);
    }

    private void loadData() {
        // Each call fetches the whole item again by mId and rebuilds the banner. It also runs
        // after a like change or a share, so the counts and the like state follow the server.
        RxHttp.get(mBaseUrl + "api/app/information/" + mId)
                .asString()
                .subscribe(s -> {
                    // Results are applied on the UI thread because the subscriber may be called on
                    // another thread.
                    runOnUiThread(() -> {
                        mResponse = GsonUtil.GsonToBean(s, InformationResponse.class);
                        vb.tvTitle.setText(mResponse.getTitle());
                        vb.tvTime.setText(CommonUtil.toTime("yyyy-MM-dd",mResponse.getPublishTime()));
                        //配置vp
                        List<ConsultDetailBanner> datas = new ArrayList<>();
                        if (mResponse.getVideoUrls() != null && mResponse.getVideoUrls().size() > 0) {
                            // Video pages are added before image pages, so 2 video URLs and 3
                            // image URLs give pages 0–1 as videos and pages 2–4 as images.
                            for (int i = 0; i < mResponse.getVideoUrls().size(); i++) {
                                ConsultDetailBanner bean = new ConsultDetailBanner();
                                bean.setUrl(mResponse.getVideoUrls().get(i));
                                bean.setVideo(true);
                                datas.add(bean);
                            }
                        }
                        if (mResponse.getImgUrls() != null && mResponse.getImgUrls().size() > 0) {
                            for (int i = 0; i < mResponse.getImgUrls().size(); i++) {
                                ConsultDetailBanner bean = new ConsultDetailBanner();
                                bean.setUrl(mResponse.getImgUrls().get(i));
                                bean.setVideo(false);
                                datas.add(bean);
                            }
                        }
                        vb.vp.create(datas);
                        //配置点赞分享数据
                        vb.tvThumbs.setText(mResponse.getThumbsCount());
                        vb.tvShare.setText(mResponse.getShareCount());
                        //配置webView
                        vb.wv.loadDataWithBaseURL(null, HtmlFormat.getNewContent(mResponse.getContent()), "text/html", "utf-8",null);
                        dismissLoadingDialog();
                    });
                }, throwable -> {
                    // Load failures go to apiException, and mResponse keeps its earlier value.
                    apiException(throwable);
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Until the first load completes there is nothing to share.
                if (mResponse == null) {
                    ToastUtils.showShortToast(this,"请稍后");
                    return;
                }
                final ShareModel model = new ShareModel();
                model.setName(mResponse.getTitle());
                // An empty share URL falls back to a fixed address.
                model.setShareUrl(TextUtils.isEmpty(mResponse.getShareUrl()) ? "http://www.baidu.com" : mResponse.getShareUrl());
                model.setTitle(mResponse.getTitle());
                ShareDialog shareDialog = new ShareDialog(ConsultDetailActivity.this, model,null);
                // The share is logged on the server, and the item reloaded, only through the
                // dialog callback.
                shareDialog.setCallBack(() -> loadShare());
                shareDialog.show();
                break;
            case R.id.tv_thumbs:
                loadThumbs();
                break;
        }
    }

    private void loadShare() {
        RxHttp.putForm(mBaseUrl + "api/app/access-logs/" + mId + "/share")
                .asString()
                .subscribe(s -> {
                    // A successful log reloads the item so the new share count is shown.
                    runOnUiThread(() -> loadData());
                }, throwable -> {

                });
    }

    private void loadThumbs() {
        if (mResponse == null) {
            showToast("正在加载数据");
            return;
        }
        // Liking needs a logged-in user; otherwise the login screen opens and no request is sent.
        if (!C.isLogin()) {
            LoginActivity.go(this,LoginActivity.LOGIN_TYPE_MAIN);
            return;
        }

        showLoadingDialog();
        // isThumbs from the last load picks the request: a DELETE on the information path removes
        // the like, and a PUT on the access-log path adds one.
        if (mResponse.isThumbs()) {
            RxHttp.deleteForm(mBaseUrl + "api/app/information/" + mId + "/thumbs")
                    .asString()
                    .subscribe(s -> {
                        runOnUiThread(() -> {
                            dismissLoadingDialog("取消成功");
                            // Posts the item id on EventBus, then reloads so that isThumbs and the
                            // count match the server before the next tap.
                            EventBus.getDefault().post(new RxEvent(RxEvent.ACTION_INFORMATION_CANCEL_THUMB_SUC, mResponse.getId()));
                            loadData();
                        });
                    }, throwable -> {
                        dismissLoadingDialog("操作失败");
                    });
        } else {
            RxHttp.putForm(mBaseUrl + "api/app/access-logs/" + mId + "/thumbs")
                    .asString()
                    .subscribe(s -> {
                        runOnUiThread(() -> {
                            dismissLoadingDialog("点赞成功");
                            EventBus.getDefault().post(new RxEvent(RxEvent.ACTION_INFORMATION_THUMB_SUC, mResponse.getId()));
                            loadData();
                        });
                    }, throwable -> {
                        dismissLoadingDialog("操作失败");
                    });
        }
    }

    @Override
    protected void onDestroy() {
        releaseVideoView();
        // Removes the "list" entry only while it still points to this activity's player, so a
        // player registered by another screen stays in place.
        if (VideoViewManager.instance().get("list") == mVideoView) {
            VideoViewManager.instance().remove("list");
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // If the player reports that it handled back itself, the activity stays open.
        if (mVideoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    protected void startPlay(int position, String videoUrl, View parent) {
        // Tapping the page that is already playing does nothing; a different page first releases
        // the running video.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }

        mVideoView.setUrl(videoUrl);

        // Without a parent view the URL is set, but nothing is attached or started.
        if (parent == null) return;
        FrameLayout playerContainer = parent.findViewById(R.id.player_container);
        CustomPrepareView prepareView = parent.findViewById(R.id.prepare_view);
        mController.addControlComponent(prepareView, true);
        //把播放器挂到当前页的容器中
        PlayerUtils.removeViewFormParent(mVideoView);
        // Index 0 makes the player the first child, so a FrameLayout draws it beneath the page's
        // other views, such as the prepare view.
        playerContainer.addView(mVideoView, 0);
        // Registered under "list" so that onDestroy can find it and remove it.
        VideoViewManager.instance().add(mVideoView, "list");
        mVideoView.start();
        mCurPos = position;
    }

    private void releaseVideoView() {
        // Full screen is left before the release, and afterwards the orientation is forced back to
        // portrait if it changed. mCurPos is then cleared so the next startPlay goes ahead.
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        mVideoView.release();

        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }
}
