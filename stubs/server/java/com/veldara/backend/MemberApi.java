package com.veldara.backend;

import static com.veldara.backend.Rows.TIME;
import static com.veldara.backend.Rows.bool;
import static com.veldara.backend.Rows.has;
import static com.veldara.backend.Rows.now;
import static com.veldara.backend.Rows.num;
import static com.veldara.backend.Rows.obj;
import static com.veldara.backend.Rows.objOrNull;
import static com.veldara.backend.Rows.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Member endpoints of the stand-in API: the signed-in member (api/app/members/my), the next
 * member level, the member's counters (members/statistics) and community summary (getSummary),
 * the daily sign-in (signs, sign-logs) and the coupons waiting to pop up (member-coupons/pop).
 *
 * <p>Tables (seed/member.json; times are "yyyy-MM-ddTHH:mm:ss" text):
 * <ul>
 * <li>users: the members (the XApiResultModifyUser shape plus passwordHash, which members/my
 *     leaves out). score is the growth value that sets the level; integral the points.</li>
 * <li>memberLevels: {id, level, name, score}: the growth value each level needs. A member's
 *     level rises to the highest level whose score they have reached.</li>
 * <li>signs: the seven-day sign-in plan, {id, days (1..7), rewards (growth value), coupon (a
 *     coupon template with validDays, or null)}.</li>
 * <li>signLogs: {id, memberId, signId, days, rewards, signDate "yyyy-MM-dd", signTime}. Seeded
 *     rows give daysAgo instead of signDate, so the seeded streaks are current on whatever day the
 *     data is loaded (user 1 signed the last two days, user 2 the last six).</li>
 * </ul>
 * A member signs in once a day. The streak counts days in a row up to today (or yesterday, when
 * today is not signed yet) and runs in rounds of seven: after day 7 the next sign-in is day 1.
 * Each sign-in adds the day's rewards to score; day 7's coupon goes to the member's coupons
 * (OrderApi's memberCoupons) as shown already, since the app opens it itself. Coupons the
 * platform issues otherwise ({@link #issueCoupon}) wait with pop = true until member-coupons/pop
 * has handed them out once.
 */
final class MemberApi implements Api {
    @Override
    public void register(Router r, Store store) {
        r.on("GET", "api/app/members/my", q -> member(store, q.requireUser()));

        r.on("GET", "api/app/member-levels/next", q -> {
            JsonObject user = q.requireUser();
            List<JsonObject> levels = levels(store);
            int level = num(user, "level");
            for (JsonObject l : levels) {
                if (num(l, "level") > level) return l;
            }
            // at the top level already: its own row, so the progress bar is full
            return levels.isEmpty() ? JsonNull.INSTANCE : levels.get(levels.size() - 1);
        });

        r.on("GET", "api/app/members/statistics", q -> {
            long me = num(q.requireUser(), "id");
            JsonObject out = new JsonObject();
            out.addProperty("read", MessageApi.hasUnread(store, me));
            out.addProperty("favoriteCount", store.where("favorites", f -> num(f, "memberId") == me).size());
            out.addProperty("goodsViewCount", logs(store, me, "GOODS_VIEW").size());
            out.addProperty("thumbsCount", logs(store, me, "INFO_THUMBS").size());
            out.addProperty("couponCount", store.where("memberCoupons",
                    c -> num(c, "memberId") == me && "IN_PROGRESS".equals(str(c, "status"))).size());
            return out;
        });

        // The member's community numbers: their live posts, the readings, likes, shares and
        // comments those posts got, and their followers (CircleApi's tables).
        r.on("GET", "api/app/getSummary", q -> {
            long me = num(q.requireUser(), "id");
            Set<Long> posts = new HashSet<>();
            int reading = 0;
            int shares = 0;
            for (JsonObject p : store.where("posts", p -> num(p, "userId") == me && num(p, "state") == 1
                    && num(p, "type") != 3)) {
                posts.add((long) num(p, "id"));
                reading += num(p, "readingCount");
                shares += num(p, "userShareCount");
            }
            int likes = store.where("postLikes", l -> posts.contains((long) num(l, "userContentId"))).size();
            int comments = store.where("postComments", c -> posts.contains((long) num(c, "userContentId"))
                    && num(c, "state") == 1).size()
                    + store.where("postReplies", c -> posts.contains((long) num(c, "userContentId"))
                    && num(c, "state") == 1).size();
            JsonObject out = new JsonObject();
            out.addProperty("contentCount", posts.size());
            out.addProperty("readingCount", reading);
            out.addProperty("userLikeCount", likes);
            out.addProperty("userShareCount", shares);
            out.addProperty("userCommentCount", comments);
            out.addProperty("fansCount", store.where("follows",
                    f -> num(f, "userAttentionClassId") == me && num(f, "state") == 1).size());
            return out;
        });

        r.on("GET", "api/app/signs", q -> {
            List<JsonObject> signs = new ArrayList<>(store.table("signs"));
            signs.sort(Comparator.comparingInt(s -> num(s, "days")));
            JsonArray out = new JsonArray();
            for (JsonObject s : signs) out.add(signOut(s));
            return out;
        });

        r.on("GET", "api/app/sign-logs", q -> {
            long me = num(q.requireUser(), "id");
            synchronized (store) {
                Set<LocalDate> dates = signDates(store, me);
                LocalDate today = LocalDate.now();
                boolean signed = dates.contains(today);
                JsonObject out = new JsonObject();
                JsonObject last = lastSign(store, me);
                out.addProperty("id", last == null ? 0 : num(last, "id"));
                out.addProperty("signTime", last == null ? null : signTime(last));
                out.addProperty("rewards", last == null ? 0 : num(last, "rewards"));
                out.addProperty("days", String.valueOf(signed
                        ? (streak(dates, today) - 1) % 7 + 1
                        : streak(dates, today.minusDays(1)) % 7));
                out.add("coupon", JsonNull.INSTANCE);
                out.addProperty("signed", signed);
                return out;
            }
        });

        r.on("POST", "api/app/sign-logs", q -> {
            JsonObject user = q.requireUser();
            long me = num(user, "id");
            synchronized (store) {
                Set<LocalDate> dates = signDates(store, me);
                LocalDate today = LocalDate.now();
                if (dates.contains(today)) throw new HttpError(400, "今天已经签到过了");
                JsonObject sign = store.find("signs", q.id("signId"));
                if (sign == null) throw new HttpError(404, "签到项不存在");
                int day = streak(dates, today.minusDays(1)) % 7 + 1;
                if (num(sign, "days") != day) throw new HttpError(400, "今天是连续签到第" + day + "天");
                JsonObject log = new JsonObject();
                log.addProperty("memberId", me);
                log.addProperty("signId", num(sign, "id"));
                log.addProperty("days", day);
                log.addProperty("rewards", num(sign, "rewards"));
                log.addProperty("signDate", today.toString());
                log.addProperty("signTime", now());
                store.insert("signLogs", log);
                addScore(store, user, num(sign, "rewards"));
                JsonObject coupon = objOrNull(sign, "coupon");
                JsonObject out = new JsonObject();
                out.addProperty("id", num(log, "id"));
                out.addProperty("signTime", str(log, "signTime"));
                out.addProperty("rewards", num(log, "rewards"));
                out.addProperty("days", String.valueOf(day));
                out.add("coupon", coupon == null ? JsonNull.INSTANCE : grant(store, me, coupon, false));
                out.addProperty("signed", true);
                return out;
            }
        });

        r.on("GET", "api/app/member-coupons/pop", q -> {
            long me = num(q.requireUser(), "id");
            synchronized (store) {
                JsonArray out = new JsonArray();
                for (JsonObject mc : store.where("memberCoupons", c -> num(c, "memberId") == me
                        && bool(c, "pop") && "IN_PROGRESS".equals(str(c, "status")))) {
                    // handed out once: it pops up on the next start only
                    mc.addProperty("pop", false);
                    JsonObject item = new JsonObject();
                    item.addProperty("id", num(mc, "id"));
                    item.addProperty("days", 0);
                    item.addProperty("rewards", 0);
                    JsonObject coupon = obj(mc, "coupon").deepCopy();
                    coupon.addProperty("startTime", str(mc, "startTime"));
                    coupon.addProperty("endTime", str(mc, "endTime"));
                    item.add("coupon", coupon);
                    out.add(item);
                }
                // an empty body when nothing waits, as the app checks
                return out.size() == 0 ? "" : out;
            }
        });
    }

    /** The member as api/app/members/my answers: the users row without its password, with the default address. */
    static JsonObject member(Store store, JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("passwordHash");
        out.add("address", OrderApi.userAddress(store, user.get("id").getAsLong()));
        return out;
    }

    /**
     * Gives a member a coupon from a template (a signs row's coupon or one the platform issues),
     * valid from now for the template's validDays, in the shape of OrderApi's memberCoupons.
     * pop = true makes it wait for member-coupons/pop.
     */
    static JsonObject grant(Store store, long memberId, JsonObject template, boolean pop) {
        synchronized (store) {
            LocalDateTime now = LocalDateTime.now().withNano(0);
            String start = now.format(TIME);
            String end = now.plusDays(num(template, "validDays") > 0 ? num(template, "validDays") : 30)
                    .toLocalDate().atTime(23, 59, 59).format(TIME);
            JsonObject coupon = template.deepCopy();
            coupon.remove("validDays");
            coupon.addProperty("startTime", start);
            coupon.addProperty("endTime", end);
            JsonObject mc = new JsonObject();
            mc.addProperty("memberId", memberId);
            mc.addProperty("status", "IN_PROGRESS");
            mc.addProperty("used", false);
            mc.addProperty("pop", pop);
            mc.addProperty("couponAmount", num(template, "contentBack"));
            mc.addProperty("startTime", start);
            mc.addProperty("endTime", end);
            mc.addProperty("createdDate", start);
            mc.addProperty("lastModifiedDate", start);
            mc.add("coupon", coupon);
            return store.insert("memberCoupons", mc);
        }
    }

    /** A coupon the platform issues to a member (as its admin console would); only tests call this. */
    static long issueCoupon(Store store, long memberId, String name, int useCondition, int contentBack) {
        JsonObject template = new JsonObject();
        template.addProperty("id", 300 + store.table("memberCoupons").size());
        template.addProperty("name", name);
        template.addProperty("couponType", "FULL_REDUCE");
        template.addProperty("personType", "SHOP");
        template.addProperty("goodsType", "ALL");
        template.add("goodsIds", new JsonArray());
        template.addProperty("useCondition", useCondition);
        template.addProperty("contentBack", contentBack);
        template.addProperty("status", "IN_PROGRESS");
        template.addProperty("originalPrice", true);
        template.addProperty("validDays", 30);
        return num(grant(store, memberId, template, true), "id");
    }

    /** A signs row as the app reads it (SignResponse): the coupon's dates start today. */
    private static JsonObject signOut(JsonObject sign) {
        JsonObject out = sign.deepCopy();
        JsonObject coupon = objOrNull(sign, "coupon");
        if (coupon != null) {
            JsonObject c = coupon.deepCopy();
            LocalDate today = LocalDate.now();
            c.remove("validDays");
            c.addProperty("startTime", today.atStartOfDay().format(TIME));
            c.addProperty("endTime", today.plusDays(num(coupon, "validDays")).atTime(23, 59, 59).format(TIME));
            out.add("coupon", c);
        }
        return out;
    }

    private static void addScore(Store store, JsonObject user, int rewards) {
        int score = num(user, "score") + rewards;
        user.addProperty("score", score);
        int level = num(user, "level");
        for (JsonObject l : levels(store)) {
            if (num(l, "score") <= score) level = Math.max(level, num(l, "level"));
        }
        user.addProperty("level", level);
        user.addProperty("lastModifiedDate", now());
    }

    private static List<JsonObject> levels(Store store) {
        List<JsonObject> levels = new ArrayList<>(store.table("memberLevels"));
        levels.sort(Comparator.comparingInt(l -> num(l, "level")));
        return levels;
    }

    private static List<JsonObject> logs(Store store, long me, String type) {
        return store.where("accessLogs", l -> num(l, "memberId") == me && type.equals(str(l, "accessType")));
    }

    private static LocalDate signDate(JsonObject log) {
        return has(log, "signDate") ? LocalDate.parse(str(log, "signDate"))
                : LocalDate.now().minusDays(num(log, "daysAgo"));
    }

    private static String signTime(JsonObject log) {
        return has(log, "signTime") ? str(log, "signTime") : signDate(log).atTime(9, 0).format(TIME);
    }

    private static Set<LocalDate> signDates(Store store, long me) {
        Set<LocalDate> dates = new HashSet<>();
        for (JsonObject log : store.where("signLogs", l -> num(l, "memberId") == me)) dates.add(signDate(log));
        return dates;
    }

    private static JsonObject lastSign(Store store, long me) {
        JsonObject last = null;
        for (JsonObject log : store.where("signLogs", l -> num(l, "memberId") == me)) {
            if (last == null || !signDate(log).isBefore(signDate(last))) last = log;
        }
        return last;
    }

    /** Days signed in a row, ending on the given day. */
    private static int streak(Set<LocalDate> dates, LocalDate end) {
        int n = 0;
        while (dates.contains(end.minusDays(n))) n++;
        return n;
    }
}
