package com.mp.imarry.utils;

import java.util.ArrayList;
import java.util.List;

public final class MyConstants {
    /** VIP prices by key; nothing fills it in this build. */
    public static final List<Integer> listBeasVip = new ArrayList<>();

    private MyConstants() {
    }
}
