package com.veldara.backend;

import static com.veldara.backend.Rows.bool;
import static com.veldara.backend.Rows.has;
import static com.veldara.backend.Rows.now;
import static com.veldara.backend.Rows.num;
import static com.veldara.backend.Rows.obj;
import static com.veldara.backend.Rows.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Order endpoints of the stand-in API: checkout (confirm, create, pay, final pay), the
 * order list and detail, the address book and the region tree.
 *
 * <p>Tables (seed/order.json). Amounts are in fen, times are "yyyy-MM-ddTHH:mm:ss" text.
 * <ul>
 * <li>orders: stored in the exact XOrderListShop shape the order screens parse, plus memberId:
 *     {id, memberId, code, createdDate, lastModifiedDate, createDateStr, status ("NEED_PAY",
 *     "NEED_SEND", "NEED_RECEIVE", "FINISHED", "CLOSED", "NEED_FINAL_PAY": a pre-sale order whose
 *     deposit is paid), orderType "GENERAL", goodsType "STOCK"|"PRESELL", deleteFlag, quantity,
 *     goodsAmount (goods, or deposits), finalGoodsAmount and finalPayAmount (the final payments
 *     of pre-sale goods, else 0), freight, couponAmount, campaignAmount, campaignId, amount (to
 *     pay: goodsAmount + freight - campaignAmount - couponAmount), couponFinalPayAmount,
 *     finalPayment (0, 1 once the final payment is made), shippingTime, finalPaymentTime,
 *     payChannel "ali_app"|"wx_app", payRequestTime, paySuccessTime, paySuccessDate,
 *     transactionNo, sendTime, receiveTime, finishTime, closeTime, closeReason, cancelType,
 *     deliveryCompany, deliveryCode, address {id, contactName, mobileNumber, provinceName,
 *     cityName, areaName, streetAddress}, member {id}, memberCoupon {id} | null, items [XOrderListItem:
 *     {id (order id * 100 + line), name, title, imgUrl, price, quantity, finalPayAmount, comment,
 *     goods (the goods, as MallApi.summary), sku {id, stock, price, goods}, currentPostSale}]}.
 *     Replies refresh items' goods and sku from the goods table. An order becomes paid only
 *     through {@link #markPaid} (Backend.markPaid, for tests): no endpoint marks it paid.</li>
 * <li>addresses: the AddressMangBean shape plus memberId: {id, memberId, contactName,
 *     mobileNumber, provinceName, cityName, areaName, areaCode, streetAddress, postCode,
 *     defaultAddress, createdDate}. The user info carries the default one as "address"
 *     ({@link #userAddress}).</li>
 * <li>regions: one row per province, the XProvincesCitiesAreas tree: {id (= code), code, name,
 *     children [{code, name, children [{code, name}]}]}.</li>
 * <li>memberCoupons: the coupons a member holds (XOrderConfirmCoupons.MemberCouponsBean and
 *     CouponusernoBean): {id, memberId, status "IN_PROGRESS"|"USED"|"EXPIRED", used, pop,
 *     couponAmount, startTime, endTime, createdDate, coupon {id, name, couponType, personType,
 *     goodsType "ALL"|"INCLUDE", goodsIds[], useCondition, contentBack, startTime, endTime,
 *     status, originalPrice}}.</li>
 * </ul>
 */
final class OrderApi implements Api {
    private static final DateTimeFormatter CODE_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    @Override
    public void register(Router r, Store store) {
        r.on("GET", "api/provinces/cities/areas", q -> {
            List<JsonObject> rows = new ArrayList<>(store.table("regions"));
            rows.sort(Comparator.comparingLong(p -> num(p, "code")));
            return Store.array(rows);
        });

        r.on("GET", "api/app/addresses", q -> {
            long me = num(q.requireUser(), "id");
            List<JsonObject> rows = store.where("addresses", a -> num(a, "memberId") == me);
            rows.sort(Comparator.comparing((JsonObject a) -> !bool(a, "defaultAddress"))
                    .thenComparingLong(a -> num(a, "id")));
            return Store.array(Store.page(rows, q.intParam("page", 0), q.intParam("size", 0)));
        });

        r.on("POST", "api/app/addresses", q -> {
            long me = num(q.requireUser(), "id");
            synchronized (store) {
                JsonObject row = new JsonObject();
                row.addProperty("memberId", me);
                fillAddress(store, row, q);
                row.addProperty("createdDate", now());
                boolean first = store.where("addresses", a -> num(a, "memberId") == me).isEmpty();
                if (first) row.addProperty("defaultAddress", true);
                store.insert("addresses", row);
                settleDefault(store, me, row);
                return row;
            }
        });

        r.on("PUT", "api/app/addresses/{id}", q -> {
            long me = num(q.requireUser(), "id");
            synchronized (store) {
                JsonObject row = ownAddress(store, q.id("id"), me);
                fillAddress(store, row, q);
                settleDefault(store, me, row);
                return row;
            }
        });

        r.on("DELETE", "api/app/addresses/{id}", q -> {
            long me = num(q.requireUser(), "id");
            synchronized (store) {
                JsonObject row = ownAddress(store, q.id("id"), me);
                if (bool(row, "defaultAddress")) throw new HttpError(400, "不能删除默认地址");
                store.remove("addresses", num(row, "id"));
                return "";
            }
        });

        // Prices the chosen lines: goods, freight, the best running campaign, usable coupons.
        r.on("POST", "api/app/orders/confirm", q -> {
            JsonObject user = q.requireUser();
            List<Line> lines = lines(store, q.jsonObject().get("items"));
            return confirmation(store, num(user, "id"), lines);
        });

        r.on("POST", "api/app/orders", q -> {
            long me = num(q.requireUser(), "id");
            synchronized (store) {
                List<Line> lines = lines(store, q.jsonObject().get("items"));
                JsonObject address = store.find("addresses", q.intParam("addressId", 0));
                if (address == null || num(address, "memberId") != me) throw new HttpError(400, "请选择收货地址");
                Set<String> types = new HashSet<>();
                for (Line l : lines) types.add(str(l.goods, "goodsType"));
                if (types.size() > 1) throw new HttpError(400, "现货商品与预售商品请分开下单");

                int goodsAmount = 0, finalAmount = 0, freight = 0, quantity = 0;
                for (Line l : lines) {
                    goodsAmount += l.amount();
                    finalAmount += l.finalAmount();
                    freight = Math.max(freight, num(l.goods, "freight"));
                    quantity += l.quantity;
                }
                int[] campaign = bestCampaign(store, lines);
                int campaignAmount = 0;
                Integer campaignId = null;
                if (campaign[0] > 0 && q.intParam("campaignId", 0) == campaign[0]) {
                    campaignId = campaign[0];
                    campaignAmount = campaign[1];
                }
                JsonObject memberCoupon = null;
                int couponAmount = 0;
                String couponId = q.param("memberCouponId");
                if (couponId != null && !couponId.isBlank()) {
                    memberCoupon = chosenCoupon(usableCoupons(store, me, lines), couponId);
                    couponAmount = Math.min(num(obj(memberCoupon, "coupon"), "contentBack"), goodsAmount - campaignAmount);
                }

                JsonObject first = lines.get(0).goods;
                String created = now();
                JsonObject order = new JsonObject();
                order.addProperty("memberId", me);
                store.insert("orders", order);
                long id = num(order, "id");
                order.addProperty("code", LocalDateTime.now().format(CODE_TIME) + String.format("%04d", id));
                order.addProperty("createdDate", created);
                order.addProperty("lastModifiedDate", created);
                order.addProperty("createDateStr", created.replace('T', ' '));
                order.addProperty("status", "NEED_PAY");
                order.addProperty("orderType", "GENERAL");
                order.addProperty("goodsType", str(first, "goodsType"));
                order.addProperty("deleteFlag", false);
                order.addProperty("quantity", quantity);
                order.addProperty("goodsAmount", goodsAmount);
                order.addProperty("finalGoodsAmount", finalAmount);
                order.addProperty("freight", freight);
                order.addProperty("couponAmount", couponAmount);
                order.addProperty("campaignAmount", campaignAmount);
                order.addProperty("campaignId", campaignId);
                order.addProperty("amount", Math.max(0, goodsAmount + freight - campaignAmount - couponAmount));
                order.addProperty("finalPayAmount", finalAmount);
                order.addProperty("couponFinalPayAmount", 0);
                order.addProperty("finalPayment", 0);
                order.add("shippingTime", first.get("shippingTime"));
                order.add("finalPaymentTime", first.get("finalPaymentTime"));
                for (String key : new String[]{"payChannel", "payPlatform", "payRemark", "transactionNo", "payRequestTime",
                        "paySuccessTime", "paySuccessDate", "sendTime", "receiveTime", "finishTime", "closeTime",
                        "closeReason", "cancelType", "deliveryCompany", "deliveryCode", "deliveryStatus", "charge_id",
                        "logs", "postSales", "payments"}) {
                    order.add(key, JsonNull.INSTANCE);
                }
                order.add("address", xAddress(address));
                JsonObject member = new JsonObject();
                member.addProperty("id", me);
                order.add("member", member);
                order.add("memberCoupon", memberCoupon == null ? JsonNull.INSTANCE : useCoupon(memberCoupon));
                JsonArray items = new JsonArray();
                int n = 0;
                for (Line l : lines) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id * 100 + ++n);
                    item.addProperty("name", str(l.goods, "name"));
                    item.addProperty("title", str(l.goods, "title"));
                    item.addProperty("imgUrl", str(l.goods, "mainImgUrl"));
                    item.addProperty("price", num(l.sku, "price"));
                    item.addProperty("quantity", l.quantity);
                    item.addProperty("finalPayAmount", l.finalAmount());
                    item.addProperty("comment", false);
                    item.add("goods", MallApi.summary(store, l.goods));
                    item.add("sku", MallApi.skuOut(store, l.goods, l.sku));
                    item.add("currentPostSale", JsonNull.INSTANCE);
                    items.add(item);
                    // stock goods leave the shelf when ordered; every line counts as a sale
                    if ("STOCK".equals(str(l.goods, "goodsType"))) {
                        l.sku.addProperty("stock", num(l.sku, "stock") - l.quantity);
                        l.goods.addProperty("stock", Math.max(0, num(l.goods, "stock") - l.quantity));
                    }
                    l.goods.addProperty("saleNumber", num(l.goods, "saleNumber") + l.quantity);
                    if (l.cartItemId > 0) {
                        JsonObject cart = store.find("carts", l.cartItemId);
                        if (cart != null && num(cart, "memberId") == me) store.remove("carts", l.cartItemId);
                    }
                }
                order.add("items", items);
                return orderOut(store, order);
            }
        });

        r.on("GET", "api/app/orders", q -> {
            long me = num(q.requireUser(), "id");
            Set<String> statuses = new HashSet<>();
            String list = q.param("statusList") != null ? q.param("statusList") : q.param("status");
            if (list != null) {
                for (String s : list.split(",")) if (!s.isBlank()) statuses.add(s.trim());
            }
            List<JsonObject> rows = store.where("orders", o -> num(o, "memberId") == me && !bool(o, "deleteFlag")
                    && (statuses.isEmpty() || statuses.contains(str(o, "status"))));
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createdDate")).reversed()
                    .thenComparing(Comparator.comparingLong((JsonObject o) -> num(o, "id")).reversed()));
            JsonArray out = new JsonArray();
            for (JsonObject o : Store.page(rows, q.intParam("page", 0), q.intParam("size", 0))) out.add(orderOut(store, o));
            return out;
        });

        r.on("GET", "api/app/orders/{id}", q -> orderOut(store, ownOrder(store, q.id("id"), num(q.requireUser(), "id"))));

        // The payment parameters of one unpaid order; the payment itself happens in the SDK.
        r.on("POST", "api/app/orders/{id}/pay", q -> {
            long me = num(q.requireUser(), "id");
            String channel = channel(q.param("payChannel"));
            synchronized (store) {
                JsonObject order = ownOrder(store, q.id("id"), me);
                if (!"NEED_PAY".equals(str(order, "status"))) throw new HttpError(400, "订单当前状态不可支付");
                order.addProperty("payChannel", channel);
                order.addProperty("payRequestTime", now());
                return payParams(channel, str(order, "code"), num(order, "amount"), str(obj(firstItem(order), "goods"), "name"));
            }
        });

        // Prices the final payments of pre-sale orders and lists the coupons usable on them.
        r.on("POST", "api/app/orders/final-pay/coupon", q -> {
            long me = num(q.requireUser(), "id");
            List<JsonObject> orders = finalPayOrders(store, me, q.jsonObject().get("orderIds"));
            int amount = 0, quantity = 0;
            for (JsonObject o : orders) {
                amount += num(o, "finalPayAmount");
                quantity += num(o, "quantity");
            }
            return confirmOut(amount, quantity, 0, 0, 0, usableCoupons(store, me, amount, null));
        });

        r.on("POST", "api/app/orders/final-pay", q -> {
            long me = num(q.requireUser(), "id");
            String channel = channel(q.param("payChannel"));
            synchronized (store) {
                List<JsonObject> orders = finalPayOrders(store, me, q.jsonObject().get("orderIds"));
                int amount = 0;
                for (JsonObject o : orders) amount += num(o, "finalPayAmount");
                String couponId = q.param("memberCouponId");
                int coupon = 0;
                if (couponId != null && !couponId.isBlank()) {
                    JsonObject memberCoupon = chosenCoupon(usableCoupons(store, me, amount, null), couponId);
                    coupon = Math.min(num(obj(memberCoupon, "coupon"), "contentBack"), amount);
                    JsonObject first = orders.get(0);
                    first.addProperty("couponFinalPayAmount", coupon);
                    first.add("finalMemberCoupon", useCoupon(memberCoupon));
                }
                String now = now();
                for (JsonObject o : orders) {
                    o.addProperty("finalPayChannel", channel);
                    o.addProperty("finalPayRequestTime", now);
                }
                return payParams(channel, str(orders.get(0), "code"), amount - coupon,
                        str(obj(firstItem(orders.get(0)), "goods"), "name") + " 尾款");
            }
        });
    }

    // ------------------------------------------------------------------ payment (tests only)

    /**
     * Marks an order paid, as the payment platform's notice would: an unpaid order's payment
     * moves stock goods to NEED_SEND and pre-sale deposits to NEED_FINAL_PAY; a final payment
     * moves NEED_FINAL_PAY to NEED_SEND. No endpoint calls this.
     */
    static JsonObject markPaid(Store store, long orderId) {
        synchronized (store) {
            JsonObject order = store.get("orders", orderId);
            String now = now();
            switch (str(order, "status")) {
                case "NEED_PAY" -> {
                    order.addProperty("status", "PRESELL".equals(str(order, "goodsType")) ? "NEED_FINAL_PAY" : "NEED_SEND");
                    order.addProperty("paySuccessTime", now);
                    order.addProperty("paySuccessDate", now.substring(0, 10));
                    order.addProperty("transactionNo", "T" + str(order, "code"));
                }
                case "NEED_FINAL_PAY" -> {
                    order.addProperty("status", "NEED_SEND");
                    order.addProperty("finalPayment", 1);
                    order.addProperty("finalPaySuccessTime", now);
                }
                default -> throw new IllegalStateException("order " + orderId + " is " + str(order, "status"));
            }
            order.addProperty("lastModifiedDate", now);
            return order;
        }
    }

    // ------------------------------------------------------------------ pricing

    /** One chosen line of a checkout: {skuId, quantity, cartItemId}. */
    private record Line(JsonObject goods, JsonObject sku, int quantity, long cartItemId) {
        int amount() {
            return num(sku, "price") * quantity;
        }

        int finalAmount() {
            return "PRESELL".equals(str(goods, "goodsType")) ? num(goods, "finalPayment") * quantity : 0;
        }
    }

    private static List<Line> lines(Store store, JsonElement items) {
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            throw new HttpError(400, "订单数据为空");
        }
        List<Line> lines = new ArrayList<>();
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            long skuId = num(item, "skuId");
            int quantity = num(item, "quantity");
            JsonObject goods = MallApi.skuGoods(store, skuId);
            JsonObject sku = MallApi.sku(goods, skuId);
            if (!MallApi.listed(goods)) throw new HttpError(400, str(goods, "name") + " 已下架");
            if (quantity < 1) throw new HttpError(400, "购买数量至少为1");
            if ("PRESELL".equals(str(goods, "goodsType")) && !"ON_PRE_SALE".equals(str(goods, "goodsStatus"))) {
                throw new HttpError(400, str(goods, "name") + " 当前不可购买");
            }
            MallApi.checkStock(goods, sku, quantity);
            lines.add(new Line(goods, sku, quantity, num(item, "cartItemId")));
        }
        return lines;
    }

    private static JsonObject confirmation(Store store, long me, List<Line> lines) {
        int goodsAmount = 0, freight = 0, quantity = 0;
        for (Line l : lines) {
            goodsAmount += l.amount();
            freight = Math.max(freight, num(l.goods, "freight"));
            quantity += l.quantity;
        }
        int[] campaign = bestCampaign(store, lines);
        return confirmOut(goodsAmount, quantity, freight, campaign[0], campaign[1], usableCoupons(store, me, lines));
    }

    /**
     * The prices of a checkout before a coupon is chosen (XOrderConfirm), with the coupons usable
     * on it: campaignId 0 is none (null); amount is goods + freight - campaign.
     */
    private static JsonObject confirmOut(int goodsAmount, int quantity, int freight, int campaignId, int campaignAmount,
                                         List<JsonObject> coupons) {
        JsonObject out = new JsonObject();
        out.add("id", JsonNull.INSTANCE);
        out.addProperty("goodsAmount", goodsAmount);
        out.addProperty("quantity", quantity);
        out.addProperty("freight", freight);
        if (campaignId > 0) {
            out.addProperty("campaignId", campaignId);
        } else {
            out.add("campaignId", JsonNull.INSTANCE);
        }
        out.addProperty("campaignAmount", campaignAmount);
        out.addProperty("couponAmount", 0);
        out.addProperty("amount", goodsAmount + freight - campaignAmount);
        out.add("memberCoupons", couponsOut(coupons));
        return out;
    }

    /** The member coupon chosen by id (memberCouponId) among the usable ones; 400 when it is not one of them. */
    private static JsonObject chosenCoupon(List<JsonObject> usable, String couponId) {
        JsonObject chosen = null;
        for (JsonObject mc : usable) {
            if (String.valueOf(num(mc, "id")).equals(couponId.trim())) chosen = mc;
        }
        if (chosen == null) throw new HttpError(400, "优惠券不可用");
        return chosen;
    }

    /** Marks a member coupon used by a payment and returns the {id} the order keeps of it. */
    private static JsonObject useCoupon(JsonObject memberCoupon) {
        memberCoupon.addProperty("status", "USED");
        memberCoupon.addProperty("used", true);
        JsonObject ref = new JsonObject();
        ref.addProperty("id", num(memberCoupon, "id"));
        return ref;
    }

    /** {campaignId, amount off} of the running campaign that takes most off these lines; {0, 0} if none applies. */
    private static int[] bestCampaign(Store store, List<Line> lines) {
        int[] best = {0, 0};
        for (JsonObject c : store.where("discountCampaigns", c -> "IN_PROGRESS".equals(str(c, "status")))) {
            Set<Long> goods = MallApi.idSet(String.valueOf(c.get("goodsIds")));
            int base = 0;
            for (Line l : lines) if (goods.contains((long) num(l.goods, "id"))) base += l.amount();
            if (base > 0 && base >= num(c, "useCondition") && num(c, "contentBack") > best[1]) {
                best = new int[]{num(c, "id"), num(c, "contentBack")};
            }
        }
        return best;
    }

    private static List<JsonObject> usableCoupons(Store store, long me, List<Line> lines) {
        int all = 0;
        for (Line l : lines) all += l.amount();
        return usableCoupons(store, me, all, lines);
    }

    /** The member's unused coupons whose spend condition the amount meets (INCLUDE coupons: their goods only). */
    private static List<JsonObject> usableCoupons(Store store, long me, int amount, List<Line> lines) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject mc : store.where("memberCoupons", m -> num(m, "memberId") == me)) {
            if (!"IN_PROGRESS".equals(str(mc, "status")) || bool(mc, "used")) continue;
            JsonObject coupon = obj(mc, "coupon");
            int base = amount;
            if ("INCLUDE".equals(str(coupon, "goodsType"))) {
                Set<Long> goods = MallApi.idSet(String.valueOf(coupon.get("goodsIds")));
                base = 0;
                if (lines != null) {
                    for (Line l : lines) if (goods.contains((long) num(l.goods, "id"))) base += l.amount();
                }
            }
            if (base > 0 && base >= num(coupon, "useCondition")) out.add(mc);
        }
        return out;
    }

    /** Member coupons as the app reads them (without memberId; couponAmount is the coupon's contentBack). */
    static JsonArray couponsOut(List<JsonObject> coupons) {
        JsonArray out = new JsonArray();
        for (JsonObject mc : coupons) {
            JsonObject o = mc.deepCopy();
            o.remove("memberId");
            o.addProperty("couponAmount", num(obj(mc, "coupon"), "contentBack"));
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> finalPayOrders(Store store, long me, JsonElement ids) {
        Set<Long> wanted = MallApi.idSet(ids == null ? null : ids.toString());
        if (wanted.isEmpty()) throw new HttpError(400, "请选择支付的商品");
        List<JsonObject> orders = new ArrayList<>();
        for (long id : wanted) {
            JsonObject order = ownOrder(store, id, me);
            if (!"NEED_FINAL_PAY".equals(str(order, "status"))) throw new HttpError(400, "订单当前状态不可支付");
            JsonObject goods = store.find("goods", num(obj(firstItem(order), "goods"), "id"));
            if (goods == null || !"ON_FINAL_PAYMENT".equals(str(goods, "goodsStatus"))) {
                throw new HttpError(400, "当前状态不可支付");
            }
            orders.add(order);
        }
        orders.sort(Comparator.comparingLong(o -> num(o, "id")));
        return orders;
    }

    private static String channel(String channel) {
        if (!"ali_app".equals(channel) && !"wx_app".equals(channel)) throw new HttpError(400, "不支持的支付方式");
        return channel;
    }

    /** Alipay: {info: the order string for PayTask}; WeChat: the XWxPay parameters. */
    private static JsonObject payParams(String channel, String code, int amount, String subject) {
        JsonObject out = new JsonObject();
        String yuan = BigDecimal.valueOf(amount).movePointLeft(2).toPlainString();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if ("ali_app".equals(channel)) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", code);
            biz.addProperty("total_amount", yuan);
            biz.addProperty("subject", subject);
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            String params = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(LocalDateTime.now().withNano(0).toString().replace('T', ' '), StandardCharsets.UTF_8)
                    + "&version=1.0";
            // The sign is the hex MD5 of the parameter string, although sign_type says RSA2.
            // Alipay checks an RSA2 signature made with the merchant's private key, so the real
            // Alipay service would reject this info string. The fixed app_id is not a registered
            // app either.
            out.addProperty("info", params + "&sign=" + URLEncoder.encode(md5(params), StandardCharsets.UTF_8));
        } else {
            String nonce = md5(code + timestamp).substring(0, 16);
            // The prepay id is built locally from the order code rather than returned by WeChat
            // Pay's unified-order call, unlike a real WeChat Pay flow, where the app gets prepayid
            // from that call.
            String prepay = "wx" + code;
            out.addProperty("partnerid", "1900000109");
            out.addProperty("prepayid", prepay);
            out.addProperty("noncestr", nonce);
            out.addProperty("timestamp", timestamp);
            out.addProperty("package", "Sign=WXPay");
            // The sign is an uppercased MD5 over these fields plus a total field, with no merchant
            // API key appended. WeChat Pay signs the app parameters, including appid, with the
            // merchant key, so the WeChat SDK would not accept these as real payment parameters.
            out.addProperty("sign", md5("noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + prepay
                    + "&timestamp=" + timestamp + "&total=" + yuan).toUpperCase());
        }
        return out;
    }

    private static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ orders

    static JsonObject ownOrder(Store store, long id, long me) {
        return store.own("orders", id, me, "订单不存在");
    }

    private static JsonObject firstItem(JsonObject order) {
        JsonElement items = order.get("items");
        return items != null && items.isJsonArray() && items.getAsJsonArray().size() > 0
                ? items.getAsJsonArray().get(0).getAsJsonObject() : new JsonObject();
    }

    /** An order as the screens read it, its items' goods and sku as they are now. */
    static JsonObject orderOut(Store store, JsonObject order) {
        JsonObject o = order.deepCopy();
        if (o.has("items") && o.get("items").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject goods = store.find("goods", num(obj(item, "goods"), "id"));
                if (goods == null) continue;
                item.add("goods", MallApi.summary(store, goods));
                JsonObject sku = MallApi.sku(goods, num(obj(item, "sku"), "id"));
                if (sku != null) item.add("sku", MallApi.skuOut(store, goods, sku));
            }
        }
        return o;
    }

    // ------------------------------------------------------------------ addresses

    /** Reads the address fields of a request into a row, refusing what the app's own form refuses. */
    private static void fillAddress(Store store, JsonObject row, Req q) {
        String name = q.param("contactName");
        String phone = q.param("mobileNumber");
        String street = q.param("streetAddress");
        if (name == null || name.isBlank()) throw new HttpError(400, "请填写姓名");
        if (phone == null || phone.isBlank()) throw new HttpError(400, "请填手机号");
        if (phone.trim().length() != 11) throw new HttpError(400, "手机号不合法");
        int areaCode = q.intParam("areaCode", 0);
        JsonObject[] area = area(store, areaCode);
        if (area == null) throw new HttpError(400, "请选择地区");
        if (street == null || street.isBlank()) throw new HttpError(400, "请填写地址");
        row.addProperty("contactName", name.trim());
        row.addProperty("mobileNumber", phone.trim());
        row.addProperty("provinceName", str(area[0], "name"));
        row.addProperty("cityName", str(area[1], "name"));
        row.addProperty("areaName", str(area[2], "name"));
        row.addProperty("areaCode", areaCode);
        row.addProperty("streetAddress", street.trim());
        String post = q.param("postCode");
        row.addProperty("postCode", post == null ? "" : post.trim());
        row.addProperty("defaultAddress", Boolean.parseBoolean(q.param("defaultAddress")));
    }

    /** {province, city, area} of an area code, or null. */
    private static JsonObject[] area(Store store, int code) {
        if (code <= 0) return null;
        for (JsonObject p : store.table("regions")) {
            for (JsonElement c : p.getAsJsonArray("children")) {
                for (JsonElement a : c.getAsJsonObject().getAsJsonArray("children")) {
                    if (num(a.getAsJsonObject(), "code") == code) {
                        return new JsonObject[]{p, c.getAsJsonObject(), a.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject ownAddress(Store store, long id, long me) {
        return store.own("addresses", id, me, "地址不存在");
    }

    /** A new default address takes the mark from the others. */
    private static void settleDefault(Store store, long me, JsonObject changed) {
        if (bool(changed, "defaultAddress")) {
            for (JsonObject a : store.where("addresses", a -> num(a, "memberId") == me)) {
                if (a != changed) a.addProperty("defaultAddress", false);
            }
        }
    }

    /**
     * The member's default address as the user info carries it ("address", XAddress), or JSON
     * null: the member endpoints and Backend.userJson put it on the user.
     */
    static JsonElement userAddress(Store store, long memberId) {
        for (JsonObject a : store.where("addresses", a -> num(a, "memberId") == memberId)) {
            if (bool(a, "defaultAddress")) return xAddress(a);
        }
        return JsonNull.INSTANCE;
    }

    /** An address as XAddress (embedded in orders and the user). */
    static JsonObject xAddress(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "contactName", "mobileNumber", "provinceName", "cityName", "areaName", "streetAddress"}) {
            o.add(key, has(a, key) ? a.get(key) : JsonNull.INSTANCE);
        }
        return o;
    }
}
