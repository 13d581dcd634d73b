/*
 * Checks that the Application Robolectric builds from the manifest is the App singleton, and that
 * its start-up has set up the components, the flux executors, Fresco, push registration, the Room
 * database and LitePal. Each assertion carries the name of the part it checks, so a failure points
 * to the piece of start-up that did not run.
 */
package com.veldara.shop.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.veldara.shop.application.component.C;
import com.veldara.shop.models.executors.ApiActionExecutor;
import com.veldara.shop.models.response.SearchKeyLocal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** The Application starts from the manifest and runs its whole set-up. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startRunsTheWholeSetUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.inst());
        assertNotNull("components", C.preference());
        assertNotNull("flux executors", app.getActionCreator(ApiActionExecutor.class));
        assertTrue("Fresco", Fresco.hasBeenInitialized());
        assertTrue("push id", JPushInterface.getRegistrationID(app).length() > 0);
        assertNotNull("Room", app.getDatabase().eidtDataDao().getAll());
        // Saving a row and reading it back proves LitePal can write and query its table, not only
        // that it was configured.
        SearchKeyLocal key = new SearchKeyLocal();
        key.setKeyName("手办");
        key.save();
        assertTrue("LitePal", LitePal.order("id desc").find(SearchKeyLocal.class).size() > 0);
    }
}
