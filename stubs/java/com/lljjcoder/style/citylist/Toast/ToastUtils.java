// Stand-in for the city picker library (com.lljjcoder, CityPickerView): a small stand-in written
// for this project, holding only what the app calls.
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
