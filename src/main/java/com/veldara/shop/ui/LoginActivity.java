/*
 * Runs a login screen with two forms. One takes a phone number, a verification code and an
 * agreement checkbox and posts them to the register endpoint in apiRegister. The other sends the
 * phone number with either a password or an SMS code to login(), choosing by mLoginType.
 * initParams reads the requested type from the launch extras, builds the agreement sentence with
 * two tappable links, then calls initView, which wires text watchers that restyle buttons and
 * click handlers that validate input. Both requests store the phone and token, rebuild the HTTP
 * client through App.inst().setRxHttp(), and call pushBind, which binds the push alias, broadcasts
 * a login-success event and leaves the screen.
 */
package com.veldara.shop.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.veldara.shop.R;
import com.veldara.shop.application.App;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.parser.ApiException;
import com.veldara.shop.models.response.XLoginResult;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ObserveDialog;
import com.veldara.shop.utils.StatusBarUtils;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class LoginActivity extends BasePhoneVerificationCodeActivity {
    /**
     * Decides which fields btn_login reads. It comes from the
     * intent extra and is later changed by setLoginTypeView().
     */
    private int mLoginType = LOGIN_TYPE_PHONE_CODE;
    /**
     * Whether the screen was opened from the main page; decides where pushBind() navigates.
     */
    private boolean mFromMain;
    /**
     * Same view as etSmsCode, which initView looks up again by the same id; both names are used
     * below.
     */
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    /**
     * Has no binding annotation; initView assigns it, and the login-type switches pass it to
     * setLoginTypeView.
     */
    TextView tvVerificationCode;
    @BindView(R.id.ll_login_type)
    LinearLayout llLoginType;
    @BindView(R.id.ll_phone_code_login)
    LinearLayout llPhoneCodeLogin;
    @BindView(R.id.iv_phone_code_icon)
    ImageView ivPhoneCodeIcon;
    @BindView(R.id.tv_phone_code_login)
    TextView tvPhoneCodeLogin;
    @BindView(R.id.tv_phone_code_login_icon)
    TextView tvPhoneCodeLoginIcon;
    @BindView(R.id.ll_pwd_login)
    LinearLayout llPwdLogin;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.tv_pwd_login_below_icon)
    TextView tvPwdLoginBelowIcon;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    /**
     * Bound here, but its click listener is attached in initView through findViewById on the same
     * id.
     */
    @BindView(R.id.btn_login)
    TextView btnPhoneLogin;
    @BindView(R.id.v_back)
    TextView ivBack;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_fu_wu)
    TextView tvFuWu;
    @BindView(R.id.ll_head)
    RelativeLayout llHead;
    @BindView(R.id.tv_registered_account)
    TextView tvRegisteredAccount;
    @BindView(R.id.tv_status_bar)
    TextView tv_status_bar;
    @BindView(R.id.ed_phone)
    TextView ed_phone;
    @BindView(R.id.tv_yanzheng)
    TextView tv_yanzheng;
    @BindView(R.id.ed_yanzheng)
    TextView ed_yanzheng;
    @BindView(R.id.ctv_xyzc)
    CheckedTextView ctvXyzc;
    @BindView(R.id.btn_yanzhengdeng)
    TextView btn_yanzhengdeng;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_code_error)
    TextView tvCodeError;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;

    /**
     * Looked up in initView. etSmsCode and etPhone share ids with etVerificationCode and
     * etPhoneNumber, so each pair names one view.
     */
    EditText etSmsCode;
    EditText etPhone;
    ImageView ivClearValidateCode;
    ImageView ivClearPhoneNum;

    /**
     * Extras key read in initParams; go() writes the same key as a literal, so both must change
     * together.
     */
    private static final String EVENT_TYPE = "eventType";
    /**
     * LOGIN_TYPE_OTHER and LOGIN_TYPE_PHONE_CODE share the value 2, so comparisons on mLoginType
     * cannot tell them apart; opening with either makes btn_login read the password field.
     */
    public static final int LOGIN_TYPE_OTHER = 0x02;//其它页面
    public static final int LOGIN_TYPE_ACTIVITY_CODE = 0x04;
    /**
     * Only this value sets mFromMain. It differs from LOGIN_TYPE_PHONE_CODE, so a screen opened
     * with it sends an SMS code from btn_login.
     */
    public static final int LOGIN_TYPE_MAIN = 0x01;//首页
    public static final int LOGIN_TYPE_PHONE_CODE = 0x02;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initParams() {
        setTvStatusBarHeight(tv_status_bar);
        StatusBarUtils.setStatusTextBlack(this);
        Bundle bundle = getIntent().getExtras();

        // An absent key reads as 0 and fails this check, so a missing or non-positive type keeps
        // the default LOGIN_TYPE_PHONE_CODE.
        if (bundle != null && bundle.getInt(EVENT_TYPE) > 0) {
            mLoginType = bundle.getInt(EVENT_TYPE, LOGIN_TYPE_PHONE_CODE);
        }
        // Fixed here for the screen's life: setLoginTypeView later changes mLoginType but never
        // mFromMain, so pushBind's exit path does not follow tab switches.
        mFromMain = mLoginType == LOGIN_TYPE_MAIN;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("首次登录会自动创新建账号，且代表同意《用户服务协议》和《隐私政策》");
        // Without a link movement method the clickable spans below receive no taps.
        tvFuWu.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                XWebParams params = new XWebParams();
                params.url = Constants.WEB_HOST.API_HOST_PREFIX + "UseAgreement";
                params.title = "用户服务协议";
                params.isShowTitle = true;
                WebActivity.go(LoginActivity.this, params);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Colors the linked title and removes the default underline.
                ds.setColor(Color.parseColor("#F79D7D"));
                ds.setUnderlineText(false);
            }
        };
        // Offsets count back from the end of the text. The last 6 characters are the bracketed
        // privacy title and the character before them is the joining word. The 8 before that, from
        // length-15 to length-7, are the bracketed service-agreement title, so editing the
        // sentence's ending shifts both ranges.
        spannableStringBuilder.setSpan(clickableSpan, spannableStringBuilder.length() - 15, spannableStringBuilder.length() - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                XWebParams params = new XWebParams();
                params.url = Constants.WEB_HOST.API_HOST_PREFIX + "PrivacyClause";
                params.title = "隐私政策";
                params.isShowTitle = true;
                WebActivity.go(LoginActivity.this, params);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#F79D7D"));
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(clickableSpan1, spannableStringBuilder.length() - 6, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Stops the view from painting a highlight behind a tapped link.
        tvFuWu.setHighlightColor(Color.TRANSPARENT);
        tvFuWu.setText(spannableStringBuilder);
        // Runs last, after the status bar and agreement text are set.
        initView();
    }

    public void initView() {
        ivBack.setOnClickListener(v -> finish());
        ivClearPhoneNum = findViewById(R.id.iv_clear_phone_num);
        ivClearValidateCode = findViewById(R.id.iv_clear_validate_code);
        etSmsCode = findViewById(R.id.et_verification_code);
        etPhone = findViewById(R.id.et_phone_number);
        tvVerificationCode = findViewById(R.id.tv_verification_code);
        tvCallPhone.setOnClickListener(v -> showCallPhoneKeFuDialog());
        ivClearPhoneNum.setOnClickListener(v -> etPhone.setText(""));
        ed_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Three conditions gate btn_yanzhengdeng's style here and in the two handlers
                // below: trimmed phone length exactly 11, trimmed code length exactly 6, and the
                // agreement box checked. Only the background changes, and the click handler
                // validates again. For example, 11 digits with a 5-digit code leaves the button in
                // its off style.
                if (charSequence.toString().trim().length() == 11) {
                    tv_yanzheng.setBackgroundResource(R.drawable.shape_login_button_on);
                    tv_yanzheng.setTextColor(Color.WHITE);
                    if (ed_yanzheng.getText().toString().trim().length() == 6) {
                        if (ctvXyzc.isChecked()) {
                            btn_yanzhengdeng.setBackgroundResource(R.drawable.shape_login_button_on);
                        } else
                            btn_yanzhengdeng.setBackgroundResource(R.drawable.shape_login_button_off);
                    } else
                        btn_yanzhengdeng.setBackgroundResource(R.drawable.shape_login_button_off);
                } else {
                    tv_yanzheng.setBackgroundResource(R.drawable.shape_login_edittext_bg);
                    tv_yanzheng.setTextColor(Color.parseColor("#B3B6B8"));
                }
                ivClearPhoneNum.setVisibility(charSequence.toString().trim().length() == 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ed_yanzheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the phone watcher from the code side, so typing in either field
                // re-evaluates the same rule.
                if (charSequence.toString().trim().length() == 6) {
                    if (ed_phone.getText().toString().trim().length() == 11) {
                        if (ctvXyzc.isChecked()) {
                            btn_yanzhengdeng.setBackgroundResource(R.drawable.shape_login_button_on);
                        } else
                            btn_yanzhengdeng.setBackgroundResource(R.drawable.shape_login_button_off);
                    } else
                        btn_yanzhengdeng.setBackgroundResource(R.drawable.shape_login_button_off);
                } else {
                    btn_yanzhengdeng.setBackgroundResource(R.drawable.shape_login_button_off);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivClearValidateCode.setOnClickListener(v -> {
            // Per setLoginTypeView, LOGIN_TYPE_PHONE_CODE is the mode that shows the password
            // field, so the clear button empties whichever input is visible.
            if (mLoginType == LOGIN_TYPE_PHONE_CODE) {
                etPassword.setText("");
            } else {
                etSmsCode.setText("");
            }
        });
        // The SMS code watcher and the password watcher below both drive the one clear button,
        // matching the single input shown in each mode.
        etSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ivClearValidateCode.setVisibility(charSequence.toString().trim().length() == 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ivClearValidateCode.setVisibility(charSequence.toString().trim().length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = etPhone.getText().toString();
                // Sends the untrimmed field text to the inherited clickSendSmsCode, along with the
                // label that was tapped.
                clickSendSmsCode(phone, "1", tvVerificationCode);

            }
        });
        ctvXyzc.setOnClickListener(v -> {
            // CheckedTextView does not toggle itself on click, so the state is flipped by hand
            // before the button style is recomputed.
            ctvXyzc.setChecked(!ctvXyzc.isChecked());
            if (ed_yanzheng.getText().toString().trim().length() == 6) {
                if (ctvXyzc.isChecked() && ed_phone.getText().toString().trim().length() == 11) {
                    btn_yanzhengdeng.setBackgroundResource(R.drawable.shape_login_button_on);
                } else
                    btn_yanzhengdeng.setBackgroundResource(R.drawable.shape_login_button_off);
            } else
                btn_yanzhengdeng.setBackgroundResource(R.drawable.shape_login_button_off);

        });
        btn_yanzhengdeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = ed_phone.getText().toString();
                if (Check.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                } else if (phone.trim().length() != 11) {
                    showToast("手机号不合法");
                    return;
                }
                String smsCode = ed_yanzheng.getText().toString();
                if (Check.isEmpty(smsCode)) {
                    showToast("请输入验证码");
                    return;
                } else if (smsCode.trim().length() < 6) {
                    showToast("请检查验证码");
                    return;
                }
                // The agreement box is checked last, so a missing phone or code is reported first.
                if (!ctvXyzc.isChecked()) {
                    showToast("请勾选《用户服务协议》和 《隐私政策》");
                    return;
                }
                // The code field is read again untrimmed, so surrounding spaces are sent as typed.
                apiRegister(phone.trim(), ed_yanzheng.getText().toString());
            }
        });
        tv_yanzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides an earlier wrong-code message before a new code is requested.
                tvCodeError.setVisibility(View.INVISIBLE);
                String phone = ed_phone.getText().toString();
                clickSendSmsCode(phone, "1", tv_yanzheng);

            }
        });
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = etPhone.getText().toString();
                if (Check.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                } else if (phone.trim().length() != 11) {
                    showToast("手机号不合法");
                    return;
                }
                // phoneNo is sent trimmed, as checked above.
                Map<String, String> map = new HashMap<>();
                map.put("phoneNo", phone.trim());
                // The two branches are exclusive, so the map gets exactly one method value: 0 with
                // the password, or 1 with the code. With mLoginType 1 or 4 the code branch runs.
                if (mLoginType == LOGIN_TYPE_PHONE_CODE) {
                    String pwd = etPassword.getText().toString();
                    if (Check.isEmpty(pwd)) {
                        showToast("请输入密码");
                        return;
                    }
                    map.put("method", "0");
                    map.put("password", pwd);
                }
                if (mLoginType != LOGIN_TYPE_PHONE_CODE) {
                    String smsCode = etSmsCode.getText().toString();
                    if (Check.isEmpty(smsCode)) {
                        showToast("请输入验证码");
                        return;
                    } else if (smsCode.trim().length() < 6) {
                        showToast("请检查验证码");
                        return;
                    }
                    map.put("method", "1");
                    // The code goes in untrimmed, while the length check above used the trimmed
                    // text.
                    map.put("verificationCode", smsCode);
                }
                login(map);

            }
        });

    }

    private void login(Map<String, String> stringStringMap) {
        // Stored in the inherited mLoadingDialog so dismissLoadingDialog can close it in either
        // callback.
        mLoadingDialog = ObserveDialog.showLoading(this, "登录中..");
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/user/login")
                .addAll(stringStringMap)
                .asResponse(XLoginResult.class)
                .subscribe(xLoginResult -> {
                    dismissLoadingDialog();
                    // Reads etPhone again at response time, untrimmed, rather than reusing the
                    // trimmed value sent as phoneNo.
                    C.preference().putPhone(etPhone.getText().toString());
                    // putTokenLogin saves the token with the "Bearer " prefix, and setRxHttp()
                    // runs only after it is saved.
                    C.preference().putTokenLogin(xLoginResult.token);
                    App.inst().setRxHttp();
                    // The loading dialog was already closed above, so the alias request runs with
                    // no dialog showing.
                    pushBind();

                }, throwable -> {
                    dismissLoadingDialog();
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        // Error code 105 is swallowed without a toast. Any other API error shows
                        // the server's message, and other failures show the throwable's message.
                        if (apiException.getCode() != 105) {
                            showToast(apiException.getMsg());
                        }
                    } else {
                        showToast(throwable.getMessage());
                    }

                });
    }

    private void apiRegister(String phone, String code) {
        showLoadingDialog();
        // Uses the inherited mBaseUrl, unlike login(), which posts to
        // Constants.Net.API_HOST_PREFIX.
        RxHttp.postJson(mBaseUrl + "api/app/register")
                .addHeader("Content-Type", "application/json")
                .add("login", phone)
                .add("validCode", code)
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    try {
                        JSONObject result = new JSONObject(s);
                        // getString throws JSONException when id_token is missing or the body is
                        // not JSON; the catch then closes the dialog and shows the parser message.
                        String token = result.getString("id_token");
                        C.preference().putPhone(phone);
                        C.preference().putTokenLogin(token);
                        App.inst().setRxHttp();
                        // Unlike login(), the loading dialog stays open here, and pushBind closes
                        // it after its request succeeds.
                        pushBind();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismissLoadingDialog();
                        showToast(e.getMessage());
                    }
                }), throwable -> runOnUiThread(() -> {
                    dismissLoadingDialog();
                    // only an API error carries a server message to compare
                    if (throwable instanceof ApiException
                            && "验证码错误".equals(((ApiException) throwable).getMsg())) {
                        tvCodeError.setVisibility(View.VISIBLE);
                    } else {
                        apiException(throwable);
                    }
                }));
    }

    private void pushBind() {
        // The push registration id is placed directly into the path of the alias request.
        String push_onlyId = JPushInterface.getRegistrationID(this);
        RxHttp.postJson(mBaseUrl + "api/app/jPush/alias/" + push_onlyId)
                .addHeader("Content-Type", "application/json")
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    // Posts the same login event on two buses. The EventBus copy is sticky, so
                    // subscribers that register later still receive it.
                    RxFlowableBus.inst().post(new RxEvent(RxEvent.ACTION_LOGIN_SUCCESS));
                    EventBus.getDefault().postSticky(new RxEvent(RxEvent.ACTION_LOGIN_SUCCESS));
                    // Opened from the main page, the screen moves to MainActivity and finishes;
                    // otherwise it returns RESULT_OK to its caller and finishes.
                    if (mFromMain) {
                        NavUtil.gotoActivityAndFinish(this, MainActivity.class, null);
                    } else {
                        setResult(RESULT_OK);
                        finish();


                    }
                    dismissLoadingDialog();
                }), throwable -> {
                    // On failure the screen stays open and the error goes to the inherited
                    // apiException.
                    apiException(throwable);
                });
    }


    @OnClick({R.id.tv_pwd_login})
    public void pwdLogin() {
        // Passes the literal 2, the value of LOGIN_TYPE_PHONE_CODE, which setLoginTypeView treats
        // as the password mode.
        setLoginTypeView(2, tvPwdLogin, tvPhoneCodeLogin, tvPwdLoginBelowIcon, tvPhoneCodeLoginIcon, tvVerificationCode, etPassword, etVerificationCode);
    }

    @OnClick({R.id.tv_phone_code_login})
    public void phoneCodeLogin() {
        // LOGIN_TYPE_ACTIVITY_CODE is 4, which shows the send-code label and SMS field and hides
        // the password.
        setLoginTypeView(LOGIN_TYPE_ACTIVITY_CODE, tvPhoneCodeLogin, tvPwdLogin, tvPhoneCodeLoginIcon, tvPwdLoginBelowIcon, tvVerificationCode, etPassword, etVerificationCode);
    }


    private void setLoginTypeView(int loginType, TextView selectedTypeText, TextView otherTypeText,
                                  TextView selectedTypeIcon, TextView otherTypeIcon, TextView verificationCode,
                                  TextView password, TextView smsCode) {
        // Changes which fields btn_login reads and which one the clear button empties, but leaves
        // mFromMain alone.
        mLoginType = loginType;
        ViewUtils.setTextColor(this, selectedTypeText, R.color.login_type1);
        ViewUtils.setTextColor(this, otherTypeText, R.color.login_type2);
        selectedTypeIcon.setVisibility(View.VISIBLE);
        otherTypeIcon.setVisibility(View.INVISIBLE);
        // Worked example: loginType 2 hides the send-code label and SMS field and shows the
        // password; any other value, such as 4, does the reverse.
        verificationCode.setVisibility(loginType == LOGIN_TYPE_PHONE_CODE ? View.GONE : View.VISIBLE);
        password.setVisibility(loginType == LOGIN_TYPE_PHONE_CODE ? View.VISIBLE : View.GONE);
        smsCode.setVisibility(loginType == LOGIN_TYPE_PHONE_CODE ? View.GONE : View.VISIBLE);
    }


    /**
     * initParams ignores any loginType at or below 0 and keeps its default. A value of 1 makes the
     * screen open MainActivity after a successful login.
     */
    public static void go(Activity activity, int loginType) {
        Bundle bundle = new Bundle();
        bundle.putInt("eventType", loginType);
        NavUtil.gotoActivity(activity, LoginActivity.class, bundle);
    }
}
