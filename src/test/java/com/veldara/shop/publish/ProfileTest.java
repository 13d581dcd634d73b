/*
 * Opens the profile editor signed in as member 1 and waits until it shows the nickname before each
 * test. Each test changes one part of the profile through its dialog, bottom sheet or separate
 * screen. It then checks the screen, the backend row users/1 read through member(), and, where it
 * applies, the cached member from C.getUserInfo(). Refusals show up as toasts: some are read at
 * once with toast(), others are awaited with waitToast. The phone-number and account-deletion
 * tests end with C.isLogin() false.
 */
package com.veldara.shop.publish;

import static com.veldara.shop.Shop.next;
import static com.veldara.shop.Shop.text;
import static com.veldara.shop.Shop.toast;
import static com.veldara.shop.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.application.component.C;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.circle.activity.IntroduceModifyActivity;
import com.veldara.shop.ui.order.ReplacePhoneActivity;
import com.veldara.shop.ui.order.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

/** The profile editor (个人资料): every change is saved through api/app/members/my. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Kept so tests can read the SMS code it sent, its port and its stored rows.
     */
    private Backend backend;
    /**
     * The editor opened in setUp and used by every test.
     */
    private UserInfoActivity profile;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.signIn(1);
        profile = Shop.open(UserInfoActivity.class);
        // The name arrives after loading, so tests start only once it reads "小明".
        Shop.waitUntil("the member", () -> text(profile, R.id.tv_name_user).equals("小明"));
    }

    private JsonObject member() {
        // Null once the member has been deleted, which the last test relies on.
        return Shop.row("users", 1);
    }

    @Test
    public void nicknameIsSavedFromItsDialog() {
        profile.findViewById(R.id.tv_name_user).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_name_nice);
        assertEquals("小明", name.getText().toString());

        // an emptied name is refused before anything is sent, and the dialog stays
        dialog.findViewById(R.id.ivRemove).performClick();
        dialog.findViewById(R.id.tv_save).performClick();
        Shop.waitToast("昵称不能为空");
        assertTrue(dialog.isShowing());

        name.setText("小明同学");
        dialog.findViewById(R.id.tv_save).performClick();
        Shop.waitToast("修改成功");
        assertEquals("小明同学", text(profile, R.id.tv_name_user));
        assertFalse(dialog.isShowing());
        assertEquals("小明同学", member().get("nickName").getAsString());
        // The new name must appear both in the backend row and in the locally cached member.
        assertEquals("小明同学", C.getUserInfo().nickName);
    }

    @Test
    public void sexIsChosenInTheBottomSheet() {
        assertEquals("男", text(profile, R.id.tv_sex));
        profile.findViewById(R.id.ll_sex).performClick();
        // Choosing tv_woman in the sheet saves the change. The screen shows "女" and the backend
        // stores FEMALE.
        Screens.bottomDialog(profile).findViewById(R.id.tv_woman).performClick();
        Shop.waitUntil("saved", () -> text(profile, R.id.tv_sex).equals("女"));
        assertEquals("FEMALE", member().get("sex").getAsString());
    }

    @Test
    public void introductionIsEditedOnItsOwnScreen() {
        profile.findViewById(R.id.ll_introduce).performClick();
        IntroduceModifyActivity edit = next(profile, IntroduceModifyActivity.class);
        // Content made only of spaces counts as empty. Its toast is read at once rather than
        // awaited, so the refusal happens on the device.
        type(edit, R.id.et_content, "   ");
        edit.findViewById(R.id.tv_release).performClick();
        assertEquals("简介不能为空", toast());

        type(edit, R.id.et_content, "最近在学模型涂装");
        // The counter shows length over the limit: "最近在学模型涂装" has 8 characters, hence 8/100.
        assertEquals("8/100", text(edit, R.id.tv_num));
        edit.findViewById(R.id.tv_release).performClick();
        Shop.waitUntil("saved", edit::isFinishing);
        // the stored member's event redraws the profile
        Shop.waitUntil("the profile redrawn", () -> text(profile, R.id.tv_introduce).equals("最近在学模型涂装"));
        assertEquals("最近在学模型涂装", member().get("introduce").getAsString());
    }

    @Test
    public void phoneNumberIsChangedWithACodeAndTheSessionEnds() {
        profile.findViewById(R.id.tv_phone_num).performClick();
        ReplacePhoneActivity replace = next(profile, ReplacePhoneActivity.class);
        assertEquals("13800000001", text(replace, R.id.tvPhoneNum));

        // A 10-digit number fails the format check, with a toast read at once. 13800000002 is
        // already registered, and that toast is awaited.
        type(replace, R.id.et_phone_new, "1380000000");
        replace.findViewById(R.id.tv_phone_code).performClick();
        assertEquals("请输入正确的手机号", toast());
        type(replace, R.id.et_phone_new, "13800000002");
        replace.findViewById(R.id.tv_phone_code).performClick();
        Shop.waitToast("该手机号已被注册");

        type(replace, R.id.et_phone_new, "13900000001");
        replace.findViewById(R.id.tv_phone_code).performClick();
        Shop.waitToast("发送成功");
        String code = backend.smsCode("13900000001");
        // Any code other than the real one must fail. If the backend sent 000000 the test types
        // 111111, otherwise 000000.
        type(replace, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        replace.findViewById(R.id.tv_save).performClick();
        Shop.waitToast("验证码错误");

        type(replace, R.id.et_phone_code, code);
        replace.findViewById(R.id.tv_save).performClick();
        Shop.waitToast("修改成功, 请重新登录");
        // A successful change ends the session and starts LoginActivity. The new number becomes
        // both phoneNumber and the nested user's login.
        assertFalse(C.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(replace).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13900000001", member().get("phoneNumber").getAsString());
        assertEquals("13900000001", member().getAsJsonObject("user").get("login").getAsString());
    }

    @Test
    public void avatarPickedFromTheAlbumIsCompressedAndUploaded() throws Exception {
        Gallery.install(1);
        profile.findViewById(R.id.sdv_head_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_xiangce).performClick();
        // The album choice leads to an ACTION_PICK request. The test waits for it, then answers
        // with the gallery picture's URI as if it had been picked.
        Shop.waitUntil("the album", () -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Shop.waitToast("修改成功");
        String avatar = member().get("imgUrl").getAsString();
        // The stored avatar is a file URL on the test backend's port, and the cached member holds
        // the same URL.
        assertTrue(avatar, avatar.startsWith("http://localhost:" + backend.port() + "/files/"));
        assertEquals(avatar, C.getUserInfo().imgUrl);
        try (InputStream in = new URL(avatar).openStream()) {
            // the photo was larger than 100 KB, so it went up compressed
            assertTrue(in.readAllBytes().length < Gallery.file(0).length());
        }
    }

    @Test
    public void accountIsDeletedAfterConfirming() {
        profile.findViewById(R.id.tvDelUser).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming in the dialog deletes the account. The session ends, the dialog closes,
        // users/1 is gone, and so is every follows row with member 1 on either side.
        dialog.findViewById(R.id.tv_logout_account).performClick();
        Shop.waitToast("账号已注销");
        assertFalse(C.isLogin());
        assertFalse(dialog.isShowing());
        assertNull(member());
        assertTrue(backend.rows("follows").stream().noneMatch(f -> f.get("userId").getAsLong() == 1
                || f.get("userAttentionClassId").getAsLong() == 1));
    }
}
