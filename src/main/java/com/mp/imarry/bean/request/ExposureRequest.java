/*
 * Pairs a talkId with a code. Both are passed to the only constructor, but the public fields stay
 * writable.
 */
package com.mp.imarry.bean.request;

public class ExposureRequest {
    public String talkId;
    public String code;

    public ExposureRequest(String talkId, String code) {
        this.talkId = talkId;
        this.code = code;
    }
}
