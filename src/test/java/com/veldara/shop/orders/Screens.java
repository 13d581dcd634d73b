package com.veldara.shop.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** What the tests of this area share: paged lists, the texts of rows, dialogs, photos, the Me tab. */
final class Screens {
    private Screens() {
    }

    /** The list of one tab of a paged screen (after-sales, coupons), once it shows n rows. */
    static RecyclerView tab(FragmentActivity screen, int tab, int n) {
        RecyclerView rows = screen.getSupportFragmentManager().getFragments().get(tab).requireView()
                .findViewById(R.id.recyclerView);
        return Shop.rows(rows, n);
    }

    /** The texts of one view id in each row shown. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        Shop.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(id);
            out.add(v == null ? null : v.getText().toString());
        }
        return out;
    }

    /** The view with this id in the row at this position. */
    static View child(RecyclerView list, int position, int id) {
        return Shop.row(list, position).findViewById(id);
    }

    /** Clicks the first goods row nested in an order row (it opens the order's detail). */
    static void openGoods(RecyclerView list, int position) {
        RecyclerView goods = (RecyclerView) child(list, position, R.id.rv_goods);
        goods.getChildAt(0).performClick();
    }

    /** The order codes of these orders, as the lists show them. */
    static List<String> codes(long... ids) {
        List<String> out = new ArrayList<>();
        for (long id : ids) {
            out.add(Shop.row("orders", id).get("code").getAsString());
        }
        return out;
    }

    /** Clicks a button of the dialog shown last (the app's GeneralDialog and ShouHouDialog). */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog");
        }
        dialog.findViewById(R.id.btn_submit).performClick();
    }

    /** Photo files as the album hands them over: paths of files with these contents. */
    static ArrayList<String> photos(String... contents) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (String content : contents) {
            File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            paths.add(file.getPath());
        }
        return paths;
    }

    /** Answers the album the screen opened (MultiImageSelector) with these photos. */
    static void pick(Activity screen, ArrayList<String> paths) {
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        if (album == null || !album.intent.getComponent().getClassName().endsWith("MultiImageSelectorActivity")) {
            throw new AssertionError("no album: " + (album == null ? null : album.intent));
        }
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** What the stand-in server serves at a URL. */
    static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The signed-in member's Me tab. */
    static MainActivity meTab() {
        MainActivity main = Shop.main(R.id.text_me);
        Shop.waitUntil("the Me tab", () -> main.findViewById(R.id.to_be_paid_lin) != null);
        return main;
    }
}
