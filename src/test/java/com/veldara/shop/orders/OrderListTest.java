/*
 * Tests the order lists opened from the Me tab, one per status, checking rows by the order codes
 * stored in the backend and the detail each first row opens. The static helpers list and detail
 * are also used by OrderDetailTest. list builds the list with its status extra through a
 * controller so a test can stop and restart it. detail opens a detail screen with "ID" and
 * "orderStatus" extras and waits for the address. The cancel tests check that the order becomes
 * CLOSED, that the list drops its row, and, in one case, the returned stock and the bus event.
 */
package com.veldara.shop.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.application.RxFlowableBus;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.order.OrderDetailCompleteActivity;
import com.veldara.shop.ui.order.OrderDetailDaiFaActivity;
import com.veldara.shop.ui.order.OrderDetailDaiFuActivity;
import com.veldara.shop.ui.order.OrderDetailDaiShouActivity;
import com.veldara.shop.ui.order.OrderDetailWeiKuanActivity;
import com.veldara.shop.ui.order.OrderListActivity;
import com.veldara.shop.view.TitleBarView;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The order lists of the Me tab, one per status, and what their rows open; cancelling. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    @Before
    public void setUp() {
        Shop.backend();
        Shop.signIn(1);
    }

    @Test
    public void eachStatusOfTheMeTabListsItsOrdersAndOpensTheirDetail() {
        MainActivity main = Screens.meTab();
        // Ids are given in the order the list shows them, newest first; the first one (103 for
        // unpaid) is the one whose detail is opened.
        check(main, R.id.to_be_paid_lin, "待付款", OrderDetailDaiFuActivity.class, 103, 2, 1);
        check(main, R.id.consignment_lin, "待发货", OrderDetailDaiFaActivity.class, 3, 4);
        check(main, R.id.ods_to_received_lin, "待收货", OrderDetailDaiShouActivity.class, 6, 5);
        // The completed entry lists finished and closed orders together, seven in all.
        check(main, R.id.completed_txt, "已完成", OrderDetailCompleteActivity.class, 100, 8, 7, 101, 102, 10, 9);
        check(main, R.id.pay_the_balance_lin, "待付尾款", OrderDetailWeiKuanActivity.class, 12, 11);
    }

    /** The Me tab's row opens the list of one status, newest first; its first order opens its detail. */
    private void check(MainActivity main, int meRow, String title, Class<? extends Activity> detail, long... orders) {
        main.findViewById(meRow).performClick();
        OrderListActivity list = Shop.next(main, OrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rec_dai_paid);
        // Waits for exactly as many rows as ids were passed.
        Shop.rows(rows, orders.length);
        assertEquals(title, ((TitleBarView) list.findViewById(R.id.title_bar)).getTitle());
        // The expected codes come from the backend rows in the given id order, so this also checks
        // the row order.
        assertEquals(Screens.codes(orders), Screens.texts(rows, R.id.tv_order_no));

        Screens.openGoods(rows, 0);
        Activity screen = Shop.next(list, detail);
        // The detail must have received the first order's id as the int extra "ID".
        assertEquals(orders[0], screen.getIntent().getIntExtra("ID", 0));
        TextView address = screen.findViewById(R.id.tvAddress);
        Shop.waitUntil("the order's address", () -> address.getText().length() > 0);
        // Whatever the status, the first order's detail must show this address.
        assertEquals("北京市 市辖区 东城区 东直门南大街1号", address.getText().toString());
    }

    @Test
    public void cancellingInTheUnpaidDetailClosesTheOrderAndTheListDropsIt() {
        ActivityController<OrderListActivity> controller = list("NEED_PAY");
        OrderListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.rec_dai_paid);
        Shop.rows(rows, 3);
        // The stock of goods 8 is read first, so the test can check that cancelling returns two
        // units.
        int stock = Shop.row("goods", 8).get("stock").getAsInt();
        // The subscription must exist before the cancel so the event posted then is recorded.
        TestSubscriber<RxEvent> events = RxFlowableBus.inst().toFlowable(RxEvent.class).test();

        Screens.openGoods(rows, 0);
        // The list is paused and stopped as if covered by the detail, so restart and resume later
        // run its return path.
        controller.pause().stop();
        OrderDetailDaiFuActivity detail = Shop.next(list, OrderDetailDaiFuActivity.class);
        Shop.waitUntil("the order", () -> ((TextView) detail.findViewById(R.id.tvAddress)).length() > 0);
        detail.findViewById(R.id.btn_cancel_order).performClick();
        Screens.confirm();
        Shop.waitUntil("the cancel", detail::isFinishing);

        assertEquals("取消成功!", Shop.toast());
        // An event with action 140 and data NEED_PAY must have been posted on the bus.
        assertTrue(events.values().stream().anyMatch(e -> e.action == 140 && "NEED_PAY".equals(e.data)));
        assertEquals("CLOSED", Shop.row("orders", 103).get("status").getAsString());
        assertEquals(stock + 2, Shop.row("goods", 8).get("stock").getAsInt());
        // Bringing the list back must reload it without order 103, leaving orders 2 and 1.
        controller.restart().resume();
        Shop.waitUntil("the list without it", () -> Screens.texts(rows, R.id.tv_order_no).size() == 2);
        assertEquals(Screens.codes(2, 1), Screens.texts(rows, R.id.tv_order_no));
        // Disposed so this subscriber stops receiving bus events.
        events.dispose();
    }

    @Test
    public void cancellingFromTheListAsksTwiceThenReloadsIt() {
        OrderListActivity list = list("NEED_PAY").get();
        RecyclerView rows = list.findViewById(R.id.rec_dai_paid);
        Shop.rows(rows, 3);

        // The list's own cancel button needs two confirmations before the list reloads.
        Shop.tap(rows, 0, R.id.btn_cancel_order);
        Screens.confirm();
        Screens.confirm();
        Shop.waitUntil("the reloaded list", () -> Screens.texts(rows, R.id.tv_order_no).size() == 2);
        assertEquals(Screens.codes(2, 1), Screens.texts(rows, R.id.tv_order_no));
        assertEquals("CLOSED", Shop.row("orders", 103).get("status").getAsString());
    }

    @Test
    public void aStaleScreenCannotCancelAClosedOrder() {
        // Both screens load order 103 while it is still NEED_PAY.
        OrderDetailDaiFuActivity first = detail(OrderDetailDaiFuActivity.class, 103, "NEED_PAY");
        OrderDetailDaiFuActivity second = detail(OrderDetailDaiFuActivity.class, 103, "NEED_PAY");
        first.findViewById(R.id.btn_cancel_order).performClick();
        Screens.confirm();
        Shop.waitUntil("the cancel", first::isFinishing);

        // The second screen still shows the order as unpaid, but the cancel is refused with a
        // toast, and the screen stays open.
        second.findViewById(R.id.btn_cancel_order).performClick();
        Screens.confirm();
        Shop.waitToast("订单当前状态不可取消");
        assertFalse(second.isFinishing());
    }

    /** The order list of one status, as the Me tab opens it. */
    static ActivityController<OrderListActivity> list(String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra(OrderListActivity.ORDER_STATUS, status);
        // setup runs the activity to resumed, so its first page loads, and the controller is
        // returned for later lifecycle steps.
        return Robolectric.buildActivity(OrderListActivity.class, intent).setup();
    }

    /** A detail screen as the lists open it, once its order is shown. */
    static <T extends Activity> T detail(Class<T> type, long id, String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("ID", (int) id).putExtra("orderStatus", status);
        T screen = Shop.open(type, intent);
        // A non-empty tvAddress marks the order as loaded; every detail type passed here must have
        // that view.
        Shop.waitUntil("the order", () -> ((TextView) screen.findViewById(R.id.tvAddress)).length() > 0);
        return screen;
    }
}
