/*
 * Adapts a Runnable to View.OnClickListener, running it on each click without regard to which view
 * was clicked.
 */
package com.veldara.shop.utils;

import android.view.View;

public class RxClicksListener implements View.OnClickListener{

    private Runnable runnable;

    public RxClicksListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        runnable.run();
    }
}
