package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static clinic.ClinicServer.fail;
import static clinic.ClinicServer.ok;
import static clinic.ClinicServer.str;

/**
 * The signed-in patient's check (lab) reports, in the table "reports": saved and replaced whole
 * (POST / PUT /api/reports), listed latest check first (GET /api/reports/mine, and with the
 * hospital's id as GET /api/indicators/mine), read one by one (GET /api/reports/{id}) and deleted.
 * Images arrive as base64 lists and are answered as comma-separated URLs (imageurls): the report
 * photo on the report, the others in the imaging groups and the "other" groups. GET
 * /api/sickpeople/report gives each lab value over the reports, keyed by its check date.
 */
public class Reports {

    /** The lab sections of a report, always answered as objects. */
    static final String[] SECTIONS = {"liver", "blood", "outineblood", "renal", "hepatitis", "urinalysis", "bloodfat",
            "immunologic", "bloodsugar", "coagulation", "viralinfection", "tumormarker", "kidneyTranSono", "liverTranSono"};
    /** The imaging groups, each {images, desc} in and {id, desc, title, imageurls} out. */
    static final String[] GROUPS = {"bSuperDTO", "ctDTO", "mriDTO", "boneScanningDTO", "ecgDTO",
            "ultrasonicCardiogramDTO", "petCtDTO"};

    public static void register(ClinicServer s) {
        Store db = s.store;
        s.authRoute("POST", "/api/reports", r -> {
            save(db, r.userId(), r.json());
            return ok(null);
        });
        s.authRoute("PUT", "/api/reports", r -> {
            JsonObject old = mine(db, r, r.json().get("id").getAsInt());
            if (old == null) {
                return fail(3, "检查记录不存在");
            }
            List<JsonObject> rows = db.table("reports").rows;
            rows.set(rows.indexOf(old), report(db, r.json(), r.userId()));
            return ok(null);
        });
        s.authRoute("GET", "/api/reports/mine", r -> ok(ClinicServer.page(list(db, r.userId()), r)));
        s.authRoute("GET", "/api/reports/{id}", r -> {
            JsonObject row = mine(db, r, r.intParam("id"));
            return row == null ? fail(3, "检查记录不存在") : ok(row.deepCopy());
        });
        s.authRoute("DELETE", "/api/reports/{id}", r -> {
            JsonObject row = mine(db, r, r.intParam("id"));
            return row != null && db.table("reports").rows.remove(row) ? ok(null) : fail(3, "检查记录不存在");
        });
        s.authRoute("GET", "/api/indicators/mine", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject row : list(db, r.userId())) {
                row.add("hospitalId", row.getAsJsonObject("hospitalDTO").get("id"));
                data.add(row);
            }
            return ok(data);
        });
        s.authRoute("GET", "/api/sickpeople/report", r -> ok(byProperty(db, r.userId())));
    }

    /** Stores a report of the user's as the app sends it (a test sets reports up with it too). */
    public static void save(Store db, int userId, JsonObject body) {
        db.table("reports").insert(report(db, body, userId));
    }

    /** Each lab value over the user's reports: field name -> {checkTime -> value}, the latest check first. */
    static JsonObject byProperty(Store db, int userId) {
        JsonObject data = new JsonObject();
        for (JsonObject row : list(db, userId)) {
            String day = str(row, "checkTime");
            for (String section : SECTIONS) {
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject(section).entrySet()) {
                    if (day == null || e.getKey().equals("id") || !e.getValue().isJsonPrimitive() || e.getValue().getAsString().isEmpty()) {
                        continue;
                    }
                    if (!data.has(e.getKey())) {
                        data.add(e.getKey(), new JsonObject());
                    }
                    JsonObject byDay = data.getAsJsonObject(e.getKey());
                    if (!byDay.has(day)) {
                        byDay.add(day, e.getValue());
                    }
                }
            }
        }
        return data;
    }

    /** The stored row of a report as the app sends it: its lab sections, hospital and images. */
    private static JsonObject report(Store db, JsonObject body, int userId) {
        JsonObject row = new JsonObject();
        row.add("id", body.get("id"));
        row.addProperty("userId", userId);
        row.add("checkTime", body.get("checkTime"));
        JsonObject hospital = object(body, "hospitalDTO");
        hospital.add("common", new JsonArray());
        row.add("hospitalDTO", hospital);
        for (String section : SECTIONS) {
            row.add(section, object(body, section));
        }
        row.addProperty("imageurls", db.saveImages(body.get("images")));
        for (String group : GROUPS) {
            row.add(group, group(db, object(body, group)));
        }
        JsonArray others = new JsonArray();
        if (body.get("otherImagesDTO") != null && body.get("otherImagesDTO").isJsonArray()) {
            for (JsonElement other : body.getAsJsonArray("otherImagesDTO")) {
                others.add(group(db, other.getAsJsonObject()));
            }
        }
        row.add("otherImagesDTO", others);
        return row;
    }

    private static JsonObject group(Store db, JsonObject in) {
        JsonObject out = new JsonObject();
        out.add("id", db.table("reportImages").insert(new JsonObject()).get("id"));
        out.add("desc", in.get("desc"));
        out.add("title", in.get("title"));
        out.addProperty("imageurls", db.saveImages(in.get("images")));
        return out;
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    private static JsonObject mine(Store db, ClinicServer.Request r, int id) {
        JsonObject row = db.table("reports").get(id);
        return row != null && row.get("userId").getAsInt() == r.userId() ? row : null;
    }

    /** Copies of the user's reports, the latest check first. */
    private static List<JsonObject> list(Store db, int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : db.table("reports").rows) {
            if (row.get("userId").getAsInt() == userId) {
                list.add(row.deepCopy());
            }
        }
        list.sort((a, b) -> {
            int c = String.valueOf(str(b, "checkTime")).compareTo(String.valueOf(str(a, "checkTime")));
            return c != 0 ? c : b.get("id").getAsInt() - a.get("id").getAsInt();
        });
        return list;
    }
}
