package com.veldara.backend;

import static com.veldara.backend.Rows.bool;
import static com.veldara.backend.Rows.num;
import static com.veldara.backend.Rows.str;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * The member's coupons in the stand-in API (the "my coupons" screen). The rows are OrderApi's
 * memberCoupons table (seed/order.json); checkout marks them used, a cancelled order gives its
 * coupon back.
 */
final class CouponApi implements Api {
    @Override
    public void register(Router r, Store store) {
        // used=false: the coupons not used (usable ones first, then expired ones); used=true: the
        // used ones. Replied as CouponusernoBean, newest first within each group.
        r.on("GET", "api/app/member-coupons", q -> {
            long me = num(q.requireUser(), "id");
            String used = q.param("used");
            List<JsonObject> rows = store.where("memberCoupons", m -> num(m, "memberId") == me
                    && (used == null || Boolean.parseBoolean(used) == bool(m, "used")));
            rows.sort(Comparator.comparing((JsonObject m) -> !"IN_PROGRESS".equals(str(m, "status")))
                    .thenComparing(Comparator.comparing((JsonObject m) -> str(m, "createdDate"))
                            .thenComparingLong(m -> num(m, "id")).reversed()));
            return OrderApi.couponsOut(Store.page(rows, q.intParam("page", 0), q.intParam("size", 10)));
        });
    }
}
