/*
 * Tests of the order confirmation screen under Robolectric, reached from member 1's cart
 * (checkoutCart) or through a goods page's buy button (buyNow). Both paths wait in confirmed until
 * the payable total is filled in. After submitting, the tests look for the new order on the
 * backend under id seeded + 1, so setUp must record the highest seed id before anything is
 * ordered. Prices shown in yuan are checked against stored amounts kept in hundredths of a yuan.
 */
package com.veldara.shop.mall;

import static com.veldara.shop.Shop.next;
import static com.veldara.shop.Shop.row;
import static com.veldara.shop.Shop.rows;
import static com.veldara.shop.Shop.tap;
import static com.veldara.shop.Shop.text;
import static com.veldara.shop.Shop.toast;
import static com.veldara.shop.Shop.waitToast;
import static com.veldara.shop.mall.MallTesting.rowsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.veldara.shop.R;
import com.veldara.backend.Backend;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.goods.ShopCarActivity;
import com.veldara.shop.ui.order.AddressManagementActivity;
import com.veldara.shop.ui.order.ShoppingConfirmOrderActivity;
import com.veldara.shop.view.XTextViewPrice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Checkout: the confirmed prices, address and coupon, the created order and its unpaid payment. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /** The highest order id of the seed data: the order a test makes comes after it. */
    private static long seeded;

    @Before
    public void setUp() {
        Shop.backend();
        // The highest existing order id, or 0 when there is none; order() looks up seeded + 1, so
        // the test expects the backend to give the next order that id.
        seeded = Backend.start().rows("orders").stream().mapToLong(o -> o.get("id").getAsLong()).max().orElse(0);
    }

    /** Checkout of cart rows of member 1 (0: the pre-sale figure, 1: two One Piece, 2: the Miku). */
    private static ShoppingConfirmOrderActivity checkoutCart(int... rows) {
        Shop.signIn(1);
        ShopCarActivity cart = CartTest.openCart(3);
        // Rows are ticked in the order given, by their positions among the three rows openCart
        // checks for.
        for (int row : rows) tap(cart.vb.recyclerView, row, R.id.select_img);
        cart.vb.tvPayment.performClick();
        return confirmed(next(cart, ShoppingConfirmOrderActivity.class));
    }

    /** Buying one of a goods at once from its page. */
    static ShoppingConfirmOrderActivity buyNow(int goodsId) {
        // An empty category id is passed; the buy button opens the spec sheet, whose save button
        // leads straight to confirmation.
        GoodsDetailActivity detail = GoodsDetailTest.open(goodsId, "");
        detail.vb.tvBuy.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        return confirmed(next(detail, ShoppingConfirmOrderActivity.class));
    }

    private static ShoppingConfirmOrderActivity confirmed(ShoppingConfirmOrderActivity confirm) {
        // The total text stays empty until the confirmed prices arrive, so an empty text means the
        // screen isn't ready.
        Shop.waitUntil("confirmed prices", () -> confirm.vb.tvPriceTotal.getText().length() > 0);
        return confirm;
    }

    /** The texts of the row a view sits in, as they read from left to right. */
    private static String line(View view) {
        // Walks the direct children of the view's parent in layout order. It appends each
        // TextView's text, and for a price view the texts of the row holding its tv_goods_price. A
        // label and its amount then compare as one string such as 商品金额￥329, however the amount is
        // split.
        StringBuilder line = new StringBuilder();
        ViewGroup row = (ViewGroup) view.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof TextView text) line.append(text.getText());
            else if (child instanceof XTextViewPrice price) line.append(line(price.findViewById(R.id.tv_goods_price)));
        }
        return line.toString();
    }

    private static JsonObject order() {
        // Null until the submitted order exists, which is what the waits below test for.
        return Shop.row("orders", seeded + 1);
    }

    @Test
    public void checkoutCreatesAnOrderThatStaysUnpaid() {
        // Only the Miku (row 2) at 329: the 满300减30 campaign takes 30 and freight is 0, so 329 −
        // 30 = 299 is payable.
        ShoppingConfirmOrderActivity confirm = checkoutCart(2);
        assertEquals("￥329", confirm.vb.vIncludeDetail.tvPriceTotalDetail.getText().toString());
        assertEquals("-￥30", confirm.vb.vIncludeDetail.tvCampaignAmount.getText().toString());
        assertEquals("￥0", confirm.vb.vIncludeDetail.tvFreight.getText().toString());
        assertEquals("299", confirm.vb.tvPriceTotal.getText().toString());
        // each amount beside its label, the price in one line
        assertEquals("商品金额￥329", line(confirm.vb.vIncludeDetail.tvPriceTotalDetail));
        assertEquals("小计：￥299", line(confirm.vb.vIncludeDetail.xtvAmount));
        // the default address comes with the user
        assertEquals(View.VISIBLE, confirm.vb.vIncludeAddress.vDef.getVisibility());
        assertEquals("北京市 市辖区 东城区 东直门南大街1号", confirm.vb.vIncludeAddress.tvAddress.getText().toString());

        // three of member 1's coupons fit 329 yuan; take 满200减25 (for figures only)
        confirm.vb.vIncludeDetail.tvSelectCoupons.performClick();
        // The coupon list shows three that fit 329; row 2 is the figure coupon worth 25, which
        // lowers 299 to 274.
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        rows(list, 3);
        assertEquals("粘土人专享券", text(row(list, 2), R.id.tv_name));
        row(list, 2).performClick();
        coupons.findViewById(R.id.tv_save).performClick();
        assertEquals("274", confirm.vb.tvPriceTotal.getText().toString());
        assertEquals("粘土人专享券", confirm.vb.vIncludeDetail.tvSelectCoupons.getText().toString());

        // another address from the book
        confirm.vb.vIncludeAddress.vAddress.performClick();
        // Picking row 1 closes the address book and hands the address back; the wait covers the
        // confirm screen refreshing to the office address.
        AddressManagementActivity book = next(confirm, AddressManagementActivity.class);
        rows(book.vb.recaddress, 2);
        row(book.vb.recaddress, 1).performClick();
        assertTrue(book.isFinishing());
        Shop.waitUntil("address picked", () -> "小明公司".equals(confirm.vb.vIncludeAddress.tvUserInfo.getText().toString()));

        confirm.vb.tvSubmitOrder.performClick();
        Shop.waitUntil("order created", () -> order() != null);
        // Stored amounts are in hundredths of a yuan: 32900 − 3000 campaign − 2500 coupon = 27400,
        // the 274 shown. Member coupon 3 becomes USED and the ordered row leaves the cart, so 3
        // rows become 2.
        JsonObject order = order();
        assertEquals("NEED_PAY", order.get("status").getAsString());
        assertEquals(32900, order.get("goodsAmount").getAsInt());
        assertEquals(3000, order.get("campaignAmount").getAsInt());
        assertEquals(2500, order.get("couponAmount").getAsInt());
        assertEquals(27400, order.get("amount").getAsInt());
        assertEquals("世纪大道100号", order.getAsJsonObject("address").get("streetAddress").getAsString());
        assertEquals("USED", Shop.row("memberCoupons", 3).get("status").getAsString());
        assertEquals(2, rowsOf("carts", 1).size());

        // Alipay can't pay here: the app tells of the failure and, once confirmed, goes to the
        // main screen's "me" tab; the order is still to be paid
        Shop.waitUntil("payment answer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Alipay is the channel used here (payChannel ali_app). The failure dialog's positive
        // button leads to MainActivity at position 3 and finishes the confirm screen, while the
        // order keeps NEED_PAY.
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(failed).getMessage().toString().startsWith("支付失败"));
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets queued main-thread work run before the started intent is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent main = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("position", 0));
        assertTrue(confirm.isFinishing());
        assertEquals("NEED_PAY", order().get("status").getAsString());
        assertEquals("ali_app", order().get("payChannel").getAsString());
    }

    @Test
    public void aPickedAddressStaysWhenTheScreenComesBack() {
        ShoppingConfirmOrderActivity confirm = checkoutCart(2);
        confirm.vb.vIncludeAddress.vAddress.performClick();
        AddressManagementActivity book = next(confirm, AddressManagementActivity.class);
        rows(book.vb.recaddress, 2);
        row(book.vb.recaddress, 1).performClick();
        // the book closes and the confirm screen is resumed
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(confirm);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(confirm);
        assertEquals("小明公司", confirm.vb.vIncludeAddress.tvUserInfo.getText().toString());

        confirm.vb.tvSubmitOrder.performClick();
        Shop.waitUntil("order created", () -> order() != null);
        assertEquals("世纪大道100号", order().getAsJsonObject("address").get("streetAddress").getAsString());
    }

    @Test
    public void weChatPaymentNeedsTheWeChatApp() {
        Shop.signIn(1);
        // Goods 8 bought at once: 39 + 6 freight = 45, stored as 4500.
        ShoppingConfirmOrderActivity confirm = buyNow(8);
        // a 39 yuan stand with 6 yuan freight: no coupon of member 1 fits
        assertEquals("￥6", confirm.vb.vIncludeDetail.tvFreight.getText().toString());
        assertEquals("45", confirm.vb.tvPriceTotal.getText().toString());
        confirm.vb.vIncludeDetail.tvSelectCoupons.performClick();
        // With no fitting coupon the coupon field only brings a toast.
        assertEquals("暂无优惠券", toast());

        confirm.vb.wx.performClick();
        // Choosing WeChat checks its box; the order is still created with payChannel wx_app before
        // the app reports WeChat missing, and it stays unpaid.
        assertTrue(confirm.vb.ctvWx.isChecked());
        confirm.vb.tvSubmitOrder.performClick();
        waitToast("您还没有安装微信");
        assertEquals("wx_app", order().get("payChannel").getAsString());
        assertEquals("NEED_PAY", order().get("status").getAsString());
        assertEquals(4500, order().get("amount").getAsInt());
    }

    @Test
    public void orderNeedsAnAddress() {
        Shop.signIn(3);
        ShoppingConfirmOrderActivity confirm = buyNow(5);
        // Member 3 has no address, so the create-address entry shows, submitting stops at a toast,
        // and no order of member 3 reaches the server.
        assertEquals(View.VISIBLE, confirm.vb.vIncludeAddress.vCreate.getVisibility());
        confirm.vb.tvSubmitOrder.performClick();
        assertEquals("请选择收货地址", toast());
        assertEquals(0, rowsOf("orders", 3).size());
    }

    @Test
    public void serverRefusalIsShown() {
        // on a phone used by touch the screen opens at its top, the address above the two goods in view
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // stock goods and a pre-sale deposit can't go in one order
        ShoppingConfirmOrderActivity confirm = checkoutCart(0, 2);
        // Touch mode is set before the screen opens, so this check that the list's scroll
        // container sits at 0 covers the first layout.
        assertEquals(0, ((View) confirm.vb.recyclerView.getParent().getParent()).getScrollY());
        // Rows 0 and 2: 200 deposit + 329 − 30 campaign = 499. The server refuses the mix, so no
        // order with the next id exists and all three cart rows stay.
        assertEquals("499", confirm.vb.tvPriceTotal.getText().toString());
        confirm.vb.tvSubmitOrder.performClick();
        waitToast("现货商品与预售商品请分开下单");
        assertNull(order());
        assertEquals(3, rowsOf("carts", 1).size());
    }
}
