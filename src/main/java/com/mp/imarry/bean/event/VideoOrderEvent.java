/*
 * Wraps one VideoOrderBean in the public bean field, null until assigned.
 */
package com.mp.imarry.bean.event;

import com.mp.imarry.bean.VideoOrderBean;

/**
 * 开启音视频
 */

public class VideoOrderEvent {

    public VideoOrderBean bean;

}
