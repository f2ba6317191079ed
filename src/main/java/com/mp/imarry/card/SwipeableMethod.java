package com.mp.imarry.card;

/** Whether cards may be swiped by code (automatic), by the finger (manual), both or neither. */
public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    public boolean canSwipe() {
        return this != None;
    }

    public boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    public boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
