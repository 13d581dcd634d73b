/*
 * Attaches click handlers that ignore repeated taps within a time window and stop listening when
 * the view is detached. Every overload funnels into the three-argument one, which subscribes an
 * RxClicksConsumer to the view's click stream.
 */
package com.veldara.shop.utils;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.util.concurrent.TimeUnit;

/**
 * Rxjava防重复快速点击
 */
public class RxClicks {

    /**
     * 事件点击 (interval 毫秒内不可重复点击)
     */
    public static void onClick(View view,RxClicksListener onSingleClickListener,long interval){
        // throttleFirst passes the first click and drops the rest until interval ms have passed.
        // With 800, taps at 0 and 500 ms fire once, and a tap at 900 ms fires again.
        RxView.clicks(view)
                .throttleFirst(interval, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleAndroid.bindView(view)) // 绑定 view
                .subscribe(new RxClicksConsumer(onSingleClickListener, view)); // 执行自定义的操作
    }

    /**
     * 事件点击 (默认800毫秒不可重复点击)
     * @param view
     * @param onSingleClickListener
     */
    public static void onClick(View view,RxClicksListener onSingleClickListener){
        onClick(view,onSingleClickListener,800);
    }

    /**
     * 事件点击 (默认800毫秒不可重复点击)
     * @param view
     * @param runnable
     */
    public static void onClick(View view,Runnable runnable){
        // The Runnable is wrapped so that it fits the listener type the consumer calls.
        RxClicksListener clicksListener = new RxClicksListener(runnable);
        onClick(view,clicksListener,800);
    }
}
