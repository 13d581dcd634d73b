/*
 * Robolectric tests drive the older wallet screens with user 1 signed in: the balance history,
 * recharges through DepositActivity and WxQrCodeDepositActivity, and coupons that are picked,
 * bought or listed. The deposit helper starts each recharge by filling the amount, picking a
 * payment view and saving. Later steps read the next started intent, the latest dialog or toast,
 * and the backend tables oldRecharges, oldUserCoupons and oldCoupons. Only paidRechargeIsCredited
 * marks a recharge paid, through backend.payRecharge, before confirming, so in the other recharge
 * tests the recharge stays in CREATE.
 */
package com.veldara.shop.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldara.backend.Backend;
import com.veldara.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.models.response.XAccountBalance;
import com.veldara.shop.models.response.XCoupon;
import com.veldara.shop.models.viewholder.IntegralViewHolder;
import com.veldara.shop.ui.deposit.DepositActivity;
import com.veldara.shop.ui.deposit.WxQrCodeDepositActivity;
import com.veldara.shop.ui.user.AccountBalanceActivity;
import com.veldara.shop.ui.user.CouponsActivity;
import com.veldara.shop.ui.user.MyCouponsActivity;
import com.veldara.shop.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The old wallet: balance history, recharges (which never get paid here) and recharge coupons. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.signIn(1);
    }

    /**
     * The cast gives access to getCount and getItem, which the waits and checks use.
     */
    private static RecyclerArrayAdapter<?> adapter(RecyclerView list) {
        return (RecyclerArrayAdapter<?>) list.getAdapter();
    }

    /**
     * The steps run in order: amount, payment method, then save. A save without a method or
     * without an amount only shows a toast, as depositRefusesMissingInput checks.
     */
    private static DepositActivity deposit(Intent intent, String money, int payMethod) {
        DepositActivity deposit = Shop.open(DepositActivity.class, intent);
        ((EditText) deposit.findViewById(R.id.et_money)).setText(money);
        deposit.findViewById(payMethod).performClick();
        deposit.findViewById(R.id.tv_save).performClick();
        return deposit;
    }

    /** The QR picture is shown once the recharge's reply has been read. */
    private static void awaitQrCode(WxQrCodeDepositActivity qr) {
        ImageView code = qr.findViewById(R.id.iv_weixin_code);
        Old.settle("QR code", () -> code.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void balanceListShown() {
        AccountBalanceActivity activity = Shop.open(AccountBalanceActivity.class);
        RecyclerView list = Old.list(activity.findViewById(R.id.recycler_view));
        // Four balance changes are listed, and row 0 is change 4; its changeTime comes from the
        // backend so the expected text does not depend on the clock.
        Old.settle("balance changes", () -> adapter(list).getCount() == 4);
        assertEquals("支付宝充值|审核被拒绝|+80.00|" + Shop.row("oldBalanceChanges", 4).get("changeTime").getAsString() + "|",
                Old.rowText(list, 0));
        // Only the first five characters are compared: the four-character change type plus the '|'
        // separator.
        assertEquals("后台充值|", Old.rowText(list, 1).substring(0, 5));
        // Item 2 is read from the adapter as an XAccountBalance to check its signed amount string.
        assertEquals("-180.00", ((XAccountBalance) adapter(list).getItem(2)).getChangeMoneyAmount());
    }

    /** WeChat: the QR code is shown; confirming without a payment is refused and nothing is credited. */
    @Test
    public void wechatRechargeEndsUnpaid() {
        // The WeChat choice makes save start the QR screen, which Shop.next picks up.
        DepositActivity deposit = deposit(new Intent(), "100", R.id.v_weixin);

        WxQrCodeDepositActivity qr = Shop.next(deposit, WxQrCodeDepositActivity.class);
        awaitQrCode(qr);
        assertEquals("￥100.0", Shop.text(qr, R.id.tv_moneyAmount));
        // The new recharge is row 3 with sequence RCHGM00000003, and it is still in CREATE while
        // unpaid.
        JsonObject recharge = Shop.row("oldRecharges", 3);
        assertEquals("RCHGM00000003", recharge.get("rechargeSeqNo").getAsString());
        assertEquals("CREATE", recharge.get("status").getAsString());

        // The save asks for confirmation, and its submit triggers the payment check. Because
        // nothing was paid, the refusal toast appears, the status stays CREATE and the QR screen
        // stays open.
        qr.findViewById(R.id.btn_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        Old.settle("notify refused", () -> "未收到付款，充值未完成".equals(Shop.toast()));
        assertEquals("CREATE", Shop.row("oldRecharges", 3).get("status").getAsString());
        assertFalse(qr.isFinishing());
    }

    /** A recharge its channel has paid is finished by the notify, counted in the balance, and its coupon used up. */
    @Test
    public void paidRechargeIsCredited() {
        // The XMyCoupon extra carries a discount of 0.9, so a typed amount of 100 is stored as a
        // payment of 100 × 0.9 = 90.00.
        Intent withCoupon = new Intent().putExtra("XMyCoupon", GsonUtil.GsonToBean(
                "{\"id\":1,\"coupon\":{\"id\":1,\"couponName\":\"充值九折券\",\"discount\":0.9}}",
                com.veldara.shop.models.response.XMyCoupon.class));
        DepositActivity deposit = deposit(withCoupon, "100", R.id.v_weixin);
        // The QR activity is built from the intent that the deposit screen started.
        WxQrCodeDepositActivity qr = Shop.open(WxQrCodeDepositActivity.class, shadowOf(deposit).getNextStartedActivity());
        awaitQrCode(qr);
        assertEquals("90.00", Shop.row("oldRecharges", 3).get("paymentMoneyAmount").getAsString());

        // payRecharge returns true here and marks the recharge paid on the backend; only after
        // this does confirming finish it.
        assertTrue(backend.payRecharge("RCHGM00000003"));
        qr.findViewById(R.id.btn_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // The finishing QR screen and the success toast are waited for together; after that the
        // recharge is FINISHED and user coupon 1 is marked used.
        Old.settle("recharge finished", () -> qr.isFinishing() && Old.toasted("充值成功！"));
        assertEquals("FINISHED", Shop.row("oldRecharges", 3).get("status").getAsString());
        assertTrue(Shop.row("oldUserCoupons", 1).get("used").getAsBoolean());
        // the deposit screen closes on the same event
        assertTrue(deposit.isFinishing());
    }

    /** Alipay with a coupon picked in "my coupons": the SDK reports no payment and the recharge stays open. */
    @Test
    public void alipayRechargeWithCouponEndsUnpaid() {
        // My coupons is opened for looking (select_or_look false, CouponId 0); clicking coupon 0
        // starts a deposit screen, and its intent is handed to the deposit helper.
        Intent look = new Intent().putExtra("CouponId", 0).putExtra("select_or_look", false);
        MyCouponsActivity mine = Shop.open(MyCouponsActivity.class, look);
        RecyclerView list = Old.list(mine.findViewById(R.id.recycler_view));
        Old.settle("my coupons", () -> adapter(list).getCount() == 2);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();

        DepositActivity deposit = deposit(next, "100", R.id.v_zhifubao);
        // The 0.9 coupon shows as 9.0折 and turns the typed 100 into ￥90.0.
        assertEquals("充值九折券 9.0折", Shop.text(deposit, R.id.tv_coupon));
        assertEquals("￥90.0", Shop.text(deposit, R.id.tv_money));
        // The Alipay attempt ends in an AlertDialog whose message starts with pay_failed. The
        // recharge row still records method Alipay and a 90.00 payment in CREATE.
        Old.settle("Alipay result", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        String message = shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
        assertTrue(message, message.startsWith(deposit.getString(R.string.pay_failed)));
        JsonObject recharge = Shop.row("oldRecharges", 3);
        assertEquals("Alipay", recharge.get("method").getAsString());
        assertEquals("90.00", recharge.get("paymentMoneyAmount").getAsString());
        assertEquals("CREATE", recharge.get("status").getAsString());
    }

    @Test
    public void depositRefusesMissingInput() {
        DepositActivity deposit = Shop.open(DepositActivity.class);
        // The payment method is checked before the amount, so the first save, which has neither,
        // toasts about the method.
        deposit.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择支付方式！", Shop.toast());
        deposit.findViewById(R.id.v_weixin).performClick();
        deposit.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入充值金额", Shop.toast());
        // Neither refused save started an activity.
        assertNull(shadowOf(deposit).getNextStartedActivity());

        // An amount of 0 reaches the save with a method chosen; the refusal toast is waited for,
        // and no recharge row 3 appears.
        deposit(new Intent(), "0", R.id.v_zhifubao);
        Old.settle("amount refused", () -> "充值金额必须大于0".equals(Shop.toast()));
        assertNull(Shop.row("oldRecharges", 3));
    }

    /** Choosing the coupon for a deposit: a used one is refused, an unused one is applied. */
    @Test
    public void couponPickedForDeposit() {
        DepositActivity deposit = Shop.open(DepositActivity.class);
        ((EditText) deposit.findViewById(R.id.et_money)).setText("50");
        deposit.findViewById(R.id.v_preferential).performClick();
        // The coupon picker is built from the intent that v_preferential made the deposit screen
        // start.
        CouponsActivity pick = Shop.open(CouponsActivity.class, shadowOf(deposit).getNextStartedActivity());
        RecyclerView list = Old.list(pick.findViewById(R.id.recycler_view));
        Old.settle("coupons", () -> adapter(list).getCount() == 2);

        // Position 1 is a used coupon, so it is refused with a toast and the picker stays open.
        // Position 0 is applied, the picker finishes, and the deposit shows 50 × 0.9 = ￥45.0.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("此优惠券已使用！", Shop.toast());
        assertFalse(pick.isFinishing());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(pick.isFinishing());
        assertEquals("充值九折券 9.0折", Shop.text(deposit, R.id.tv_coupon));
        assertEquals("￥45.0", Shop.text(deposit, R.id.tv_money));
    }

    /** Points buy a coupon, which then shows in "my coupons"; none left or too few points are refused. */
    @Test
    public void couponBoughtAndListed() {
        Intent look = new Intent().putExtra("CouponId", 0).putExtra("select_or_look", false);
        MyCouponsActivity mine = Shop.open(MyCouponsActivity.class, look);
        RecyclerView list = Old.list(mine.findViewById(R.id.recycler_view));
        Old.settle("my coupons", () -> adapter(list).getCount() == 2);

        // Coupon 3 has none left. The first purchase of coupon 2 leaves user 1 with 20 points, and
        // a second purchase of coupon 2 then fails for too few points.
        buy(list, 3);
        Old.settle("none left", () -> "优惠券已兑完".equals(Shop.toast()));
        buy(list, 2);
        Old.settle("bought", () -> "兑换成功".equals(Shop.toast()));
        assertEquals(20, JsonParser.parseString(backend.userJson(1)).getAsJsonObject().get("integral").getAsInt());
        buy(list, 2);
        Old.settle("too few points", () -> "积分不足".equals(Shop.toast()));

        // onRefresh reloads the list, which now holds three coupons with an 8.0折 coupon in row 0.
        mine.onRefresh();
        Old.settle("listed", () -> adapter(list).getCount() == 3);
        assertTrue(Old.rowText(list, 0).startsWith("充值八折券|8.0折|"));
    }

    /**
     * The purchase uses an IntegralViewHolder made on the list and filled with the oldCoupons row
     * for couponId parsed as XCoupon, so no integral screen is needed; its buy button is then
     * clicked.
     */
    private void buy(RecyclerView list, long couponId) {
        IntegralViewHolder holder = new IntegralViewHolder(list);
        holder.setData(GsonUtil.GsonToBean(backend.rowJson("oldCoupons", couponId), XCoupon.class));
        holder.itemView.findViewById(R.id.xtv_buy).performClick();
    }
}
