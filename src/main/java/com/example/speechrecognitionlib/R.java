package com.example.speechrecognitionlib;

public final class R {
    private R() {}
}
