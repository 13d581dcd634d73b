/*
 * Hosts four fragment screens behind bottom tab labels in one container and switches among them by
 * hiding and showing instances it creates once. setFragment handles every tab change: it resets
 * the label of the previous fragmentId, highlights the new one and passes the fragment to
 * switchContent. fragmentId is the shared state that keeps the current tab across instance-state
 * restores, new intents and bus events. initParams wires the labels, shows tab 0 and fetches the
 * member profile. When C.isLogin() is true it also loads a coupon popup and requests permissions;
 * otherwise these wait for a login-success event.
 */
package com.veldara.shop.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.general.BaseActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.SignResponse;
import com.veldara.shop.models.response.XApiResultModifyUser;
import com.veldara.shop.ui.fragment.HomeFragmentNew;
import com.veldara.shop.ui.fragment.MeFragment;
import com.veldara.shop.ui.fragment.VeldaraHomeFragment;
import com.veldara.shop.ui.me.CouponActivity;
import com.veldara.shop.ui.shopmall.MallInterfaceFragment;
import com.veldara.shop.utils.DeviceUtils;
import com.veldara.shop.utils.GsonUtil;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each tab's fragment is created once with the activity and reused; switchContent hides and
     * shows these same instances.
     */
    private VeldaraHomeFragment mClothesFragment = new VeldaraHomeFragment();

    private HomeFragmentNew mLifeFragment = new HomeFragmentNew();

    private MallInterfaceFragment mNearFragment = new MallInterfaceFragment();

    private MeFragment mMeko = new MeFragment();

    /**
     * Index of the selected tab, 0 to 3. setBottomTextDef reads its old value to reset that label
     * before setFragment overwrites it.
     */
    public int fragmentId = 0;

    /**
     * When true, onResume clears it and reselects fragmentId.
     */
    private boolean mActionGoMain = false;


    private SharedPreferences pref;


    private Fragment mCurFragment;
    private String useriid;
    private TextView mTextClothes;

    private TextView mTextFood;

    private TextView mTextNews;

    private TextView mTextHotel;


    private TextView text_me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the old fragment instances. They are removed
        // because this activity adds its own new instances, which would otherwise share the
        // container with the restored ones.
        if (savedInstanceState != null) {
            //清除掉保存的Fragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }



    @Override
    public void initParams() {
        setNeedOnBus(true);
        C.getUserInfo();
        // init must run before setFragment, because setFragment and setBottomTextDef dereference
        // the tab TextViews that init looks up.
        init();
        setFragment(0);
        apiUser();
        // Runs only when C.isLogin() is true; for a later login, the ACTION_LOGIN_SUCCESS handlers
        // request permissions and load the popup.
        if (C.isLogin()) {
            loadPop();
            applyPermission();
        }

    }

    @Override
    protected void applyPermissionSuccess() {
        // Initializes UMeng with the channel name from DeviceUtils once the permission request
        // reports success.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", DeviceUtils.getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running activity is reopened, the "position" extra selects that tab; with no
        // extra it falls back to tab 0.
        setFragment(intent.getIntExtra("position", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fragments switched with hide and show get no visibility callbacks of their own, so the
        // current one is told through setUserVisibleHint on resume and stop.
        if (mCurFragment != null)
            mCurFragment.setUserVisibleHint(true);
        if (mActionGoMain) {
            mActionGoMain = false;
            setFragment(fragmentId);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mCurFragment != null)
            mCurFragment.setUserVisibleHint(false);
    }

    private void apiUser() {
        // Fetches the member profile, parses it on the UI thread and passes it to C.setUserInfo
        // only when parsing yields a non-null result; request errors go to apiException.
        RxHttp.get(mBaseUrl + "api/app/members/my")
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    XApiResultModifyUser result = GsonUtil.GsonToBean(s, XApiResultModifyUser.class);
                    if (result != null) {
                        C.setUserInfo(result);
                    }
                }), this::apiException);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // getInt returns 0 when "position" is absent, which selects the first tab.
        fragmentId = savedInstanceState.getInt("position");
        setFragment(fragmentId);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onRestoreInstanceState can reselect the same tab.
        outState.putInt("position", fragmentId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Labels map to fragments as follows: text_clothes to 0, text_news to 1, text_hotel to 2
        // and text_me to 3. text_food only shows a toast and changes no tab. A click on text_me
        // opens LoginActivity while C.isLogin() is false and selects tab 3 only when it is true.
        switch (v.getId()) {
            case R.id.text_clothes:
                setFragment(0);
                break;
            case R.id.text_food:
                showToast("功能建设中");
                break;
            case R.id.text_news:
                setFragment(1);
                break;
            case R.id.text_hotel:
                setFragment(2);
                break;
            case R.id.text_me:
                if (!C.isLogin()) {
                    LoginActivity.go(MainActivity.this, LoginActivity.LOGIN_TYPE_MAIN);
                } else {
                    setFragment(3);
                }
                break;
            default:
                break;
        }
    }

    private void goLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, 4);
    }

    private void init() {
        mTextClothes = findViewById(R.id.text_clothes);
        mTextFood = findViewById(R.id.text_food);
        mTextNews = findViewById(R.id.text_news);
        mTextHotel = findViewById(R.id.text_hotel);
        text_me = findViewById(R.id.text_me);
        mTextClothes.setOnClickListener(this);
        mTextFood.setOnClickListener(this);
        mTextNews.setOnClickListener(this);
        mTextHotel.setOnClickListener(this);
        text_me.setOnClickListener(this);
    }

    /**
     * 设置当前的 Fragment
     *
     * @param i 底部标签的位置
     */
    public void setFragment(int i) {
        // Example: moving from tab 0 to tab 2 first resets text_clothes to colorText and
        // ic_home_off while fragmentId is still 0. It then sets fragmentId to 2, highlights
        // text_hotel and shows mNearFragment. A value outside 0 to 3 resets the old label and
        // stores the value but shows nothing new.
        setBottomTextDef();
        this.fragmentId = i;
        switch (i) {
            case 0:
                mTextClothes.setTextColor(getResources().getColor(R.color.tablayout_title_selected_bg));
                mTextClothes.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_home_on, 0, 0);
                switchContent(mClothesFragment);
                break;

            case 1:
                mTextNews.setTextColor(getResources().getColor(R.color.tablayout_title_selected_bg));
                mTextNews.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_news_on, 0, 0);
                switchContent(mLifeFragment);
                break;
            case 2:
                mTextHotel.setTextColor(getResources().getColor(R.color.tablayout_title_selected_bg));
                mTextHotel.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_shop_on, 0, 0);
                switchContent(mNearFragment);
                break;
            case 3:
                this.fragmentId = i;
                text_me.setTextColor(getResources().getColor(R.color.tablayout_title_selected_bg));
                text_me.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_my_on, 0, 0);
                switchContent(mMeko);
                break;

        }
    }


    public void switchContent(Fragment fragment) {
        // Selecting the fragment already shown builds no transaction.
        if (mCurFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // On the first visit the fragment is added to R.id.container; later visits only show
            // it, so each fragment keeps its state across tab switches.
            if (!fragment.isAdded()) { // 先判断是否被add过
                if (mCurFragment == null) {
                    // commitAllowingStateLoss lets a switch made after state saving go through
                    // instead of throwing, but that transaction may then be missing from the saved
                    // state.
                    transaction.add(R.id.container, fragment).commitAllowingStateLoss(); // add下一个到Activity中
                } else {
                    transaction.hide(mCurFragment).add(R.id.container, fragment).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
                }
            } else {
                transaction.hide(mCurFragment).show(fragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
            if (mCurFragment != null)
                mCurFragment.setUserVisibleHint(false);
            // The outgoing fragment's hint becomes false and the incoming one's true, matching
            // what is now visible.
            fragment.setUserVisibleHint(true);
            mCurFragment = fragment;
        }
    }

    private void setBottomTextDef() {
        // Only the label of the previous fragmentId is reset; the other labels already show their
        // off state.
        if (fragmentId == 0) {
            mTextClothes.setTextColor(getResources().getColor(R.color.colorText));
            mTextClothes.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_home_off, 0, 0);
        } else if (fragmentId == 1) {
            mTextNews.setTextColor(getResources().getColor(R.color.colorText));
            mTextNews.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_new_off, 0, 0);
        } else if (fragmentId == 2) {
            mTextHotel.setTextColor(getResources().getColor(R.color.colorText));
            mTextHotel.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_shop_off, 0, 0);
        } else if (fragmentId == 3) {
            text_me.setTextColor(getResources().getColor(R.color.colorText));
            text_me.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_my_off, 0, 0);
        }
    }


    /**
     * Sticky, so the latest sticky RxEvent is also delivered when this subscriber registers, which
     * covers a login that finished before then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRxEvent(RxEvent event) {
        switch (event.action) {
            case RxEvent.ACTION_LOGIN_SUCCESS:
                applyPermission();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static, so every MainActivity instance shares the double-press state.
     */
    private static boolean mBackKeyPressed;

    @Override
    public void onBackPressed() {
        //判断时间间隔
        if (!mBackKeyPressed) {
            // The first press shows a toast and opens a two-second window; a second press inside
            // that window finishes the activity and ends the process.
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mBackKeyPressed = true;
            // The Timer's own thread clears the flag after 2000 ms.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = false;
                }
            }, 2000);//2秒后重置返回键状态
        } else {//退出程序
            this.finish();
            System.exit(0);
        }
    }

    @Override
    protected void onObserveRxEvent(RxEvent event) {
        switch (event.action) {
            case RxEvent.ACTION_LOGIN_SUCCESS:
                // After login the profile is fetched again and the coupon popup is loaded, which
                // initParams does only for a user who is already logged in.
                apiUser();
                loadPop();
                break;
            case RxEvent.ACTION_ADDRESS_ADD_SUCCESS:
                apiUser();
                break;
            case RxEvent.ACTION_GO_CART_PAGE:
                setFragment(2);
                break;
            case RxEvent.ACTION_GO_MAIN:
                // Resets the text_hotel label to colorText with the shop icon before switching.
                mTextHotel.setTextColor(getResources().getColor(R.color.colorText));
                mTextHotel.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.shop, 0, 0);
                // event.data carries the target tab as text, such as "0"; Integer.parseInt throws
                // if it is not an integer.
                fragmentId = Integer.parseInt(event.data.toString());
                setFragment(fragmentId);
                break;
        }
    }

    private void loadPop() {
        // Requests the coupon popup list. An empty body or an empty parsed list shows nothing;
        // otherwise CouponActivity opens with the SignResponse items.
        RxHttp.get(mBaseUrl + "api/app/member-coupons/pop")
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    if (TextUtils.isEmpty(s))
                        return;
                    List<SignResponse> data = GsonUtil.jsonToList(s, SignResponse.class);
                    if (data != null && data.size() > 0) {
                        startActivity(CouponActivity.newIntent(this, data));
                    }
                }), this::apiException);
    }
}
