package clinic;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

import static clinic.ClinicServer.fail;
import static clinic.ClinicServer.ok;
import static clinic.ClinicServer.str;

/**
 * Accounts of the replacement server: SMS codes (POST /api/sms/verify, "sent" by writing them to
 * the log), registration (POST /api/users/sickperson/register, then PUT
 * /api/users/sickperson/acitvited with the profile), sign-in (POST /api/authenticate) and password
 * reset (POST /api/account/reset_phone). Passwords arrive and are kept as the client's MD5 hex.
 */
public class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(ClinicServer s) {
        Store db = s.store;
        s.route("POST", "/api/sms/verify", r -> {
            String phone = str(r.json(), "phone");
            if (phone == null || phone.trim().isEmpty()) {
                return fail(3, "请输入手机号");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            db.smsCodes.put(phone, code);
            System.out.println("SMS to " + phone + ": " + code);
            return ok(null, "验证码已发送");
        });
        s.route("POST", "/api/users/sickperson/register", r -> {
            JsonObject b = r.json();
            String phone = str(b, "phone");
            if (!codeMatches(db, phone, str(b, "verifyCode"))) {
                return fail(3, "验证码错误");
            }
            JsonObject user = db.table("users").find("phone", phone);
            if (user != null && user.get("activated").getAsBoolean()) {
                return fail(3, "该手机号已注册");
            }
            if (user == null) {
                user = new JsonObject();
                user.addProperty("phone", phone);
                user.addProperty("role", "PATIENT");
                user.addProperty("activated", false);
                db.table("users").insert(user);
            }
            user.addProperty("password", str(b, "password"));
            user.addProperty("activationKey", UUID.randomUUID().toString().replace("-", ""));
            db.smsCodes.remove(phone);
            JsonObject data = new JsonObject();
            data.add("activationKey", user.get("activationKey"));
            return ok(data);
        });
        s.route("PUT", "/api/users/sickperson/acitvited", r -> {
            String key = r.query("acitvationCode");
            JsonObject user = key == null ? null : db.table("users").find("activationKey", key);
            if (user == null || user.get("activated").getAsBoolean()) {
                return fail(3, "激活码无效");
            }
            JsonObject b = r.json();
            JsonObject person = new JsonObject();
            person.add("userId", user.get("id"));
            person.add("phone", user.get("phone"));
            for (String k : new String[]{"name", "idcard", "birthday", "gender", "graftingId", "casenumber", "medicalnumber", "address", "districtId", "hospitalId"}) {
                person.add(k, b.get(k));
            }
            db.table("sickpeople").insert(person);
            user.add("firstName", b.get("name"));
            user.addProperty("avatar", db.saveImage(str(b, "avatar")));
            user.addProperty("activated", true);
            return ok(null);
        });
        s.route("POST", "/api/authenticate", r -> {
            JsonObject b = r.json();
            JsonObject user = db.table("users").find("phone", str(b, "username"));
            if (user == null || !user.get("activated").getAsBoolean() || !user.get("password").getAsString().equals(str(b, "password"))) {
                return fail(3, "手机号或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            db.tokens.put(token, user.get("id").getAsInt());
            JsonObject data = new JsonObject();
            data.addProperty("id_token", token);
            return ok(data);
        });
        s.route("POST", "/api/account/reset_phone", r -> {
            JsonObject b = r.json();
            String phone = str(b, "phone");
            if (!codeMatches(db, phone, str(b, "verifyCode"))) {
                return fail(3, "验证码错误");
            }
            JsonObject user = db.table("users").find("phone", phone);
            if (user == null || !user.get("activated").getAsBoolean()) {
                return fail(3, "该手机号未注册");
            }
            user.addProperty("password", str(b, "password"));
            db.smsCodes.remove(phone);
            return ok(null, "密码已重置");
        });
    }

    private static boolean codeMatches(Store db, String phone, String code) {
        return phone != null && code != null && code.equals(db.smsCodes.get(phone));
    }
}
