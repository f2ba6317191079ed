/*
 * Wraps a list of MomentInfo entries in the public field dynamicStates.
 */
package com.mp.imarry.bean;

import java.util.List;

/**
 * 朋友圈信息包装
 */

public class MomentInfoWrapInfo {
    public List<MomentInfo> dynamicStates;
}
