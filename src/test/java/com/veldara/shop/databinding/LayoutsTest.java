/*
 * Inflates every binding class found under the main source folder's `databinding` directory and
 * gathers every failure, so that one run reports all broken layouts. Each class name comes from a
 * source file name and is loaded by reflection. Its static three-argument `inflate` is called, or
 * for a `<merge>` layout the two-argument one that needs a parent. The final assertion passes only
 * if no inflation threw.
 */
package com.veldara.shop.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.veldara.shop.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates through its binding class: each view the binding looks up is there, of its type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        Shop.backend();
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        // A relative path, resolved against the test's working directory, which is the module root
        // when Gradle runs the tests.
        File dir = new File("src/main/java/com/veldara/shop/databinding");
        String[] names = dir.list();
        for (String name : names) {
            // Each source file name minus `.java` is taken as a class in the binding package; a
            // class that cannot be loaded throws out of the test instead of being recorded.
            Class<?> binding = Class.forName("com.veldara.shop.databinding." + name.replace(".java", ""));
            try {
                // A <merge> layout's binding only inflates into a parent.
                FrameLayout parent = new FrameLayout(activity);
                try {
                    // With attach set to false the views are not added to `parent`; it only
                    // supplies layout params.
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
            } catch (InvocationTargetException e) {
                // `getCause` is the exception `inflate` itself threw, such as a missing view or
                // one of the wrong type.
                failed.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // The message lists one failure per line, so the assertion shows every broken binding at
        // once.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
