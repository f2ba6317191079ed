// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.event.actionevent;

/** Told of each step of an outgoing message; the conversation screen shows it. */
public interface MessageEventListener {
    void onSendMessage(SendEvent event);
}
