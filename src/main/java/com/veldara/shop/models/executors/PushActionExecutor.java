package com.veldara.shop.models.executors;

import com.veldara.shop.application.component.C;
import com.veldara.shop.arch.Action;
import com.veldara.shop.arch.RxActionExecutor;
import com.veldara.shop.models.response.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Push actions; PushStore handles them.
 */
public class PushActionExecutor extends RxActionExecutor {

    /**
     * 上传推送 token. Handled by PushStore, which passes on responses whose mcode is "9999".
     */
    public static final int ACTION_SET_PUSH_TOKEN = 3 << 16;

    public static final String KEY_PUSH_TOKEN = "pushToken";

    private static final PushActionExecutor sInstance = new PushActionExecutor();

    private PushActionExecutor() {
    }

    public static PushActionExecutor create() {
        return sInstance;
    }

    interface PushService {
        @POST("api/app/push-token")
        Observable<BaseResponse<Object>> setAppPushToken(@Header("Authorization") String authorization,
                                                         @Body RequestBody body);
    }

    /**
     * Sends the device's push token for the logged-in user. body is the JSON PushComponent builds
     * (pushDeviceBrand, pushDeviceModel, pushToken); token keys the action, so a second upload of
     * the same token while the first is running is dropped.
     */
    public void setAppPushToken(RequestBody body, String token) {
        Action action = newStateAction(ACTION_SET_PUSH_TOKEN, token, KEY_PUSH_TOKEN, token);
        PushService service = C.api().retrofit().create(PushService.class);
        executeRequest(action, service.setAppPushToken(C.preference().getTokenLogin(), body));
    }
}
