/*
 * Wraps the WeChat open SDK for login, web-page sharing and payment behind a single lazily created
 * instance that shares one static IWXAPI client. initialize must run first, since registApp,
 * isSupport, pay, share and handleIntent all call that client directly. Login is split in two:
 * ssoLogin stores the token listener and sends an authorization request, and requestToken later
 * exchanges an authorization code on a background task, reporting to that listener and then to a
 * finish listener. handleIntent passes incoming intents to an SDK event handler.
 */
package com.veldara.shop.common.social;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.veldara.shop.common.social.listener.CommonTokenListener;
import com.veldara.shop.common.social.listener.TaskFinishListener;
import com.veldara.shop.common.social.oauth2.WeChatClientParametersAuthentication;
import com.veldara.shop.common.social.oauth2.WeChatCommonTokenRequest;
import com.veldara.shop.common.social.oauth2.WeChatTokenResponse;
import com.veldara.shop.common.social.utils.CommonConstants;
import com.veldara.shop.common.social.utils.CommonToken;
import com.veldara.shop.common.social.utils.SocialPlatform;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

public class WeChatApi extends CommonBaseApi {

    /**
     * Static and created only by the first initialize call; later calls update mAppId but keep
     * this client.
     */
    private static IWXAPI sWXAPI;
    private static WeChatApi mWeChatApi;

    private WeChatApi() {
    }

    /**
     * Creates the instance on first use; the second null check inside the class lock keeps two
     * threads that both passed the first check from each building one.
     */
    public static WeChatApi getInstance() {
        if (mWeChatApi == null) {
            synchronized (WeChatApi.class) {
                if (mWeChatApi == null) {
                    mWeChatApi = new WeChatApi();
                }
            }
        }
        return mWeChatApi;
    }

    @Override
    public void registApp(Context context) {
        // The superclass call throws IllegalArgumentException when the app id is empty, so
        // registration with the client only happens after a non-empty id was set.
        super.registApp(context);
        sWXAPI.registerApp(mAppId);
    }

    @Override
    public void initialize(Context context, String appId, String appSecret) {
        super.initialize(context, appId, appSecret);
        if (sWXAPI == null) {
            sWXAPI = WXAPIFactory.createWXAPI(context, mAppId);
        }
    }

    @Override
    protected void checkSupport(Context context) {
        // Only shows a long toast when the app is missing; it does not throw, so ssoLogin and
        // share go on to send their requests anyway.
        if (!isSupport(context)) {
            Toast.makeText(context, "微信未安装或版本过低", Toast.LENGTH_LONG).show();
        }
    }

    public SocialPlatform getPlatformType() {
        return SocialPlatform.WeChat;
    }

    @Override
    public boolean isSupport(Activity activity) {
        // The superclass call is kept for its app-id check; its false result is discarded and the
        // answer is whether the app is installed.
        super.isSupport(activity);
        return sWXAPI.isWXAppInstalled();
    }

    @Override
    public boolean isSupport(Context context) {
        super.isSupport(context);
        return sWXAPI.isWXAppInstalled();
    }

    @Override
    public void ssoLogin(Activity activity, CommonTokenListener commonTokenListener) {
        super.ssoLogin(activity, commonTokenListener);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is also stored in the shared static CommonConstants.OAUTH2_STATE; the
        // millisecond suffix gives each login attempt a different value.
        CommonConstants.OAUTH2_STATE = "com.zhihu.android.social.oauth2.state.prefix" + System.currentTimeMillis();
        req.state = CommonConstants.OAUTH2_STATE;
        sWXAPI.sendReq(req);
    }

    @Override
    public void share(Activity activity, Intent intent, String url, String title, String description, byte[] thumb) {
        super.share(activity, intent, url, title, description, thumb);
        shareToWeChat(intent, url, title, description, thumb);
    }

