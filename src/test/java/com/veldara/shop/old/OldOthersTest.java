/*
 * Robolectric tests drive older screens of the shop app against the Backend from Shop.backend(),
 * with user 1 signed in before each test. Each test builds or opens an activity or hosts a
 * fragment, clicks its views, and then checks one of these: the shown text, the next started
 * intent, the latest dialog or toast, or rows read back from backend tables such as oldNotices and
 * carts. Results that arrive later are waited for through Old.settle or Shop.waitUntil, which take
 * a label and a condition, before the assertions that depend on them. Fragments are not given
 * screens of their own; the show helper adds them to a DepositSuccessActivity.
 */
package com.veldara.shop.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.backend.Backend;
import com.veldara.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XOrderAdd;
import com.veldara.shop.ui.DebugActivity;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.MainHeadView;
import com.veldara.shop.ui.MessageActivity;
import com.veldara.shop.ui.TestActivity;
import com.veldara.shop.ui.deposit.DepositSuccessActivity;
import com.veldara.shop.ui.fragment.HomeFragment;
import com.veldara.shop.ui.fragment.LifeFragment;
import com.veldara.shop.ui.fragment.ShoppingCartFragment;
import com.veldara.shop.ui.home.VideoActivity;
import com.veldara.shop.ui.search.SearchActivity;
import com.yc.video.player.SimpleStateListener;
import com.yc.video.player.VideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The old messages with their header view, the debug and test screens, the video screen and the old fragments. */
@RunWith(RobolectricTestRunner.class)
public class OldOthersTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
        // Signing in user 1 fixes the name, balance, notices and cart rows that the assertions
        // below expect.
        Shop.signIn(1);
    }

    /** The header shows name, balance and unread count and opens the messages, which are then marked read. */
    @Test
    public void messagesListedAndRead() {
        // The activity is only built, not created or resumed, because it serves as the context for
        // a MainHeadView made by hand.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        MainHeadView head = new MainHeadView(main);
        head.getUserInfo(main);
        // The test waits on the balance label before checking the name and the unread count, so
        // those reads happen after the user info has been shown.
        Old.settle("user info", () -> Shop.text(head, R.id.tv_balance).equals("余额￥50.00"));
        assertEquals("小明", Shop.text(head, R.id.tv_user_name));
        assertEquals("2", Shop.text(head, R.id.xtv_unreadNoticeCount));
        assertEquals(View.VISIBLE, head.findViewById(R.id.xtv_unreadNoticeCount).getVisibility());

        // Shop.next returns the MessageActivity that the click on the message area started from
        // main.
        head.findViewById(R.id.v_msg).performClick();
        MessageActivity messages = Shop.next(main, MessageActivity.class);
        RecyclerView list = Old.list(messages.findViewById(R.id.recyclerView));
        Old.settle("messages", () -> ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount() == 3);
        // Notice 3's sendTime is read from the backend so that the expected text of row 0 does not
        // depend on the clock; the row text joins the fields with '|'.
        String sent = Shop.row("oldNotices", 3).get("sendTime").getAsString();
        assertEquals("待付款提醒|订单OD202605180001尚未付款。|" + sent + "|", Old.rowText(list, 0));

        // Notices 2 and 3 must both be stored as read before the header is refreshed.
        Old.settle("marked read", () -> Shop.row("oldNotices", 2)
                .get("read").getAsBoolean() && Shop.row("oldNotices", 3).get("read").getAsBoolean());
        // A second getUserInfo reloads the count, and the badge must then be hidden with GONE
        // rather than shown.
        head.getUserInfo(main);
        Old.settle("no unread", () -> head.findViewById(R.id.xtv_unreadNoticeCount).getVisibility() == View.GONE);
    }

    /** The debug screen shows the app's state; saving an old push date asks to switch notifications on. */
    @Test
    public void debugScreenAsksForNotifications() {
        // With notifications disabled on the shadow NotificationManager, the debug screen has a
        // reason to ask for them once the push date is saved.
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        DebugActivity debug = Shop.open(DebugActivity.class);
        View root = debug.getWindow().getDecorView();
        assertEquals("PackageName:com.veldara.shop", Shop.text(root, R.id.tv_package));
        // Only the prefix is fixed, because sdk_int depends on the SDK level Robolectric runs at.
        assertTrue(Shop.text(root, R.id.tv_version).startsWith("name=1.5.0, code=3, sdk_int="));

        ((EditText) debug.findViewById(R.id.et_push_date)).setText("20200101");
        Shop.click(debug.findViewById(R.id.btn_save_push_date));
        // ShadowDialog.getLatestDialog gives the dialog that saving 20200101 opened, without the
        // test needing its class.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.btn_submit).performClick();
        // The dialog's submit leads to the system notification settings for the app's own package,
        // which the intent's action and EXTRA_APP_PACKAGE confirm.
        Intent settings = shadowOf(debug).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals("com.veldara.shop", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    /**
     * Each getNextStartedActivity call takes one intent from the shadow's queue, so the second
     * check sees the login intent and not the search one.
     */
    @Test
    public void testScreenOpensShortcuts() {
        TestActivity test = Shop.open(TestActivity.class);
        Shop.click(test.findViewById(R.id.tv_search));
        assertEquals(SearchActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
        Shop.click(test.findViewById(R.id.tv_login));
        assertEquals(LoginActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
    }

    /** The video screen plays its URL full screen in landscape. */
    @Test
    public void videoPlaysUrl() {
        String url = Backend.start().port() + "/video/unboxing.mp4";
        url = "http://localhost:" + url;
        // ShadowMediaPlayer plays only data sources registered beforehand; this MediaInfo gives a
        // duration of 60,000 ms and a preparation delay of 0, so the player can reach the playing
        // state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        VideoActivity video = Shop.open(VideoActivity.class, VideoActivity.newIntent(RuntimeEnvironment.getApplication(), url));
        List<Integer> states = new ArrayList<>();
        // The listener records every play state reported after it is attached, and the wait needs
        // STATE_PLAYING only to appear among them, not to be the last one.
        video.vb.videoPlayer.setOnStateChangeListener(new SimpleStateListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                states.add(playState);
            }
        });
        Old.settle("playing", () -> states.contains(VideoPlayer.STATE_PLAYING));
        assertTrue(video.vb.videoPlayer.isFullScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
    }

    /**
     * commitNow adds the fragment over the host's content view before the method returns, so
     * callers can use its views at once; the host activity only provides the FragmentManager.
     */
    private static <F extends Fragment> F show(DepositSuccessActivity host, F fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The old home fragment's buttons open screens, post the typed text, and sign out. */
    @Test
    public void homeFragmentButtons() {
        // DepositSuccessActivity is just a host here, and each fragment test opens a fresh one.
        DepositSuccessActivity host = Shop.open(DepositSuccessActivity.class);
        HomeFragment home = show(host, new HomeFragment());
        Shop.click(home.vb.tvSearch);
        assertEquals(SearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        List<Object> posted = new ArrayList<>();
        // Only RxEvent with action 141 is kept and its data collected, so the goods-detail click
        // must post exactly one such event carrying the typed text.
        RxFlowableBus.inst().toFlowable(RxEvent.class).filter(e -> e.action == 141).subscribe(e -> posted.add(e.data));
        home.vb.et.setText("手办");
        Shop.click(home.vb.tvGoodsDetail);
        assertEquals(List.of("手办"), posted);

        Shop.click(home.vb.tvLogout);
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The old cart fragment loads the carts and refuses to check out with nothing selected; the life fragment is a plain page. */
    @Test
    public void cartAndLifeFragments() {
        DepositSuccessActivity host = Shop.open(DepositSuccessActivity.class);
        ShoppingCartFragment cart = show(host, new ShoppingCartFragment());
        // Pay is clicked before any cart row has been selected, so the fragment stops at a toast.
        cart.vb.tvPayment.performClick();
        assertEquals("请选择支付的商品", Shop.toast());

        LifeFragment life = show(host, new LifeFragment());
        // A non-null parent shows that the life fragment's root view was attached to the
        // container.
        assertNotNull(life.vb.getRoot().getParent());
    }

    /** The old cart counts a pre-sale row up within its stock and checks out the quantity shown. */
    @Test
    public void oldCartChecksOutTheChangedQuantity() {
        DepositSuccessActivity host = Shop.open(DepositSuccessActivity.class);
        ShoppingCartFragment cart = show(host, new ShoppingCartFragment());
        RecyclerView list = Shop.rows(cart.vb.recyclerView, 3);
        assertEquals("预售商品", Shop.text(Shop.row(list, 0), R.id.tv_goods_type));
        // typed one below the stock of 50: the first tap reaches it, the second is refused
        ((EditText) Shop.row(list, 0).findViewById(R.id.etAmount)).setText("49");
        Shop.tap(list, 0, R.id.btnIncrease);
        Shop.tap(list, 0, R.id.btnIncrease);
        // The toast comes from the second tap; the field stays at 50, the stock, instead of going
        // to 51.
        assertEquals("商品数量超出库存上限", Shop.toast());
        assertEquals("50", Shop.text(Shop.row(list, 0), R.id.etAmount));
        // The stored quantity of cart row 3 is waited for rather than read at once, so the check
        // passes only after the backend holds 50.
        Shop.waitUntil("quantity 50 stored", () -> Shop.row("carts", 3).get("quantity").getAsInt() == 50);

        // Row 0 is selected before paying; the order intent carries one XOrderAdd under
        // goods_order_data, with quantity 50 rather than the 49 that was typed.
        Shop.tap(list, 0, R.id.select_img);
        cart.vb.tvPayment.performClick();
        ArrayList<XOrderAdd> items = shadowOf(host).getNextStartedActivity().getParcelableArrayListExtra("goods_order_data");
        assertEquals(1, items.size());
        assertEquals(50, items.get(0).getQuantity());
    }
}
