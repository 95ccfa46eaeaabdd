package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state of the replacement server, in memory: named tables of JsonObject rows with int ids
 * (seeded from seed.json, one top-level key per table), the sign-in tokens, the SMS codes and the
 * stored image files.
 */
public class Store {

    public static final String FILES_URL = "http://www.clinic-service.example/files/";

    private final Map<String, Table> tables = new HashMap<>();
    /** id_token -> user id. */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** phone -> the last code "sent" to it and not yet used. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** file name -> bytes, served by GET /files/{name}. */
    public final Map<String, byte[]> files = new HashMap<>();

    public Store() {
        try (Reader in = new InputStreamReader(ClinicServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                Table t = table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    t.insert(row.getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    /** The table of that name, created empty on first use. */
    public Table table(String name) {
        Table t = tables.get(name);
        if (t == null) {
            t = new Table();
            tables.put(name, t);
        }
        return t;
    }

    /** The user row an id_token stands for, or null. */
    public JsonObject userForToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : table("users").get(id);
    }

    /**
     * Stores a base64 image (an optional data:*;base64, prefix and line breaks are allowed) and
     * returns its http:// URL. A value that already starts with http is returned as it is; null or
     * empty gives null.
     */
    public String saveImage(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        if (value.startsWith("http")) {
            return value;
        }
        String b64 = value.replaceFirst("^data:[^,]*;base64,", "").replaceAll("\\s", "");
        String name = (files.size() + 1) + ".jpg";
        files.put(name, Base64.getDecoder().decode(b64));
        return FILES_URL + name;
    }

    /** Stores each base64 image of a JSON array; their URLs joined by commas, or null when there are none. */
    public String saveImages(JsonElement images) {
        List<String> urls = new ArrayList<>();
        if (images != null && images.isJsonArray()) {
            for (JsonElement image : images.getAsJsonArray()) {
                String url = saveImage(image.isJsonNull() ? null : image.getAsString());
                if (url != null) {
                    urls.add(url);
                }
            }
        }
        return urls.isEmpty() ? null : String.join(",", urls);
    }

    /** Rows with int "id" keys; insert gives the next free id to a row without one. */
    public static class Table {
        public final List<JsonObject> rows = new ArrayList<>();
        private int nextId = 1;

        public JsonObject insert(JsonObject row) {
            if (!row.has("id") || row.get("id").isJsonNull() || row.get("id").getAsInt() == 0) {
                row.addProperty("id", nextId);
            }
            nextId = Math.max(nextId, row.get("id").getAsInt() + 1);
            rows.add(row);
            return row;
        }

        public JsonObject get(int id) {
            for (JsonObject row : rows) {
                if (row.get("id").getAsInt() == id) {
                    return row;
                }
            }
            return null;
        }

        /** The first row whose key holds that value (compared as a string), or null. */
        public JsonObject find(String key, String value) {
            for (JsonObject row : rows) {
                JsonElement v = row.get(key);
                if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                    return row;
                }
            }
            return null;
        }

        public boolean remove(int id) {
            return rows.remove(get(id));
        }

        /** Deep copies of all rows, for building answers without touching the stored ones. */
        public JsonArray copyAll() {
            JsonArray a = new JsonArray();
            for (JsonObject row : rows) {
                a.add(row.deepCopy());
            }
            return a;
        }
    }
}
