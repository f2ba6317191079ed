/*
 * Round-trips a gift code and four amounts through JSON. The byte[] constructor reads each field
 * with a default, and encode writes them back. obtainVideoCallMessage fills only the code, so the
 * amounts come from the setters.
 */
package com.mp.imarry.im.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A gift sent in a conversation: the gift's product code as content, with what it cost the sender
 * (origDia) and what it brought the receiver (totalDia, cnPrice, usPrice).
 */
@MessageTag(value = "iMarry:GiftMsg", flag = MessageTag.ISCOUNTED)
public class GiftCustomMessage extends MessageContent {
    private String content;
    private double cnPrice;
    private double usPrice;
    private int totalDia;
    private int origDia;

    public GiftCustomMessage() {
    }

    public GiftCustomMessage(byte[] data) {
        JSONObject o = parse(data);
        // optString without a fallback gives "" when the key is missing, so decoded messages never
        // hold a null code; only a no-arg instance can, and getContent maps that to "".
        content = o.optString("content");
        cnPrice = o.optDouble("cnPrice", 0);
        usPrice = o.optDouble("usPrice", 0);
        // Missing counts decode as 0, as missing prices do through the explicit defaults.
        totalDia = o.optInt("totalDia");
        origDia = o.optInt("origDia");
    }

    /** A gift message for the product code (e.g. "gift11"). */
    public static GiftCustomMessage obtainVideoCallMessage(String code) {
        GiftCustomMessage m = new GiftCustomMessage();
        m.content = code;
        return m;
    }

    @Override
    public byte[] encode() {
        JSONObject o = baseJson();
        try {
            // A null code is omitted through putOpt, but the four amounts are always written, even
            // when 0.
            o.putOpt("content", content);
            o.put("cnPrice", cnPrice).put("usPrice", usPrice).put("totalDia", totalDia).put("origDia", origDia);
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public String getContent() { return content == null ? "" : content; }
    public double getCnPrice() { return cnPrice; }
    public void setCnPrice(double cnPrice) { this.cnPrice = cnPrice; }
    public double getUsPrice() { return usPrice; }
    public void setUsPrice(double usPrice) { this.usPrice = usPrice; }
    public int getTotalDia() { return totalDia; }
    public void setTotalDia(int totalDia) { this.totalDia = totalDia; }
    public int getOrigDia() { return origDia; }
    public void setOrigDia(int origDia) { this.origDia = origDia; }
}
