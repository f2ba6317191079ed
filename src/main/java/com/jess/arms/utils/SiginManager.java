package com.jess.arms.utils;

import java.util.UUID;

/**
 * The "sigin" value sent with the requests that write data. One value stands until init() is
 * called, which the screens and the request subscriber do when a request completes or a screen
 * resumes, so each submission carries a fresh value and a repeated one carries the same.
 */
public class SiginManager {
    private static final SiginManager INSTANCE = new SiginManager();
    private String siginString;

    public static SiginManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        siginString = UUID.randomUUID().toString().replace("-", "");
    }

    public synchronized String getSiginString() {
        if (siginString == null) init();
        return siginString;
    }
}
