/*
 * Runs the app on the JVM host as a command rather than a test. It resets the Backend and
 * optionally signs in the user given by -Duser. It then either follows the launcher path from
 * StartActivity through the consent dialog to whatever screen that starts, or opens the screen
 * named by -Dactivity with typed -Dextras. After running the main looper for -Dwait milliseconds,
 * it prints every shown non-empty text in the view tree and draws the decor view into a PNG. The
 * private helpers open the started intent, parse each extra and walk the views.
 */
package com.veldara.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veldara.shop.ui.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The start command (see README), not a test: starts the stand-in server, then runs the app
 * under Robolectric as the host does (the Application, the launcher activity, the consent step
 * and on to MainActivity), or opens the screen given by -Dactivity=<class> with -Dextras by
 * explicit intent, as `am start` would. It writes a PNG of the screen (-Dpng, default
 * target/screen.png) and prints the texts shown. -Duser=<id> signs a seeded user in first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /**
     * Shop.backend clears the signed-in user with C.setUserInfo(null), so it has to run before
     * signIn, or the sign-in would be undone.
     */
    @Test
    public void launch() throws Exception {
        // As a phone where the user allowed the app's permissions.
        Shop.backend();
        // The id is parsed as a long, so a non-numeric -Duser throws NumberFormatException before
        // any screen opens.
        String user = System.getProperty("user", "");
        if (!user.isEmpty()) {
            Shop.signIn(Long.parseLong(user));
        }
        String target = System.getProperty("activity", "");
        Activity activity;
        // An empty -Dactivity selects the launcher path, and anything else is taken as the
        // activity's fully qualified class name.
        if (target.isEmpty()) {
            Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            // The launch shows either a dialog or goes straight on to the next screen, so the wait
            // accepts either. It fails after waitUntil's 10 seconds.
            Shop.waitUntil("the consent dialog or the next screen",
                    () -> ShadowDialog.getLatestDialog() != null || shadowOf(start).peekNextStartedActivity() != null);
            // Only a showing AlertDialog is answered; any other latest dialog, or a dismissed one,
            // is left alone and the launch continues.
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog consent && consent.isShowing()) {
                System.out.println("[start] consent: 同意");
                consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            // Clicking the positive button starts the next screen later on the main looper, so
            // this waits again for the started intent.
            Shop.waitUntil("the next screen", () -> shadowOf(start).peekNextStartedActivity() != null);
            // peek leaves the recorded intent in place and get takes it, so the new screen is
            // built from the same intent the system would receive.
            activity = open(shadowOf(start).getNextStartedActivity());
        } else {
            // The package is fixed, so -Dactivity must name a class inside the app.
            Intent intent = new Intent().setClassName("com.veldara.shop", target);
            // Pairs are split on commas, so a value can't contain one, and entries without '=' are
            // skipped, including the single empty entry an unset property gives. Only the first
            // '=' splits, so "id:long=7,q=a=b" gives long id 7 and string q "a=b".
            for (String pair : System.getProperty("extras", "").split(",")) {
                if (pair.contains("=")) {
                    putExtra(intent, pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
            }
            activity = open(intent);
        }
        // waitUntil idles the main looper on every pass until the window ends, so replies and
        // posted work land before the capture. The default is 3000 ms, and since waitUntil gives
        // up after 10 seconds, a -Dwait above about 10000 throws.
        long quietUntil = System.currentTimeMillis() + Long.getLong("wait", 3000);
        Shop.waitUntil("the screen to settle", () -> System.currentTimeMillis() > quietUntil);
        View root = activity.getWindow().getDecorView();
        System.out.println("[start] screen: " + activity.getClass().getName());
        printTexts(root);
        File png = new File(System.getProperty("png", "target/screen.png"));
        // The qualifiers give 360x640 dp at xhdpi (2x), so the decor view is normally 720x1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream doesn't create directories, so the PNG's parent folder must already
        // exist.
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] picture: " + png.getAbsolutePath());
    }

    /**
     * The class comes from the intent's component by reflection; asSubclass throws
     * ClassCastException for a class that is not an Activity, and setup runs create, start and
     * resume.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[start] opening " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** key=value puts a String; key:int=, key:long=, key:bool= put those types. */
    private static void putExtra(Intent intent, String key, String value) throws IOException {
        // A suffix after ':' picks the type; an unknown one such as "n:float=1" falls to the
        // default and puts the String "1" under "n". Bad numbers throw NumberFormatException, and
        // parseBoolean gives false for anything but "true" in any case.
        String[] parts = key.split(":");
        String type = parts.length > 1 ? parts[1] : "";
        switch (type) {
            case "int" -> intent.putExtra(parts[0], Integer.parseInt(value));
            case "long" -> intent.putExtra(parts[0], Long.parseLong(value));
            case "bool" -> intent.putExtra(parts[0], Boolean.parseBoolean(value));
            default -> intent.putExtra(parts[0], value);
        }
    }

    /**
     * isShown is false when the view or any ancestor is not visible, so returning here prunes the
     * whole hidden branch; the texts come out in depth-first order.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView text && text.getText().length() > 0) {
            System.out.println("[start] text: " + text.getText());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
