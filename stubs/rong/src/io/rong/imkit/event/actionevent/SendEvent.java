// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.event.actionevent;

import io.rong.imlib.model.Message;

public class SendEvent {
    public static final int ATTACH = 0, SUCCESS = 1, ERROR = 2;
    private final int event;
    private final Message message;

    public SendEvent(int event, Message message) {
        this.event = event;
        this.message = message;
    }

    public Message getMessage() { return message; }
}
