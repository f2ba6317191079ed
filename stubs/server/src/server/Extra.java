// The backend stand-in's wallet, billing (orders stay unpaid), call, gift, chat, config and misc
// endpoints, the IM server of SETTINGS.md, and plain stand-ins for translation, ip lookup,
// WORLDTALK word lists and AZURE speech.
package server;

import com.google.gson.*;
import java.text.SimpleDateFormat;
import java.util.*;
import server.Db.User;
import server.Server.Fail;
import server.Server.H;
import server.Server.Req;
import static server.Api.arr;
import static server.Api.o;
import static server.Api.page;

final class Extra {
    private final Server s;
    private final Db db;

    private Extra(Server s) { this.s = s; this.db = s.db; }

    static void register(Server s) { new Extra(s).routes(); }

    private JsonObject keep(String listName, Req r) {
        JsonObject x = r.j.deepCopy();
        x.addProperty("talkId", db.auth(r).talkId);
        x.addProperty("createTime", System.currentTimeMillis());
        ("actions".equals(listName) ? db.actions : db.feedback).add(x);
        return new JsonObject();
    }

    private void routes() {
        // ---- config, versions, word lists ----
        s.on(r -> {
            int cur = db.config.get("serialNum").getAsInt();
            return o("serialNum", r.i("serialNum", -1) == cur ? 0 : cur, "appVersion", r.s("versionCode"), "config", db.config.get("apollo").toString());
        }, "imarry/query_project_config");
        s.on(r -> o("channel", db.config.get("version")), "imarry/query_system_version");
        s.on(r -> o("words", db.config.get("sensitiveWords")), "services/v1/get_sensitive_words");
        s.on(r -> o("words", db.config.get("chatWords")), "services/v1/get_chat_words");

        // ---- wallet, VIP, prices, orders (a billing stand-in: nothing is ever paid by itself) ----
        s.on(r -> { User u = db.auth(r); return o("wallet", o("chatNum", u.chatNum, "blueDia", u.dia)); }, "imarry/get_wallet");
        s.on(r -> {
            User u = db.auth(r);
            int v = db.vipLevel(u);
            return o("vip", o("vip", v, "expirationTime", v > 0 ? u.vipUntil : 0, "createTime", u.vipSince, "month", v > 0 ? (int) ((u.vipUntil - u.vipSince) / (30L * 86400000L)) : 0));
        }, "imarry/get_vip");
        s.on(r -> o("vipEntitlement", db.config.get("vipEntitlement")), "imarry/get_vip_entitlement");
        s.on(r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : db.config.getAsJsonArray("products"))
                if (e.getAsJsonObject().get("type").getAsInt() == r.i("type", 10) && !e.getAsJsonObject().has("upgrade")) a.add(e);
            return o("payPrices", a);
        }, "imarry/v2/query_pay_price");
        s.on(r -> o("prices", db.config.get("exposureProducts")), "imarry/query_product_list");
        s.on(r -> {
            User u = db.auth(r);
            JsonObject p = db.product(r.s("productCode", r.s("code", "")));
            String no = "NO" + System.currentTimeMillis() + db.hex(3);
            int payType = r.i("payType", 1);
            db.orders.put(no, o("id", no, "talkId", u.talkId, "code", p.get("code").getAsString(), "payType", payType, "orderType", r.i("orderType", p.get("orderType").getAsInt()),
                    "number", p.get("number"), "totalAmountUsd", p.get("usPrice").getAsString(), "createTime", System.currentTimeMillis(), "status", 0));
            Server.log("order " + no + " created for " + u.talkId + " (" + p.get("code").getAsString() + "), unpaid");
            if (payType == 6)
                return o("orderNo", no, "payRequest", o("appid", "stand-in", "partnerid", "stand-in", "prepayid", no, "noncestr", db.hex(8),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", db.hex(16)));
            return o("orderNo", no, "payRequest", "orderNo=" + no + "&product=" + p.get("code").getAsString() + "&amount=" + p.get("usPrice").getAsString());
        }, "imarry/pay_gateway");
        s.on(r -> {
            JsonObject order = db.orders.get(r.s("orderNo", ""));
            if (order == null || !order.get("talkId").getAsString().equals(db.auth(r).talkId)) throw new Fail(404, "No such order");
            throw new Fail(402, "The payment could not be confirmed; the order stays unpaid");
        }, "imarry/google_pay_result_call");
        s.on(r -> {
            JsonObject order = db.orders.get(r.s("orderNo", ""));
            if (order == null || !order.get("talkId").getAsString().equals(db.auth(r).talkId)) throw new Fail(404, "No such order");
            if (order.get("status").getAsInt() == 0) order.addProperty("status", 2);
            return new JsonObject();
        }, "imarry/update_pay_order_status");
        s.on(r -> {
            User u = db.auth(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : db.orders.values()) if (o.get("talkId").getAsString().equals(u.talkId)) l.add(0, o);
            return o("orders", arr(page(l, r.i("pageNum", 1), r.i("pageSize", 20))));
        }, "imarry/query_pay_order");
        s.on(r -> o("consultaionNum", db.auth(r).consult, "resultCode", 0), "imarry/get_consultation_num");
        s.on(r -> ledger(r, false), "imarry/query_consume_list");
        s.on(r -> ledger(r, true), "imarry/query_income_list");
        s.on(r -> keep("actions", r), "imarry/v2/inser_pay_action");
        s.on(r -> {
            User me = db.auth(r);
            long until = me.exposureUntil;
            return o("exposureData", o("talkId", me.talkId, "exposureTime", until, "createTime", until));
        }, "imarry/get_exposure_data");
        s.on(r -> {
            User me = db.auth(r);
            JsonObject p = null;
            for (JsonElement e : db.config.getAsJsonArray("exposureProducts")) if (e.getAsJsonObject().get("code").getAsString().equals(r.s("code"))) p = e.getAsJsonObject();
            if (p == null) throw new Fail(400, "Unknown product");
            db.charge(me, null, p.get("unitPrice").getAsInt(), 6, p.get("code").getAsString());
            me.exposureUntil = Math.max(me.exposureUntil, System.currentTimeMillis()) + p.get("time").getAsLong();
            return new JsonObject();
        }, "imarry/create_exposure_data");

        // ---- gifts, paid chat, calls ----
        s.on(r -> o("giftPrice", db.config.get("gifts")), "imarry/query_gift_price");
        s.on(r -> {
            User me = db.auth(r), u = other(me, r.s("anchorTalkId"));
            JsonObject g = null;
            for (JsonElement e : db.config.getAsJsonArray("gifts")) if (e.getAsJsonObject().get("code").getAsString().equals(r.s("productCode"))) g = e.getAsJsonObject();
            if (g == null) throw new Fail(400, "Unknown gift");
            int price = g.get("price").getAsInt();
            db.charge(me, u, price, 4, g.get("code").getAsString());
            return o("id", String.valueOf(++db.seq), "totalDia", price, "origDia", price, "blueDia", me.dia, "type", 3);
        }, "imarry/send_gift");
        s.on(r -> {
            User me = db.auth(r), u = other(me, r.s("receiveTalkId"));
            int v = db.vipLevel(me);
            JsonObject entitled = db.config.getAsJsonObject("vipEntitlement");
            // a regular user opens new chats while chats are left, a VIP up to its level's number a day
            if (me.chatMen.containsKey(u.talkId) || (v == 0 ? me.chatNum > 0 : chatsToday(me) < entitled.get(v == 1 ? "vipNumber" : "sVipNumber").getAsInt()))
                return o("type", 0, "title", "");
            if (v > 0) {
                // a VIP at its daily number: the upgrade offers for its level (type 3 VIP, 4 lifetime VIP)
                JsonObject a = o("type", v == 1 ? 3 : 4, "title", db.config.getAsJsonArray("vipNames").get(v).getAsString());
                int k = 0;
                for (JsonElement e : db.config.getAsJsonArray("products"))
                    if (e.getAsJsonObject().has("upgrade") && e.getAsJsonObject().getAsJsonArray("upgrade").contains(new JsonPrimitive(v))) a.add("price" + ++k, e);
                return a;
            }
            // a regular user with no chat left: the VIP offer first each day, then the chat card and a VIP plan
            String today = java.time.LocalDate.now().toString();
            if (!today.equals(me.offerDay)) {
                me.offerDay = today;
                return o("type", 1, "title", "Become a member to start new chats");
            }
            JsonObject vip = db.product("vip1").deepCopy();
            vip.add("chatNumber", entitled.get("vipNumber"));
            return o("type", 2, "title", "Get a chat card or VIP to keep chatting", "price1", db.product("chat10"), "price2", vip);
        }, "imarry/v3/query_chat_num");
        s.on(r -> {
            User me = db.auth(r), u = other(me, r.s("anchorTalkId"));
            int price = db.vipLevel(me) > 0 ? 0 : db.config.get("textChatDia").getAsInt();
            int status = 2;
            if (price > 0) {
                if (me.dia >= price) db.charge(me, u, price, 3, "text");
                else status = 1;
            }
            return o("orderNo", "CH" + ++db.seq, "status", status, "dia", status == 2 ? price : 0, "incomeDia", 0, "type", price > 0 && status == 2 ? 2 : 1);
        }, "imarry/createt_chat_order");
        s.on(r -> {
            User me = db.auth(r);
            String to = r.s("receiveTalkId");
            other(me, to);
            if (!me.chatMen.containsKey(to)) {
                me.dayChats = chatsToday(me) + 1;
                if (db.vipLevel(me) == 0 && me.chatNum > 0) me.chatNum--;
            }
            me.chatMen.remove(to);
            me.chatMen.put(to, o("talkId", to, "receiveTalkId", to, "name", r.s("name"), "headPortrait", r.s("headPortrait"), "country", r.s("country"),
                    "createTime", System.currentTimeMillis()));
            return new JsonObject();
        }, "imarry/v2/add_chat_man");
        s.on(r -> {
            User me = db.auth(r);
            List<JsonObject> l = new ArrayList<>(me.chatMen.values());
            Collections.reverse(l);
            l.removeIf(c -> db.users.containsKey(c.get("talkId").getAsString()) && db.blocked(me, db.users.get(c.get("talkId").getAsString())));
            return o("chanMans", arr(page(l, r.i("pageNum", 1), r.i("pageSize", 40))));
        }, "imarry/v2/query_chat_man");
        s.on(r -> call(r, true), "imarry/create_video_order");
        s.on(r -> call(r, false), "imarry/create_voice_order");
        s.on(r -> tokens(call(r.s("orderNo"))), "imarry/get_access_token");
        s.on(r -> {
            JsonObject c = call(r.s("orderNo"));
            if (c.get("status").getAsInt() == 1) {
                c.addProperty("status", 2);
                c.addProperty("connected", System.currentTimeMillis());
                Server.log("call " + c.get("orderNo").getAsString() + " connected");
            }
            return callView(c);
        }, "imarry/connect_video_order", "imarry/connect_voice_order");
        s.on(r -> {
            JsonObject c = call(r.s("orderNo"));
            if (c.get("status").getAsInt() < 3) c.addProperty("status", r.i("orderStatus", c.get("status").getAsInt()));
            return callView(c);
        }, "imarry/update_video_order_status");
        s.on(this::endCall, "imarry/end_video_order", "imarry/end_voice_order");
        s.on(r -> { JsonObject c = call(r.s("orderNo")); c.add("images", c.has("images") ? c.get("images") : new JsonArray()); c.getAsJsonArray("images").add(r.s("imageUrl", "")); return new JsonObject(); }, "imarry/add_video_image");
        s.on(r -> { User me = db.auth(r); me.info.addProperty("rotation", r.s("rotation", "")); return new JsonObject(); }, "imarry/update_chat_hot_spot");
        s.on(r -> o("type", 1, "json", o("agent_id", "agent-" + db.hex(6))), "imarry/v2/speech_to_text");
        s.on(r -> new JsonObject(), "imarry/v2/leave_speech_to_text");

        // ---- account misc ----
        s.on(r -> keep("feedback", r), "imarry/save_couple_back");
        s.on(r -> { User u = db.auth(r); keep("feedback", r); u.info.addProperty("anchorIdentStatus", 1); return new JsonObject(); }, "imarry/anchor_apply");
        s.on(r -> { User u = db.auth(r); u.appeal = o("auditStatus", 1, "reason", r.s("reason", "")); return new JsonObject(); }, "imarry/user_state");
        s.on(r -> {
            User u = db.auth(r);
            u.gone = true;
            db.byToken.remove(u.token);
            if (u.phoneKey != null) db.byPhone.remove(u.phoneKey);
            if (u.platformKey != null) db.byPlatform.remove(u.platformKey);
            Server.log("user " + u.talkId + " logged off");
            return new JsonObject();
        }, "imarry/user_logout");
        s.on(r -> { db.auth(r).device = r.j.deepCopy(); return new JsonObject(); }, "imarry/set_user_system");
        s.on(r -> { db.auth(r).ipJson = o("value", r.s("ipJson", "")); return new JsonObject(); }, "imarry/v2/user_ident_compel");

        // ---- the chat (IM) server of SETTINGS.md ----
        s.on(r -> o("userId", im(r.s("token")).talkId), "im/connect");
        s.on(r -> {
            User me = im(r.s("token"));
            String to = r.s("targetId", "");
            User u = db.users.get(to);
            if (u != null && u.blocks.containsKey(me.talkId)) throw new Fail(205, "You have been blacklisted by the other party");
            long now = System.currentTimeMillis();
            JsonObject m = o("id", ++db.seq, "uid", UUID.randomUUID().toString(), "senderId", me.talkId, "targetId", to,
                    "conversationType", r.s("conversationType", "PRIVATE"), "objectName", r.s("objectName", ""), "content", r.s("content", "{}"),
                    "pushContent", r.s("pushContent", ""), "sentTime", now);
            db.messages.add(m);
            return o("id", m.get("id"), "uid", m.get("uid"), "sentTime", now);
        }, "im/send");
        s.on(r -> {
            User me = im(r.s("token"));
            long after = r.l("after", 0);
            me.synced = Math.max(me.synced, after);
            JsonArray a = new JsonArray();
            for (JsonObject m : db.messages)
                if (m.get("id").getAsLong() > after && (m.get("senderId").getAsString().equals(me.talkId) || m.get("targetId").getAsString().equals(me.talkId))) {
                    JsonObject x = m.deepCopy();
                    x.remove("pushContent");
                    a.add(x);
                }
            return a;
        }, "im/sync");

        // ---- outside services: translation, ip lookup, speech ----
        s.on(r -> o("text", tr(r.s("sourceText", ""), r.s("targetLanguage", "en")), "translation", tr(r.s("sourceText", ""), r.s("targetLanguage", "en"))),
                "action/v1/query_translate_chat", "action/v2/query_translate_dynamic_state");
        s.on(r -> {
            JsonArray out = new JsonArray();
            JsonElement in = r.j.get("sourceTexts");
            if (in != null && in.isJsonArray()) for (JsonElement e : in.getAsJsonArray()) out.add(tr(e.getAsString(), r.s("targetLanguage", "en")));
            return o("texts", out);
        }, "action/v1/query_translate_array");
        s.on(r -> Server.json(o("ip", r.x.getRemoteAddress().getAddress().getHostAddress(), "pro", "", "city", "", "region", "", "addr", "loopback")), "ipJson.jsp");
        // Answers every request with a duration of 0 and an empty combinedPhrases list, ignoring
        // the audio sent, whereas Azure's transcription service returns the recognized phrases and
        // the audio's length in durationMilliseconds.
        s.on(r -> Server.json(o("durationMilliseconds", 0, "combinedPhrases", new JsonArray())), "speechtotext/transcriptions:transcribe");
    }

    /** The translation stand-in marks the text with its target language. */
    static String tr(String text, String lang) { return text.isEmpty() ? "" : "[" + lang + "] " + text; }

    /** The new chats the user opened today. */
    private static int chatsToday(User me) {
        String today = java.time.LocalDate.now().toString();
        if (!today.equals(me.chatDay)) {
            me.chatDay = today;
            me.dayChats = 0;
        }
        return me.dayChats;
    }

    private User im(String token) {
        User u = token == null ? null : db.byRy.get(token);
        if (u == null || u.gone) throw new Fail(401, "Unknown chat token");
        return u;
    }

    private User other(User me, String talkId) {
        User u = db.user(talkId);
        if (u.blocks.containsKey(me.talkId)) throw new Fail(205, "You have been blacklisted by the other party");
        return u;
    }

    private Object ledger(Req r, boolean income) {
        User u = db.auth(r);
        long from = r.l("beginTime", 0), to = r.l("endTime", 1);
        List<JsonObject> l = new ArrayList<>();
        Map<String, Integer> month = new LinkedHashMap<>(), day = new LinkedHashMap<>();
        SimpleDateFormat m = new SimpleDateFormat("yyyy-MM"), d = new SimpleDateFormat("yyyy-MM-dd");
        for (JsonObject e : u.ledger) {
            int dia = Integer.parseInt(e.get("totalDia").getAsString());
            long t = e.get("createTime").getAsLong();
            if (dia > 0 != income || t < from || to > 1 && t > to) continue;
            JsonObject x = e.deepCopy();
            x.addProperty("totalDia", String.valueOf(Math.abs(dia)));
            l.add(x);
            month.merge(m.format(new Date(t)), Math.abs(dia), Integer::sum);
            day.merge(d.format(new Date(t)), Math.abs(dia), Integer::sum);
        }
        List<JsonObject> ms = new ArrayList<>(), ds = new ArrayList<>();
        month.forEach((k, v) -> ms.add(o("time", k, "everyday", k, "totalDia", String.valueOf(v))));
        day.forEach((k, v) -> ds.add(o("time", k, "everyday", k, "totalDia", String.valueOf(v))));
        return o("inome", o("incomeDetails", arr(page(l, r.i("pageNum", 1), r.i("pageSize", 20))), "incomeMonth", arr(ms), "incomeToDays", arr(ds)));
    }

    private Object call(Req r, boolean video) {
        User me = db.auth(r), u = other(me, r.s("anchorTalkId"));
        if (u == me) throw new Fail(400, "You cannot call yourself");
        int price = db.config.get(video ? "videoPrice" : "voicePrice").getAsInt();
        if (me.dia < price) throw new Fail(132, "Not enough diamonds");
        String no = (video ? "V" : "A") + System.currentTimeMillis() + db.hex(2);
        JsonObject c = o("orderNo", no, "channelName", no, "token", db.hex(12), "talkId", me.talkId, "anchorTalkId", u.talkId,
                "video", video, "price", price, "status", 1, "created", System.currentTimeMillis());
        db.calls.put(no, c);
        Server.log((video ? "video" : "voice") + " call " + no + " from " + me.talkId + " (" + me.s("name") + ") to " + u.talkId + " (" + u.s("name") + ")");
        return tokens(c);
    }

    private JsonObject call(String orderNo) {
        JsonObject c = orderNo == null ? null : db.calls.get(orderNo);
        // Between two ordinary users the app names the call by the caller's and the callee's talkIds joined: the latest such call.
        if (c == null && orderNo != null) for (JsonObject x : db.calls.values())
            if (orderNo.equals(x.get("talkId").getAsString() + x.get("anchorTalkId").getAsString()) && (c == null || x.get("created").getAsLong() > c.get("created").getAsLong())) c = x;
        if (c == null) throw new Fail(404, "No such call");
        return c;
    }

    private static JsonObject tokens(JsonObject c) {
        JsonObject t = o("channelName", c.get("channelName"), "token", c.get("token"), "orderNum", c.get("orderNo"));
        return o("accessToken", t, "channelInfo", t);
    }

    private JsonObject callView(JsonObject c) {
        User u = db.users.get(c.get("anchorTalkId").getAsString());
        boolean video = c.get("video").getAsBoolean();
        return o("orderNum", c.get("orderNo"), "orderNo", c.get("orderNo"), "channelName", c.get("channelName"), "token", c.get("token"),
                "talkId", c.get("talkId"), "anchorTalkId", u.talkId, "name", u.s("name"), "headPortrait", u.s("headPortrait"), "portrait", u.s("headPortrait"),
                "country", u.s("country"), "language", u.s("language"), "userType", u.i("userType"), "objectType", video ? "videoCall" : "audioCall",
                video ? "videoPrice" : "voicePrice", c.get("price"), "orderPrice", c.get("price"));
    }

    private Object endCall(Req r) {
        JsonObject c = call(r.s("orderNo"));
        if (!c.has("end")) {
            c.add("end", endOf(c, r));
            JsonObject e = c.getAsJsonObject("end");
            Server.log("call " + c.get("orderNo").getAsString() + " ended: " + e.get("time").getAsString() + ", " + e.get("totalDia").getAsInt() + " diamonds paid");
        }
        JsonObject view = c.getAsJsonObject("end").deepCopy();
        // the caller pays and sees the cost (type 1), the host sees her revenue (type 2)
        view.addProperty("type", c.get("talkId").getAsString().equals(db.auth(r).talkId) ? 1 : 2);
        return view;
    }

    private JsonObject endOf(JsonObject c, Req r) {
        // from the connect, else the length the app timed (talkTime, ms)
        long secs = c.has("connected") ? Math.max(0, (System.currentTimeMillis() - c.get("connected").getAsLong()) / 1000) : Math.max(0, r.l("talkTime", 0) / 1000);
        int minutes = (int) ((secs + 59) / 60), price = c.get("price").getAsInt();
        User caller = db.users.get(c.get("talkId").getAsString()), anchor = db.users.get(c.get("anchorTalkId").getAsString());
        int due = Math.min(minutes * price, caller.dia / Math.max(price, 1) * price);
        String time = String.format("%02d:%02d", secs / 60, secs % 60);
        db.charge(caller, anchor, due, c.get("video").getAsBoolean() ? 1 : 2, c.get("orderNo").getAsString());
        // the call's records carry its length, which the app shows beside a call
        for (User x : new User[]{caller, anchor}) for (JsonObject l : x.ledger) if (l.get("productCode").getAsString().equals(c.get("orderNo").getAsString())) l.addProperty("time", time);
        c.addProperty("status", 3);
        JsonObject end = o("id", c.get("orderNo"), "totalDia", due, "origDia", due, "incomePrice", due * db.config.get("incomePercent").getAsInt() / 100,
                "blueDia", due, "talkTime", secs * 1000, "time", time);
        return end;
    }
}
