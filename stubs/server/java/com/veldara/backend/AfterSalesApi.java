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

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * What happens to an order after checkout, in the stand-in API: cancel, receive, the order
 * comment, after-sales requests (post-sales) and the upload of their photos.
 *
 * <p>Tables (seed/service.json). Times are "yyyy-MM-ddTHH:mm:ss" text, amounts in fen.
 * <ul>
 * <li>orders (OrderApi's table; rows 100.. here are finished orders whose items carry an
 *     after-sales request): a cancel moves NEED_PAY / NEED_SEND to CLOSED, puts stock goods back
 *     on the shelf and gives a used coupon back; a receive moves NEED_RECEIVE to FINISHED. An
 *     item's "comment" becomes true once commented, its "currentPostSale" holds its after-sales
 *     request (the row below without memberId, orderId, orderItemId).</li>
 * <li>comments (MallApi's table, read by the goods comment list): an order comment adds one row
 *     per item: {id, goodsId, orderId, orderItemId, memberId, nickName, headImgUrl, content,
 *     commentType "GOOD"|"MIDDLE"|"BAD", imgUrls[], createTime, hide, defaultGood}.</li>
 * <li>postSales: {id, memberId, orderId, orderItemId, code, postSaleType "GOODS_AND_MONEY"|
 *     "ONLY_MONEY"|"EXCHANGE", status "APPLY_AUDITING"|"REFUNDING" (in progress) |
 *     "REFUND_SUCCESS"|"APPLY_REFUSED"|"REFUND_REFUSED" (finished), reason "QUALITY"|"DISLIKE"|
 *     "NOT_RECEIVED", applyRemark, imgUrls[], quantity, applyAmount, realAmount, applyTime,
 *     applyAuditTime, refundAuditTime, refundAuditTimeStr, deliveryCode, deliveryCompany,
 *     editAmountRemark, sendTime, refusedReason, createdDate, lastModifiedDate}; replied as
 *     XAfterSales, with order (the order without its items) and orderItem.</li>
 * </ul>
 */
final class AfterSalesApi implements Api {
    private static final DateTimeFormatter CODE_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final Set<String> POST_SALE_TYPES = Set.of("GOODS_AND_MONEY", "ONLY_MONEY", "EXCHANGE");
    private static final Set<String> REASONS = Set.of("QUALITY", "DISLIKE", "NOT_RECEIVED");
    private static final Set<String> IN_PROGRESS = Set.of("APPLY_AUDITING", "REFUNDING");

    @Override
    public void register(Router r, Store store) {
        // An unpaid order, or a paid one not yet sent, can be cancelled by its member.
        r.on("POST", "api/app/orders/{id}/cancel", q -> {
            long me = num(q.requireUser(), "id");
            synchronized (store) {
                JsonObject order = OrderApi.ownOrder(store, q.id("id"), me);
                String status = str(order, "status");
                if (!"NEED_PAY".equals(status) && !"NEED_SEND".equals(status)) {
                    throw new HttpError(400, "订单当前状态不可取消");
                }
                String reason = q.param("reason");
                String now = now();
                order.addProperty("status", "CLOSED");
                order.addProperty("closeTime", now);
                order.addProperty("closeReason", reason == null || reason.isBlank() ? "NO_WANT" : reason);
                order.addProperty("cancelType", "MEMBER");
                order.addProperty("lastModifiedDate", now);
                for (JsonObject item : items(order)) {
                    JsonObject goods = store.find("goods", num(obj(item, "goods"), "id"));
                    if (goods == null) continue;
                    int quantity = num(item, "quantity");
                    JsonObject sku = MallApi.sku(goods, num(obj(item, "sku"), "id"));
                    if ("STOCK".equals(str(goods, "goodsType")) && sku != null) {
                        sku.addProperty("stock", num(sku, "stock") + quantity);
                        goods.addProperty("stock", num(goods, "stock") + quantity);
                    }
                    goods.addProperty("saleNumber", Math.max(0, num(goods, "saleNumber") - quantity));
                }
                JsonObject coupon = store.find("memberCoupons", num(obj(order, "memberCoupon"), "id"));
                if (coupon != null) {
                    coupon.addProperty("status", "IN_PROGRESS");
                    coupon.addProperty("used", false);
                }
                return OrderApi.orderOut(store, order);
            }
        });

        r.on("POST", "api/app/orders/{id}/receive", q -> {
            long me = num(q.requireUser(), "id");
            synchronized (store) {
                JsonObject order = OrderApi.ownOrder(store, q.id("id"), me);
                if (!"NEED_RECEIVE".equals(str(order, "status"))) throw new HttpError(400, "订单当前状态不可收货");
                String now = now();
                order.addProperty("status", "FINISHED");
                order.addProperty("receiveTime", now);
                order.addProperty("finishTime", now);
                order.addProperty("lastModifiedDate", now);
                return OrderApi.orderOut(store, order);
            }
        });

        // Comments on the items of a finished order, one per item; they show in the goods' comments.
        r.on("POST", "api/app/orders/{id}/v2/comments", q -> {
            JsonObject user = q.requireUser();
            long me = num(user, "id");
            JsonElement list = q.jsonObject().get("commentList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw new HttpError(400, "请填写评论内容");
            }
            synchronized (store) {
                JsonObject order = OrderApi.ownOrder(store, q.id("id"), me);
                if (!"FINISHED".equals(str(order, "status"))) throw new HttpError(400, "订单完成后才能评价");
                // checked first, so a refused list leaves nothing half written
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject c = e.getAsJsonObject();
                    JsonObject item = item(order, num(c, "orderItemId"));
                    if (item == null) throw new HttpError(400, "订单商品不存在");
                    if (bool(item, "comment")) throw new HttpError(400, "该商品已评价");
                    if (str(c, "content").isBlank()) throw new HttpError(400, "请填写评论内容");
                }
                JsonArray out = new JsonArray();
                String now = now();
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject c = e.getAsJsonObject();
                    JsonObject item = item(order, num(c, "orderItemId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("goodsId", num(obj(item, "goods"), "id"));
                    row.addProperty("orderId", num(order, "id"));
                    row.addProperty("orderItemId", num(item, "id"));
                    row.addProperty("memberId", me);
                    row.addProperty("nickName", str(user, "nickName"));
                    row.addProperty("headImgUrl", str(user, "imgUrl"));
                    row.addProperty("content", str(c, "content").trim());
                    String type = str(c, "commentType");
                    row.addProperty("commentType", type.isBlank() ? "GOOD" : type);
                    row.add("imgUrls", urls(c.get("imgUrls")));
                    row.addProperty("createTime", now);
                    row.addProperty("hide", false);
                    row.addProperty("defaultGood", false);
                    store.insert("comments", row);
                    item.addProperty("comment", true);
                    out.add(row);
                }
                order.addProperty("lastModifiedDate", now);
                return out;
            }
        });

        // The member's after-sales requests: finish=false those in progress, finish=true the
        // finished ones (refunded, exchanged or refused); newest first.
        r.on("GET", "api/app/post-sales", q -> {
            long me = num(q.requireUser(), "id");
            String finish = q.param("finish");
            List<JsonObject> rows = store.where("postSales", p -> num(p, "memberId") == me
                    && (finish == null || Boolean.parseBoolean(finish) != IN_PROGRESS.contains(str(p, "status"))));
            rows.sort(Comparator.comparing((JsonObject p) -> str(p, "createdDate"))
                    .thenComparingLong(p -> num(p, "id")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject p : Store.page(rows, q.intParam("page", 0), q.intParam("size", 10))) {
                out.add(postSaleOut(store, p));
            }
            return out;
        });

        // One request per item of a finished order: {postSaleType, items: [{orderItemId, quantity,
        // reason, remark, imgUrls}]}.
        r.on("POST", "api/app/post-sales", q -> {
            long me = num(q.requireUser(), "id");
            String type = q.param("postSaleType");
            if (type == null || !POST_SALE_TYPES.contains(type)) throw new HttpError(400, "不支持的售后类型");
            JsonElement items = q.jsonObject().get("items");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
                throw new HttpError(400, "请选择售后商品");
            }
            synchronized (store) {
                for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject order = orderOfItem(store, me, num(a, "orderItemId"));
                    JsonObject item = item(order, num(a, "orderItemId"));
                    if (!"FINISHED".equals(str(order, "status"))) throw new HttpError(400, "订单完成后才能申请售后");
                    if (has(item, "currentPostSale")) throw new HttpError(400, "该商品已申请售后");
                    if (!REASONS.contains(str(a, "reason"))) throw new HttpError(400, "请选择原因");
                    if (str(a, "remark").isBlank()) throw new HttpError(400, "请填写描述问题");
                    if (num(a, "quantity") < 1 || num(a, "quantity") > num(item, "quantity")) {
                        throw new HttpError(400, "售后数量不正确");
                    }
                }
                JsonArray out = new JsonArray();
                String now = now();
                for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject order = orderOfItem(store, me, num(a, "orderItemId"));
                    JsonObject item = item(order, num(a, "orderItemId"));
                    int quantity = num(a, "quantity");
                    JsonObject row = new JsonObject();
                    row.addProperty("memberId", me);
                    row.addProperty("orderId", num(order, "id"));
                    row.addProperty("orderItemId", num(item, "id"));
                    store.insert("postSales", row);
                    row.addProperty("code", "S" + LocalDateTime.now().format(CODE_TIME) + String.format("%04d", num(row, "id")));
                    row.addProperty("postSaleType", type);
                    row.addProperty("status", "APPLY_AUDITING");
                    row.addProperty("reason", str(a, "reason"));
                    row.addProperty("applyRemark", str(a, "remark").trim());
                    row.add("imgUrls", urls(a.get("imgUrls")));
                    row.addProperty("quantity", quantity);
                    row.addProperty("applyAmount", "EXCHANGE".equals(type) ? 0 : num(item, "price") * quantity);
                    for (String key : new String[]{"realAmount", "applyAuditTime", "refundAuditTime", "refundAuditTimeStr",
                            "deliveryCode", "deliveryCompany", "editAmountRemark", "sendTime", "refusedReason"}) {
                        row.add(key, JsonNull.INSTANCE);
                    }
                    row.addProperty("applyTime", now);
                    row.addProperty("createdDate", now);
                    row.addProperty("lastModifiedDate", now);
                    item.add("currentPostSale", current(row));
                    order.addProperty("lastModifiedDate", now);
                    out.add(postSaleOut(store, row));
                }
                return out;
            }
        });

        // A photo of an after-sales request or an order comment (multipart field "file").
        r.on("POST", "api/file/v1/SalesImg", q -> PagesApi.upload(q, store, "请选择图片", data -> {
            int n = 1;
            while (store.uploads.containsKey("sales-" + n + ".jpg")) n++;
            return "sales-" + n + ".jpg";
        }));
    }

    private static List<JsonObject> items(JsonObject order) {
        JsonElement items = order.get("items");
        List<JsonObject> out = new ArrayList<>();
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject item(JsonObject order, long itemId) {
        for (JsonObject item : items(order)) {
            if (num(item, "id") == itemId) return item;
        }
        return null;
    }

    /** The member's order holding this item; 404 when there is none. */
    private static JsonObject orderOfItem(Store store, long me, long itemId) {
        for (JsonObject order : store.where("orders", o -> num(o, "memberId") == me)) {
            if (item(order, itemId) != null) return order;
        }
        throw new HttpError(404, "订单商品不存在");
    }

    /** Image URLs from a JSON array (empty when absent). */
    private static JsonArray urls(JsonElement e) {
        JsonArray out = new JsonArray();
        if (e != null && e.isJsonArray()) {
            for (JsonElement u : e.getAsJsonArray()) {
                if (u.isJsonPrimitive() && !u.getAsString().isBlank()) out.add(u.getAsString());
            }
        }
        return out;
    }

    /** A request as an item's currentPostSale (XCurrentPostSale). */
    private static JsonObject current(JsonObject row) {
        JsonObject o = row.deepCopy();
        o.remove("memberId");
        o.remove("orderId");
        o.remove("orderItemId");
        return o;
    }

    /** A request as XAfterSales: with its order (no items) and the order item as the order shows it. */
    private static JsonObject postSaleOut(Store store, JsonObject row) {
        JsonObject o = current(row);
        JsonObject order = store.find("orders", num(row, "orderId"));
        JsonObject orderItem = null;
        if (order != null) {
            JsonObject shown = OrderApi.orderOut(store, order);
            orderItem = item(shown, num(row, "orderItemId"));
            shown.remove("items");
            shown.remove("memberId");
            o.add("order", shown);
        } else {
            o.add("order", JsonNull.INSTANCE);
        }
        o.add("orderItem", orderItem == null ? JsonNull.INSTANCE : orderItem);
        return o;
    }
}
