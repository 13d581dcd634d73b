package com.veldara.shop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.veldara.backend.Backend;
import com.veldara.shop.application.App;
import com.veldara.shop.application.component.C;
import com.veldara.shop.models.response.XApiResultModifyUser;
import com.veldara.shop.utils.GsonUtil;

import java.util.function.BooleanSupplier;

/** What the app's tests share: the stand-in API server, waiting for replies, signing in. */
public final class Shop {
    private Shop() {
    }

    /** The stand-in server, started once per run and set back to its seed data. */
    public static Backend backend() {
        Backend backend = Backend.start();
        backend.reset();
        C.setUserInfo(null);
        return backend;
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

    /** Signs a seeded user in the way LoginActivity does: token, user, then the auth header hook. */
    public static XApiResultModifyUser signIn(long userId) {
        Backend backend = Backend.start();
        C.preference().putTokenLogin(backend.tokenFor(userId));
        XApiResultModifyUser user = GsonUtil.GsonToBean(backend.userJson(userId), XApiResultModifyUser.class);
        C.setUserInfo(user);
        App.inst().setRxHttp();
        return user;
    }
}
