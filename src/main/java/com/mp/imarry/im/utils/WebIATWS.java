package com.mp.imarry.im.utils;

import android.os.Handler;
import android.os.Looper;

import com.zerophil.worldtalk.speech.base.OnSpeechRecognitionListener;

/**
 * Recognition of a PCM voice file by iFlytek's web speech service (its websocket API). That service
 * has no stand-in here, so every request ends in the listener's failure callback.
 */
public class WebIATWS {
    private final OnSpeechRecognitionListener listener;

    public WebIATWS(OnSpeechRecognitionListener listener) {
        this.listener = listener;
    }

    public void recognizeFile(long recognizeId, String language, String path) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRecognizeFailed(recognizeId, -1);
        });
    }
}
