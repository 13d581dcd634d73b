/*
 * Adapts a click listener to the RxJava Consumer that receives click events.
 */
package com.veldara.shop.utils;

import android.view.View;

import io.reactivex.functions.Consumer;

public class RxClicksConsumer implements Consumer {
    private View.OnClickListener onClickListener;
    private View view;

    RxClicksConsumer(View.OnClickListener onClickListener, View view) {
        this.onClickListener = onClickListener;
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        // The emitted item is ignored; the listener always receives the view given at
        // construction.
        onClickListener.onClick(view);
    }
}
