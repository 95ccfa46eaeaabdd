package clinic;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static clinic.ClinicServer.ok;
import static clinic.ClinicServer.str;

/**
 * The signed-in patient's profile (GET /api/sickpeople/mine): the profile stored at activation,
 * joined with the user, the transplant type, the hospital and the district with its city and
 * province, each always present as an object. POST to the same path updates the fields it sends
 * (district, grafting and hospital as {"id": n} or as districtId...; a base64 avatar replaces the
 * user's).
 */
public class Profile {

    public static void register(ClinicServer s) {
        Store db = s.store;
        s.authRoute("GET", "/api/sickpeople/mine", r -> ok(mine(db, r.userId())));
        s.authRoute("POST", "/api/sickpeople/mine", r -> {
            JsonObject b = r.json();
            JsonObject person = db.table("sickpeople").find("userId", String.valueOf(r.userId()));
            for (String k : new String[]{"name", "gender", "birthday", "phone", "address", "casenumber", "medicalnumber", "idcard"}) {
                if (b.has(k)) {
                    person.add(k, b.get(k));
                }
            }
            for (String k : new String[]{"district", "grafting", "hospital"}) {
                JsonElement ref = b.has(k + "Id") ? b.get(k + "Id") : b.has(k) && b.get(k).isJsonObject() ? b.getAsJsonObject(k).get("id") : null;
                if (ref != null) {
                    person.add(k + "Id", ref);
                }
            }
            JsonObject user = db.table("users").get(r.userId());
            if (b.has("name")) {
                user.add("firstName", b.get("name"));
            }
            String avatar = db.saveImage(str(b, "avatar"));
            if (avatar != null) {
                user.addProperty("avatar", avatar);
            }
            return ok(null);
        });
    }

    static JsonObject mine(Store db, int userId) {
        JsonObject person = db.table("sickpeople").find("userId", String.valueOf(userId));
        JsonObject user = db.table("users").get(userId);
        JsonObject data = new JsonObject();
        for (String k : new String[]{"name", "gender", "birthday", "phone", "address", "casenumber", "medicalnumber", "idcard"}) {
            data.add(k, person == null ? null : person.get(k));
        }
        JsonObject u = new JsonObject();
        u.add("id", user.get("id"));
        u.add("avatar", user.get("avatar"));
        u.add("firstName", user.get("firstName"));
        u.add("email", user.get("email"));
        data.add("user", u);
        data.add("grafting", idName(row(db, "graftings", person, "graftingId")));
        data.add("hospital", idName(row(db, "hospitals", person, "hospitalId")));
        JsonObject district = row(db, "districts", person, "districtId");
        JsonObject city = row(db, "cities", district, "cityId");
        JsonObject d = idName(district);
        JsonObject c = idName(city);
        c.add("province", idName(row(db, "provinces", city, "provinceId")));
        d.add("city", c);
        data.add("district", d);
        return data;
    }

    /** The row of the table that the key of the given row points at, or null. */
    static JsonObject row(Store db, String table, JsonObject from, String key) {
        return from == null || from.get(key) == null || from.get(key).isJsonNull() ? null : db.table(table).get(from.get(key).getAsInt());
    }

    /** {id, name} of the row, or an empty object. */
    static JsonObject idName(JsonObject row) {
        JsonObject o = new JsonObject();
        if (row != null) {
            o.add("id", row.get("id"));
            o.add("name", row.get("name"));
        }
        return o;
    }
}
