/*
 * Singleton store that forwards the outcome of one action type to subscribers as
 * FetchData<UpdateResponse> events. Each event carries the action state, the response (only when
 * the state is 1) and any error stored under Action.KEY_ERROR. observerUpgrade exposes the subject
 * through hide(), so callers can subscribe but cannot push events into it.
 */
package com.veldara.shop.models.store;

import android.content.Context;

import com.veldara.shop.application.PresentationApp;
import com.veldara.shop.arch.Action;
import com.veldara.shop.arch.ComponentStore;
import com.veldara.shop.features.update.FetchData;
import com.veldara.shop.models.data.ActionCorrector;
import com.veldara.shop.models.response.UpdateResponse;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class UpgradeStore extends ComponentStore {

    /**
     * Built at class load from PresentationApp's application, so that application must exist
     * before this class is first touched.
     */
    private static UpgradeStore upgradeStore = new UpgradeStore(PresentationApp.inst().getApp());

    private PublishSubject<FetchData<UpdateResponse>> publishSubject = PublishSubject.create();

    public UpgradeStore(Context context) {
        super(context);
    }

    public static UpgradeStore create() {
        return upgradeStore;
    }

    public Observable<FetchData<UpdateResponse>> observerUpgrade() {
        return publishSubject.hide();
    }

    @Override
    protected void onAction(Action action) {
        switch (action.type) {
            case 131072:
                ActionCorrector.correct(action);
                // In state 1 the result is cast and, when its data is present, stamped with the
                // action's "timestamp" value as checkTimestamp. A null response in this state
                // would throw at the data check.
                if (action.state == 1) {
                    UpdateResponse response = (UpdateResponse) action.get(Action.KEY_RESULT);
                    if (response.data != null)
                        ((UpdateResponse.Data) response.data).checkTimestamp = (String) action.get("timestamp");
                    publishSubject.onNext(FetchData.create(action.state, response,
                            (Throwable) action.get(Action.KEY_ERROR)));
                } else {
                    publishSubject.onNext(FetchData.create(action.state, null, (Throwable)
                            action.get(Action.KEY_ERROR)));
                }
                break;
        }
    }

}
