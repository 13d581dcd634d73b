/*
 * Robolectric tests cover after-sales requests with user 1 signed in. They check the in-progress
 * and finished tabs reached from the Me tab, a request filed with a photo from the finished order
 * list, and requests refused by the form or by the server. The form is reached either from the
 * order list or through fromDetail, which starts from a finished order's detail screen. reason
 * picks an entry in the reason dialog. The backend's postSales rows show what was stored, and a
 * count that stays at 3 shows that nothing new was.
 */
package com.veldara.shop.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.aftercenter.AddShouHouActivity;
import com.veldara.shop.ui.aftercenter.AfterSalesActivity;
import com.veldara.shop.ui.order.OrderDetailCompleteActivity;
import com.veldara.shop.ui.order.OrderListActivity;
import com.veldara.shop.view.dialog.BottomHeadPhotoDialog;
import com.veldara.shop.view.dialog.ShouHouDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** After-sales: the lists of the Me tab, a request with photos, what the code and the server refuse. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.signIn(1);
    }

    @Test
    public void theMeTabListsRequestsInProgressAndFinished() {
        MainActivity main = Screens.meTab();
        main.findViewById(R.id.vShouHou).performClick();
        AfterSalesActivity afterSales = Shop.next(main, AfterSalesActivity.class);

        // In progress holds order 100 and finished holds orders 101 and 102, each shown with its
        // reason text; Screens.codes turns the order numbers into the expected codes.
        RecyclerView inProgress = Screens.tab(afterSales, 0, 1);
        assertEquals(Screens.codes(100), Screens.texts(inProgress, R.id.tv_order_code));
        assertEquals(List.of("换货"), Screens.texts(inProgress, R.id.tv_refusedReason));
        RecyclerView finished = Screens.tab(afterSales, 1, 2);
        assertEquals(Screens.codes(101, 102), Screens.texts(finished, R.id.tv_order_code));
        assertEquals(List.of("已退款", "物流显示已签收"), Screens.texts(finished, R.id.tv_refusedReason));
    }

    @Test
    public void aRequestWithPhotosFromTheFinishedList() throws Exception {
        OrderListActivity list = OrderListTest.list("FINISHED,CLOSED").get();
        RecyclerView orders = list.findViewById(R.id.rec_dai_paid);
        Shop.rows(orders, 7);
        // The finished and closed list has seven rows; row 0's after-sales button is INVISIBLE,
        // and row 2, whose goods are named on the form, is the one tapped.
        assertEquals(View.INVISIBLE, Screens.child(orders, 0, R.id.btn_shouhou).getVisibility());
        Shop.tap(orders, 2, R.id.btn_shouhou);
        Screens.confirm();
        AddShouHouActivity form = Shop.next(list, AddShouHouActivity.class);
        assertEquals("海贼王 路飞 景品", Shop.text(form, R.id.tvName));

        // After reason 0 and the remark are set, the photo sheet's album entry leads to
        // Screens.pick with one photo, crack, so the photo grid shows one item.
        reason(form, 0);
        ((EditText) form.findViewById(R.id.etRemark)).setText("底座断了");
        form.findViewById(R.id.ivChoose).performClick();
        Shop.waitUntil("the photo sheet", () -> ShadowDialog.getLatestDialog() instanceof BottomHeadPhotoDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_xiangce).performClick();
        Screens.pick(form, Screens.photos("crack"));
        assertEquals(1, Shop.layOut(form.findViewById(R.id.rvList)).getChildCount());
        form.findViewById(R.id.tv_submit).performClick();
        Screens.confirm();
        // The test waits on the title of the latest dialog; title returns "" while there is no
        // such view, so startsWith just stays false.
        Shop.waitUntil("the answer", () -> title(ShadowDialog.getLatestDialog()).startsWith("系统已收到您的售后请求"));

        // The stored request is found by order item 701. Reason 0 is stored as EXCHANGE with
        // QUALITY, and its first image URL serves the picked photo's content, crack.
        JsonObject request = backend.rows("postSales").stream()
                .filter(p -> p.get("orderItemId").getAsInt() == 701).findFirst().orElseThrow();
        assertEquals("APPLY_AUDITING", request.get("status").getAsString());
        assertEquals("EXCHANGE", request.get("postSaleType").getAsString());
        assertEquals("QUALITY", request.get("reason").getAsString());
        assertEquals("底座断了", request.get("applyRemark").getAsString());
        assertEquals("crack", Screens.fetch(request.getAsJsonArray("imgUrls").get(0).getAsString()));
        // Confirming the answer dialog leads to MainActivity.
        Screens.confirm();
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // the order offers no second request, and the request is in progress
        OrderListActivity again = OrderListTest.list("FINISHED,CLOSED").get();
        RecyclerView reloaded = again.findViewById(R.id.rec_dai_paid);
        Shop.rows(reloaded, 7);
        // Row 2 now hides its button as well, and the in-progress tab lists order 7 before order
        // 100.
        assertEquals(View.INVISIBLE, Screens.child(reloaded, 2, R.id.btn_shouhou).getVisibility());
        AfterSalesActivity afterSales = Shop.open(AfterSalesActivity.class);
        assertEquals(Screens.codes(7, 100), Screens.texts(Screens.tab(afterSales, 0, 2), R.id.tv_order_code));
    }

    @Test
    public void aReasonAndADescriptionAreRequiredBeforeAnyRequest() {
        // Each refusal is a toast; no ShouHouDialog appears and postSales keeps its 3 rows. Reason
        // 2 shows as the selected type in tvPostSaleType.
        AddShouHouActivity form = fromDetail(7);
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择原因", Shop.toast());
        reason(form, 2);
        assertEquals("未收到货", Shop.text(form, R.id.tvPostSaleType));
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写描述问题", Shop.toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShouHouDialog);
        assertEquals(3, backend.rows("postSales").size());
    }

    @Test
    public void theServerRefusesASecondRequestForTheSameGoods() {
        // the detail screen offers after-sales whatever the item has
        AddShouHouActivity form = fromDetail(100);
        // Order 100 already has a request in progress, so the server's toast is waited for and
        // postSales stays at 3 rows.
        reason(form, 1);
        ((EditText) form.findViewById(R.id.etRemark)).setText("不喜欢");
        form.findViewById(R.id.tv_submit).performClick();
        Screens.confirm();
        Shop.waitToast("该商品已申请售后");
        assertEquals(3, backend.rows("postSales").size());
    }

    /** Picks a reason from the form's list of reasons. */
    private static void reason(AddShouHouActivity form, int index) {
        form.findViewById(R.id.tvPostSaleType).performClick();
        // Clicking the reason field opens an AlertDialog list, and clickOnItem picks the entry at
        // index.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    private static String title(Dialog dialog) {
        TextView title = dialog == null ? null : dialog.findViewById(R.id.tv_title);
        return title == null ? "" : title.getText().toString();
    }

    /** The form as a finished order's detail opens it. */
    private static AddShouHouActivity fromDetail(long order) {
        // The detail is loaded for order among FINISHED,CLOSED orders, and its after-sales button
        // starts the form.
        OrderDetailCompleteActivity detail = OrderListTest.detail(OrderDetailCompleteActivity.class, order, "FINISHED,CLOSED");
        detail.findViewById(R.id.btn_shouhou).performClick();
        return Shop.next(detail, AddShouHouActivity.class);
    }
}
