/*
 * Builds and shows a confirm/cancel AlertDialog with the given message as soon as it is
 * constructed. Confirm forwards to the CallbackOnClick set afterwards, and cancel does nothing
 * beyond the default close.
 */
package com.veldara.shop.view.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class PromptDialog {

    private CallbackOnClick mCallbackOnClick;

    public PromptDialog(Context context, String message) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // mCallbackOnClick is set only after construction, so setCallbackOnClick
                        // must be called before the user taps confirm, or this throws a
                        // NullPointerException.
                        mCallbackOnClick.positive(dialog,which);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Empty handler; AlertDialog buttons close the dialog on their own.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        b.create();
        b.show();
    }

    public void setCallbackOnClick(CallbackOnClick callbackOnClick) {
        mCallbackOnClick = callbackOnClick;
    }

    public interface CallbackOnClick {
        void positive(DialogInterface dialog, int which);
    }
}
