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
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The Mall endpoints of the stand-in API: banners, goods (list/search, detail, comments,
 * recommendations, the pre-sale calendar), categories, brands, campaigns, hot searches,
 * favorites and the cart.
 *
 * <p>Tables (seed/mall.json). Amounts are in fen, times are "yyyy-MM-ddTHH:mm:ss" text.
 * <ul>
 * <li>goods: the XGoodsDetail shape as stored: {id, name, title, onSale, onSaleTime, mainImgUrl,
 *     imgUrls[], videoUrls[], goodsType "STOCK"|"PRESELL", price (the deposit of PRESELL goods),
 *     maxPrice, stock, keyword, freight, category {id, name}, brand {id, name},
 *     skus [{id, stock, price}], attributeValues [{id, attributeName, attributeValue}], detail
 *     (html), saleNumber, deleteFlag, coupon, shippingTime, preSaleStartTime, preSaleEndTime,
 *     finalPayment (the final amount of PRESELL goods), finalPaymentTime, goodsStatus
 *     ("ON_SALE" for STOCK; ON_PRE_SALE | OVER_PRE_SALE | ON_FINAL_PAYMENT | OVER_FINAL_PAYMENT |
 *     SELL_OUT for PRESELL), shareUrl, indultZone, comment, topImg, downImg}. Replies add
 *     discountCampaignGoods (the running campaigns that hold the goods) and, on the detail,
 *     favorite ({id, createdDate} of the caller's favorite, else null). Each goods has one sku
 *     (sku ids 101..), whose stock is the goods' stock.</li>
 * <li>categories: {id, name, parentId, level, levelName, imgUrl, sortNum}; brands: {id, name,
 *     imgUrl}. Replies add goodsNumber (goods on sale), brands also categories[].</li>
 * <li>discountCampaigns: {id, name, shortName, imgUrl, status "IN_PROGRESS"|"FINISHED",
 *     useCondition, contentBack (spend useCondition, get contentBack off), startTime, endTime,
 *     goodsIds[]}.</li>
 * <li>banners: {id, name, location, publish, jumpType "GOODS"|"H5", goodsId, jumpUrl, imgUrl,
 *     sortNum}; replies embed goods.</li>
 * <li>hotSearches: {id, name, searchCount}.</li>
 * <li>comments: {id, goodsId, orderId, orderItemId, memberId, nickName, headImgUrl, content,
 *     commentType, imgUrls[], createTime, hide, defaultGood} (the XGoodsComments shape plus
 *     ids).</li>
 * <li>favorites: {id, memberId, goodsId, createdDate}; replied as {id, createdDate, goods}
 *     (CollectionResponse).</li>
 * <li>carts: {id, memberId, skuId, goodsId, quantity, createdDate}; replied as XCart {id, name,
 *     title, imgUrl, price, quantity, select, sku {id, stock, price, goods}, coupon,
 *     discountCampaignGoods}.</li>
 * <li>accessLogs (written here, read by the news/member screens' endpoints): a signed-in
 *     member's goods detail view, {id, memberId, accessType "GOODS_VIEW", goodsId, createdDate},
 *     one row per member and goods, its date moved to the latest view.</li>
 * </ul>
 */
final class MallApi implements Api {
    @Override
    public void register(Router r, Store store) {
        r.on("GET", "api/app/banners", q -> {
            List<JsonObject> rows = store.where("banners", b -> bool(b, "publish"));
            rows.sort(Comparator.comparingInt(b -> num(b, "sortNum")));
            JsonArray out = new JsonArray();
            for (JsonObject b : rows) {
                JsonObject o = b.deepCopy();
                JsonObject goods = has(b, "goodsId") ? store.find("goods", num(b, "goodsId")) : null;
                o.add("goods", goods == null ? JsonNull.INSTANCE : summary(store, goods));
                out.add(o);
            }
            return out;
        });

        r.on("GET", "api/app/discount-campaigns", q -> {
            String status = q.param("status");
            List<JsonObject> rows = store.where("discountCampaigns",
                    c -> status == null || status.isEmpty() || status.equals(str(c, "status")));
            return Store.array(Store.page(rows, q.intParam("page", 0), q.intParam("size", 10)));
        });

        r.on("POST", "api/app/v2/goods", q -> {
            List<JsonObject> rows = searchGoods(store, q);
            JsonArray out = new JsonArray();
            for (JsonObject g : Store.page(rows, q.intParam("page", 0), q.intParam("size", 10))) {
                out.add(goodsOut(store, g, null));
            }
            return out;
        });

        r.on("GET", "api/app/goods/{id}", q -> {
            JsonObject goods = store.get("goods", q.id("id"));
            JsonObject user = q.user();
            if (user != null) {
                NewsApi.logView(store, num(user, "id"), "GOODS_VIEW", "goodsId", num(goods, "id"));
            }
            return goodsOut(store, goods, user);
        });

        r.on("GET", "api/app/goods/{id}/comments", q -> {
            long goodsId = q.id("id");
            store.get("goods", goodsId);
            List<JsonObject> rows = store.where("comments", c -> num(c, "goodsId") == goodsId && !bool(c, "hide"));
            rows.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject c : Store.page(rows, q.intParam("page", 0), q.intParam("size", 10))) {
                JsonObject o = c.deepCopy();
                o.add("goods", JsonNull.INSTANCE);
                out.add(o);
            }
            return out;
        });

        // Goods of the same category as the one shown, best sellers first.
        r.on("GET", "api/app/recommendGoods/{categoryId}/{goodsId}", q -> {
            long categoryId = q.id("categoryId");
            long goodsId = q.id("goodsId");
            List<JsonObject> rows = store.where("goods", g -> listed(g) && num(g, "id") != goodsId
                    && num(obj(g, "category"), "id") == categoryId);
            rows.sort(Comparator.comparingLong((JsonObject g) -> num(g, "saleNumber")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject g : Store.page(rows, 0, q.intParam("size", 10))) {
                out.add(goodsOut(store, g, null));
            }
            return out;
        });
        // Goods opened without a category (the path has an empty segment): nothing shares it.
        r.on("GET", "api/app/recommendGoods//{goodsId}", q -> new JsonArray());

        r.on("GET", "api/app/categories", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.table("categories")) {
                JsonObject o = c.deepCopy();
                long id = num(c, "id");
                o.addProperty("goodsNumber", store.where("goods", g -> listed(g) && num(obj(g, "category"), "id") == id).size());
                rows.add(o);
            }
            sortBy(rows, q.param("goodsNumberSeq"), "goodsNumber", "sortNum");
            return Store.array(Store.page(rows, q.intParam("page", 0), q.intParam("size", 10)));
        });

        r.on("GET", "api/app/brands", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : store.table("brands")) {
                JsonObject o = b.deepCopy();
                long id = num(b, "id");
                List<JsonObject> goods = store.where("goods", g -> listed(g) && num(obj(g, "brand"), "id") == id);
                o.addProperty("goodsNumber", goods.size());
                JsonArray cats = new JsonArray();
                Set<Long> seen = new HashSet<>();
                for (JsonObject g : goods) {
                    long cid = num(obj(g, "category"), "id");
                    JsonObject c = store.find("categories", cid);
                    if (c != null && seen.add(cid)) cats.add(c.deepCopy());
                }
                o.add("categories", cats);
                rows.add(o);
            }
            sortBy(rows, q.param("goodsNumberSeq"), "goodsNumber", "id");
            return Store.array(Store.page(rows, q.intParam("page", 0), q.intParam("size", 10)));
        });

        r.on("GET", "api/app/hotSearch", q -> {
            List<JsonObject> rows = new ArrayList<>(store.table("hotSearches"));
            rows.sort(Comparator.comparingLong((JsonObject h) -> num(h, "searchCount")).reversed());
            return Store.array(Store.page(rows, q.intParam("page", 0), q.intParam("size", 10)));
        });

        r.on("POST", "api/app/hotSearch", q -> {
            String name = q.param("name");
            if (name == null || name.isBlank()) throw new HttpError(400, "请输入搜索关键字");
            synchronized (store) {
                for (JsonObject h : store.table("hotSearches")) {
                    if (name.trim().equals(str(h, "name"))) {
                        h.addProperty("searchCount", num(h, "searchCount") + 1);
                        return h;
                    }
                }
                JsonObject h = new JsonObject();
                h.addProperty("name", name.trim());
                h.addProperty("searchCount", 1);
                return store.insert("hotSearches", h);
            }
        });

        // Pre-sale goods going on sale from startTime (inclusive) to endTime, one entry a day.
        r.on("POST", "api/app/v2/goods/calendar", q -> {
            String start = q.param("startTime");
            String end = q.param("endTime");
            if (start == null || end == null) throw new HttpError(400, "请选择时间");
            List<JsonObject> rows = store.where("goods", g -> listed(g) && "PRESELL".equals(str(g, "goodsType"))
                    && str(g, "onSaleTime").compareTo(start) >= 0 && str(g, "onSaleTime").compareTo(end) < 0);
            rows.sort(Comparator.comparing(g -> str(g, "onSaleTime")));
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject g : rows) {
                String day = str(g, "onSaleTime").substring(0, 10);
                JsonObject d = days.computeIfAbsent(day, k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("month", Integer.parseInt(k.substring(5, 7)));
                    o.addProperty("day", Integer.parseInt(k.substring(8, 10)));
                    o.add("goodsDTOList", new JsonArray());
                    return o;
                });
                d.getAsJsonArray("goodsDTOList").add(goodsOut(store, g, null));
            }
            return Store.array(new ArrayList<>(days.values()));
        });

        r.on("GET", "api/app/favorites", q -> {
            long me = num(q.requireUser(), "id");
            String category = q.param("categoryId");
            Set<Long> notCategories = idSet(q.param("notCategoryIds"));
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> rows = store.where("favorites", f -> num(f, "memberId") == me);
            rows.sort(Comparator.comparing((JsonObject f) -> str(f, "createdDate")).reversed()
                    .thenComparing(Comparator.comparingLong((JsonObject f) -> num(f, "id")).reversed()));
            for (JsonObject f : rows) {
                JsonObject goods = store.find("goods", num(f, "goodsId"));
                if (goods == null) continue;
                long cid = num(obj(goods, "category"), "id");
                if (category != null && !category.isBlank() && !String.valueOf(cid).equals(category.trim())) continue;
                if (notCategories.contains(cid)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", num(f, "id"));
                o.addProperty("createdDate", str(f, "createdDate"));
                o.add("goods", goodsOut(store, goods, null));
                out.add(o);
            }
            return Store.array(Store.page(out, q.intParam("page", 0), q.intParam("size", 10)));
        });

        r.on("POST", "api/app/goods/{id}/favorites", q -> {
            long me = num(q.requireUser(), "id");
            long goodsId = num(store.get("goods", q.id("id")), "id");
            synchronized (store) {
                JsonObject f = favorite(store, me, goodsId);
                if (f == null) {
                    f = new JsonObject();
                    f.addProperty("memberId", me);
                    f.addProperty("goodsId", goodsId);
                    f.addProperty("createdDate", now());
                    store.insert("favorites", f);
                }
                return favoriteOut(f);
            }
        });

        r.on("DELETE", "api/app/favorites/{id}", q -> {
            long me = num(q.requireUser(), "id");
            JsonObject f = store.get("favorites", q.id("id"));
            if (num(f, "memberId") != me) throw new HttpError(404, "收藏不存在");
            store.remove("favorites", num(f, "id"));
            return "";
        });

        r.on("GET", "api/app/carts", q -> {
            long me = num(q.requireUser(), "id");
            List<JsonObject> rows = store.where("carts", c -> num(c, "memberId") == me);
            rows.sort(Comparator.comparing((JsonObject c) -> str(c, "createdDate")).reversed()
                    .thenComparing(Comparator.comparingLong((JsonObject c) -> num(c, "id")).reversed()));
            JsonArray out = new JsonArray();
            for (JsonObject c : Store.page(rows, q.intParam("page", 0), q.intParam("size", 10))) {
                out.add(cartOut(store, c));
            }
            return out;
        });

        // Adds a sku to the cart; the same sku again adds to its row's quantity.
        r.on("POST", "api/app/carts", q -> {
            long me = num(q.requireUser(), "id");
            long skuId = q.id("skuId");
            int quantity = q.intParam("quantity", 1);
            if (quantity < 1) throw new HttpError(400, "购买数量至少为1");
            synchronized (store) {
                JsonObject goods = skuGoods(store, skuId);
                if (!listed(goods)) throw new HttpError(400, "商品已下架");
                JsonObject row = null;
                for (JsonObject c : store.table("carts")) {
                    if (num(c, "memberId") == me && num(c, "skuId") == skuId) row = c;
                }
                int total = quantity + (row == null ? 0 : num(row, "quantity"));
                checkStock(goods, sku(goods, skuId), total);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("memberId", me);
                    row.addProperty("skuId", skuId);
                    row.addProperty("goodsId", num(goods, "id"));
                    row.addProperty("quantity", total);
                    row.addProperty("createdDate", now());
                    store.insert("carts", row);
                } else {
                    row.addProperty("quantity", total);
                }
                return cartOut(store, row);
            }
        });

        r.on("PUT", "api/app/carts/{id}", q -> {
            long me = num(q.requireUser(), "id");
            int quantity = q.intParam("quantity", 0);
            if (quantity < 1) throw new HttpError(400, "购买数量至少为1");
            synchronized (store) {
                JsonObject row = ownCart(store, q.id("id"), me);
                JsonObject goods = skuGoods(store, num(row, "skuId"));
                checkStock(goods, sku(goods, num(row, "skuId")), quantity);
                row.addProperty("quantity", quantity);
                return cartOut(store, row);
            }
        });

        r.on("DELETE", "api/app/carts/{id}", q -> {
            long me = num(q.requireUser(), "id");
            ownCart(store, q.id("id"), me);
            store.remove("carts", q.id("id"));
            return "";
        });
    }

    // ------------------------------------------------------------------ goods search

    /**
     * The goods list (app/v2/goods): on-sale goods filtered by searchName (in name, title,
     * keyword, brand or category), categoryIds / notCategoryIds, brandIds (a list or its JSON
     * text), saleType (1 stock, 2 pre-sale, 3 pre-sale in final payment), indultZone,
     * discountCampaignId, couponId, lowest / highest (yuan), sorted by priceSeq, onSaleSeq or
     * saleNumSeq ("asc" / "desc"), else by id.
     */
    static List<JsonObject> searchGoods(Store store, Req q) {
        String name = q.param("searchName");
        String key = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        Set<Long> categories = idSet(q.param("categoryIds"));
        Set<Long> notCategories = idSet(q.param("notCategoryIds"));
        Set<Long> brands = idSet(q.param("brandIds"));
        int saleType = q.intParam("saleType", 0);
        boolean indult = Boolean.parseBoolean(q.param("indultZone"));
        Set<Long> campaignGoods = null;
        if (q.intParam("discountCampaignId", 0) > 0) {
            campaignGoods = idSet(store.get("discountCampaigns", q.intParam("discountCampaignId", 0)).get("goodsIds").toString());
        }
        Set<Long> couponGoods = null;
        if (q.intParam("couponId", 0) > 0) {
            couponGoods = couponGoods(store, q.intParam("couponId", 0));
        }
        int lowest = q.intParam("lowest", -1);
        int highest = q.intParam("highest", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : store.table("goods")) {
            if (!listed(g)) continue;
            long id = num(g, "id");
            long cid = num(obj(g, "category"), "id");
            if (!key.isEmpty()) {
                String text = (str(g, "name") + " " + str(g, "title") + " " + str(g, "keyword") + " "
                        + str(obj(g, "brand"), "name") + " " + str(obj(g, "category"), "name")).toLowerCase(Locale.ROOT);
                if (!text.contains(key)) continue;
            }
            if (!categories.isEmpty() && !categories.contains(cid)) continue;
            if (notCategories.contains(cid)) continue;
            if (!brands.isEmpty() && !brands.contains((long) num(obj(g, "brand"), "id"))) continue;
            String type = str(g, "goodsType");
            if (saleType == 1 && !"STOCK".equals(type)) continue;
            if (saleType == 2 && !"PRESELL".equals(type)) continue;
            if (saleType == 3 && !("PRESELL".equals(type) && "ON_FINAL_PAYMENT".equals(str(g, "goodsStatus")))) continue;
            if (indult && !bool(g, "indultZone")) continue;
            if (campaignGoods != null && !campaignGoods.contains(id)) continue;
            if (couponGoods != null && !couponGoods.isEmpty() && !couponGoods.contains(id)) continue;
            if (lowest >= 0 && num(g, "price") < lowest * 100L) continue;
            if (highest > 0 && num(g, "price") > highest * 100L) continue;
            rows.add(g);
        }
        Comparator<JsonObject> order = Comparator.comparingLong(g -> num(g, "id"));
        if (seq(q.param("priceSeq")) != 0) {
            order = Comparator.comparingLong((JsonObject g) -> num(g, "price") * seq(q.param("priceSeq"))).thenComparing(order);
        } else if (seq(q.param("onSaleSeq")) != 0) {
            Comparator<JsonObject> bySale = Comparator.comparing(g -> str(g, "onSaleTime"));
            order = (seq(q.param("onSaleSeq")) < 0 ? bySale.reversed() : bySale).thenComparing(order);
        } else if (seq(q.param("saleNumSeq")) != 0) {
            order = Comparator.comparingLong((JsonObject g) -> num(g, "saleNumber") * seq(q.param("saleNumSeq"))).thenComparing(order);
        }
        rows.sort(order);
        return rows;
    }

    /** The goods a coupon may be used on (empty: all goods), from the member coupons that carry it. */
    private static Set<Long> couponGoods(Store store, long couponId) {
        for (JsonObject mc : store.table("memberCoupons")) {
            JsonObject c = obj(mc, "coupon");
            if (num(c, "id") == couponId) {
                return "INCLUDE".equals(str(c, "goodsType")) ? idSet(String.valueOf(c.get("goodsIds"))) : new HashSet<>();
            }
        }
        throw new HttpError(404, "优惠券 " + couponId + " 不存在");
    }

    private static int seq(String v) {
        if ("asc".equalsIgnoreCase(v)) return 1;
        if ("desc".equalsIgnoreCase(v)) return -1;
        return 0;
    }

    private static void sortBy(List<JsonObject> rows, String seq, String key, String fallback) {
        Comparator<JsonObject> order = Comparator.comparingLong(o -> num(o, fallback));
        if (seq(seq) != 0) {
            order = Comparator.comparingLong((JsonObject o) -> num(o, key) * seq(seq)).thenComparing(order);
        }
        rows.sort(order);
    }

    // ------------------------------------------------------------------ shapes shared with OrderApi

    /** On sale and not deleted. */
    static boolean listed(JsonObject goods) {
        return bool(goods, "onSale") && !bool(goods, "deleteFlag");
    }

    /** A goods row as the screens read it, with its running campaigns and the caller's favorite. */
    static JsonObject goodsOut(Store store, JsonObject goods, JsonObject user) {
        JsonObject o = goods.deepCopy();
        o.add("discountCampaignGoods", campaignGoods(store, num(goods, "id")));
        JsonObject f = user == null ? null : favorite(store, num(user, "id"), num(goods, "id"));
        o.add("favorite", f == null ? JsonNull.INSTANCE : favoriteOut(f));
        return o;
    }

    /** The goods as embedded in carts, orders and banners: no detail html, skus or params. */
    static JsonObject summary(Store store, JsonObject goods) {
        JsonObject o = goodsOut(store, goods, null);
        o.remove("detail");
        o.remove("skus");
        o.remove("attributeValues");
        return o;
    }

    /** The running campaigns holding a goods, as XDiscountCampaignGoods. */
    static JsonArray campaignGoods(Store store, long goodsId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.where("discountCampaigns", c -> "IN_PROGRESS".equals(str(c, "status")))) {
            if (!idSet(String.valueOf(c.get("goodsIds"))).contains(goodsId)) continue;
            JsonObject campaign = c.deepCopy();
            campaign.remove("goodsIds");
            JsonObject o = new JsonObject();
            o.addProperty("id", num(c, "id") * 1000 + goodsId);
            o.addProperty("campaignTypes", "FULL_REDUCE");
            o.addProperty("forAllSku", true);
            o.add("discountCampaign", campaign);
            out.add(o);
        }
        return out;
    }

    /** The goods that holds a sku; 404 when no goods does. */
    static JsonObject skuGoods(Store store, long skuId) {
        for (JsonObject g : store.table("goods")) {
            if (sku(g, skuId) != null) return g;
        }
        throw new HttpError(404, "货品 " + skuId + " 不存在");
    }

    static JsonObject sku(JsonObject goods, long skuId) {
        if (!goods.has("skus") || !goods.get("skus").isJsonArray()) return null;
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            if (num(e.getAsJsonObject(), "id") == skuId) return e.getAsJsonObject();
        }
        return null;
    }

    /** A sku as XGoodsSkus: {id, stock, price, goods}. */
    static JsonObject skuOut(Store store, JsonObject goods, JsonObject sku) {
        JsonObject o = sku.deepCopy();
        o.add("goods", summary(store, goods));
        return o;
    }

    /** Stock goods may not be bought beyond the sku's stock; pre-sale goods are made to order. */
    static void checkStock(JsonObject goods, JsonObject sku, int quantity) {
        if ("STOCK".equals(str(goods, "goodsType")) && quantity > num(sku, "stock")) {
            throw new HttpError(400, "商品数量超出库存上限,最大库存" + num(sku, "stock"));
        }
    }

    private static JsonObject cartOut(Store store, JsonObject row) {
        JsonObject goods = store.get("goods", num(row, "goodsId"));
        JsonObject sku = sku(goods, num(row, "skuId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(row, "id"));
        o.addProperty("name", str(goods, "name"));
        o.addProperty("title", str(goods, "title"));
        o.addProperty("imgUrl", str(goods, "mainImgUrl"));
        o.addProperty("price", num(sku, "price"));
        o.addProperty("quantity", num(row, "quantity"));
        o.addProperty("select", false);
        o.addProperty("createdDate", str(row, "createdDate"));
        o.add("sku", skuOut(store, goods, sku));
        o.add("coupon", JsonNull.INSTANCE);
        o.add("discountCampaignGoods", campaignGoods(store, num(goods, "id")));
        return o;
    }

    private static JsonObject ownCart(Store store, long id, long me) {
        return store.own("carts", id, me, "购物车商品不存在");
    }

    private static JsonObject favorite(Store store, long me, long goodsId) {
        List<JsonObject> rows = store.where("favorites", f -> num(f, "memberId") == me && num(f, "goodsId") == goodsId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject favoriteOut(JsonObject f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(f, "id"));
        o.addProperty("createdDate", str(f, "createdDate"));
        o.addProperty("lastModifiedDate", str(f, "createdDate"));
        JsonObject goods = new JsonObject();
        goods.addProperty("id", num(f, "goodsId"));
        o.add("goods", goods);
        o.add("member", JsonNull.INSTANCE);
        return o;
    }

    // ------------------------------------------------------------------ ids

    /** Ids from a JSON array (numbers or texts), its JSON text, or "1,2" text. */
    static Set<Long> idSet(String value) {
        Set<Long> out = new HashSet<>();
        if (value == null || value.isBlank() || "null".equals(value)) return out;
        String text = value.trim();
        if (text.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
                String v = e.getAsString().trim();
                if (v.startsWith("[")) {
                    out.addAll(idSet(v));
                } else if (!v.isEmpty()) {
                    out.add((long) Double.parseDouble(v));
                }
            }
        } else {
            for (String part : text.split(",")) {
                if (!part.isBlank()) out.add((long) Double.parseDouble(part.trim()));
            }
        }
        return out;
    }
}
