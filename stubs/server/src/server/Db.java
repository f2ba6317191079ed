// State of the backend stand-in: users, codes, moments, orders, messages and files, in memory.
package server;

import com.google.gson.*;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;

final class Db {
    static final class User {
        final JsonObject info = new JsonObject();
        String talkId, token, ryToken, sign, password, phoneKey, platformKey, chatDay, offerDay;
        int step, dia, chatNum, consult, vip, dayChats;
        long vipUntil, vipSince, exposureUntil, created, synced;
        boolean gone;
        JsonArray labels = new JsonArray();
        final JsonArray custom = new JsonArray();
        JsonObject mate = new JsonObject(), exp = new JsonObject(), contact, appeal, device, ipJson, banned;
        final Map<String, JsonObject> idents = new LinkedHashMap<>();
        final List<JsonObject> images = new ArrayList<>(), notices = new ArrayList<>(), lauds = new ArrayList<>(),
                comments = new ArrayList<>(), ledger = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>();
        final Map<String, Long> blocks = new LinkedHashMap<>(), likes = new LinkedHashMap<>(), visited = new LinkedHashMap<>();
        final Map<String, JsonObject> chatMen = new LinkedHashMap<>();

        String s(String k) { JsonElement e = info.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
        int i(String k) { JsonElement e = info.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }
    }

    static final class Code { String sms, image; long until; int fails; }

    final Server srv;
    final SecureRandom rnd = new SecureRandom();
    final JsonObject config;
    final JsonArray labels;
    final Map<String, User> users = new LinkedHashMap<>(), byToken = new HashMap<>(), byRy = new HashMap<>(),
            byPhone = new HashMap<>(), byPlatform = new HashMap<>(), byDevice = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final List<JsonObject> moments = new ArrayList<>(), declarations = new ArrayList<>(), reports = new ArrayList<>(),
            feedback = new ArrayList<>(), actions = new ArrayList<>(), messages = new ArrayList<>();
    final Map<Long, Set<String>> momentLikes = new HashMap<>();
    final Map<Long, List<JsonObject>> momentComments = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>(), calls = new HashMap<>(), contactRequests = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> colors = new HashMap<>();
    long seq = 1000, talkSeq = 30000;
    String lastSms;

    Db(Server srv, Path dir) throws IOException {
        this.srv = srv;
        config = read(dir.resolve("config.json")).getAsJsonObject();
        labels = read(dir.resolve("labels.json")).getAsJsonArray();
        long now = System.currentTimeMillis();
        int n = 0;
        for (JsonElement e : read(dir.resolve("users.json")).getAsJsonArray()) seed(e.getAsJsonObject(), now - 60000L * ++n);
    }

