/*
 * Tests member 1's messages. The list reached from the Me tab loads one page of ten, opening a
 * message marks it read in the backend, each message's link starts the order or after-sales screen
 * it concerns, and a confirmed long press deletes it. The message and open helpers build the
 * detail screen straight from a message id and wait for its title to load. The link checks
 * therefore need not go through the list.
 */
package com.veldara.shop.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.aftercenter.AfterSalesActivity;
import com.veldara.shop.ui.msg.MsgActivity;
import com.veldara.shop.ui.msg.MsgDetailActivity;
import com.veldara.shop.ui.order.OrderDetailDaiFaActivity;
import com.veldara.shop.ui.order.OrderDetailDaiShouActivity;
import com.veldara.shop.ui.order.OrderDetailWeiKuanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Messages: the list (ten a page), opening one (it becomes read) and what it refers to, deleting. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Before
    public void setUp() {
        Shop.backend();
        Shop.signIn(1);
    }

    @Test
    public void aMessageFromTheMeTabOpensTheOrderItIsAbout() {
        MainActivity main = Screens.meTab();
        main.findViewById(R.id.layout_msg).performClick();
        MsgActivity messages = Shop.next(main, MsgActivity.class);
        RecyclerView rows = messages.findViewById(R.id.rv_data);
        // Shop.rows waits for ten rows; the adapter count below shows that only the first page was
        // loaded.
        Shop.rows(rows, 10);
        assertEquals("订单支付成功", Screens.texts(rows, R.id.tv_msg).get(0));
        // a page of ten of the twelve
        assertEquals(10, rows.getAdapter().getItemCount());
        // Read state is checked before opening, so the later assertion shows that opening the
        // message is what set it.
        assertEquals(false, Shop.row("messages", 1).get("read").getAsBoolean());
        Shop.layOut(rows).getChildAt(0).performClick();
        MsgDetailActivity message = Shop.next(messages, MsgDetailActivity.class);
        TextView title = message.findViewById(R.id.tv_title);
        // The title is filled in after the screen opens, so the test waits for non-empty text
        // before comparing it.
        Shop.waitUntil("the message", () -> title.length() > 0);
        assertEquals("订单支付成功", title.getText().toString());
        assertEquals("订单消息", Shop.text(message, R.id.tv_source));
        assertTrue(Shop.row("messages", 1).get("read").getAsBoolean());
        message.findViewById(R.id.tv_order_detail).performClick();
        Intent order = shadowOf(message).getNextStartedActivity();
        assertEquals(OrderDetailDaiFaActivity.class.getName(), order.getComponent().getClassName());
        // Message 1 links to order 3, passed as the int extra "ID" to OrderDetailDaiFaActivity.
        assertEquals(3, order.getIntExtra("ID", 0));
    }

    @Test
    public void eachKindOfMessageLinksToItsScreen() {
        // Messages 2 to 5 each link to a different screen: 2 to order 6, 3 to order 11, and 4 and
        // 5 to after-sales. Message 6 has no link, and its button is GONE.
        assertEquals(6, open(2, OrderDetailDaiShouActivity.class).getIntExtra("ID", 0));
        assertEquals(11, open(3, OrderDetailWeiKuanActivity.class).getIntExtra("ID", 0));
        open(4, AfterSalesActivity.class);
        open(5, AfterSalesActivity.class);
        MsgDetailActivity system = message(6);
        assertEquals(View.GONE, system.findViewById(R.id.tv_order_detail).getVisibility());
    }

    @Test
    public void aLongPressDeletesAMessage() {
        MsgActivity messages = Shop.open(MsgActivity.class);
        RecyclerView rows = messages.findViewById(R.id.rv_data);
        Shop.rows(rows, 10);
        Shop.layOut(rows).getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The adapter has to drop from ten rows to nine before the row texts are read.
        Shop.waitUntil("the row gone", () -> rows.getAdapter().getItemCount() == 9);

        assertEquals("订单已发货", Screens.texts(rows, R.id.tv_msg).get(0));
        // Shop.row returns null because message 1's backend row is gone.
        assertEquals(null, Shop.row("messages", 1));
        // A second list screen loads from the backend again, which shows that the delete was
        // stored and did not just remove an adapter item.
        MsgActivity again = Shop.open(MsgActivity.class);
        RecyclerView reloaded = again.findViewById(R.id.rv_data);
        Shop.rows(reloaded, 10);
        assertEquals("订单已发货", Screens.texts(reloaded, R.id.tv_msg).get(0));
    }

    /** A message's screen once it is shown. */
    private static MsgDetailActivity message(int id) {
        // The message id is passed to newIntent as a string.
        MsgDetailActivity screen = Shop.open(MsgDetailActivity.class,
                MsgDetailActivity.newIntent(RuntimeEnvironment.getApplication(), String.valueOf(id)));
        TextView title = screen.findViewById(R.id.tv_title);
        Shop.waitUntil("the message", () -> title.length() > 0);
        return screen;
    }

    /** The screen a message's link opens. */
    private static Intent open(int id, Class<? extends Activity> expected) {
        // Goes through message so that the detail is loaded before its link is clicked.
        MsgDetailActivity screen = message(id);
        screen.findViewById(R.id.tv_order_detail).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The started component is asserted here, so callers only need to check extras.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
