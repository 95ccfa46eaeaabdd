package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static clinic.ClinicServer.fail;
import static clinic.ClinicServer.ok;
import static clinic.ClinicServer.page;
import static clinic.ClinicServer.pick;

/**
 * Home and Me-tab reading of the replacement server, from the seeded tables: the home feed with
 * its banner (articles with stick=true), one article, saving favourites (articles, topics and
 * knowledge, kept as {userId, kind, targetId} in the table "favorites"), announcements, the
 * transplant hospitals, the video categories and the videos of one. The images and videos the
 * seeded rows name under Store.FILES_URL are served as small PNG bytes.
 */
public class Home {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPwWR8AAAKWAUz5yDqGAAAAAElFTkSuQmCC");

    public static void register(ClinicServer s) {
        Store db = s.store;
        Matcher m = Pattern.compile(Pattern.quote(Store.FILES_URL) + "([\\w.-]+)")
                .matcher(db.table("articles").rows + " " + db.table("videos").rows);
        while (m.find()) {
            db.files.put(m.group(1), PNG);
        }
        s.authRoute("GET", "/api/articles_hpone", r -> {
            JsonArray sticks = new JsonArray();
            List<JsonObject> articles = new ArrayList<>();
            for (JsonObject a : sorted(db.table("articles").rows, r.sort)) {
                if (a.get("stick").getAsBoolean()) {
                    sticks.add(pick(a, "id", "name", "subtitle", "uri"));
                }
                articles.add(pick(a, "id", "name", "createdDate", "uri"));
            }
            JsonObject data = new JsonObject();
            data.add("sticks", sticks);
            data.add("articles", page(articles, r));
            return ok(data);
        });
        s.authRoute("GET", "/api/articles/{id}", r -> {
            JsonObject a = db.table("articles").get(r.intParam("id"));
            return a == null ? fail(3, "文章不存在") : ok(pick(a, "id", "name", "subtitle", "content", "createdDate", "uri"));
        });
        s.authRoute("POST", "/api/lore-collections", r -> {
            JsonObject f = new JsonObject();
            f.addProperty("userId", r.userId());
            for (String[] kind : new String[][]{{"articleId", "ARTICLE"}, {"topicId", "TOPIC"}, {"loreId", "LORE"}}) {
                JsonElement id = r.json().get(kind[0]);
                if (id != null && !id.isJsonNull() && id.getAsInt() != 0) {
                    f.addProperty("kind", kind[1]);
                    f.add("targetId", id);
                }
            }
            if (!f.has("kind")) {
                return fail(3, "收藏内容不存在");
            }
            return ok(db.table("favorites").insert(f).deepCopy());
        });
        s.authRoute("GET", "/api/announcements", r -> ok(page(sorted(db.table("announcements").rows, r.sort), r)));
        s.authRoute("GET", "/api/announcements/{id}", r -> {
            JsonObject a = db.table("announcements").get(r.intParam("id"));
            return a == null ? fail(3, "公告不存在") : ok(pick(a, "title", "content", "createdDate"));
        });
        s.authRoute("GET", "/api/hospitals", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : db.table("hospitals").rows) {
                JsonObject o = pick(h, "id", "name", "introduce", "imgUrl");
                JsonArray graftings = new JsonArray();
                for (JsonElement id : h.getAsJsonArray("graftingIds")) {
                    graftings.add(pick(db.table("graftings").get(id.getAsInt()), "name"));
                }
                o.add("graftings", graftings);
                list.add(o);
            }
            return ok(page(list, r));
        });
        s.authRoute("GET", "/api/videoType", r -> ok(page(sorted(db.table("videoTypes").rows, r.sort), r)));
        s.authRoute("GET", "/api/video/getDef", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : db.table("videos").rows) {
                if (v.get("type").getAsString().equals(r.query("type"))
                        && v.get("videoTypeId").getAsString().equals(r.query("videoType"))) {
                    JsonObject o = pick(v, "id", "name", "description", "filePath", "coverImg", "def", "type");
                    o.add("videoType", db.table("videoTypes").get(v.get("videoTypeId").getAsInt()).deepCopy());
                    list.add(o);
                }
            }
            return ok(page(list, r));
        });
    }

    /** The rows ordered by "field,asc|desc"; a missing or unknown field leaves them in table order. */
    static List<JsonObject> sorted(List<JsonObject> rows, String sort) {
        List<JsonObject> list = new ArrayList<>(rows);
        String[] by = sort == null ? new String[0] : sort.split(",");
        if (by.length > 0 && !list.isEmpty() && list.get(0).has(by[0])) {
            Comparator<JsonObject> c = (a, b) -> {
                JsonPrimitive x = a.getAsJsonPrimitive(by[0]);
                JsonPrimitive y = b.getAsJsonPrimitive(by[0]);
                return x.isNumber() ? Double.compare(x.getAsDouble(), y.getAsDouble()) : x.getAsString().compareTo(y.getAsString());
            };
            list.sort(by.length > 1 && by[1].equalsIgnoreCase("desc") ? c.reversed() : c);
        }
        return list;
    }

}
