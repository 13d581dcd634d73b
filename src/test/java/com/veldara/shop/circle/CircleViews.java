package com.veldara.shop.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.application.component.C;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.bridge.BridgeService;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.fragment.VeldaraHomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the circle tests share: the community tab, rows of lists, toasts and started screens. */
final class CircleViews {
    private CircleViews() {
    }

    /** Opens the app's main screen and waits until the community tab has built its pages. */
    static VeldaraHomeFragment communityTab() {
        if (C.isLogin()) permissionBridge();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VeldaraHomeFragment[] home = new VeldaraHomeFragment[1];
        Shop.waitUntil("the community tab's pages", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof VeldaraHomeFragment v && v.vb.viewpager.getAdapter() != null) home[0] = v;
            }
            return home[0] != null;
        });
        return home[0];
    }

    /**
     * A signed-in MainActivity asks for permissions through AndPermission, which binds its own
     * BridgeService; Robolectric binds nothing unless told which service answers the intent.
     */
    private static void permissionBridge() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bridge = new Intent(AndPermission.bridgeAction(app, null)).setPackage(app.getPackageName());
        IBinder binder = Robolectric.buildService(BridgeService.class, bridge).create().get().onBind(bridge);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bridge,
                new ComponentName(app, BridgeService.class), binder);
    }

    /** The page fragment at a position of the community tab, once its view exists. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(VeldaraHomeFragment home, int position) {
        home.vb.viewpager.setCurrentItem(position);
        Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) home.vb.viewpager.getAdapter()).getItem(position);
        Shop.waitUntil("page " + position, () -> f.getView() != null);
        return (T) f;
    }

    /** Runs a refresh layout's pull (autoRefresh or autoLoadMore) through its animation. */
    static void pull(BooleanSupplier start) {
        if (!start.getAsBoolean()) throw new AssertionError("the refresh layout did not start");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Waits until the list shows at least count rows (header rows included) and returns it. */
    static RecyclerView rows(RecyclerView list, int count) {
        Shop.waitUntil(count + " rows", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= count;
        });
        return list;
    }

    /** The view of one row of a laid-out list. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " is not shown");
        return holder.itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (the app's ExToast puts it in a custom view). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        return text.getText().toString();
    }

    /** The next screen the activity started, or null. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent started(Fragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        return shadowOf(activity).getNextStartedActivity();
    }
}
