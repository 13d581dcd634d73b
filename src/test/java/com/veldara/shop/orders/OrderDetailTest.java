/*
 * Tests open each order detail screen directly through OrderListTest.detail, which waits until the
 * order's address is shown. They then press buttons and check both the intents started and the
 * backend order rows. Dialogs are answered through Robolectric shadows and Screens.confirm, and
 * asynchronous results are awaited with Shop.waitUntil or Shop.waitToast before any assertion. The
 * orders used are 103 and 1 unpaid, 5 and 6 awaiting receipt, 11 awaiting final payment, and 7 to
 * 9 finished or closed. Id 9999 stands for an order that fails to load.
 */
package com.veldara.shop.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.models.response.XOrderAdd;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.ui.WebActivity;
import com.veldara.shop.ui.aftercenter.AddShouHouActivity;
import com.veldara.shop.ui.order.OrderDetailCompleteActivity;
import com.veldara.shop.ui.order.OrderDetailDaiFaActivity;
import com.veldara.shop.ui.order.OrderDetailDaiFuActivity;
import com.veldara.shop.ui.order.OrderDetailDaiShouActivity;
import com.veldara.shop.ui.order.OrderDetailWeiKuanActivity;
import com.veldara.shop.ui.order.ShoppingConfirmOrderActivity;
import com.veldara.shop.ui.search.CommentActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.view.TitleBarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The detail screens of one order: pay, deadline, receive, logistics, final payment, finished orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    @Before
    public void setUp() {
        Shop.backend();
        Shop.signIn(1);
    }

    @Test
    public void payingStaysUnpaidAndStartsThePaymentDeadline() {
        OrderDetailDaiFuActivity detail = OrderListTest.detail(OrderDetailDaiFuActivity.class, 103, "NEED_PAY");
        TextView countdown = detail.findViewById(R.id.tv_countdown);
        // Before the pay button is pressed, order 103 shows no countdown.
        assertEquals("", countdown.getText().toString());

        detail.findViewById(R.id.btn_pay).performClick();
        // The payment's answer arrives after the click, so the test waits until an alert dialog
        // exists.
        Shop.waitUntil("the payment's answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The payment fails here. The order stays NEED_PAY, but the backend records the pay
        // channel ali_app and a null pay success time.
        assertTrue(shadowOf(alert).getMessage().toString().startsWith("支付失败"));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        JsonObject order = Shop.row("orders", 103);
        assertEquals("NEED_PAY", order.get("status").getAsString());
        assertEquals("ali_app", order.get("payChannel").getAsString());
        assertTrue(order.get("paySuccessTime").isJsonNull());
        // asked to pay, the order has an hour left to be paid
        OrderDetailDaiFuActivity again = OrderListTest.detail(OrderDetailDaiFuActivity.class, 103, "NEED_PAY");
        TextView left = again.findViewById(R.id.tv_countdown);
        Shop.waitUntil("the countdown", () -> left.getText().length() > 0);
        // The actual countdown text is the failure message, so a mismatch shows what was
        // displayed.
        assertTrue(left.getText().toString(), left.getText().toString().matches("59:[0-5][0-9]"));
    }

    @Test
    public void anUnpaidOrderPastItsDeadlineAsksToBeCancelled() {
        // asked to pay two days ago, so its hour is over
        OrderListTest.detail(OrderDetailDaiFuActivity.class, 1, "NEED_PAY");
        // Order 1 is past its deadline, so the screen shows the cancel dialog by itself, without
        // any click.
        Shop.waitUntil("the cancel dialog", () -> ShadowDialog.getLatestDialog() != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        assertEquals("是否确认取消订单？", title.getText().toString());
        Screens.confirm();
        // Confirming cancels the order, and the test waits until the backend status becomes
        // CLOSED.
        Shop.waitUntil("the cancel", () -> "CLOSED".equals(Shop.row("orders", 1).get("status").getAsString()));
    }

    @Test
    public void receivingFinishesTheOrder() {
        OrderDetailDaiShouActivity detail = OrderListTest.detail(OrderDetailDaiShouActivity.class, 5, "NEED_RECEIVE");
        detail.findViewById(R.id.btn_confirm_received_goods).performClick();
        Screens.confirm();
        // The screen finishes after the receipt, and only then are the toast and the row checked.
        Shop.waitUntil("the receipt", detail::isFinishing);

        assertEquals("成功！", Shop.toast());
        JsonObject order = Shop.row("orders", 5);
        assertEquals("FINISHED", order.get("status").getAsString());
        // The receive time is only checked to be set, through its leading "20".
        assertTrue(order.get("receiveTime").getAsString().startsWith("20"));
    }

    @Test
    public void theAddressShowsThePhoneWithOnlyItsMiddleDigitsHidden() {
        OrderDetailDaiShouActivity detail = OrderListTest.detail(OrderDetailDaiShouActivity.class, 5, "NEED_RECEIVE");
        // Of the 11 digits, the first three and last four are kept and the middle four become
        // asterisks.
        assertEquals("138****0001", Shop.text(detail, R.id.tvPhoneNum));
    }

    @Test
    public void logisticsOpenTheTrackingPage() {
        OrderDetailDaiShouActivity detail = OrderListTest.detail(OrderDetailDaiShouActivity.class, 6, "NEED_RECEIVE");
        detail.findViewById(R.id.btn_wuliu).performClick();

        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        XWebParams params = (XWebParams) web.getSerializableExtra("web_params");
        // The URL is the logistics host constant with order id 6 appended by string concatenation.
        assertEquals(Constants.WEB_HOST.LOGISTICS + 6, params.url);
        assertEquals("物流", params.title);
    }

    @Test
    public void theFinalPaymentGoesToCheckoutWithTheOrder() {
        OrderDetailWeiKuanActivity detail = OrderListTest.detail(OrderDetailWeiKuanActivity.class, 11, "NEED_FINAL_PAY");
        assertEquals("等待支付尾款", Shop.text(detail, R.id.tv_order_status_des));
        assertEquals("尾款支付截止日期", Shop.text(detail, R.id.tv_time_text));
        // The pattern accepts the countdown either as whole days or as hh:mm:ss.
        assertTrue(Shop.text(detail, R.id.tv_countdown).matches("\\d+天|\\d\\d:\\d\\d:\\d\\d"));

        detail.findViewById(R.id.btn_zf_wk_buy).performClick();
        Intent checkout = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShoppingConfirmOrderActivity.class.getName(), checkout.getComponent().getClassName());
        // Checkout gets one parcelable XOrderAdd whose cart item id is the order id 11 and whose
        // sku is 104, along with the NEED_FINAL_PAY status.
        ArrayList<XOrderAdd> orders = checkout.getParcelableArrayListExtra("goods_order_data");
        assertEquals(1, orders.size());
        assertEquals(11, orders.get(0).getCartItemId());
        assertEquals(104, orders.get(0).getSkuId());
        assertEquals("NEED_FINAL_PAY", checkout.getStringExtra("goods_status"));
    }

    @Test
    public void aFinishedOrderOffersCommentAndAfterSalesForItsItem() {
        OrderDetailCompleteActivity done = OrderListTest.detail(OrderDetailCompleteActivity.class, 7, "FINISHED,CLOSED");
        assertEquals("已完成", ((TitleBarView) done.findViewById(R.id.title_bar)).getTitle());
        done.findViewById(R.id.btn_comment).performClick();
        Intent comment = shadowOf(done).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        // Comment gets order item 701 and order 7 under two separate keys, "OrderItemId" and "Id".
        assertEquals(701, comment.getIntExtra("OrderItemId", 0));
        assertEquals(7, comment.getIntExtra("Id", 0));
        done.findViewById(R.id.btn_shouhou).performClick();
        Intent afterSales = shadowOf(done).getNextStartedActivity();
        assertEquals(AddShouHouActivity.class.getName(), afterSales.getComponent().getClassName());
        assertEquals(701, afterSales.getIntExtra("OrderItemId", 0));

        // Order 8, already commented, hides the comment button. Order 9 is closed: its title
        // differs, comment is GONE, and after-sales is INVISIBLE, keeping its space.
        OrderDetailCompleteActivity commented = OrderListTest.detail(OrderDetailCompleteActivity.class, 8, "FINISHED,CLOSED");
        assertEquals(View.GONE, commented.findViewById(R.id.btn_comment).getVisibility());
        OrderDetailCompleteActivity closed = OrderListTest.detail(OrderDetailCompleteActivity.class, 9, "FINISHED,CLOSED");
        assertEquals("已取消", ((TitleBarView) closed.findViewById(R.id.title_bar)).getTitle());
        assertEquals(View.GONE, closed.findViewById(R.id.btn_comment).getVisibility());
        assertEquals(View.INVISIBLE, closed.findViewById(R.id.btn_shouhou).getVisibility());
    }

    /** Buy again on a detail whose order could not be loaded opens nothing. */
    @Test
    public void buyAgainWithoutTheOrderOpensNothing() {
        // The three detail types all have a buy-again button, and each is checked the same way.
        for (Class<? extends Activity> type : List.of(OrderDetailCompleteActivity.class,
                OrderDetailDaiFaActivity.class, OrderDetailDaiShouActivity.class)) {
            // Toasts are reset on each pass so that waitToast sees this screen's toast and not the
            // one left by the previous type.
            ShadowToast.reset();
            Activity detail = Shop.open(type, new Intent().putExtra("ID", 9999).putExtra("orderStatus", "FINISHED"));
            Shop.waitToast("获取订单异常");
            // After the load failure, buy again must start nothing, so Shop.started returns null.
            detail.findViewById(R.id.btn_buy_goods).performClick();
            assertNull(Shop.started(detail));
        }
    }
}
