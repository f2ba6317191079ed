/*
 * Carries one int type, set in its only constructor.
 */
package com.mp.imarry.bean.event;

/**
 * 打招呼
 */

public class SayHiEvent {

    public int type;

    public SayHiEvent(int type){
        this.type = type;
    }
}
