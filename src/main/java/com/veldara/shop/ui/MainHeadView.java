/*
 * Inflates main_head_view into this LinearLayout and shows the user's avatar, name, balance and
 * unread notice count, plus an announcement. Every constructor inflates the layout, looks up the
 * child views and wires their clicks. ivKefu posts ACTION_CALL_PHONE on RxFlowableBus, vMsg opens
 * MessageActivity, and the balance opens DepositActivity. The name or avatar opens LoginActivity
 * when C.isLogin() is false. getUserInfo fetches XUserInfo with RxHttp and fills the views through
 * setViewVal on the activity's UI thread.
 */
package com.veldara.shop.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XAnnouncement;
import com.veldara.shop.models.response.XUserInfo;
import com.veldara.shop.ui.deposit.DepositActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.view.XTextView;

import rxhttp.wrapper.param.RxHttp;

/**
 * 首页自定义布局View
 */

public class MainHeadView extends LinearLayout {

    SimpleDraweeView sdvHeadPhoto;
    TextView tvUserName;
    TextView tvBalance;
    XTextView xtvUnreadNoticeCount;
    RelativeLayout vMsg;
    ImageView ivKefu;
    TextView tvAnnouncement;

   /**
    * Used for inflation and for NavUtil navigation from the click handlers.
    */
   Context mContext;

    public MainHeadView(Context context) {

        super(context);
        this.mContext = context;
        initView();
    }

    public MainHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public MainHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }


    private void initView() {
        // The layout must contain every id looked up below; findViewById returns null for a
        // missing id, and the setOnClickListener calls that follow would then throw
        // NullPointerException.
        LayoutInflater.from(mContext).inflate(R.layout.main_head_view, this);
        Log.i("GTag", "1000000");
         xtvUnreadNoticeCount=findViewById(R.id.xtv_unreadNoticeCount);
         tvUserName=findViewById(R.id.tv_user_name);
         tvBalance=findViewById(R.id.tv_balance);
         sdvHeadPhoto=findViewById(R.id.sdv_head_photo);
         ivKefu=findViewById(R.id.iv_kefu);
         vMsg=findViewById(R.id.v_msg);
         tvAnnouncement=findViewById(R.id.tv_announcement);
        Log.i("GTag", "tvBalance="+tvBalance.toString());

        ivKefu.setOnClickListener(v -> {
            RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_CALL_PHONE));
        });

        vMsg.setOnClickListener(v -> {
            NavUtil.gotoActivity(mContext, MessageActivity.class);
        });

        // Listeners are attached directly: balance clicks go to onClickChongZhi, and name and
        // avatar clicks go to onClickUser.
        tvBalance.setOnClickListener(this::onClickChongZhi);
        tvUserName.setOnClickListener(this::onClickUser);
        sdvHeadPhoto.setOnClickListener(this::onClickUser);


    }

    @OnClick(R.id.tv_balance)
    public void onClickChongZhi(View view) {//充值
            NavUtil.gotoActivity(mContext, DepositActivity.class);
    }

    @OnClick({R.id.tv_user_name, R.id.sdv_head_photo})
    public void onClickUser(View view) {//登录
        // Does nothing when C.isLogin() is true.
        if (!C.isLogin()) {
            NavUtil.gotoActivity(mContext, LoginActivity.class);
        }
    }


    @OnClick(R.id.tv_order_more)
    public void onClickOrderMore(View v) {

    }

    /**
     * 设置view的数据
     *
     * @param userInfo 用户信息
     */
    public void setViewVal(XUserInfo userInfo) {
        // A null userInfo leaves the views untouched.
        if (userInfo == null) return;
        // Looks up the same child views as initView again before writing to them.
        xtvUnreadNoticeCount=findViewById(R.id.xtv_unreadNoticeCount);
        tvUserName=findViewById(R.id.tv_user_name);
        tvBalance=findViewById(R.id.tv_balance);
        sdvHeadPhoto=findViewById(R.id.sdv_head_photo);
        ivKefu=findViewById(R.id.iv_kefu);
        vMsg=findViewById(R.id.v_msg);
        tvAnnouncement=findViewById(R.id.tv_announcement);

        Log.i("GTag", "22");
        // The badge shows only for a positive count: 3 shows "3", while 0 hides it but still sets
        // its text to "0".
        xtvUnreadNoticeCount.setVisibility(userInfo.unreadNoticeCount > 0 ? VISIBLE : GONE);
        xtvUnreadNoticeCount.setText(userInfo.unreadNoticeCount + "");
        tvUserName.setText("userInfo.realName");
        tvUserName.setText(userInfo.realName);
        tvBalance.setText("余额￥" + userInfo.balance);
        // Fresco loads avatarUrl into sdvHeadPhoto.
        FrescoLoader.newLoader().setTarget(sdvHeadPhoto).setUrl(userInfo.avatarUrl).load();

        Log.i("GTag", "33");

    }

    public void setViewAnnouncement(XAnnouncement announcement) {
        // A null announcement or empty content keeps the text already shown.
        if (announcement == null || Check.isEmpty(announcement.content)) {
            return;
        }
        tvAnnouncement.setText(announcement.content);
    }

    public void getUserInfo(MainActivity activity) {
        BaseActivity baseActivity = activity;
        // Uses Constants.Net.API_HOST_PREFIX as the host. asResponse parses the body into
        // XUserInfo, and errors go to the activity's apiException.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/user/info")
                .asResponse(XUserInfo.class)
                .subscribe(info -> {
                    // The subscriber may run off the main thread, so the view updates are posted
                    // through runOnUiThread.
                    baseActivity.runOnUiThread(() -> {
                        Log.i("GTag", "00");
                        setViewVal(info);
                    });
                }, baseActivity::apiException);
    }
}
