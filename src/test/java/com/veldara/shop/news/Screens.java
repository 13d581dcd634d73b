package com.veldara.shop.news;

import com.google.gson.JsonObject;
import com.veldara.shop.Shop;

import java.util.List;

/** What the news and member tests share: a member's access logs on the server. */
public final class Screens {
    private Screens() {
    }

    /** A member's access logs of one type on the server. */
    public static List<JsonObject> logs(long memberId, String type) {
        return Shop.rows("accessLogs", l -> !l.get("memberId").isJsonNull() && l.get("memberId").getAsLong() == memberId
                && type.equals(l.get("accessType").getAsString()));
    }
}
