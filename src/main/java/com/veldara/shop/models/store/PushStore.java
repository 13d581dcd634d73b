/*
 * Singleton store that reacts to one action type and republishes its BaseResponse as a success
 * LoadingData on the push-token subject. The action is passed through ActionCorrector.correct
 * before its result is read. Subscribers to observePushTokenLoading receive only events emitted
 * after they subscribe.
 */
package com.veldara.shop.models.store;

import com.veldara.shop.application.App;
import com.veldara.shop.arch.Action;
import com.veldara.shop.arch.ComponentStore;
import com.veldara.shop.arch.data.LoadingData;
import com.veldara.shop.models.data.ActionCorrector;
import com.veldara.shop.models.response.BaseResponse;

import io.reactivex.subjects.PublishSubject;

public class PushStore extends ComponentStore {

    static final PushStore apiStore = new PushStore();

    private final PublishSubject<LoadingData> loadingPushToken = PublishSubject.create();

    private PushStore() {
        super(App.inst().getContext());
    }

    public static PushStore create() {
        return apiStore;
    }

    public PublishSubject<LoadingData> observePushTokenLoading() {
        return loadingPushToken;
    }

    @Override
    protected void onAction(Action action) {
        LoadingData loadingData;
        BaseResponse result;
        switch (action.type) {
            case 196608:
                ActionCorrector.correct(action);
                result = (BaseResponse) action.get(Action.KEY_RESULT);
                // An event is emitted only for a non-null result whose mcode equals "9999"; any
                // other code, or a null result, is dropped without notice. A non-null result with
                // a null mcode would throw here.
                if (result != null && result.mcode.equals("9999")) {
                    loadingData = LoadingData.successData(1);
                    loadingData.ext = result;
                    loadingPushToken.onNext(loadingData);
                }
                break;
        }
    }

}
