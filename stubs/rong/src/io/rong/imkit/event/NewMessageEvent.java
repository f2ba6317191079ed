// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.event;

import io.rong.imlib.model.Message;

/** A message already inserted as sending, handed to the conversation screen to send (with its file's MD5). */
public class NewMessageEvent {
    public String objectName;
    public Message message;
    public String MD5;

    public NewMessageEvent(String objectName, Message message) { this(objectName, message, null); }

    public NewMessageEvent(String objectName, Message message, String md5) {
        this.objectName = objectName;
        this.message = message;
        this.MD5 = md5;
    }
}