    static JsonElement read(Path p) throws IOException {
        return Server.JsonParser.parseAny(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
    }

    private void seed(JsonObject d, long weight) {
        User u = newUser(d.get("talkId").getAsString());
        u.step = d.has("official") ? 0 : 9;
        if (d.has("phone")) {
            // a seed account one signs in to with its phone and password
            u.phoneKey = Api.digits(d.get("phone").getAsString());
            byPhone.put(u.phoneKey, u);
            u.info.addProperty("phone", u.phoneKey);
            u.info.addProperty("nationCode", d.has("nationCode") ? d.get("nationCode").getAsString() : "1");
        }
        if (d.has("password")) u.password = d.get("password").getAsString();
        if (d.has("contact")) {
            // contact details as create_link_man keeps them
            u.contact = d.getAsJsonObject("contact").deepCopy();
            u.contact.addProperty("talkId", u.talkId);
            u.contact.addProperty("status", 4);
        }
        for (String k : new String[]{"name", "sex", "height", "weight", "country", "language", "address", "hometownAddress", "profession",
                "education", "yearIncome", "maritalStatus", "expectMarryTime", "bloodType", "introduce", "vip", "identStatus", "userType"})
            if (d.has(k)) u.info.add(k, d.get(k));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -d.get("age").getAsInt());
        u.info.addProperty("birthday", c.getTimeInMillis());
        u.info.addProperty("statisticalWeight", weight);
        u.info.addProperty("headIdentStatus", u.i("identStatus") == 2 ? 2 : 0);
        u.vip = u.i("vip");
        if (u.vip > 0) u.vipUntil = weight + 180L * 86400000L;
        colors.put(u.talkId, Integer.parseInt(d.get("color").getAsString(), 16));
        String head = srv.url("files/seed/" + u.talkId + ".png");
        u.info.addProperty("headPortrait", head);
        u.info.addProperty("headPortraitThumb", head);
        for (int i = 1; i <= d.get("photos").getAsInt(); i++) u.images.add(image(u, srv.url("files/seed/" + u.talkId + "_" + i + ".png"), i));
        StringBuilder interest = new StringBuilder();
        for (JsonElement l : d.getAsJsonArray("labels")) { u.labels.add(label(l.getAsString())); interest.append(l.getAsString()).append(','); }
        u.info.addProperty("interest", interest.toString());
        u.exp.addProperty("introduction", u.s("introduce"));
        if (d.has("family")) u.exp.add("family", d.get("family"));
        if (d.has("requirement")) { u.exp.add("requirement", d.get("requirement")); u.mate.add("requirement", d.get("requirement")); }
        u.exp.addProperty("language", u.s("language"));
        u.mate.addProperty("ageType", 1);
        u.mate.addProperty("talkId", u.talkId);
        if (d.has("declaration")) {
            JsonObject dec = new JsonObject();
            dec.addProperty("introduce", d.get("declaration").getAsString());
            declare(u, dec);
        }
        int k = 0;
        if (d.has("moments")) for (JsonElement m : d.getAsJsonArray("moments")) {
            JsonObject mo = m.getAsJsonObject(), req = new JsonObject();
            req.addProperty("content", mo.get("text").getAsString());
            JsonArray imgs = new JsonArray();
            for (int i = 1; i <= (mo.has("photos") ? mo.get("photos").getAsInt() : 0); i++)
                imgs.add(image(u, srv.url("files/seed/" + u.talkId + "_m" + ++k + ".png"), i));
            req.add("images", imgs);
            post(u, req, weight - 3600000L * k);
        }
        u.created = weight;
        if (d.has("banned")) ban(u, d.get("banned").getAsString(), d.has("banDays") ? d.get("banDays").getAsInt() : 7);
    }

    /** Bans a user for some days, as the service's moderators do: the user's sign-ins answer with the ban. */
    void ban(User u, String reason, int days) {
        long now = System.currentTimeMillis();
        u.info.addProperty("punishStatus", 1);
        u.banned = Api.o("banStartTime", now, "banEndTime", now + days * 86400000L, "translateReason", reason, "punishStatus", 1);
    }

    int colorOf(String name) {
        String id = name.replaceAll("_.*", "");
        int c = colors.getOrDefault(id, 0x8899aa);
        int k = name.contains("_") ? name.hashCode() & 0x3f : 0;
        return c ^ (k << 8 | k);
    }

    // ---- users ----

