package com.veldara.backend;

import static com.veldara.backend.Rows.bool;
import static com.veldara.backend.Rows.num;
import static com.veldara.backend.Rows.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * The member's messages in the stand-in API.
 *
 * <p>Table messages (seed/service.json): {id, memberId, title, content, createdDate, source,
 * messageType "SYSTEM"|"ORDER_PAY_SUCCESS"|"ORDER_SEND"|"ORDER_FINAL_PAY"|"POST_SALE_SUCCESS"|
 * "POST_SALE_FAILED", referId (the order's or after-sales request's id, as text; null for SYSTEM),
 * read}. Replied as MsgResponse plus read; opening a message marks it read.
 */
final class MessageApi implements Api {
    @Override
    public void register(Router r, Store store) {
        r.on("GET", "api/app/messages", q -> {
            long me = num(q.requireUser(), "id");
            List<JsonObject> rows = store.where("messages", m -> num(m, "memberId") == me);
            rows.sort(Comparator.comparing((JsonObject m) -> str(m, "createdDate"))
                    .thenComparingLong(m -> num(m, "id")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject m : Store.page(rows, q.intParam("page", 0), q.intParam("size", 10))) out.add(out(m));
            return out;
        });

        r.on("GET", "api/app/messages/{id}", q -> {
            long me = num(q.requireUser(), "id");
            synchronized (store) {
                JsonObject m = own(store, q.id("id"), me);
                m.addProperty("read", true);
                return out(m);
            }
        });

        r.on("DELETE", "api/app/messages/{id}", q -> {
            long me = num(q.requireUser(), "id");
            synchronized (store) {
                store.remove("messages", num(own(store, q.id("id"), me), "id"));
                return "";
            }
        });
    }

    /** Whether the member has a message not yet opened (the red dot of the Me tab). */
    static boolean hasUnread(Store store, long memberId) {
        return !store.where("messages", m -> num(m, "memberId") == memberId && !bool(m, "read")).isEmpty();
    }

    private static JsonObject own(Store store, long id, long me) {
        return store.own("messages", id, me, "消息不存在");
    }

    private static JsonObject out(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("memberId");
        return o;
    }
}
