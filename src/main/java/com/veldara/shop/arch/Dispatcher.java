/*
 * Broadcasts actions through one serialized subject to each registered store. A store gets one
 * subscription per class, feeding every posted action to its onAction on the posting thread.
 * Because subscriptions are keyed by class, a second instance of a registered class is not
 * subscribed, and unregistering any instance of that class ends the subscription.
 */
package com.veldara.shop.arch;

import androidx.collection.ArrayMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

@SuppressWarnings("unchecked")
public class Dispatcher {
    /**
     * toSerialized lets several threads post while keeping onNext calls one at a time.
     */
    private final Subject<Action> busSubject = PublishSubject.<Action>create().toSerialized();
    private final ArrayMap<Class<? extends AbsStore>, Disposable> storeMap = new ArrayMap<>();

    void post(Action action) {
        busSubject.onNext(action);
    }

    void register(AbsStore store) {
        Class<? extends AbsStore> storeClass = (Class<? extends AbsStore>) store.getClass();
        Disposable disposable = storeMap.get(storeClass);
        // Subscribes again only if there is no subscription yet or it has been disposed.
        if (disposable == null || disposable.isDisposed()) {
            storeMap.put(storeClass, busSubject.hide().subscribe(store::onAction));
        }
    }

    void unregister(AbsStore store) {
        Class<? extends AbsStore> storeClass = (Class<? extends AbsStore>) store.getClass();
        Disposable disposable = storeMap.get(storeClass);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            storeMap.remove(storeClass);
        }
    }

    void unregisterAll() {
        for (Disposable disposable : storeMap.values()) {
            disposable.dispose();
        }
        storeMap.clear();
    }

}
