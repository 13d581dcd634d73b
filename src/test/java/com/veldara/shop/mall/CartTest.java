/*
 * Tests of the shopping cart screen under Robolectric. Each test signs in a seeded member (or
 * nobody), reaches the cart through a goods page with openCart, and taps rows with the Shop
 * helpers. It then checks both the screen's texts and the backend's stored cart rows. Quantity and
 * delete checks wait on the stored rows, because the total changes on screen before the store has
 * caught up. The checkout test reads the intent the cart starts rather than the next screen.
 */
package com.veldara.shop.mall;

import static com.veldara.shop.Shop.next;
import static com.veldara.shop.Shop.row;
import static com.veldara.shop.Shop.rows;
import static com.veldara.shop.Shop.started;
import static com.veldara.shop.Shop.tap;
import static com.veldara.shop.Shop.text;
import static com.veldara.shop.Shop.toast;
import static com.veldara.shop.Shop.waitToast;
import static com.veldara.shop.mall.MallTesting.rowsOf;
import static com.veldara.shop.mall.MallTesting.shopTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.models.response.XConfirmOrder;
import com.veldara.shop.models.response.XOrderAdd;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.goods.ShopCarActivity;
import com.veldara.shop.ui.order.ShoppingConfirmOrderActivity;
import com.veldara.shop.ui.shopmall.MallInterfaceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The cart: its rows, quantities, the selection and its total, deleting, and on to checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Before
    public void setUp() {
        // Runs before each test; the members, carts and prices the tests expect are those of the
        // data this backend serves.
        Shop.backend();
    }

    /**
     * The cart from a goods page's cart button. Member 1 holds the pre-sale figure, two One Piece
     * figures and a Miku.
     */
    static ShopCarActivity openCart(int rows) {
        // Goods 1 in category "1" is only a way in: the cart is reached from this page's top cart
        // button, not from the shop tab.
        GoodsDetailActivity detail = GoodsDetailTest.open(1, "1");
        detail.vb.ivCartTop.performClick();
        // next gives the cart screen the detail page started, and rows checks the list holds this
        // many rows before any test reads them.
        ShopCarActivity cart = next(detail, ShopCarActivity.class);
        rows(cart.vb.recyclerView, rows);
        return cart;
    }

    private static int quantity(long cartId) {
        JsonObject row = Shop.row("carts", cartId);
        // A cart row the server no longer has counts as quantity 0, so a wait on this never reads
        // a field of null.
        return row == null ? 0 : row.get("quantity").getAsInt();
    }

    @Test
    public void cartChangesQuantitiesAndTotalsTheSelection() {
        Shop.signIn(1);
        ShopCarActivity cart = openCart(3);
        assertEquals("3", cart.vb.tvGoodsTotal.getText().toString());
        assertEquals("明日方舟 阿米娅 1/7", text(row(cart.vb.recyclerView, 0), R.id.tv_goods_des));
        assertEquals("预售商品", text(row(cart.vb.recyclerView, 0), R.id.tv_goods_type));
        assertEquals("海贼王 路飞 景品", text(row(cart.vb.recyclerView, 1), R.id.tv_goods_des));
        assertEquals("2", text(row(cart.vb.recyclerView, 1), R.id.etAmount));
        assertEquals("粘土人满300减30", text(row(cart.vb.recyclerView, 2), R.id.tv_coupons_name));

        // Selecting only row 1 gives 2 × 89 = 178; one more gives 3 × 89 = 267 at once, while the
        // stored quantity of cart row 2 catches up, hence the wait before the next tap.
        tap(cart.vb.recyclerView, 1, R.id.select_img);
        assertEquals("￥178", cart.vb.amount.getText().toString());
        tap(cart.vb.recyclerView, 1, R.id.btnIncrease);
        assertEquals("￥267", cart.vb.amount.getText().toString());
        Shop.waitUntil("quantity 3 stored", () -> quantity(2) == 3);
        tap(cart.vb.recyclerView, 1, R.id.btnDecrease);
        // Waiting for 2 again ensures the decrease reached the server before the total is read
        // back at 178.
        Shop.waitUntil("quantity 2 stored", () -> quantity(2) == 2);
        assertEquals("￥178", cart.vb.amount.getText().toString());

        cart.vb.vSelectAll.performClick();
        // 200 (deposit) + 2 x 89 + 329
        assertEquals("￥707", cart.vb.amount.getText().toString());
        // A second select-all click clears every row to ￥0, and paying with nothing selected is
        // refused with a toast.
        cart.vb.vSelectAll.performClick();
        assertEquals("￥0", cart.vb.amount.getText().toString());
        cart.vb.tvPayment.performClick();
        assertEquals("请选择支付的商品", toast());
    }

    @Test
    public void deletingARowReloadsTheCartDownToEmpty() {
        // Member 2 has a single cart row, so one delete leaves nothing.
        Shop.signIn(2);
        ShopCarActivity cart = openCart(1);
        // A long press asks for confirmation in an AlertDialog; its title is read from the
        // appcompat alertTitle view.
        row(cart.vb.recyclerView, 0).performLongClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除该商品", ((android.widget.TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitToast("删除成功");
        // After the delete the cart reloads: the empty hint shows, the list is gone, the count
        // reads 0 and the server holds no cart row of member 2.
        Shop.waitUntil("empty cart", () -> cart.vb.tvDataNot.getVisibility() == View.VISIBLE
                && cart.vb.recyclerView.getVisibility() == View.GONE);
        assertEquals("0", cart.vb.tvGoodsTotal.getText().toString());
        assertEquals(0, rowsOf("carts", 2).size());
    }

    @Test
    public void deletingASelectedPreSaleRowTakesItOutOfTheTotalAndItsCountdownOffTheRow() {
        Shop.signIn(1);
        ShopCarActivity cart = openCart(3);
        assertEquals(View.VISIBLE, row(cart.vb.recyclerView, 0).findViewById(R.id.tv_preSaleEndTime).getVisibility());
        tap(cart.vb.recyclerView, 0, R.id.select_img);
        // The deposit must count in the total before the delete, so the later ￥0 shows it was
        // taken out rather than never added.
        assertNotEquals("￥0", cart.vb.amount.getText().toString());
        row(cart.vb.recyclerView, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitToast("删除成功");
        // The count reaching 2 marks the reload; the former row 1 moves up to row 0 and must show
        // its countdown view hidden.
        Shop.waitUntil("two rows", () -> "2".equals(cart.vb.tvGoodsTotal.getText().toString()));
        assertEquals("￥0", cart.vb.amount.getText().toString());
        rows(cart.vb.recyclerView, 2);
        assertEquals("海贼王 路飞 景品", text(row(cart.vb.recyclerView, 0), R.id.tv_goods_des));
        assertEquals(View.GONE, row(cart.vb.recyclerView, 0).findViewById(R.id.tv_preSaleEndTime).getVisibility());
    }

    @Test
    public void loggedOutCartOpensLogin() {
        // With nobody signed in, the shop tab's cart icon starts the login screen instead of the
        // cart.
        MallInterfaceFragment shop = shopTab();
        shop.vb.ivCar.performClick();
        assertEquals(LoginActivity.class.getName(), started(shop.getActivity()));
    }

    @Test
    public void selectedRowsGoToCheckout() {
        Shop.signIn(1);
        ShopCarActivity cart = openCart(3);
        // Row 2 is tapped before row 1, yet the intent lists the One Piece row first: items follow
        // the list's order, not the order of the taps.
        tap(cart.vb.recyclerView, 2, R.id.select_img);
        tap(cart.vb.recyclerView, 1, R.id.select_img);
        cart.vb.tvPayment.performClick();
        Intent checkout = org.robolectric.Shadows.shadowOf(cart).getNextStartedActivity();
        assertEquals(ShoppingConfirmOrderActivity.class.getName(), checkout.getComponent().getClassName());
        // Two parallel lists travel as parcelable extras: order items with sku, quantity and cart
        // row id, and goods details with names; data_source must be 2 for a checkout from the
        // cart.
        ArrayList<XOrderAdd> items = checkout.getParcelableArrayListExtra("goods_order_data");
        ArrayList<XConfirmOrder> goods = checkout.getParcelableArrayListExtra("goods_detail_list");
        assertEquals(2, items.size());
        // the One Piece row (cart 2, sku 105, two of them), then the Miku (cart 1, sku 101)
        assertEquals(105, items.get(0).getSkuId());
        assertEquals(2, items.get(0).getQuantity());
        assertEquals(2, items.get(0).getCartItemId());
        assertEquals(1, items.get(1).getCartItemId());
        assertEquals("海贼王 路飞 景品", goods.get(0).getName());
        assertEquals(2, checkout.getIntExtra("data_source", 0));
    }
}
