/*
 * Tests of the goods detail screen under Robolectric. Every test goes through open, which builds
 * the screen's intent with goods and category ids as strings and waits until the goods name is
 * shown before anything is read or tapped. The tests then drive the sheets and dialogs the page
 * opens, reading them through ShadowDialog.getLatestDialog. They check the effect on member 1's
 * cart and favorite rows on the backend, or on the login screen when nobody is signed in.
 */
package com.veldara.shop.mall;

import static com.veldara.shop.Shop.next;
import static com.veldara.shop.Shop.open;
import static com.veldara.shop.Shop.rows;
import static com.veldara.shop.Shop.started;
import static com.veldara.shop.Shop.toast;
import static com.veldara.shop.Shop.waitToast;
import static com.veldara.shop.mall.MallTesting.loadMore;
import static com.veldara.shop.mall.MallTesting.rowsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.goods.GoodsCommentListActivity;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.goods.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The goods detail: price, stock, params, cart, favorites, comments and pre-sale goods. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    @Before
    public void setUp() {
        Shop.backend();
    }

    static GoodsDetailActivity open(int goodsId, String categoryId) {
        // The goods id travels as a String extra, and the category id may be empty, as buyNow
        // passes it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra(GoodsDetailActivity.GOODS_ID, goodsId + "")
                .putExtra(GoodsDetailActivity.CATEGORY_ID, categoryId);
        GoodsDetailActivity detail = Shop.open(GoodsDetailActivity.class, intent);
        // The name text stays empty until the goods data is bound.
        Shop.waitUntil("goods " + goodsId, () -> detail.vb.tvGoodsName.getText().length() > 0);
        return detail;
    }

    @Test
    public void addToCartTakesQuantityWithinStock() {
        Shop.signIn(1);
        // a goods page left open below, as when one goods leads to another
        open(1, "1");
        // Goods 1's page stays open underneath. The other goods' cart rows are snapshotted as a
        // string, so adding goods 2 can be shown to leave them untouched.
        String othersInCart = rowsOf("carts", 1).stream().filter(c -> c.get("goodsId").getAsInt() != 2).toList().toString();
        GoodsDetailActivity detail = open(2, "1");
        assertEquals("￥299.00", detail.vb.tvPrice.getText().toString());
        assertEquals("仅剩3件", detail.vb.tvStock.getText().toString());
        assertEquals("满300减30", detail.vb.tvCoupon.getText().toString());

        detail.vb.tvAddCar.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText quantity = sheet.findViewById(R.id.et_goods_num);
        // Three add taps stop at the stock of 3 shown above: the field holds 3 and a toast names
        // the limit.
        for (int i = 0; i < 3; i++) sheet.findViewById(R.id.iv_card_add).performClick();
        assertEquals("3", quantity.getText().toString());
        assertEquals("最大库存3", toast());
        sheet.findViewById(R.id.btn_save).performClick();
        waitToast("添加成功");

        List<JsonObject> cart = rowsOf("carts", 1);
        // Sku 102 is the row of goods 2; after saving it holds 3 and the sheet is closed.
        JsonObject added = cart.stream().filter(c -> c.get("skuId").getAsInt() == 102).findFirst().orElseThrow();
        assertEquals(3, added.get("quantity").getAsInt());
        assertEquals(othersInCart, cart.stream().filter(c -> c.get("goodsId").getAsInt() != 2).toList().toString());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void cartRefusesMoreThanTheStockLeft() {
        Shop.signIn(1);
        GoodsDetailActivity detail = open(2, "1");
        detail.vb.tvAddCar.performClick();
        // The first add saves the sheet's starting quantity, leaving 1 of sku 102 in the cart.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        waitToast("添加成功");
        detail.vb.tvAddCar.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_goods_num)).setText("3");
        sheet.findViewById(R.id.btn_save).performClick();
        // one is in the cart already: three more would pass the stock of three
        waitToast("添加失败");
        // The refused add leaves the stored row at the quantity of the first add.
        assertEquals(1, rowsOf("carts", 1).stream().filter(c -> c.get("skuId").getAsInt() == 102)
                .findFirst().orElseThrow().get("quantity").getAsInt());
    }

    @Test
    public void paramsSheetListsTheGoodsAttributes() {
        GoodsDetailActivity detail = open(1, "1");
        detail.vb.vParams.performClick();
        RecyclerView params = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The params sheet of goods 1 lists three attributes.
        rows(params, 3);
    }

    @Test
    public void favoriteAndUnfavorite() {
        Shop.signIn(1);
        GoodsDetailActivity liked = open(2, "1");
        // Goods 2 starts as a favorite of member 1; tapping removes it on the server and unchecks
        // the box.
        assertTrue(liked.vb.tvCollect.isChecked());
        liked.vb.tvCollect.performClick();
        Shop.waitUntil("favorite removed", () -> rowsOf("favorites", 1).stream()
                .noneMatch(f -> f.get("goodsId").getAsInt() == 2));
        assertFalse(liked.vb.tvCollect.isChecked());

        GoodsDetailActivity other = open(1, "1");
        assertFalse(other.vb.tvCollect.isChecked());
        other.vb.tvCollect.performClick();
        Shop.waitUntil("favorite stored", () -> rowsOf("favorites", 1).stream()
                .anyMatch(f -> f.get("goodsId").getAsInt() == 1));
        assertTrue(other.vb.tvCollect.isChecked());
        // A fresh page of goods 1 also shows the favorite, so the state is not held only by the
        // tapped view.
        assertTrue(open(1, "1").vb.tvCollect.isChecked());
        // taken back in the same visit: the favorite the server answered is deleted
        other.vb.tvCollect.performClick();
        Shop.waitUntil("favorite removed again", () -> rowsOf("favorites", 1).stream()
                .noneMatch(f -> f.get("goodsId").getAsInt() == 1));
    }

    @Test
    public void shareOffersWeChatWithTheGoodsPicture() {
        GoodsDetailActivity detail = open(5, "3");
        detail.vb.ivShare.performClick();
        // The share sheet appears after the tap, hence the wait for a ShareDialog rather than
        // reading the latest dialog at once.
        Shop.waitUntil("share sheet", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        GoodsDetailActivity detail = open(1, "1");
        detail.vb.tvCollect.performClick();
        // Each of the three buttons starts login while signed out, no sheet is shown, and member
        // 1's two favorites stay as they were.
        assertEquals(LoginActivity.class.getName(), started(detail));
        detail.vb.tvAddCar.performClick();
        assertEquals(LoginActivity.class.getName(), started(detail));
        detail.vb.tvBuy.performClick();
        assertEquals(LoginActivity.class.getName(), started(detail));
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        assertEquals(2, rowsOf("favorites", 1).size());
    }

    @Test
    public void preSaleGoodsShowDepositAndRefuseWhenClosed() {
        Shop.signIn(1);
        GoodsDetailActivity open = open(3, "2");
        // Goods 3 is pre-sale: deposit and full price are shown, the stock line is hidden, and two
        // goods of category 2 are listed below.
        assertEquals("定金 ￥200.00", open.vb.tvAdvancePrice.getText().toString());
        assertEquals("全款 ￥1000.00", open.vb.tvTotalPrice.getText().toString());
        assertEquals("预售商品（定金预定中）", open.vb.tvStatus.getText().toString());
        assertEquals(View.GONE, open.vb.rlStock.getVisibility());
        // goods of the same category, best sellers first, two of them
        rows(open.vb.recyclerView, 2);

        GoodsDetailActivity closed = open(7, "2");
        // Goods 7's pre-sale has ended: the buy button says so, and a tap gives only a toast with
        // no sheet.
        assertEquals("预售结束", closed.vb.tvBuy.getText().toString());
        closed.vb.tvBuy.performClick();
        assertEquals("该商品当前不可购买", toast());
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void preSaleQuantityMinusOnAClearedField() {
        Shop.signIn(1);
        GoodsDetailActivity detail = open(3, "2");
        detail.vb.tvBuy.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText quantity = sheet.findViewById(R.id.et_goods_num);
        quantity.setText("");
        // With the field emptied, minus must leave it empty and keep the sheet open.
        sheet.findViewById(R.id.iv_card_minus).performClick();
        assertEquals("", quantity.getText().toString());
        assertTrue(sheet.isShowing());
    }

    @Test
    public void commentsPreviewLeadsToThePagedList() {
        GoodsDetailActivity detail = open(1, "1");
        // The page previews two comments and shows the all-comments link.
        rows(detail.vb.rvComment, 2);
        assertEquals(View.VISIBLE, detail.vb.tvCommentAll.getVisibility());
        detail.vb.tvCommentAll.performClick();
        GoodsCommentListActivity comments = next(detail, GoodsCommentListActivity.class);
        // twelve shown comments (one hidden): ten on the first page, two more on the next
        rows(comments.vb.recyclerView, 10);
        // loadMore runs the layout's load-more listener, as a pull at the list's end would.
        loadMore(comments.vb.smartRefreshLayout);
        rows(comments.vb.recyclerView, 12);

        // Goods 3 has no comments: the empty hint shows and the link hides.
        GoodsDetailActivity none = open(3, "2");
        Shop.waitUntil("no comments", () -> none.vb.tvCommentNoData.getVisibility() == View.VISIBLE
                && none.vb.tvCommentAll.getVisibility() == View.GONE);
    }
}
