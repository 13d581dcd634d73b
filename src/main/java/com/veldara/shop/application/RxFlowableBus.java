package com.veldara.shop.application;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * App-wide event bus on RxJava. post() hands an event to everyone subscribed at that moment; a
 * subscriber added later does not get earlier events. Events arrive on the posting thread.
 *
 * RxFlowableBus.inst().toFlowable(RxEvent.class).as(RXUtils.autoDispose(this)).subscribe(...)
 */
public final class RxFlowableBus {

    private static final RxFlowableBus sInstance = new RxFlowableBus();

    /**
     * Serialized, so several threads may post at once.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    private RxFlowableBus() {
    }

    public static RxFlowableBus inst() {
        return sInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Events of the given type (or a subtype), cast to it. A slow subscriber gets the events
     * buffered rather than an overflow error.
     */
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType).onBackpressureBuffer();
    }
}
