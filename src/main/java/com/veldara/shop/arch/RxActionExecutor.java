/*
 * Runs RxJava sources on behalf of an ActionCreator. Each execute method subscribes the source on
 * the io scheduler, delivers results on the Android main thread, and stores the resulting
 * Disposable in the action under "rx_subscription". The request variants post the action with
 * state 4 once subscribed, then post state 1 with the result or state 2 with the error through
 * postState. The general observable variant posts each item or error through postInstant instead.
 * When isActionProcessing reports the action as running, no new subscription is made.
 */
package com.veldara.shop.arch;

import com.veldara.shop.application.component.C;
import com.veldara.shop.arch.dedup.RxDeduplicator;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Advanced {@link ActionCreator} with RxJava support.
 *
 */
public abstract class RxActionExecutor extends ActionCreator {
    private static final String TAG = "RxActionExecutor";

    protected RxActionExecutor() {
        // Installed in the constructor so it is in place before any execute method can run.
        setDeduplicator(new RxDeduplicator());
    }

    protected final <T> void executeRequest(Action action, Observable<T> observable) {
        // For a running action only state 4 is posted again for the same instance, with no second
        // subscription.
        if (isActionProcessing(action)) {
            postState(4, action);
            return;
        }

        // The success and error paths each post a new action built by fromAction, carrying the
        // value under KEY_RESULT or KEY_ERROR.
        action.put("rx_subscription", observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (T result) -> postState(1, fromAction(action, Action.KEY_RESULT, result)),
                        (Throwable error) -> postState(2, fromAction(action, Action.KEY_ERROR, error))));

        // Posted after subscribing; when called on the main thread, observeOn queues the callbacks
        // to that thread, so they run after this post.
        postState(4, action);
    }

    protected final <T> void executeGeneralObservable(Action action, Observable<T> observable) {
        // Each emitted item or the error is posted at once through postInstant, and no state 4 is
        // posted either on start or while running.
        if (isActionProcessing(action)) {
            // keep using current action instance, no post
            return;
        }

        action.put("rx_subscription", observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (T result) -> postInstant(fromInstantAction(action, Action.KEY_RESULT, result)),
                        (Throwable error) -> postInstant(fromInstantAction(action, Action.KEY_ERROR, error))));
    }

    public final <T> void executeRequest(Action action, Single<T> single) {
        if (isActionProcessing(action)) {
            // Unlike the Observable and Flowable variants, the running case marks this action
            // instance itself as instant with state 4 and sends it through postInstant rather than
            // postState.
            action.state = 4;
            action.isInstant = true;
            postInstant(action);
            return;
        }

        action.put("rx_subscription", single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (T result) -> postState(1, fromAction(action, Action.KEY_RESULT, result)),
                        (Throwable error) -> postState(2, fromAction(action, Action.KEY_ERROR, error))));

        postState(4, action);
    }

    protected final <T> void executeRequest(Action action, Flowable<T> flowable) {
        if (isActionProcessing(action)) {
            postState(4, action);
            return;
        }

        action.put("rx_subscription", flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (T result) -> postState(1, fromAction(action, Action.KEY_RESULT, result)),
                        (Throwable error) -> postState(2, fromAction(action, Action.KEY_ERROR, error))));

        postState(4, action);
    }

    protected final boolean cancelRequest(Action action) {
        // Posts state 3 and returns postState's result; the subscription stored on the action is
        // not disposed here.
        return postState(3, action);
    }

    /**
     * @return stored session id
     */
    protected String getSessionId() {
        return C.preference().getSessionId();
    }
}
