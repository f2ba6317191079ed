/*
 * Records microphone input as WAV. startRecord opens the microphone and starts a worker thread
 * that buffers PCM in memory until recording is cleared or 15 s of bytes are held, then writes the
 * file. stopRecord clears the flag, waits for the thread, and reports the path and whole seconds
 * to the listener. The volatile recording flag is the only signal between the caller and the
 * thread.
 */
package com.mp.imarry.im.auto;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import io.rong.imlib.RongIMClient;

/**
 * Records a voice from the microphone into a WAV file (16-bit mono PCM at 8 kHz, at most 15 s) and
 * reports its file and length in seconds when stopped.
 */
public class AudioRecordManager {
    public interface Listener {
        void onRecorded(String path, long seconds);
    }

    /**
     * 8000 samples/s × 2 bytes × 15 s = 240000 bytes of PCM at most.
     */
    private static final int RATE = 8000, MAX_BYTES = RATE * 2 * 15;
    private volatile boolean recording;
    private Thread thread;
    private File file;
    private long startedAt;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void startRecord() {
        if (recording) return;
        // getMinBufferSize returns a negative error code on failure; the max keeps the buffer at
        // no less than 1024 bytes.
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 1024);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        File out = new File(RongIMClient.getInstance().getCacheDir(), "voice_" + System.currentTimeMillis() + ".wav");
        record.startRecording();
        recording = true;
        file = out;
        startedAt = SystemClock.elapsedRealtime();
        thread = new Thread(() -> {
            byte[] buf = new byte[size];
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            while (recording && pcm.size() < MAX_BYTES) {
                int n = record.read(buf, 0, buf.length);
                // The last chunk is cut so the total never passes MAX_BYTES (e.g. 239500 held and
                // 1024 read writes only 500).
                if (n > 0) pcm.write(buf, 0, Math.min(n, MAX_BYTES - pcm.size()));
            }
            record.stop();
            record.release();
            // The file is written on the worker thread; join in stopRecord ensures it is finished
            // before exists is checked.
            write(out, pcm.toByteArray());
        });
        thread.start();
    }

    public void stopRecord() {
        if (!recording) return;
        recording = false;
        try {
            thread.join();
        } catch (InterruptedException ignored) {
        }
        // Elapsed time is truncated to whole seconds and clamped to 1..15 (0.4 s gives 1, 20 s
        // gives 15).
        long seconds = Math.max(1, Math.min(15, (SystemClock.elapsedRealtime() - startedAt) / 1000));
        // A failed write deletes the file, so the listener is not called in that case.
        if (listener != null && file.exists()) listener.onRecorded(file.getPath(), seconds);
    }

    private static void write(File out, byte[] pcm) {
        // 44-byte little-endian header: RIFF size 36 plus the data length, a 16-byte fmt chunk for
        // PCM (1), 1 channel, 8000 Hz, byte rate 16000, block align 2, 16 bits, then the data
        // chunk length.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(pcm.length);
        try (FileOutputStream os = new FileOutputStream(out)) {
            os.write(header.array());
            os.write(pcm);
        } catch (IOException e) {
            out.delete();
        }
    }
}
