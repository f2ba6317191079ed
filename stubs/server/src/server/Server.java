// Stand-in for the app's own backend (domain SERVER) and plain stand-ins for the outside services it
// calls (TRANSLATE, WORLDTALK, ipjson, AZURE), the Tencent COS bucket and the chat (IM) server.
// Loopback only, state in memory, seed data from stubs/server/data.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;

public final class Server {
    static final Gson GSON = new Gson();

    interface H { Object on(Req r) throws Exception; }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String info) { super(info); this.code = code; }
    }

    /** An answer written as it is (not wrapped in BaseResponse). */
    static final class Raw {
        final int status; final String type; final byte[] body;
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private final HttpServer http;
    private final String base;
    final Db db;
    final Map<String, H> routes = new HashMap<>();

    private Server(int port, Path data) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        db = new Db(this, data);
        Api.register(this);
        Extra.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public static Server start(int port) {
        String d = System.getProperty("imarry.server.data");
        Path data = d != null ? Paths.get(d) : Paths.get("data");
        for (Path p = Paths.get("").toAbsolutePath(); d == null && p != null; p = p.getParent())
            if (Files.isDirectory(p.resolve("stubs/server/data"))) { data = p.resolve("stubs/server/data"); break; }
        try { return new Server(port, data); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static void main(String[] a) {
        Server s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8765);
        System.out.println("imarry server stand-in at " + s.baseUrl());
    }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    /** For tests only: the billing stand-in never marks an order paid by itself. */
    public boolean markOrderPaid(String orderNo) { synchronized (db) { return db.markPaid(orderNo); } }

    /** For tests only: the moderators' verdict on a user's certification (kind realName, head, education, house, car; status 2 certified, 3 refused). */
    public void review(String talkId, String kind, int status) {
        synchronized (db) {
            Db.User u = db.users.get(talkId);
            u.idents.get(kind).addProperty("status", status);
            // the profile's flag that the submission set (see Api.ident)
            if (kind.equals("realName")) u.info.addProperty("identStatus", status);
            if (kind.equals("head")) u.info.addProperty("headIdentStatus", status);
        }
    }

    /** For tests only: the moderators approve every certification waiting for review (status 1, the head check's 4); returns what they approved. */
    public List<String> approvePending() {
        synchronized (db) {
            List<String> done = new ArrayList<>();
            for (Db.User u : db.users.values())
                for (Map.Entry<String, JsonObject> e : u.idents.entrySet()) {
                    int st = e.getValue().get("status").getAsInt();
                    if (st != 1 && st != 4) continue;
                    review(u.talkId, e.getKey(), 2);
                    done.add(e.getKey() + " of " + u.talkId + " (" + u.s("name") + ")");
                }
            return done;
        }
    }

    /** For tests only: the server's config (version, prices, apollo settings), to change before the app asks for it. */
    public JsonObject config() { return db.config; }

    /** For tests only: what the server keeps of a user: profile, appeal, black list, orders, feedback, whether logged off. */
    public JsonObject user(String talkId) {
        synchronized (db) {
            Db.User u = db.users.get(talkId);
            JsonArray orders = new JsonArray(), feedback = new JsonArray(), blocks = new JsonArray();
            for (JsonObject o : db.orders.values()) if (o.get("talkId").getAsString().equals(talkId)) orders.add(o);
            for (JsonObject f : db.feedback) if (f.get("talkId").getAsString().equals(talkId)) feedback.add(f);
            u.blocks.keySet().forEach(blocks::add);
            return Api.o("info", u.info, "appeal", u.appeal, "gone", u.gone, "blocks", blocks, "orders", orders, "feedback", feedback);
        }
    }

    /** For tests only: bans a user for a week, as the service's moderators do; the user's sign-ins answer with the ban. */
    public void ban(String talkId, String reason) { synchronized (db) { db.ban(db.users.get(talkId), reason, 7); } }

    /** The talkId of the first user (seed users first) with this name, ignoring case, or null. */
    public String talkIdOf(String name) {
        synchronized (db) {
            for (Db.User u : db.users.values()) if (!u.gone && u.s("name").equalsIgnoreCase(name.trim())) return u.talkId;
            return null;
        }
    }

    /** The id of the last chat message the user's device has taken in (the "after" of its latest im/sync). */
    public long synced(String talkId) { synchronized (db) { Db.User u = db.users.get(talkId); return u == null ? 0 : u.synced; } }

    /** The latest call (as kept, see call) that the user places or receives and that has not ended, or null. */
    public String activeCall(String talkId) {
        synchronized (db) {
            JsonObject last = null;
            for (JsonObject c : db.calls.values())
                if (c.get("status").getAsInt() < 3 && (c.get("talkId").getAsString().equals(talkId) || c.get("anchorTalkId").getAsString().equals(talkId))
                        && (last == null || c.get("created").getAsLong() > last.get("created").getAsLong())) last = c;
            return last == null ? null : last.toString();
        }
    }

    public boolean orderPaid(String orderNo) {
        synchronized (db) { JsonObject o = db.orders.get(orderNo); return o != null && o.get("status").getAsInt() == 1; }
    }

    /** The last verification code the server sent to this phone (as written to its log). */
    public String lastCode(String nationCode, String phone) {
        synchronized (db) { Db.Code c = db.codes.get(nationCode + " " + phone); return c == null ? null : c.sms; }
    }

    /** For tests only: the code in the picture the server last asked this phone to type. */
    public String imageCode(String nationCode, String phone) {
        synchronized (db) { Db.Code c = db.codes.get(nationCode + " " + phone); return c == null ? null : c.image; }
    }

    /** For tests only: a user's sign-in token (signing the user in if not signed in), to call endpoints as that user. */
    public String token(String talkId) { synchronized (db) { Db.User u = db.users.get(talkId); return u.token != null ? u.token : db.signIn(u).token; } }

    /** For tests only: a user's chat (IM) token, to send messages as that user through im/send. */
    public String ryToken(String talkId) { synchronized (db) { Db.User u = db.users.get(talkId); return u == null ? null : u.ryToken; } }

    /** For tests only: a user's diamonds (the balance calls and gifts are paid from). */
    public int diamonds(String talkId) { synchronized (db) { return db.users.get(talkId).dia; } }

    public void setDiamonds(String talkId, int dia) { synchronized (db) { db.users.get(talkId).dia = dia; } }

    /** For tests only: a call order as the server keeps it (with its "end" once ended), or null. */
    public String call(String orderNo) { synchronized (db) { JsonObject c = db.calls.get(orderNo); return c == null ? null : c.toString(); } }

    /** For tests only: the reports (of users and of moments) the server received, as sent. */
    public String reports() { synchronized (db) { return db.reports.toString(); } }

    /** The last verification code the server sent to any phone. */
    public String lastCode() { synchronized (db) { return db.lastSms; } }

    /** Whether a request is being answered or was answered in the last 100 ms. */
    public boolean busy() { return inFlight.get() > 0 || System.currentTimeMillis() - lastDone < 100; }

    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastDone;

    void on(H h, String... paths) { for (String p : paths) routes.put(p, h); }

    static void log(String s) { System.out.println("[server] " + s); }

    private void serve(HttpExchange x) throws IOException {
        inFlight.incrementAndGet();
        try { answer(x); } finally { lastDone = System.currentTimeMillis(); inFlight.decrementAndGet(); }
    }

    private void answer(HttpExchange x) throws IOException {
        Object out;
        try {
            Req r = new Req(x);
            String p = r.path;
            for (String pre : new String[]{"translate/", "worldtalk/", "ipjson/", "azure/"})
                if (p.startsWith(pre) && !routes.containsKey(p)) p = p.substring(pre.length());
            H h = routes.get(p);
            if (h == null && p.startsWith("cos/")) h = this::cos;
            if (h == null && p.startsWith("files/")) h = this::file;
            if (h == null) out = new Raw(404, "text/plain", ("no endpoint " + p).getBytes(StandardCharsets.UTF_8));
            else synchronized (db) { out = h.on(r); }
            if (!(out instanceof Raw)) out = answer(200, "ok", out);
        } catch (Fail f) {
            out = answer(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = answer(500, String.valueOf(e), null);
        }
        Raw raw = (Raw) out;
        x.getResponseHeaders().set("Content-Type", raw.type);
        x.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream o = x.getResponseBody()) { o.write(raw.body); }
    }

    static Raw answer(int code, String info, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("info", info);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return json(o);
    }

    static Raw json(JsonElement e) {
        return new Raw(200, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- files: the COS bucket stand-in and generated placeholder images ----

    private Object cos(Req r) {
        if (r.method.equals("PUT") || r.method.equals("POST")) {
            db.files.put(r.path, r.body);
            log("stored " + r.path + " (" + r.body.length + " bytes)");
            return new JsonObject();
        }
        byte[] b = db.files.get(r.path);
        if (b == null) return new Raw(404, "text/plain", new byte[0]);
        return new Raw(200, type(r.path), b);
    }

    private Object file(Req r) throws IOException {
        byte[] b = db.files.get(r.path);
        if (b == null && r.path.startsWith("files/seed/") && r.path.endsWith(".png")) {
            String n = r.path.substring(11, r.path.length() - 4);
            b = png(db.colorOf(n));
            db.files.put(r.path, b);
        }
        return b == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, type(r.path), b);
    }

    static String type(String p) {
        String q = p.toLowerCase(Locale.ROOT);
        if (q.endsWith(".png")) return "image/png";
        if (q.endsWith(".jpg") || q.endsWith(".jpeg")) return "image/jpeg";
        if (q.endsWith(".mp4")) return "video/mp4";
        if (q.endsWith(".aac") || q.endsWith(".m4a")) return "audio/aac";
        return "application/octet-stream";
    }

    String url(String path) { return base + path; }

    /** A small solid-colour placeholder with a lighter disc, as PNG bytes. */
    static byte[] png(int rgb) throws IOException {
        BufferedImage im = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 96, 96);
        g.setColor(new Color(rgb).brighter());
        g.fillOval(28, 16, 40, 40);
        g.fillOval(16, 60, 64, 50);
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        return o.toByteArray();
    }

    /** The digits drawn as seven-segment figures (no fonts needed), as PNG bytes. */
    static byte[] captcha(String digits) throws IOException {
        int[] seg = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};
        int[][] r = {{4, 0, 16, 4}, {20, 4, 4, 16}, {20, 24, 4, 16}, {4, 40, 16, 4}, {0, 24, 4, 16}, {0, 4, 4, 16}, {4, 20, 16, 4}};
        BufferedImage im = new BufferedImage(30 * digits.length() + 10, 56, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, im.getWidth(), im.getHeight());
        g.setColor(new Color(0x33, 0x33, 0x88));
        for (int i = 0; i < digits.length(); i++) {
            int m = seg[digits.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) if ((m >> s & 1) != 0) g.fillRect(8 + 30 * i + r[s][0], 6 + r[s][1], r[s][2], r[s][3]);
        }
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        return o.toByteArray();
    }

    // ---- one request ----

    static final class Req {
        final HttpExchange x;
        final String method, path;
        final Map<String, String> q = new HashMap<>();
        JsonObject j = new JsonObject();
        final byte[] body;
        Db.User me;

        Req(HttpExchange x) throws IOException {
            this.x = x;
            method = x.getRequestMethod();
            path = x.getRequestURI().getPath().replaceAll("^/+", "");
            form(x.getRequestURI().getRawQuery());
            try (InputStream in = x.getRequestBody()) { body = in.readAllBytes(); }
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            String text = path.startsWith("cos/") ? "" : new String(body, StandardCharsets.UTF_8).trim();
            if (ct.contains("x-www-form-urlencoded")) form(text);
            else if (text.startsWith("{")) j = JsonParser.parseAny(text).getAsJsonObject();
            else if (text.startsWith("[")) j.add("", JsonParser.parseAny(text));
        }

        private void form(String s) throws UnsupportedEncodingException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        String h(String name) { return x.getRequestHeaders().getFirst(name); }

        JsonElement e(String k) {
            JsonElement v = j.get(k);
            if (v != null && !v.isJsonNull()) return v;
            String s = q.get(k);
            return s == null ? null : new JsonPrimitive(s);
        }

        String s(String k) {
            JsonElement v = e(k);
            return v == null ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }

        String s(String k, String def) { String v = s(k); return v == null ? def : v; }

        long l(String k, long def) {
            String v = s(k);
            if (v == null || v.isEmpty()) return def;
            try { return (long) Double.parseDouble(v); } catch (NumberFormatException n) { return def; }
        }

        int i(String k, int def) { return (int) l(k, def); }

        boolean has(String k) { return e(k) != null; }
    }

    /** Gson 2.8.5 has no static JsonParser.parseString. */
    static final class JsonParser {
        static JsonElement parseAny(String s) { return new com.google.gson.JsonParser().parse(s); }
    }
}
