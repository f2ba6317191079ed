/*
 * Holds five int counts and a tailkid string as public fields.
 */
package com.mp.imarry.bean.certfication;

public class UserIdentResponse {

    public int realNameCount;
    public int carCount;
    public int educationCount;
    public int houseCount;
    public int userHeadCount;

    public String tailkid;
}
