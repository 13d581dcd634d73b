/*
 * Robolectric tests of the older account screens for the avatar, the phone number and the
 * password, all run as member 1. Each test types into EditItemView fields and clicks save, then
 * waits with Old.settle or Shop's own waits while the main looper's clock runs. It checks both the
 * toasts and the user row, read back as JSON from the Backend kept at setup. Refusals are covered
 * too: local checks refuse before any request, and server refusals leave the stored data
 * unchanged.
 */
package com.veldara.shop.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.application.component.C;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.user.ModifyPhoneActivity;
import com.veldara.shop.ui.user.ModifyPwdActivity;
import com.veldara.shop.ui.user.UserInfoActivity;
import com.veldara.shop.utils.FileHelper;
import com.veldara.shop.view.EditItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The old account screens: avatar, phone number and password. */
@RunWith(RobolectricTestRunner.class)
public class OldAccountTest {
    /**
     * Kept from setUp so tests can issue SMS codes, read user rows and map a login token back to
     * its user id.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
        // Sign-in follows Shop.backend() in setup, so member 1 is signed in for every test here.
        Shop.signIn(1);
    }

    /**
     * Parses the backend's user JSON afresh on each call, so every read sees the server state
     * after the screen's latest request.
     */
    private JsonObject user(long id) {
        return JsonParser.parseString(backend.userJson(id)).getAsJsonObject();
    }

