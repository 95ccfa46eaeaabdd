/*
 * Stands in for the app's REST server at http://www.clinic-service.example (every URL in
 * utils/APIServer.java) and for its SMS gateway (codes are written to this server's log). The app
 * reaches it through the JVM's proxy settings, http.proxyHost/http.proxyPort, with no change to its
 * code. In-memory, on the JDK's com.sun.net.httpserver and Gson; each area of the API registers its
 * routes in its own file.
 */
package clinic;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClinicServer {

    /** Answers one request with a full envelope, made with ok(...) or fail(...), or null for 204 No Content. */
    public interface Handler {
        JsonObject handle(Request r) throws Exception;
    }

    /** One incoming call: path and query parameters, the JSON body and the signed-in user. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        /** The body as sent, or JsonNull when there is none. */
        public JsonElement body = JsonNull.INSTANCE;
        /** The user row of the Authorization token, or null. */
        public JsonObject user;
        public int page;
        public int size;
        public String sort;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return pathParams.get(name);
        }

        public int intParam(String name) {
            return Integer.parseInt(pathParams.get(name));
        }

        public String query(String name) {
            return query.get(name);
        }

        /** The body if it is a JSON object, else an empty one. */
        public JsonObject json() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        public int userId() {
            return user.get("id").getAsInt();
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;
        final int params;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
            int n = 0;
            for (String p : parts) {
                if (p.startsWith("{")) {
                    n++;
                }
            }
            this.params = n;
        }

        boolean matches(String[] path, Map<String, String> out) {
            if (path.length != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    out.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    /** Binds to the port (0 = a free one), registers every area's routes and starts serving. */
    public ClinicServer(int port) throws IOException {
        Accounts.register(this);
        Reference.register(this);
        Profile.register(this);
        Operation.register(this);
        Drugs.register(this);
        Home.register(this);
        Doctors.register(this);
        Service.register(this);
        Reports.register(this);
        Community.register(this);
        Indicators.register(this);
        Visits.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts one on a free port and points the JVM's HTTP proxy at it, so the app's calls land here. */
    public static ClinicServer startForApp() throws IOException {
        ClinicServer s = new ClinicServer(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.port()));
        return s;
    }

    public static void main(String[] args) throws IOException {
        ClinicServer s = new ClinicServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("clinic server on port " + s.port());
    }

    /** A route anyone may call. */
    public void route(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, false, h));
    }

    /** A route that answers HTTP 401 unless the Authorization header names a signed-in user. */
    public void authRoute(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, true, h));
    }

    /** The code last "sent" by SMS to the phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    public static JsonObject ok(JsonElement data) {
        return ok(data, "success");
    }

    public static JsonObject ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", 0);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** A failed call; result 3 makes the app show the message. */
    public static JsonObject fail(int result, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** The request's page of the list; a page past the end is empty. */
    public static JsonArray page(List<? extends JsonElement> list, Request r) {
        JsonArray a = new JsonArray();
        long from = (long) r.page * r.size;
        for (long i = from; i < list.size() && i < from + r.size; i++) {
            a.add(list.get((int) i));
        }
        return a;
    }

    /** A new object with those members of the row. */
    public static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, row.get(k));
        }
        return o;
    }

    /** A string member of a JSON object, or null when it is absent or null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                byte[] bytes;
                synchronized (store) {
                    bytes = store.files.get(path.substring("/files/".length()));
                }
                send(ex, bytes == null ? 404 : 200, "image/jpeg", bytes == null ? new byte[0] : bytes);
                return;
            }
            Request r = new Request(ex.getRequestMethod(), path);
            Route route = null;
            String[] parts = path.split("/");
            for (Route c : routes) {
                Map<String, String> params = new HashMap<>();
                if (c.method.equals(r.method) && c.matches(parts, params) && (route == null || c.params < route.params)) {
                    route = c;
                    r.pathParams.clear();
                    r.pathParams.putAll(params);
                }
            }
            if (route == null) {
                send(ex, 404, "text/plain", ("no route " + r.method + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            readQuery(r, ex.getRequestURI().getRawQuery());
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (!text.trim().isEmpty()) {
                r.body = new JsonParser().parse(text);
            }
            JsonObject answer;
            synchronized (store) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) {
                    auth = auth.substring("Bearer ".length());
                }
                r.user = store.userForToken(auth);
                if (route.auth && r.user == null) {
                    send(ex, 401, "text/plain", "unauthorized".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                answer = route.handler.handle(r);
            }
            if (answer == null) {
                send(ex, 204, "text/plain", new byte[0]);
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void readQuery(Request r, String raw) throws IOException {
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                r.query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }
        r.page = Math.max(0, intOr(r.query("page"), 0));
        r.size = Math.min(1000, Math.max(1, intOr(r.query("size"), 20)));
        r.sort = r.query("sort");
    }

    private static int intOr(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
