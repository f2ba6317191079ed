package com.obtara.imarry.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;
import com.obtara.imarry.app.ui.wallet.pay.PayTypeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A new chat past the user's limit: the VIP offer, then the chat card offer; a VIP past its daily chats: the upgrade offers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ChatLimitTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @org.junit.After
    public void close() {
        Chat.closeAll();
    }

    /** Opens new chats with that many new users, as the app records each chat it starts (add_chat_man). */
    private static void chatWithNewUsers(JsonObject me, int count) throws Exception {
        for (int i = 0; i < count; i++)
            Backend.call("imarry/v2/add_chat_man", "{\"receiveTalkId\":\"" + Backend.talkId(Backend.register("Pen" + i, 0)) + "\"}", me.get("token").getAsString());
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void aUserWithoutChatsLeftIsOfferedVipThenTheChatCard() throws Exception {
        JsonObject me = Backend.register("Hugo", 1), her = Backend.register("Lina", 0);
        chatWithNewUsers(me, 5);
        Chat.text(Backend.talkId(her), Backend.talkId(me), "hi Hugo");
        AppDriver app = Chat.messagesTab(me);
        Chat.openConversation(app, "Lina");
        app.find("purchaseButton");
        app.closeDialogs();
        app.back();

        Chat.openConversation(app, "Lina");
        assertEquals("10 chats", text(app, "chatTitle"));
        assertEquals("¥12", text(app, "chatPriceView"));
        assertEquals("Chatted with 10 people in total", text(app, "chatNumberView"));
        assertEquals("1 month", text(app, "vipTitle"));
        assertEquals("Chat with up to 30 people daily", text(app, "vipNumberView"));
        app.click("btn_buy_chat");
        assertTrue(app.screen(), app.current() instanceof PayTypeActivity);
    }

    @Test
    public void aVipAtItsDailyChatsIsOfferedTheUpgrades() throws Exception {
        JsonObject me = Backend.register("Omar", 1), her = Backend.register("Nora", 0);
        String order = Backend.call("imarry/pay_gateway", "{\"productCode\":\"vip1\",\"payType\":1}", me.get("token").getAsString()).get("orderNo").getAsString();
        assertTrue(AppDriver.server().markOrderPaid(order));
        chatWithNewUsers(me, 29);
        Chat.text(Backend.talkId(her), Backend.talkId(me), "hi Omar");
        AppDriver app = Chat.messagesTab(me);
        // the 30th new chat of the day is still open to a VIP
        Chat.openConversation(app, "Nora");
        Chat.say(app, "hello Nora");
        app.back();
        Chat.text(Backend.talkId(Backend.register("Zoe", 0)), Backend.talkId(me), "hi from Zoe");
        Chat.waitFor(app, "hi from Zoe");

        Chat.openConversation(app, "Zoe");
        assertEquals("Your VIP has reached its daily chat limit", text(app, "tv_title"));
        assertEquals("Lifetime VIP", text(app, "viewTitme"));
        assertEquals("¥398", text(app, "originPrice"));
        assertEquals("Upgrade now, save 100", text(app, "btn_buy_chat_card"));
        app.find("Chat with up to 50 people in total");
        app.click("btn_buy_chat_card");
        assertTrue(app.screen(), app.current() instanceof PayTypeActivity);
    }
}
