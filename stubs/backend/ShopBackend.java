// Stand-in for the app's backend (the real server can't be reached here): a JDK HTTP server on
// localhost that the app reaches through the JVM's HTTP proxy settings. It answers
// POST http://shop.example/prodappapi/app/<path> in the app's {code,msg,data} envelope, serves
// uploaded files under http://shop.example/files/ and takes VOD uploads under /vod/upload/.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class ShopBackend {
    static final String SITE = "http://shop.example";
    static final String API = "/prodappapi/app/";

    record Blob(String name, String type, byte[] bytes) {}

    final Store db;
    final Api api;
    final SecureRandom rnd = new SecureRandom();
    final Map<String, String> tokens = new HashMap<>();   // token -> userId
    final Map<String, String> sms = new HashMap<>();      // phone -> last code sent
    final Set<String> checked = new HashSet<>();          // phones that passed sms/checkCode
    final Map<String, Blob> files = new HashMap<>();      // file id -> bytes
    private HttpServer server;

    private ShopBackend(Path seed) throws IOException {
        db = new Store(seed);
        api = new Api(this);
    }

    public static ShopBackend start(int port) {
        return start(port, System.getProperty("backend.seed", "stubs/backend/seed.json"));
    }

    public static ShopBackend start(int port, String seed) {
        try {
            ShopBackend b = new ShopBackend(Path.of(seed));
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            b.server.createContext("/", b::serve);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    /** The last SMS code sent to phone (null if none). */
    public synchronized String smsCode(String phone) { return sms.get(phone); }

    /** Marks an order paid, as a payment provider would. Only tests call this. */
    public synchronized void markPaid(String orderNo) {
        JsonObject o = db.find("orders", "orderNo", orderNo);
        if (o == null) throw new IllegalArgumentException("no order " + orderNo);
        api.pay(o);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ShopBackend b = args.length > 1 ? start(port, args[1]) : start(port);
        System.out.println("backend listening on localhost:" + b.port());
    }

    String token() {
        byte[] t = new byte[16];
        rnd.nextBytes(t);
        return HexFormat.of().formatHex(t);
    }

    static String fileUrl(String id, String name) {
        return SITE + "/files/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    String putFile(String id, Blob f) {
        files.put(id, f);
        return fileUrl(id, f.name());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            try {
                route(ex);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, "application/json; charset=utf-8", Store.o("code", 500, "msg", "服务器错误: " + e).toString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] in = ex.getRequestBody().readAllBytes();
        String ctype = ex.getRequestHeaders().getFirst("Content-Type");
        if (path.startsWith("/files/")) {
            Blob f;
            synchronized (this) { f = files.get(path.substring(7).split("/")[0]); }
            if (f == null) f = generated(path.substring(path.lastIndexOf('/') + 1), path);
            send(ex, contentType(f), f.bytes());
        } else if (path.startsWith("/pay/")) {
            send(ex, "text/html; charset=utf-8", ("<html><body><p>支付演示页（替身）：订单 " + path.substring(path.lastIndexOf('/') + 1)
                    + " 未支付。</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            JsonObject out;
            synchronized (this) {
                out = path.startsWith("/vod/upload/") ? vodUpload(path.substring(12), ctype, in) : call(path, ex, ctype, in);
            }
            send(ex, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject call(String path, HttpExchange ex, String ctype, byte[] in) {
        Api.Req r = new Api.Req();
        String p = path.startsWith(API) ? path.substring(API.length()) : path;
        try {
            Api.H h = api.routes.get(p);
            if (h == null) throw new Api.Fail(404, "unknown path: " + p);
            if (ctype != null && ctype.startsWith("multipart/")) {
                r.parts = multipart(in, ctype);
                r.parts.forEach((k, v) -> { if (v.name() == null) r.body.addProperty(k, new String(v.bytes(), StandardCharsets.UTF_8)); });
            } else if (in.length > 0) {
                JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            }
            String auth = ex.getRequestHeaders().getFirst("authorization");
            r.token = auth != null ? auth.replaceFirst("(?i)^bearer\\s+", "").trim() : ex.getRequestHeaders().getFirst("token");
            r.user = r.token == null ? null : db.find("users", "id", tokens.getOrDefault(r.token, ""));
            if (r.user == null && !api.open.contains(p)) throw new Api.Fail(401, "登录已失效，请重新登录");
            Object data = h.run(r);
            return Store.merge(Store.o("code", 200, "msg", r.msg, "data", data), r.top);
        } catch (Api.Fail f) {
            return Store.o("code", f.code, "msg", f.getMessage());
        }
    }

    private JsonObject vodUpload(String id, String ctype, byte[] in) {
        Blob f = ctype != null && ctype.startsWith("multipart/") ? multipart(in, ctype).get("file") : new Blob(null, ctype, in);
        JsonObject data = f == null ? null : api.vodStored(id, f);
        return data == null ? Store.o("code", 404, "msg", "unknown upload") : Store.o("code", 200, "msg", "操作成功", "data", data);
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private static String contentType(Blob f) {
        String t = f.type();
        if (t == null || t.isBlank() || t.contains("*") || t.startsWith("application/octet-stream"))
            t = URLConnection.guessContentTypeFromName(f.name());
        return t == null ? "application/octet-stream" : t;
    }

    /** Any /files/ path not uploaded here: a small solid-colour PNG. */
    private static Blob generated(String name, String key) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = key.hashCode() & 0x7f7f7f | 0x404040;
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Blob(name, "image/png", out.toByteArray());
    }

    /** multipart/form-data: part name -> Blob (name = the part's filename, null for a text part). */
    static Map<String, Blob> multipart(byte[] body, String ctype) {
        Map<String, Blob> parts = new LinkedHashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ctype);
        if (!bm.find()) return parts;
        byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (i >= 0) {
            int start = i + delim.length - 2;
            if (start + 1 >= body.length || body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            parts.put(group(head, "(?i)(?<!file)name=\"([^\"]*)\""), new Blob(group(head, "(?i)filename=\"([^\"]*)\""),
                    group(head, "(?im)^content-type:\\s*(\\S+)"), Arrays.copyOfRange(body, headEnd + 4, next)));
            i = next + 2;
        }
        return parts;
    }

    private static String group(String s, String re) {
        Matcher m = Pattern.compile(re).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int k = 0; k < b.length; k++) if (a[i + k] != b[k]) continue outer;
            return i;
        }
        return -1;
    }
}
