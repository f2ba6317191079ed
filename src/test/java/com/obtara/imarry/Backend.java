package com.obtara.imarry;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.AppManager;
import com.mp.imarry.bean.UserBean;
import com.mp.imarry.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Users that act on the backend stand-in over HTTP (the other side of the jobs), and the device's sign-in. */
public final class Backend {
    private static int phones;

    /** A new user registered through every step; returns the login answer (token, talkId, userInfo). */
    public static JsonObject register(String name, int sex) throws Exception {
        String phone = "5559" + System.nanoTime() % 100000 + ++phones;
        call("imarry/send_verify_code", "{\"phone\":\"" + phone + "\",\"nationCode\":\"1\"}", null);
        JsonObject login = call("imarry/v2/login", "{\"phone\":\"" + phone + "\",\"nationCode\":\"1\",\"verifyCode\":\""
                + AppDriver.server().lastCode() + "\"}", null);
        String ut = login.get("token").getAsString();
        call("imarry/v2/improve_user_info1", "{\"sex\":" + sex + ",\"birthday\":631152000000}", ut);
        call("imarry/v2/improve_user_info2", "{\"height\":6,\"weight\":3}", ut);
        call("imarry/v2/improve_user_info3", "{\"country\":\"US\",\"language\":\"en\"}", ut);
        call("imarry/v2/improve_user_info4", "{\"address\":\"2-4-1\",\"profession\":\"Engineer\"}", ut);
        call("imarry/v2/improve_user_info5", "{\"expectMarryTime\":1,\"maritalStatus\":0}", ut);
        call("imarry/v2/improve_user_info6", "{\"m\":{\"weight\":1,\"height\":1,\"ageType\":1}}", ut);
        call("imarry/v2/improve_user_info7", "{\"m\":{\"incomeType\":1,\"education\":1}}", ut);
        JsonObject done = call("imarry/v2/improve_user_info8", "{\"name\":\"" + name + "\"}", ut);
        done.addProperty("token", ut);
        return done;
    }

    /**
     * A new device: Robolectric keeps statics from test to test, so what a new process would not have is
     * dropped: the stored values (MMKV keeps its open stores in memory), the foreground activity the app
     * remembers, and the sign-in LoginTokenBean read into memory.
     */
    public static void newDevice() {
        MMKV.defaultMMKV().clearAll();
        AppManager.getAppManager().setCurrentActivity(null);
        LoginTokenBean t = LoginTokenBean.Companion.getInstance();
        t.setToken("");
        t.setRyToken("");
        t.setTalkId("");
        t.setRegisterStep(-1);
        t.setUserBean(null);
        t.setUserType(-1);
        t.setVip(-1);
        t.setAppLanguage("");
        t.setAppLanguageIndex(-3);
        t.setCountry("");
        t.setLanguage("");
        t.setPhone("");
        t.setChannel("");
        t.setUpdateVersionResponse(null);
        t.setSearchString("");
        // PictureSelector's double-tap guard keeps the last tap's time, a later one than a new test's clock
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -600);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a login on a new device as the app's sign-in does, so the start goes to home. */
    public static void signInOnDevice(JsonObject done) {
        newDevice();
        storeLogin(done);
    }

    /** Stores a login on this device as the app's sign-in does. */
    public static void storeLogin(JsonObject done) {
        LoginTokenBean bean = LoginTokenBean.Companion.getInstance();
        bean.setToken(done.get("token").getAsString());
        bean.setTalkId(done.get("talkId").getAsString());
        bean.setRyToken(done.get("ryToken").getAsString());
        bean.setRegisterStep(done.get("registerStep").getAsInt());
        UserBean user = new Gson().fromJson(done.get("userInfo"), UserBean.class);
        bean.setUserBean(user);
        bean.setCountry(user.getCountry());
        bean.setLanguage(user.getLanguage());
        bean.setUserName(user.getName());
        MmkvUtils.encode("FIRST", true);
    }

