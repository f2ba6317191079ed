package com.mp.imarry.card;

/** Side toward which the cards under the top card show. */
public enum StackFrom {
    None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right
}
