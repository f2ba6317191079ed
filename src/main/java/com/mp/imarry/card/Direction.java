/*
 * Four card sides plus three fixed read-only groupings: horizontal, vertical and all four in
 * declaration order.
 */
package com.mp.imarry.card;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
    public static final List<Direction> VERTICAL = Collections.unmodifiableList(Arrays.asList(Top, Bottom));
    /**
     * values() returns a new array each call; wrapping it once here gives one shared unmodifiable
     * list.
     */
    public static final List<Direction> FREEDOM = Collections.unmodifiableList(Arrays.asList(values()));
}
