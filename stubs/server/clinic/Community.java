package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static clinic.ClinicServer.fail;
import static clinic.ClinicServer.ok;
import static clinic.ClinicServer.page;
import static clinic.ClinicServer.pick;
import static clinic.ClinicServer.str;

/**
 * The community of the replacement server: topics with their images ("topics"), comments and
 * replies on them ("comments", a reply names the user it answers in replyToUserId), the seeded
 * transplant knowledge ("knowledges"), searches over both, replies to me and comments on my
 * topics, and my favourites (the table "favorites" that Home saves them to, rows {userId, kind
 * TOPIC, LORE or ARTICLE, targetId}), listed and deleted here. Lists are newest first; a topic's comments oldest first.
 * A topic or knowledge item that doesn't exist is answered with no content.
 */
public class Community {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    public static void register(ClinicServer s) {
        Store db = s.store;
        s.authRoute("GET", "/api/topics", r -> {
            String grafting = r.query("graftingid");
            return ok(page(topics(db, t -> grafting == null || grafting.equals(t.get("graftingId").getAsString()), "createdUser"), r));
        });
        s.authRoute("POST", "/api/topics", r -> {
            JsonObject b = r.json();
            if (empty(str(b, "name")) || empty(str(b, "content"))) {
                return fail(3, "标题和内容不能为空");
            }
            if (db.table("graftings").get(b.has("graftingId") ? b.get("graftingId").getAsInt() : 0) == null) {
                return fail(3, "请选择移植类别");
            }
            addTopic(db, r.userId(), b.get("graftingId").getAsInt(), str(b, "name"), str(b, "content"), db.saveImages(b.get("images")));
            return ok(null);
        });
        s.authRoute("GET", "/api/topics/{id}", r -> {
            JsonObject t = db.table("topics").get(r.intParam("id"));
            if (t == null) {
                return null;
            }
            JsonObject data = topic(db, t, "createdUser");
            data.addProperty("owner", t.get("userId").getAsInt() == r.userId());
            return ok(data);
        });
        s.authRoute("DELETE", "/api/topics/{id}", r -> {
            JsonObject t = db.table("topics").get(r.intParam("id"));
            if (t == null || t.get("userId").getAsInt() != r.userId()) {
                return fail(3, "只能删除自己的话题");
            }
            db.table("topics").remove(t.get("id").getAsInt());
            db.table("comments").rows.removeIf(c -> c.get("topicId").getAsInt() == t.get("id").getAsInt());
            db.table("favorites").rows.removeIf(f -> f.get("kind").getAsString().equals("TOPIC") && f.get("targetId").getAsInt() == t.get("id").getAsInt());
            return ok(null);
        });
        s.authRoute("POST", "/api/comments", r -> {
            JsonObject b = r.json();
            int topicId = b.has("topicId") ? b.get("topicId").getAsInt() : 0;
            if (db.table("topics").get(topicId) == null) {
                return fail(3, "话题不存在或已被删除");
            }
            if (empty(str(b, "content"))) {
                return fail(3, "评论内容不能为空");
            }
            addComment(db, r.userId(), topicId, b.has("replyId") ? b.get("replyId").getAsInt() : null, str(b, "content"));
            return ok(null);
        });
        s.authRoute("GET", "/api/comment_topic/{id}", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : db.table("comments").rows) {
                if (c.get("topicId").getAsInt() == r.intParam("id")) {
                    JsonObject replied = user(db, c.get("replyToUserId"));
                    JsonObject reply = new JsonObject();
                    reply.add("id", c.get("replyToUserId"));
                    reply.add("firstName", replied.get("firstName"));
                    JsonObject o = pick(c, "id", "content", "createdDate");
                    o.addProperty("owner", c.get("userId").getAsInt() == r.userId());
                    o.add("user", user(db, c.get("userId")));
                    o.add("reply", reply);
                    list.add(o);
                }
            }
            return ok(page(list, r));
        });
        s.authRoute("DELETE", "/api/comments/{id}", r -> {
            JsonObject c = db.table("comments").get(r.intParam("id"));
            if (c == null || c.get("userId").getAsInt() != r.userId()) {
                return fail(3, "只能删除自己的评论");
            }
            db.table("comments").remove(c.get("id").getAsInt());
            return ok(null);
        });
        // Replies to me, and plain comments on my topics; neither holds what I wrote myself.
        s.authRoute("GET", "/api/comments/mine", r -> ok(page(aboutMe(db, r.userId(), true), r)));
        s.authRoute("GET", "/api/comments/mineoftopic", r -> ok(page(aboutMe(db, r.userId(), false), r)));
        s.authRoute("GET", "/api/transplant-knowledges", r -> {
            String grafting = r.query("graftingid");
            return ok(page(knowledges(db, k -> grafting == null || grafting.equals(k.get("graftingId").getAsString())), r));
        });
        s.authRoute("GET", "/api/transplant-knowledges/{id}", r -> {
            JsonObject k = db.table("knowledges").get(r.intParam("id"));
            return k == null ? null : ok(pick(k, "id", "name", "content", "createdDate"));
        });
        s.authRoute("GET", "/api/_search/transplant-knowledges", r -> ok(page(knowledges(db, matches(r.query("query"))), r)));
        s.authRoute("GET", "/api/_search/topics", r -> ok(page(topics(db, matches(r.query("query")), "user"), r)));
        s.authRoute("GET", "/api/_search/topicAndKnowledge", r -> {
            r.size = 3;
            JsonObject data = new JsonObject();
            data.add("topics", page(topics(db, matches(r.query("query")), "user"), r));
            data.add("knowledges", page(knowledges(db, matches(r.query("query"))), r));
            return ok(data);
        });
        s.authRoute("GET", "/api/lore-collections/mine", r -> {
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> rows = db.table("favorites").rows;
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject f = rows.get(i);
                if (f.get("userId").getAsInt() != r.userId()) {
                    continue;
                }
                String kind = f.get("kind").getAsString();
                JsonObject t = kind.equals("TOPIC") ? db.table("topics").get(f.get("targetId").getAsInt()) : null;
                JsonObject k = kind.equals("LORE") ? db.table("knowledges").get(f.get("targetId").getAsInt()) : null;
                JsonObject a = kind.equals("ARTICLE") ? db.table("articles").get(f.get("targetId").getAsInt()) : null;
                JsonObject o = new JsonObject();
                o.add("id", f.get("id"));
                o.add("articleId", a == null ? null : a.get("id"));
                // topic and lore are always sent; their ids are numeric strings, null when unused.
                JsonObject topic = t == null ? new JsonObject() : topic(db, t, "createdUser");
                topic.addProperty("id", t == null ? null : t.get("id").getAsString());
                JsonObject lore = k == null ? new JsonObject() : pick(k, "name", "createdDate");
                lore.addProperty("id", k == null ? null : k.get("id").getAsString());
                o.add("topic", topic);
                o.add("lore", lore);
                o.add("articleDTO", a == null ? null : pick(a, "name", "createdDate", "uri"));
                list.add(o);
            }
            return ok(page(list, r));
        });
        s.authRoute("DELETE", "/api/lore-collections/{id}", r -> {
            JsonObject f = db.table("favorites").get(r.intParam("id"));
            if (f == null || f.get("userId").getAsInt() != r.userId()) {
                return fail(3, "收藏不存在");
            }
            db.table("favorites").remove(f.get("id").getAsInt());
            return ok(null);
        });
    }

    /** Stores a topic of that user, as the app's publishing does; imageurls is "url1,url2" or null. */
    public static JsonObject addTopic(Store db, int userId, int graftingId, String name, String content, String imageurls) {
        JsonObject t = new JsonObject();
        t.addProperty("userId", userId);
        t.addProperty("graftingId", graftingId);
        t.addProperty("name", name);
        t.addProperty("content", content);
        t.addProperty("imageurls", imageurls);
        t.addProperty("createdDate", LocalDateTime.now().format(DATE));
        return db.table("topics").insert(t);
    }

    /** Stores a comment of that user on the topic, a reply when replyToUserId is not null. */
    public static JsonObject addComment(Store db, int userId, int topicId, Integer replyToUserId, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("topicId", topicId);
        c.addProperty("userId", userId);
        c.addProperty("replyToUserId", replyToUserId);
        c.addProperty("content", content);
        c.addProperty("createdDate", LocalDateTime.now().format(DATE));
        return db.table("comments").insert(c);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Whether a row's name or content holds the query (no query matches everything). */
    private static Predicate<JsonObject> matches(String query) {
        return row -> query == null || (str(row, "name") + " " + str(row, "content")).contains(query);
    }

    /** The matching topics, newest first, each with its reply count and its author under the given key. */
    private static List<JsonObject> topics(Store db, Predicate<JsonObject> filter, String authorKey) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : db.table("topics").rows) {
            if (filter.test(t)) {
                list.add(0, topic(db, t, authorKey));
            }
        }
        return list;
    }

    private static JsonObject topic(Store db, JsonObject t, String authorKey) {
        JsonObject o = pick(t, "id", "name", "content", "createdDate", "imageurls");
        int replies = 0;
        for (JsonObject c : db.table("comments").rows) {
            if (c.get("topicId").getAsInt() == t.get("id").getAsInt()) {
                replies++;
            }
        }
        o.addProperty("replyCount", replies);
        o.add(authorKey, user(db, t.get("userId")));
        return o;
    }

    /** The matching knowledge items, newest first, as list rows. */
    private static List<JsonObject> knowledges(Store db, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject k : db.table("knowledges").rows) {
            if (filter.test(k)) {
                list.add(pick(k, "id", "name", "createdDate"));
            }
        }
        list.sort((a, b) -> b.get("createdDate").getAsString().compareTo(a.get("createdDate").getAsString()));
        return list;
    }

    /** Replies to the user (replies true) or plain comments on the user's topics, newest first. */
    private static List<JsonObject> aboutMe(Store db, int userId, boolean replies) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : db.table("comments").rows) {
            JsonObject t = db.table("topics").get(c.get("topicId").getAsInt());
            boolean reply = !c.get("replyToUserId").isJsonNull();
            boolean mine = replies ? reply && c.get("replyToUserId").getAsInt() == userId
                    : !reply && t.get("userId").getAsInt() == userId;
            if (mine && c.get("userId").getAsInt() != userId) {
                JsonObject o = pick(c, "topicId", "content", "createdDate");
                o.add("topicName", t.get("name"));
                o.add("userDto", user(db, c.get("userId")));
                JsonObject replyDto = new JsonObject();
                replyDto.add("id", c.get("replyToUserId"));
                o.add("replyDto", reply ? replyDto : null);
                list.add(0, o);
            }
        }
        return list;
    }

    /** {id, avatar, firstName} of the user, or an empty object when there is none. */
    private static JsonObject user(Store db, JsonElement id) {
        JsonObject u = id == null || id.isJsonNull() ? null : db.table("users").get(id.getAsInt());
        return u == null ? new JsonObject() : pick(u, "id", "avatar", "firstName");
    }

}
