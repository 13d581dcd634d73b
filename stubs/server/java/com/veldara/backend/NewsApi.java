package com.veldara.backend;

import static com.veldara.backend.Rows.bool;
import static com.veldara.backend.Rows.has;
import static com.veldara.backend.Rows.now;
import static com.veldara.backend.Rows.num;
import static com.veldara.backend.Rows.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The News endpoints of the stand-in API: the news items (api/app/information), likes, shares and
 * views of them, a member's access logs (liked news, browsing history of news and goods), the
 * final-payment banner of the news tab (api/app/orders/final-pay/message) and the page a shared
 * news item links to (h5/Information/{id}).
 *
 * <p>Tables (seed/news.json; times are "yyyy-MM-ddTHH:mm:ss" text):
 * <ul>
 * <li>information: {id, type "SHOU_BAN"|"ANIME"|"GAME", title, cover, publishTime, content (html),
 *     shareUrl, imgUrls[], videoUrls[], publish, views (times the detail was opened)}. Replied as
 *     InformationResponse: id as text, thumbsCount and shareCount counted from the access logs,
 *     viewCount from views, and thumbs = whether the caller liked it.</li>
 * <li>accessLogs: {id, memberId, accessType, informationId | goodsId, createdDate}.
 *     INFO_THUMBS: a member's like, one per member and item; INFO_SHARE: one per share (memberId
 *     null when nobody is signed in); INFO_VIEW: a member's browsing history of news, one row per
 *     member and item, its date moved to the latest view; GOODS_VIEW rows are written by MallApi
 *     when a member opens a goods detail. Seeded logs are numbered from 1001, so goods views
 *     seeded elsewhere can keep low ids. Deleting a like (from the list of liked news) unlikes
 *     the item; deleting browsing history leaves the view counts alone.</li>
 * </ul>
 */
