// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;

/** A signal between clients: delivered to the receive listeners, never stored nor counted. */
@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends MessageContent {
    private String name;
    private String data;

    public CommandMessage(byte[] bytes) {
        org.json.JSONObject o = parse(bytes);
        name = o.optString("name", null);
        data = o.optString("data", null);
    }

    private CommandMessage(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public static CommandMessage obtain(String name, String data) { return new CommandMessage(name, data); }

    public String getName() { return name; }
    public String getData() { return data; }

    @Override
    public byte[] encode() {
        try {
            return bytes(baseJson().putOpt("name", name).putOpt("data", data));
        } catch (JSONException e) {
            return bytes(baseJson());
        }
    }
}
