package com.veldara.shop.common.social.listener;

/**
 * Listener notified when a task has finished.
 */
public interface TaskFinishListener {
    /**
     * Single callback with no arguments; it carries no result or error.
     */
    void alreadyFinish();
}
