package com.veldara.shop.view.dialoglibrary.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Click on one item of an ActionSheetDialog; the arguments are those of
 * AdapterView.OnItemClickListener.
 */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