    /**
     * Sets text on the EditText inside an EditItemView; the cast throws ClassCastException if the
     * id names another view type.
     */
    private static void type(Activity a, int id, String text) {
        ((EditItemView) a.findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void avatarChanged() throws Exception {
        UserInfoActivity activity = Shop.open(UserInfoActivity.class);
        activity.findViewById(R.id.tv_edit_photo).performClick();
        // The photo dialog's tv_paizhao entry starts a camera intent for a result; the settle
        // waits until that intent is queued.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_paizhao).performClick();
        Old.settle("camera", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // EXTRA_OUTPUT holds the Uri the camera should write to; its last path segment is the file
        // name inside the external picture cache dir.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera writes the picture to the file behind the app's FileProvider address
        File picture = new File(FileHelper.getExternalPictureCacheDir(), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(picture)) {
            // A 40 by 40 ARGB bitmap, saved as JPEG at quality 90, gives the screen a real picture
            // file before the OK result arrives.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK comes with no data intent, so the screen has to read the picture from the file
        // written above.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Old.settle("avatar uploaded", () -> "修改头像成功！".equals(Shop.toast()));
        String avatar = user(1).get("imgUrl").getAsString();
        // The stored imgUrl must be a localhost files URL named "avatar-1-" plus word characters
        // and ".jpg"; on failure the URL itself is the message.
        assertTrue(avatar, avatar.matches("http://localhost:\\d+/files/avatar-1-\\w+\\.jpg"));
    }

    /** Step one verifies the current number with a code, step two binds the new number with its own code. */
    @Test
    public void phoneChanged() {
        ModifyPhoneActivity activity = Shop.open(ModifyPhoneActivity.class);
        EditItemView phone = activity.findViewById(R.id.eiv_phone);
        // The number field starts with member 1's phone and disabled; it turns editable only after
        // the old number's code is accepted, which the settle below waits on.
        assertEquals("13800000001", phone.getEditText().getText().toString());
        assertFalse(phone.getEditText().isEnabled());

        // issueSmsCode returns the code it issued for the number, so typing it passes the first
        // step.
        type(activity, R.id.eiv_phone_code, backend.issueSmsCode("13800000001"));
        activity.findViewById(R.id.tv_save).performClick();
        Old.settle("old phone verified", () -> phone.getEditText().isEnabled());
        assertEquals("验证并绑定", Shop.text(activity, R.id.tv_save));

        type(activity, R.id.eiv_phone, "13900000009");
        type(activity, R.id.eiv_phone_code, backend.issueSmsCode("13900000009"));
        activity.findViewById(R.id.tv_save).performClick();
        // Success finishes the screen; afterwards both phoneNumber and the nested user login hold
        // the new number.
        Old.settle("phone changed", activity::isFinishing);
        assertEquals("手机号修改成功，下次登录请输入新手机号登录！", Shop.toast());
        assertEquals("13900000009", user(1).get("phoneNumber").getAsString());
        assertEquals("13900000009", user(1).getAsJsonObject("user").get("login").getAsString());
    }

    @Test
    public void phoneChangeRefused() {
        ModifyPhoneActivity activity = Shop.open(ModifyPhoneActivity.class);
        EditItemView phone = activity.findViewById(R.id.eiv_phone);
        // With an empty code, the prompt toast is shown at once, with no settling needed.
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入验证码", Shop.toast());

        // A code is issued for the number but a different text is typed, so the server rejects it
        // and the number field stays disabled.
        backend.issueSmsCode("13800000001");
        type(activity, R.id.eiv_phone_code, "000000x");
        activity.findViewById(R.id.tv_save).performClick();
        Old.settle("wrong code", () -> "验证码错误".equals(Shop.toast()));
        assertFalse(phone.getEditText().isEnabled());

        type(activity, R.id.eiv_phone_code, backend.issueSmsCode("13800000001"));
        activity.findViewById(R.id.tv_save).performClick();
        Old.settle("old phone verified", () -> phone.getEditText().isEnabled());
        // 13800000002 already belongs to another account, so binding it is refused and member 1
        // keeps the old number.
        type(activity, R.id.eiv_phone, "13800000002");
        type(activity, R.id.eiv_phone_code, backend.issueSmsCode("13800000002"));
        activity.findViewById(R.id.tv_save).performClick();
        Old.settle("number taken", () -> "该手机号已被注册".equals(Shop.toast()));
        assertEquals("13800000001", user(1).get("phoneNumber").getAsString());
    }

    /** A changed password signs the user out to the login screen, where the new password logs in and the old one no longer does. */
    @Test
    public void passwordChanged() {
        ModifyPwdActivity activity = Shop.open(ModifyPwdActivity.class);
        // "111111" is member 1's current password, the same one the login below must reject once
        // the change is saved.
        type(activity, R.id.eiv_oldPassword, "111111");
        type(activity, R.id.eiv_newPassword, "abc456");
        type(activity, R.id.eiv_confirmPassword, "abc456");
        activity.findViewById(R.id.tv_save).performClick();
        // Success signs the user out by starting the next activity and clears the stored login
        // token.
        Old.settle("signed out", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("密码修改成功！", Shop.toast());
        LoginActivity login = Shop.next(activity, LoginActivity.class);
        assertEquals("", C.preference().getTokenLogin());

        // Switches the login screen to password mode before the number and password are typed.
        Shop.click(login.findViewById(R.id.ll_pwd_login));
        Shop.type(login, R.id.et_phone_number, "13800000001");
        Shop.type(login, R.id.et_password, "111111");
        login.findViewById(R.id.btn_login).performClick();
        // The old password is now refused, and no token is stored.
        Shop.waitToast("手机号或密码错误");
        assertEquals("", C.preference().getTokenLogin());

        Shop.type(login, R.id.et_password, "abc456");
        login.findViewById(R.id.btn_login).performClick();
        Shop.waitUntil("the token", () -> !C.preference().getTokenLogin().isEmpty());
        // tokenUser maps the new token back to user id 1.
        assertEquals(Long.valueOf(1), backend.tokenUser(C.preference().getTokenLogin()));
    }

    /** Empty or unequal fields are refused before any request; a wrong old password by the server. */
    @Test
    public void passwordChangeRefused() {
        ModifyPwdActivity activity = Shop.open(ModifyPwdActivity.class);
        // The checks run in order and stop at the first failure: empty old password, missing
        // confirmation, unequal new passwords, then a new password of letters only.
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入旧密码", Shop.toast());
        type(activity, R.id.eiv_oldPassword, "abc000");
        type(activity, R.id.eiv_newPassword, "abc456");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入确认密码", Shop.toast());
        type(activity, R.id.eiv_confirmPassword, "abc457");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("两次密码不相等", Shop.toast());
        type(activity, R.id.eiv_newPassword, "abcdef");
        type(activity, R.id.eiv_confirmPassword, "abcdef");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("新密码必须是（6至18位数字加字母）", Shop.toast());

        type(activity, R.id.eiv_newPassword, "abc456");
        type(activity, R.id.eiv_confirmPassword, "abc456");
        // A well-formed pair passes the local checks, so the request goes out, the server refuses
        // "abc000" as the old password, and no activity is started.
        activity.findViewById(R.id.tv_save).performClick();
        Old.settle("old password refused", () -> "旧密码错误".equals(Shop.toast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
