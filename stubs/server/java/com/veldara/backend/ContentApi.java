package com.veldara.backend;

import static com.veldara.backend.Rows.intOf;
import static com.veldara.backend.Rows.isNull;
import static com.veldara.backend.Rows.longOf;
import static com.veldara.backend.Rows.str;
import static com.veldara.backend.Rows.utcNow;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The publishing endpoints of the stand-in API, and the member's own profile: picture uploads,
 * new labels, new posts and albums and their edits, a user's page (posts and counts), the follow
 * and fans lists, and api/app/members/my with the phone change.
 * <p>
 * Rows are those of CircleApi's tables (posts, contentLabels, follows, postLikes, postComments,
 * postReplies, shields; see its top comment) and member.json's users. There is no moderator
 * here, so new posts and albums pass review at once (status 1).
 * <ul>
 * <li>POST api/app/userContentLabelName {name, type}: a label of that name (an existing one is
 *     reused) as {id, label, name, type}.</li>
 * <li>POST api/app/userContent and userContent-update: {title, content, type (1 text, 2 picture,
 *     3 album), imgUrls [{imgUrls, sort, imgWidth, imgHeight}], label [{label, sort}], imgUrl,
 *     album}; an album can only be one of the author's own live albums.</li>
 * <li>GET api/app/userAttentionClass-content: the user's head (names, level, introduce, albumSum,
 *     userAttentionSum, fansSum, the viewer's follow row) with one page of their posts.</li>
 * <li>GET api/app/userAttentionClass-ids: follow rows of userId (whom they follow) or of
 *     userAttentionClassId (their fans), both users named, with the viewer's own follow row for
 *     the other user of each row.</li>
 * </ul>
 */
final class ContentApi implements Api {
    private static final Set<String> SEXES = Set.of("MALE", "FEMALE", "SECRECY");

    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;

        r.on("POST", "api/app/userContentLabelName", q -> {
            q.requireUser();
            String name = q.param("name") == null ? "" : q.param("name").trim();
            if (name.isEmpty()) throw new HttpError(400, "标签名称不能为空");
            synchronized (store) {
                JsonObject label = null;
                for (JsonObject l : store.table("contentLabels")) if (name.equals(str(l, "name"))) label = l;
                if (label == null) {
                    label = new JsonObject();
                    label.addProperty("name", name);
                    // Labels members make are type 2; a type the screen sends as a number is kept.
                    String type = q.param("type");
                    label.addProperty("type", type != null && type.matches("\\d+") ? Integer.parseInt(type) : 2);
                    store.insert("contentLabels", label);
                }
                JsonObject out = label.deepCopy();
                out.addProperty("label", longOf(label, "id"));
                return out;
            }
        });

        r.on("POST", "api/app/userContent", q -> {
            JsonObject me = q.requireUser();
            JsonObject body = q.jsonObject();
            int type = intOf(body, "type");
            if (type < 1 || type > 3) throw new HttpError(400, "内容类型错误");
            JsonObject post = new JsonObject();
            post.addProperty("userId", longOf(me, "id"));
            post.addProperty("type", type);
            post.addProperty("status", 1);
            post.addProperty("state", 1);
            post.addProperty("attestComment", 1);
            post.addProperty("whetherHead", 0);
            post.addProperty("userShareCount", 0);
            post.addProperty("readingCount", 0);
            synchronized (store) {
                apply(post, body, me);
                CircleApi.stamp(post);
                return store.insert("posts", post);
            }
        });

        r.on("POST", "api/app/userContent-update", q -> {
            JsonObject me = q.requireUser();
            JsonObject body = q.jsonObject();
            synchronized (store) {
                JsonObject post = store.get("posts", q.id("id"));
                if (longOf(post, "userId") != longOf(me, "id")) throw new HttpError(403, "只能修改自己发布的内容");
                if (intOf(post, "state") != 1) throw new HttpError(404, "内容不存在或已删除");
                int type = body.has("type") ? intOf(body, "type") : intOf(post, "type");
                // A post stays a post (text or picture) and an album stays an album.
                if ((type == 3) != (intOf(post, "type") == 3) || type < 1 || type > 3) throw new HttpError(400, "内容类型错误");
                JsonObject edited = post.deepCopy();
                edited.addProperty("type", type);
                apply(edited, body, me);
                for (String key : edited.keySet()) post.add(key, edited.get(key));
                post.addProperty("lastModifiedDate", utcNow());
                return post.deepCopy();
            }
        });

