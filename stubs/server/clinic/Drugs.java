package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static clinic.ClinicServer.fail;
import static clinic.ClinicServer.ok;
import static clinic.ClinicServer.page;
import static clinic.ClinicServer.str;

/**
 * The medicine catalogue (GET /api/medicines, seeded) and the signed-in patient's medication plans
 * in the table "sickMedicinePlans": rows {id, userId, accept, description, startTime, endTime,
 * medicines:[{medicine:{id,name}|null, medicineName, frequency, times, dose, unit}]}. A plan that a
 * doctor sent and the patient accepted has accept=true and cannot be changed. A medicine typed by
 * hand is kept with medicine null and reads back as {id:-1, name:medicineName}.
 */
public class Drugs {

    public static void register(ClinicServer s) {
        Store db = s.store;
        Store.Table plans = db.table("sickMedicinePlans");
        s.authRoute("GET", "/api/medicines", r -> ok(page(db.table("medicines").rows, r)));
        s.authRoute("POST", "/api/sick-medicine-plans", r -> {
            JsonObject plan = fields(r.json());
            plan.addProperty("userId", r.userId());
            plan.addProperty("accept", false);
            return ok(read(plans.insert(plan)));
        });
        // The app always asks for sort=startTime,desc.
        s.authRoute("GET", "/api/sick-medicine-plans/mine", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject plan : mine(plans, r)) {
                mine.add(read(plan));
            }
            mine.sort((a, b) -> String.valueOf(str(b, "startTime")).compareTo(String.valueOf(str(a, "startTime"))));
            return ok(page(mine, r));
        });
        // The medicine lines of the plans running today: started (or no start) and not yet ended.
        s.authRoute("GET", "/api/sick-medicine-plans/today", r -> {
            String today = LocalDate.now().toString();
            JsonArray lines = new JsonArray();
            for (JsonObject plan : mine(plans, r)) {
                String start = str(plan, "startTime");
                String end = str(plan, "endTime");
                if ((start == null || start.compareTo(today) <= 0) && (end == null || end.compareTo(today) >= 0)) {
                    lines.addAll(read(plan).getAsJsonArray("medicines"));
                }
            }
            return ok(lines);
        });
        s.authRoute("GET", "/api/sick-medicine-plans/{id}", r -> {
            JsonObject plan = own(plans, r, r.intParam("id"));
            return plan == null ? fail(3, "用药方案不存在") : ok(read(plan));
        });
        s.authRoute("PUT", "/api/sick-medicine-plans", r -> {
            JsonObject plan = own(plans, r, r.json().has("id") ? r.json().get("id").getAsInt() : 0);
            if (plan == null || "true".equals(str(plan, "accept"))) {
                return fail(3, plan == null ? "用药方案不存在" : "已接受的用药方案不能修改");
            }
            JsonObject changed = fields(r.json());
            for (String key : changed.keySet()) {
                plan.add(key, changed.get(key));
            }
            return ok(read(plan));
        });
        s.authRoute("DELETE", "/api/sick-medicine-plans/{id}", r -> {
            JsonObject plan = own(plans, r, r.intParam("id"));
            if (plan == null || "true".equals(str(plan, "accept"))) {
                return fail(3, plan == null ? "用药方案不存在" : "已接受的用药方案不能删除");
            }
            plans.remove(plan.get("id").getAsInt());
            return ok(null);
        });
    }

    /** The plan fields of a request body; absent ones are null, the medicine list is never null. */
    private static JsonObject fields(JsonObject body) {
        JsonObject plan = new JsonObject();
        for (String key : new String[]{"description", "startTime", "endTime"}) {
            plan.addProperty(key, str(body, key));
        }
        plan.add("medicines", body.has("medicines") && body.get("medicines").isJsonArray() ? body.get("medicines") : new JsonArray());
        return plan;
    }

    private static List<JsonObject> mine(Store.Table plans, ClinicServer.Request r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject plan : plans.rows) {
            if (plan.get("userId").getAsInt() == r.userId()) {
                mine.add(plan);
            }
        }
        return mine;
    }

    private static JsonObject own(Store.Table plans, ClinicServer.Request r, int id) {
        JsonObject plan = plans.get(id);
        return plan != null && plan.get("userId").getAsInt() == r.userId() ? plan : null;
    }

    /** A copy of the plan as the app reads it: every medicine non-null, times and dose strings. */
    private static JsonObject read(JsonObject plan) {
        JsonObject o = plan.deepCopy();
        o.remove("userId");
        for (JsonElement e : o.getAsJsonArray("medicines")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("medicine") == null || m.get("medicine").isJsonNull()) {
                JsonObject typed = new JsonObject();
                typed.addProperty("id", -1);
                typed.addProperty("name", str(m, "medicineName"));
                m.add("medicine", typed);
            }
            for (String key : new String[]{"times", "dose"}) {
                if (str(m, key) == null) {
                    m.addProperty(key, "");
                }
            }
        }
        return o;
    }
}
