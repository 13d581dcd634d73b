package com.veldara.shop.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.veldara.backend.Backend;
import com.veldara.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.models.response.XAccountBalance;
import com.veldara.shop.models.response.XOrderList;
import com.veldara.shop.ui.MessageActivity;
import com.veldara.shop.ui.deposit.DepositActivity;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old order screens: detail and cancel (api/user/order), paying from the balance, the placeholder lists. */
@RunWith(RobolectricTestRunner.class)
public class OldOrdersTest {
    private static final String WAITING = "OD202605180001";
    private static final String PAID = "OD202604110002";

    private Backend backend;

    @After
    public void tearDown() {
        Old.closeAll();
    }

    @Before
    public void setUp() {
        backend = Shop.backend();
        Old.signIn(1);
    }

    private String status(long orderId) {
        return JsonParser.parseString(backend.rowJson("oldOrders", orderId)).getAsJsonObject().get("orderStatus").getAsString();
    }

    private static OrderDetailActivity detail(String orderNo) {
        OrderDetailActivity detail = Old.open(OrderDetailActivity.class, new Intent().putExtra("orderNo", orderNo));
        OrderDetailItemView number = detail.findViewById(R.id.odiv_orderNo);
        Old.settle("order " + orderNo, () -> orderNo.equals(number.getTvVal().getText().toString()));
        return detail;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** From the old message list to the order's detail, where a waiting order is cancelled. */
    @Test
    public void oldOrderCancelled() {
        MessageActivity messages = Old.open(MessageActivity.class);
        RecyclerView list = Old.list(messages.findViewById(R.id.recyclerView));
        Old.settle("messages", () -> ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount() == 3);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(WAITING, next.getStringExtra("orderNo"));

        OrderDetailActivity detail = Old.open(OrderDetailActivity.class, next);
        OrderDetailItemView number = detail.findViewById(R.id.odiv_orderNo);
        Old.settle("order", () -> WAITING.equals(number.getTvVal().getText().toString()));
        assertEquals("待付款", text(detail, R.id.tv_order_status));
        assertEquals("发货 (落地代运)", text(detail, R.id.tv_order_type));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.xtv_cancel_order).getVisibility());

