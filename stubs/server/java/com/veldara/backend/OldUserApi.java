package com.veldara.backend;

import static com.veldara.backend.Rows.oldNow;
import static com.veldara.backend.Rows.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * The old api/user/* endpoints (the wallet, old account and old order screens). They answer HTTP 200
 * with the envelope {"code": 0, "msg": .., "data": ..}; a refused request has code 1 and the reason in
 * msg. Paged lists (pageNo from 1, pageSize) put {"totalPage", "totalCount", "data": [..]} in data.
 * The users are member.json's; what only the old version keeps per user (balance changes, recharges,
 * bought coupons, notices, old orders) lives in the old* tables of olduser.json,
 * keyed by userId. Money is decimal text with two places. A recharge is paid only when a test says so
 * (Backend.payRecharge); until then its notify is refused and the balance does not change.
 */
final class OldUserApi implements Api {
    static final String RECHARGES = "oldRecharges";
    static final String CHANGES = "oldBalanceChanges";
    static final String COUPONS = "oldCoupons";
    static final String USER_COUPONS = "oldUserCoupons";
    static final String ORDERS = "oldOrders";
    static final String NOTICES = "oldNotices";
    /** Users whose current phone number passed api/user/phone/verify (row id = user id). */
    static final String PHONE_CHECKS = "oldPhoneChecks";

    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        r.on("GET", "api/user/info", q -> ok("获取成功", info(q.requireUser())));
        r.on("GET", "api/user/notice/list", this::notices);
        r.on("POST", "api/user/notice/read", this::readNotice);
        r.on("GET", "api/user/order", this::order);
        r.on("POST", "api/user/order/cancel", this::cancelOrder);
        r.on("POST", "api/user/order/pay", this::payOrder);
        r.on("GET", "api/user/balance/change/list", this::balanceChanges);
        r.on("GET", "api/user/coupon/list", this::myCoupons);
        r.on("POST", "api/user/coupon/buy", this::buyCoupon);
        r.on("POST", "api/user/recharge/alipay", q -> recharge(q, "Alipay"));
        r.on("POST", "api/user/recharge/wechatpay", q -> recharge(q, "Wechatpay"));
        r.on("POST", "api/user/recharge/notify", this::rechargeNotify);
        r.on("POST", "api/user/phone/verify", this::verifyPhone);
        r.on("POST", "api/user/phone/change", this::changePhone);
        r.on("POST", "api/user/password/change", this::changePassword);
        r.on("POST", "api/user/avatar/change", this::changeAvatar);
    }

    // ---- envelope ----

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** One page (pageNo from 1) of rows, as asResponse2 reads it. */
    private static JsonObject page(Req q, List<JsonObject> rows) {
        int size = Math.max(1, q.intParam("pageSize", 10));
        int pageNo = Math.max(1, q.intParam("pageNo", 1));
        JsonObject o = new JsonObject();
        o.addProperty("totalPage", (rows.size() + size - 1) / size);
        o.addProperty("totalCount", rows.size());
        o.add("data", Store.array(Store.page(rows, pageNo - 1, size)));
        return o;
    }

    // ---- user ----

    /** The user row (api/app/members/my's shape) plus the old fields: balance, phoneNo, realName, avatarUrl, unread count. */
    private JsonObject info(JsonObject user) {
        long userId = user.get("id").getAsLong();
        JsonObject o = user.deepCopy();
        o.addProperty("balance", money(balance(userId)));
        o.addProperty("phoneNo", str(user, "phoneNumber"));
        o.addProperty("realName", str(user, "nickName"));
        o.addProperty("avatarUrl", str(user, "imgUrl"));
        o.addProperty("unreadNoticeCount", store.where(NOTICES, n -> owner(n) == userId && !n.get("read").getAsBoolean()).size());
        return o;
    }

    /** Sum of the user's changes, recharges counting only once finished. */
    BigDecimal balance(long userId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject c : store.where(CHANGES, c -> owner(c) == userId)) {
            JsonObject recharge = rechargeOf(c);
            if (recharge == null || "FINISHED".equals(str(recharge, "status"))) {
                sum = sum.add(new BigDecimal(str(c, "changeMoneyAmount")));
            }
        }
        return sum;
    }

    private Object changeAvatar(Req q) {
        JsonObject user = q.requireUser();
        byte[] file = q.files.get("avatarFile");
        if (file == null || file.length == 0) return fail("请选择头像图片");
        String name = "avatar-" + user.get("id").getAsLong() + "-" + UUID.randomUUID().toString().substring(0, 8) + ".jpg";
        synchronized (store) {
            store.uploads.put(name, file);
            user.addProperty("imgUrl", store.host + "files/" + name);
        }
        return ok("修改成功", info(user));
    }

    private Object changePassword(Req q) {
        JsonObject user = q.requireUser();
        String oldPassword = q.param("oldPassword");
        String newPassword = q.param("newPassword");
        String confirmPassword = q.param("confirmPassword");
        if (blank(oldPassword) || blank(newPassword) || blank(confirmPassword)) return fail("密码不能为空");
        if (!newPassword.equals(confirmPassword)) return fail("两次密码不相等");
        if (!newPassword.matches("(?=.*[a-zA-Z])(?=.*[0-9])[a-zA-Z0-9]{6,18}")) return fail("新密码必须是（6至18位数字加字母）");
        synchronized (store) {
            if (!AuthApi.passwordIs(user, oldPassword)) return fail("旧密码错误");
            user.addProperty("passwordHash", AuthApi.hash(newPassword));
        }
        return ok("修改成功", null);
    }

    private Object verifyPhone(Req q) {
        JsonObject user = q.requireUser();
        String phone = q.param("phoneNo");
        if (blank(phone) || !phone.equals(str(user, "phoneNumber"))) return fail("手机号与当前账号不符");
        long userId = user.get("id").getAsLong();
        synchronized (store) {
            if (!AuthApi.takeCode(store, phone, q.param("verificationCode"))) return fail("验证码错误");
            store.remove(PHONE_CHECKS, userId);
            JsonObject check = new JsonObject();
            check.addProperty("id", userId);
            check.addProperty("verifiedTime", oldNow());
            store.table(PHONE_CHECKS).add(check);
        }
        return ok("验证成功", null);
    }

    private Object changePhone(Req q) {
        JsonObject user = q.requireUser();
        String phone = q.param("newPhoneNo");
        long userId = user.get("id").getAsLong();
        synchronized (store) {
            if (store.find(PHONE_CHECKS, userId) == null) return fail("请先验证原手机号");
            if (blank(phone) || !phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
            if (AuthApi.byPhone(store, phone) != null) return fail("该手机号已被注册");
            if (!AuthApi.takeCode(store, phone, q.param("verificationCode"))) return fail("验证码错误");
            store.remove(PHONE_CHECKS, userId);
            AuthApi.setPhone(user, phone);
        }
        return ok("修改成功", null);
    }

    // ---- notices ----

    private Object notices(Req q) {
        long userId = q.requireUser().get("id").getAsLong();
        List<JsonObject> rows = store.where(NOTICES, n -> owner(n) == userId);
        rows.sort(Comparator.comparing((JsonObject n) -> str(n, "sendTime")).reversed());
        return ok("获取成功", page(q, rows));
    }

    private Object readNotice(Req q) {
        long userId = q.requireUser().get("id").getAsLong();
        JsonObject notice = store.find(NOTICES, q.id("id"));
        if (notice == null || owner(notice) != userId) return fail("消息不存在");
        synchronized (store) {
            notice.addProperty("read", true);
        }
        return ok("已读", null);
    }

    // ---- old orders ----

    private JsonObject myOrder(Req q, long userId) {
        String orderNo = q.param("orderNo");
        List<JsonObject> found = store.where(ORDERS, o -> owner(o) == userId && str(o, "orderNo").equals(orderNo));
        return found.isEmpty() ? null : found.get(0);
    }

    private Object order(Req q) {
        JsonObject order = myOrder(q, q.requireUser().get("id").getAsLong());
        return order == null ? fail("订单不存在") : ok("获取成功", order);
    }

    /** Only an order waiting for payment or for arrival can be cancelled; a paid one is refunded to the balance. */
    private Object cancelOrder(Req q) {
        long userId = q.requireUser().get("id").getAsLong();
        synchronized (store) {
            JsonObject order = myOrder(q, userId);
            if (order == null) return fail("订单不存在");
            String status = str(order, "orderStatus");
            if (!"WAIT_PAYMENT".equals(status) && !"WAIT_ARRIVAL".equals(status)) return fail("当前订单状态不能取消");
            if ("WAIT_ARRIVAL".equals(status)) {
                addChange(userId, "ORDER_CANCEL", orderTotal(order), null);
            }
            order.addProperty("orderStatus", "CANCELED");
        }
        return ok("订单已取消", null);
    }

    /** Pays an order waiting for payment from the balance; a short balance is refused. */
    private Object payOrder(Req q) {
        long userId = q.requireUser().get("id").getAsLong();
        synchronized (store) {
            JsonObject order = myOrder(q, userId);
            if (order == null) return fail("订单不存在");
            if (!"WAIT_PAYMENT".equals(str(order, "orderStatus"))) return fail("订单不是待付款状态");
            BigDecimal total = orderTotal(order);
            if (balance(userId).compareTo(total) < 0) return fail("余额不足，请先充值");
            addChange(userId, "ORDER_PAY", total.negate(), null);
            order.addProperty("orderStatus", "WAIT_ARRIVAL");
            order.addProperty("payTime", oldNow());
        }
        return ok("支付成功", null);
    }

    private static BigDecimal orderTotal(JsonObject order) {
        return new BigDecimal(str(order, "totalPrice")).setScale(2, RoundingMode.HALF_UP);
    }

    // ---- balance and recharges ----

    private Object balanceChanges(Req q) {
        long userId = q.requireUser().get("id").getAsLong();
        List<JsonObject> rows = store.where(CHANGES, c -> owner(c) == userId);
        rows.sort(Comparator.comparing((JsonObject c) -> str(c, "changeTime")).reversed()
                .thenComparing(c -> -c.get("id").getAsLong()));
        List<JsonObject> out = rows.stream().map(c -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsLong());
            o.addProperty("type", str(c, "type"));
            o.addProperty("changeTime", str(c, "changeTime"));
            o.addProperty("changeMoneyAmount", str(c, "changeMoneyAmount"));
            JsonObject recharge = rechargeOf(c);
            o.add("recharge", recharge == null ? JsonNull.INSTANCE : rechargeJson(recharge));
            return o;
        }).toList();
        return ok("获取成功", page(q, out));
    }

    private JsonObject addChange(long userId, String type, BigDecimal amount, Long rechargeId) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("type", type);
        c.addProperty("changeTime", oldNow());
        c.addProperty("changeMoneyAmount", money(amount));
        c.addProperty("rechargeId", rechargeId);
        return store.insert(CHANGES, c);
    }

    private JsonObject rechargeOf(JsonObject change) {
        JsonElement id = change.get("rechargeId");
        return id == null || id.isJsonNull() ? null : store.find(RECHARGES, id.getAsLong());
    }

    private static JsonObject rechargeJson(JsonObject r) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "rechargeSeqNo", "rechargeMoneyAmount", "method", "paymentMoneyAmount",
                "rechargeTime", "status"}) {
            o.add(key, r.get(key));
        }
        return o;
    }

    /**
     * Opens a recharge (status CREATE, listed among the balance changes but not yet counted). An unused
     * coupon of the user's (userCouponId) lowers the amount to pay by its discount. Alipay gets the
     * order string for its SDK, WeChat a Base64 QR picture to scan.
     */
    private Object recharge(Req q, String method) {
        long userId = q.requireUser().get("id").getAsLong();
        BigDecimal amount;
        try {
            amount = new BigDecimal(q.param("rechargeMoneyAmount").trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return fail("请输入正确的充值金额");
        }
        if (amount.signum() <= 0) return fail("充值金额必须大于0");
        synchronized (store) {
            BigDecimal pay = amount;
            Long userCouponId = null;
            String couponParam = q.param("userCouponId");
            if (!blank(couponParam) && !"0".equals(couponParam)) {
                JsonObject mine = store.find(USER_COUPONS, q.id("userCouponId"));
                if (mine == null || owner(mine) != userId) return fail("优惠券不存在");
                if (mine.get("used").getAsBoolean()) return fail("此优惠券已使用");
                JsonObject coupon = store.get(COUPONS, mine.get("couponId").getAsLong());
                pay = amount.multiply(coupon.get("discount").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
                userCouponId = mine.get("id").getAsLong();
            }
            JsonObject r = new JsonObject();
            r.addProperty("userId", userId);
            r.addProperty("rechargeMoneyAmount", money(amount));
            r.addProperty("method", method);
            r.addProperty("paymentMoneyAmount", money(pay));
            r.addProperty("rechargeTime", oldNow());
            r.addProperty("status", "CREATE");
            r.addProperty("userCouponId", userCouponId);
            r.addProperty("paid", false);
            store.insert(RECHARGES, r);
            String seqNo = String.format("RCHGM%08d", r.get("id").getAsLong());
            r.addProperty("rechargeSeqNo", seqNo);
            addChange(userId, "Alipay".equals(method) ? "ALIPAY_RECHARGE" : "WECHATPAY_RECHARGE", amount,
                    r.get("id").getAsLong());

            JsonObject data = new JsonObject();
            data.add("recharge", rechargeJson(r));
            if ("Alipay".equals(method)) {
                // The order string here carries only a fixed app_id, the method, trade number,
                // amount and subject, with no biz_content, sign_type or sign. Alipay's app payment
                // expects a signed order string, so the Alipay SDK cannot complete a real payment
                // with it. Completion comes only through payRecharge.
                data.addProperty("paymentString", "app_id=veldara&method=alipay.trade.app.pay&out_trade_no=" + seqNo
                        + "&total_amount=" + money(pay) + "&subject=" + "余额充值");
            } else {
                try {
                    data.addProperty("paymentString", Base64.getEncoder().encodeToString(PagesApi.png("wxpay-" + seqNo)));
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            return ok("下单成功", data);
        }
    }

    /** Finishes a paid recharge: the balance counts it and its coupon is used up. An unpaid one is refused. */
    private Object rechargeNotify(Req q) {
        long userId = q.requireUser().get("id").getAsLong();
        String seqNo = q.param("rechargeSeqNo");
        synchronized (store) {
            List<JsonObject> found = store.where(RECHARGES, r -> owner(r) == userId && str(r, "rechargeSeqNo").equals(seqNo));
            if (found.isEmpty()) return fail("充值记录不存在");
            JsonObject r = found.get(0);
            if ("FINISHED".equals(str(r, "status"))) return ok("充值已完成", rechargeJson(r));
            if (!r.get("paid").getAsBoolean()) return fail("未收到付款，充值未完成");
            r.addProperty("status", "FINISHED");
            JsonElement couponId = r.get("userCouponId");
            if (couponId != null && !couponId.isJsonNull()) {
                JsonObject mine = store.find(USER_COUPONS, couponId.getAsLong());
                if (mine != null) {
                    mine.addProperty("used", true);
                    mine.addProperty("updatedTime", oldNow());
                }
            }
            return ok("充值成功", rechargeJson(r));
        }
    }

    /** Marks a recharge as paid by its payment channel (only tests do this: no payment completes here). */
    static boolean payRecharge(Store store, String seqNo) {
        synchronized (store) {
            List<JsonObject> found = store.where(RECHARGES, r -> str(r, "rechargeSeqNo").equals(seqNo));
            if (found.isEmpty()) return false;
            found.get(0).addProperty("paid", true);
            return true;
        }
    }

    // ---- coupons ----

    private JsonObject myCouponJson(JsonObject mine) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "buyTime", "used", "createdTime", "updatedTime"}) o.add(key, mine.get(key));
        JsonObject coupon = store.find(COUPONS, mine.get("couponId").getAsLong());
        o.add("coupon", coupon == null ? JsonNull.INSTANCE : coupon.deepCopy());
        return o;
    }

    private Object myCoupons(Req q) {
        long userId = q.requireUser().get("id").getAsLong();
        List<JsonObject> rows = store.where(USER_COUPONS, c -> owner(c) == userId);
        rows.sort(Comparator.comparing((JsonObject c) -> str(c, "buyTime")).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(c -> out.add(myCouponJson(c)));
        return ok("获取成功", out);
    }

    /** Exchanges points (the user's integral) for one coupon while any are left. */
    private Object buyCoupon(Req q) {
        JsonObject user = q.requireUser();
        long userId = user.get("id").getAsLong();
        synchronized (store) {
            JsonObject coupon = store.find(COUPONS, q.id("id"));
            if (coupon == null) return fail("优惠券不存在");
            if (coupon.get("availableCount").getAsInt() <= 0) return fail("优惠券已兑完");
            int cost = coupon.get("costScore").getAsInt();
            int points = user.has("integral") && !user.get("integral").isJsonNull() ? user.get("integral").getAsInt() : 0;
            if (points < cost) return fail("积分不足");
            user.addProperty("integral", points - cost);
            coupon.addProperty("availableCount", coupon.get("availableCount").getAsInt() - 1);
            String now = oldNow();
            JsonObject mine = new JsonObject();
            mine.addProperty("userId", userId);
            mine.addProperty("couponId", coupon.get("id").getAsLong());
            mine.addProperty("buyTime", now);
            mine.addProperty("used", false);
            mine.addProperty("createdTime", now);
            mine.addProperty("updatedTime", now);
            store.insert(USER_COUPONS, mine);
            JsonObject data = myCouponJson(mine);
            data.remove("coupon");
            data.add("customer", info(user));
            return ok("兑换成功", data);
        }
    }

    // ---- helpers ----

    private static long owner(JsonObject row) {
        return row.get("userId").getAsLong();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
