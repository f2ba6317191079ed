/*
 * Carries a position and an int isLove; the one-argument constructor leaves isLove at 0.
 */
package com.mp.imarry.bean.event;

public class LoveInfoEvent {
    public int position;
    public int isLove;

    public LoveInfoEvent(int position){
        this.position = position;
    }

    public LoveInfoEvent(int position, int isLove){
        this.position = position;
        this.isLove = isLove;
    }

}
