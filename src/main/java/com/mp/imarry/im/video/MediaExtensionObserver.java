package com.mp.imarry.im.video;

import io.agora.rtc2.IMediaExtensionObserver;

/**
 * The one observer handed to the RTC engine's config: it passes the speech extensions' events to
 * the call screen that is current, and drops them once that screen is gone.
 */
public class MediaExtensionObserver implements IMediaExtensionObserver {
    private static final MediaExtensionObserver INSTANCE = new MediaExtensionObserver();
    private IMediaExtensionObserver observer;

    public static MediaExtensionObserver getInstance() {
        return INSTANCE;
    }

    public void setMediaExtensionObserver(IMediaExtensionObserver observer) {
        this.observer = observer;
    }

    public void onDestroy() {
        observer = null;
    }

    @Override
    public void onEvent(String provider, String extension, String key, String value) {
        IMediaExtensionObserver o = observer;
        if (o != null) o.onEvent(provider, extension, key, value);
    }

    @Override
    public void onStarted(String provider, String extension) {
        IMediaExtensionObserver o = observer;
        if (o != null) o.onStarted(provider, extension);
    }

    @Override
    public void onStopped(String provider, String extension) {
        IMediaExtensionObserver o = observer;
        if (o != null) o.onStopped(provider, extension);
    }

    @Override
    public void onError(String provider, String extension, int error, String message) {
        IMediaExtensionObserver o = observer;
        if (o != null) o.onError(provider, extension, error, message);
    }
}
