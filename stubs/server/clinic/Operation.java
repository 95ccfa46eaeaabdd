package clinic;

import com.google.gson.JsonObject;

import static clinic.ClinicServer.ok;

/**
 * The signed-in patient's operation record, one per patient in the table "opertion" (the app's
 * spelling): GET /api/opertion/mine answers it with the hospital's name, or 204 No Content when
 * none is recorded yet, which the app reads as an empty answer. POST and PUT /api/opertion both save
 * the patient's one record, new or in place of the old: its base64 images replace the stored ones,
 * answered as comma-separated URLs (imgUrl).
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
        for (String method : new String[]{"POST", "PUT"}) {
            s.authRoute(method, "/api/opertion", r -> {
                Store.Table table = db.table("opertion");
                JsonObject old = table.find("userId", String.valueOf(r.userId()));
                JsonObject record = r.json().deepCopy();
                record.addProperty("imgUrl", db.saveImages(record.remove("images")));
                record.addProperty("userId", r.userId());
                record.remove("id");
                if (old != null) {
                    record.add("id", old.get("id"));
                    table.rows.set(table.rows.indexOf(old), record);
                } else {
                    table.insert(record);
                }
                return ok(null);
            });
        }
    }
}
