package com.veldara.shop.publish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.veldara.shop.Shop;

/** Small steps the tests of this area share: results handed back, bottom dialogs. */
final class Screens {
    private Screens() {
    }

    /** Hands the finished screen's result back to the screen that started it for one. */
    static void returnResult(Activity from, Activity finished) {
        if (!finished.isFinishing()) throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The content of the bottom dialog (BottomDialog fragment) the activity shows last. */
    static View bottomDialog(FragmentActivity activity) {
        Shop.waitUntil("a dialog", () -> lastDialog(activity) != null);
        return lastDialog(activity).getView();
    }

    private static DialogFragment lastDialog(FragmentActivity activity) {
        DialogFragment last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && f.getView() != null) last = (DialogFragment) f;
        }
        return last;
    }
}
