/*
 * Runs caller-supplied tasks asynchronously on RxJava schedulers, either the Android main thread
 * or the IO pool. Each call wraps the task in a one-item Observable, and observeOn moves the
 * subscriber that invokes the task off the caller's thread.
 */
package com.veldara.shop.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ThreadUtils {

    public static void doOnUIThread(UITask task) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(Observable.just(task).observeOn(AndroidSchedulers.mainThread()).subscribe(uiTask -> uiTask.doOnUI()));
    }

    public static void doOnIOThread(ThreadTask task) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(Observable.just(task).observeOn(Schedulers.io()).subscribe(uiTask -> uiTask.doOnThread()));
    }

    public static void doOnIOThread(ThreadTask task, CallBack callBack) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // The callback runs on the same IO thread right after doOnThread returns, not on the UI
        // thread, and a null callback is skipped.
        compositeDisposable.add(Observable.just(task).observeOn(Schedulers.io()).subscribe(uiTask -> {
            uiTask.doOnThread();
            if (callBack != null) {
                callBack.doCallBack();
            }

        }));
    }

    public interface ThreadTask {
        public void doOnThread();
    }

    public interface UITask {
        public void doOnUI();
    }

    public interface CallBack {
        public void doCallBack();
    }
}
