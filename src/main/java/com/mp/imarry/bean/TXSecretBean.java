/*
 * Groups three public string fields, token, secretId and secretKey, with no logic.
 */
package com.mp.imarry.bean;

public class TXSecretBean {

    public String token;
    public String secretId;
    public String secretKey;
}
