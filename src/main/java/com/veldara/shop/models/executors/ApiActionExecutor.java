package com.veldara.shop.models.executors;

import com.veldara.shop.arch.RxActionExecutor;

/**
 * Action creator of the general API actions that ApiStore handles (types 1 to 4: valid code,
 * login code, login and splash advert). BaseActivity holds it as mApiActionExecutor; no screen
 * posts through it yet, the screens call the API with RxHttp directly.
 */
public class ApiActionExecutor extends RxActionExecutor {

    /**
     * One instance for the app, registered with Flux by AppRuntime.
     */
    private static final ApiActionExecutor sInstance = new ApiActionExecutor();

    private ApiActionExecutor() {
    }

    public static ApiActionExecutor create() {
        return sInstance;
    }
}
