package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static clinic.ClinicServer.fail;
import static clinic.ClinicServer.ok;

/**
 * Reference data of the replacement server, read from the seeded tables: transplant types
 * (GET /api/graftings), the province/city/district tree (GET /api/districtsTree) and the hospitals
 * grouped by province (GET /api/commonhospitals), which need no sign-in, and one hospital's details
 * (GET /api/hospitals/{id}), which does.
 */
public class Reference {

    public static void register(ClinicServer s) {
        Store db = s.store;
        s.route("GET", "/api/graftings", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : db.table("graftings").rows) {
                JsonObject o = new JsonObject();
                o.add("id", g.get("id"));
                o.add("name", g.get("name"));
                list.add(o);
            }
            return ok(list);
        });
        s.route("GET", "/api/districtsTree", r -> {
            JsonArray tree = new JsonArray();
            for (JsonObject p : db.table("provinces").rows) {
                JsonArray citys = new JsonArray();
                for (JsonObject c : db.table("cities").rows) {
                    if (c.get("provinceId").getAsInt() != p.get("id").getAsInt()) {
                        continue;
                    }
                    JsonArray districts = new JsonArray();
                    for (JsonObject d : db.table("districts").rows) {
                        if (d.get("cityId").getAsInt() == c.get("id").getAsInt()) {
                            JsonObject o = new JsonObject();
                            o.add("districtID", d.get("id"));
                            o.add("districtName", d.get("name"));
                            districts.add(o);
                        }
                    }
                    JsonObject o = new JsonObject();
                    o.add("cityID", c.get("id"));
                    o.add("cityName", c.get("name"));
                    o.add("districts", districts);
                    citys.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("provinceID", p.get("id"));
                o.add("provinceName", p.get("name"));
                o.add("citys", citys);
                tree.add(o);
            }
            return ok(tree);
        });
        s.route("GET", "/api/commonhospitals", r -> {
            JsonArray common = new JsonArray();
            JsonArray all = new JsonArray();
            for (JsonObject p : db.table("provinces").rows) {
                JsonArray commonHospitals = new JsonArray();
                JsonArray allHospitals = new JsonArray();
                for (JsonObject h : db.table("hospitals").rows) {
                    if (h.get("provinceId").getAsInt() == p.get("id").getAsInt()) {
                        JsonObject o = hospital(h, p);
                        allHospitals.add(o);
                        if (h.get("common").getAsBoolean()) {
                            commonHospitals.add(o);
                        }
                    }
                }
                if (allHospitals.size() > 0) {
                    all.add(group(p, allHospitals));
                }
                if (commonHospitals.size() > 0) {
                    common.add(group(p, commonHospitals));
                }
            }
            JsonObject data = new JsonObject();
            data.add("common", common);
            data.add("all", all);
            return ok(data);
        });
        s.authRoute("GET", "/api/hospitals/{id}", r -> {
            JsonObject h = db.table("hospitals").get(r.intParam("id"));
            if (h == null) {
                return fail(3, "医院不存在");
            }
            // HospitalDetailsResponse: the speciality goes under the app's key specilSection (sic).
            JsonArray graftings = new JsonArray();
            for (JsonElement id : h.getAsJsonArray("graftingIds")) {
                JsonObject o = new JsonObject();
                o.add("name", db.table("graftings").get(id.getAsInt()).get("name"));
                graftings.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("address", h.get("address"));
            data.add("specilSection", h.get("specialSection"));
            data.add("introduce", h.get("introduce"));
            data.add("graftings", graftings);
            return ok(data);
        });
    }

    private static JsonObject group(JsonObject province, JsonArray hospitals) {
        JsonObject o = new JsonObject();
        o.add("id", province.get("id"));
        o.add("name", province.get("name"));
        o.add("hospitals", hospitals);
        return o;
    }

    /** A hospital row in the HospitalPojo shape, with its province. */
    private static JsonObject hospital(JsonObject h, JsonObject p) {
        JsonObject province = new JsonObject();
        province.add("id", p.get("id"));
        province.add("name", p.get("name"));
        province.addProperty("createdBy", "system");
        province.add("createdDate", p.get("createdDate"));
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "name", "address", "phone", "introduce", "specialSection", "imgUrl", "common", "createdDate"}) {
            o.add(key, h.get(key));
        }
        o.addProperty("createdBy", "system");
        o.add("province", province);
        return o;
    }
}
