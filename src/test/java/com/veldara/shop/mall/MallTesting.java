package com.veldara.shop.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.shopmall.MallInterfaceFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** What the mall tests share: following the app to its next screen, rows, taps and toasts. */
final class MallTesting {
    private MallTesting() {
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Brings a screen up; {@link #closeAll} takes it down after the test. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        OPEN.add(controller);
        return controller.setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Destroys the screens a test brought up, so they stop listening on the app's event bus
     * (an event a later test posts would reach them too).
     */
    static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        OPEN.clear();
    }

    /** Opens the app's main screen on the shop tab (tab 2) and gives the tab. */
    static MallInterfaceFragment shopTab() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.text_hotel).performClick();
        Shop.waitUntil("shop tab", () -> shopTab(main) != null && shopTab(main).vb != null);
        return shopTab(main);
    }

    private static MallInterfaceFragment shopTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallInterfaceFragment && f.isVisible()) return (MallInterfaceFragment) f;
        }
        return null;
    }

    /** The screen the activity started last, checked for its class and brought up. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** What pulling up the list's end does: the layout's load-more listener runs. */
    static void loadMore(SmartRefreshLayout layout) {
        try {
            Field field = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            field.setAccessible(true);
            ((OnLoadMoreListener) field.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The class name of the screen the activity started last, or null. */
    static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The text of the last toast (the app's ExToast puts it in a custom view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(R.id.text);
            if (text != null) return text.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(String text) {
        try {
            Shop.waitUntil("toast " + text, () -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + text + " never came; the last one was " + toast(), e);
        }
    }

    /** Waits until the list holds this many rows, then lays it out. */
    static void waitRows(RecyclerView list, int rows) {
        Shop.waitUntil(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layOut(list);
    }

    /** Lays the list out on a tall screen, so its rows get views even where it sits hidden. */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    static View row(RecyclerView list, int position) {
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", holder);
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap on a view inside a list row, as a finger would give it (row child clicks are read from touches). */
    static void tap(RecyclerView list, View child) {
        float x = child.getWidth() / 2f;
        float y = child.getHeight() / 2f;
        View view = child;
        while (view != list) {
            x += view.getLeft() - ((View) view.getParent()).getScrollX();
            y += view.getTop() - ((View) view.getParent()).getScrollY();
            ViewParent parent = view.getParent();
            view = (View) parent;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The server's rows of a collection that belong to a member. */
    static List<JsonObject> rowsOf(String table, long memberId) {
        return Backend.start().rows(table).stream()
                .filter(r -> r.has("memberId") && r.get("memberId").getAsLong() == memberId)
                .collect(Collectors.toList());
    }

    static JsonObject row(String table, long id) {
        return Backend.start().rows(table).stream().filter(r -> r.get("id").getAsLong() == id).findFirst().orElse(null);
    }
}
