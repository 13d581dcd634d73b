/*
 * Singleton store that turns finished actions into success events on one of four PublishSubjects,
 * chosen by the action's type code. Each branch of onAction first passes the action through
 * ActionCorrector.correct. It then reads the BaseResponse stored under Action.KEY_RESULT and, only
 * when that is non-null, wraps it in LoadingData.successData(1) with ext set to the response.
 * Observers get the subject from the matching observe method; because these are PublishSubjects, a
 * subscriber sees only events emitted after it subscribes.
 */
package com.veldara.shop.models.store;

import com.veldara.shop.application.App;
import com.veldara.shop.arch.Action;
import com.veldara.shop.arch.ComponentStore;
import com.veldara.shop.arch.data.LoadingData;
import com.veldara.shop.models.data.ActionCorrector;
import com.veldara.shop.models.response.BaseResponse;

import io.reactivex.subjects.PublishSubject;

public class ApiStore extends ComponentStore {

    /**
     * Built eagerly when the class loads, so App.inst() must already return an app with a context
     * by then; create() always returns this one instance.
     */
    static final ApiStore apiStore = new ApiStore();

    private final PublishSubject<LoadingData> loadingLoginMobileCode = PublishSubject.create();
    private final PublishSubject<LoadingData> loadingMobileValidCode = PublishSubject.create();
    private final PublishSubject<LoadingData> loadingLogin = PublishSubject.create();
    private final PublishSubject<LoadingData> loadingSplashAdvert = PublishSubject.create();

    private ApiStore() {
        super(App.inst().getContext());
    }

    public static ApiStore create() {
        return apiStore;
    }

    public PublishSubject<LoadingData> observeLoginMobileCodeLoading() {
        return loadingLoginMobileCode;
    }
    public PublishSubject<LoadingData> observeMobileValidCodeLoading() {
        return loadingMobileValidCode;
    }
    public PublishSubject<LoadingData> observeLoginLoading() {
        return loadingLogin;
    }
    public PublishSubject<LoadingData> observeSplashAdvertLoading() {
        return loadingSplashAdvert;
    }

    @Override
    protected void onAction(Action action) {
        LoadingData loadingData;
        BaseResponse result;
        // Type 1 feeds the mobile-valid-code subject, type 2 the login-mobile-code subject, type 3
        // login and type 4 splash-advert; any other type is ignored. A null result emits nothing,
        // so observers get no event at all for that action.
        switch (action.type) {
            case 1:
                ActionCorrector.correct(action);
                result = (BaseResponse) action.get(Action.KEY_RESULT);
                if (result != null) {
                    loadingData = LoadingData.successData(1);
                    loadingData.ext = result;
                    loadingMobileValidCode.onNext(loadingData);
                }
                break;
            case 2:
                ActionCorrector.correct(action);
                result = (BaseResponse) action.get(Action.KEY_RESULT);
                if (result != null) {
                    loadingData = LoadingData.successData(1);
                    loadingData.ext = result;
                    loadingLoginMobileCode.onNext(loadingData);
                }
                break;
            case 3:
                ActionCorrector.correct(action);
                result = (BaseResponse) action.get(Action.KEY_RESULT);
                if (result != null) {
                    loadingData = LoadingData.successData(1);
                    loadingData.ext = result;
                    loadingLogin.onNext(loadingData);
                }
                break;
            case 4:
                ActionCorrector.correct(action);
                result = (BaseResponse) action.get(Action.KEY_RESULT);
                if (result != null) {
                    loadingData = LoadingData.successData(1);
                    loadingData.ext = result;
                    loadingSplashAdvert.onNext(loadingData);
                }
                break;
        }
    }

}
