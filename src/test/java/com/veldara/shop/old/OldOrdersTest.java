/*
 * Robolectric tests of the older order screens, signed in as member 1: the message list leading to
 * an order's detail, cancelling waiting and paid orders, paying from the balance, the placeholder
 * status lists, and a second detail screen keyed by numeric id. The screens fetch and change
 * orders, and each outcome is checked in three places: the order's status in the backend's
 * "oldOrders" rows, the account balance list, and toasts. Old.settle lets the main looper's clock
 * run so that delayed replies are applied. One test chains its steps: the balance payment only
 * succeeds after a paid order's cancellation refunds money.
 */
package com.veldara.shop.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.backend.Backend;
import com.veldara.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.models.response.XAccountBalance;
import com.veldara.shop.models.response.XOrderList;
import com.veldara.shop.ui.MessageActivity;
import com.veldara.shop.ui.deposit.DepositActivity;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.goods.OrderDetailActivity;
import com.veldara.shop.ui.goods.SubmitOrderActivity;
import com.veldara.shop.ui.order.CompletedActivity;
import com.veldara.shop.ui.order.CompletedOderActivity;
import com.veldara.shop.ui.order.ConsignmentActivity;
import com.veldara.shop.ui.order.OdsToRecectivity;
import com.veldara.shop.ui.order.OrderShippedActivity;
import com.veldara.shop.ui.order.OrdreceivedActivity;
import com.veldara.shop.ui.order.PaythebalanceActivity;
import com.veldara.shop.ui.user.AccountBalanceActivity;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.view.OrderDetailItemView;
import com.veldara.shop.view.SubmitOrderItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old order screens: detail and cancel (api/user/order), paying from the balance, the placeholder lists. */
@RunWith(RobolectricTestRunner.class)
public class OldOrdersTest {
    /**
     * WAITING is order row 1, still awaiting payment; PAID is row 2, already paid and still
     * cancellable.
     */
    private static final String WAITING = "OD202605180001";
    private static final String PAID = "OD202604110002";

    /**
     * Kept from setUp so tests can turn order rows into XOrderList.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.signIn(1);
    }

    /**
     * orderStatus of the oldOrders row with that id, as the server now holds it.
     */
    private String status(long orderId) {
        return Shop.row("oldOrders", orderId).get("orderStatus").getAsString();
    }

    /**
     * The value text of an OrderDetailItemView, such as the expected storage days.
     */
    private static String value(Activity screen, int id) {
        return ((OrderDetailItemView) screen.findViewById(id)).getTvVal().getText().toString();
    }

    /**
     * Opens the detail screen for an order number and returns it once the number field shows that
     * number, meaning the reply has been applied.
     */
    private static OrderDetailActivity detail(String orderNo) {
        OrderDetailActivity detail = Shop.open(OrderDetailActivity.class, new Intent().putExtra("orderNo", orderNo));
        OrderDetailItemView number = detail.findViewById(R.id.odiv_orderNo);
        Old.settle("order " + orderNo, () -> orderNo.equals(number.getTvVal().getText().toString()));
        return detail;
    }

