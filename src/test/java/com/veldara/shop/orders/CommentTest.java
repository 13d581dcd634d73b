/*
 * Robolectric tests cover commenting on a finished order with user 1 signed in. One test goes from
 * the finished order list through the comment screen and its photo grid to the stored comment and
 * the goods screen. The other submits an empty comment from the detail screen. Results are read
 * from the backend's comments and orders rows, and image URLs are fetched back through
 * Screens.fetch to compare their content.
 */
package com.veldara.shop.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.order.OrderDetailCompleteActivity;
import com.veldara.shop.ui.order.OrderListActivity;
import com.veldara.shop.ui.search.CommentActivity;
import com.veldara.shop.ui.search.SelectPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Commenting on a finished order: text and photos; an empty comment is refused. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.signIn(1);
    }

    @Test
    public void aCommentWithPhotosFromTheFinishedListShowsOnTheGoods() throws Exception {
        OrderListActivity list = OrderListTest.list("FINISHED,CLOSED").get();
        RecyclerView orders = list.findViewById(R.id.rec_dai_paid);
        Shop.rows(orders, 7);
        // Row 2 of the list is order 7, whose item 701 is the one commented on.
        assertEquals(Screens.codes(7).get(0), Screens.texts(orders, R.id.tv_order_no).get(2));
        Shop.tap(orders, 2, R.id.btn_comment);
        CommentActivity comment = Shop.next(list, CommentActivity.class);
        ((EditText) comment.findViewById(R.id.et_text)).setText("做工很好，和图片一样");

        // the grid's "add" cell opens the photo screen, which asks the comment screen for the album
        RecyclerView grid = Shop.layOut(comment.findViewById(R.id.rlv_list));
        // The empty grid has only its add cell. Three picked photos make 4 cells, and deleting
        // cell 2 leaves 3; the stored URLs then serve only front and back.
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).performClick();
        Shop.next(comment, SelectPhotoActivity.class);
        Screens.pick(comment, Screens.photos("front", "back", "box"));
        assertEquals(4, Shop.layOut(grid).getChildCount());
        // a photo's delete button takes it out
        grid.getChildAt(2).findViewById(R.id.iv_del).performClick();
        assertEquals(3, Shop.layOut(grid).getChildCount());

        comment.findViewById(R.id.tv_submit).performClick();
        // The screen finishes once the submit is done, and it then starts GoodsDetailActivity.
        Shop.waitUntil("the comment", comment::isFinishing);
        assertEquals("发布成功", Shop.toast());
        assertEquals(GoodsDetailActivity.class.getName(), Shop.started(comment));

        // Comments without an orderItemId are skipped before the comparison with 701, because
        // getAsInt on JsonNull would throw.
        List<JsonObject> rows = backend.rows("comments").stream()
                .filter(c -> !c.get("orderItemId").isJsonNull() && c.get("orderItemId").getAsInt() == 701).toList();
        assertEquals("one comment, sent once all photos were up", 1, rows.size());
        JsonObject row = rows.get(0);
        assertEquals(5, row.get("goodsId").getAsInt());
        assertEquals("做工很好，和图片一样", row.get("content").getAsString());
        JsonArray urls = row.getAsJsonArray("imgUrls");
        assertEquals(2, urls.size());
        // A TreeSet holds the fetched contents, so the comparison ignores the order of the URLs.
        Set<String> served = new TreeSet<>();
        for (JsonElement url : urls) {
            served.add(Screens.fetch(url.getAsString()));
        }
        assertEquals(Set.of("back", "front"), served);
        // The order's first item is flagged as commented, and a reloaded list then hides row 2's
        // comment button with GONE.
        assertTrue(Shop.row("orders", 7).getAsJsonArray("items").get(0).getAsJsonObject().get("comment").getAsBoolean());
        // back in the list, the order can't be commented again
        list.onBackPressed();
        OrderListActivity again = OrderListTest.list("FINISHED,CLOSED").get();
        RecyclerView reloaded = again.findViewById(R.id.rec_dai_paid);
        Shop.rows(reloaded, 7);
        assertEquals(View.GONE, Screens.child(reloaded, 2, R.id.btn_comment).getVisibility());
    }

    @Test
    public void anEmptyCommentIsRefusedBeforeAnyRequest() {
        CommentActivity comment = fromDetail(7);
        // The count is taken before the submit, so the check holds however many comments already
        // exist.
        int before = backend.rows("comments").size();
        comment.findViewById(R.id.tv_submit).performClick();

        assertEquals("请填写评论内容", Shop.toast());
        assertEquals(before, backend.rows("comments").size());
        assertFalse(comment.isFinishing());
    }

    /** The comment screen as a finished order's detail opens it. */
    private static CommentActivity fromDetail(long order) {
        OrderDetailCompleteActivity detail = OrderListTest.detail(OrderDetailCompleteActivity.class, order, "FINISHED,CLOSED");
        detail.findViewById(R.id.btn_comment).performClick();
        return Shop.next(detail, CommentActivity.class);
    }
}
