/*
 * Searches users by nickname and shows them as a paged list with avatar, nickname, introduction, a
 * level or official badge and a follow-state icon. The fragment registers on the event bus. Each
 * sticky ACTION_SEARCH_HOME event stores the nickname, resets the page to 0 and calls
 * getNoFollowData. The refresh and load-more listeners adjust page and call the same method.
 * Results go into noFollowBeans, the list the anonymous adapter reads, and tapping a row opens
 * PersonalInformationActivity with that user's id.
 */
package com.veldara.shop.ui.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.FragmentHomeSearchBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.SearchUserBean;
import com.veldara.shop.ui.PersonalInformationActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.NavUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class Search_Follow_Fragment extends BaseBindingFragment<FragmentHomeSearchBinding> {

    /**
     * This is the adapter's backing list; getNoFollowData mutates it in place and then notifies
     * the adapter.
     */
    private List<SearchUserBean> noFollowBeans = new ArrayList<>();
    /**
     * Zero-based page number. It is set to 0 by a search event or a refresh, and load-more
     * increments it before requesting.
     */
    private int page;
    /**
     * Holds the nickname from the latest search event; every request, including refresh and
     * load-more, sends it.
     */
    private String nickName;
    private BaseQuickAdapter followAdapter;

    @Override
    public void initParams() {
        setNeedOnBus(true);//注册EventBus
        followAdapter = new BaseQuickAdapter<SearchUserBean, BaseViewHolder>(R.layout.item_search_follow, noFollowBeans) {

            @Override
            protected void convert(BaseViewHolder helper, SearchUserBean item) {
                FrescoLoader.newLoader().setTarget(helper.<SimpleDraweeView>getView(R.id.iv_head))
                        .setUrl(item.getMemberImgUrl())
                        .load();
                helper.setText(R.id.tv_nike_name, item.getMemberNickName());
                helper.setText(R.id.tv_content, item.getIntroduce());
                // The listener is set on every bind and captures the current item, so a recycled
                // row opens the user it now shows. The id is turned into a String with the + ""
                // concatenation.
                helper.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", item.getUserId() + "");
                    NavUtil.gotoActivity(getActivity(), PersonalInformationActivity.class, bundle);
                });
                //展示用户等级
                TextView nikeName = helper.getView(R.id.tv_nike_name);
                // The official flag takes priority over level. Only levels 0 to 3 set an icon, and
                // any other level leaves the TextView's compound drawables as they were.
                if (item.getWhetherOfficial() == 1) {//是否官方号，显示官方图标
                    nikeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_officacl, 0);
                } else {//普通用户根据等级显示图标
                    switch (item.getLevel()) {
                        case 0:
                            nikeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level0, 0);
                            break;
                        case 1:
                            nikeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level1, 0);
                            break;
                        case 2:
                            nikeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level2, 0);
                            break;
                        case 3:
                            nikeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_level3, 0);
                            break;
                    }
                }

                //是不是自己,是自己就不展示关注按钮
                if (C.getUserInfo() != null && item.getUserId() == C.getUserInfo().user.id) {
                    helper.getView(R.id.fl_menu).setVisibility(View.GONE);
                } else {//别人
                    // A non-null getUserAttentionClass is read as already followed. Both branches
                    // set fl_menu visible because a recycled row may have been hidden for the
                    // current user.
                    if (item.getUserAttentionClass() != null) {//说明关注了，展示已关注
                        helper.getView(R.id.fl_menu).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_add, R.mipmap.ic_added_follow);
                    } else {//未关注
                        helper.getView(R.id.fl_menu).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_add, R.mipmap.ic_add_follow);
                    }
                }
            }
        };
        // The adapter exists before it is attached, and initListener runs last, after the
        // RecyclerView is ready.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.recyclerView.setLayoutManager(linearLayoutManager);
        vb.recyclerView.setAdapter(followAdapter);
        initData();
        initListener();
    }

    /**
     * 获取未关注数据
     */
    private void getNoFollowData() {
        // Requests 20 users per page for the stored nickname. Because of observeOn(mainThread),
        // the callback can update the list and adapter directly.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/getNickName")
                .add("nickName", nickName)//用户名
                .add("page", page)
                .add("size", 20)
                .asList(SearchUserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    // A null or empty first page empties the list; after an empty load-more the page
                    // counter keeps its incremented value.
                    if (item != null && item.size() != 0) {
                        // Page 0 clears before adding, so a new search or refresh replaces the
                        // previous results.
                        if (page == 0) {
                            noFollowBeans.clear();
                        }
                        noFollowBeans.addAll(item);
                        followAdapter.notifyDataSetChanged();
                    } else if (page == 0) {
                        noFollowBeans.clear();
                        followAdapter.notifyDataSetChanged();
                    }
                }, this::apiException);
    }

    /**
     * Has no body; data arrives only through onRxEvent and the refresh listeners.
     */
    private void initData() {
    }

    /**
     * @param event 接收搜索的昵称
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRxEvent(RxEvent event) {
        // The subscription is sticky, so the last posted search event is delivered on registration
        // even if it was posted before this fragment existed.
        switch (event.action) {
            case RxEvent.ACTION_SEARCH_HOME:
                // event.data must be a String for this action; any other type fails the cast.
                nickName = (String) event.data;
                page = 0;
                getNoFollowData();
                break;
            default:
                break;
        }
    }

    private void initListener() {
        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not rolled back if the response is empty or fails: after page 0,
                // load-more asks for 1, and if 1 is empty the next load-more asks for 2.
                page++;
                getNoFollowData();
                // The request's callback is posted to the main thread, so it cannot run before
                // this line; the indicator closes before any results are shown.
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh repeats the current nickname search from page 0.
                page = 0;
                getNoFollowData();
                vb.smartRefreshLayout.finishRefresh();
            }
        });

    }
}