    /** From the old message list to the order's detail, where a waiting order is cancelled. */
    @Test
    public void oldOrderCancelled() {
        MessageActivity messages = Shop.open(MessageActivity.class);
        RecyclerView list = Old.list(messages.findViewById(R.id.recyclerView));
        // Waits on the adapter's count rather than on child views; three messages are expected,
        // and the first carries WAITING as its orderNo extra.
        Old.settle("messages", () -> ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount() == 3);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(WAITING, next.getStringExtra("orderNo"));

        // The captured intent is reused, so the detail screen gets exactly the extras the list
        // built.
        OrderDetailActivity detail = Shop.open(OrderDetailActivity.class, next);
        OrderDetailItemView number = detail.findViewById(R.id.odiv_orderNo);
        Old.settle("order", () -> WAITING.equals(number.getTvVal().getText().toString()));
        assertEquals("待付款", Shop.text(detail, R.id.tv_order_status));
        assertEquals("发货 (落地代运)", Shop.text(detail, R.id.tv_order_type));
        assertEquals("5天", value(detail, R.id.odiv_expectedStoreDayAmount));
        assertEquals("0", value(detail, R.id.odiv_storeDayAmount));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.xtv_cancel_order).getVisibility());

        Shop.click(detail.findViewById(R.id.xtv_cancel_order));
        // The cancel must both finish the screen and show its toast; Old.toasted scans every toast
        // shown, so a later toast cannot hide it.
        Old.settle("cancelled", () -> detail.isFinishing() && Old.toasted("订单已取消"));
        assertEquals("CANCELED", status(1));
    }

    /** Cancelling a paid order gives the money back; a finished order offers no cancel. */
    @Test
    public void paidOrderCancelRefundsBalance() {
        // A finished order shows no cancel button, and its expected and actual storage days are
        // both 2.
        OrderDetailActivity finished = detail("OD202603010003");
        assertEquals(View.GONE, finished.findViewById(R.id.xtv_cancel_order).getVisibility());
        assertEquals("2天", value(finished, R.id.odiv_expectedStoreDayAmount));
        assertEquals("2", value(finished, R.id.odiv_storeDayAmount));

        OrderDetailActivity paid = detail(PAID);
        assertEquals("待进港", Shop.text(paid, R.id.tv_order_status));
        assertEquals("0天", value(paid, R.id.odiv_expectedStoreDayAmount));
        Shop.click(paid.findViewById(R.id.xtv_cancel_order));
        Old.settle("cancelled", paid::isFinishing);
        assertEquals("CANCELED", status(2));

        AccountBalanceActivity balance = Shop.open(AccountBalanceActivity.class);
        RecyclerArrayAdapter<?> changes = (RecyclerArrayAdapter<?>) Old.list(balance.findViewById(R.id.recycler_view)).getAdapter();
        // Five balance changes are expected, the newest first: the 180.00 ORDER_CANCEL refund of
        // order 2.
        Old.settle("balance changes", () -> changes.getCount() == 5);
        XAccountBalance refund = (XAccountBalance) changes.getItem(0);
        assertEquals("ORDER_CANCEL", refund.getType());
        assertEquals("180.00", refund.getChangeMoneyAmount());
    }

    /** With too little balance for the order the screen offers a recharge instead of paying. */
    @Test
    public void submitOrderShortOfBalanceGoesToDeposit() {
        // The order row becomes an XOrderList through GsonUtil and goes in as the "CreateOrder"
        // extra, with its number as "OrderNo".
        XOrderList order = GsonUtil.GsonToBean(backend.rowJson("oldOrders", 1), XOrderList.class);
        SubmitOrderActivity submit = Shop.open(SubmitOrderActivity.class,
                new Intent().putExtra("CreateOrder", order).putExtra("OrderNo", WAITING));
        // The 120.0 total exceeds the balance the screen sees, so the button offers a recharge,
        // opens DepositActivity and leaves the order at WAIT_PAYMENT.
        assertEquals("立即充值", Shop.text(submit, R.id.tv_submit_order));
        assertEquals("￥120.0", Shop.text(submit, R.id.tv_total_price));
        assertEquals(View.VISIBLE, submit.findViewById(R.id.soiv_totalPrice).getVisibility());

        submit.findViewById(R.id.tv_submit_order).performClick();
        assertEquals(DepositActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
        assertEquals("WAIT_PAYMENT", status(1));

        // another waiting order shows its cargo's price per ton as well
        XOrderList other = GsonUtil.GsonToBean(backend.rowJson("oldOrders", 4), XOrderList.class);
        SubmitOrderActivity second = Shop.open(SubmitOrderActivity.class,
                new Intent().putExtra("CreateOrder", other).putExtra("OrderNo", "OD202605200004"));
        // Row 4's cargo line joins the cargo name with its price per ton.
        assertEquals("稻谷 3.00元/吨", ((SubmitOrderItemView) second.findViewById(R.id.soiv_cargoType)).getTvVal().getText().toString());
    }

    /**
     * The app's balance (C.getUserBalance) reads 0, so only an order priced 0 on the phone reaches the pay
     * request; the server pays it from the stored balance at its own price, or refuses.
     */
    @Test
    public void orderPaidFromBalanceOnlyWhenItCovers() {
        XOrderList order = GsonUtil.GsonToBean(backend.rowJson("oldOrders", 1), XOrderList.class);
        // A total of 0 passes the phone's balance comparison, so the pay request is sent, while
        // the server still charges the stored price.
        order.totalPrice = 0f;
        // Without an "OrderNo" extra the click stops at the missing-number toast.
        SubmitOrderActivity noNumber = Shop.open(SubmitOrderActivity.class, new Intent().putExtra("CreateOrder", order));
        noNumber.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("订单号未生成", Shop.toast());

        Intent intent = new Intent().putExtra("CreateOrder", order).putExtra("OrderNo", WAITING);
        SubmitOrderActivity submit = Shop.open(SubmitOrderActivity.class, intent);
        submit.findViewById(R.id.tv_submit_order).performClick();
        // The server finds too little stored balance for the order's price and refuses, leaving
        // the status unchanged.
        Old.settle("balance too low", () -> "余额不足，请先充值".equals(Shop.toast()));
        assertEquals("WAIT_PAYMENT", status(1));

        // Cancelling PAID refunds 180.00, which covers the 120.0 order, so the same intent now
        // pays it and order 1 becomes WAIT_ARRIVAL.
        OrderDetailActivity paid = detail(PAID);
        Shop.click(paid.findViewById(R.id.xtv_cancel_order));
        Old.settle("refund", paid::isFinishing);
        SubmitOrderActivity again = Shop.open(SubmitOrderActivity.class, intent);
        again.findViewById(R.id.tv_submit_order).performClick();
        Old.settle("paid", again::isFinishing);
        assertTrue(Old.toasted("提交成功！"));
        assertEquals("WAIT_ARRIVAL", status(1));
    }

    @Test
    public void orderOfAnotherUserIsNotShown() {
        // Order OD202605200004 is not member 1's, so the detail request is refused with a toast.
        Shop.open(OrderDetailActivity.class, new Intent().putExtra("orderNo", "OD202605200004"));
        Old.settle("refused", () -> "订单不存在".equals(Shop.toast()));
    }

    /** The old status lists show ten placeholder rows; a row opens its detail screen. */
    @Test
    public void placeholderOrderListsOpenTheirDetail() {
        // Each placeholder list holds ten rows; opening a row's detail screen with no id extra
        // makes its order fetch fail with a toast.
        CompletedActivity completed = Shop.open(CompletedActivity.class);
        assertEquals(10, completed.vb.recYiwanchengPaid.getAdapter().getItemCount());
        Intent next = clickFirstRow(completed, completed.vb.recYiwanchengPaid);
        assertEquals(CompletedOderActivity.class.getName(), next.getComponent().getClassName());
        Shop.open(CompletedOderActivity.class, next);
        Old.settle("no order 0", () -> "获取订单异常".equals(Shop.toast()));

        ConsignmentActivity consignment = Shop.open(ConsignmentActivity.class);
        next = clickFirstRow(consignment, consignment.vb.recDaifahuoPaid);
        assertEquals(OrderShippedActivity.class.getName(), next.getComponent().getClassName());
        Shop.open(OrderShippedActivity.class, next);

        OdsToRecectivity toReceive = Shop.open(OdsToRecectivity.class);
        next = clickFirstRow(toReceive, toReceive.vb.recDaishouhuoPaid);
        assertEquals(OrdreceivedActivity.class.getName(), next.getComponent().getClassName());
        Shop.open(OrdreceivedActivity.class, next);

        PaythebalanceActivity balance = Shop.open(PaythebalanceActivity.class);
        assertEquals(10, balance.vb.recDaiweiPaid.getAdapter().getItemCount());
    }

    /**
     * Waits for row 0's holder, clicks it and returns the intent it started, asserting the intent
     * carries no extras.
     */
    private static Intent clickFirstRow(Activity activity, RecyclerView list) {
        Old.settle("rows", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNull(next.getExtras());
        return next;
    }

    /** The other old detail screen (api/app/orders/{id}) sets its buttons from the status it is given. */
    @Test
    public void orderDetailButtonsFollowTheStatus() {
        // The buttons come from the "orderStatus" extra, so NEED_PAY shows cancel and submit even
        // though the fetch for order 0 then fails.
        com.veldara.shop.ui.order.OrderDetailActivity needPay = Shop.open(com.veldara.shop.ui.order.OrderDetailActivity.class,
                new Intent().putExtra("ID", 0).putExtra("orderStatus", "NEED_PAY"));
        assertEquals(View.VISIBLE, needPay.vb.tvCancelOrder.getVisibility());
        assertEquals(View.VISIBLE, needPay.vb.tvSubmitOrder.getVisibility());
        Old.settle("no order 0", () -> "获取订单异常".equals(Shop.toast()));

        com.veldara.shop.ui.order.OrderDetailActivity needReceive = Shop.open(com.veldara.shop.ui.order.OrderDetailActivity.class,
                new Intent().putExtra("ID", 0).putExtra("orderStatus", "NEED_RECEIVE"));
        // NEED_RECEIVE shows the confirm-receipt and logistics buttons.
        assertEquals(View.VISIBLE, needReceive.vb.btnConfirmReceivedGoods.getVisibility());
        assertEquals(View.VISIBLE, needReceive.vb.btnWuliu.getVisibility());
    }

    /** On an order waiting to be shipped the submit button buys the goods again. */
    @Test
    public void aShippingOrdersSubmitButtonBuysAgain() {
        com.veldara.shop.ui.order.OrderDetailActivity needSend = Shop.open(com.veldara.shop.ui.order.OrderDetailActivity.class,
                new Intent().putExtra("ID", 3).putExtra("orderStatus", "NEED_SEND"));
        // NEED_SEND labels submit as buy-again at once, but the click waits until order 3 has
        // loaded; GoodsDetailActivity then receives goods id "5".
        assertEquals("再次购买", needSend.vb.tvSubmitOrder.getText().toString());
        Old.settle("order 3", () -> needSend.vb.recyclerView.getAdapter() != null);
        needSend.vb.tvSubmitOrder.performClick();
        Intent next = shadowOf(needSend).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra(GoodsDetailActivity.GOODS_ID));
    }
}