    User newUser(String talkId) {
        User u = new User();
        u.talkId = talkId != null ? talkId : String.valueOf(++talkSeq);
        u.created = System.currentTimeMillis();
        u.info.addProperty("talkId", u.talkId);
        u.info.addProperty("status", 1);
        u.info.addProperty("userType", 1);
        u.info.addProperty("headIdentType", 1);
        // -1: not set, as the app reads it (the editor offers to fill it in)
        for (String k : new String[]{"education", "yearIncome", "bloodType"}) u.info.addProperty(k, -1);
        u.ryToken = "ry" + hex(16);
        u.sign = hex(8);
        JsonObject n = config.getAsJsonObject("newUser");
        u.dia = n.get("blueDia").getAsInt();
        u.chatNum = n.get("chatNum").getAsInt();
        users.put(u.talkId, u);
        byRy.put(u.ryToken, u);
        return u;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    User auth(Server.Req r) {
        if (r.me != null) return r.me;
        String t = r.h("ut");
        User u = t == null ? null : byToken.get(t);
        if (u == null || u.gone) throw new Server.Fail(-2, "Please sign in again");
        return r.me = u;
    }

    User user(String talkId) {
        User u = talkId == null ? null : users.get(talkId);
        if (u == null || u.gone) throw new Server.Fail(404, "No such user");
        return u;
    }

    User signIn(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = hex(16);
        byToken.put(u.token, u);
        return u;
    }

    boolean blocked(User a, User b) { return a.blocks.containsKey(b.talkId) || b.blocks.containsKey(a.talkId); }

    /** Whether u may appear in a list that viewer sees (a banned user does not). */
    boolean shown(User viewer, User u) { return u != viewer && !u.gone && u.banned == null && u.step >= 9 && !blocked(viewer, u); }

    /** The UserBean of u as viewer sees it. */
    JsonObject view(User viewer, User u) {
        JsonObject o = u.info.deepCopy();
        o.addProperty("vip", vipLevel(u));
        o.addProperty("nickName", u.s("name"));
        o.addProperty("newName", u.s("name"));
        if (viewer != null && viewer != u) {
            o.remove("phone");
            o.addProperty("isBlock", (viewer.blocks.containsKey(u.talkId) ? 1 : 0) + (u.blocks.containsKey(viewer.talkId) ? 2 : 0));
            o.addProperty("isLove", viewer.likes.containsKey(u.talkId) ? 1 : 0);
        }
        o.addProperty("linkManPrice", config.get("linkManPrice").getAsInt());
        o.addProperty("videoPrice", config.get("videoPrice").getAsInt());
        return o;
    }

    int vipLevel(User u) { return u.vip > 0 && u.vipUntil > System.currentTimeMillis() ? u.vip : 0; }

    JsonObject label(String code) {
        for (JsonElement e : labels) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("code").getAsString().equals(code)) {
                JsonObject o = l.deepCopy();
                o.addProperty("labelCode", code);
                o.add("labelName", l.get("name"));
                o.addProperty("selectedStatus", 1);
                return o;
            }
        }
        throw new Server.Fail(400, "Unknown label " + code);
    }

    JsonObject image(User u, String url, int sort) {
        JsonObject i = new JsonObject();
        i.addProperty("id", ++seq);
        i.addProperty("url", url);
        i.addProperty("thumbnail", url);
        i.addProperty("type", 2);
        i.addProperty("width", 96);
        i.addProperty("height", 96);
        i.addProperty("sort", sort);
        i.addProperty("status", 2);
        i.addProperty("reviewState", 2);
        i.addProperty("talkId", u.talkId);
        return i;
    }

    // ---- moments, declarations, notices, money ----

    JsonObject post(User u, JsonObject req, long time) {
        JsonObject m = new JsonObject();
        long id = ++seq;
        m.addProperty("id", id);
        for (String k : new String[]{"talkId", "name", "headPortrait", "sex", "country", "language", "identStatus"}) if (u.info.has(k)) m.add(k, u.info.get(k));
        m.addProperty("vip", vipLevel(u));
        m.addProperty("content", req.has("content") ? req.get("content").getAsString() : "");
        m.addProperty("address", req.has("address") && !req.get("address").isJsonNull() ? req.get("address").getAsString() : "");
        JsonArray imgs = new JsonArray();
        if (req.has("images") && req.get("images").isJsonArray()) for (JsonElement e : req.getAsJsonArray("images")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.remove("localUrl");
            i.remove("localThumbnail");
            if (!i.has("id")) i.addProperty("id", ++seq);
            i.addProperty("dynamicId", id);
            imgs.add(i);
        }
        m.add("images", imgs);
        m.addProperty("type", req.has("type") ? req.get("type").getAsInt() : imgs.size() > 0 ? 2 : 1);
        m.addProperty("createTime", time);
        m.addProperty("auditStatus", 2);
        moments.add(0, m);
        moments.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        momentLikes.put(id, new LinkedHashSet<>());
        momentComments.put(id, new ArrayList<>());
        return m;
    }

