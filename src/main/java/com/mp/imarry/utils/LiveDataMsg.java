package com.mp.imarry.utils;

/**
 * LiveEventBus keys of the call screens (which translation services the order has).
 */
public final class LiveDataMsg {
    public static final String HAVE_TRASLATION_OPEN = "HAVE_TRASLATION_OPEN";
    public static final String HAVE_SIMULTANEOUS_TRANSLATION = "HAVE_SIMULTANEOUS_TRANSLATION";
    public static final String HAVE_SPEECH_TRANSLATION_OPEN = "HAVE_SPEECH_TRANSLATION_OPEN";
    public static final String HAVE_SECRETARY = "HAVE_SECRETARY";
    public static final String HAVE_SUBTITLEING = "HAVE_SUBTITLEING";

    private LiveDataMsg() {
    }
}
