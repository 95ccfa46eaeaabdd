package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static clinic.ClinicServer.fail;
import static clinic.ClinicServer.ok;
import static clinic.ClinicServer.page;
import static clinic.ClinicServer.str;

/**
 * The signed-in patient's transplant checks (kidney, liver, lung) and follow-ups (liver, kidney),
 * all in the table "suifang" with the record's kind under "name" (RenalGraftingCheck,
 * LiverGraftingCheck, LungGraftingCheck, LiverGrafting, RenalGrafting) and the date it is listed
 * under (a follow-up's visit date, a check's day of saving). GET /api/sickpeople/suifang lists them
 * newest first; DELETE /api/sickpeople/suifang/{name}/{id} removes one. Images arrive as base64
 * and are answered as URLs. Also the special events (table "specialEvents").
 */
public class Visits {

    /** The lab sections of a check, always answered as objects. */
    private static final String[] SECTIONS = {"liverDTO", "routineBloodDTO", "renalDTO", "bloodSugarDTO", "bloodFatDTO",
            "hepatitisDTO", "tumorMarkerDTO", "electrolyteDTO", "imSupConcentrationDTO"};
    /** The single-image fields of a follow-up. */
    private static final String[] IMAGES = {"boneImaging", "cag", "drg", "ecg", "heartCT", "iuvs", "leaveRecord", "liverCT",
            "lungCT", "mbct", "other", "otherAbnormalities", "report", "ucg"};

    public static void register(ClinicServer s) {
        Store db = s.store;
        check(s, "renalGraftingCheck", "RenalGraftingCheck");
        check(s, "liverGraftingCheck", "LiverGraftingCheck");
        // The app saves a lung check with PUT and has no lung update.
        s.authRoute("PUT", "/api/lungGraftingCheck", r -> save(db, r, "LungGraftingCheck", null));
        s.authRoute("GET", "/api/lungGraftingCheck/{id}", r -> readCheck(db, r, "LungGraftingCheck"));
        visit(s, "renalGrafting", "RenalGrafting");
        visit(s, "liverGrafting", "LiverGrafting");
        s.authRoute("GET", "/api/sickpeople/suifang", r -> {
            JsonObject person = db.table("sickpeople").find("userId", String.valueOf(r.userId()));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : mine(db, r)) {
                JsonObject o = new JsonObject();
                o.add("id", row.get("id"));
                o.add("sid", person == null ? null : person.get("id"));
                o.add("name", row.get("name"));
                o.add("date", row.get("date"));
                list.add(0, o);
            }
            return ok(page(list, r));
        });
        s.authRoute("DELETE", "/api/sickpeople/suifang/{name}/{id}", r -> {
            JsonObject row = own(db, r, r.param("name"), r.intParam("id"));
            return row != null && db.table("suifang").rows.remove(row) ? ok(null) : fail(3, "记录不存在");
        });