    /**
     * The other side of a chat: the seed user with this name sends the text to the signed-in user through the
     * stand-in's IM endpoint, as that user's device does; returns once the app has taken it in.
     */
    public static String say(AppDriver app, String name, String text) throws Exception {
        String from = AppDriver.server().talkIdOf(name), to = signedIn();
        if (from == null) throw new AssertionError("no user named " + name + " on the backend");
        JsonObject c = new JsonObject();
        c.addProperty("content", text);
        awaitTakenIn(app, to, imSend(from, to, "RC:TxtMsg", c.toString()));
        return name + " (" + from + ") sent \"" + text + "\" to " + to;
    }

    /**
     * The other side of a call: the called user's device accepts the call the signed-in user is placing (its
     * accept command through the IM endpoint), then joins the call's channel, and leaves it when the caller
     * does.
     */
    public static String answer(AppDriver app) throws Exception {
        app.settle();
        String me = signedIn();
        com.mp.imarry.bean.VideoOrderBean order = com.mp.imarry.im.video.VideoManager.getVideoManager().getOrderBean();
        String channel = order == null ? null : order.getChannelName();
        if (channel == null || channel.isEmpty()) throw new AssertionError("no call is being placed");
        String callee = null;
        String call = AppDriver.server().activeCall(me);
        if (call != null) {
            JsonObject c = new JsonParser().parse(call).getAsJsonObject();
            callee = c.get("talkId").getAsString().equals(me) ? c.get("anchorTalkId").getAsString() : c.get("talkId").getAsString();
        }
        if (callee == null) callee = order.getAnchorTalkId();
        JsonObject accept = new JsonObject();
        accept.addProperty("name", "CALL_ACCEPT");
        accept.addProperty("data", "");
        awaitTakenIn(app, me, imSend(callee, me, "RC:CmdMsg", accept.toString()));
        io.agora.rtc2.RtcEngineConfig config = new io.agora.rtc2.RtcEngineConfig();
        config.mContext = app.app();
        config.mAppId = "callee";
        io.agora.rtc2.RtcEngine[] engine = new io.agora.rtc2.RtcEngine[1];
        config.mEventHandler = new io.agora.rtc2.IRtcEngineEventHandler() {
            @Override
            public void onUserOffline(int uid, int reason) {
                engine[0].leaveChannel();
            }
        };
        engine[0] = io.agora.rtc2.RtcEngine.create(config);
        int code = engine[0].joinChannel(null, channel, Integer.parseInt(callee), new io.agora.rtc2.ChannelMediaOptions());
        if (code != 0) throw new AssertionError("the called user could not join channel " + channel + ": " + code);
        app.settle();
        return AppDriver.server().user(callee).getAsJsonObject("info").get("name").getAsString() + " (" + callee + ") accepted and joined the call " + channel;
    }

    /** The seed user with this name likes the signed-in user, as that user's app does (imarry/v3/saveLoveMe). */
    public static String like(AppDriver app, String name) throws Exception {
        String me = signedIn();
        call("imarry/v3/saveLoveMe", "{\"matchingTalkId\":\"" + me + "\"}", as(name));
        app.settle();
        return name + " likes " + me;
    }

    /** The seed user with this name opens the signed-in user's homepage, as that user's app does (imarry/v3/query_user_info). */
    public static String visit(AppDriver app, String name) throws Exception {
        String me = signedIn();
        call("imarry/v3/query_user_info", "{\"othersTalkId\":\"" + me + "\"}", as(name));
        app.settle();
        return name + " visited the homepage of " + me;
    }

    /** The seed user with this name likes the signed-in user's newest moment (imarry/update_dynamic_laud_num). */
    public static String likeMoment(AppDriver app, String name) throws Exception {
        String ut = as(name), moment = newestMoment(ut);
        call("imarry/update_dynamic_laud_num", "{\"dynamicId\":" + moment + "}", ut);
        app.settle();
        return name + " likes moment " + moment;
    }

