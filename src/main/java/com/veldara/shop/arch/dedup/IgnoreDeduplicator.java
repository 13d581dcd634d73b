/*
 * A deduplicator that keeps nothing: no action is ever reported as pending, and finishing or
 * cancelling always reports success, so every action goes ahead.
 */
package com.veldara.shop.arch.dedup;

import com.veldara.shop.arch.Action;

public class IgnoreDeduplicator implements IDeduplicator {
    @Override
    public void addAction(Action action) {

    }

    @Override
    public boolean finishAction(Action action) {
        return true;
    }

    @Override
    public boolean cancelAction(Action action) {
        return true;
    }

    @Override
    public boolean hasAction(Action action) {
        return false;
    }

    @Override
    public void clear() {

    }
}
