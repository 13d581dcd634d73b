/*
 * Drives the address book against the test backend, checking both the screens and the stored
 * `addresses` rows of a member. `openBook` signs in member 1, who has two addresses, and reaches
 * the book through checkout's default address. `form` opens the empty form from the book, and
 * `pick` drives the region picker dialog. `save` and `confirmDialog` press the form's title bar
 * action and the newest dialog's submit button. Tests that need an empty book use member 3.
 */
package com.veldara.shop.mall;

import static com.veldara.shop.Shop.next;
import static com.veldara.shop.Shop.open;
import static com.veldara.shop.Shop.row;
import static com.veldara.shop.Shop.rows;
import static com.veldara.shop.Shop.text;
import static com.veldara.shop.Shop.toast;
import static com.veldara.shop.Shop.waitToast;
import static com.veldara.shop.mall.MallTesting.rowsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.order.AddressManagementActivity;
import com.veldara.shop.ui.order.NewAddressActivity;
import com.veldara.shop.ui.order.ShoppingConfirmOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The address book: list, default, delete, new and edited addresses with the city picker. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Before
    public void setUp() {
        Shop.backend();
    }

    /** The address book as checkout opens it from the default address shown there. */
    private static AddressManagementActivity openBook() {
        Shop.signIn(1);
        // Checkout for goods 8 shows the default address, and clicking it opens the book, which
        // must list two rows.
        ShoppingConfirmOrderActivity confirm = CheckoutTest.buyNow(8);
        confirm.vb.vIncludeAddress.vDef.performClick();
        AddressManagementActivity book = next(confirm, AddressManagementActivity.class);
        rows(book.vb.recaddress, 2);
        return book;
    }

    private static NewAddressActivity form(AddressManagementActivity book) {
        book.vb.newaddresstxt.performClick();
        NewAddressActivity form = next(book, NewAddressActivity.class);
        return form;
    }

    /** Picks province, city and district by their places in the picker's columns. */
    private static void pick(NewAddressActivity form, int province, int city, int district) {
        // Each attempt clicks the region field again and looks in the newest dialog. The wait ends
        // only once it holds three list columns and the first one has entries, that is, once the
        // regions have loaded.
        Shop.waitUntil("regions", () -> {
            form.vb.tvChooseTheStreet.performClick();
            List<ListView> columns = new ArrayList<>();
            collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), columns);
            return columns.size() == 3 && columns.get(0).getAdapter().getCount() > 0;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        List<ListView> columns = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), columns);
        // Items are chosen in column order, province then city then district, each with its
        // position used as both position and id.
        columns.get(0).performItemClick(null, province, province);
        columns.get(1).performItemClick(null, city, city);
        columns.get(2).performItemClick(null, district, district);
        // The picker's button bar is the first child of the first column's grandparent. Clicking
        // its child at index 2 applies the choice, after which the region field shows it.
        ViewGroup bar = (ViewGroup) ((ViewGroup) columns.get(0).getParent().getParent()).getChildAt(0);
        bar.getChildAt(2).performClick();
    }

    /**
     * A depth-first walk, so the columns are collected left to right: province, city, district.
     */
    private static void collect(View view, List<ListView> out) {
        if (view instanceof ListView) out.add((ListView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void save(NewAddressActivity form) {
        form.vb.titleBar.getTvRight().performClick();
    }

    private static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void newAddressWithThePickedRegionBecomesTheDefault() {
        AddressManagementActivity book = openBook();
        assertEquals("小明", text(row(book.vb.recaddress, 0), R.id.tv_user_name));
        assertEquals(View.VISIBLE, row(book.vb.recaddress, 0).findViewById(R.id.addressmoren).getVisibility());

        NewAddressActivity form = form(book);
        form.vb.etUserName.setText("小明家");
        form.vb.etPhone.setText("13900000009");
        // Positions 2, 0, 1 give `浙江省-杭州市-西湖区`, stored with area code 330106.
        pick(form, 2, 0, 1);
        assertEquals("浙江省-杭州市-西湖区", form.vb.tvChooseTheStreet.getText().toString());
        form.vb.etAddress.setText("文三路1号");
        // A new address form starts with the default box ticked.
        assertTrue(form.vb.ctvIsDef.isChecked());
        save(form);
        waitToast("新增地址成功");
        // A successful save closes the form.
        assertTrue(form.isFinishing());

        rows(book.vb.recaddress, 3);
        // The new default address moves to the top of the list, its region and street joined by
        // spaces.
        assertEquals("浙江省 杭州市 西湖区 文三路1号", text(row(book.vb.recaddress, 0), R.id.tv_address));
        // The new address is id 4 among member 1's rows.
        JsonObject added = rowsOf("addresses", 1).stream().filter(a -> a.get("id").getAsInt() == 4).findFirst().orElseThrow();
        assertEquals(330106, added.get("areaCode").getAsInt());
        assertTrue(added.get("defaultAddress").getAsBoolean());
        // Address 1 loses its default flag, so only one address is marked default.
        assertFalse(Shop.row("addresses", 1).get("defaultAddress").getAsBoolean());
    }

    @Test
    public void editedAddressIsSavedAndCanBecomeTheDefault() {
        AddressManagementActivity book = openBook();
        // Row 1 is the member's second address, which is not the default.
        row(book.vb.recaddress, 1).performClick();
        NewAddressActivity form = next(book, NewAddressActivity.class);
        assertEquals("编辑地址", form.vb.titleBar.getTitle());
        assertEquals("小明公司", form.vb.etUserName.getText().toString());
        assertEquals("上海市 市辖区浦东新区", form.vb.tvChooseTheStreet.getText().toString());
        assertFalse(form.vb.ctvIsDef.isChecked());
        form.vb.etAddress.setText("世纪大道200号");
        // The click ticks the box that was unticked when the form opened.
        form.vb.ctvIsDef.performClick();
        assertTrue(form.vb.ctvIsDef.isChecked());
        save(form);
        waitToast("更新地址成功");

        // Waits for the reloaded list to put the edited address, now the default, in the first
        // row.
        Shop.waitUntil("list reloaded", () -> "小明公司".equals(text(row(book.vb.recaddress, 0), R.id.tv_user_name)));
        JsonObject edited = Shop.row("addresses", 2);
        assertEquals("世纪大道200号", edited.get("streetAddress").getAsString());
        // Only the street changed, so the stored area code keeps its earlier value.
        assertEquals(310115, edited.get("areaCode").getAsInt());
        assertTrue(edited.get("defaultAddress").getAsBoolean());
        assertFalse(Shop.row("addresses", 1).get("defaultAddress").getAsBoolean());
    }

    @Test
    public void defaultAddressIsKeptOthersAreDeleted() {
        AddressManagementActivity book = openBook();
        // Long-clicking the default address and confirming is refused with a toast, and the list
        // keeps both rows.
        row(book.vb.recaddress, 0).performLongClick();
        confirmDialog();
        assertEquals("不能删除默认地址", toast());
        // Deleting the other address succeeds, leaving one row in the list and one stored row.
        row(book.vb.recaddress, 1).performLongClick();
        confirmDialog();
        waitToast("删除成功");
        rows(book.vb.recaddress, 1);
        assertEquals(1, rowsOf("addresses", 1).size());
    }

    @Test
    public void emptyBookShowsItsText() {
        Shop.signIn(3);
        AddressManagementActivity book = open(AddressManagementActivity.class);
        Shop.waitUntil("empty", () -> book.vb.tvDataNot.getVisibility() == View.VISIBLE
                && book.vb.recaddress.getVisibility() == View.GONE);
    }

    @Test
    public void formRefusesEmptyFieldsBeforeSending() {
        Shop.signIn(3);
        NewAddressActivity form = open(NewAddressActivity.class);
        save(form);
        assertEquals("请填写姓名", toast());
        form.vb.etUserName.setText("小张");
        save(form);
        assertEquals("请填手机号", toast());
        form.vb.etPhone.setText("1390000000");
        save(form);
        assertEquals("手机号不合法", toast());
        form.vb.etPhone.setText("13900000000");
        save(form);
        assertEquals("请选择地区", toast());
        // Positions 3, 1, 1 give the city 深圳市 and the district 南山区, as the stored row confirms.
        pick(form, 3, 1, 1);
        save(form);
        assertEquals("请填写地址", toast());
        assertFalse(form.isFinishing());
        assertEquals(0, rowsOf("addresses", 3).size());

        form.vb.etAddress.setText("科技园1号");
        save(form);
        waitToast("新增地址成功");
        JsonObject added = rowsOf("addresses", 3).get(0);
        assertEquals("深圳市", added.get("cityName").getAsString());
        assertEquals("南山区", added.get("areaName").getAsString());
    }
}