    JsonObject moment(long id) {
        for (JsonObject m : moments) if (m.get("id").getAsLong() == id) return m;
        throw new Server.Fail(404, "No such moment");
    }

    JsonObject momentView(User viewer, JsonObject m) {
        JsonObject o = m.deepCopy();
        long id = m.get("id").getAsLong();
        o.addProperty("laudRealNum", momentLikes.get(id).size());
        o.addProperty("commentNum", momentComments.get(id).size());
        o.addProperty("isLike", viewer != null && momentLikes.get(id).contains(viewer.talkId));
        User a = users.get(m.get("talkId").getAsString());
        o.add("headPortrait", a.info.get("headPortrait"));
        o.add("name", a.info.get("name"));
        return o;
    }

    void declare(User u, JsonObject req) {
        declarations.removeIf(d -> d.get("talkId").getAsString().equals(u.talkId));
        JsonObject d = new JsonObject();
        d.addProperty("talkId", u.talkId);
        d.addProperty("introduce", req.get("introduce").getAsString());
        d.addProperty("language", u.s("language"));
        d.addProperty("createTime", System.currentTimeMillis());
        declarations.add(0, d);
    }

    void notice(User u, String title, String info) { notice(u, title, info, 1); }

    /** A system notice; infoType names the page the app opens when it is tapped (1 none). */
    void notice(User u, String title, String info, int infoType) {
        JsonObject n = new JsonObject();
        n.addProperty("id", ++seq);
        n.addProperty("title", title);
        n.addProperty("info", info);
        n.addProperty("type", 1);
        n.addProperty("infoType", infoType);
        n.addProperty("createTime", System.currentTimeMillis());
        u.notices.add(0, n);
        bump(u, "systemNum");
    }

    void bump(User u, String counter) { u.unread.merge(counter, 1, Integer::sum); }

    /** Moves diamonds from payer to payee (if any), with a ledger line on both sides; orderType as the app draws a record: 1 video call, 2 voice call, 3 paid message, 4 gift (5 contact, 6 boost are the stand-in's own). */
    void charge(User payer, User payee, int dia, int orderType, String item) {
        if (payer.dia < dia) throw new Server.Fail(132, "Not enough diamonds");
        payer.dia -= dia;
        payer.ledger.add(0, ledger(payee, -dia, orderType, item));
        if (payee != null && dia > 0) {
            int income = dia * config.get("incomePercent").getAsInt() / 100;
            payee.dia += income;
            payee.ledger.add(0, ledger(payer, income, orderType, item));
        }
    }

    private JsonObject ledger(User other, int dia, int orderType, String item) {
        JsonObject l = new JsonObject();
        l.addProperty("totalDia", String.valueOf(dia));
        l.addProperty("orderType", orderType);
        l.addProperty("productCode", item);
        l.addProperty("productNum", "1");
        l.addProperty("createTime", System.currentTimeMillis());
        if (other != null) {
            l.addProperty("talkId", other.talkId);
            l.addProperty("name", other.s("name"));
            l.addProperty("headPortrait", other.s("headPortrait"));
        }
        return l;
    }

    JsonObject product(String code) {
        for (JsonElement e : config.getAsJsonArray("products")) if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        throw new Server.Fail(400, "Unknown product " + code);
    }

    /** Only tests call this (through Server.markOrderPaid): applies what the order bought. */
    boolean markPaid(String orderNo) {
        JsonObject o = orders.get(orderNo);
        if (o == null || o.get("status").getAsInt() != 0) return false;
        o.addProperty("status", 1);
        User u = users.get(o.get("talkId").getAsString());
        JsonObject p = product(o.get("code").getAsString());
        int type = p.get("type").getAsInt(), number = p.get("number").getAsInt();
        if (type == 2) {
            long now = System.currentTimeMillis();
            if (vipLevel(u) == 0) { u.vipSince = now; u.vipUntil = now; }
            u.vip = 1;
            u.vipUntil += number * 86400000L;
        } else if (type == 3) u.chatNum += number;
        else u.dia += number;
        return true;
    }
}
