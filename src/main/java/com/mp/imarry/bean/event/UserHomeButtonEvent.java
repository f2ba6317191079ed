/*
 * Carries an int dy and a show flag; the one-argument constructor leaves show false.
 */
package com.mp.imarry.bean.event;

/**
 * 控制button
 */

public class UserHomeButtonEvent {

    public UserHomeButtonEvent(int dy){
        this.dy = dy;
    }

    public UserHomeButtonEvent(int dy, boolean show){
        this.dy = dy;
        this.show = show;
    }

    public int dy;
    public boolean show;

}
