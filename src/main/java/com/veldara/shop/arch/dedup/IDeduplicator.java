/*
 * Contract for recording pending actions, checking whether one is pending, and finishing,
 * cancelling or discarding them.
 */
package com.veldara.shop.arch.dedup;

import com.veldara.shop.arch.Action;

/**
 * used for handling duplicate actions
 */
public interface IDeduplicator {
    void addAction(Action action);

    boolean finishAction(Action action);

    boolean cancelAction(Action action);

    boolean hasAction(Action action);

    void clear();
}
