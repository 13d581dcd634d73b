/*
 * Maps each action token to the action and the Disposable stored in it under RX_SUBSCRIPTION, so
 * only the latest subscription per token stays alive. Registering a new action for a token first
 * disposes a still-active earlier subscription. cancelAction removes the entry and disposes its
 * subscription, while finishAction only removes the entry and leaves the subscription as it is.
 * clear disposes every active subscription before emptying the map.
 */
package com.veldara.shop.arch.dedup;

import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import com.veldara.shop.arch.Action;

import io.reactivex.disposables.Disposable;

/**
 * when an action is given, with a disposable,
 * cancel that disposable if registered before;
 */
public class RxDeduplicator implements IDeduplicator {
    private static final String TAG = RxDeduplicator.class.getSimpleName();
    private final ArrayMap<String, Pair<Action, Disposable>> actionKeyMap = new ArrayMap<>();

    //key of the action's disposable
    public static final String RX_SUBSCRIPTION = "rx_subscription";

    @Override
    public void addAction(final Action action) {
        // Actions with no stored Disposable are rejected with IllegalArgumentException instead of
        // being tracked.
        Disposable disposable = (Disposable) action.get(RX_SUBSCRIPTION);
        if (disposable == null) {
            throw new IllegalArgumentException("This deduplicator only accept actions with subscription.");
        }

        String key = action.token();
        Pair<Action, Disposable> pair = actionKeyMap.get(key);

        // Example: a search under token k is still running when a second search with k arrives.
        // The first subscription is disposed, and the pair is replaced by the second.
        if (pair == null || pair.second == null || pair.second.isDisposed()) {
            //ok
        } else {
            pair.second.dispose();
        }

        pair = Pair.create(action, disposable);
        actionKeyMap.put(key, pair);
    }

    @Override
    public boolean finishAction(Action action) {
        // The entry is forgotten, but its subscription is not disposed and completes on its own.
        Pair<Action, Disposable> pair = actionKeyMap.remove(action.token());
        if (pair == null) {
            Log.d(TAG, "No action to finish. \nAction=" + action);
        }
        return pair != null;
    }

    @Override
    public boolean cancelAction(Action action) {
        Pair<Action, Disposable> pair = actionKeyMap.remove(action.token());
        if (pair == null) {
            Log.d(TAG, "No action to cancel. \nAction=" + action);
            return false;
        }

        if (pair.second == null) {
            //should never
            return true;
        }

        if (!pair.second.isDisposed()) {
            pair.second.dispose();
        }

        return true;
    }

    @Override
    public boolean hasAction(Action action) {
        Pair<Action, Disposable> pair = actionKeyMap.get(action.token());
        return pair != null && pair.second != null;
    }

    @Override
    public void clear() {
        //clear pending request
        for (Pair<Action, Disposable> actionDisposablePair : actionKeyMap.values()) {
            // Subscriptions that are already finished or disposed are skipped, so dispose is
            // called only on active ones.
            if (actionDisposablePair.second == null || actionDisposablePair.second.isDisposed()) {
                continue;
            }
            actionDisposablePair.second.dispose();
        }
        actionKeyMap.clear();
    }
}
