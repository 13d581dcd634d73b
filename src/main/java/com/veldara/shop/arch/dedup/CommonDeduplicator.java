/*
 * Tracks pending actions in a map keyed by each action's token, so a later action with the same
 * token silently replaces the earlier entry. Finishing and cancelling both just drop the entry and
 * report whether one was there, and nothing is stopped or disposed.
 */
package com.veldara.shop.arch.dedup;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.veldara.shop.arch.Action;

/**
 * like RxDeduplicator, but
 * does not handle subscription or other async things.
 */
public class CommonDeduplicator implements IDeduplicator {
    private static final String TAG = CommonDeduplicator.class.getSimpleName();
    private ArrayMap<String, Action> actionKeyMap = new ArrayMap<>();

    @Override
    public void addAction(Action action) {
        actionKeyMap.put(action.token(), action);
    }

    @Override
    public boolean finishAction(Action action) {
        // The result is false only when no action with this token was registered.
        Action removed = actionKeyMap.remove(action.token());

        if (removed == null) {
            Log.d(TAG, "No action found. \nAction=" + action);
        }

        return removed != null;
    }

    @Override
    public boolean cancelAction(Action action) {
        return finishAction(action);  //same operator
    }

    @Override
    public boolean hasAction(Action action) {
        return actionKeyMap.containsKey(action.token());
    }

    @Override
    public void clear() {
        actionKeyMap.clear();
    }
}
