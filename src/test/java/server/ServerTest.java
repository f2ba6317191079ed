/*
 * Starts the backend once for the class with Server.start(0) and checks its rules over plain HTTP
 * with java.net.http. The rules covered are sign-in by a sent code, the registration steps,
 * blocking, unpaid orders, the home search and comment notifications. call sends the token in the
 * ut header and posts JSON when a body is given, otherwise it sends a GET. ok adds the check that
 * the reply's code is 200 and returns its data. register walks a new user through every step with
 * a phone number taken from a shared counter, so each user gets a phone of their own.
 */
package server;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The backend stand-in's rules that the app's jobs rest on. */
public class ServerTest {
    private static Server srv;
    private static final HttpClient http = HttpClient.newHttpClient();
    /**
     * Phone counter. register raises it and appends a 0, so the first user's phone is 55501010.
     */
    private static int phones = 5550100;

    @BeforeClass public static void start() throws Exception { srv = Server.start(0); }

    @AfterClass public static void stop() { srv.stop(); }

    private static JsonObject call(String token, String path, String json) throws Exception {
        // A null token goes out as an empty ut header. With no JSON the builder stays a GET.
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(srv.baseUrl() + path)).header("ut", token == null ? "" : token);
        if (json != null) b.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        String body = http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        // The reply must be a JSON object, or getAsJsonObject throws.
        return new com.google.gson.JsonParser().parse(body).getAsJsonObject();
    }

    private static JsonObject ok(String token, String path, String json) throws Exception {
        JsonObject r = call(token, path, json);
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
        return r.getAsJsonObject("data");
    }

    private static String login(String phone, String code) {
        return "{\"appName\":\"t\",\"nationCode\":\"1\",\"phone\":\"" + phone + "\",\"verifyCode\":\"" + code + "\"}";
    }

    /** A new user who signed in with the code the server sent and went through every step. */
    private static JsonObject register() throws Exception {
        String phone = String.valueOf(++phones) + "0";
        ok(null, "imarry/send_verify_code?nationCode=1&phone=" + phone, null);
        // The code is read back from the server with lastCode for this nation code and phone. A
        // first login reports registerStep 1.
        JsonObject d = ok(null, "imarry/v2/login", login(phone, srv.lastCode("1", phone)));
        assertEquals(1, d.get("registerStep").getAsInt());
        String t = d.get("token").getAsString();
        String[] steps = {"{\"sex\":1,\"birthday\":631152000000}", "{\"Height\":6,\"Weight\":4}", "{\"country\":\"US\",\"language\":\"en\"}",
                "{\"address\":\"0-1-2\",\"profession\":\"Pilot\"}", "{\"expectMarryTime\":1,\"maritalStatus\":0}",
                "{\"weight\":2,\"height\":5,\"ageType\":1}", "{\"incomeType\":2,\"education\":3}"};
        // improve_user_info1 to 7 each raise the step by one, from 2 up to 8. Step 8 sets the name
        // and returns step 9 with a ryToken.
        for (int i = 0; i < steps.length; i++)
            assertEquals(i + 2, ok(t, "imarry/v2/improve_user_info" + (i + 1), steps[i]).get("registerStep").getAsInt());
        d = ok(t, "imarry/v2/improve_user_info8", "{\"newName\":\"Tom\"}");
        assertEquals(9, d.get("registerStep").getAsInt());
        assertFalse(d.get("ryToken").getAsString().isEmpty());
        return d;
    }

    private static String home(String token) throws Exception {
        return ok(token, "imarry/v3/query_home_pages?pageNum=1&pageSize=50&statisticalWeight=0&sex=1", null).toString();
    }

    @Test public void newUserSignsInWithTheSentCodeAndFinishesRegistration() throws Exception {
        JsonObject d = register();
        // Connecting with the ryToken must hand back the user's own talkId.
        assertEquals(d.getAsJsonObject("userInfo").get("talkId").getAsString(),
                ok(null, "im/connect?token=" + d.get("ryToken").getAsString(), null).get("userId").getAsString());
        assertTrue(home(d.get("token").getAsString()).contains("\"talkId\":\"20001\""));
    }

    @Test public void wrongCodeIsRefused() throws Exception {
        String phone = "5559876543";
        ok(null, "imarry/send_verify_code?nationCode=1&phone=" + phone, null);
        String code = srv.lastCode("1", phone);
        // The wrong code is chosen to differ from the real one, whatever that is. The real code
        // then works once, and a second use is refused.
        assertNotEquals(200, call(null, "imarry/v2/login", login(phone, code.equals("000000") ? "111111" : "000000")).get("code").getAsInt());
        ok(null, "imarry/v2/login", login(phone, code));
        assertNotEquals(200, call(null, "imarry/v2/login", login(phone, code)).get("code").getAsInt());
    }

    @Test public void blockedUserDisappearsFromTheLists() throws Exception {
        String t = register().get("token").getAsString();
        assertTrue(home(t).contains("\"talkId\":\"20001\""));
        // Blacklisting 20001 with type 1 removes it from both home and the moments feed.
        ok(t, "imarry/save_black_list", "{\"black_talk_id\":\"20001\",\"type\":1}");
        assertFalse(home(t).contains("\"talkId\":\"20001\""));
        assertFalse(ok(t, "imarry/v2/queryDynamicStates?pageNum=1&pageSize=50", null).toString().contains("\"talkId\":\"20001\""));
    }

    @Test public void orderStaysUnpaid() throws Exception {
        String t = register().get("token").getAsString();
        String no = ok(t, "imarry/pay_gateway", "{\"productCode\":\"vip1\",\"payType\":3,\"orderType\":2}").get("orderNo").getAsString();
        // A pay result with the token x is refused, so the order stays unpaid and vip stays 0
        // until markOrderPaid sets it.
        assertNotEquals(200, call(t, "imarry/google_pay_result_call", "{\"orderNo\":\"" + no + "\",\"mToken\":\"x\"}").get("code").getAsInt());
        assertFalse(srv.orderPaid(no));
        assertEquals(0, ok(t, "imarry/get_vip", null).getAsJsonObject("vip").get("vip").getAsInt());
        assertTrue(srv.markOrderPaid(no));
        assertEquals(1, ok(t, "imarry/get_vip", null).getAsJsonObject("vip").get("vip").getAsInt());
    }

    @Test public void aManIsShownWomenAndTheSearchReadsHeightsAs140PlusH() throws Exception {
        String t = register().get("token").getAsString();
        String all = home(t);
        // A user registered with sex 1 gets 20001 on home but not 20011.
        assertTrue(all.contains("\"talkId\":\"20001\"") && !all.contains("\"talkId\":\"20011\""));
        // Anna is 165 cm (25), Mei 160 cm (20)
        String found = ok(t, "imarry/v3/query_home_pages?pageNum=1&pageSize=50&statisticalWeight=0&sex=1&beginHeight=25&endHeight=25", null).toString();
        // A beginHeight and endHeight of 25 both mean 165 cm, so Anna is found and Mei at 160 cm
        // is not.
        assertTrue(found.contains("\"talkId\":\"20001\"") && !found.contains("\"talkId\":\"20002\""));
    }

    @Test public void aCommentTellsTheMomentsAuthorType1AndAReplyTellsTheRepliedToType2() throws Exception {
        String author = register().get("token").getAsString(), first = register().get("token").getAsString(), second = register().get("token").getAsString();
        ok(author, "imarry/insertDynamicState", "{\"content\":\"Lake\"}");
        // With no id given, the author's own moment is the first entry.
        String moment = ok(author, "imarry/queryDynamicStatesById", "{}").getAsJsonArray("dynamicStates").get(0).getAsJsonObject().get("id").getAsString();
        ok(first, "imarry/save_dynamic_state_comment", "{\"dynamicId\":" + moment + ",\"content\":\"Nice\"}");
        String comment = ok(first, "imarry/queryDynamicComment?dynamicId=" + moment, null).getAsJsonArray("comments").get(0).getAsJsonObject().get("id").getAsString();
        // The second user replies to the first one's comment through receiveCommentId.
        ok(second, "imarry/save_dynamic_state_comment", "{\"dynamicId\":" + moment + ",\"receiveCommentId\":" + comment + ",\"content\":\"Agreed\"}");
        String toAuthor = ok(author, "imarry/query_dynamic_commment_info", null).toString(), toFirst = ok(first, "imarry/query_dynamic_commment_info", null).toString();
        // The author is told of both the comment and the reply as type 1. The first commenter is
        // told of the reply as type 2.
        assertTrue(toAuthor, toAuthor.contains("\"type\":1,\"dynamicType\":1,\"content\":\"Nice\"") && toAuthor.contains("\"type\":1,\"dynamicType\":1,\"content\":\"Agreed\""));
        assertTrue(toFirst, toFirst.contains("\"type\":2,\"dynamicType\":1,\"content\":\"Agreed\""));
    }
}
