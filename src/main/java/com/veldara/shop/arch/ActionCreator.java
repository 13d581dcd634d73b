/*
 * Base for classes that create actions and post them to the Dispatcher that Flux.launch hands in.
 * Instant actions are posted as they are. State actions pass through a deduplicator that tracks
 * work in progress: a start is posted only if it is not yet tracked, a success or failure only if
 * it is tracked, and a cancel only when the deduplicator confirms it. Static helpers build actions
 * from alternating key and value arguments.
 */
package com.veldara.shop.arch;

import androidx.annotation.NonNull;

import com.veldara.shop.arch.dedup.IDeduplicator;
import com.veldara.shop.arch.dedup.IgnoreDeduplicator;

public abstract class ActionCreator {

    /**
     * Null before Flux.launch and again after Flux.shutdown; posting while null throws.
     */
    private Dispatcher dispatcher;
    /**
     * Default deduplicator; subclasses may replace it with setDeduplicator.
     */
    private IDeduplicator deduplicator = new IgnoreDeduplicator();

    void setDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    protected final void setDeduplicator(IDeduplicator deduplicator) {
        this.deduplicator = deduplicator;
    }

    /**
     * 提交一个瞬时Action
     *
     * @param action 瞬时Action
     * @return 是否有效
     */
    protected final boolean postInstant(Action action) {
        if (dispatcher == null) {
            throw new IllegalStateException("Could not post action before dispatcher setup.");
        }
        // A state action must go through postState.
        if (!action.isInstant) {
            throw new IllegalStateException("Can't post an state action with postInstant");
        }
        dispatcher.post(action);
        return true;
    }

    /**
     * 提交一个状态事件
     *
     * @param state  Action的状态
     * @param action 要提交的状态事件
     * @return 是否有效。如果重复就提交去重，去掉结束状态但是没有开始的事件
     */
    protected final boolean postState(@Action.State int state, Action action) {
        if (dispatcher == null) {
            throw new IllegalStateException("Could not post action before dispatcher setup.");
        }
        // The state is written even when the action ends up not posted.
        action.state = state;
        switch (action.state) {
            case Action.PROCESSING:
                if (!deduplicator.hasAction(action)) {
                    deduplicator.addAction(action);
                    dispatcher.post(action);
                    return true;
                }
                // A repeated start is dropped and reports false.
                return false;
            case Action.FAILED:
            case Action.SUCCESS:
                if (deduplicator.hasAction(action)) {
                    deduplicator.finishAction(action);
                    dispatcher.post(action);
                }
                // An end with no tracked start is dropped but still reports true.
                return true;
            case Action.CANCELED:
                if (deduplicator.cancelAction(action)) {
                    dispatcher.post(action);
                    return true;
                }
                return false;
        }
        // Any other state value posts nothing and returns false, though the field was already set.
        return false;
    }

    protected void reset() {
        // Called by Flux.shutdown to forget tracked actions.
        deduplicator.clear();
    }

    /**
     * 该Action是否在仓库中被标记为加载中的Action
     *
     * @param action 要检查的Action
     * @return 是否在仓库中被标记为加载中
     */
    protected final boolean isActionProcessing(Action action) {
        return deduplicator.hasAction(action);
    }

    /**
     * 从数据产生一个瞬时Action
     */
    protected static Action newInstantAction(int type, String token, @NonNull Object... data) {
        // Arguments come in key/value pairs: ("page", 2, "q", "x") gives two entries, and an odd
        // count throws before anything is built.
        if (data.length % 2 != 0) {
            throw new IllegalArgumentException("Data must be a valid list of key,value pairs");
        }
        Action.Builder builder = Action.type(type);
        builder.token(token);
        builder.isInstant(true);
        for (int i = 0; i < data.length; i++) {
            // The loop moves i forward twice per pair; a key that is not a String throws
            // ClassCastException.
            String key = (String) data[i++];
            Object value = data[i];
            builder.put(key, value);
        }
        return builder.build();
    }

    public static Action newStateAction(int type, String token, @NonNull Object... data) {
        if (data.length % 2 != 0) {
            throw new IllegalArgumentException("Data must be a valid list of key,value pairs");
        }
        Action.Builder builder = Action.type(type);
        builder.token(token);
        builder.isInstant(false);
        for (int i = 0; i < data.length; i++) {
            String key = (String) data[i++];
            Object value = data[i];
            builder.put(key, value);
        }
        return builder.build();
    }

    /**
     * 从数据产生一个新的的状态Action
     */
    protected static Action fromAction(Action action, @NonNull Object... data) {
        if (data.length % 2 != 0) {
            throw new IllegalArgumentException("Data must be a valid list of key,value pairs");
        }
        // isInstant is not copied, so the result is always a state action, and its state starts
        // again at PROCESSING.
        Action.Builder builder = Action.type(action.type);
        builder.token(action.token);
        // Entries are copied into the new builder's own map; pairs given afterwards replace keys
        // with the same name.
        builder.putAll(action.data);
        for (int i = 0; i < data.length; i++) {
            String key = (String) data[i++];
            Object value = data[i];
            builder.put(key, value);
        }
        return builder.build();
    }

    /**
     * 从数据产生一个新的的瞬时Action
     */
    protected static Action fromInstantAction(Action action, @NonNull Object... data) {
        if (data.length % 2 != 0) {
            throw new IllegalArgumentException("Data must be a valid list of key,value pairs");
        }
        Action.Builder builder = Action.type(action.type);
        builder.token(action.token);
        // Keeps the source's isInstant, unlike fromAction.
        builder.isInstant(action.isInstant);
        builder.putAll(action.data);
        for (int i = 0; i < data.length; i++) {
            String key = (String) data[i++];
            Object value = data[i];
            builder.put(key, value);
        }
        return builder.build();
    }

    /**
     * 从参数列表产生一个token
     */
    protected static String genToken(Object... obj) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Object data : obj) {
            // genToken(3, "a") gives "3|a|"; no arguments give "", and a null argument throws
            // NullPointerException.
            stringBuilder.append(data.toString()).append("|");
        }
        return stringBuilder.toString();
    }

}
