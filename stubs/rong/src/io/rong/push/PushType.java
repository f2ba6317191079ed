// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.push;

/** The channel a notification came through; this stand-in has only its own. */
public enum PushType {
    RONG("RONG");

    private final String name;

    PushType(String name) { this.name = name; }

    public String getName() { return name; }
}
