package com.mp.imarry.utils;

public final class R {
    private R() {}
}
