package com.mp.imarry.bean;

public final class R {
    private R() {
    }
}