    /** The seed user with this name comments text on the signed-in user's newest moment (imarry/save_dynamic_state_comment). */
    public static String comment(AppDriver app, String name, String text) throws Exception {
        String ut = as(name), moment = newestMoment(ut);
        JsonObject c = new JsonObject();
        c.addProperty("dynamicId", Long.parseLong(moment));
        c.addProperty("content", text);
        call("imarry/save_dynamic_state_comment", c.toString(), ut);
        app.settle();
        return name + " commented \"" + text + "\" on moment " + moment;
    }

    /** The id of the signed-in user's newest moment, as user ut's app lists that user's moments. */
    private static String newestMoment(String ut) throws Exception {
        String me = signedIn();
        JsonElement list = call("imarry/queryDynamicStatesById", "{\"othersTalkId\":\"" + me + "\",\"pageNum\":1,\"pageSize\":1}", ut).get("dynamicStates");
        if (list.getAsJsonArray().size() == 0) throw new AssertionError(me + " has posted no moment");
        return list.getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The sign-in token of the seed user with this name. */
    private static String as(String name) {
        String id = AppDriver.server().talkIdOf(name);
        if (id == null) throw new AssertionError("no user named " + name + " on the backend");
        return AppDriver.server().token(id);
    }

    /** The backend's staff approve every certification waiting for review. */
    public static String approve(AppDriver app) {
        java.util.List<String> done = AppDriver.server().approvePending();
        app.settle();
        return done.isEmpty() ? "nothing waits for review" : "approved " + String.join(", ", done);
    }

    /**
     * A newer version on offer: its APK put on the stand-in's file store (its COS path), and the version
     * (code, address) the stand-in answers with; before the start, which asks for it.
     */
    public static String offerUpdate(String versionCode) throws Exception {
        String url = AppDriver.server().baseUrl() + "cos/release/imarry_" + versionCode + ".apk";
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(new byte[256 * 1024]);
        }
        if (c.getResponseCode() != 200) throw new AssertionError("the APK was not stored: " + c.getResponseCode());
        JsonObject version = AppDriver.server().config().getAsJsonObject("version");
        version.addProperty("versionCode", versionCode);
        version.addProperty("versionDesc", "Version " + versionCode);
        version.addProperty("packUrl", url);
        return "version " + versionCode + " on offer at " + url;
    }

    /** The talkId of the user signed in on the device. */
    static String signedIn() {
        String me = LoginTokenBean.Companion.getInstance().getTalkId();
        if (me == null || me.isEmpty()) throw new AssertionError("nobody is signed in on the device");
        return me;
    }

    /** Sends a message as a user through the stand-in's IM endpoint (im/send) with that user's chat token; returns its id. */
    public static long imSend(String from, String to, String objectName, String content) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("token", AppDriver.server().ryToken(from));
        b.addProperty("targetId", to);
        b.addProperty("conversationType", "PRIVATE");
        b.addProperty("objectName", objectName);
        b.addProperty("content", content);
        return call("im/send", b.toString(), null).get("id").getAsLong();
    }

    /** Lets the app run until the user's device has synced past message id (the IM stand-in polls every 1.5 s). */
    static void awaitTakenIn(AppDriver app, String talkId, long id) {
        for (int i = 0; i < 30 && AppDriver.server().synced(talkId) < id; i++) app.settle();
        if (AppDriver.server().synced(talkId) < id) throw new AssertionError("the device of " + talkId + " did not take in message " + id);
        app.settle();
    }

    public static String talkId(JsonObject user) {
        return user.get("talkId").getAsString();
    }

    /** One request as the user with token ut (null: signed out); the answer's data, or an AssertionError. */
    public static JsonElement request(String path, String json, String ut) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (ut != null) c.setRequestProperty("ut", ut);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject r = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (r.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + r);
            return r.has("data") ? r.get("data") : new JsonObject();
        }
    }

    public static JsonObject call(String path, String json, String ut) throws Exception {
        JsonElement data = request(path, json, ut);
        return data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }
}
