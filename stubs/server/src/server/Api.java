// The backend stand-in's account, profile, list, moment and notice endpoints (paths of ApiServier.kt
// and HomeApiService.kt on the SERVER domain).
package server;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;
import server.Db.User;
import server.Server.Fail;
import server.Server.H;
import server.Server.Req;

final class Api {
    private final Server s;
    private final Db db;

    private Api(Server s) { this.s = s; this.db = s.db; }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray arr(Collection<JsonObject> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }

    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("[^0-9]", ""); }

    /** Copies request values into target by specs "from[>to][:i|:l]"; absent values are skipped. */
    static void set(JsonObject target, Req r, String... specs) {
        for (String spec : specs) {
            String[] p = spec.split(":");
            String[] k = p[0].split(">");
            String to = k.length > 1 ? k[1] : k[0];
            if (!r.has(k[0])) continue;
            if (p.length > 1) target.addProperty(to, p[1].equals("i") ? (Number) r.i(k[0], 0) : (Number) r.l(k[0], 0));
            else target.addProperty(to, r.s(k[0]));
        }
    }

    void clean(String text) {
        if (text == null) return;
        String t = text.toLowerCase(Locale.ROOT);
        for (String w : db.config.get("sensitiveWords").getAsString().split(","))
            if (!w.trim().isEmpty() && t.contains(w.trim().toLowerCase(Locale.ROOT))) throw new Fail(400, "The text contains a word that is not allowed");
    }

    static void register(Server s) { new Api(s).routes(); }

    private void routes() {
        // ---- verification codes and sign-in ----
        s.on(r -> sendCode(r, false), "imarry/send_verify_code");
        s.on(r -> sendCode(r, true), "imarry/refresh_verify_code");
        s.on(r -> {
            Db.Code c = db.codes.get(codeKey(r));
            if (c != null && c.image != null) {
                if (!c.image.equals(r.s("verifyCode", "").trim())) { imageCode(c); throw new Fail(400, "Wrong image code"); }
                c.image = null;
                c.fails = 0;
                sms(r, c);
            } else checkCode(r, false);
            return new JsonObject();
        }, "imarry/verify_phone_check");
        s.on(r -> {
            checkCode(r, true);
            String phone = digits(r.s("phone"));
            User u = db.byPhone.get(phone);
            if (u == null) {
                u = db.newUser(null);
                u.step = 1;
                u.phoneKey = phone;
                u.info.addProperty("phone", phone);
                u.info.addProperty("nationCode", digits(r.s("nationCode")));
                u.info.addProperty("country", nonEmpty(r.h("country"), "US"));
                u.info.addProperty("language", nonEmpty(r.h("language"), "en"));
                db.byPhone.put(phone, u);
                Server.log("new user " + u.talkId + " for phone " + phone);
            }
            return login(db.signIn(u));
        }, "imarry/v2/login");
        s.on(r -> {
            User u = db.byPhone.get(digits(r.s("phone")));
            if (u == null || u.gone || u.password == null || !u.password.equals(r.s("password"))) throw new Fail(400, "Wrong phone number or password");
            return login(db.signIn(u));
        }, "imarry/login_password");
        s.on(r -> {
            checkCode(r, true);
            User u = db.byPhone.get(digits(r.s("phone")));
            if (u == null || u.gone) throw new Fail(404, "No account uses this phone number");
            db.byDevice.put(nonEmpty(r.h("imei"), ""), u);
            return new JsonObject();
        }, "imarry/v2/forgot_password");
        s.on(r -> {
            String t = r.h("ut");
            User u = db.byDevice.remove(nonEmpty(r.h("imei"), ""));
            if (u == null && t != null && db.byToken.containsKey(t)) u = db.auth(r);
            if (u == null) throw new Fail(-2, "Please sign in again");
            String p = r.s("password", "");
            if (p.length() < 6 || p.length() > 16) throw new Fail(400, "A password has 6 to 16 characters");
            u.password = p;
            return o("registerStep", u.step);
        }, "imarry/v2/set_password");
        s.on(r -> third(r.s("platform", r.s("type", "third")), r.s("uid", r.s("openId", r.s("token")))), "imarry/v2/third_login");
        s.on(r -> third("onekey", r.s("token")), "imarry/v2/onekey_login");
        s.on(r -> login(db.auth(r)), "imarry/v2/login_talkId");
        s.on(r -> {
            User u = db.auth(r);
            checkCode(r, true);
            String phone = digits(r.s("phone"));
            User other = db.byPhone.get(phone);
            if (other != null && other != u && !other.gone) throw new Fail(400, "This phone number belongs to another account");
            if (u.phoneKey != null) db.byPhone.remove(u.phoneKey);
            u.phoneKey = phone;
            db.byPhone.put(phone, u);
            u.info.addProperty("phone", phone);
            u.info.addProperty("nationCode", digits(r.s("nationCode")));
            if (u.step == 11 || u.step == 0) u.step = 1;
            return o("registerStep", u.step);
        }, "imarry/v2/bindPhone");
        s.on(r -> { throw new Fail(400, "One-click binding is not available; bind with an SMS code"); }, "imarry/onekey_binding");

        // ---- registration steps ----
        s.on(step(1, "sex:i", "birthday:l"), "imarry/v2/improve_user_info1");
        s.on(step(2, "Height>height:i", "Weight>weight:i", "height:i", "weight:i"), "imarry/v2/improve_user_info2");
        s.on(step(3, "country", "language"), "imarry/v2/improve_user_info3");
        s.on(step(4, "address", "profession", "language"), "imarry/v2/improve_user_info4");
        s.on(step(5, "expectMarryTime:i", "maritalStatus:i"), "imarry/v2/improve_user_info5");
        s.on(step(6, "m.weight:i", "m.height:i", "m.ageType:i"), "imarry/v2/improve_user_info6");
        s.on(step(7, "m.incomeType:i", "m.education:i"), "imarry/v2/improve_user_info7");
        s.on(r -> {
            User u = db.auth(r);
            if (u.step < 8) throw new Fail(400, "Finish the earlier registration steps first");
            String name = r.s("newName", r.s("name", "")).trim();
            if (name.isEmpty()) throw new Fail(400, "Enter a name");
            clean(name);
            u.info.addProperty("name", name);
            String head = r.s("newHeadPortrait", r.s("headPortrait"));
            if (head == null || head.isEmpty()) head = s.url("files/seed/" + u.talkId + ".png");
            u.info.addProperty("headPortrait", head);
            u.info.addProperty("headPortraitThumb", r.s("newHeadPortraitThumb", head));
            u.info.add("newHeadPortrait", u.info.get("headPortrait"));
            u.info.add("newHeadPortraitThumb", u.info.get("headPortraitThumb"));
            if (u.step < 9) {
                u.step = 9;
                u.info.addProperty("statisticalWeight", System.currentTimeMillis());
                // infoType: the page the app opens for a notice (141 the profile editor, 111 the emotional manifesto)
                db.notice(u, "Emotional manifesto", "Tell others what you are looking for: write your emotional manifesto.", 111);
                db.notice(u, "Welcome", "Welcome, " + name + ". Complete your profile so others get to know you.", 141);
            }
            return login(u);
        }, "imarry/v2/improve_user_info8");
        s.on(r -> {
            User u = db.auth(r);
            if (r.has("newName")) { clean(r.s("newName")); u.info.addProperty("name", r.s("newName")); }
            set(u.info, r, "newHeadPortrait>headPortrait", "newHeadPortraitThumb>headPortraitThumb", "language");
            return new JsonObject();
        }, "imarry/perfect_user_info");

        // ---- profile edits ----
        s.on(upd("newHeadPortrait>headPortrait", "newHeadPortraitThumb>headPortraitThumb", "newHeadPortrait", "newHeadPortraitThumb"), "imarry/update_head_portrait");
        s.on(r -> { clean(r.s("newName")); return upd("newName>name").on(r); }, "imarry/update_name");
        s.on(upd("hometownAddress"), "imarry/v2/updateHometownAddress");
        s.on(upd("address"), "imarry/updateAddress");
        s.on(upd("height:i"), "imarry/updateUserHeight");
        s.on(upd("weight:i"), "imarry/updateUserWeight");
        s.on(upd("language"), "imarry/updateLanguage");
        s.on(upd("antiHarassmentMode:i"), "imarry/update_anti_harassment_mode");
        s.on(upd("expectMarryTime:i"), "imarry/updateExpectMarryTime");
        s.on(upd("maritalStatus:i"), "imarry/updateMaritalStatus");
        s.on(upd("bloodType:i"), "imarry/updateBloodType");
        s.on(upd("birthday:l"), "imarry/updateUserBirthday");
        s.on(upd("education:i", "yearIncome:i"), "imarry/updateUserEducation");
        s.on(upd("yearIncome:i", "education:i"), "imarry/updateYearIncome");
        s.on(r -> { clean(r.s("profession")); return upd("profession").on(r); }, "imarry/updateUserProfession");
        s.on(upd("voice", "voiceText", "voice_time>voiceTime:l"), "imarry/update_user_voice");
        s.on(r -> { clean(r.s("content")); User u = db.auth(r); set(u.info, r, "content>sayHiContent"); u.info.addProperty("sayHistatus", 1); return new JsonObject(); }, "imarry/insert_say_hi");
        s.on(r -> { User u = db.auth(r); clean(r.s("introduce")); set(u.info, r, "introduce"); set(u.exp, r, "introduce>introduction"); u.exp.add("language", u.info.get("language")); return new JsonObject(); }, "imarry/v2/update_introduce1");
        s.on(r -> { User u = db.auth(r); clean(r.s("family")); set(u.exp, r, "family"); return new JsonObject(); }, "imarry/v2/update_introduce2");
        s.on(r -> { User u = db.auth(r); clean(r.s("requirement")); set(u.exp, r, "requirement"); set(u.mate, r, "requirement"); return new JsonObject(); }, "imarry/v2/update_introduce3");
        s.on(r -> o("mateSelection", db.auth(r).mate), "imarry/get_mate_selection");
        s.on(r -> { User u = db.auth(r); u.mate = r.j.deepCopy(); u.mate.addProperty("talkId", u.talkId); return new JsonObject(); }, "imarry/add_mate_selection");
        s.on(r -> { User u = db.auth(r); clean(r.s("introduce")); db.declare(u, r.j); return new JsonObject(); }, "imarry/insert_declaration");
        s.on(r -> {
            User u = db.auth(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : db.declarations) {
                User a = db.users.get(d.get("talkId").getAsString());
                if (!db.shown(u, a) || r.has("sex") && a.i("sex") == r.i("sex", -1)) continue;
                JsonObject x = d.deepCopy();
                for (String k : new String[]{"name", "country", "headPortrait"}) x.add(k, a.info.get(k));
                x.addProperty("isSayHi", u.chatMen.containsKey(a.talkId));
                l.add(x);
            }
            return o("declarations", arr(page(l, r.i("pageNum", 1), r.i("pageSize", 10))));
        }, "imarry/query_declaration_list");

        // ---- labels ----
        s.on(r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : db.labels) a.add(db.label(e.getAsJsonObject().get("code").getAsString()));
            for (JsonElement e : a) e.getAsJsonObject().addProperty("selectedStatus", 0);
            return o("interests", a);
        }, "imarry/query_label_list");
        s.on(r -> {
            User u = db.auth(r);
            Set<String> mine = codes(u.labels);
            JsonArray a = new JsonArray();
            for (JsonElement e : u.custom) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                l.addProperty("selectedStatus", mine.contains(l.get("labelCode").getAsString()) ? 1 : 0);
                a.add(l);
            }
            return o("userLabels", a);
        }, "imarry/v2/query_label");
        s.on(r -> {
            User u = db.auth(r);
            String name = r.s("labelName", "").trim();
            if (name.isEmpty()) throw new Fail(400, "Enter a label");
            clean(name);
            String code = "u" + ++db.seq;
            JsonObject l = o("code", code, "name", name, "labelCode", code, "labelName", name, "type", 2, "selectedStatus", 0);
            u.custom.add(l);
            return l;
        }, "imarry/v2/insert_label");
        s.on(r -> {
            User u = db.auth(r);
            String code = r.s("labelCode");
            remove(u.custom, code);
            remove(u.labels, code);
            return new JsonObject();
        }, "imarry/v2/delete_label");
        s.on(r -> {
            User u = db.auth(r);
            JsonArray a = new JsonArray();
            StringBuilder interest = new StringBuilder();
            JsonElement in = r.j.get("userLabels");
            if (in != null && in.isJsonArray()) for (JsonElement e : in.getAsJsonArray()) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                String code = l.has("labelCode") ? l.get("labelCode").getAsString() : l.get("code").getAsString();
                l.addProperty("labelCode", code);
                l.addProperty("selectedStatus", 1);
                a.add(l);
                interest.append(code).append(',');
            }
            u.labels = a;
            u.info.addProperty("interest", interest.toString());
            return new JsonObject();
        }, "imarry/v2/insert_user_labels");

        // ---- album ----
        s.on(r -> {
            User u = r.has("othersTalkId") ? db.user(r.s("othersTalkId")) : r.has("talkId") ? db.user(r.s("talkId")) : db.auth(r);
            return o("talkId", u.talkId, "images", arr(page(u.images, r.i("pageNum", 1), r.i("pageSize", 40))));
        }, "imarry/query_image_user", "imarry/query_other_image_user");
        s.on(r -> {
            User u = db.auth(r);
            Set<String> ids = new HashSet<>(Arrays.asList(r.s("ids", "").split(",")));
            u.images.removeIf(i -> ids.contains(i.get("id").getAsString()));
            return o("talkId", u.talkId, "images", arr(u.images));
        }, "imarry/delete_image_users");
        s.on(r -> {
            User u = db.auth(r);
            JsonElement in = r.j.get("images");
            if (in != null && in.isJsonArray()) for (JsonElement e : in.getAsJsonArray()) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                if (!i.has("url")) continue;
                i.remove("localUrl");
                i.remove("localThumbnail");
                i.addProperty("id", ++db.seq);
                i.addProperty("talkId", u.talkId);
                i.addProperty("status", 2);
                i.addProperty("reviewState", 2);
                u.images.add(0, i);
            }
            return new JsonObject();
        }, "imarry/insert_image_users");

        // ---- people lists ----
        s.on(r -> o("homePages", arr(people(r, r.i("pageSize", 20), u -> matches(r, u)))), "imarry/v3/query_home_pages");
        s.on(r -> o("homePages", arr(people(r, r.i("pageSize", 20), u -> u.exposureUntil > System.currentTimeMillis()))), "imarry/query_exposure_home_pages");
        s.on(r -> {
            User me = db.auth(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : people(r, db.config.get("eliteSize").getAsInt(), u -> true)) l.add(elite(me, db.users.get(p.get("talkId").getAsString())));
            return o("eliteUsers", arr(l));
        }, "imarry/v3/get_elite_user");
        s.on(r -> {
            User me = db.auth(r);
            return o("users", arr(people(r, 9, u -> !me.chatMen.containsKey(u.talkId))));
        }, "imarry/say_hi_recommend", "imarry/v2/query_say_hi_users");
        s.on(r -> {
            User me = db.auth(r);
            User u = db.user(r.s("othersTalkId", me.talkId));
            if (u != me) {
                if (u.blocks.containsKey(me.talkId)) throw new Fail(205, "You have been blacklisted by the other party");
                me.visited.remove(u.talkId);
                me.visited.put(u.talkId, System.currentTimeMillis());
                db.bump(u, "visitantNum");
            }
            return elite(me, u);
        }, "imarry/v3/query_user_info");
        s.on(r -> elite(db.auth(r), db.auth(r)), "imarry/v2/query_contact_information");
        s.on(r -> {
            User me = db.auth(r), u = db.user(r.s("talkId"));
            JsonObject i = db.view(me, u);
            i.addProperty("isFriend", me.likes.containsKey(u.talkId) && u.likes.containsKey(me.talkId) ? 1 : 0);
            i.addProperty("isChat", me.chatMen.containsKey(u.talkId) ? 1 : 0);
            i.addProperty("voicePrice", db.config.get("voicePrice").getAsInt());
            return o("userIm", i);
        }, "imarry/query_user_im");

        // ---- likes, visitors, blacklist, reports ----
        s.on(r -> {
            User me = db.auth(r), u = db.user(r.s("matchingTalkId"));
            if (u.blocks.containsKey(me.talkId)) throw new Fail(205, "You have been blacklisted by the other party");
            if (u != me && me.likes.put(u.talkId, System.currentTimeMillis()) == null) {
                Server.log(me.talkId + " (" + me.s("name") + ") likes " + u.talkId + " (" + u.s("name") + ")");
                db.bump(u, "loveNum");
                if (u.likes.containsKey(me.talkId)) { db.bump(u, "mutualLoveNum"); db.bump(me, "mutualLoveNum"); }
            }
            return new JsonObject();
        }, "imarry/v3/saveLoveMe");
        s.on(r -> { db.auth(r).likes.remove(r.s("matchingTalkId")); return new JsonObject(); }, "imarry/cancelLoveMe");
        s.on(r -> {
            User me = db.auth(r);
            List<JsonObject> l = who(me, u -> u.likes.get(me.talkId));
            return o("userLikeLoves", arr(page(l, r.i("pageNum", 1), r.i("pageSize", 10))), "total", l.size());
        }, "imarry/v2/queryUserLikeLoves");
        s.on(r -> {
            // Tempted (LoveActivity): the users the signed-in user likes
            User me = db.auth(r);
            List<JsonObject> l = who(me, u -> me.likes.get(u.talkId));
            return o("userLikeLoves", arr(page(l, r.i("pageNum", 1), r.i("pageSize", 10))), "total", l.size());
        }, "imarry/queryUserLikeLoves");
        s.on(r -> {
            User me = db.auth(r);
            List<JsonObject> l = who(me, u -> u.likes.containsKey(me.talkId) ? me.likes.get(u.talkId) : null);
            return o("userLikeLoveMutuals", arr(page(l, r.i("pageNum", 1), r.i("pageSize", 10))), "total", l.size());
        }, "imarry/queryUserLikeLoveMutual");
        s.on(r -> {
            User me = db.auth(r);
            List<JsonObject> l = who(me, u -> me.likes.get(u.talkId));
            return o("userByLikeLoves", arr(page(l, r.i("pageNum", 1), r.i("pageSize", 10))), "total", l.size());
        }, "imarry/v2/queryUserByLikeLoves");
        s.on(r -> {
            User me = db.auth(r);
            List<JsonObject> l = who(me, u -> me.visited.get(u.talkId));
            return o("visitants", arr(page(l, r.i("pageNum", 1), r.i("pageSize", 10))), "total", l.size());
        }, "imarry/query_footprint_list");
        s.on(r -> {
            User me = db.auth(r);
            List<JsonObject> l = who(me, u -> u.visited.get(me.talkId));
            return o("visitants", arr(page(l, r.i("pageNum", 1), r.i("pageSize", 10))), "total", l.size());
        }, "imarry/v2/query_visitant_list");
        s.on(r -> {
            User me = db.auth(r);
            String other = r.s("black_talk_id", r.s("blackTalkId"));
            db.user(other);
            if (!other.equals(me.talkId)) me.blocks.put(other, System.currentTimeMillis());
            return new JsonObject();
        }, "imarry/save_black_list");
        s.on(r -> { db.auth(r).blocks.remove(r.s("black_talk_id", r.s("blackTalkId"))); return new JsonObject(); }, "imarry/cancel_black_list");
        s.on(r -> {
            User me = db.auth(r);
            List<JsonObject> l = new ArrayList<>();
            me.blocks.forEach((id, t) -> {
                User u = db.users.get(id);
                l.add(0, o("blackTalkId", id, "name", u.s("name"), "headPortrait", u.s("headPortrait"), "country", u.s("country"), "create_time", t, "type", 1));
            });
            return o("blackList", arr(page(l, r.i("pageNum", 1), r.i("pageSize", 10))));
        }, "imarry/query_black_list");
        s.on(r -> {
            User me = db.auth(r);
            User u = db.user(r.s("impeachTalkId"));
            JsonObject rep = r.j.deepCopy();
            rep.addProperty("talkId", me.talkId);
            rep.addProperty("createTime", System.currentTimeMillis());
            db.reports.add(rep);
            db.notice(me, "Report received", "Your report about " + u.s("name") + " was received and will be reviewed.");
            return new JsonObject();
        }, "imarry/save_impeach");

        // ---- moments ----
        s.on(r -> {
            User me = db.auth(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : db.moments) {
                User a = db.users.get(m.get("talkId").getAsString());
                if (a == me || db.shown(me, a)) l.add(m);
            }
            return o("dynamicStates", moments(me, page(l, r.i("pageNum", 1), r.i("pageSize", 10))));
        }, "imarry/v2/queryDynamicStates");
        s.on(r -> {
            User me = db.auth(r), a = db.user(r.s("othersTalkId", me.talkId));
            if (a != me && db.blocked(me, a)) return o("dynamicStates", new JsonArray());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : db.moments) if (m.get("talkId").getAsString().equals(a.talkId)) l.add(m);
            return o("dynamicStates", moments(me, page(l, r.i("pageNum", 1), r.i("pageSize", 10))));
        }, "imarry/queryDynamicStatesById");
        s.on(r -> {
            User me = db.auth(r);
            JsonObject m = db.moment(r.l("id", 0));
            if (db.blocked(me, db.users.get(m.get("talkId").getAsString()))) throw new Fail(205, "You have been blacklisted by the other party");
            return o("dynamicStates", db.momentView(me, m));
        }, "imarry/getDynamicStatesById");
        s.on(r -> {
            User me = db.auth(r);
            clean(r.s("content"));
            if (r.s("content", "").trim().isEmpty() && !r.j.has("images")) throw new Fail(400, "Write something or add a picture");
            db.post(me, r.j, System.currentTimeMillis());
            return new JsonObject();
        }, "imarry/insertDynamicState");
        s.on(r -> {
            User me = db.auth(r);
            JsonObject m = db.moment(r.l("dynamicId", r.l("id", 0)));
            if (!m.get("talkId").getAsString().equals(me.talkId)) throw new Fail(403, "Only the author can delete a moment");
            db.moments.remove(m);
            return new JsonObject();
        }, "imarry/delete_dynamic_state");
        s.on(r -> {
            User me = db.auth(r);
            JsonObject m = db.moment(r.l("dynamicId", 0));
            User a = db.users.get(m.get("talkId").getAsString());
            if (db.blocked(me, a)) throw new Fail(205, "You have been blacklisted by the other party");
            if (db.momentLikes.get(m.get("id").getAsLong()).add(me.talkId) && a != me) {
                a.lauds.add(0, notice(me, m, 1, m.get("content").getAsString()));
                db.bump(a, "laudNum");
            }
            return new JsonObject();
        }, "imarry/update_dynamic_laud_num");
        s.on(r -> {
            User me = db.auth(r);
            JsonObject m = db.moment(r.l("dynamicId", 0));
            User a = db.users.get(m.get("talkId").getAsString());
            if (db.blocked(me, a)) throw new Fail(205, "You have been blacklisted by the other party");
            String content = r.s("content", "").trim();
            if (content.isEmpty()) throw new Fail(400, "Write a comment");
            clean(content);
            List<JsonObject> all = db.momentComments.get(m.get("id").getAsLong());
            long to = r.l("receiveCommentId", 0), root = 0;
            JsonObject parent = null;
            for (JsonObject c : all) if (c.get("id").getAsLong() == to) parent = c;
            if (parent != null) root = parent.get("rootId").getAsLong() == 0 ? to : parent.get("rootId").getAsLong();
            JsonObject c = o("id", ++db.seq, "dynamicId", m.get("id"), "talkId", me.talkId, "content", content, "level", root == 0 ? 1 : 2,
                    "createTime", System.currentTimeMillis(), "status", 1, "rootId", root);
            if (parent != null) {
                User p = db.users.get(parent.get("talkId").getAsString());
                c.addProperty("receiveCommentId", to);
                c.addProperty("receiveTalkId", p.talkId);
                c.add("receiveContent", parent.get("content"));
                // the app shows type 2 as "Replied to your comment"
                if (p != me) { p.comments.add(0, notice(me, m, 2, content)); db.bump(p, "commentNum"); }
            }
            all.add(c);
            // type 1, "Commented on your moment", unless the author was just told of a reply to their own comment
            boolean toldAuthor = parent != null && parent.get("talkId").getAsString().equals(a.talkId);
            if (a != me && !toldAuthor) { a.comments.add(0, notice(me, m, 1, content)); db.bump(a, "commentNum"); }
            return new JsonObject();
        }, "imarry/save_dynamic_state_comment");
        s.on(r -> {
            User me = db.auth(r);
            List<JsonObject> all = db.momentComments.get(db.moment(r.l("dynamicId", 0)).get("id").getAsLong());
            long parent = r.i("level", 1) == 2 ? r.l("commentId", 0) : 0;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : all) if (c.get("rootId").getAsLong() == parent && !db.blocked(me, db.users.get(c.get("talkId").getAsString()))) l.add(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : page(l, r.i("pageNum", 1), r.i("pageSize", 10))) {
                JsonObject x = comment(c);
                if (parent == 0) {
                    List<JsonObject> replies = new ArrayList<>();
                    for (JsonObject rc : all) if (rc.get("rootId").getAsLong() == c.get("id").getAsLong()) replies.add(rc);
                    JsonArray first = new JsonArray();
                    for (JsonObject rc : page(replies, 1, 2)) first.add(comment(rc));
                    x.add("comments", first);
                    x.addProperty("commentNum", replies.size());
                }
                out.add(x);
            }
            return o("comments", arr(out));
        }, "imarry/queryDynamicComment");

        // ---- notices and unread counts ----
        s.on(r -> {
            User me = db.auth(r);
            int n = r.i("pageNum", 1), size = r.i("pageSize", 20);
            return o("messages", arr(page(me.notices, n, size)), "nextPage", n * size < me.notices.size() ? n + 1 : 0);
        }, "imarry/query_message_list");
        s.on(r -> o("dynamicInfos", arr(page(db.auth(r).lauds, r.i("pageNum", 1), r.i("pageSize", 20)))), "imarry/query_dynamic_laud_info");
        s.on(r -> o("dynamicInfos", arr(page(db.auth(r).comments, r.i("pageNum", 1), r.i("pageSize", 20)))), "imarry/query_dynamic_commment_info");
        s.on(r -> {
            User me = db.auth(r);
            JsonObject n = new JsonObject();
            for (String k : new String[]{"laudNum", "mutualLoveNum", "commentNum", "visitantNum", "loveNum", "systemNum"}) n.addProperty(k, me.unread.getOrDefault(k, 0));
            return o("infoNum", n);
        }, "imarry/query_user_message_num");
        s.on(r -> { db.auth(r).unread.remove(r.s("infoName", "")); return new JsonObject(); }, "imarry/empty_read_num");

        // ---- certifications ----
        s.on(ident("realName", 1, "identStatus"), "imarry/v2/user_ident");
        s.on(ident("head", 4, "headIdentStatus"), "imarry/user_head_ident");
        s.on(ident("education", 1, null), "imarry/v2/education_ident");
        s.on(ident("house", 1, null), "imarry/v2/add_house_ident");
        s.on(ident("car", 1, null), "imarry/v2/car_ident");
        s.on(r -> {
            User me = db.auth(r), u = r.has("talkId") ? db.user(r.s("talkId")) : me;
            return idents(u, u == me);
        }, "imarry/get_ident_info", "imarry/v2/get_head_ident", "imarry/v2/get_real_name_ident", "imarry/v2/get_houser_ident",
                "imarry/v2/get_car_ident", "imarry/v2/get_education_ident");

        // ---- contact exchange ----
        s.on(r -> {
            User me = db.auth(r);
            String contact = r.s("contact", "").trim();
            if (contact.isEmpty()) throw new Fail(400, "Enter your contact details");
            me.contact = o("talkId", me.talkId, "contact", contact, "type", r.s("type", ""), "status", 4);
            return new JsonObject();
        }, "imarry/v2/create_link_man");
        s.on(r -> {
            User me = db.auth(r), u = db.user(r.s("tradeTalkId"));
            if (u.blocks.containsKey(me.talkId)) throw new Fail(205, "You have been blacklisted by the other party");
            if (me.contact == null) throw new Fail(400, "Add your own contact details first");
            if (u.contact == null) throw new Fail(400, "This user has no contact details to exchange");
            JsonObject req = db.contactRequests.get(me.talkId + ">" + u.talkId);
            if (req != null && req.get("status").getAsInt() != 3) return new JsonObject();
            db.charge(me, u, db.config.get("linkManPrice").getAsInt(), 5, "contact");
            db.contactRequests.put(me.talkId + ">" + u.talkId, o("status", 2, "createTime", System.currentTimeMillis()));
            db.notice(u, "Contact exchange", me.s("name") + " would like to exchange contact details with you.");
            return new JsonObject();
        }, "imarry/v2/create_contact");
        s.on(r -> {
            User me = db.auth(r);
            JsonObject req = db.contactRequests.get(r.s("talkId") + ">" + me.talkId);
            if (req == null) throw new Fail(404, "No such request");
            req.addProperty("status", "2".equals(r.s("status")) ? 4 : 3);
            return new JsonObject();
        }, "imarry/v2/update_contact_application");
    }

    // ---- helpers ----

    private static String nonEmpty(String v, String def) { return v == null || v.isEmpty() ? def : v; }

    private String codeKey(Req r) { return digits(r.s("nationCode")) + " " + digits(r.s("phone")); }

    private Object sendCode(Req r, boolean refresh) throws Exception {
        if (digits(r.s("phone")).length() < 5) throw new Fail(400, "Enter a phone number");
        String key = codeKey(r);
        Db.Code c = db.codes.computeIfAbsent(key, k -> new Db.Code());
        JsonObject o = o("phone", r.s("phone"), "nationCode", r.s("nationCode"));
        if (c.image != null && refresh || c.fails >= 3) {
            imageCode(c);
            o.addProperty("verify_type", 3);
            o.addProperty("graphicCode", Base64.getEncoder().encodeToString(Server.captcha(c.image)));
            Server.log("image code for +" + key + ": " + c.image);
            return o;
        }
        sms(r, c);
        o.addProperty("verify_type", 1);
        return o;
    }

    private void imageCode(Db.Code c) { c.image = String.format("%04d", db.rnd.nextInt(10000)); }

    private void sms(Req r, Db.Code c) {
        c.sms = String.format("%06d", db.rnd.nextInt(1000000));
        c.until = System.currentTimeMillis() + 600000;
        db.lastSms = c.sms;
        Server.log("verification code for +" + codeKey(r) + ": " + c.sms);
    }

    private void checkCode(Req r, boolean use) {
        Db.Code c = db.codes.get(codeKey(r));
        if (c == null || c.sms == null || c.until < System.currentTimeMillis() || !c.sms.equals(r.s("verifyCode", "").trim())) {
            if (c != null) c.fails++;
            throw new Fail(400, "Wrong or expired verification code");
        }
        c.fails = 0;
        if (use) c.sms = null;
    }

    private JsonObject login(User u) {
        JsonObject o = o("token", u.token, "ryToken", u.ryToken, "sign", u.sign, "talkId", u.talkId, "registerStep", u.step);
        o.add("userInfo", db.view(u, u));
        if (u.banned != null) {
            o.add("banned", u.banned);
            if (u.appeal != null) o.add("userAppeal", u.appeal);
        }
        return o;
    }

    private Object third(String platform, String uid) {
        if (uid == null || uid.isEmpty()) throw new Fail(400, "Sign-in was not completed");
        User u = db.byPlatform.get(platform + ":" + uid);
        if (u == null || u.gone) {
            u = db.newUser(null);
            u.step = 11;
            u.platformKey = platform + ":" + uid;
            u.info.addProperty("country", "US");
            u.info.addProperty("language", "en");
            db.byPlatform.put(u.platformKey, u);
        }
        return login(db.signIn(u));
    }

    private H step(int n, String... specs) {
        return r -> {
            User u = db.auth(r);
            if (u.step < n && !(n == 1 && u.step == 0)) throw new Fail(400, "Finish the earlier registration steps first");
            for (String sp : specs) set(sp.startsWith("m.") ? u.mate : u.info, r, sp.startsWith("m.") ? sp.substring(2) : sp);
            u.mate.addProperty("talkId", u.talkId);
            if (n == 3) u.exp.add("language", u.info.get("language"));
            u.step = Math.max(u.step, n + 1);
            return o("registerStep", u.step);
        };
    }

    private H upd(String... specs) {
        return r -> {
            User u = db.auth(r);
            set(u.info, r, specs);
            StringBuilder saved = new StringBuilder();
            for (String spec : specs) {
                String[] k = spec.split(":")[0].split(">");
                String to = k.length > 1 ? k[1] : k[0];
                if (r.has(k[0]) && saved.indexOf(to + "=") < 0) saved.append(saved.length() > 0 ? ", " : "").append(to).append('=').append(u.s(to));
            }
            if (saved.length() > 0) Server.log(u.talkId + " (" + u.s("name") + ") saved " + saved);
            return new JsonObject();
        };
    }

    private static Set<String> codes(JsonArray a) {
        Set<String> c = new HashSet<>();
        for (JsonElement e : a) c.add(e.getAsJsonObject().get("labelCode").getAsString());
        return c;
    }

    private static void remove(JsonArray a, String code) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsJsonObject().get("labelCode").getAsString().equals(code)) a.remove(i);
    }

    /** Users shown to the caller, opposite sex first in weight order, from the statisticalWeight cursor on. */
    private List<JsonObject> people(Req r, int size, Predicate<User> keep) {
        User me = db.auth(r);
        long cursor = r.l("statisticalWeight", 0);
        Integer sex = r.has("sex") ? (Integer) r.i("sex", 0) : me.info.has("sex") ? me.i("sex") : null;
        List<User> l = new ArrayList<>();
        for (User u : db.users.values())
            if (db.shown(me, u) && (sex == null || u.i("sex") != sex) && (cursor <= 0 || u.info.get("statisticalWeight").getAsLong() < cursor) && keep.test(u)) l.add(u);
        l.sort((a, b) -> Long.compare(b.info.get("statisticalWeight").getAsLong(), a.info.get("statisticalWeight").getAsLong()));
        List<JsonObject> out = new ArrayList<>();
        for (User u : cursor > 0 ? l.subList(0, Math.min(size, l.size())) : page(l, r.i("pageNum", 1), size)) {
            JsonObject v = db.view(me, u);
            v.addProperty("isLogin", db.byToken.containsValue(u) ? 1 : 0);
            v.addProperty("orderPrice", db.config.get("videoPrice").getAsInt());
            out.add(v);
        }
        return out;
    }

    /** The conditional-search filters of the home list ("-1" or empty = any). */
    private boolean matches(Req r, User u) {
        long b = r.l("beginBirthday", 0), e = r.l("endBirthday", 0), born = u.info.has("birthday") ? u.info.get("birthday").getAsLong() : 0;
        if (b != 0 && e != 0 && (born < Math.min(b, e) || born > Math.max(b, e))) return false;
        // a height value h is 140 + h cm, as the app shows it; the search sends its slider's values the same way
        int h = u.i("height");
        if (r.has("beginHeight") && h < r.i("beginHeight", 0) || r.has("endHeight") && h > r.i("endHeight", 0)) return false;
        for (String k : new String[]{"education", "maritalStatus", "expectMarryTime", "yearIncome"})
            if (r.i(k, -1) != -1 && u.i(k) != r.i(k, -1)) return false;
        String country = r.s("country", "");
        if (!country.isEmpty() && !country.equals(u.s("country"))) return false;
        for (String k : new String[]{"address", "hometownAddress"}) {
            String v = r.s(k, "-1");
            if (!v.equals("-1") && !v.isEmpty() && !u.s(k).startsWith(v)) return false;
        }
        if (r.i("carStatus", -1) != -1 && !approved(u, "car")) return false;
        return r.i("houseStatus", -1) == -1 || approved(u, "house");
    }

    /** A certification's state as the app counts it: 0 none, 1 under review, 2 certified, 3 refused (the head check's pending 4 counts 1). */
    private static int identCount(User u, String kind) {
        JsonObject i = u.idents.get(kind);
        int st = i == null ? 0 : i.get("status").getAsInt();
        return st == 4 ? 1 : st;
    }

    private static boolean approved(User u, String kind) { JsonObject i = u.idents.get(kind); return i != null && i.get("status").getAsInt() == 2; }

    /** People u for whom time.apply(u) is not null, latest first, as UserLikeLoves.Data. */
    private List<JsonObject> who(User me, java.util.function.Function<User, Long> time) {
        List<JsonObject> l = new ArrayList<>();
        for (User u : db.users.values()) {
            Long t = time.apply(u);
            if (t == null || !db.shown(me, u)) continue;
            JsonObject v = db.view(me, u);
            v.addProperty("createTime", t);
            v.addProperty("label", u.s("interest"));
            l.add(v);
        }
        l.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return l;
    }

    JsonObject elite(User me, User u) {
        JsonObject o = o("userInfo", db.view(me, u), "images", arr(u.images), "userLabels", u.labels, "mateSelection", u.mate);
        JsonObject exp = u.exp.deepCopy();
        exp.add("language", u.info.get("language"));
        o.add("experienceInformation", exp);
        if (u.contact != null) {
            JsonObject c = u.contact.deepCopy();
            c.add("linkManPrice", db.config.get("linkManPrice"));
            if (me != u) {
                JsonObject req = db.contactRequests.get(me.talkId + ">" + u.talkId);
                int st = req == null ? 0 : req.get("status").getAsInt();
                c.addProperty("status", st);
                if (st != 4) c.remove("contact");
            }
            o.add("contactInformation", c);
        }
        JsonObject id = o("tailkid", u.talkId);
        for (String[] k : new String[][]{{"realName", "realNameCount"}, {"car", "carCount"}, {"education", "educationCount"}, {"house", "houseCount"}, {"head", "userHeadCount"}})
            id.addProperty(k[1], identCount(u, k[0]));
        o.add("userIdent", id);
        if (me == u) {
            JsonObject p = completeness(u);
            o.add("profileCompleteness", p);
            o.getAsJsonObject("userInfo").add("profileCompleteness", p.get("totalScore"));
        }
        List<JsonObject> ms = new ArrayList<>();
        for (JsonObject m : db.moments) if (m.get("talkId").getAsString().equals(u.talkId) && ms.size() < 3) ms.add(m);
        o.add("dynamicStates", moments(me, ms));
        return o;
    }

    private JsonObject completeness(User u) {
        String[] keys = {"name", "headPortrait", "birthday", "country", "address", "profession", "introduce", "voice", "hometownAddress"};
        int have = 0, all = keys.length + 4;
        for (String k : keys) if (!u.s(k).isEmpty()) have++;
        if (u.labels.size() > 0) have++;
        if (!u.images.isEmpty()) have++;
        if (u.contact != null) have++;
        if (u.exp.has("family")) have++;
        int total = 100 * have / all;
        int trust = 0;
        for (JsonObject i : u.idents.values()) if (i.get("status").getAsInt() == 2) trust += 10;
        int below = 0;
        for (User x : db.users.values()) if (x.images.size() + x.labels.size() <= u.images.size() + u.labels.size()) below++;
        return o("totalScore", total, "remainingScore", String.valueOf(100 - total), "exposureBoost", String.valueOf(1 + total / 25),
                "recommendBoost", String.valueOf(1 + total / 30), "replyRateBoost", total / 4 + "%", "trustBoost", trust + "%",
                "rankPercent", String.valueOf(100 * below / db.users.size()), "dynamicReplyRate", total / 5 + "%", "dynamicVisitRate", total / 5 + "%");
    }

    private JsonArray moments(User me, List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject m : l) a.add(db.momentView(me, m));
        return a;
    }

    private JsonObject notice(User from, JsonObject m, int type, String content) {
        JsonArray imgs = m.getAsJsonArray("images");
        String img = imgs.size() > 0 ? imgs.get(0).getAsJsonObject().get("url").getAsString() : "";
        return o("id", String.valueOf(++db.seq), "dynamicId", m.get("id").getAsString(), "talkId", from.talkId, "name", from.s("name"),
                "headPortrait", from.s("headPortrait"), "type", type, "dynamicType", m.get("type"), "content", content,
                "title", m.get("content").getAsString(), "imageUrl", img, "url", img,
                "createTime", System.currentTimeMillis(), "read", false);
    }

    private JsonObject comment(JsonObject c) {
        JsonObject x = c.deepCopy();
        User a = db.users.get(c.get("talkId").getAsString());
        for (String k : new String[]{"name", "headPortrait", "country"}) x.add(k, a.info.get(k));
        if (c.has("receiveTalkId")) {
            User p = db.users.get(c.get("receiveTalkId").getAsString());
            x.add("receiveName", p.info.get("name"));
            x.add("receiveHeadPortrait", p.info.get("headPortrait"));
        }
        x.remove("rootId");
        return x;
    }

    private H ident(String kind, int pending, String flag) {
        return r -> {
            User u = db.auth(r);
            JsonObject i = r.j.deepCopy();
            JsonObject old = u.idents.get(kind);
            if (old != null) { for (Map.Entry<String, JsonElement> e : i.entrySet()) old.add(e.getKey(), e.getValue()); i = old; }
            i.addProperty("status", pending);
            i.addProperty("talkId", u.talkId);
            i.addProperty("createTime", System.currentTimeMillis());
            u.idents.put(kind, i);
            if (flag != null) u.info.addProperty(flag, pending);
            db.notice(u, "Certification submitted", "Your " + kind + " certification was submitted and is waiting for review.");
            return new JsonObject();
        };
    }

    private JsonObject idents(User u, boolean self) {
        JsonObject o = new JsonObject();
        String[][] names = {{"realName", "realName", "userIdent", "realNameIdent"}, {"head", "headIdent", "userHeadIdent"},
                {"education", "educationIdent"}, {"car", "carIdent"}, {"house", "houseIdent", "houserIdent"}};
        for (String[] n : names) {
            JsonObject i = u.idents.get(n[0]);
            if (i == null || !self && i.get("status").getAsInt() != 2) continue;
            for (int k = 1; k < n.length; k++) o.add(n[k], i);
        }
        return o;
    }
}
