/*
 * Config response with a serial number, an app version string and a config string.
 */
package com.mp.imarry.bean;

public class ConfigBean {
    /**
     * serialNum : 2
     * appVersion : 1.4
     */

    public int serialNum;
    public String appVersion;
    public String config;

}
