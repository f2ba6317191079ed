/*
 * The hashing runs only when the Observable is subscribed, and a failed open or read reaches
 * onError.
 */
package com.jess.arms.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class MediaMD5Helper {
    private MediaMD5Helper() {
    }

    /** The lower-case hex MD5 of a local file's content, read on the io scheduler. */
    public static Observable<String> getFileMD5(String path) {
        return Observable.fromCallable(() -> {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try (InputStream in = new FileInputStream(path)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) digest.update(buf, 0, n);
            }
            // Signum 1 keeps the value positive, and %032x pads with leading zeros, so a digest
            // starting with byte 0x0a still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        }).subscribeOn(Schedulers.io());
    }
}
