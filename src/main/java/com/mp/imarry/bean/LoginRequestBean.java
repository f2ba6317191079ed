/*
 * Plain public fields with no logic. One instance serves both the values sent and those read back,
 * such as the tokens, registerStep and the nested user, banned and appeal records.
 */
package com.mp.imarry.bean;

/**
 * Login request body and login answer alike.
 */
public class LoginRequestBean {
    public String appName;
    public String nationCode;
    public String phone;
    public String verifyCode;
    public String password;
    public String talkId;
    public String token;
    public String ryToken;
    public String sign;
    public int registerStep;
    public UserBean userInfo;
    public BannedBean banned;
    public UserAppealBean userAppeal;
}
