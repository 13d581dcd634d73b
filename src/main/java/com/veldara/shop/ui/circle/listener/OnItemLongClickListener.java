/*
 * Callback for a RecyclerView item long press, passing its holder, adapter position and view.
 */
package com.veldara.shop.ui.circle.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 监听item的长按事件
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int adapterPosition, View view);
}
