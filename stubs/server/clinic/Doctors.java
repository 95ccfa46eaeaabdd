package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static clinic.ClinicServer.fail;
import static clinic.ClinicServer.ok;
import static clinic.ClinicServer.page;
import static clinic.ClinicServer.str;

/**
 * Doctors and the patient's dealings with them. The seeded doctors (table "doctors", each with a
 * user account of role DOCTOR) are listed, searched by name and shown with the caller's like and
 * follow; follows (table "follows", a request is approved at once) and likes ("hlikes") are the
 * caller's. Messages (table "messages", dates "yyyy-MM-dd HH:mm") carry the chats with a doctor and
 * with the service desk (user 1, model SYSTEM_MESSAGE), each bumping the receiver's unread count
 * ("messageBoxes"); a consultation ("consultations") is sent as a CONSULTATION_MESSAGE, and a
 * doctor's medication plan ("drugplans", set up by tests through drugPlan) arrives as a
 * DRUGPLAN_MESSAGE; accepting one copies it into the patient's plans ("sickMedicinePlans"). A
 * doctor's advice ("suggests", set up by tests through suggest) arrives as a SUGGEST_MESSAGE.
 */
public class Doctors {

    public static void register(ClinicServer s) {
        Store db = s.store;
        s.authRoute("GET", "/api/doctors/notkick", r -> ok(page(doctors(db, r.userId(), null), r)));
        s.authRoute("GET", "/api/_search/doctors/notkick", r -> ok(page(doctors(db, r.userId(), r.query("query")), r)));
        s.authRoute("GET", "/api/doctors/{id}", r -> {
            JsonObject d = db.table("doctors").get(r.intParam("id"));
            return d == null ? fail(3, "医生不存在") : ok(doctor(db, d, r.userId()));
        });
        s.authRoute("GET", "/api/doctors/telConsult", r -> {
            JsonObject d = db.table("doctors").find("id", r.query("did"));
            return d == null ? fail(3, "医生不存在") : ok(d.get("telConsult"));
        });
        s.authRoute("POST", "/api/follows", r -> {
            JsonObject b = r.json();
            int doctorUser = b.get("concernedId").getAsInt();
            if (db.table("doctors").find("userId", String.valueOf(doctorUser)) == null) {
                return fail(3, "医生不存在");
            }
            JsonObject f = mine(db, "follows", r.userId(), "concernedId", doctorUser);
            if (f == null) {
                f = new JsonObject();
                f.addProperty("userId", r.userId());
                f.addProperty("concernedId", doctorUser);
                f.addProperty("createdDate", now());
                db.table("follows").insert(f);
            }
            // 2 asks to follow; the doctor's approval (1) is given at once.
            int cancel = b.get("cancel").getAsInt();
            f.addProperty("cancel", cancel == 2 ? 1 : cancel);
            JsonObject data = f.deepCopy();
            data.add("followId", f.get("id"));
            data.add("sickperson", JsonNull.INSTANCE);
            return ok(data);
        });
        s.authRoute("GET", "/api/follow", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : db.table("follows").rows) {
                if (f.get("userId").getAsInt() == r.userId() && f.get("cancel").getAsString().equals(r.query("cancel"))) {
                    JsonObject d = db.table("doctors").find("userId", f.get("concernedId").getAsString());
                    JsonObject o = contact(db, r.userId(), f.get("concernedId").getAsInt());
                    o.add("doctorId", d.get("id"));
                    list.add(o);
                }
            }
            return ok(page(list, r));
        });
        s.authRoute("POST", "/api/hlikes", r -> {
            JsonObject b = r.json();
            int liked = b.getAsJsonObject("dliked").get("id").getAsInt();
            JsonObject l = mine(db, "hlikes", r.userId(), "likedId", liked);
            if (l == null) {
                l = new JsonObject();
                l.addProperty("userId", r.userId());
                l.addProperty("likedId", liked);
                db.table("hlikes").insert(l);
            }
            // cancel true likes, false takes the like back.
            l.add("cancel", b.get("cancel"));
            JsonObject data = new JsonObject();
            data.add("cancel", b.get("cancel"));
            return ok(data);
        });
        s.authRoute("GET", "/api/messages/{uid}/historys", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : between(db, r.userId(), r.intParam("uid"), null)) {
                list.add(out(db, m));
            }
            return ok(page(list, r));
        });
        s.authRoute("GET", "/api/messages/SYSTEM_MESSAGE/all", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : between(db, r.userId(), 1, "SYSTEM_MESSAGE")) {
                list.add(out(db, m));
            }
            return ok(page(list, r));
        });
        s.authRoute("POST", "/api/messages", r -> {
            JsonObject b = r.json();
            int to = b.getAsJsonObject("dReceiver").get("id").getAsInt();
            if (db.table("users").get(to) == null) {
                return fail(3, "收信人不存在");
            }
            message(db, r.userId(), to, str(b, "model"), str(b, "type"), str(b, "content"), db.saveImages(b.get("images")));
            return ok(null);
        });
        s.authRoute("GET", "/api/message-boxes/clearUnreadCount/{model}", r -> {
            box(db, r.userId(), r.param("model")).addProperty("count", 0);
            return ok(null);
        });
        s.authRoute("POST", "/api/consultations", r -> {
            JsonObject b = r.json();
            int to = b.get("receiver").getAsInt();
            if (db.table("doctors").find("userId", String.valueOf(to)) == null) {
                return fail(3, "医生不存在");
            }
            JsonObject c = new JsonObject();
            c.add("name", b.get("name"));
            c.add("content", b.get("content"));
            c.addProperty("imageurls", db.saveImages(b.get("images")));
            c.addProperty("sickId", r.userId());
            c.addProperty("doctorUserId", to);
            db.table("consultations").insert(c);
            message(db, r.userId(), to, "CONSULTATION_MESSAGE", "text", str(b, "name"), null).add("consultationId", c.get("id"));
            return ok(null);
        });
        s.authRoute("GET", "/api/drugplan/senders", r -> {
            List<JsonObject> list = new ArrayList<>();
            List<Integer> seen = new ArrayList<>();
            for (JsonObject m : between(db, r.userId(), -1, "DRUGPLAN_MESSAGE")) {
                int from = m.get("senderId").getAsInt();
                if (from != r.userId() && !seen.contains(from)) {
                    seen.add(from);
                    list.add(contact(db, r.userId(), from));
                }
            }
            return ok(page(list, r));
        });
        s.authRoute("GET", "/api/drugplans/accept/{id}", r -> {
            JsonObject plan = db.table("drugplans").get(r.intParam("id"));
            if (plan == null || plan.get("sickUserId").getAsInt() != r.userId()) {
                return fail(3, "用药方案不存在");
            }
            if (plan.get("accept").getAsBoolean()) {
                return fail(3, "该用药方案已接受");
            }
            plan.addProperty("accept", true);
            // The patient's own plan, in the keys of UseAllDrugresponse / UseDrugForIdResponse.
            JsonObject copy = new JsonObject();
            copy.addProperty("userId", r.userId());
            copy.addProperty("accept", true);
            copy.add("description", plan.get("advice"));
            copy.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            copy.add("endTime", JsonNull.INSTANCE);
            JsonArray medicines = new JsonArray();
            for (JsonElement e : plan.getAsJsonArray("medicines")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "startTime") != null && medicines.size() == 0) {
                    copy.add("startTime", m.get("startTime"));
                }
                JsonObject medicine = new JsonObject();
                JsonObject given = m.get("medicine") != null && m.get("medicine").isJsonObject() ? m.getAsJsonObject("medicine") : new JsonObject();
                medicine.addProperty("id", given.has("id") ? given.get("id").getAsInt() : -1);
                medicine.addProperty("name", given.has("name") ? str(given, "name") : str(m, "medicineName"));
                JsonObject line = new JsonObject();
                line.add("medicine", medicine);
                for (String k : new String[]{"medicineName", "frequency", "times", "dose", "unit"}) {
                    line.add(k, m.get(k));
                }
                medicines.add(line);
            }
            copy.add("medicines", medicines);
            db.table("sickMedicinePlans").insert(copy);
            return ok(null, "已接受用药方案");
        });
    }

    /**
     * A message from one user to another, dated now; bumps the receiver's unread count of the model.
     * Tests also call it for the other side (a doctor, the service desk).
     */
    public static JsonObject message(Store db, int from, int to, String model, String type, String content, String imageurls) {
        synchronized (db) {
            JsonObject m = new JsonObject();
            m.addProperty("senderId", from);
            m.addProperty("receiverId", to);
            m.addProperty("model", model);
            m.addProperty("type", type);
            m.addProperty("content", content);
            m.addProperty("imageurls", imageurls);
            m.addProperty("createdDate", now());
            db.table("messages").insert(m);
            JsonObject box = box(db, to, model);
            box.addProperty("count", box.get("count").getAsInt() + 1);
            return m;
        }
    }

    /**
     * The doctors' side, for tests: a doctor's medication plan for a patient, sent as a
     * DRUGPLAN_MESSAGE. The plan holds the app's drugplanDTO keys (advice, imageurls, nextchecktime,
     * medicines, specialIndicatorsList); returns its id.
     */
    public static int drugPlan(Store db, int doctorUserId, int sickUserId, JsonObject plan) {
        synchronized (db) {
            plan.addProperty("doctorUserId", doctorUserId);
            plan.addProperty("sickUserId", sickUserId);
            plan.addProperty("accept", false);
            db.table("drugplans").insert(plan);
            message(db, doctorUserId, sickUserId, "DRUGPLAN_MESSAGE", "text", "给您发送了用药方案", null).add("drugplanId", plan.get("id"));
            return plan.get("id").getAsInt();
        }
    }

    /**
     * The doctors' side, for tests: a doctor's advice for a patient, sent as a SUGGEST_MESSAGE
     * titled with its name. The advice holds the app's suggestDTO keys (name, content, imageurls).
     */
    public static void suggest(Store db, int doctorUserId, int sickUserId, JsonObject suggest) {
        synchronized (db) {
            suggest.addProperty("doctorUserId", doctorUserId);
            suggest.addProperty("sickUserId", sickUserId);
            db.table("suggests").insert(suggest);
            message(db, doctorUserId, sickUserId, "SUGGEST_MESSAGE", "text", str(suggest, "name"), null).add("suggestId", suggest.get("id"));
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The unread-count row of the user and model, created at 0. */
    static JsonObject box(Store db, int userId, String model) {
        for (JsonObject b : db.table("messageBoxes").rows) {
            if (b.get("userId").getAsInt() == userId && b.get("model").getAsString().equals(model)) {
                return b;
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("userId", userId);
        b.addProperty("model", model);
        b.addProperty("count", 0);
        return db.table("messageBoxes").insert(b);
    }

    /** The caller's row in a table of userId -> key pairs (follows, likes), or null. */
    private static JsonObject mine(Store db, String table, int userId, String key, int value) {
        for (JsonObject row : db.table(table).rows) {
            if (row.get("userId").getAsInt() == userId && row.get(key).getAsInt() == value) {
                return row;
            }
        }
        return null;
    }

    /** The messages between me and other (anyone when -1), of the model (any when null), newest first. */
    private static List<JsonObject> between(Store db, int me, int other, String model) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : db.table("messages").rows) {
            int from = m.get("senderId").getAsInt();
            int to = m.get("receiverId").getAsInt();
            if ((from == me && (other == -1 || to == other) || to == me && (other == -1 || from == other))
                    && (model == null || model.equals(str(m, "model")))) {
                list.add(0, m);
            }
        }
        return list;
    }

    /** A message as the app reads it: its sender, and the plan or consultation it carries. */
    private static JsonObject out(Store db, JsonObject m) {
        JsonObject o = m.deepCopy();
        JsonObject user = db.table("users").get(m.get("senderId").getAsInt());
        JsonObject sender = new JsonObject();
        sender.add("id", user.get("id"));
        sender.add("avatar", user.get("avatar"));
        sender.add("firstName", user.get("firstName"));
        o.add("dSender", sender);
        o.add("drugplanDTO", Profile.row(db, "drugplans", m, "drugplanId"));
        o.add("consultationDTO", Profile.row(db, "consultations", m, "consultationId"));
        o.add("suggestDTO", Profile.row(db, "suggests", m, "suggestId"));
        return o;
    }

    /** The other user of a conversation with the last message between us ({} when none). */
    private static JsonObject contact(Store db, int me, int other) {
        JsonObject user = db.table("users").get(other);
        JsonObject o = new JsonObject();
        o.add("id", user.get("id"));
        o.add("avatar", user.get("avatar"));
        o.add("firstName", user.get("firstName"));
        List<JsonObject> messages = between(db, me, other, null);
        JsonObject last = new JsonObject();
        if (!messages.isEmpty()) {
            last.add("content", messages.get(0).get("content"));
            last.add("createdDate", messages.get(0).get("createdDate"));
        }
        o.add("message", last);
        return o;
    }

    /** The not-kicked doctors whose name holds the query (all when null), as the app reads them. */
    private static List<JsonObject> doctors(Store db, int me, String query) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : db.table("doctors").rows) {
            if (!d.get("kicked").getAsBoolean() && (query == null || d.get("name").getAsString().contains(query))) {
                list.add(doctor(db, d, me));
            }
        }
        return list;
    }

    private static JsonObject doctor(Store db, JsonObject d, int me) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "userId", "name", "avatar", "professionalTitle", "workTime", "onlineTime", "answerCount", "canPicAsk", "canTelAsk", "description"}) {
            o.add(k, d.get(k));
        }
        int userId = d.get("userId").getAsInt();
        int likes = 0;
        for (JsonObject l : db.table("hlikes").rows) {
            if (l.get("likedId").getAsInt() == userId && l.get("cancel").getAsBoolean()) {
                likes++;
            }
        }
        JsonObject like = mine(db, "hlikes", me, "likedId", userId);
        JsonObject follow = mine(db, "follows", me, "concernedId", userId);
        o.addProperty("likedCount", String.valueOf(likes));
        o.addProperty("hasLiked", like != null && like.get("cancel").getAsBoolean());
        o.addProperty("hasFollowed", follow == null ? 0 : follow.get("cancel").getAsInt());
        JsonObject user = new JsonObject();
        user.add("avatar", d.get("avatar"));
        o.add("userResponseDto", user);
        o.add("hospitalDTO", Profile.idName(Profile.row(db, "hospitals", d, "hospitalId")));
        JsonArray graftings = new JsonArray();
        for (JsonElement id : d.getAsJsonArray("graftingIds")) {
            graftings.add(Profile.idName(db.table("graftings").get(id.getAsInt())));
        }
        o.add("graftings", graftings);
        return o;
    }

}
