/*
 * Runs voice decodes one at a time. addVoiceRecognizeInfo queues a request, and next hands the
 * head of the queue to a single worker thread when no decode is running. The result is posted to
 * the main thread, where the listener is told and next starts the following request. The start
 * flag, read and written under the instance lock, is what keeps decodes serial.
 */
package com.mp.imarry.im.voicemsg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The queue of voice files waiting for recognition: each is decoded to PCM in turn, off the main
 * thread, and handed to the decode listener.
 */
public class AacDecoderUtils {
    private static final AacDecoderUtils INSTANCE = new AacDecoderUtils();
    private final Deque<VoiceRecognizeInfo> queue = new ArrayDeque<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AacDecoder.onDecodeListener listener;
    /** Whether a file is being decoded now. */
    private boolean start;

    public static AacDecoderUtils getInstance() {
        return INSTANCE;
    }

    public void setOnDecodeListener(AacDecoder.onDecodeListener listener) {
        this.listener = listener;
    }

    /**
     * Setting true from outside keeps next from starting anything until the flag is false again
     * and next runs.
     */
    public void setStart(boolean start) {
        this.start = start;
    }

    public synchronized void addVoiceRecognizeInfo(VoiceRecognizeInfo info) {
        queue.add(info);
        next();
    }

    private synchronized void next() {
        // Returns while a decode runs. The decode that finishes calls next itself, so the queued
        // items still get their turn.
        if (start || queue.isEmpty()) return;
        start = true;
        VoiceRecognizeInfo info = queue.poll();
        worker.execute(() -> {
            File pcm = new File(info.getPcmFilePath());
            // Creates the output's folder so the decoder can open the PCM file.
            if (pcm.getParentFile() != null) pcm.getParentFile().mkdirs();
            boolean ok = AacDecoder.decode(info.getAmrFilePath(), info.getPcmFilePath());
            main.post(() -> {
                // The listener is read at delivery time, so a result that arrives after onDestroy
                // is dropped.
                AacDecoder.onDecodeListener l = listener;
                if (l != null) {
                    if (ok) l.onDecode(info.getMessage(), info.getLanguage(), info.getPcmFilePath(), info.isBaiDu());
                    else l.onError();
                }
                synchronized (this) {
                    // Cleared on the main thread before next runs, which lets next pick up the
                    // following item.
                    start = false;
                }
                next();
            });
        });
    }

    public synchronized void onDestroy() {
        queue.clear();
        listener = null;
        // A decode already running still posts its result. With no listener and an empty queue, it
        // starts nothing.
        start = false;
    }
}
