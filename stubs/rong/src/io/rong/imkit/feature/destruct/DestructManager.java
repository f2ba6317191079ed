// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.feature.destruct;

/** Burn-after-reading mode of the input bar; off unless switched on. */
public class DestructManager {
    public static final long SIGHT_DESTRUCT_TIME = 10;
    private static boolean active;

    public static boolean isActive() { return active; }

    public static void setActive(boolean on) { active = on; }
}
