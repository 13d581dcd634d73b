/*
 * Wires action creators and stores to one Dispatcher. Subclasses add them with addStore and
 * addActionCreator, then launch hands each creator the dispatcher and registers and starts each
 * store. shutdown undoes this. launch may run only once, since launched is never reset, and
 * shutdown only after launch.
 */
package com.veldara.shop.arch;

import android.util.ArrayMap;

import java.util.Map;

public class Flux {

    private final Dispatcher dispatcher = new Dispatcher();
    private final Map<Class<? extends AbsStore>, AbsStore> storePool = new ArrayMap<>();
    private final Map<Class<? extends ActionCreator>, ActionCreator> actionCreatorPool = new ArrayMap<>();

    private boolean launched;

    public void launch() {
        if (launched) {
            throw new IllegalStateException("Flux should never be launched twice.");
        }
        launched = true;
        for (ActionCreator actionCreator : actionCreatorPool.values()) {
            actionCreator.setDispatcher(dispatcher);
        }
        for (AbsStore store : storePool.values()) {
            // Registered before onStart, so the store receives any action posted from its own
            // onStart.
            dispatcher.register(store);
            store.onStart();
        }
    }

    public void shutdown() {
        if (!launched) {
            throw new IllegalStateException("Flux should never be shut down before launching.");
        }
        // Subscriptions end first, so stores get nothing further; creators then throw on any post.
        dispatcher.unregisterAll();
        for (ActionCreator actionCreator : actionCreatorPool.values()) {
            actionCreator.setDispatcher(null);
            actionCreator.reset();
        }
        for (AbsStore store : storePool.values()) {
            store.onStop();
        }
    }

    protected final void addStore(AbsStore store) {
        // Keyed by runtime class: a second store of the same class replaces the first, and
        // getStore needs that exact class.
        storePool.put(store.getClass(), store);
    }

    @SuppressWarnings("unchecked")
    public <T extends AbsStore> T getStore(Class<T> clazz) {
        return (T) storePool.get(clazz);
    }

    @SuppressWarnings("unchecked")
    public <T extends ActionCreator> T getActionCreator(Class<T> clazz) {
        return (T) actionCreatorPool.get(clazz);
    }

    protected final void addActionCreator(ActionCreator actionCreator) {
        actionCreatorPool.put(actionCreator.getClass(), actionCreator);
    }
}
