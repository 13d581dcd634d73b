package com.veldara.shop.orders;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** What the tests of this area share: rows of a list, taps on them, toasts, the next screen. */
final class Screens {
    private Screens() {
    }

    /**
     * Grants what the screens ask AndPermission for (MainActivity, the photo buttons): its request
     * screen has no binder under Robolectric.
     */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    /** The text of the latest toast, whether a plain one or the app's ExToast (a custom view). */
    static String toast() {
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

    /** Waits until the list shows at least n rows, laid out. */
    static void rows(RecyclerView list, int n) {
        Shop.waitUntil(n + " rows", () -> layout(list).getChildCount() >= n);
    }

    /** The list of one tab of a paged screen (after-sales, coupons), once it shows n rows. */
    static RecyclerView tab(FragmentActivity screen, int tab, int n) {
        RecyclerView rows = screen.getSupportFragmentManager().getFragments().get(tab).requireView()
                .findViewById(R.id.recyclerView);
        rows(rows, n);
        return rows;
    }

    /** Lays the list out tall enough to show all its rows at once (so their views exist). */
    static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 30000);
        return list;
    }

    /** The texts of one view id in each row shown. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(id);
            out.add(v == null ? null : v.getText().toString());
        }
        return out;
    }

    /** The view with this id in the row at this position. */
    static View child(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** A finger tap on a view inside a row, as the list's item touch listeners see it. */
    static void tap(RecyclerView list, int position, int id) {
        View target = child(list, position, id);
        float x = target.getWidth() / 2f;
        float y = target.getHeight() / 2f;
        for (View v = target; v != list; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
            y += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** Clicks the first goods row nested in an order row (it opens the order's detail). */
    static void openGoods(RecyclerView list, int position) {
        RecyclerView goods = (RecyclerView) child(list, position, R.id.rv_goods);
        goods.getChildAt(0).performClick();
    }

    /** A row of a table of the stand-in server. */
    static JsonObject row(Backend backend, String table, long id) {
        return backend.rows(table).stream().filter(r -> r.get("id").getAsLong() == id).findFirst().orElse(null);
    }

    /** The order codes of these orders, as the lists show them. */
    static List<String> codes(Backend backend, long... ids) {
        List<String> out = new ArrayList<>();
        for (long id : ids) {
            out.add(row(backend, "orders", id).get("code").getAsString());
        }
        return out;
    }

    /** Clicks a button of the dialog shown last (the app's GeneralDialog and ShouHouDialog). */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog");
        }
        dialog.findViewById(R.id.btn_submit).performClick();
    }

    /** Photo files as the album hands them over: paths of files with these contents. */
    static ArrayList<String> photos(String... contents) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (String content : contents) {
            File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            paths.add(file.getPath());
        }
        return paths;
    }

    /** Answers the album the screen opened (MultiImageSelector) with these photos. */
    static void pick(Activity screen, ArrayList<String> paths) {
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        if (album == null || !album.intent.getComponent().getClassName().endsWith("MultiImageSelectorActivity")) {
            throw new AssertionError("no album: " + (album == null ? null : album.intent));
        }
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** What the stand-in server serves at a URL. */
    static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Starts a screen as the system would; closeAll() ends it. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller;
    }

    /** A screen started by explicit intent, with no extras. */
    static <T extends Activity> T start(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type)).get();
    }

    /** The signed-in member's Me tab. */
    static MainActivity meTab() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.text_me).performClick();
        Shop.waitUntil("the Me tab", () -> main.findViewById(R.id.to_be_paid_lin) != null);
        return main;
    }

    /** The screen the activity asked for last, started as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return open(type, intent).get();
    }

    /**
     * Destroys the screens the test started: the app's event bus is static, and a screen left
     * alive would still take the events of the next test.
     */
    static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                controller.destroy();
            }
        }
        OPEN.clear();
    }
}
