/*
 * Stand-in for the app's backend server (Api.php/App/<Controller>/<action> and
 * api/index.php?act=<act>&op=<op>) and for its SMS gateway: each issued code is printed here.
 * One HTTP server on 127.0.0.1 with state in memory, seeded from stubs/server/data.json.
 * Each area registers its endpoints in a static block of a backend/*Api class (loaded at start).
 * Alone: java backend.Backend [port]   (default 8380; run from the repository root)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    public static final int DEFAULT_PORT = 8380;
    public static final int PAGE_SIZE = 10;
    static final String DATA = "stubs/server/data.json";

    /** Answers one endpoint with an envelope made by ok(..) or fail(..). */
    public interface Handler {
        JsonObject handle(Req q);
    }

    /** One request: parameters from the query, an urlencoded form or multipart fields; uploaded files. */
    public static final class Req {
        public final Map<String, String> params = new HashMap<>();
        public final List<Upload> files = new ArrayList<>();
        String base;

        /** The parameter's value, "" when it was not sent. */
        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }
    }

    public static final class Upload {
        public final String field, filename;
        public final byte[] data;

        Upload(String field, String filename, byte[] data) {
            this.field = field;
            this.filename = filename;
            this.data = data;
        }
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final Random RANDOM = new Random();
    private static JsonObject state;
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + " (data: " + DATA + ")");
    }

    /** Starts the server once; later calls while it runs do nothing. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        loadAreas();
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::serve);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Back to the seed data; issued codes and uploads are forgotten. */
    public static synchronized void reset() throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(DATA)), StandardCharsets.UTF_8)) {
            state = GSON.fromJson(r, JsonObject.class);
        }
        CODES.clear();
        FILES.clear();
    }

    public static void on(String key, Handler handler) {
        ROUTES.put(key, handler);
    }

    private static void loadAreas() {
        try {
            File dir = new File(Backend.class.getResource("Backend.class").toURI()).getParentFile();
            for (String f : dir.list()) {
                if (f.endsWith("Api.class")) Class.forName("backend." + f.substring(0, f.length() - 6));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- envelope

    public static JsonObject ok(String message, Object data) {
        return envelope(200, message, data);
    }

    public static JsonObject ok(Object data) {
        return ok("操作成功", data);
    }

    public static JsonObject fail(String message) {
        return envelope(500, message, null);
    }

    private static JsonObject envelope(int status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("show_data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    // ---- state

    /** A section of data.json; created empty when the data has none. */
    public static JsonArray table(String name) {
        JsonArray a = state.getAsJsonArray(name);
        if (a == null) state.add(name, a = new JsonArray());
        return a;
    }

    public static List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (str(e.getAsJsonObject(), field).equals(value)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public static JsonObject row(String table, String field, String value) {
        List<JsonObject> r = rows(table, field, value);
        return r.isEmpty() ? null : r.get(0);
    }

    /** One more than the largest numeric id in the table. */
    public static String nextId(String table, String idField) {
        int max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, num(str(e.getAsJsonObject(), idField)));
        return String.valueOf(max + 1);
    }

    /** A field as text, "" when absent. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The page that "curpage" names (1-based; "", "0" and "1" are the first), PAGE_SIZE rows. */
    public static JsonArray page(List<? extends JsonElement> rows, Req q) {
        return page(rows, Math.max(1, num(q.get("curpage"))));
    }

    /** Page p (1-based) of rows, PAGE_SIZE rows. */
    public static JsonArray page(List<? extends JsonElement> rows, int p) {
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(rows.size(), p * PAGE_SIZE); i++) out.add(rows.get(i));
        return out;
    }

    // ---- SMS gateway

    public static String sendCode(String phone) {
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        CODES.put(phone, code);
        // No text message reaches the phone: the code goes only to standard output and CODES,
        // where smsCode can read it back inside the same process.
        System.out.println("[SMS] " + phone + " 验证码 " + code);
        return code;
    }

    /** True when code is the last one issued for phone; it is used up then. */
    public static boolean checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(CODES.get(phone))) return false;
        CODES.remove(phone);
        return true;
    }

    public static synchronized String smsCode(String phone) {
        return CODES.get(phone);
    }

    // ---- uploads

    /** Keeps an uploaded file and returns the URL that serves it back. */
    public static String saveFile(Req q, Upload u) {
        int dot = u.filename.lastIndexOf('.');
        String name = (FILES.size() + 1) + (dot < 0 ? "" : u.filename.substring(dot));
        FILES.put(name, u.data);
        return q.base + "/files/" + name;
    }

    // ---- HTTP

    private static void serve(HttpExchange ex) throws IOException {
        synchronized (Backend.class) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] data = FILES.get(path.substring(7));
                reply(ex, data == null ? 404 : 200, data == null ? new byte[0] : data, "application/octet-stream");
                return;
            }
            Req q = new Req();
            q.base = "http://" + ex.getRequestHeaders().getFirst("Host");
            form(ex.getRequestURI().getRawQuery(), q);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), q);
            } else if (type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
            }
            String key = null;
            int app = path.indexOf("/App/");
            if (app >= 0) {
                String[] s = path.substring(app + 5).replaceAll("^/+", "").split("/+");
                if (s.length >= 2) key = s[0] + "/" + s[1];
            } else if (!q.get("act").isEmpty()) {
                key = q.get("act") + (q.get("op").isEmpty() ? "" : "/" + q.get("op"));
            }
            Handler h = key == null ? null : ROUTES.get(key);
            if (h == null) {
                System.err.println("[backend] no endpoint for " + ex.getRequestURI());
                reply(ex, 404, GSON.toJson(envelope(404, "接口不存在", null)).getBytes(StandardCharsets.UTF_8),
                        "application/json;charset=utf-8");
                return;
            }
            JsonObject answer;
            try {
                answer = h.handle(q);
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = fail("服务器错误: " + e);
            }
            reply(ex, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        }
    }

    private static void reply(HttpExchange ex, int code, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String text, Req q) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req q) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            String name = h < 0 ? null : attr(part.substring(0, h), "name");
            if (name == null) continue;
            String filename = attr(part.substring(0, h), "filename");
            byte[] data = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) q.files.add(new Upload(name, filename, data));
            else q.params.put(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }
}
