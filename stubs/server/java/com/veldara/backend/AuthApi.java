package com.veldara.backend;

import static com.veldara.backend.Rows.str;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HexFormat;
import java.util.List;

/**
 * The Auth endpoints of the stand-in API: SMS codes (api/app/valid-code), sign-in or sign-up by
 * phone and code (api/app/register), the old password login (api/user/login, in the
 * {"code":0,"msg":..,"data":..} envelope) and binding the device's JPush id to the member
 * (api/app/jPush/alias/{regId}).
 * <p>
 * Codes are random, six digits, one per phone (a new request replaces the old one) and good for
 * one sign-in; the server prints each on its console, as the SMS gateway would deliver it. A
 * member's password is kept only in the users' "passwordHash" (SHA-256 of the password in hex),
 * which api/user/login checks and api/user/password/change checks and sets (seed users 1, 2 and 3
 * have the passwords "111111", "222222" and "333333"). Members who signed up by SMS have no
 * password until they set one.
 */
final class AuthApi implements Api {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Envelope codes of api/user/login failures. */
    static final int NO_SUCH_PHONE = 101;
    static final int WRONG_PASSWORD = 102;
    static final int WRONG_CODE = 103;
    static final int NO_PASSWORD = 104;

    @Override
    public void register(Router r, Store store) {
        r.on("POST", "api/app/valid-code", q -> {
            String phone = q.param("phoneNumber");
            if (phone == null || !phone.matches("1\\d{10}")) throw new HttpError(400, "手机号格式错误");
            sendCode(store, phone);
            return "";
        });

        r.on("POST", "api/app/register", q -> {
            String phone = q.param("login");
            if (!takeCode(store, phone, q.param("validCode"))) throw new HttpError(400, "验证码错误");
            JsonObject user;
            synchronized (store) {
                user = byPhone(store, phone);
                if (user == null) user = newMember(store, phone);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id_token", issueToken(store, user.get("id").getAsLong()));
            return answer;
        });

        r.on("POST", "api/user/login", q -> {
            String phone = q.param("phoneNo");
            JsonObject user = phone == null ? null : byPhone(store, phone);
            if (user == null) return failure(NO_SUCH_PHONE, "该手机号未注册");
            if ("1".equals(q.param("method"))) {
                if (!takeCode(store, phone, q.param("verificationCode"))) return failure(WRONG_CODE, "验证码错误");
            } else {
                String password = q.param("password");
                if (password == null || password.isEmpty()) return failure(NO_PASSWORD, "请输入密码");
                if (!passwordIs(user, password)) return failure(WRONG_PASSWORD, "手机号或密码错误");
            }
            long id = user.get("id").getAsLong();
            JsonObject data = new JsonObject();
            data.addProperty("id", String.valueOf(id));
            data.addProperty("realName", str(user, "nickName"));
            data.addProperty("token", issueToken(store, id));
            data.addProperty("phoneNo", phone);
            data.addProperty("score", str(user, "score"));
            data.addProperty("remark", str(user, "introduce"));
            data.addProperty("idNo", "");
            data.addProperty("balance", "0");
            return OldUserApi.ok("登录成功", data);
        });

        r.on("POST", "api/app/jPush/alias/{regId}", q -> {
            JsonObject user = q.requireUser();
            String regId = q.param("regId");
            long userId = user.get("id").getAsLong();
            synchronized (store) {
                // one member per device: the id moves to whoever signed in on it last
                List<JsonObject> bound = store.where("pushAliases", a -> regId.equals(str(a, "registrationId")));
                for (JsonObject a : bound) store.remove("pushAliases", a.get("id").getAsLong());
                JsonObject alias = new JsonObject();
                alias.addProperty("registrationId", regId);
                alias.addProperty("userId", userId);
                store.insert("pushAliases", alias);
            }
            return "";
        });
    }

    /** Sends a new code to the phone (it replaces the one sent before) and returns it; the SMS is printed on the console. */
    static String sendCode(Store store, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        synchronized (store) {
            store.smsCodes.put(phone, code);
        }
        System.out.println("SMS to " + phone + ": code " + code);
        return code;
    }

    /** True when the code is the one last sent to the phone; the code is used up then. */
    static boolean takeCode(Store store, String phone, String code) {
        synchronized (store) {
            String sent = phone == null ? null : store.smsCodes.get(phone);
            if (sent == null || !sent.equals(code)) return false;
            store.smsCodes.remove(phone);
            return true;
        }
    }

    static JsonObject byPhone(Store store, String phone) {
        List<JsonObject> found = store.where("users", u -> phone.equals(str(u, "phoneNumber")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A member's new phone number, which is also their account's login. */
    static void setPhone(JsonObject user, String phone) {
        user.addProperty("phoneNumber", phone);
        if (user.has("user") && user.get("user").isJsonObject()) user.getAsJsonObject("user").addProperty("login", phone);
    }

    /** A new member for a phone signing in the first time, in the shape of the seeded users. */
    private static JsonObject newMember(Store store, String phone) {
        Instant now = Instant.now();
        JsonObject u = new JsonObject();
        u.addProperty("phoneNumber", phone);
        u.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("introduce", "");
        u.add("sex", JsonNull.INSTANCE);
        u.add("birthday", JsonNull.INSTANCE);
        u.addProperty("memberType", "NORMAL");
        for (String zero : new String[]{"level", "score", "integral", "whetherOfficial", "orderNumber",
                "allOrderNumber", "consumeAmount", "postSaleNumber"}) {
            u.addProperty(zero, 0);
        }
        u.addProperty("createdDate", now.toString());
        u.addProperty("createdDateStr", LocalDate.ofInstant(now, ZoneOffset.UTC).toString());
        u.addProperty("lastModifiedDate", now.toString());
        store.insert("users", u);
        long id = u.get("id").getAsLong();
        u.addProperty("imgUrl", store.host + "img/avatar-" + id + ".png");
        JsonObject account = new JsonObject();
        account.addProperty("id", id);
        account.addProperty("login", phone);
        account.addProperty("activated", true);
        u.add("user", account);
        return u;
    }

    static String issueToken(Store store, long userId) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        String token = "t" + userId + "-" + HexFormat.of().formatHex(bytes);
        synchronized (store) {
            store.tokens.put(token, userId);
        }
        return token;
    }

    /** True when the member has a password and it is this one. */
    static boolean passwordIs(JsonObject user, String password) {
        String hash = str(user, "passwordHash");
        return !hash.isEmpty() && hash.equals(hash(password));
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject failure(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