    /**
     * Returns true only after a pay request is sent; if the installed app reports a supported API
     * below 0x22000001, nothing is sent and false is returned. An empty or null result string
     * leaves extData unset.
     */
    public boolean pay(String partner_id, String prepay_id, String noncestr, String sign,
                       String timestamp, String packageValue, String mResultString) throws Exception {
        boolean result = false;

        int wxSdkVersion = sWXAPI.getWXAppSupportAPI();
        if (wxSdkVersion >= 0x22000001) {
            PayReq req = new PayReq();
            req.appId = mAppId;
            req.partnerId = partner_id;
            req.prepayId = prepay_id;
            req.nonceStr = noncestr;
            req.timeStamp = timestamp;
            req.packageValue = packageValue;
            req.sign = sign;
            if (!TextUtils.isEmpty(mResultString)) {
                req.extData = mResultString;
            }
            sWXAPI.sendReq(req);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    private void shareToWeChat(Intent intent, String url, String title, String description, byte[] thumb) {
        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        localWXWebpageObject.webpageUrl = url;

        WXMediaMessage localWXMediaMessage = new WXMediaMessage();
        localWXMediaMessage.mediaObject = localWXWebpageObject;
        localWXMediaMessage.title = title;
        localWXMediaMessage.description = description;
        localWXMediaMessage.thumbData = thumb;

        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        localReq.transaction = buildTransaction("webpage");
        localReq.message = localWXMediaMessage;

        // The intent must carry an explicit component, such as those from WeChatHelper's intent
        // builders, or getComponent returns null here. The class name suffix picks the scene:
        // ShareImgUI gives a chat session, ShareToTimeLineUI the timeline, AddFavoriteUI
        // favorites; any other name leaves the request's default scene.
        ComponentName componentName = intent.getComponent();
        // shareToChat
        if (componentName.getClassName().endsWith("ShareImgUI")) {
            localReq.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // shareToTimeline
        else if (componentName.getClassName().endsWith("ShareToTimeLineUI")) {
            localReq.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // addBookmark
        else if (componentName.getClassName().endsWith("AddFavoriteUI")) {
            localReq.scene = SendMessageToWX.Req.WXSceneFavorite;
        }

        sWXAPI.sendReq(localReq);
    }

    private String buildTransaction(final String type) {
        // A type such as "webpage" yields "webpage" followed by the current millisecond count; a
        // null type yields the count alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Builds a token request against the OAuth2 access-token endpoint, authenticated with the
     * stored app id and secret, and runs it off the main thread; since it uses AsyncTask.execute,
     * call it from the main thread.
     */
    void requestToken(final String code, final TaskFinishListener taskFinishListener) {

        WeChatCommonTokenRequest weChatCommonTokenRequest = new WeChatCommonTokenRequest.Builder()
                .setTokenServerEncodedUrl("https://api.weixin.qq.com/sns/oauth2/access_token")
                .setClientAuthentication(new WeChatClientParametersAuthentication(mAppId, mAppSecret))
                .build();

        // The listener from the latest ssoLogin is passed in now, so a later login does not
        // redirect this task's result.
        new GetTokenTask(weChatCommonTokenRequest, code, mCommonTokenListener, taskFinishListener).execute();

    }

    void handleIntent(Intent intent, IWXAPIEventHandler iwxapiEventHandler) {
        sWXAPI.handleIntent(intent, iwxapiEventHandler);
    }

    private class GetTokenTask extends AsyncTask<Void, Void, WeChatTokenResponse> {

        private WeChatCommonTokenRequest mWeChatCommonTokenRequest;

        private String mCode;

        private CommonTokenListener mCommonTokenListener;

        private TaskFinishListener mTaskFinishListener;

        private Exception mException;

        public GetTokenTask(WeChatCommonTokenRequest weChatCommonTokenRequest, String code,
                            CommonTokenListener commonTokenListener,
                            TaskFinishListener taskFinishListener) {
            mWeChatCommonTokenRequest = weChatCommonTokenRequest;
            mCode = code;
            mCommonTokenListener = commonTokenListener;
            mTaskFinishListener = taskFinishListener;
        }

        @Override
        public WeChatTokenResponse doInBackground(Void... voids) {
            WeChatTokenResponse weChatTokenResponse = null;
            try {
                weChatTokenResponse = mWeChatCommonTokenRequest
                        .newTokenRequest(mCode)
                        .execute();
            } catch (IOException e) {
                // Kept for onPostExecute, which reports it on the main thread.
                mException = e;
            }
            return weChatTokenResponse;
        }


        @Override
        public void onPostExecute(WeChatTokenResponse weChatTokenResponse) {
            // A non-null response is always passed to responseTokenSuccess, even when the server
            // reported an error; the token then carries isSuccess false with the error code and
            // message. Only a missing response goes to responseTokenFailed, with the caught
            // IOException or else a NullPointerException. The finish listener is called in both
            // cases.
            if (weChatTokenResponse != null) {
                CommonToken commonToken = new CommonToken();
                commonToken.setSocialPlatform(getPlatformType());
                if (weChatTokenResponse.isSuccess()) {
                    commonToken.setIsSuccess(true);
                    commonToken.setAccessToken(weChatTokenResponse.getAccessToken());
                    commonToken.setRefreshToken(weChatTokenResponse.getRefreshToken());
                    commonToken.setExpireIn(String.valueOf(weChatTokenResponse.getExpiresInSeconds()));
                    commonToken.setUid(weChatTokenResponse.getOpenid());
                    commonToken.setUnionid(weChatTokenResponse.getUnionid());
                } else {
                    commonToken.setIsSuccess(false);
                    commonToken.setErrorCode(weChatTokenResponse.getErrcode());
                    commonToken.setErrorMsg(weChatTokenResponse.getErrmsg());
                }
                mCommonTokenListener.responseTokenSuccess(commonToken);
            } else {
                mCommonTokenListener.responseTokenFailed(mException != null ? mException
                        : new NullPointerException("Response should not be null"));
            }
            mTaskFinishListener.alreadyFinish();
        }
    }
}
