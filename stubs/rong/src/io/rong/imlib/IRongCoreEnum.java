// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        UNKNOWN(-1), RC_NET_UNAVAILABLE(30002);

        public final int code;

        CoreErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }
    }
}