        r.on("GET", "api/app/userAttentionClass-content", q -> {
            JsonObject viewer = q.user();
            long userId = q.id("userId");
            JsonObject user = store.get("users", userId);
            JsonObject out = new JsonObject();
            out.addProperty("userId", userId);
            out.addProperty("level", intOf(user, "level"));
            out.addProperty("memberImgUrl", str(user, "imgUrl"));
            out.addProperty("memberNickName", str(user, "nickName"));
            out.addProperty("introduce", str(user, "introduce"));
            out.addProperty("whetherOfficial", intOf(user, "whetherOfficial"));
            out.addProperty("albumSum", store.where("posts", p -> longOf(p, "userId") == userId && intOf(p, "type") == 3
                    && intOf(p, "state") == 1 && intOf(p, "status") == 1).size());
            out.addProperty("userAttentionSum", store.where("follows", f -> longOf(f, "userId") == userId).size());
            out.addProperty("fansSum", store.where("follows", f -> longOf(f, "userAttentionClassId") == userId).size());
            JsonObject follow = viewer == null ? null : followOf(longOf(viewer, "id"), userId);
            out.add("userAttentionClass", follow == null ? JsonNull.INSTANCE : follow.deepCopy());
            List<JsonObject> posts = store.where("posts", postFilter(q, userId, viewer));
            posts.sort(Comparator.comparing((JsonObject p) -> str(p, "createdDate")).thenComparingLong(p -> longOf(p, "id")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject p : Store.page(posts, q.intParam("page", 0), q.intParam("size", 20))) list.add(postOut(p, viewer));
            out.add("userContentDTO", list);
            return out;
        });

        r.on("GET", "api/app/userAttentionClass-ids", q -> {
            JsonObject viewer = q.user();
            boolean fans = q.present("userAttentionClassId");
            if (!fans && !q.present("userId")) throw new HttpError(400, "缺少参数 userId");
            long userId = fans ? q.id("userAttentionClassId") : q.id("userId");
            List<JsonObject> rows = store.where("follows", f -> longOf(f, fans ? "userAttentionClassId" : "userId") == userId);
            rows.sort(Comparator.comparingLong((JsonObject f) -> longOf(f, "id")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject f : Store.page(rows, q.intParam("page", 0), q.intParam("size", 20))) {
                JsonObject row = f.deepCopy();
                JsonObject follower = store.find("users", longOf(f, "userId"));
                JsonObject followed = store.find("users", longOf(f, "userAttentionClassId"));
                row.addProperty("userId", String.valueOf(longOf(f, "userId")));
                row.addProperty("userName", follower == null ? "" : str(follower, "nickName"));
                row.addProperty("userImgUrl", follower == null ? "" : str(follower, "imgUrl"));
                row.addProperty("userAttentionClassId", String.valueOf(longOf(f, "userAttentionClassId")));
                row.addProperty("userAttentionClassName", followed == null ? "" : str(followed, "nickName"));
                row.addProperty("userAttentionClassImgUrl", followed == null ? "" : str(followed, "imgUrl"));
                long other = longOf(f, fans ? "userId" : "userAttentionClassId");
                JsonObject mine = viewer == null ? null : followOf(longOf(viewer, "id"), other);
                row.add("userAttentionClass", mine == null ? JsonNull.INSTANCE : mine.deepCopy());
                out.add(row);
            }
            return out;
        });

        // The member's own profile
        r.on("PUT", "api/app/members/my", q -> {
            JsonObject me = q.requireUser();
            JsonObject body = q.jsonObject();
            JsonObject changed = new JsonObject();
            if (body.has("nickName")) {
                String nick = str(body, "nickName").trim();
                if (nick.isEmpty()) throw new HttpError(400, "昵称不能为空");
                changed.addProperty("nickName", nick);
            }
            if (body.has("sex")) {
                String sex = str(body, "sex");
                if (!SEXES.contains(sex)) throw new HttpError(400, "性别不正确");
                changed.addProperty("sex", sex);
            }
            if (body.has("introduce")) {
                changed.addProperty("introduce", str(body, "introduce").trim());
            }
            if (body.has("birthday")) {
                String birthday = str(body, "birthday");
                try {
                    if (LocalDate.parse(birthday).isAfter(LocalDate.now(ZoneOffset.ofHours(8)))) throw new HttpError(400, "生日不能晚于今天");
                } catch (DateTimeParseException e) {
                    throw new HttpError(400, "生日格式错误");
                }
                changed.addProperty("birthday", birthday);
            }
            if (body.has("imgUrl")) {
                String url = str(body, "imgUrl");
                if (url.isEmpty()) throw new HttpError(400, "头像不能为空");
                changed.addProperty("imgUrl", url);
            }
            synchronized (store) {
                for (String key : changed.keySet()) me.add(key, changed.get(key));
                me.addProperty("lastModifiedDate", utcNow());
            }
            return MemberApi.member(store, me);
        });
        r.on("DELETE", "api/app/members/my", q -> {
            JsonObject me = q.requireUser();
            long id = longOf(me, "id");
            synchronized (store) {
                // The account goes with its sessions and follows; its posts and albums are taken down.
                store.remove("users", id);
                store.tokens.values().removeIf(u -> u == id);
                store.table("follows").removeIf(f -> longOf(f, "userId") == id || longOf(f, "userAttentionClassId") == id);
                for (JsonObject p : store.where("posts", p -> longOf(p, "userId") == id)) p.addProperty("state", 0);
            }
            return "";
        });
        r.on("PUT", "api/app/members/new-phone/valid-code", q -> {
            JsonObject me = q.requireUser();
            AuthApi.sendCode(store, newPhone(q, me));
            return true;
        });
        r.on("PUT", "api/app/members/phone-number", q -> {
            JsonObject me = q.requireUser();
            String phone = newPhone(q, me);
            synchronized (store) {
                if (!AuthApi.takeCode(store, phone, q.param("validCode"))) throw new HttpError(400, "验证码错误");
                AuthApi.setPhone(me, phone);
                me.addProperty("lastModifiedDate", utcNow());
            }
            return MemberApi.member(store, me);
        });
    }

    // ---- posts ----

    /**
     * Fills a post or album from a request body. The screens send the whole form on creation and
     * on an edit alike, leaving out what is empty (no cover, no album), so a field the body lacks
     * is cleared. Title and content are required as the screens require them.
     */
    private void apply(JsonObject post, JsonObject body, JsonObject me) {
        int type = intOf(post, "type");
        post.addProperty("title", str(body, "title").trim());
        post.addProperty("content", str(body, "content").trim());
        if (type != 2 && str(post, "title").isEmpty()) throw new HttpError(400, type == 3 ? "请添加专辑名称" : "请添加合适的标题");
        if (str(post, "content").isEmpty()) throw new HttpError(400, type == 3 ? "请输入您的专辑简介" : "请输入您的创作内容");
        post.add("imgUrls", images(body));
        post.add("label", labels(body));
        String cover = str(body, "imgUrl");
        post.add("imgUrl", cover.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(cover));
        if (type == 3) {
            post.add("album", JsonNull.INSTANCE);
        } else {
            long albumId = longOf(body, "album");
            if (albumId == 0) {
                post.add("album", JsonNull.INSTANCE);
            } else {
                JsonObject album = store.find("posts", albumId);
                if (album == null || intOf(album, "type") != 3 || intOf(album, "state") != 1 || longOf(album, "userId") != longOf(me, "id")) {
                    throw new HttpError(400, "专辑不存在");
                }
                post.addProperty("album", albumId);
            }
        }
    }

    /** The pictures of a body in their grid order (sort), numbered again from 0; entries without a url are skipped. */
    private static JsonArray images(JsonObject body) {
        List<JsonObject> imgs = new ArrayList<>();
        if (body.has("imgUrls") && body.get("imgUrls").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("imgUrls")) {
                if (e.isJsonObject() && !str(e.getAsJsonObject(), "imgUrls").isEmpty()) imgs.add(e.getAsJsonObject());
            }
        }
        imgs.sort(Comparator.comparingInt(i -> intOf(i, "sort")));
        JsonArray stored = new JsonArray();
        for (int i = 0; i < imgs.size(); i++) {
            JsonObject img = new JsonObject();
            img.addProperty("imgUrls", str(imgs.get(i), "imgUrls"));
            img.addProperty("sort", i);
            img.addProperty("imgWidth", intOf(imgs.get(i), "imgWidth"));
            img.addProperty("imgHeight", intOf(imgs.get(i), "imgHeight"));
            stored.add(img);
        }
        return stored;
    }