        Store.Table events = db.table("specialEvents");
        s.authRoute("POST", "/api/specialEvents", r -> {
            JsonObject event = event(db, r.json());
            if (event == null) {
                return fail(3, "事件时间不正确");
            }
            event.addProperty("userId", r.userId());
            events.insert(event);
            return ok(null);
        });
        s.authRoute("PUT", "/api/specialEvents", r -> {
            JsonObject old = ownEvent(events, r, r.json().has("id") ? r.json().get("id").getAsInt() : 0);
            JsonObject event = event(db, r.json());
            if (old == null || event == null) {
                return fail(3, old == null ? "事件不存在" : "事件时间不正确");
            }
            for (String key : event.keySet()) {
                old.add(key, event.get(key));
            }
            return ok(null);
        });
        // The app asks for sort=eventTime,desc.
        s.authRoute("GET", "/api/specialEvents", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject event : events.rows) {
                if (event.get("userId").getAsInt() == r.userId()) {
                    JsonObject o = event.deepCopy();
                    o.remove("userId");
                    list.add(o);
                }
            }
            list.sort((a, b) -> {
                int c = str(b, "eventTime").compareTo(str(a, "eventTime"));
                return c != 0 ? c : b.get("id").getAsInt() - a.get("id").getAsInt();
            });
            return ok(page(list, r));
        });
    }

    /** POST, PUT (the body's id) and GET /{id} of one kind of check. */
    private static void check(ClinicServer s, String path, String name) {
        Store db = s.store;
        s.authRoute("POST", "/api/" + path, r -> save(db, r, name, null));
        s.authRoute("PUT", "/api/" + path, r -> {
            JsonObject old = own(db, r, name, r.json().has("id") ? r.json().get("id").getAsInt() : 0);
            return old == null ? fail(3, "记录不存在") : save(db, r, name, old);
        });
        s.authRoute("GET", "/api/" + path + "/{id}", r -> readCheck(db, r, name));
    }

    /** POST, PUT (the body's id) and GET /{id} of one kind of follow-up. */
    private static void visit(ClinicServer s, String path, String name) {
        Store db = s.store;
        s.authRoute("POST", "/api/" + path, r -> save(db, r, name, null));
        s.authRoute("PUT", "/api/" + path, r -> {
            JsonObject old = own(db, r, name, r.json().has("id") ? r.json().get("id").getAsInt() : 0);
            return old == null ? fail(3, "记录不存在") : save(db, r, name, old);
        });
        s.authRoute("GET", "/api/" + path + "/{id}", r -> {
            JsonObject row = own(db, r, name, r.intParam("id"));
            return row == null ? fail(3, "记录不存在") : ok(read(row));
        });
    }

    /**
     * Stores the body as a record of that kind, new or in place of the old one: its images
     * saved as URLs (a check's summaries and pathologyResults lists as summary and
     * pathologyResult), a hospital sent by id alone named from the hospitals.
     */
    private static JsonObject save(Store db, ClinicServer.Request r, String name, JsonObject old) {
        JsonObject row = r.json().deepCopy();
        row.addProperty("userId", r.userId());
        row.addProperty("name", name);
        boolean check = name.endsWith("Check");
        for (String key : check ? new String[0] : IMAGES) {
            row.addProperty(key, db.saveImage(str(row, key)));
        }
        if (check) {
            row.addProperty("summary", first(db, row.remove("summaries")));
            row.addProperty("pathologyResult", first(db, row.remove("pathologyResults")));
            JsonObject hospital = object(row, "hospitalDTO");
            JsonObject seeded = hospital.has("id") ? db.table("hospitals").get(hospital.get("id").getAsInt()) : null;
            if (str(hospital, "name") == null && seeded != null) {
                hospital.add("name", seeded.get("name"));
            }
            row.add("hospitalDTO", hospital);
        }
        row.addProperty("date", check ? LocalDate.now().toString() : str(row, "visitTime"));
        if (old == null) {
            row.remove("id");
            db.table("suifang").insert(row);
        } else {
            row.add("id", old.get("id"));
            List<JsonObject> rows = db.table("suifang").rows;
            rows.set(rows.indexOf(old), row);
        }
        return ok(null);
    }

    private static JsonObject readCheck(Store db, ClinicServer.Request r, String name) {
        JsonObject row = own(db, r, name, r.intParam("id"));
        if (row == null) {
            return fail(3, "记录不存在");
        }
        JsonObject data = read(row);
        for (String section : SECTIONS) {
            data.add(section, object(data, section));
        }
        JsonObject district = db.table("districts").get(object(data, "districtsDTO").has("id") ? data.getAsJsonObject("districtsDTO").get("id").getAsInt() : 0);
        JsonObject city = Profile.row(db, "cities", district, "cityId");
        JsonObject d = Profile.idName(district);
        JsonObject c = Profile.idName(city);
        c.add("provinceDTO", Profile.idName(Profile.row(db, "provinces", city, "provinceId")));
        d.add("citysDTO", c);
        data.add("districtsDTO", d);
        return ok(data);
    }

    /** A copy of a record as the app reads it: a medicine typed by hand as {id:-1, name}. */
    private static JsonObject read(JsonObject row) {
        JsonObject data = row.deepCopy();
        data.remove("userId");
        JsonElement plan = data.get("sickMedicinePlanDTO");
        if (plan != null && plan.isJsonObject()) {
            if (!plan.getAsJsonObject().has("medicines") || !plan.getAsJsonObject().get("medicines").isJsonArray()) {
                plan.getAsJsonObject().add("medicines", new JsonArray());
            }
            for (JsonElement e : plan.getAsJsonObject().getAsJsonArray("medicines")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("medicine") == null || m.get("medicine").isJsonNull()) {
                    JsonObject typed = new JsonObject();
                    typed.addProperty("id", -1);
                    typed.addProperty("name", str(m, "medicineName"));
                    m.add("medicine", typed);
                }
                if (str(m, "times") == null) {
                    m.addProperty("times", "");
                }
            }
        }
        return data;
    }

    /** The URL of the first image of a list, stored; null when there is none. */
    private static String first(Store db, JsonElement images) {
        return images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0
                && !images.getAsJsonArray().get(0).isJsonNull() ? db.saveImage(images.getAsJsonArray().get(0).getAsString()) : null;
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static List<JsonObject> mine(Store db, ClinicServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : db.table("suifang").rows) {
            if (row.get("userId").getAsInt() == r.userId()) {
                list.add(row);
            }
        }
        return list;
    }

    private static JsonObject own(Store db, ClinicServer.Request r, String name, int id) {
        JsonObject row = db.table("suifang").get(id);
        return row != null && row.get("userId").getAsInt() == r.userId() && name.equals(str(row, "name")) ? row : null;
    }

    /** The fields of a special event sent by the app, its images stored; null for an unreadable time. */
    private static JsonObject event(Store db, JsonObject body) {
        String time = str(body, "eventTime");
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setLenient(false);
            if (time == null || !format.format(format.parse(time)).equals(time)) {
                return null;
            }
        } catch (ParseException e) {
            return null;
        }
        JsonObject event = new JsonObject();
        event.addProperty("eventTime", time);
        event.add("againEvent", body.get("againEvent"));
        event.add("otherEvent", body.get("otherEvent"));
        event.addProperty("leaveRecord", db.saveImage(str(body, "leaveRecord")));
        event.addProperty("reprot", db.saveImage(str(body, "reprot")));
        return event;
    }

    private static JsonObject ownEvent(Store.Table events, ClinicServer.Request r, int id) {
        JsonObject event = events.get(id);
        return event != null && event.get("userId").getAsInt() == r.userId() ? event : null;
    }
}
