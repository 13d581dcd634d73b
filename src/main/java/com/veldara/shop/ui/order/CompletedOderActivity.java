/*
 * Requests one order by the int "ID" extra and, when the response arrives, only closes the loading
 * dialog; the response body is not read. go() is the way in, putting the id into the bundle under
 * ID. The subscription's dispose method is stored as cancelRequest and run in onDestroy.
 */
package com.veldara.shop.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.veldara.shop.databinding.ActivityCompletoderBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.NavUtil;

import rxhttp.wrapper.param.RxHttp;

public class CompletedOderActivity extends BaseBindingActivity<ActivityCompletoderBinding> {

    private static final String ID = "ID";

    /**
     * Method reference to the current subscription's dispose; null until apiData runs.
     */
    private Runnable cancelRequest;


    @Override
    public void initParams() {
        Intent intent = getIntent();
        int id = intent.getIntExtra(ID, 0);
        apiData(id);
    }

    private void apiData(int id) {
        showLoadingDialog();
        // "::dispose" binds the Disposable returned by subscribe, so running cancelRequest
        // disposes this request.
        cancelRequest = RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/orders/" + id)
                .asString()
                .subscribe(response -> {
                    runOnUiThread(() -> {
                        try {
                            dismissLoadingDialog();
                        } catch (Exception e) {
                            dismissLoadingDialog("解析订单数据失败");
                        }
                    });
                }, throwable -> {
                    // A failed request closes the dialog with an error message.
                    dismissLoadingDialog("获取订单异常");
                })::dispose;
    }

    @Override
    protected void onDestroy() {
        if (cancelRequest != null) {
            // Disposing before super.onDestroy keeps pending response handlers from running after
            // the activity is destroyed.
            cancelRequest.run();
        }
        super.onDestroy();
    }

    /**
     * Stores the id under the same ID key that initParams reads.
     */
    public static void go(Activity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(ID, id);
        NavUtil.gotoActivity(activity, CompletedOderActivity.class, bundle);

    }
}