    /** The labels of a body as stored rows [{label, sort}]; each must exist, a repeated one counts once. */
    private JsonArray labels(JsonObject body) {
        JsonArray labels = new JsonArray();
        Set<Long> seen = new HashSet<>();
        if (body.has("label") && body.get("label").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("label")) {
                long id = e.isJsonObject() ? longOf(e.getAsJsonObject(), "label") : 0;
                if (store.find("contentLabels", id) == null) throw new HttpError(400, "标签不存在");
                if (!seen.add(id)) continue;
                JsonObject label = new JsonObject();
                label.addProperty("label", id);
                label.addProperty("sort", labels.size());
                labels.add(label);
            }
        }
        return labels;
    }

    /** The filters of a user's page: types, state and status as sent; the viewer's shields are left out. */
    private java.util.function.Predicate<JsonObject> postFilter(Req q, long userId, JsonObject viewer) {
        Set<Integer> types = new HashSet<>();
        String typeList = q.param("types");
        if (typeList != null) for (String t : typeList.split(",")) if (t.trim().matches("\\d+")) types.add(Integer.parseInt(t.trim()));
        Set<Long> shielded = new HashSet<>();
        if (viewer != null) {
            for (JsonObject s : store.where("shields", s -> longOf(s, "userId") == longOf(viewer, "id"))) shielded.add(longOf(s, "userContentId"));
        }
        return p -> longOf(p, "userId") == userId
                && (types.isEmpty() || types.contains(intOf(p, "type")))
                && (!q.present("state") || intOf(p, "state") == q.intParam("state", 0))
                && (!q.present("status") || intOf(p, "status") == q.intParam("status", 0))
                && !shielded.contains(longOf(p, "id"));
    }

    /** A post as CircleApi's lists give it: author, album name, counts, labels, the viewer's like and follow. */
    private JsonObject postOut(JsonObject post, JsonObject viewer) {
        JsonObject out = post.deepCopy();
        long id = longOf(post, "id");
        long authorId = longOf(post, "userId");
        JsonObject author = store.find("users", authorId);
        out.addProperty("userId", String.valueOf(authorId));
        out.addProperty("memberNickName", author == null ? "" : str(author, "nickName"));
        out.addProperty("memberImgUrl", author == null ? "" : str(author, "imgUrl"));
        out.addProperty("level", author == null ? 0 : intOf(author, "level"));
        out.addProperty("whetherOfficial", author == null ? 0 : intOf(author, "whetherOfficial"));
        JsonObject album = isNull(post, "album") ? null : store.find("posts", longOf(post, "album"));
        out.add("albumName", album == null || intOf(album, "state") != 1 ? JsonNull.INSTANCE : new JsonPrimitive(str(album, "title")));
        List<JsonObject> likes = store.where("postLikes", l -> longOf(l, "userContentId") == id);
        out.addProperty("userLikeCount", likes.size());
        out.addProperty("userCommentCount", store.where("postComments", c -> longOf(c, "userContentId") == id).size()
                + store.where("postReplies", c -> longOf(c, "userContentId") == id).size());
        JsonArray imgs = post.has("imgUrls") && post.get("imgUrls").isJsonArray() ? post.getAsJsonArray("imgUrls").deepCopy() : new JsonArray();
        out.add("imgUrls", imgs);
        out.add("imgUrlsY", imgs.deepCopy());
        JsonArray labels = new JsonArray();
        if (post.has("label") && post.get("label").isJsonArray()) {
            for (JsonElement e : post.getAsJsonArray("label")) {
                long labelId = e.isJsonObject() ? longOf(e.getAsJsonObject(), "label") : 0;
                JsonObject label = store.find("contentLabels", labelId);
                if (label == null) continue;
                JsonObject tag = new JsonObject();
                tag.addProperty("id", labelId);
                tag.addProperty("label", labelId);
                tag.addProperty("name", str(label, "name"));
                labels.add(tag);
            }
        }
        out.add("label", labels);
        out.add("labelY", labels.deepCopy());
        JsonElement like = JsonNull.INSTANCE;
        if (viewer != null) for (JsonObject l : likes) if (longOf(l, "userId") == longOf(viewer, "id")) like = l;
        out.add("userPraiseContent", like);
        JsonObject follow = viewer == null ? null : followOf(longOf(viewer, "id"), authorId);
        out.add("userAttentionClass", follow == null ? JsonNull.INSTANCE : follow);
        return out;
    }

    // ---- members ----

    /** The new phone number of a phone change: well formed, not the member's own, not anyone else's. */
    private String newPhone(Req q, JsonObject me) {
        String phone = q.param("phoneNumber") == null ? "" : q.param("phoneNumber").trim();
        if (!phone.matches("1\\d{10}")) throw new HttpError(400, "手机号格式错误");
        if (phone.equals(str(me, "phoneNumber"))) throw new HttpError(400, "新手机号不能与原手机号相同");
        if (AuthApi.byPhone(store, phone) != null) throw new HttpError(400, "该手机号已被注册");
        return phone;
    }

    // ---- lookups ----

    private JsonObject followOf(long userId, long target) {
        for (JsonObject f : store.where("follows", f -> longOf(f, "userId") == userId && longOf(f, "userAttentionClassId") == target)) return f;
        return null;
    }
}
