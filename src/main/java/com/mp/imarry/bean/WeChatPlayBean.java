/*
 * Holds an order number and the payment request fields; Gson maps the JSON key "package" onto
 * packageStr, since package is a Java keyword.
 */
package com.mp.imarry.bean;

import com.google.gson.annotations.SerializedName;

public class WeChatPlayBean {

    public Data payRequest;
    public String orderNo;

    public static class Data{
        public String appid;
        public String noncestr;
        public String sign;
        public String prepayid;
        public String timestamp;
        public String partnerid;
        @SerializedName(value = "package")
        public String packageStr;
    }

}
