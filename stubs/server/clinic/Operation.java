package clinic;

import com.google.gson.JsonObject;

import static clinic.ClinicServer.ok;

/**
 * The signed-in patient's operation record, one per patient in the table "opertion" (the app's
 * spelling): GET /api/opertion/mine answers it with the hospital's name, or 204 No Content when
 * none is recorded yet, which the app reads as an empty answer.
 */
public class Operation {

    public static void register(ClinicServer s) {
        Store db = s.store;
        s.authRoute("GET", "/api/opertion/mine", r -> {
            JsonObject record = db.table("opertion").find("userId", String.valueOf(r.userId()));
            if (record == null) {
                return null;
            }
            JsonObject data = record.deepCopy();
            JsonObject hospital = Profile.row(db, "hospitals", record, "hospital_id");
            if (hospital != null) {
                data.add("hospital_name", hospital.get("name"));
            }
            return ok(data);
        });
    }
}
