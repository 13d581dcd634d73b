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

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The Circle (community) endpoints of the stand-in API: the tab titles, the post feeds, post
 * detail, likes, shares, follows, shields, comments and replies, topics, banners, reports and the
 * user search.
 *
 * Tables (seed/circle.json; user ids are the rows of "users" in member.json):
 * - posts: one row per userContent, posts and albums alike, sharing one id space.
 *   {id, userId, type (1 text, 2 picture, 3 album), status (review: 0 reviewing, 1 passed,
 *   2 failed, 4 hidden), state (1 live, 0 deleted), title, content, album (id of a type-3 row or
 *   null), imgUrl (album cover), imgUrls [{imgUrls: url, sort}], label [{label: contentLabels id,
 *   sort}], attestComment (1 open, 0 comments closed), whetherHead (1 = in the notice marquee),
 *   userShareCount, readingCount, createdDate, lastModifiedDate}.
 *   Read as CircleDetailBean / AlbumBean: the author's memberNickName, memberImgUrl, level and
 *   whetherOfficial, albumName, albumContentCount (live posts of an album), userLikeCount
 *   (postLikes), userCommentCount (comments + replies), label as [{id, label, name}], imgUrlsY and
 *   labelY (the detail's names), and for the signed-in viewer userPraiseContent (their like row)
 *   and userAttentionClass (their follow row for the author) are joined at read time. A missing
 *   number reads as 0, so a row added later must carry state 1 and its status (0 or 1) itself;
 *   imgUrls and label take the app's release shapes (ReleaseModel.ImgUrlsDTO / LabelDTO) as sent.
 * - contentLabels {id, name, type}; navigationBars {id, navigationBarTitle, imgUrl1, imgUrl2,
 *   whetherRecommend, navigationBarLabels [label ids], state, sort}: a tab shows the posts
 *   carrying one of its labels; topics {id, topicTitle, topicImgUrl, navigationBarId,
 *   topicLabels [label ids], state}: a topic holds the posts carrying one of its labels;
 *   activities (banners) {id, imgUrl, activityLink, state, status}.
 * - postLikes {id, userId, userContentId}; follows {id, userId (follower), userAttentionClassId
 *   (followed user), state}; shields {id, userId, userContentId}: shielded posts leave that
 *   user's feeds.
 * - postComments {id, userContentId, commentUserId, commentContent, commentImgUrl, state (1 shown,
 *   else taken down), createdDate}; postReplies {id, userContentId, userContentCommentId,
 *   commentTwoUserId, atUserId, commentTwoContent, commentTwoImgUrl, state, createdDate};
 *   commentLikes {id, userId, commentId}; replyLikes {id, userId, replyId}.
 * - uploads (the store's files, not a table): api/file/v1/imgs keeps the picture and answers its
 *   url, {host}files/<name>.
 * - complaintLabels {id, name, state}; complaints {id, userId, ownUserId, manyId, type (post type,
 *   3 comment, 4 reply), complaintsContent (label ids "1,3")}.
 */
final class CircleApi implements Api {
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;

        r.on("GET", "api/app/navigationBarTitle-ids", q -> {
            List<JsonObject> bars = store.where("navigationBars", b -> intOf(b, "state") == 1);
            bars.sort(Comparator.comparingInt((JsonObject b) -> intOf(b, "sort")).thenComparingLong(b -> longOf(b, "id")));
            return Store.array(bars);
        });
        r.on("GET", "api/app/userContentWhetherHeadAll", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject post : newestFirst(store.where("posts", p -> intOf(p, "whetherHead") == 1 && isLive(p)))) {
                JsonObject notice = new JsonObject();
                String title = str(post, "title");
                notice.addProperty("title", title.isEmpty() ? str(post, "content") : title);
                notice.addProperty("contentId", longOf(post, "id"));
                out.add(notice);
            }
            return out;
        });
        r.on("GET", "api/app/activity-ids", q -> {
            List<JsonObject> rows = store.where("activities", a -> matches(q, a, "state") && matches(q, a, "status"));
            return Store.array(Store.page(rows, q.intParam("page", 0), q.intParam("size", 20)));
        });

        // Topics
        r.on("GET", "api/app/topic-ids", q -> {
            List<JsonObject> rows = store.where("topics", t -> matches(q, t, "state") && matches(q, t, "navigationBarId"));
            rows.sort(Comparator.comparingLong((JsonObject t) -> longOf(t, "id")));
            JsonArray out = new JsonArray();
            for (JsonObject t : Store.page(rows, q.intParam("page", 0), q.intParam("size", 20))) out.add(topicOut(t));
            return out;
        });
        r.on("GET", "api/app/topic", q -> topicOut(store.get("topics", longParam(q, "id"))));

        // Post lists: every filter the screens send is applied; the three paths differ in order.
        r.on("GET", "api/app/userContent-ids", q -> posts(q, newest()));
        r.on("GET", "api/app/userContent-genre-ids", q -> posts(q, newest()));
        r.on("GET", "api/app/userContent-type-ids", q -> posts(q, hottest()));
        r.on("GET", "api/app/userContent", q -> {
            JsonObject post = store.find("posts", longParam(q, "id"));
            if (post == null || intOf(post, "state") != 1) throw new HttpError(404, "内容不存在或已删除");
            return postOut(post, q.user());
        });

        // Counters and the owner's switches
        r.on("POST", "api/app/userContent-updateUserLikeCount", q -> {
            JsonObject me = q.requireUser();
            JsonObject post = livePost(q);
            synchronized (store) {
                JsonObject like = likeOf(post, me);
                if (q.intParam("userLikeCount", 1) > 0) {
                    if (like == null) store.insert("postLikes", link("userId", longOf(me, "id"), "userContentId", longOf(post, "id")));
                } else if (like != null) {
                    store.remove("postLikes", longOf(like, "id"));
                }
            }
            return postOut(post, me);
        });
        r.on("POST", "api/app/userContent-updateUserShareCount", q -> addTo(livePost(q), "userShareCount", q.intParam("userShareCount", 1), q));
        r.on("POST", "api/app/userContent-updateReadingCount", q -> addTo(livePost(q), "readingCount", q.intParam("readingCount", 1), q));
        r.on("POST", "api/app/userContent-updateStatus", q -> setOwn(q, "status"));
        r.on("POST", "api/app/userContent-updateState", q -> setOwn(q, "state"));
        r.on("POST", "api/app/userContent-updateAttestComment", q -> setOwn(q, "attestComment"));

        // Follows and shields
        r.on("GET", "api/app/userIsAttention", q -> {
            String param = q.param("userId");
            JsonObject me = q.user();
            long userId = param != null && !param.isBlank() ? longParam(q, "userId") : me == null ? 0 : longOf(me, "id");
            return !store.where("follows", f -> longOf(f, "userId") == userId).isEmpty();
        });
        r.on("GET", "api/app/userAttentionContent", q -> {
            JsonObject me = q.requireUser();
            JsonArray out = new JsonArray();
            for (JsonObject f : Store.page(followsOf(longOf(me, "id")), q.intParam("page", 0), q.intParam("size", 10))) {
                JsonObject head = member(longOf(f, "userAttentionClassId"));
                head.addProperty("contentCount", countPosts(longOf(f, "userAttentionClassId")));
                head.addProperty("follow", true);
                head.addProperty("followId", longOf(f, "id"));
                out.add(head);
            }
            return out;
        });
        r.on("GET", "api/app/userNotAttentionContent", q -> {
            JsonObject me = q.user();
            long meId = me == null ? 0 : longOf(me, "id");
            Set<Long> followed = new HashSet<>();
            for (JsonObject f : followsOf(meId)) followed.add(longOf(f, "userAttentionClassId"));
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject user : store.table("users")) {
                long userId = longOf(user, "id");
                if (userId == meId || followed.contains(userId)) continue;
                List<JsonObject> own = newestFirst(store.where("posts", p -> longOf(p, "userId") == userId && postFilter(q, me).test(p)));
                if (own.isEmpty()) continue;
                JsonObject card = member(userId);
                card.addProperty("contentCount", countPosts(userId));
                card.add("userContentDTO", postOut(own.get(0), me));
                JsonArray previews = new JsonArray();
                for (JsonObject p : own.subList(0, Math.min(3, own.size()))) previews.add(postOut(p, me));
                card.add("userContentDTOS", previews);
                cards.add(card);
            }
            return Store.array(Store.page(cards, q.intParam("page", 0), q.intParam("size", 10)));
        });
        r.on("POST", "api/app/userAttentionClass", q -> {
            JsonObject me = q.requireUser();
            long meId = longOf(me, "id");
            synchronized (store) {
                if (q.param("id") != null) {
                    // Unfollow by the follow record's id; the empty reply tells the app it is gone.
                    JsonObject follow = store.get("follows", longParam(q, "id"));
                    if (longOf(follow, "userId") != meId) throw new HttpError(403, "无权操作");
                    store.remove("follows", longOf(follow, "id"));
                    return "";
                }
                long target = longParam(q, "userAttentionClassId");
                if (target == meId) throw new HttpError(400, "不能关注自己");
                store.get("users", target);
                JsonObject follow = followOf(meId, target);
                if (follow == null) {
                    follow = link("userId", meId, "userAttentionClassId", target);
                    follow.addProperty("state", 1);
                    follow.addProperty("createdDate", utcNow());
                    store.insert("follows", follow);
                }
                return follow;
            }
        });
        r.on("POST", "api/app/userShieldedContent", q -> {
            JsonObject me = q.requireUser();
            JsonObject post = store.get("posts", longParam(q, "userContentId"));
            synchronized (store) {
                for (JsonObject s : store.table("shields")) {
                    if (longOf(s, "userId") == longOf(me, "id") && longOf(s, "userContentId") == longOf(post, "id")) return s;
                }
                JsonObject shield = link("userId", longOf(me, "id"), "userContentId", longOf(post, "id"));
                shield.addProperty("createdDate", utcNow());
                return store.insert("shields", shield);
            }
        });

        // Comments and replies
        r.on("GET", "api/app/userContentComment-ids", q -> comments(q, Comparator.comparing((JsonObject c) -> str(c, "createdDate")).reversed()));
        r.on("GET", "api/app/userContentCommentCountDesc-ids", q -> comments(q,
                Comparator.comparingInt((JsonObject c) -> commentLikes(c).size()).reversed()
                        .thenComparing(Comparator.comparing((JsonObject c) -> str(c, "createdDate")).reversed())));
        r.on("GET", "api/app/userContentCommentTow-ids", q -> {
            long commentId = longParam(q, "userContentCommentId");
            JsonArray out = new JsonArray();
            for (JsonObject reply : Store.page(repliesOf(commentId), q.intParam("page", 0), q.intParam("size", 20))) out.add(replyOut(reply, q.user()));
            return out;
        });
        r.on("POST", "api/app/userContentComment", q -> {
            JsonObject me = q.requireUser();
            JsonObject post = livePost(q, "userContentId");
            String text = commentText(q, "commentContent");
            checkOpen(post, me);
            JsonObject comment = new JsonObject();
            comment.addProperty("userContentId", longOf(post, "id"));
            comment.addProperty("commentUserId", longOf(me, "id"));
            comment.addProperty("commentContent", text);
            comment.addProperty("commentImgUrl", q.param("commentImgUrl") == null ? "" : q.param("commentImgUrl"));
            comment.addProperty("state", 1);
            stamp(comment);
            return commentOut(store.insert("postComments", comment), me);
        });
        r.on("POST", "api/app/userContentCommentTwo", q -> {
            JsonObject me = q.requireUser();
            JsonObject post = livePost(q, "userContentId");
            JsonObject parent = store.get("postComments", longParam(q, "userContentCommentId"));
            if (longOf(parent, "userContentId") != longOf(post, "id")) throw new HttpError(400, "评论不属于该内容");
            String text = commentText(q, "commentTwoContent");
            checkOpen(post, me);
            JsonObject reply = new JsonObject();
            reply.addProperty("userContentId", longOf(post, "id"));
            reply.addProperty("userContentCommentId", longOf(parent, "id"));
            reply.addProperty("commentTwoUserId", longOf(me, "id"));
            String at = q.param("atUserId");
            if (at != null && !at.isBlank()) {
                reply.addProperty("atUserId", store.get("users", longParam(q, "atUserId")).get("id").getAsLong());
            } else {
                reply.add("atUserId", JsonNull.INSTANCE);
            }
            reply.addProperty("commentTwoContent", text);
            reply.addProperty("commentTwoImgUrl", q.param("commentTwoImgUrl") == null ? "" : q.param("commentTwoImgUrl"));
            reply.addProperty("state", 1);
            stamp(reply);
            return replyOut(store.insert("postReplies", reply), me);
        });
        r.on("POST", "api/app/updateCommentLikeCount", q -> {
            JsonObject me = q.requireUser();
            JsonObject comment = store.get("postComments", longParam(q, "id"));
            toggle("commentLikes", "commentId", comment, me, q.intParam("commentLikeCount", 1));
            return commentOut(comment, me);
        });
        r.on("POST", "api/app/updateCommentTwoLikeCount", q -> {
            JsonObject me = q.requireUser();
            JsonObject reply = store.get("postReplies", longParam(q, "id"));
            toggle("replyLikes", "replyId", reply, me, q.intParam("commentTwoLikeCount", 1));
            return replyOut(reply, me);
        });

        // Reports
        r.on("GET", "api/app/userComplaintsLabel-ids", q -> {
            List<JsonObject> rows = store.where("complaintLabels", l -> intOf(l, "state") == 1);
            return Store.array(Store.page(rows, q.intParam("page", 0), q.intParam("size", 100)));
        });
        r.on("POST", "api/app/userComplaintsContent", q -> {
            JsonObject me = q.requireUser();
            String reasons = q.param("complaintsContent");
            if (reasons == null || reasons.isBlank()) throw new HttpError(400, "请选择举报理由");
            for (String id : reasons.split(",")) {
                JsonObject label = store.find("complaintLabels", parseLong(id.trim()));
                if (label == null || intOf(label, "state") != 1) throw new HttpError(400, "举报理由不存在");
            }
            int type = q.intParam("type", 0);
            long manyId = longParam(q, "manyId");
            // Type 3 reports a comment, 4 a reply, any other the post of that type.
            store.get(type == 3 ? "postComments" : type == 4 ? "postReplies" : "posts", manyId);
            JsonObject complaint = new JsonObject();
            complaint.addProperty("userId", longOf(me, "id"));
            complaint.addProperty("ownUserId", longParam(q, "ownUserId"));
            complaint.addProperty("manyId", manyId);
            complaint.addProperty("type", type);
            complaint.addProperty("complaintsContent", reasons);
            stamp(complaint);
            return store.insert("complaints", complaint);
        });

        // Pictures of posts, albums and comments (and the avatar): kept in the store's uploads and
        // served under files/.
        r.on("POST", "api/file/v1/imgs", q -> PagesApi.upload(q, store, "请选择要上传的图片", data -> {
            boolean png = data.length > 4 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
            return "img-" + (store.uploads.size() + 1) + (png ? ".png" : ".jpg");
        }));

        // Labels and the user search
        r.on("GET", "api/app/userContentLabelName-ids", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : store.table("contentLabels")) rows.add(labelOut(longOf(l, "id")));
            return Store.array(Store.page(rows, q.intParam("page", 0), q.intParam("size", 20)));
        });
        r.on("GET", "api/app/getNickName", q -> {
            String key = q.param("nickName") == null ? "" : q.param("nickName").trim();
            JsonObject me = q.user();
            JsonArray found = new JsonArray();
            List<JsonObject> users = store.where("users", u -> !key.isEmpty() && str(u, "nickName").contains(key));
            for (JsonObject u : Store.page(users, q.intParam("page", 0), q.intParam("size", 20))) {
                long userId = longOf(u, "id");
                JsonObject row = member(userId);
                row.addProperty("introduce", str(u, "introduce"));
                row.addProperty("score", intOf(u, "score"));
                JsonObject follow = me == null ? null : followOf(longOf(me, "id"), userId);
                row.add("userAttentionClass", follow == null ? JsonNull.INSTANCE : follow);
                found.add(row);
            }
            return found;
        });
    }

    // ---- post lists ----

    private JsonArray posts(Req q, Comparator<JsonObject> order) {
        JsonObject me = q.user();
        List<JsonObject> rows = store.where("posts", postFilter(q, me));
        rows.sort(order);
        JsonArray out = new JsonArray();
        for (JsonObject p : Store.page(rows, q.intParam("page", 0), q.intParam("size", 20))) out.add(postOut(p, me));
        return out;
    }

    /** The filters of the list requests: types, state, status, userId, album, topicId, navigationBarId, recommend. */
    private Predicate<JsonObject> postFilter(Req q, JsonObject me) {
        Set<Integer> types = new HashSet<>();
        String typeList = q.param("types");
        if (typeList != null) for (String t : typeList.split(",")) if (!t.isBlank()) types.add((int) parseLong(t.trim()));
        Set<Long> labels = new HashSet<>();
        boolean byLabels = false;
        if (q.present("topicId")) {
            byLabels = true;
            labels.addAll(longs(store.get("topics", longParam(q, "topicId")), "topicLabels"));
        }
        if (q.present("navigationBarId")) {
            byLabels = true;
            labels.addAll(longs(store.get("navigationBars", longParam(q, "navigationBarId")), "navigationBarLabels"));
        }
        Set<Long> authors = null;
        if (q.present("recommend")) {
            // The follow tab: posts of the users the viewer follows.
            authors = new HashSet<>();
            if (me != null) for (JsonObject f : followsOf(longOf(me, "id"))) authors.add(longOf(f, "userAttentionClassId"));
        }
        Set<Long> shielded = new HashSet<>();
        if (me != null) {
            for (JsonObject s : store.where("shields", s -> longOf(s, "userId") == longOf(me, "id"))) shielded.add(longOf(s, "userContentId"));
        }
        boolean filterLabels = byLabels;
        Set<Long> followed = authors;
        return p -> (types.isEmpty() || types.contains(intOf(p, "type")))
                && matches(q, p, "state") && matches(q, p, "status") && matches(q, p, "userId") && matches(q, p, "album")
                && (!filterLabels || hasAny(longs(labelIds(p)), labels))
                && (followed == null || followed.contains(longOf(p, "userId")))
                && !shielded.contains(longOf(p, "id"));
    }

    private static Comparator<JsonObject> newest() {
        return Comparator.comparing((JsonObject p) -> str(p, "createdDate")).thenComparingLong(p -> longOf(p, "id")).reversed();
    }

    private Comparator<JsonObject> hottest() {
        return Comparator.comparingInt((JsonObject p) -> likesOf(p).size()).reversed().thenComparing(newest());
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(newest());
        return rows;
    }

    // ---- rows as the app reads them ----

    /** A post or album with its author, album, counts, labels and the viewer's like and follow joined. */
    private JsonObject postOut(JsonObject post, JsonObject viewer) {
        JsonObject out = post.deepCopy();
        long authorId = longOf(post, "userId");
        out.addProperty("userId", String.valueOf(authorId));
        JsonObject author = member(authorId);
        for (String key : new String[]{"memberNickName", "memberImgUrl", "level", "whetherOfficial"}) out.add(key, author.get(key));
        JsonObject album = isNull(post, "album") ? null : store.find("posts", longOf(post, "album"));
        out.add("albumName", album == null || intOf(album, "state") != 1 ? JsonNull.INSTANCE : new JsonPrimitive(str(album, "title")));
        if (intOf(post, "type") == 3) {
            out.addProperty("albumContentCount", store.where("posts", p -> !isNull(p, "album") && longOf(p, "album") == longOf(post, "id") && isLive(p)).size());
        }
        out.addProperty("userLikeCount", likesOf(post).size());
        long id = longOf(post, "id");
        out.addProperty("userCommentCount", store.where("postComments", c -> longOf(c, "userContentId") == id).size()
                + store.where("postReplies", c -> longOf(c, "userContentId") == id).size());
        JsonArray imgs = post.has("imgUrls") && post.get("imgUrls").isJsonArray() ? post.getAsJsonArray("imgUrls").deepCopy() : new JsonArray();
        out.add("imgUrls", imgs);
        out.add("imgUrlsY", imgs.deepCopy());
        JsonArray labels = new JsonArray();
        for (long labelId : labelIds(post)) {
            JsonObject label = labelOut(labelId);
            if (label != null) labels.add(label);
        }
        out.add("label", labels);
        out.add("labelY", labels.deepCopy());
        JsonObject like = viewer == null ? null : likeOf(post, viewer);
        out.add("userPraiseContent", like == null ? JsonNull.INSTANCE : like);
        JsonObject follow = viewer == null ? null : followOf(longOf(viewer, "id"), authorId);
        out.add("userAttentionClass", follow == null ? JsonNull.INSTANCE : follow);
        return out;
    }

    private JsonObject topicOut(JsonObject topic) {
        JsonObject out = topic.deepCopy();
        Set<Long> labels = new HashSet<>(longs(topic, "topicLabels"));
        JsonArray tags = new JsonArray();
        for (long id : labels) {
            JsonObject label = labelOut(id);
            if (label != null) tags.add(label);
        }
        out.add("topicLabels", tags);
        out.addProperty("contentCount", store.where("posts", p -> isLive(p) && intOf(p, "type") != 3 && hasAny(longs(labelIds(p)), labels)).size());
        return out;
    }

    private JsonObject labelOut(long id) {
        JsonObject label = store.find("contentLabels", id);
        if (label == null) return null;
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("label", id);
        out.addProperty("name", str(label, "name"));
        return out;
    }

    /** A user as the circle rows name them: userId, memberNickName, memberImgUrl, level, whetherOfficial. */
    private JsonObject member(long userId) {
        JsonObject user = store.find("users", userId);
        JsonObject out = new JsonObject();
        out.addProperty("userId", userId);
        out.addProperty("memberNickName", user == null ? "" : str(user, "nickName"));
        out.addProperty("memberImgUrl", user == null ? "" : str(user, "imgUrl"));
        out.addProperty("level", user == null ? 0 : intOf(user, "level"));
        out.addProperty("whetherOfficial", user == null ? 0 : intOf(user, "whetherOfficial"));
        return out;
    }

    private JsonArray comments(Req q, Comparator<JsonObject> order) {
        long postId = longParam(q, "userContentId");
        List<JsonObject> rows = store.where("postComments", c -> longOf(c, "userContentId") == postId);
        rows.sort(order);
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.page(rows, q.intParam("page", 0), q.intParam("size", 20))) out.add(commentOut(c, q.user()));
        return out;
    }

    /** A comment with its author, likes, the viewer's like and every reply (oldest first; total counts them). */
    private JsonObject commentOut(JsonObject comment, JsonObject viewer) {
        JsonObject out = comment.deepCopy();
        JsonObject author = member(longOf(comment, "commentUserId"));
        out.add("memberNickName", author.get("memberNickName"));
        out.add("memberImgUrl", author.get("memberImgUrl"));
        List<JsonObject> likes = commentLikes(comment);
        out.addProperty("commentLikeCount", likes.size());
        out.add("userPraiseComment", mine(likes, viewer));
        List<JsonObject> replies = repliesOf(longOf(comment, "id"));
        out.addProperty("total", replies.size());
        JsonArray two = new JsonArray();
        for (JsonObject reply : replies) two.add(replyOut(reply, viewer));
        out.add("userContentCommentTwo", two);
        return out;
    }

    private JsonObject replyOut(JsonObject reply, JsonObject viewer) {
        JsonObject out = reply.deepCopy();
        JsonObject author = member(longOf(reply, "commentTwoUserId"));
        out.add("memberNickName", author.get("memberNickName"));
        out.add("memberImgUrl", author.get("memberImgUrl"));
        out.add("atUserName", isNull(reply, "atUserId") ? JsonNull.INSTANCE : member(longOf(reply, "atUserId")).get("memberNickName"));
        List<JsonObject> likes = store.where("replyLikes", l -> longOf(l, "replyId") == longOf(reply, "id"));
        out.addProperty("commentTwoLikeCount", likes.size());
        out.add("userPraiseCommentTwo", mine(likes, viewer));
        return out;
    }

    // ---- writes ----

    private JsonObject livePost(Req q) {
        return livePost(q, "id");
    }

    private JsonObject livePost(Req q, String key) {
        JsonObject post = store.get("posts", longParam(q, key));
        if (intOf(post, "state") != 1) throw new HttpError(404, "内容不存在或已删除");
        return post;
    }

    private JsonObject addTo(JsonObject post, String key, int by, Req q) {
        synchronized (store) {
            post.addProperty(key, intOf(post, key) + by);
        }
        return postOut(post, q.user());
    }

    /** The owner's switches: status (4 hides), state (0 deletes), attestComment (0 closes comments). */
    private JsonObject setOwn(Req q, String key) {
        JsonObject me = q.requireUser();
        JsonObject post = store.get("posts", longParam(q, "id"));
        if (longOf(post, "userId") != longOf(me, "id")) throw new HttpError(403, "只能修改自己发布的内容");
        String value = q.param(key);
        if (value == null || value.isBlank()) throw new HttpError(400, key + " 不能为空");
        synchronized (store) {
            post.addProperty(key, (int) parseLong(value));
            post.addProperty("lastModifiedDate", utcNow());
        }
        return postOut(post, me);
    }

    private void checkOpen(JsonObject post, JsonObject me) {
        if (intOf(post, "attestComment") == 0 && longOf(post, "userId") != longOf(me, "id")) throw new HttpError(400, "评论已关闭");
    }

    private static String commentText(Req q, String key) {
        String text = q.param(key) == null ? "" : q.param(key).trim();
        if (text.isEmpty()) throw new HttpError(400, "评论内容不能为空");
        return text;
    }

    /** +1 adds the viewer's like row for the comment or reply, anything else removes it. */
    private void toggle(String table, String key, JsonObject row, JsonObject me, int direction) {
        synchronized (store) {
            JsonObject like = null;
            for (JsonObject l : store.table(table)) {
                if (longOf(l, key) == longOf(row, "id") && longOf(l, "userId") == longOf(me, "id")) like = l;
            }
            if (direction > 0) {
                if (like == null) {
                    JsonObject add = link("userId", longOf(me, "id"), key, longOf(row, "id"));
                    add.addProperty("createdDate", utcNow());
                    store.insert(table, add);
                }
            } else if (like != null) {
                store.remove(table, longOf(like, "id"));
            }
        }
    }

    // ---- lookups ----

    private List<JsonObject> likesOf(JsonObject post) {
        return store.where("postLikes", l -> longOf(l, "userContentId") == longOf(post, "id"));
    }

    private JsonObject likeOf(JsonObject post, JsonObject user) {
        for (JsonObject l : likesOf(post)) if (longOf(l, "userId") == longOf(user, "id")) return l;
        return null;
    }

    private List<JsonObject> commentLikes(JsonObject comment) {
        return store.where("commentLikes", l -> longOf(l, "commentId") == longOf(comment, "id"));
    }

    private List<JsonObject> repliesOf(long commentId) {
        List<JsonObject> rows = store.where("postReplies", r -> longOf(r, "userContentCommentId") == commentId);
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "createdDate")).thenComparingLong(r -> longOf(r, "id")));
        return rows;
    }

    private List<JsonObject> followsOf(long userId) {
        List<JsonObject> rows = store.where("follows", f -> longOf(f, "userId") == userId);
        rows.sort(Comparator.comparingLong((JsonObject f) -> longOf(f, "id")));
        return rows;
    }

    private JsonObject followOf(long userId, long target) {
        for (JsonObject f : followsOf(userId)) if (longOf(f, "userAttentionClassId") == target) return f;
        return null;
    }

    private int countPosts(long userId) {
        return store.where("posts", p -> longOf(p, "userId") == userId && isLive(p) && intOf(p, "type") != 3).size();
    }

    private static JsonElement mine(List<JsonObject> likes, JsonObject viewer) {
        if (viewer != null) for (JsonObject l : likes) if (longOf(l, "userId") == longOf(viewer, "id")) return l;
        return JsonNull.INSTANCE;
    }

    private static boolean isLive(JsonObject post) {
        return intOf(post, "state") == 1 && intOf(post, "status") == 1;
    }

    private static List<Long> labelIds(JsonObject post) {
        List<Long> ids = new ArrayList<>();
        if (post.has("label") && post.get("label").isJsonArray()) {
            for (JsonElement e : post.getAsJsonArray("label")) {
                if (e.isJsonObject() && !isNull(e.getAsJsonObject(), "label")) ids.add(longOf(e.getAsJsonObject(), "label"));
                else if (e.isJsonPrimitive()) ids.add(e.getAsLong());
            }
        }
        return ids;
    }

    private static Set<Long> longs(List<Long> ids) {
        return new HashSet<>(ids);
    }

    private static List<Long> longs(JsonObject row, String key) {
        List<Long> ids = new ArrayList<>();
        if (row.has(key) && row.get(key).isJsonArray()) for (JsonElement e : row.getAsJsonArray(key)) ids.add(e.getAsLong());
        return ids;
    }

    private static boolean hasAny(Set<Long> a, Set<Long> b) {
        for (Long x : a) if (b.contains(x)) return true;
        return false;
    }

    /** True when the request does not filter on the key, or the row's value equals the parameter. */
    private static boolean matches(Req q, JsonObject row, String key) {
        if (!q.present(key)) return true;
        return !isNull(row, key) && parseLong(q.param(key)) == longOf(row, key);
    }

    private static long longParam(Req q, String key) {
        String v = q.param(key);
        if (v == null || v.isBlank()) throw new HttpError(400, "缺少参数 " + key);
        return parseLong(v);
    }

    private static long parseLong(String v) {
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Bad number: " + v);
        }
    }

    private static JsonObject link(String k1, long v1, String k2, long v2) {
        JsonObject o = new JsonObject();
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        return o;
    }

    /** A new row's createdDate and lastModifiedDate. */
    static void stamp(JsonObject row) {
        String now = utcNow();
        row.addProperty("createdDate", now);
        row.addProperty("lastModifiedDate", now);
    }
}
