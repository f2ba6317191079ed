/*
 * Wraps a single IMUserInfo in the public field userIm, with no accessors or logic.
 */
package com.mp.imarry.bean;

public class IMUserInfoWrapResultInfo {
    //该用户
    public IMUserInfo userIm;
}
