/*
 * Shows one category of information items, picked by the "type" argument, as a paged two-column
 * grid. The first item of every fresh page is lifted out into a header card with its own open,
 * like and share actions. initParams reads the type, wires the list and controls, asks for the
 * final-payment banner when logged in, then loads page 0. loadInformation and the pull gestures
 * share the inherited page counter. loadThumbs and bus events change item objects in place, so the
 * header card and grid rows redraw from the same state.
 */
package com.veldara.shop.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.FragmentHomeChildBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.data.ShareModel;
import com.veldara.shop.models.response.FinalPayMessageResponse;
import com.veldara.shop.models.response.InformationResponse;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.goods.ShareDialog;
import com.veldara.shop.ui.home.adapter.HomeChildAdapter;
import com.veldara.shop.ui.order.OrderDetailWeiKuanActivity;
import com.veldara.shop.utils.CommonUtil;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.FrescoUtils;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class HomeChildFragment extends BaseBindingFragment<FragmentHomeChildBinding> {
    /**
     * These values are sent unchanged as the "type" query parameter of the information request,
     * via newInstance and initParams.
     */
    public static final String TYPE_ANIME = "ANIME";        // 动漫
    public static final String TYPE_GAME = "GAME";        // 游戏
    public static final String TYPE_SHOU_BAN = "SHOU_BAN";        // 手办

    private HomeChildAdapter mAdapter;
    private String mType;
    /**
     * Item taken off the head of the last non-empty fresh page and shown in the header card. It is
     * null until such a page arrives, so every header click handler checks it first.
     */
    private InformationResponse firstInformationResponse;
    /**
     * Order id from the final-payment message. It stays 0 until one arrives, and the banner click
     * does nothing while it is not positive.
     */
    private int mOrderId;

    //type TYPE_ANIME  TYPE_GAME TYPE_SHOU_BAN
    public static HomeChildFragment newInstance(String type) {
        HomeChildFragment homeChildFragment = new HomeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        homeChildFragment.setArguments(bundle);
        return homeChildFragment;
    }

    @Override
    public void initParams() {

        setNeedOnBus(true);
        // Assumes the fragment was built through newInstance; otherwise getArguments() has no
        // bundle.
        mType = getArguments().getString("type");
        initRv();
        // The banner is only fetched for a logged-in user here; a later login fetches it through
        // onRxEvent.
        if (C.isLogin()) loadFinalPayMessage();
        loadInformation(true);
    }

    private void initRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        vb.rvData.setLayoutManager(gridLayoutManager);
        // Item width is half of the screen width after removing 54dp of padding. Example: a 1080px
        // screen at density 3 gives 54dp = 162px, so (1080 - 162) / 2 = 459px per column.
        mAdapter = new HomeChildAdapter(null, (FrescoUtils.getScreenWidth(mContext) - ViewUtils.dp2px(49 + 5) ) / 2);
        vb.rvData.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InformationResponse informationResponse = (InformationResponse) adapter.getData().get(position);
            startActivity(ConsultDetailActivity.newIntent(mContext, informationResponse.getId()));
        });
        // A child view click toggles the like for that row; the row position lets loadThumbs
        // refresh just that row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            InformationResponse informationResponse = (InformationResponse) adapter.getData().get(position);
            loadThumbs(informationResponse, position);
        });
        vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadInformation(true);
                // Closes the indicator after 500 ms whatever the request does; a successful load
                // also closes it straight away.
                refreshLayout.finishRefresh(500);
            }
        });
        vb.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadInformation(false);
                refreshLayout.finishLoadMore(500);
            }
        });
        vb.sdv.setOnClickListener(v -> {
            if (firstInformationResponse != null) {
                startActivity(ConsultDetailActivity.newIntent(mContext, firstInformationResponse.getId()));
            }
        });
        vb.viewCard.setOnClickListener(v -> {
            if (firstInformationResponse != null) {
                startActivity(ConsultDetailActivity.newIntent(mContext, firstInformationResponse.getId()));
            }
        });
        vb.ivLike.setOnClickListener(v -> {
            if (firstInformationResponse != null) {
                // Position -1 tells loadThumbs the target is the header card, so it updates ivLike
                // instead of a grid row.
                loadThumbs(firstInformationResponse, -1);
            }
        });
        vb.ivShare.setOnClickListener(v -> {
            if (firstInformationResponse != null) {
                ShareModel shareModel = new ShareModel();
                shareModel.setName(firstInformationResponse.getTitle());
                // Falls back to a fixed URL when the item carries no share URL.
                shareModel.setShareUrl(TextUtils.isEmpty(firstInformationResponse.getShareUrl())?"http://www.baidu.com":firstInformationResponse.getShareUrl());
                shareModel.setTitle(firstInformationResponse.getTitle());
                ShareDialog shareDialog = new ShareDialog(mContext, shareModel, null);
                // When the dialog fires its callback, the share is reported to the server.
                shareDialog.setCallBack(() -> loadShare(firstInformationResponse));
                shareDialog.show();
            }
        });
        vb.ivClose.setOnClickListener(v -> {
            // Hides the banner only until loadFinalPayMessage next receives a non-empty body.
            vb.layoutTop.setVisibility(View.GONE);
        });
        vb.layoutTop.setOnClickListener(view -> {
            if (mOrderId <= 0) return;
            OrderDetailWeiKuanActivity.go(getActivity(), mOrderId, "");
        });
    }

    /**
     * With clean true the page counter goes back to 0 and the grid is replaced; with false the
     * next page is appended. The counter only moves on success, so a failed load-more asks for the
     * same page again. Example: a refresh requests page 0 and leaves the counter at 1, and the
     * next load-more requests page 1.
     */
    private void loadInformation(boolean clean) {
        showLoadingDialog();

        if (clean) mPageIndex = 0;
        RxHttp.get(mBaseUrl + "api/app/information")
                .add("page", mPageIndex)
                .add("size", mPageSize)
                .add("type", mType)
                .asString()
                .subscribe(body -> {
                    Activity activity = getActivity();
                    // A detached fragment has no activity, so the response is dropped.
                    if (activity == null) return;
                    activity.runOnUiThread(() -> {
                        List<InformationResponse> informationResponses = GsonUtil.jsonToList(body, InformationResponse.class);
                        if (clean) {
                            if (informationResponses != null && informationResponses.size() > 0) {
                                // remove(0) keeps the header item out of the grid. Example: a
                                // fresh page of 10 gives 1 header card and 9 grid cells. Appended
                                // pages go to the grid in full.
                                firstInformationResponse = informationResponses.remove(0);
                                FrescoLoader.newLoader()
                                        .setTarget(vb.sdv)
                                        .setUrl(firstInformationResponse.getCover())
                                        .load();
                                vb.tvTitle.setText(firstInformationResponse.getTitle());
                                vb.ivLike.setSelected(firstInformationResponse.isThumbs());
                                vb.tvTime.setText(CommonUtil.toTime("yyyy-MM-dd", firstInformationResponse.getPublishTime()));
                                vb.sdv.setVisibility(View.VISIBLE);
                                vb.viewCard.setVisibility(View.VISIBLE);
                            } else {
                                // An empty or unparsable fresh page hides the header card, and the
                                // grid is set to that same empty or null list.
                                vb.sdv.setVisibility(View.GONE);
                                vb.viewCard.setVisibility(View.GONE);
                            }
                            mAdapter.setNewData(informationResponses);
                        } else {
                            mAdapter.addData(informationResponses);
                        }
                        vb.smartRefreshLayout.finishRefresh();
                        vb.smartRefreshLayout.finishLoadMore();
                        // Advances even when the page came back empty.
                        mPageIndex++;
                        dismissLoadingDialog();
                    });
                }, e -> apiException(e));
    }

    /**
     * Reports a share to the server. The reply and any failure are both ignored.
     */
    private void loadShare(InformationResponse informationResponse) {
        RxHttp.putForm(mBaseUrl + "api/app/access-logs/" + informationResponse.getId() + "/share")
                .asString()
                .subscribe(body -> {
                    getActivity().runOnUiThread(() -> {

                    });
                }, e -> {

                });
    }

    /**
     * Without login it opens the login screen and stops. Otherwise the item's current like flag
     * picks the call: DELETE on the information path to unlike, or PUT on the access-logs path to
     * like. On success the flag is flipped on the same object the grid or header holds, so
     * redrawing the row or the header icon shows the new state. A failure leaves the flag
     * unchanged.
     */
    private void loadThumbs(InformationResponse informationResponse, int position) {
        if (!C.isLogin()) {
            LoginActivity.go(getActivity(), LoginActivity.LOGIN_TYPE_MAIN);
            return;
        }
        showLoadingDialog();
        if (informationResponse.isThumbs()) {
            RxHttp.deleteForm(mBaseUrl + "api/app/information/" + informationResponse.getId() + "/thumbs")
                    .asString()
                    .subscribe(body -> {
                        getActivity().runOnUiThread(() -> {
                            informationResponse.setThumbs(false);
                            if (position < 0) {
                                vb.ivLike.setSelected(false);
                            } else {
                                mAdapter.notifyItemChanged(position);
                            }
                            dismissLoadingDialog();
                        });
                    }, e -> {
                        dismissLoadingDialog("操作失败");
                    });
        } else {
            RxHttp.putForm(mBaseUrl + "api/app/access-logs/" + informationResponse.getId() + "/thumbs")
                    .asString()
                    .subscribe(body -> {
                        getActivity().runOnUiThread(() -> {
                            informationResponse.setThumbs(true);
                            if (position < 0) {
                                vb.ivLike.setSelected(true);
                            } else {
                                mAdapter.notifyItemChanged(position);
                            }
                            dismissLoadingDialog();
                        });
                    }, e -> {
                        dismissLoadingDialog("操作失败");
                    });
        }
    }

    /**
     * A non-empty body is parsed as the pending final-payment message: its time value fills tvDay,
     * the banner is shown and the order id is kept for the banner click. An empty body hides the
     * banner.
     */
    private void loadFinalPayMessage() {
        RxHttp.get(mBaseUrl + "api/app/orders/final-pay/message")
                .asString()
                .subscribe(body -> {
                    getActivity().runOnUiThread(() -> {
                        if (!TextUtils.isEmpty(body)) {
                            FinalPayMessageResponse finalPayMessageResponse = GsonUtil.GsonToBean(body, FinalPayMessageResponse.class);
                            vb.tvDay.setText(String.valueOf(finalPayMessageResponse.getFinalPaymentTime()));
                            vb.layoutTop.setVisibility(View.VISIBLE);
                            mOrderId = finalPayMessageResponse.getId();
                        } else {
                            vb.layoutTop.setVisibility(View.GONE);
                        }
                        dismissLoadingDialog();
                    });
                }, e -> {
                    dismissLoadingDialog();
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRxEvent(RxEvent event) {
        switch (event.action) {
            case RxEvent.ACTION_LOGIN_SUCCESS:
                loadFinalPayMessage();
                break;
            case RxEvent.ACTION_LOGOUT:
                vb.layoutTop.setVisibility(View.GONE);
                break;
            // 143: consult liked, 144: consult like cancelled
            case RxEvent.ACTION_INFORMATION_THUMB_SUC:
            case RxEvent.ACTION_INFORMATION_CANCEL_THUMB_SUC:
                String consultId = (String) event.data;
                // Events without an id are ignored.
                if (TextUtils.isEmpty(consultId)) return;
                if (firstInformationResponse != null && consultId.equals(firstInformationResponse.getId())) {
                    if (event.action == RxEvent.ACTION_INFORMATION_THUMB_SUC) {
                        firstInformationResponse.setThumbs(true);
                        vb.ivLike.setSelected(true);
                    } else if (event.action == RxEvent.ACTION_INFORMATION_CANCEL_THUMB_SUC) {
                        firstInformationResponse.setThumbs(false);
                        vb.ivLike.setSelected(false);
                    }
                }
                // Scans the whole grid rather than stopping at the first match, so duplicate ids
                // all get the new flag; each match redraws the full list.
                List<InformationResponse> informationResponses = mAdapter.getData();
                for (int i = 0; i < informationResponses.size(); i++) {
                    InformationResponse informationResponse = informationResponses.get(i);
                    if (consultId.equals(informationResponse.getId())) {
                        if (event.action == RxEvent.ACTION_INFORMATION_THUMB_SUC) {
                            informationResponse.setThumbs(true);
                            mAdapter.notifyDataSetChanged();
                        } else if (event.action == RxEvent.ACTION_INFORMATION_CANCEL_THUMB_SUC) {
                            informationResponse.setThumbs(false);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

}
