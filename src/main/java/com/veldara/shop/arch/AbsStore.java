/*
 * Base store that receives dispatched actions; Flux calls onStart after registering and onStop on
 * shutdown.
 */
package com.veldara.shop.arch;

public abstract class AbsStore {

    protected abstract void onAction(Action action);

    protected abstract void onStart();

    protected abstract void onStop();

}
