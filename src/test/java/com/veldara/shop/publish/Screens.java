package com.veldara.shop.publish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.MainActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Small steps the tests of this area share. */
final class Screens {
    private Screens() {
    }

    /** The text of the latest toast, a plain one or the app's ExToast. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        if (view != null && view.findViewById(R.id.text) != null) {
            return ((TextView) view.findViewById(R.id.text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The app's main screen for a signed-in member. It asks for permissions through AndPermission,
     * which binds its own BridgeService; Robolectric binds nothing unless told which service
     * answers the intent.
     */
    static MainActivity main() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bridge = new Intent(AndPermission.bridgeAction(app, null)).setPackage(app.getPackageName());
        IBinder binder = Robolectric.buildService(BridgeService.class, bridge).create().get().onBind(bridge);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bridge, new ComponentName(app, BridgeService.class), binder);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * The next screen started; the permission screen AndPermission starts for MainActivity at
     * some point is passed over.
     */
    static Intent nextIntent(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(BridgeActivity.class.getName()));
        return intent;
    }

    /** Starts the screen the activity asked for, the way the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = nextIntent(from);
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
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

    /** A stored row of the stand-in server. */
    static JsonObject row(String table, long id) {
        for (JsonObject row : Backend.start().rows(table)) {
            if (row.get("id").getAsLong() == id) return row;
        }
        return null;
    }

    /** The newest row of a table (the highest id). */
    static JsonObject newest(String table) {
        JsonObject newest = null;
        for (JsonObject row : Backend.start().rows(table)) {
            if (newest == null || row.get("id").getAsLong() > newest.get("id").getAsLong()) newest = row;
        }
        return newest;
    }
}
