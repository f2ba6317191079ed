/*
 * Public request fields with no logic; a caller fills only the fields a given call needs.
 */
package com.mp.imarry.bean.request;

/**
 * Third-party login and phone / one-key binding request.
 */
public class LoginRequest {
    public String appName;
    public String uid;
    public String platform;
    public String talkId;
    public String token;
    public String phone;
    public String nationCode;
    public String verifyCode;

    public LoginRequest() {
    }

    /**
     * Sets the three fields that identify a third-party account; talkId, token, phone, nationCode
     * and verifyCode stay null until assigned.
     */
    public LoginRequest(String appName, String uid, String platform) {
        this.appName = appName;
        this.uid = uid;
        this.platform = platform;
    }
}
