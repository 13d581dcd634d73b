package com.veldara.shop.news;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** What the news and member tests share: the main screen's tabs, list rows, toasts, server rows. */
public final class Screens {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Screens() {
    }

    /**
     * The main screen, switched to a bottom tab by clicking it. A signed-in start asks for
     * permissions through AndPermission, which needs them granted under Robolectric.
     */
    public static MainActivity main(int tabId) {
        if (C.isLogin()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE);
        }
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Starts a screen; closeAll() destroys it after the test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Destroys the screens the test started, newest first, so none stays registered with the
     * app's EventBus into the next test (a MainActivity left there would ask for permissions when
     * a later test logs in).
     */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }

    /** The shown fragment of a type in the activity (tabs and pager pages alike), waiting for its view. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager fm, Class<T> type, Predicate<T> which) {
        Object[] found = new Object[1];
        Shop.waitUntil(type.getSimpleName(), () -> {
            for (Fragment f : fm.getFragments()) {
                if (type.isInstance(f) && f.getView() != null && which.test((T) f)) found[0] = f;
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** Lays a list out tall enough to show every row and waits until it holds the count of items. */
    public static RecyclerView rows(RecyclerView list, int count) {
        Shop.waitUntil(count + " rows", () -> {
            layout(list);
            return list.getAdapter() instanceof BaseQuickAdapter<?, ?> a && a.getData().size() == count;
        });
        return list;
    }

    /** The view of one row of a list. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " is not shown");
        return holder.itemView;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Runs a refresh layout's pull (autoRefresh or autoLoadMore) through its animation. */
    public static void pull(boolean started) {
        if (!started) throw new AssertionError("the refresh layout did not start");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The text of the latest toast, a plain one or the app's ExToast (a custom view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        if (view != null && view.findViewById(R.id.text) != null) {
            return ((TextView) view.findViewById(R.id.text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The class name of the next screen the activity started, or null. */
    public static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The server's rows of a table that match. */
    public static List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Backend.start().rows(table)) {
            if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A member's access logs of one type on the server. */
    public static List<JsonObject> logs(long memberId, String type) {
        return rows("accessLogs", l -> !l.get("memberId").isJsonNull() && l.get("memberId").getAsLong() == memberId
                && type.equals(l.get("accessType").getAsString()));
    }
}
