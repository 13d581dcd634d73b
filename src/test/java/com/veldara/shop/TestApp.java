package com.veldara.shop;

import com.veldara.shop.application.App;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app as the tests run it (robolectric.properties): App itself, plus a hook at each test's
 * end that lets the replies the test was still waiting for reach its screens before Robolectric
 * resets the main looper, so none lands in the next test's set-up.
 */
public class TestApp extends App implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Shop.finishReplies();
    }
}