final class NewsApi implements Api {
    @Override
    public void register(Router r, Store store) {
        r.on("GET", "api/app/information", q -> {
            JsonObject user = q.user();
            String type = q.param("type");
            List<JsonObject> rows = store.where("information", i -> bool(i, "publish")
                    && (type == null || type.isBlank() || type.equals(str(i, "type"))));
            rows.sort(Comparator.comparing((JsonObject i) -> str(i, "publishTime")).reversed()
                    .thenComparing(Comparator.comparingInt((JsonObject i) -> num(i, "id")).reversed()));
            JsonArray out = new JsonArray();
            for (JsonObject i : Store.page(rows, q.intParam("page", 0), q.intParam("size", 10))) {
                out.add(informationOut(store, i, user));
            }
            return out;
        });

        // Opening the detail counts a view and, for a member, goes into their browsing history.
        r.on("GET", "api/app/information/{id}", q -> {
            JsonObject user = q.user();
            JsonObject item = published(store, q.id("id"));
            synchronized (store) {
                item.addProperty("views", num(item, "views") + 1);
                if (user != null) logView(store, num(user, "id"), "INFO_VIEW", "informationId", num(item, "id"));
            }
            return informationOut(store, item, user);
        });

        r.on("PUT", "api/app/access-logs/{id}/thumbs", q -> {
            long me = num(q.requireUser(), "id");
            JsonObject item = published(store, q.id("id"));
            synchronized (store) {
                if (ownLog(store, me, "INFO_THUMBS", "informationId", num(item, "id")) != null) throw new HttpError(400, "已经点过赞了");
                return logOut(store, log(store, me, "INFO_THUMBS", "informationId", num(item, "id")));
            }
        });

        r.on("DELETE", "api/app/information/{id}/thumbs", q -> {
            long me = num(q.requireUser(), "id");
            JsonObject item = published(store, q.id("id"));
            synchronized (store) {
                JsonObject like = ownLog(store, me, "INFO_THUMBS", "informationId", num(item, "id"));
                if (like == null) throw new HttpError(400, "还没有点赞");
                store.remove("accessLogs", num(like, "id"));
                return "";
            }
        });

        r.on("PUT", "api/app/access-logs/{id}/share", q -> {
            JsonObject user = q.user();
            JsonObject item = published(store, q.id("id"));
            synchronized (store) {
                JsonObject share = new JsonObject();
                share.add("memberId", user == null ? null : user.get("id"));
                share.addProperty("accessType", "INFO_SHARE");
                share.addProperty("informationId", num(item, "id"));
                share.addProperty("createdDate", now());
                return logOut(store, store.insert("accessLogs", share));
            }
        });

        r.on("GET", "api/app/access-logs", q -> {
            long me = num(q.requireUser(), "id");
            String type = q.param("accessType");
            List<JsonObject> rows = store.where("accessLogs", l -> num(l, "memberId") == me
                    && (type == null || type.isBlank() || type.equals(str(l, "accessType"))));
            rows.sort(Comparator.comparing((JsonObject l) -> str(l, "createdDate")).reversed()
                    .thenComparing(Comparator.comparingInt((JsonObject l) -> num(l, "id")).reversed()));
            JsonArray out = new JsonArray();
            for (JsonObject l : Store.page(rows, q.intParam("page", 0), q.intParam("size", 10))) {
                JsonObject o = logOut(store, l);
                if (o != null) out.add(o);
            }
            return out;
        });

        // Deletes some of the caller's logs, by the ids in the JSON array body; all or none.
        r.on("DELETE", "api/app/access-logs", q -> {
            long me = num(q.requireUser(), "id");
            if (!q.json().isJsonArray() || q.json().getAsJsonArray().size() == 0) throw new HttpError(400, "请先选择");
            Set<Long> ids = new HashSet<>();
            for (JsonElement e : q.json().getAsJsonArray()) ids.add(e.getAsLong());
            synchronized (store) {
                for (long id : ids) {
                    JsonObject l = store.find("accessLogs", id);
                    if (l == null || num(l, "memberId") != me) throw new HttpError(404, "记录不存在");
                }
                for (long id : ids) store.remove("accessLogs", id);
            }
            return "";
        });

        // The news tab's banner: the caller's pre-sale order whose final payment is due first;
        // an empty body when there is none.
        r.on("GET", "api/app/orders/final-pay/message", q -> {
            long me = num(q.requireUser(), "id");
            List<JsonObject> due = store.where("orders", o -> num(o, "memberId") == me
                    && "NEED_FINAL_PAY".equals(str(o, "status")) && num(o, "finalPayment") == 0
                    && !bool(o, "deleteFlag"));
            if (due.isEmpty()) return "";
            due.sort(Comparator.comparing((JsonObject o) -> str(o, "finalPaymentTime"))
                    .thenComparingInt(o -> num(o, "id")));
            JsonObject out = new JsonObject();
            out.addProperty("id", num(due.get(0), "id"));
            out.addProperty("finalPaymentTime", str(due.get(0), "finalPaymentTime"));
            return out;
        });

        r.on("GET", "h5/Information/{id}", q -> {
            JsonObject item = published(store, q.id("id"));
            return Res.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(item, "title")
                    + "</title></head><body><h3>" + str(item, "title") + "</h3>" + str(item, "content") + "</body></html>");
        });
    }

    private static JsonObject published(Store store, long id) {
        JsonObject item = store.find("information", id);
        if (item == null || !bool(item, "publish")) throw new HttpError(404, "资讯不存在");
        return item;
    }

    /** A news item as InformationResponse, counted from the logs, for the caller (or nobody). */
    static JsonObject informationOut(Store store, JsonObject item, JsonObject user) {
        long id = num(item, "id");
        int thumbs = 0;
        int shares = 0;
        boolean mine = false;
        for (JsonObject l : store.where("accessLogs", l -> num(l, "informationId") == id && has(l, "informationId"))) {
            switch (str(l, "accessType")) {
                case "INFO_THUMBS" -> {
                    thumbs++;
                    if (user != null && has(l, "memberId") && num(l, "memberId") == num(user, "id")) mine = true;
                }
                case "INFO_SHARE" -> shares++;
                default -> {
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", String.valueOf(id));
        for (String key : new String[]{"type", "title", "cover", "publishTime", "content", "shareUrl"}) {
            out.add(key, item.get(key));
        }
        out.add("imgUrls", has(item, "imgUrls") ? item.get("imgUrls") : new JsonArray());
        out.add("videoUrls", has(item, "videoUrls") ? item.get("videoUrls") : new JsonArray());
        out.addProperty("thumbs", mine);
        out.addProperty("thumbsCount", String.valueOf(thumbs));
        out.addProperty("shareCount", String.valueOf(shares));
        out.addProperty("viewCount", String.valueOf(num(item, "views")));
        return out;
    }

    /** An access log as AccessLogResponse: id as text, with its news item or goods; null when gone. */
    private static JsonObject logOut(Store store, JsonObject log) {
        JsonObject out = new JsonObject();
        out.addProperty("id", String.valueOf(num(log, "id")));
        out.addProperty("accessType", str(log, "accessType"));
        out.addProperty("createdDate", str(log, "createdDate"));
        if (has(log, "goodsId")) {
            JsonObject goods = store.find("goods", num(log, "goodsId"));
            if (goods == null) return null;
            out.add("goods", MallApi.goodsOut(store, goods, null));
        } else {
            JsonObject item = store.find("information", num(log, "informationId"));
            if (item == null) return null;
            JsonObject user = has(log, "memberId") ? store.find("users", num(log, "memberId")) : null;
            out.add("information", informationOut(store, item, user));
        }
        return out;
    }

    /**
     * A member's view of a news item (key "informationId") or goods ("goodsId"): one log per
     * member and item, its date moved to the latest view.
     */
    static void logView(Store store, long me, String type, String key, long id) {
        synchronized (store) {
            JsonObject log = ownLog(store, me, type, key, id);
            if (log == null) log(store, me, type, key, id);
            else log.addProperty("createdDate", now());
        }
    }

    /** The member's log of that type for the news item or goods (key "informationId" or "goodsId"), or null. */
    private static JsonObject ownLog(Store store, long me, String type, String key, long id) {
        for (JsonObject l : store.where("accessLogs", l -> num(l, "memberId") == me
                && type.equals(str(l, "accessType")) && num(l, key) == id)) {
            return l;
        }
        return null;
    }

    private static JsonObject log(Store store, long me, String type, String key, long id) {
        JsonObject l = new JsonObject();
        l.addProperty("memberId", me);
        l.addProperty("accessType", type);
        l.addProperty(key, id);
        l.addProperty("createdDate", now());
        return store.insert("accessLogs", l);
    }
}
