/*
 * Callback that OnBottomListener runs whenever a scroll leaves the last item visible while the
 * listener is enabled.
 */
package com.veldara.shop.arch.loadmore;

public interface OnBottomCallback {
    void onScrollBottom();
}
