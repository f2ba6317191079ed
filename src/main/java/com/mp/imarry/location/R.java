package com.mp.imarry.location;

public final class R {

    private R() {
    }
}
