package com.veldara.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.veldara.backend.Backend;
import com.veldara.shop.application.App;
import com.veldara.shop.application.SimpleActivityLifecycleCallbacks;
import com.veldara.shop.application.component.C;
import com.veldara.shop.models.response.XApiResultModifyUser;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.utils.GsonUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * What the app's tests share: the stand-in server and its rows, screens, lists, toasts, waiting
 * for replies, signing in.
 */
public final class Shop {
    private Shop() {
    }

    /** Screens the previous test left open; they still listen on the app-wide event bus. */
    private static final List<Activity> OPEN = new ArrayList<>();

    /**
     * The stand-in server, started once per run and set back to its seed data. Screens a
     * previous test left open are destroyed first, so they stop reacting to this test's events
     * (no test needs to close its screens). The app's runtime permissions are granted, as on a
     * phone where the user allowed them: AndPermission's own request (a bridge service and
     * screen) can't be answered under Robolectric.
     */
    public static Backend backend() {
        finishReplies();
        for (Activity activity : OPEN) {
            if (!activity.isDestroyed()) {
                try {
                    InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
                } catch (RuntimeException ignored) {
                    // A screen of a finished test may fail to tear down; it is gone either way.
                }
            }
        }
        OPEN.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                OPEN.add(activity);
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        Backend backend = Backend.start();
        backend.reset();
        C.setUserInfo(null);
        return backend;
    }

    /**
     * Lets the replies a test was still waiting for reach its screens, which are still alive here
     * (at its end, through TestApp, and at the next test's start), rather than land in the next
     * test's place.
     */
    static void finishReplies() {
        if (OPEN.isEmpty()) {
            return;
        }
        try {
            Backend.start().awaitIdle();
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        for (int i = 0; i < 3; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (RuntimeException ignored) {
                // a stale reply failed on a screen of the finished test
            }
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs a seeded user in the way LoginActivity does: phone, token (putTokenLogin adds the
     * "Bearer " prefix), user, then the auth header hook.
     */
    public static XApiResultModifyUser signIn(long userId) {
        Backend backend = Backend.start();
        XApiResultModifyUser user = GsonUtil.GsonToBean(backend.userJson(userId), XApiResultModifyUser.class);
        C.preference().putPhone(user.phoneNumber);
        C.preference().putTokenLogin(backend.tokenFor(userId));
        C.setUserInfo(user);
        App.inst().setRxHttp();
        return user;
    }

    /** A copy of the server's row of a table, or null. */
    public static JsonObject row(String table, long id) {
        for (JsonObject row : Backend.start().rows(table)) {
            if (row.get("id").getAsLong() == id) return row;
        }
        return null;
    }

    /** A copy of the newest row of a table (the highest id), or null. */
    public static JsonObject newest(String table) {
        JsonObject newest = null;
        for (JsonObject row : Backend.start().rows(table)) {
            if (newest == null || row.get("id").getAsLong() > newest.get("id").getAsLong()) newest = row;
        }
        return newest;
    }

    /** Copies of the server's rows of a table that match. */
    public static List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        return Backend.start().rows(table).stream().filter(filter).toList();
    }

    /** Starts a screen by explicit intent (created, started, resumed); a null intent gives a bare one. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** The app's main screen, switched to a bottom tab by clicking it. */
    public static MainActivity main(int tabId) {
        MainActivity main = open(MainActivity.class);
        main.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The screen the activity started last, checked for its class and started as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The class name of the screen the activity started last, or null. */
    public static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The shown fragment of a type (tabs and pager pages alike), waiting for its view. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type, Predicate<T> which) {
        Object[] found = new Object[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment f : fm.getFragments()) {
                if (type.isInstance(f) && f.getView() != null && which.test((T) f)) found[0] = f;
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** The text of the latest toast, a plain one or the app's ExToast (a custom view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        if (view != null && view.findViewById(R.id.text) != null) {
            return ((TextView) view.findViewById(R.id.text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the latest toast has the text. */
    public static void waitToast(String text) {
        try {
            waitUntil("toast " + text, () -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + text + " never came; the last one was " + toast(), e);
        }
    }

    /**
     * Clicks a view wired by ButterKnife. Its listeners take one click per main-looper turn and are
     * let again by a post to the main looper, which is lost when a test ends before it runs; so the
     * looper is run first and the gate opened as that post would.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** Runs a refresh layout's pull (autoRefresh or autoLoadMore, which say whether it started) through its animation. */
    public static void pull(boolean started) {
        if (!started) throw new AssertionError("the refresh layout did not start");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Waits until the list holds this many rows (header rows included, an empty list's notice not), laid out. */
    public static RecyclerView rows(RecyclerView list, int count) {
        try {
            waitUntil(count + " rows", () -> rowCount(layOut(list)) == count);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the list holds " + rowCount(list), e);
        }
        return list;
    }

    private static int rowCount(RecyclerView list) {
        if (list.getAdapter() instanceof BaseQuickAdapter<?, ?> a) return a.getHeaderLayoutCount() + a.getData().size();
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The view of one row of a list. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = layOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", holder);
        return holder.itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types into a text field of a screen. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A finger tap on a view inside a row, as the list's item touch listeners see it. */
    public static void tap(RecyclerView list, int position, int id) {
        View target = row(list, position).findViewById(id);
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

    /** Lays the list out on a tall screen, so all its rows get views even where it sits hidden. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        return list;
    }
}
