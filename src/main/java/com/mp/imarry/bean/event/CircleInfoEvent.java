/*
 * Carries one int position, set once in the constructor.
 */
package com.mp.imarry.bean.event;

/**
 * 修改信息
 */

public class CircleInfoEvent {

    public int position;
    public CircleInfoEvent(int position){
        this.position = position;
    }

}
