/*
 * Base for app components: subclasses must implement onCreate and onDestroy, while
 * onCreateInThread and the ComponentCallbacks2 hooks do nothing by default, so subclasses override
 * only what they need.
 */
package com.veldara.shop.models.components;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

public abstract class AbsComponent implements ComponentCallbacks2 {

    public abstract void onCreate(Context context);

    public abstract void onDestroy();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onCreateInThread() {
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }
}
