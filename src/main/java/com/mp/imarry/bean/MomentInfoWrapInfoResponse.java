/*
 * Wraps one MomentInfo under dynamicStates, the same field name that holds a list elsewhere.
 */
package com.mp.imarry.bean;

public class MomentInfoWrapInfoResponse {

    public MomentInfo dynamicStates;
}
