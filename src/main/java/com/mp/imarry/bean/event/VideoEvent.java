/*
 * Carries an int type; the no-arg constructor leaves it 0.
 */
package com.mp.imarry.bean.event;

/**
 * 收起时的显示内容
 */

public class VideoEvent {

    public int type;
    public VideoEvent(){}
    public VideoEvent(int type){
        this.type = type;
    }
}
