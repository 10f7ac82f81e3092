// Stand-in for the app's backend (the real server can't be reached here): the in-memory JSON store,
// seeded from seed.json, and the small JSON helpers the handlers share.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    private final Map<String, List<JsonObject>> cols = new HashMap<>();
    final JsonObject conf;
    private final JsonObject defaults;
    private long seq = 100000;

    /** seed.json: {"defaults": {collection: {field: value, "_": "blank string fields"}}, "config": {...}, collection: [...]} */
    Store(Path seed) throws IOException {
        JsonObject s = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        defaults = s.remove("defaults").getAsJsonObject();
        conf = s.remove("config").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : s.entrySet())
            for (JsonElement x : e.getValue().getAsJsonArray()) add(e.getKey(), x.getAsJsonObject());
    }

    List<JsonObject> all(String c) { return cols.computeIfAbsent(c, k -> new ArrayList<>()); }

    /** A record of collection c with every default field filled in. */
    JsonObject blank(String c, JsonObject o) {
        JsonObject d = defaults.has(c) ? defaults.getAsJsonObject(c) : new JsonObject();
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            if (e.getKey().equals("_")) {
                for (String k : e.getValue().getAsString().split("\\s+")) if (!o.has(k)) o.addProperty(k, "");
            } else if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        }
        return o;
    }

    JsonObject add(String c, JsonObject o) {
        blank(c, o);
        if (!o.has("id")) o.addProperty("id", id());
        all(c).add(o);
        return o;
    }

    String id() { return String.valueOf(++seq); }

    JsonObject find(String c, String k, String v) {
        for (JsonObject o : all(c)) if (!v.isEmpty() && v.equals(s(o, k))) return o;
        return null;
    }

    List<JsonObject> where(String c, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(c)) if (p.test(o)) l.add(o);
        return l;
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonElement j(Object v) {
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(j(x)));
            return a;
        }
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : v instanceof Number n
                ? new JsonPrimitive(n) : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(v.toString());
    }

    /** o("k1", v1, "k2", v2 ...) */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    /** Copies every field of b into a. */
    static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    static BigDecimal d(String v) {
        try { return new BigDecimal(v.trim()); } catch (RuntimeException e) { return BigDecimal.ZERO; }
    }

    static String m(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static int n(String v, int def) {
        try { return new BigDecimal(v.trim()).intValue(); } catch (RuntimeException e) { return def; }
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    /** Turns the named fields of o into JSON numbers (for beans that declare them Int). */
    static JsonObject ints(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k)) o.addProperty(k, n(s(o, k), 0));
        return o;
    }
}
