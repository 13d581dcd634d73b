/*
 * Base for the app's activities. onCreate locks portrait orientation and sets a translucent status
 * bar, installs the layout from getLayoutId() or getRootView(), binds ButterKnife views and then
 * calls the subclass's initParams(); it also subscribes to RxFlowableBus so events reach
 * onObserveRxEvent. Subclasses then use its helpers: toasts are posted through runOnUiThread, and
 * apiSuccess/apiException turn server replies into toasts after dismissing the loading dialog.
 * Runtime permissions take two paths: reqPermission, whose single stored Callback is answered in
 * onRequestPermissionsResult, and applyPermission through AndPermission, which falls back to a
 * settings dialog.
 */
package com.veldara.shop.general;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.veldara.shop.R;
import com.veldara.shop.application.App;
import com.veldara.shop.application.PresentationApp;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.executors.ApiActionExecutor;
import com.veldara.shop.models.parser.Api2Exception;
import com.veldara.shop.models.parser.ApiException;
import com.veldara.shop.models.parser.PageList;
import com.veldara.shop.models.parser.Response;
import com.veldara.shop.models.response.XApiResultModifyUser;
import com.veldara.shop.models.response.XUserInfo;
import com.veldara.shop.models.store.ApiStore;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.ObserveDialog;
import com.veldara.shop.utils.RXUtils;
import com.veldara.shop.utils.StatusBarUtils;
import com.veldara.shop.view.EditItemView;
import com.veldara.shop.view.TitleBarView;
import com.veldara.shop.view.dialog.CallPhoneKeFuDialog;
import com.veldara.shop.view.dialog.LoadingDialog;
import com.veldara.shop.view.toast.ExToast;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.param.RxHttp;

import timber.log.Timber;

