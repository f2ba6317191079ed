/*
 * Drives the me tab's wallet, VIP and consumption screens through a Me helper and checks each
 * result against the backend's records. Those records are read either through AppDriver.server()
 * or through Backend.call with the user's token. Purchases go only as far as an order: it is read
 * back as the first entry of the user's orders, still at status 0, and the VIP flag stays 0. Each
 * test starts from a new Me with its own name.
 */
package com.obtara.imarry.me;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtara.imarry.AppDriver;
import com.obtara.imarry.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Wallet, VIP plans, orders and consumption details from the me tab; billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class WalletTest {
    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    /**
     * Reads the user's orders from the backend's record for the talk id, not through the app.
     * Tests take element 0 as the order just made, since each test's user buys once.
     */
    private static JsonArray orders(Me me) {
        return AppDriver.server().user(me.talkId()).getAsJsonArray("orders");
    }

    @Test
    public void aRechargeMakesAnOrderThatStaysUnpaidAndIsListed() throws Exception {
        Me me = new Me("Sami");
        me.app.click("consumption_records_layout");
        assertEquals(String.valueOf(AppDriver.server().diamonds(me.talkId())), me.text("balance_view"));
        assertEquals(3, ((RecyclerView) me.app.find("wallet_recycler")).getAdapter().getItemCount());
        // play_button is tapped twice in a row, and only after both taps does the order exist on
        // the server.
        me.app.click("play_button").click("play_button");
        JsonObject order = orders(me).get(0).getAsJsonObject();
        assertEquals("dia60", order.get("code").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        // The order stays unpaid and the app says so in a Payment failed dialog. The test waits
        // for it before going back to the wallet.
        me.awaitDialog("Payment failed");
        me.app.settle();
        me.app.back();
        me.app.click("order_list");
        assertEquals("Alipay", me.text("play_type"));
        assertEquals("60", me.text("number_view"));
    }

    @Test
    public void aVipPlanIsBoughtTheSameWayAndTheUserStaysWithoutVip() throws Exception {
        Me me = new Me("Tara");
        me.app.click("vip_layout");
        RecyclerView plans = (RecyclerView) me.app.find("payPrices_recycler");
        assertEquals(3, plans.getAdapter().getItemCount());
        // Picks the second of the three plans, whose product code must then be vip3.
        plans.getChildAt(1).performClick();
        me.app.settle();
        me.app.click("submit_button").click("play_button");
        JsonObject order = orders(me).get(0).getAsJsonObject();
        assertEquals("vip3", order.get("code").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        // get_vip is asked with the user's own token, and the unpaid order must leave vip at 0.
        JsonObject vip = Backend.call("imarry/get_vip", "{}", me.user.get("token").getAsString()).getAsJsonObject("vip");
        assertEquals(0, vip.get("vip").getAsInt());
    }

    @Test
    public void consumptionDetailsAreGroupedByMonthThenDay() throws Exception {
        Me me = new Me("Uma");
        String ut = me.user.get("token").getAsString();
        // Two purchases of the same exposure code on one day. The assertions expect 10 for each
        // record and 20 in each sum.
        Backend.call("imarry/create_exposure_data", "{\"code\":\"exp1\"}", ut);
        Backend.call("imarry/create_exposure_data", "{\"code\":\"exp1\"}", ut);
        me.app.click("consumption_layout");
        String rows = me.texts("recycler_view");
        // a month row and a day row, each with the sum, then the two records
        assertEquals(rows, 4, ((RecyclerView) me.app.find("recycler_view")).getAdapter().getItemCount() - 1);
        // rows joins the list's texts with a bar. The pattern wants a year and month row summing
        // 20, a dated day row summing 20, then two rows of 10.
        assertEquals(true, rows.matches("\\d{4} \\d+ month\\|20\\|.*\\d{4}/\\d+/\\d+\\|20\\|.*\\|10\\|.*\\|10\\|.*"));
    }
}
