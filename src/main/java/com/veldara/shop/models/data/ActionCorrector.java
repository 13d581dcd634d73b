/*
 * Inspects an Action after a request and adjusts it in place. For an HttpException error it reads
 * the error body, and any failure while reading is sent to the crash reporter. A result in state 1
 * that is a BaseResponse is checked for success; if it fails, the action moves to state 2 with an
 * error built from the response message.
 */
package com.veldara.shop.models.data;

import android.app.Activity;

import com.veldara.shop.application.component.C;
import com.veldara.shop.arch.Action;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.response.BaseResponse;
import com.tencent.bugly.crashreport.CrashReport;

import retrofit2.HttpException;

/**
 * 检查Action中包含的异常
 */

public final class ActionCorrector {

    private static final String TAG = "ActionCorrector";

    private ActionCorrector() {
    }

    public static void correct(Action action) {
        Throwable error = (Throwable) action.get(Action.KEY_ERROR);

        if (error instanceof HttpException) {
            try {
                // response() and errorBody() can be null in Retrofit and string() can throw
                // IOException; the catch below reports all of these instead of letting them
                // escape.
                String message = ((HttpException) error).response().errorBody().string();

                if (Check.isEmpty(message)) {
                    return;
                }

                Activity activity = C.activityMonitor().getTopActivity();
                if (activity != null && !activity.isFinishing()) {
                    return;
                }
            } catch (Throwable throwable) {
                CrashReport.postCatchedException(throwable);
            }

        } else if (action.state == 1) {
            if (action.get(Action.KEY_RESULT) instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) action.get(Action.KEY_RESULT);

                // Example: mcode "1001", status 500, msg "no stock" passes this check, so state
                // becomes 2 and KEY_ERROR holds Exception("no stock"); status 200 or mcode "9999"
                // leaves the action unchanged.
                if (response == null || "9999".equals(response.mcode) || response.status == 200) {
                    return;
                }

                action.state = 2;
                action.put(Action.KEY_ERROR, new Exception(response.msg));
            }
        }


    }
}