/**
 * Subclasses must supply either a positive layout id or a non-null root view, or onCreate throws.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final int MSG_RESPONSE = 1;
    public static final int MSG_RESPONSE_FAILURE = 2;

    /**
     * Read once in onCreate to register with EventBus and again in onDestroy to unregister, so it
     * must not change between the two.
     */
    private boolean mNeedOnBus;

    protected void setNeedOnBus(boolean needOnBus) {
        this.mNeedOnBus = needOnBus;
    }

    public abstract int getLayoutId();

    protected TitleBarView titleBar;
    protected TextView tvBottom, tvStatusBar;
    protected int statusBarHeight;


    /**
     * Both are fetched from the App singleton when the instance is constructed, before onCreate
     * runs.
     */
    protected ApiStore mApiStore = App.inst().getStore(ApiStore.class);
    protected ApiActionExecutor mApiActionExecutor = App.inst().getActionCreator(ApiActionExecutor.class);
    protected String TAG = "";

    /**
     * Starts true, is cleared in onPause and is set again in onRestart, so it tracks whether the
     * activity is in the foreground.
     */
    protected boolean isObserve = true;
    protected String TAG_UPLOAD = "UPLOAD_REPORT";

    protected LoadingDialog mLoadingDialog;
    private Queue<File> mFiles;
    private File currentFile;
    private int allFileCount = 0;
    private int currentTaskSeq = 1;
    private long curTime;

    /**
     * Consulted only when getLayoutId() is not positive; the default null makes onCreate throw in
     * that case.
     */
    public View getRootView() {
        return null;
    }

    /**
     * Orientation and the translucent-status flag are applied before super.onCreate so the window
     * is configured before any content is attached. getRootView is called once for the null test
     * and again for setContentView, so a subclass that inflates there does so twice, and the
     * second view is the one installed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        // A positive layout id takes priority; for example, BaseBindingActivity returns 0 here so
        // that its binding root is used instead.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        } else if (getRootView() != null) {
            setContentView(getRootView());
        } else {
            throw new IllegalStateException("rootView is null");
        }

        // Must follow setContentView, because the bound views have to exist by then.
        ButterKnife.bind(this);
        TAG = getClass().getSimpleName();

        // The height is computed before initParams so that subclasses can already use it, for
        // example through setTvStatusBarHeight.
        statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        StatusBarUtils.translucent(this, getResources().getColor(R.color.float_transparent));
        StatusBarUtils.setStatusTextBlack(this);

        C.network().checkNetOffAndShowToast();
        initParams();

        // autoDispose ties the subscription to this activity's lifecycle, so no manual unsubscribe
        // is needed in onDestroy.
        RxFlowableBus.inst().toFlowable(RxEvent.class)
                .as(RXUtils.autoDispose(this))
                .subscribe(event -> onObserveRxEvent(event));

        // Because initParams has already run, a subclass may call setNeedOnBus(true) there or
        // earlier and still be registered.
        if (mNeedOnBus) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Hook that ignores every event by default. getUserInfo posts RxEvent(ACTION_USER_INFO_SUCCESS) on the UI thread
     * after storing the user info.
     */
    protected void onObserveRxEvent(RxEvent event) {
    }


    /**
     * Unregisters under the same flag as onCreate, keeping registration and unregistration paired.
     */
    @Override
    protected void onDestroy() {
        if (mNeedOnBus) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    /**
     * Called once per onCreate, after the view is set and bound, so subclasses can initialise
     * views and data here.
     */
    public abstract void initParams();

    protected void onRestart() {
        super.onRestart();
        isObserve = true;
    }

    public boolean isEnableNetworkToast() {
        return true;
    }

    /**
     * Every plain finish() plays the slide-out pair of animations; the two variants below suppress
     * animation with (0, 0).
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.not_exit_push_left_in, R.anim.push_right_out);
    }

    public void finishWithNoAnim() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Returns RESULT_OK together with the activity's own launching Intent as the result data.
     */
    public void finishWithNoAnimOnResult() {
        setResult(Activity.RESULT_OK, getIntent());
        super.finish();
        overridePendingTransition(0, 0);
    }

    protected void showToast(int toast, int length) {
        showToast(toast, length, Gravity.CENTER);
    }

    protected void showToast(int toast) {
        showToast(toast, 2000);
    }

    /**
     * The toast is created on the UI thread and is kept in mExToast so that cancelToast can
     * dismiss the most recent one.
     */
    protected void showToast(int toast, int length, int gravity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mExToast = ExToast.makeText(BaseActivity.this, toast, length).setGravity(gravity);
                mExToast.show();
            }
        });
    }

    /**
     * Holds only the latest toast shown; earlier toasts are not tracked.
     */
    private ExToast mExToast;

    /**
     * Empty or null text is ignored and shows nothing; the int overloads have no such check.
     */
    public void showToast(String toast, int length) {
        if (Check.isEmpty(toast)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mExToast = ExToast.makeText(BaseActivity.this, toast, length).setGravity(Gravity.CENTER);
                mExToast.show();
            }
        });
    }

    public void showToast(String toast) {
        showToast(toast, 2000);
    }

    public void cancelToast() {
        if (mExToast != null) {
            mExToast.cancel();
        }
    }

    /**
     * Gives a vertical linear list with default animations and a divider line between items.
     */
    protected void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }


    @Override
    protected void onResume() {
        super.onResume();
        curTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        long activePeriod = System.currentTimeMillis() - curTime;
        isObserve = false;
    }

    /**
     * Receives a single result for the whole request: true only if every requested permission
     * ended up granted.
     */
    public interface Callback {
        void onResult(boolean readAndWriteStorageGranted);
    }

    /**
     * 请求权限
     */
    public void reqPermission(String[] permission, Callback callback) {
        // An empty or null array reports success at once without a null check on callback, so
        // callers must pass a non-null callback in that case.
        if (Check.isEmpty(permission)) {
            callback.onResult(true);
            return;
        }
        // Despite its name, granted turns true as soon as one permission is found not granted, and
        // that is what triggers the system request. With all permissions already held it stays
        // false, and the callback gets true without any dialog.
        boolean granted = false;
        for (String p : permission) {
            granted = ActivityCompat.checkSelfPermission(PresentationApp.inst().getApp(), p) != PackageManager.PERMISSION_GRANTED;
            if (granted) {
                break;
            }
        }
        // Only one callback is kept, so a second reqPermission before the first result replaces
        // the first callback.
        this.permissionCallBack = callback;
        if (granted) {
            ActivityCompat.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
        } else if (callback != null) {
            callback.onResult(true);
        }
    }

    private Callback permissionCallBack = null;
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Answers the callback saved by reqPermission. It reports true only for request code 1 with a
     * non-empty array in which every entry is granted; every other path reports false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults == null) {
            if (permissionCallBack != null) {
                permissionCallBack.onResult(false);
            }
            return;
        }
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array, which Android can deliver when the request is
                // interrupted, counts as a denial.
                if (grantResults.length == 0) {
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    if (permissionCallBack != null) {
                        permissionCallBack.onResult(false);
                    }
                    break;
                }
                // A single denied entry is enough to report false, for example grants [GRANTED,
                // DENIED] gives false.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                        if (permissionCallBack != null) {
                            permissionCallBack.onResult(false);
                        }
                        return;
                    }
                }
                if (permissionCallBack != null) {
                    permissionCallBack.onResult(true);
                }
                break;
            // Requests made with other codes still answer the stored callback, always with false.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                if (permissionCallBack != null) {
                    permissionCallBack.onResult(false);
                }
        }
    }

    /**
     * Makes every EditItemView label inside parent as wide as the reference textView. post()
     * defers the work until after layout, because getWidth() returns 0 before the view is
     * measured.
     */
    protected void setPageTextViewsWidthByMaxLength(ViewGroup parent, TextView textView) {
        List<TextView> views = getAllChildViews(parent);
        textView.post(new Runnable() {
            @Override
            public void run() {
                int width = textView.getWidth();
                for (TextView view : views) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    view.setWidth(width);
                    view.setLayoutParams(lp);
                }
            }
        });
    }

    /**
     * Scans only direct children, so EditItemViews nested in inner layouts are not included.
     */
    private List<TextView> getAllChildViews(ViewGroup vg) {
        List<TextView> alltextview = new ArrayList();
        for (int i = 0; i < vg.getChildCount(); i++) {
            View v = vg.getChildAt(i);
            if (v instanceof EditItemView) {
                alltextview.add(((EditItemView) v).getTextView());
            }
        }
        return alltextview;
    }

    /**
     * The dialog reference is kept so that the dismissLoadingDialog overloads can close it later.
     */
    public void showLoadingDialog(String msg) {
        mLoadingDialog = ObserveDialog.showLoading(this, msg);
    }

    public void showLoadingDialog() {
    }

    public void dismissLoadingDialog() {
        ObserveDialog.safeDismiss(mLoadingDialog);
    }

    public void dismissLoadingDialog(String message) {
        ObserveDialog.safeDismiss(mLoadingDialog);
        if (Check.isNotEmpty(message)) {
            showToast(message);
        }
    }

    /**
     * Dismisses after a 1000 ms delay run through the view's message queue.
     */
    public void dismissLoadingDialog(View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                ObserveDialog.safeDismiss(mLoadingDialog);
            }
        }, 1000);
    }

    /**
     * Paging state for subclasses: mTotalPage and mTotalCount are filled by setPageInfo, and
     * mPageSize defaults to 10 items.
     */
    public int mPageIndex = 0;
    protected int mTotalPage = 0;
    protected int mTotalCount = 0;

    protected int mPageSize = 10;
    private int timeoutApiRetryCount = 0;

    /**
     * Expects msg to be a JSON body that parses to Response, and toasts its message on the UI
     * thread after closing the loading dialog.
     */
    public void apiSuccess(String msg) {
        runOnUiThread(() -> {
            dismissLoadingDialog();
            Response response = GsonUtil.GsonToBean(msg, Response.class);
            if (null != response) {
                showToast(response.getMsg());
            }
        });
    }

    /**
     * An ApiException shows its own msg. Any other throwable is cast to HttpStatusCodeException. A
     * non-empty body is parsed as Api2Exception, and its title is shown unless status is 401. An
     * empty body shows getMessage(). Other throwable types fail the cast inside the try and show
     * getMessage() instead.
     */
    public void apiException(Throwable throwable) {
        // Switches to the UI thread because it is also used as an Rx error callback, and closes
        // the loading dialog before choosing a message.
        runOnUiThread(() -> {
            dismissLoadingDialog();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                switch (apiException.getCode()) {
                    default:
                        showToast(apiException.getMsg());
                        break;
                }
            } else {
                try {
                    String result = ((HttpStatusCodeException) throwable).getResult();
                    if (Check.isNotEmpty(result)) {
                        Api2Exception exception = GsonUtil.GsonToBean(result, Api2Exception.class);
                        if (exception.status != 401) {
                            showToast(exception.title);
                        }
                    } else {
                        showToast(throwable.getMessage());
                    }
                } catch (Exception ignored) {
                    showToast(throwable.getMessage());
                }
            }
        });
    }

    protected void timeoutApiRetry() {

    }

    /**
     * A null page list leaves the previous totals unchanged.
     */
    public void setPageInfo(PageList pageList) {
        if (pageList != null) {
            mTotalPage = pageList.getTotalPage();
            mTotalCount = pageList.getTotalCount();
        }

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    protected void callPhone(String phoneNum) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    public String mBaseUrl = Constants.Net.API_HOST_PREFIX;

    /**
     * On success the user info is stored before the event is posted, so observers that read it in
     * onObserveRxEvent see the new values; failures go to apiException.
     */
    protected void getUserInfo() {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/user/info")
                .asResponse(XApiResultModifyUser.class)
                .as(RXUtils.autoDispose(this))
                .subscribe(xApiResultModifyUser -> {
                    runOnUiThread(() -> {
                        C.setUserInfo(xApiResultModifyUser);
                        RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_USER_INFO_SUCCESS));
                    });
                }, throwable -> apiException(throwable));
    }

    protected void setViewVal(XUserInfo xApiResultModifyUser) {

    }

    protected String mUserId;
    protected String globalColor;
    protected String mAppId;

    /**
     * The set requested by applyPermission and named in its settings dialog.
     */
    protected String[] permissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE};

    private static final int REQUEST_CODE_SETTING = 1;
    private String dataPath;

    /**
     * 通过正则表达式判断字符串内是否同时包含数字和字母
     *
     * @param val 字符串
     * @return
     */
    protected boolean isNumeric(String val) {
        // Requires at least one ASCII letter and at least one digit anywhere in the string: "ab12"
        // gives true, while "1234" and "abcd" give false.
        return (val.matches(".*[a-zA-Z].*") && val.matches(".*[0-9].*"));
    }

    /**
     * 判断字符串是否以标点符号结尾，是则返回true
     *
     * @param checkName 要检测的字符串
     * @return
     */
    protected boolean isBiaoDian(String checkName) {
        // find() together with the trailing $ tests only the last character against the class, so
        // "ok!" matches and "!ok" does not.
        return Pattern.compile("[`~!@#$^&*()=|{}':;',\\[\\].<>/?~！@#￥……&*（）——|{}【】‘；：”“'。，、？]$")
                .matcher(checkName).find();
    }

    /**
     * 判断是否为中文
     *
     * @param str 需要判断的字符串
     * @return
     */
    public boolean isChinese(String str) {
        // The whole string must be a single run of characters in this range: "中文" gives true, "中a"
        // gives false, and an empty string gives false because find() fails.
        String regEx = "[\\u4e00-\\u9fa5]+"; //用于判断是否是中文
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        boolean result = false;
        String temp = "";
        if (matcher.find()) {
            temp = matcher.group(0);
            if (temp.equals(str)) {
                result = true;
            }
        }
        return result;
    }

    protected void setTvStatusBarHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    protected void showCallPhoneKeFuDialog() {
        CallPhoneKeFuDialog dialog = new CallPhoneKeFuDialog(this);
        dialog.show();
    }

    protected <T> List<T> jsonToList(String json, Class<T> classOfT, String errorMsg) {
        try {
            if (Check.isEmpty(json)) {
                if (Check.isNotEmpty(errorMsg)) {
                    showToast(errorMsg);
                }
                return null;
            }
            return GsonUtil.jsonToList(json, classOfT);

        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    public <T> T jsonToBean(String json, Class<T> classOfT, String errorMsg) {
        try {
            if (Check.isEmpty(json)) {
                if (Check.isNotEmpty(errorMsg)) {
                    showToast(errorMsg);
                }
                return null;
            }
            return GsonUtil.GsonToBean(json, classOfT);
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * 分转换为元
     *
     * @param amount 分
     * @return
     */
    public String changeF2Y(int amount) {
        // Divides exactly by 100, which always terminates: 12345 gives "123.45", 100 gives "1" and
        // -5 gives "-0.05".
        return BigDecimal.valueOf(Long.valueOf(amount))
                .divide(new BigDecimal(100)).toString();
    }

    /**
     * Builds a non-cancelable dialog listing the readable permission names one per line; only the
     * positive button opens the app's settings screen.
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * Opens the system settings page for this app under request code 1.
     */
    private void setPermission() {
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);
    }

    /**
     * Requests every entry in permissionList. On full grant it calls the applyPermissionSuccess
     * hook; on denial it toasts, and if any permission is permanently denied it offers the
     * settings dialog for the whole list.
     */
    protected void applyPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(permissionList)
                .onGranted(permissions -> applyPermissionSuccess())
                .onDenied(permissions -> {
                    ExToast.makeText(this, "授权失败", 1).show();
                    if (AndPermission.hasAlwaysDeniedPermission(BaseActivity.this, permissionList)) {
                        showSettingDialog(BaseActivity.this, Arrays.asList(permissionList));
                    }
                })
                .start();
    }

    /**
     * Hook that does nothing by default; subclasses override it to continue after applyPermission
     * succeeds.
     */
    protected void applyPermissionSuccess() {

    }
}
