package clinic;

import com.google.gson.JsonObject;

import java.util.List;

import static clinic.ClinicServer.fail;
import static clinic.ClinicServer.ok;
import static clinic.ClinicServer.str;

/**
 * The app's service side: feedback (POST /api/feedbacks, kept in "feedbacks"), the app
 * explanations with the service numbers and the statement (GET /api/app-explains, the newest row
 * of the seeded "appExplains") and the update log that the update check reads (GET /api/updateLog,
 * the newest row of "updateLogs"; the check asks for it on the host of utils/HealthServer, which
 * this server answers like any other).
 */
public class Service {

    public static void register(ClinicServer s) {
        Store db = s.store;
        s.authRoute("POST", "/api/feedbacks", r -> {
            String content = str(r.json(), "content");
            if (content == null || content.trim().isEmpty()) {
                return fail(3, "请输入反馈内容");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", r.userId());
            row.addProperty("content", content);
            db.table("feedbacks").insert(row);
            return ok(null);
        });
        s.authRoute("GET", "/api/app-explains", r -> ok(newest(db.table("appExplains").rows)));
        s.route("GET", "/api/updateLog", r -> ok(newest(db.table("updateLogs").rows)));
    }

    /** A copy of the row with the highest id, or null. */
    private static JsonObject newest(List<JsonObject> rows) {
        JsonObject last = null;
        for (JsonObject row : rows) {
            if (last == null || row.get("id").getAsInt() > last.get("id").getAsInt()) {
                last = row;
            }
        }
        return last == null ? null : last.deepCopy();
    }
}
