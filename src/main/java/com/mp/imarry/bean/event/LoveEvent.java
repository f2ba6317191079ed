/*
 * Carries one boolean isLove, set in its only constructor.
 */
package com.mp.imarry.bean.event;

public class LoveEvent {
    public boolean isLove;

    public LoveEvent(boolean isLove){
        this.isLove = isLove;
    }
}