        Old.click(detail.findViewById(R.id.xtv_cancel_order));
        Old.settle("cancelled", () -> detail.isFinishing() && Old.toasted("订单已取消"));
        assertEquals("CANCELED", status(1));
    }

    /** Cancelling a paid order gives the money back; a finished order offers no cancel. */
    @Test
    public void paidOrderCancelRefundsBalance() {
        assertEquals(View.GONE, detail("OD202603010003").findViewById(R.id.xtv_cancel_order).getVisibility());

        OrderDetailActivity paid = detail(PAID);
        assertEquals("待进港", text(paid, R.id.tv_order_status));
        Old.click(paid.findViewById(R.id.xtv_cancel_order));
        Old.settle("cancelled", paid::isFinishing);
        assertEquals("CANCELED", status(2));

        AccountBalanceActivity balance = Old.open(AccountBalanceActivity.class);
        RecyclerArrayAdapter<?> changes = (RecyclerArrayAdapter<?>) Old.list(balance.findViewById(R.id.recycler_view)).getAdapter();
        Old.settle("balance changes", () -> changes.getCount() == 5);
        XAccountBalance refund = (XAccountBalance) changes.getItem(0);
        assertEquals("ORDER_CANCEL", refund.getType());
        assertEquals("180.00", refund.getChangeMoneyAmount());
    }

    /** With too little balance for the order the screen offers a recharge instead of paying. */
    @Test
    public void submitOrderShortOfBalanceGoesToDeposit() {
        XOrderList order = GsonUtil.GsonToBean(backend.rowJson("oldOrders", 1), XOrderList.class);
        SubmitOrderActivity submit = Old.open(SubmitOrderActivity.class,
                new Intent().putExtra("CreateOrder", order).putExtra("OrderNo", WAITING));
        assertEquals("立即充值", text(submit, R.id.tv_submit_order));
        assertEquals("￥120.0", text(submit, R.id.tv_total_price));
        assertEquals(View.VISIBLE, submit.findViewById(R.id.soiv_totalPrice).getVisibility());

        submit.findViewById(R.id.tv_submit_order).performClick();
        assertEquals(DepositActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
        assertEquals("WAIT_PAYMENT", status(1));
    }

    /**
     * The app's balance (C.getUserBalance) reads 0, so only an order priced 0 on the phone reaches the pay
     * request; the server pays it from the stored balance at its own price, or refuses.
     */
    @Test
    public void orderPaidFromBalanceOnlyWhenItCovers() {
        XOrderList order = GsonUtil.GsonToBean(backend.rowJson("oldOrders", 1), XOrderList.class);
        order.totalPrice = 0f;
        SubmitOrderActivity noNumber = Old.open(SubmitOrderActivity.class, new Intent().putExtra("CreateOrder", order));
        noNumber.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("订单号未生成", Old.toast());

        Intent intent = new Intent().putExtra("CreateOrder", order).putExtra("OrderNo", WAITING);
        SubmitOrderActivity submit = Old.open(SubmitOrderActivity.class, intent);
        submit.findViewById(R.id.tv_submit_order).performClick();
        Old.settle("balance too low", () -> Old.toast().equals("余额不足，请先充值"));
        assertEquals("WAIT_PAYMENT", status(1));

        OrderDetailActivity paid = detail(PAID);
        Old.click(paid.findViewById(R.id.xtv_cancel_order));
        Old.settle("refund", paid::isFinishing);
        SubmitOrderActivity again = Old.open(SubmitOrderActivity.class, intent);
        again.findViewById(R.id.tv_submit_order).performClick();
        Old.settle("paid", again::isFinishing);
        assertTrue(Old.toasted("提交成功！"));
        assertEquals("WAIT_ARRIVAL", status(1));
    }

    @Test
    public void orderOfAnotherUserIsNotShown() {
        Old.open(OrderDetailActivity.class, new Intent().putExtra("orderNo", "OD202605200004"));
        Old.settle("refused", () -> Old.toast().equals("订单不存在"));
    }

    /** The old status lists show ten placeholder rows; a row opens its detail screen. */
    @Test
    public void placeholderOrderListsOpenTheirDetail() {
        CompletedActivity completed = Old.open(CompletedActivity.class);
        assertEquals(10, completed.vb.recYiwanchengPaid.getAdapter().getItemCount());
        Intent next = clickFirstRow(completed, completed.vb.recYiwanchengPaid);
        assertEquals(CompletedOderActivity.class.getName(), next.getComponent().getClassName());
        Old.open(CompletedOderActivity.class, next);
        Old.settle("no order 0", () -> Old.toast().equals("获取订单异常"));

        ConsignmentActivity consignment = Old.open(ConsignmentActivity.class);
        next = clickFirstRow(consignment, consignment.vb.recDaifahuoPaid);
        assertEquals(OrderShippedActivity.class.getName(), next.getComponent().getClassName());
        Old.open(OrderShippedActivity.class, next);

        OdsToRecectivity toReceive = Old.open(OdsToRecectivity.class);
        next = clickFirstRow(toReceive, toReceive.vb.recDaishouhuoPaid);
        assertEquals(OrdreceivedActivity.class.getName(), next.getComponent().getClassName());
        Old.open(OrdreceivedActivity.class, next);

        PaythebalanceActivity balance = Old.open(PaythebalanceActivity.class);
        assertEquals(10, balance.vb.recDaiweiPaid.getAdapter().getItemCount());
    }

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
        com.veldara.shop.ui.order.OrderDetailActivity needPay = Old.open(com.veldara.shop.ui.order.OrderDetailActivity.class,
                new Intent().putExtra("ID", 0).putExtra("orderStatus", "NEED_PAY"));
        assertEquals(View.VISIBLE, needPay.vb.tvCancelOrder.getVisibility());
        assertEquals(View.VISIBLE, needPay.vb.tvSubmitOrder.getVisibility());
        Old.settle("no order 0", () -> Old.toast().equals("获取订单异常"));

        com.veldara.shop.ui.order.OrderDetailActivity needReceive = Old.open(com.veldara.shop.ui.order.OrderDetailActivity.class,
                new Intent().putExtra("ID", 0).putExtra("orderStatus", "NEED_RECEIVE"));
        assertEquals(View.VISIBLE, needReceive.vb.btnConfirmReceivedGoods.getVisibility());
        assertEquals(View.VISIBLE, needReceive.vb.btnWuliu.getVisibility());
    }
}
