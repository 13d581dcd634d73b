/*
 * Callback reporting two boolean states: drag started or ended, and delete.
 */
package com.veldara.shop.ui.circle.listener;

public interface DragListener {
    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}
