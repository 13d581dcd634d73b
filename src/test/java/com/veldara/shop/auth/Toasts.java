package com.veldara.shop.auth;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.veldara.shop.R;

import org.robolectric.shadows.ShadowToast;

/** The text of the latest toast, whether a plain one or the app's ExToast (a custom view). */
final class Toasts {
    private Toasts() {
    }

    static String latest() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view != null && view.findViewById(R.id.text) != null) {
            return ((TextView) view.findViewById(R.id.text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
