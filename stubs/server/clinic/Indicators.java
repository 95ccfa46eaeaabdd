package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static clinic.ClinicServer.ok;
import static clinic.ClinicServer.str;

/**
 * The patient's daily readings, in the table "dailyIndicators": saved one entry at a time (POST
 * /api/dailyIndicator), the latest entry (GET /api/dailyIndicator/mine, {} when there is none) and
 * each reading over time as [{"date time": value}] (GET /api/dailyIndicator/my...). The lab
 * indicators: the seeded two-level tree "specialIndicators" (GET /api/special-indicators/list), the
 * seeded "descriptions" of the report fields (GET /api/descriptions) and one field's description
 * with its values over my reports, oldest check first (GET /api/descriptions/data/bypn).
 */
public class Indicators {

    static final String[] READINGS = {"date", "time", "highPressure", "lowPressure", "bloodSugar", "bloodSugar2",
            "urine", "temperature", "weight", "height"};

    public static void register(ClinicServer s) {
        Store db = s.store;
        s.authRoute("POST", "/api/dailyIndicator", r -> {
            JsonObject row = new JsonObject();
            row.addProperty("userId", r.userId());
            for (String key : READINGS) {
                row.add(key, r.json().get(key));
            }
            db.table("dailyIndicators").insert(row);
            return ok(null);
        });
        s.authRoute("GET", "/api/dailyIndicator/mine", r -> {
            List<JsonObject> mine = readings(db, r.userId());
            return ok(mine.isEmpty() ? new JsonObject() : mine.get(mine.size() - 1).deepCopy());
        });
        s.authRoute("GET", "/api/dailyIndicator/mybloodsugar", r -> ok(pair(db, r.userId(), "before", "bloodSugar", "after", "bloodSugar2")));
        s.authRoute("GET", "/api/dailyIndicator/mypressure", r -> ok(pair(db, r.userId(), "highPressure", "highPressure", "lowPressure", "lowPressure")));
        for (String key : new String[]{"urine", "temperature", "weight", "height"}) {
            s.authRoute("GET", "/api/dailyIndicator/my" + key, r -> ok(series(db, r.userId(), key)));
        }
        s.authRoute("GET", "/api/special-indicators/list", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject row : db.table("specialIndicators").rows) {
                if (row.get("parentId").isJsonNull()) {
                    JsonObject parent = row.deepCopy();
                    JsonArray children = new JsonArray();
                    for (JsonObject child : db.table("specialIndicators").rows) {
                        if (!child.get("parentId").isJsonNull() && child.get("parentId").getAsInt() == row.get("id").getAsInt()) {
                            children.add(child.deepCopy());
                        }
                    }
                    parent.add("specialIndicatorsDTOs", children);
                    data.add(parent);
                }
            }
            return ok(data);
        });
        s.authRoute("GET", "/api/descriptions", r -> ok(ClinicServer.page(db.table("descriptions").rows, r)));
        s.authRoute("GET", "/api/descriptions/data/bypn", r -> {
            String property = r.query("propertyName");
            JsonObject description = property == null ? null : db.table("descriptions").find("propertyName", property);
            JsonObject data = description == null ? new JsonObject() : description.deepCopy();
            JsonObject values = property == null ? null : Reports.byProperty(db, r.userId()).getAsJsonObject(property);
            Map<String, String> byDay = new TreeMap<>();
            if (values != null) {
                values.entrySet().forEach(e -> byDay.put(e.getKey(), e.getValue().getAsString()));
            }
            data.add("data", ClinicServer.GSON.toJsonTree(byDay));
            return ok(data);
        });
    }

    /** My entries, the earliest date and time first. */
    private static List<JsonObject> readings(Store db, int userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject row : db.table("dailyIndicators").rows) {
            if (row.get("userId").getAsInt() == userId) {
                mine.add(row);
            }
        }
        mine.sort((a, b) -> (str(a, "date") + " " + str(a, "time")).compareTo(str(b, "date") + " " + str(b, "time")));
        return mine;
    }

    /** One reading over my entries that have it: [{"yyyy-MM-dd HH:mm": value}]. */
    private static JsonArray series(Store db, int userId, String key) {
        JsonArray list = new JsonArray();
        for (JsonObject row : readings(db, userId)) {
            String value = str(row, key);
            if (value != null && !value.isEmpty()) {
                JsonObject point = new JsonObject();
                point.addProperty(str(row, "date") + " " + str(row, "time"), value);
                list.add(point);
            }
        }
        return list;
    }

    private static JsonObject pair(Store db, int userId, String name1, String key1, String name2, String key2) {
        JsonObject data = new JsonObject();
        data.add(name1, series(db, userId, key1));
        data.add(name2, series(db, userId, key2));
        return data;
    }
}
