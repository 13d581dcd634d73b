package com.veldara.shop.old;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.application.App;
import com.veldara.shop.application.component.C;
import com.veldara.shop.models.response.XApiResultModifyUser;
import com.veldara.shop.utils.GsonUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the old-screen tests share: waiting with the clock running, lists, the app's toasts. */
final class Old {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Old() {
    }

    /**
     * Signs a seeded user in the way LoginActivity's SMS path does: the bare token (the preference
     * adds "Bearer "), the phone, the user, then the auth header hook.
     */
    static XApiResultModifyUser signIn(long userId) {
        Backend backend = Backend.start();
        C.preference().putTokenLogin(backend.tokenFor(userId));
        XApiResultModifyUser user = GsonUtil.GsonToBean(backend.userJson(userId), XApiResultModifyUser.class);
        C.preference().putPhone(user.phoneNumber);
        C.setUserInfo(user);
        App.inst().setRxHttp();
        return user;
    }

    /**
     * Opens a screen by explicit intent (created, started, resumed). Screens listen on the app-wide
     * event bus until destroyed, so closeAll() ends them after each test.
     */
    static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    static <A extends Activity> A open(Class<A> type) {
        return open(type, null);
    }

    /** Destroys the screens open() opened, newest first. */
    static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone with its task
            }
        }
        OPENED.clear();
    }

    /** True when any toast shown in this test had the text (ExToast or plain). */
    static boolean toasted(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View view = toast.getView();
            TextView tv = view == null ? null : view.findViewById(R.id.text);
            if (tv != null && text.contentEquals(tv.getText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like Shop.waitUntil, but lets the main looper's clock run on, since the old list screens apply
     * each reply 500 ms after it arrives.
     */
    static void settle(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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
     * Clicks a view wired by ButterKnife. Its listeners take one click per main-looper turn and are
     * let again by a post to the main looper, which is lost when a test ends before it runs; so the
     * looper is run first and the gate opened as that post would.
     */
    static void click(View view) {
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

    /** The RecyclerView in (or at) a view, e.g. inside an EasyRecyclerView. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Text of the latest toast (ExToast shows its text in a custom view), or "". */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(R.id.text);
            return text == null ? "" : text.getText().toString();
        }
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Texts of a list row's TextViews joined by "|". */
    static String rowText(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        StringBuilder out = new StringBuilder();
        collect(holder == null ? null : holder.itemView, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
