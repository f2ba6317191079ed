/*
 * Carries a path string and a long time, both set in its only constructor.
 */
package com.mp.imarry.bean.event;

/**
 * 语音信号
 */

public class VoiceEvent {

    public VoiceEvent(String path, long time){
        this.path = path;
        this.time = time;
    }

    public String path;
    public long time;
}
